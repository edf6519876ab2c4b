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

import builders.BasicMessageBuilder;

public final class QueryDeviceHasSignupAccountResponse extends GeneratedMessageLite<QueryDeviceHasSignupAccountResponse, BasicMessageBuilder> implements MessageLiteOrBuilder {
    private static final QueryDeviceHasSignupAccountResponse DEFAULT_INSTANCE;
    private static volatile Parser<QueryDeviceHasSignupAccountResponse> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    private QueryDeviceHasSignupAccountResponse() {
    }

    public static QueryDeviceHasSignupAccountResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        QueryDeviceHasSignupAccountResponse queryDeviceHasSignupAccountResponse = new QueryDeviceHasSignupAccountResponse();
        DEFAULT_INSTANCE = queryDeviceHasSignupAccountResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryDeviceHasSignupAccountResponse.class, queryDeviceHasSignupAccountResponse);
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long uid) {
        this.uid_ = uid;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static QueryDeviceHasSignupAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BasicMessageBuilder newBuilder() {
        return (BasicMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BasicMessageBuilder newBuilder(QueryDeviceHasSignupAccountResponse queryDeviceHasSignupAccountResponse) {
        return (BasicMessageBuilder) DEFAULT_INSTANCE.createBuilder(queryDeviceHasSignupAccountResponse);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static QueryDeviceHasSignupAccountResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryDeviceHasSignupAccountResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryDeviceHasSignupAccountResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout consumed by the lite runtime's schema builder
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002", new Object[]{"uid_"});
            case 3:
                return new QueryDeviceHasSignupAccountResponse();
            case 4:
                return new BasicMessageBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryDeviceHasSignupAccountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryDeviceHasSignupAccountResponse.class) {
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
}
