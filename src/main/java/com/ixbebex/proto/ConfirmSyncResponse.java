package com.ixbebex.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

import builders.ConfirmSyncResponseBuilder;

public final class ConfirmSyncResponse extends
        GeneratedMessageLite<ConfirmSyncResponse, ConfirmSyncResponseBuilder> implements
        MessageLiteOrBuilder {
    private ConfirmSyncResponse() {}
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;

    public builders.ResetPasswordResult getResult() {
        builders.ResetPasswordResult result = builders.ResetPasswordResult.forNumber(result_);
        return result == null ? builders.ResetPasswordResult.UNRECOGNIZED : result;
    }
    /**
     * @return The enum numeric value on the wire for result.
     */
    public int getResultValue() {
        return result_;
    }
    /**
     * @param value The enum numeric value on the wire for result to set.
     */
    private void setResultValue(int value) {
        result_ = value;
    }
    /**
     * @param value The result to set.
     */
    private void setResult(builders.ResetPasswordResult value) {
        result_ = value.getNumber();
    }
    private void clearResult() {
        result_ = 0;
    }
    public static com.ixbebex.proto.ConfirmSyncResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void applyResult(com.ixbebex.proto.ConfirmSyncResponse inst, builders.ResetPasswordResult field) {
        inst.setResult(field);
    }
    public static builders.ConfirmSyncResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static com.ixbebex.proto.ConfirmSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<com.ixbebex.proto.ConfirmSyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static builders.ConfirmSyncResponseBuilder newBuilder(com.ixbebex.proto.ConfirmSyncResponse t) {
        return DEFAULT_INSTANCE.createBuilder(t);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.ConfirmSyncResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "result_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixbebex.proto.ConfirmSyncResponse();
            }
            case NEW_BUILDER: {
                return new builders.ConfirmSyncResponseBuilder(defaultInstance());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.ConfirmSyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.ConfirmSyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.ConfirmSyncResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.ixbebex.proto.ConfirmSyncResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.ixbebex.proto.ConfirmSyncResponse();
        GeneratedMessageLite.registerDefaultInstance(
                com.ixbebex.proto.ConfirmSyncResponse.class, DEFAULT_INSTANCE);
    }
    private static volatile com.google.protobuf.Parser<com.ixbebex.proto.ConfirmSyncResponse> PARSER;
}
