package com.sydetec.proto;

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

import builders.HelloResponseBuilder;

public final class HelloResponse extends GeneratedMessageLite<HelloResponse, HelloResponseBuilder> implements MessageLiteOrBuilder {
    public static final int GREETING_FIELD_NUMBER = 1;
    private static volatile Parser<HelloResponse> PARSER;
    private static final HelloResponse DEFAULT_INSTANCE = new HelloResponse();
    private String greeting_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloResponse.class, DEFAULT_INSTANCE);
    }

    public static HelloResponseBuilder newBuilder() {
        return (HelloResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloResponseBuilder newBuilder(HelloResponse prototype) {
        return (HelloResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private HelloResponse() {
    }

    public static HelloResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearGreeting() {
        this.greeting_ = getDefaultInstance().getGreeting();
    }

    public static HelloResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGreeting(String value) {
        value.getClass();
        this.greeting_ = value;
    }

    private void setGreetingBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.greeting_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"greeting_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
            case 3:
                return new HelloResponse();
            case 4:
                return new HelloResponseBuilder(getSharedDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloResponse.class) {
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

    public String getGreeting() {
        return this.greeting_;
    }

    public ByteString getGreetingBytes() {
        return ByteString.copyFromUtf8(this.greeting_);
    }
}
