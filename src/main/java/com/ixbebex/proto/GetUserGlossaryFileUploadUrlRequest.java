package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import protoutil.MessageMerger;

import builders.GetUserGlossaryFileUploadUrlRequestBuilder;
import builders.GetUserGlossaryFileUploadUrlRequestOrBuilder;

public final class GetUserGlossaryFileUploadUrlRequest extends
        GeneratedMessageLite<
                com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest,
                GetUserGlossaryFileUploadUrlRequestBuilder>
        implements
        GetUserGlossaryFileUploadUrlRequestOrBuilder {
    private GetUserGlossaryFileUploadUrlRequest() {
        sign_ = "";
        uniqueCode_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    public boolean hasContext() {
        return context_ != null;
    }

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    // Static accessor for the private setter
     public static void setContext2(GetUserGlossaryFileUploadUrlRequest r, UserContext value) {
        r.setContext(value);
    }

    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;

    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext prevContext_ = context_;
        if (prevContext_ != null &&
                prevContext_ != UserContext.getDefaultInstance()) {
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }

    }

    private void clearContext() {
        context_ = null;

    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    public String getSign() {
        return sign_;
    }

    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    // Static accessor for the private setter
    public static void setSign2(GetUserGlossaryFileUploadUrlRequest r, String value) {
        r.setSign(value);
    }

    private void setSign(
            String value) {
        value.getClass();
        sign_ = value;
    }

    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    public static final int UNIQUECODE_FIELD_NUMBER = 3;
    private String uniqueCode_;

    public String getUniqueCode() {
        return uniqueCode_;
    }

    public ByteString
    getUniqueCodeBytes() {
        return ByteString.copyFromUtf8(uniqueCode_);
    }

    // Static accessor for the private setter
    public static void setUniqueCode2(GetUserGlossaryFileUploadUrlRequest r, String value) {
        r.setUniqueCode(value);
    }

    private void setUniqueCode(
            String value) {
        value.getClass();
        uniqueCode_ = value;
    }

    private void clearUniqueCode() {

        uniqueCode_ = getDefaultInstance().getUniqueCode();
    }

    private void setUniqueCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uniqueCode_ = value.toStringUtf8();
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileUploadUrlRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlRequestBuilder newBuilder() {
        return (GetUserGlossaryFileUploadUrlRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserGlossaryFileUploadUrlRequestBuilder newBuilder(com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest prototype) {
        return (GetUserGlossaryFileUploadUrlRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                        "context_",
                        "sign_",
                        "uniqueCode_",
                };
                // Field layout: 1 = message, 2 and 3 = UTF-8 checked strings
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest();
            }
            case NEW_BUILDER: {
                return new GetUserGlossaryFileUploadUrlRequestBuilder(accessDefaultInstance());
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest>(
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


    private static final com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest DEFAULT_INSTANCE =
            new GetUserGlossaryFileUploadUrlRequest();
    static {
        GeneratedMessageLite.registerDefaultInstance(
                GetUserGlossaryFileUploadUrlRequest.class, DEFAULT_INSTANCE);
    }

    // Static accessor for the shared default instance
    public static GetUserGlossaryFileUploadUrlRequest accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetUserGlossaryFileUploadUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest> PARSER;

    public static com.google.protobuf.Parser<com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
