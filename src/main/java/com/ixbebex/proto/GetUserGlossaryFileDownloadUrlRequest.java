package com.ixbebex.proto;

import builders.GetUserGlossaryFileDownloadUrlRequestBuilder;
import builders.GetUserGlossaryFileDownloadUrlRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request of UserGlossaryService.getUserGlossaryFileDownloadUrl: which glossary file to fetch.
 */
public final class GetUserGlossaryFileDownloadUrlRequest extends
        GeneratedMessageLite<GetUserGlossaryFileDownloadUrlRequest, GetUserGlossaryFileDownloadUrlRequestBuilder>
        implements GetUserGlossaryFileDownloadUrlRequestOrBuilder {
    private GetUserGlossaryFileDownloadUrlRequest() {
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

    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    public String getSign() {
        return sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    private void setSign(String value) {
        value.getClass();
        sign_ = value;
    }

    public static final int UNIQUECODE_FIELD_NUMBER = 3;
    private String uniqueCode_;

    public String getUniqueCode() {
        return uniqueCode_;
    }

    public ByteString getUniqueCodeBytes() {
        return ByteString.copyFromUtf8(uniqueCode_);
    }

    private void setUniqueCode(String value) {
        value.getClass();
        uniqueCode_ = value;
    }

    public static void applyContext(GetUserGlossaryFileDownloadUrlRequest message, UserContext value) {
        message.setContext(value);
    }

    public static void applySign(GetUserGlossaryFileDownloadUrlRequest message, String value) {
        message.setSign(value);
    }

    public static void applyUniqueCode(GetUserGlossaryFileDownloadUrlRequest message, String value) {
        message.setUniqueCode(value);
    }

    public static GetUserGlossaryFileDownloadUrlRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileDownloadUrlRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileDownloadUrlRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileDownloadUrlRequestBuilder newBuilder() {
        return (GetUserGlossaryFileDownloadUrlRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserGlossaryFileDownloadUrlRequestBuilder newBuilder(GetUserGlossaryFileDownloadUrlRequest prototype) {
        return (GetUserGlossaryFileDownloadUrlRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserGlossaryFileDownloadUrlRequest();
            case NEW_BUILDER:
                return new GetUserGlossaryFileDownloadUrlRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"context_", "sign_", "uniqueCode_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserGlossaryFileDownloadUrlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserGlossaryFileDownloadUrlRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserGlossaryFileDownloadUrlRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final GetUserGlossaryFileDownloadUrlRequest DEFAULT_INSTANCE;

    static {
        GetUserGlossaryFileDownloadUrlRequest defaultInstance = new GetUserGlossaryFileDownloadUrlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserGlossaryFileDownloadUrlRequest.class, defaultInstance);
    }

    public static GetUserGlossaryFileDownloadUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserGlossaryFileDownloadUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<GetUserGlossaryFileDownloadUrlRequest> PARSER;
}
