package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.FramedMessageBuilder;

public final class PurchaseCoinOrderStatusQueryResponse extends GeneratedMessageLite<PurchaseCoinOrderStatusQueryResponse , FramedMessageBuilder> implements MessageLiteOrBuilder {
    public static final int COINORDERINFO_FIELD_NUMBER = 1;
    private static volatile Parser<PurchaseCoinOrderStatusQueryResponse> PARSER;
    private static final PurchaseCoinOrderStatusQueryResponse DEFAULT_INSTANCE = new PurchaseCoinOrderStatusQueryResponse();
    private CoinOrderInfo coinOrderInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseCoinOrderStatusQueryResponse.class, DEFAULT_INSTANCE);
    }

    private void setCoinOrderInfo(CoinOrderInfo value) {
        value.getClass();
        this.coinOrderInfo_ = value;
    }

    private void mergeCoinOrderInfo(CoinOrderInfo value) {
        value.getClass();
        if (this.coinOrderInfo_ == null || this.coinOrderInfo_ == CoinOrderInfo.getDefaultInstance()) {
            this.coinOrderInfo_ = value;
            return;
        }
        GeneratedMessageLite.Builder builder = CoinOrderInfo.newBuilder(this.coinOrderInfo_);
        builder.mergeFrom(value);
        this.coinOrderInfo_ = (CoinOrderInfo) builder.buildPartial();
    }

    private void clearCoinOrderInfo() {
        this.coinOrderInfo_ = null;
    }

    public boolean hasCoinOrderInfo() {
        return this.coinOrderInfo_ != null;
    }

    public CoinOrderInfo getCoinOrderInfo() {
        return this.coinOrderInfo_ == null ? CoinOrderInfo.getDefaultInstance() : this.coinOrderInfo_;
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseCoinOrderStatusQueryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FramedMessageBuilder newBuilder() {
        return (FramedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FramedMessageBuilder newBuilder(PurchaseCoinOrderStatusQueryResponse prototype) {
        return (FramedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private PurchaseCoinOrderStatusQueryResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"coinOrderInfo_"});
            case 3:
                return new PurchaseCoinOrderStatusQueryResponse();
            case 4:
                return new FramedMessageBuilder(getDefaultInstanceValue());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PurchaseCoinOrderStatusQueryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseCoinOrderStatusQueryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseCoinOrderStatusQueryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseCoinOrderStatusQueryResponse getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseCoinOrderStatusQueryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
