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

import builders.DefaultMessageBuilder;

public final class QueryVipDailyCyreRelTimesResponse extends GeneratedMessageLite<QueryVipDailyCyreRelTimesResponse, DefaultMessageBuilder> implements MessageLiteOrBuilder {
    private static final QueryVipDailyCyreRelTimesResponse DEFAULT_INSTANCE;
    public static final int REMAINING_FIELD_NUMBER = 1;
    private static volatile Parser<QueryVipDailyCyreRelTimesResponse> PARSER;
    private int remaining_;

    private QueryVipDailyCyreRelTimesResponse() {
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    public static DefaultMessageBuilder newBuilder() {
        return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DefaultMessageBuilder newBuilder(QueryVipDailyCyreRelTimesResponse prototype) {
        return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setRemaining(int value) {
        this.remaining_ = value;
    }

    static {
        QueryVipDailyCyreRelTimesResponse queryVipDailyCyreRelTimesResponse = new QueryVipDailyCyreRelTimesResponse();
        DEFAULT_INSTANCE = queryVipDailyCyreRelTimesResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryVipDailyCyreRelTimesResponse.class, queryVipDailyCyreRelTimesResponse);
    }

    public int getRemaining() {
        return this.remaining_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryVipDailyCyreRelTimesResponse();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"remaining_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryVipDailyCyreRelTimesResponse> prev = PARSER;
                if (prev == null) {
                    synchronized (QueryVipDailyCyreRelTimesResponse.class) {
                        prev = PARSER;
                        if (prev == null) {
                            prev = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prev;
                        }
                    }
                }
                return prev;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryVipDailyCyreRelTimesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryVipDailyCyreRelTimesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryVipDailyCyreRelTimesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Default instance handed to newly created builders.
    public static QueryVipDailyCyreRelTimesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryVipDailyCyreRelTimesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryVipDailyCyreRelTimesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
