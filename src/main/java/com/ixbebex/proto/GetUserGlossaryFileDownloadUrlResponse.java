package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

import builders.GenericMessageBuilderC;
import builders.CloudProvider;

public final class GetUserGlossaryFileDownloadUrlResponse extends
        GeneratedMessageLite<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse, GenericMessageBuilderC>
        implements
        MessageLiteOrBuilder {
    private GetUserGlossaryFileDownloadUrlResponse() {
        providerType_ = 0;
    }

    public static final int FILEUPLOADTOKEN_FIELD_NUMBER = 1;
    private com.ixbebex.proto.FileUploadToken fileUploadToken_;

    public boolean hasFileUploadToken() {
        return fileUploadToken_ != null;
    }

    public com.ixbebex.proto.FileUploadToken getFileUploadToken() {
        return fileUploadToken_ == null ? com.ixbebex.proto.FileUploadToken.getDefaultInstance() : fileUploadToken_;
    }

    private void setFileUploadToken(com.ixbebex.proto.FileUploadToken value) {
        value.getClass();
        fileUploadToken_ = value;

    }

    private void mergeFileUploadToken(com.ixbebex.proto.FileUploadToken value) {
        value.getClass();
        com.ixbebex.proto.FileUploadToken prevFileUploadToken_ = fileUploadToken_;
        if (prevFileUploadToken_ != null &&
                prevFileUploadToken_ != com.ixbebex.proto.FileUploadToken.getDefaultInstance()) {
            fileUploadToken_ = (com.ixbebex.proto.FileUploadToken) com.ixbebex.proto.FileUploadToken
                    .newBuilder(prevFileUploadToken_).mergeFrom(value)
                    .buildPartial();
        } else {
            fileUploadToken_ = value;
        }

    }

    private void clearFileUploadToken() {
        fileUploadToken_ = null;

    }

    public static final int PROVIDERTYPE_FIELD_NUMBER = 2;
    private int providerType_;

    /**
     * @return The enum numeric value on the wire for providerType.
     */
    public int getProviderTypeValue() {
        return providerType_;
    }

    /**
     * @return The providerType, or UNRECOGNIZED for an unknown value.
     */
    public CloudProvider getProviderType() {
        CloudProvider result = CloudProvider.forNumber(providerType_);
        return result == null ? CloudProvider.UNRECOGNIZED : result;
    }

    private void setProviderTypeValue(int value) {
        providerType_ = value;
    }

    private void setProviderType(CloudProvider value) {
        providerType_ = value.getNumber();

    }

    private void clearProviderType() {

        providerType_ = 0;
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileDownloadUrlResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenericMessageBuilderC newBuilder() {
        return (GenericMessageBuilderC) DEFAULT_INSTANCE.createBuilder();
    }

    public static GenericMessageBuilderC newBuilder(com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse prototype) {
        return (GenericMessageBuilderC) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fileUploadToken_",
                        "providerType_",
                };
                // Field layout: 1 = message, 2 = enum
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse();
            }
            case NEW_BUILDER: {
                return new GenericMessageBuilderC(accessDefaultInstance());
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    private static final com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse DEFAULT_INSTANCE =
            new GetUserGlossaryFileDownloadUrlResponse();
    static {
        GeneratedMessageLite.registerDefaultInstance(
                GetUserGlossaryFileDownloadUrlResponse.class, DEFAULT_INSTANCE);
    }

    // Static accessor for the shared default instance
    public static GetUserGlossaryFileDownloadUrlResponse accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetUserGlossaryFileDownloadUrlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse> PARSER;

    public static com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
