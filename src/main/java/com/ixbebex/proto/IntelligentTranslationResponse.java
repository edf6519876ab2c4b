package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.PlainResponseBuilder;

public final class IntelligentTranslationResponse extends GeneratedMessageLite<IntelligentTranslationResponse, PlainResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ISFINISHED_FIELD_NUMBER = 3;
    private static final IntelligentTranslationResponse DEFAULT_INSTANCE;
    private static volatile Parser<IntelligentTranslationResponse> PARSER = null;
    public static final int REMAININGTOKENCOUNT_FIELD_NUMBER = 5;
    public static final int REMAINING_FIELD_NUMBER = 6;
    public static final int TARGETLANG_FIELD_NUMBER = 1;
    public static final int TARGETSTRING_FIELD_NUMBER = 2;
    public static final int TOKENCOUNT_FIELD_NUMBER = 4;
    private boolean isFinished_;
    private int remainingTokenCount_;
    private int remaining_;
    private int tokenCount_;
    private String targetLang_ = "";
    private String targetString_ = "";

    private IntelligentTranslationResponse() {
    }

    public static IntelligentTranslationResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearIsFinished() {
        this.isFinished_ = false;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    private void clearRemainingTokenCount() {
        this.remainingTokenCount_ = 0;
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void clearTargetString() {
        this.targetString_ = getDefaultInstance().getTargetString();
    }

    private void clearTokenCount() {
        this.tokenCount_ = 0;
    }

    public static IntelligentTranslationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IntelligentTranslationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PlainResponseBuilder newBuilder() {
        return (PlainResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlainResponseBuilder newBuilder(IntelligentTranslationResponse prototype) {
        return (PlainResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IntelligentTranslationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IntelligentTranslationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IntelligentTranslationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntelligentTranslationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntelligentTranslationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntelligentTranslationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntelligentTranslationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntelligentTranslationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntelligentTranslationResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IntelligentTranslationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IntelligentTranslationResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IntelligentTranslationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setIsFinished(boolean value) {
        this.isFinished_ = value;
    }

    private void setRemaining(int value) {
        this.remaining_ = value;
    }

    private void setRemainingTokenCount(int value) {
        this.remainingTokenCount_ = value;
    }

    private void setTargetLang(String value) {
        value.getClass();
        this.targetLang_ = value;
    }

    private void setTargetLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    private void setTargetString(String value) {
        value.getClass();
        this.targetString_ = value;
    }

    private void setTargetStringBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetString_ = value.toStringUtf8();
    }

    private void setTokenCount(int value) {
        this.tokenCount_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007\u0004\u0004\u0005\u0004\u0006\u0004", new Object[]{"targetLang_", "targetString_", "isFinished_", "tokenCount_", "remainingTokenCount_", "remaining_"});
            case 3:
                return new IntelligentTranslationResponse();
            case 4:
                return new PlainResponseBuilder(getInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<IntelligentTranslationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IntelligentTranslationResponse.class) {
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

    public boolean getIsFinished() {
        return this.isFinished_;
    }

    public int getRemaining() {
        return this.remaining_;
    }

    public int getRemainingTokenCount() {
        return this.remainingTokenCount_;
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    public String getTargetString() {
        return this.targetString_;
    }

    public ByteString getTargetStringBytes() {
        return ByteString.copyFromUtf8(this.targetString_);
    }

    public int getTokenCount() {
        return this.tokenCount_;
    }

    static {
        IntelligentTranslationResponse defaultInstance = new IntelligentTranslationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IntelligentTranslationResponse.class, defaultInstance);
    }
}
