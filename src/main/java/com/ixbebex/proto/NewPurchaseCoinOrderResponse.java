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

import builders.PlainMessageBuilder4;

public final class NewPurchaseCoinOrderResponse extends GeneratedMessageLite<NewPurchaseCoinOrderResponse, PlainMessageBuilder4> implements MessageLiteOrBuilder {
    private static final NewPurchaseCoinOrderResponse DEFAULT_INSTANCE;
    public static final int NEWORDER_FIELD_NUMBER = 1;
    private static volatile Parser<NewPurchaseCoinOrderResponse> PARSER = null;
    public static final int WAITINGPAYORDER_FIELD_NUMBER = 2;
    private int bitField0_;
    private CoinOrderInfo newOrder_;
    private CoinOrderInfo waitingPayOrder_;

    private NewPurchaseCoinOrderResponse() {
    }

    public static NewPurchaseCoinOrderResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearNewOrder() {
        this.newOrder_ = null;
        this.bitField0_ &= -2;
    }

    private void clearWaitingPayOrder() {
        this.waitingPayOrder_ = null;
        this.bitField0_ &= -3;
    }

    public static NewPurchaseCoinOrderResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNewOrder(CoinOrderInfo value) {
        if (value != null) {
            CoinOrderInfo coinOrderInfo = this.newOrder_;
            if (coinOrderInfo == null || coinOrderInfo == CoinOrderInfo.getDefaultInstance()) {
                this.newOrder_ = value;
            } else {
                this.newOrder_ = (CoinOrderInfo) ((Builder) CoinOrderInfo.newBuilder(this.newOrder_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeWaitingPayOrder(CoinOrderInfo value) {
        if (value != null) {
            CoinOrderInfo coinOrderInfo = this.waitingPayOrder_;
            if (coinOrderInfo == null || coinOrderInfo == CoinOrderInfo.getDefaultInstance()) {
                this.waitingPayOrder_ = value;
            } else {
                this.waitingPayOrder_ = (CoinOrderInfo) ((Builder) CoinOrderInfo.newBuilder(this.waitingPayOrder_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    public static PlainMessageBuilder4 newBuilder() {
        return (PlainMessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlainMessageBuilder4 newBuilder(NewPurchaseCoinOrderResponse prototype) {
        return (PlainMessageBuilder4) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(InputStream input) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(CodedInputStream input) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseCoinOrderResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NewPurchaseCoinOrderResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNewOrder(CoinOrderInfo value) {
        if (value != null) {
            this.newOrder_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setWaitingPayOrder(CoinOrderInfo value) {
        if (value != null) {
            this.waitingPayOrder_ = value;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "newOrder_", "waitingPayOrder_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NewPurchaseCoinOrderResponse();
            case NEW_BUILDER:
                return new PlainMessageBuilder4(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewPurchaseCoinOrderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NewPurchaseCoinOrderResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CoinOrderInfo getNewOrder() {
        CoinOrderInfo coinOrderInfo = this.newOrder_;
        if (coinOrderInfo == null) {
            coinOrderInfo = CoinOrderInfo.getDefaultInstance();
        }
        return coinOrderInfo;
    }

    public CoinOrderInfo getWaitingPayOrder() {
        CoinOrderInfo coinOrderInfo = this.waitingPayOrder_;
        if (coinOrderInfo == null) {
            coinOrderInfo = CoinOrderInfo.getDefaultInstance();
        }
        return coinOrderInfo;
    }

    public boolean hasNewOrder() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasWaitingPayOrder() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        NewPurchaseCoinOrderResponse newPurchaseCoinOrderResponse = new NewPurchaseCoinOrderResponse();
        DEFAULT_INSTANCE = newPurchaseCoinOrderResponse;
        GeneratedMessageLite.registerDefaultInstance(NewPurchaseCoinOrderResponse.class, newPurchaseCoinOrderResponse);
    }
}
