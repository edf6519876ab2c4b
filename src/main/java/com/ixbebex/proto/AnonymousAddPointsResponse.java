package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.AddResult;
import builders.AnonymousAddPointsResponseBuilder;

public final class AnonymousAddPointsResponse extends
    GeneratedMessageLite<AnonymousAddPointsResponse, AnonymousAddPointsResponseBuilder>
    implements MessageLiteOrBuilder {
    private AnonymousAddPointsResponse() {}
    public static final int ADDRESULT_FIELD_NUMBER = 1;
    private int addResult_;
    /**
     * 结果
     * @return 结果
     */
    public AddResult getAddResult() {
        AddResult result = AddResult.forNumber(this.addResult_);
        return result == null ? AddResult.UNRECOGNIZED : result;
    }
    /**
     * 结果
     * @return 结果
     */
    public int getAddResultValue() {
        return this.addResult_;
    }
    private void setAddResult(AddResult value) {
        this.addResult_ = value.getNumber();
    }

    private void setAddResultValue(int value) {
        this.addResult_ = value;
    }

    private void clearAddResult() {
        this.addResult_ = 0;
    }
    /**
     * 生效后的结果
     */
    public static final int REMAINING_FIELD_NUMBER = 2;
    private int remaining_;
    /**
     * 生效后的结果
     * @return 生效后的结果
     */
    public int getRemaining() {
        return remaining_;
    }
    private void setRemaining(int value) {
        this.remaining_ = value;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    public static AnonymousAddPointsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (com.ixbebex.proto.AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static AnonymousAddPointsResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static AnonymousAddPointsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static AnonymousAddPointsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(InputStream input) throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static AnonymousAddPointsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseFrom(CodedInputStream input) throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static AnonymousAddPointsResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AnonymousAddPointsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AnonymousAddPointsResponse parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return (AnonymousAddPointsResponse) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnonymousAddPointsResponseBuilder newBuilder() {
        return (AnonymousAddPointsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AnonymousAddPointsResponseBuilder newBuilder(AnonymousAddPointsResponse prototype) {
        return (AnonymousAddPointsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnonymousAddPointsResponse();
            }
            case NEW_BUILDER: {
                return new AnonymousAddPointsResponseBuilder(AnonymousAddPointsResponse.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "addResult_",
                        "remaining_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f"
                                + "\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AnonymousAddPointsResponse> PARSER =
                        AnonymousAddPointsResponse.PARSER;
                if (PARSER == null) {
                    synchronized (AnonymousAddPointsResponse.class) {
                        PARSER = AnonymousAddPointsResponse.PARSER;
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    AnonymousAddPointsResponse>(DEFAULT_INSTANCE);
                            AnonymousAddPointsResponse.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static AnonymousAddPointsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AnonymousAddPointsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AnonymousAddPointsResponse>
    parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final AnonymousAddPointsResponse DEFAULT_INSTANCE;
    static {
        AnonymousAddPointsResponse defaultInstance = new AnonymousAddPointsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            AnonymousAddPointsResponse.class, defaultInstance);
    }


    private static volatile com.google.protobuf.Parser<AnonymousAddPointsResponse> PARSER;

}
