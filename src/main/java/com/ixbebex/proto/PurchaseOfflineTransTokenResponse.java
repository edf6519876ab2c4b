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

import builders.PooledMessageBuilder;

public final class PurchaseOfflineTransTokenResponse extends GeneratedMessageLite<PurchaseOfflineTransTokenResponse, PooledMessageBuilder> implements MessageLiteOrBuilder {
    public static final int BEGINTIME_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 1;
    public static final int EXPIRETIME_FIELD_NUMBER = 3;
    private static volatile Parser<PurchaseOfflineTransTokenResponse> PARSER;
    public static final int REMAINING_FIELD_NUMBER = 4;
    private static final PurchaseOfflineTransTokenResponse DEFAULT_INSTANCE = new PurchaseOfflineTransTokenResponse();
    private long beginTime_;
    private int duration_;
    private long expireTime_;
    private int remaining_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseOfflineTransTokenResponse.class, DEFAULT_INSTANCE);
    }

    private void setDuration(int i) {
        this.duration_ = i;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void setBeginTime(long j) {
        this.beginTime_ = j;
    }

    private void clearBeginTime() {
        this.beginTime_ = 0;
    }

    private void setExpireTime(long j) {
        this.expireTime_ = j;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    private void setRemaining(int i) {
        this.remaining_ = i;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(byte[] abyte0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(byte[] abyte0, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenResponse parseDelimitedFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PurchaseOfflineTransTokenResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(CodedInputStream codedinputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream);
    }

    public static PurchaseOfflineTransTokenResponse parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
    }

    public static PooledMessageBuilder newBuilder() {
        return (PooledMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PooledMessageBuilder newBuilder(PurchaseOfflineTransTokenResponse purchaseOfflineTransTokenResponse) {
        return (PooledMessageBuilder) DEFAULT_INSTANCE.createBuilder(purchaseOfflineTransTokenResponse);
    }

    private PurchaseOfflineTransTokenResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0002\u0004\u0004", new Object[]{"duration_", "beginTime_", "expireTime_", "remaining_"});
            case 3:
                return new PurchaseOfflineTransTokenResponse();
            case 4:
                return new PooledMessageBuilder(getDefaultInstanceValue());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PurchaseOfflineTransTokenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseOfflineTransTokenResponse.class) {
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

    public static PurchaseOfflineTransTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseOfflineTransTokenResponse getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseOfflineTransTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getBeginTime() {
        return this.beginTime_;
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    public int getRemaining() {
        return this.remaining_;
    }

    public int getDuration() {
        return this.duration_;
    }
}
