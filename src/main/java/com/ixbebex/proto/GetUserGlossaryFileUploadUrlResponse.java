package com.ixbebex.proto;

import builders.GetUserGlossaryFileUploadUrlResponseBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Answer of UserGlossaryService.getUserGlossaryFileUploadUrl: the glossary's code and the token to upload its file with.
 */
public final class GetUserGlossaryFileUploadUrlResponse extends
        GeneratedMessageLite<GetUserGlossaryFileUploadUrlResponse, GetUserGlossaryFileUploadUrlResponseBuilder>
        implements MessageLiteOrBuilder {
    private GetUserGlossaryFileUploadUrlResponse() {
        uniqueCode_ = "";
    }

    public static final int FILEUPLOADTOKEN_FIELD_NUMBER = 1;
    private FileUploadToken fileUploadToken_;

    public boolean hasFileUploadToken() {
        return fileUploadToken_ != null;
    }

    public FileUploadToken getFileUploadToken() {
        return fileUploadToken_ == null ? FileUploadToken.getDefaultInstance() : fileUploadToken_;
    }

    private void setFileUploadToken(FileUploadToken value) {
        value.getClass();
        fileUploadToken_ = value;
    }

    public static final int UNIQUECODE_FIELD_NUMBER = 2;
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

    public static GetUserGlossaryFileUploadUrlResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossaryFileUploadUrlResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossaryFileUploadUrlResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossaryFileUploadUrlResponseBuilder newBuilder() {
        return (GetUserGlossaryFileUploadUrlResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserGlossaryFileUploadUrlResponseBuilder newBuilder(GetUserGlossaryFileUploadUrlResponse prototype) {
        return (GetUserGlossaryFileUploadUrlResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserGlossaryFileUploadUrlResponse();
            case NEW_BUILDER:
                return new GetUserGlossaryFileUploadUrlResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"fileUploadToken_", "uniqueCode_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserGlossaryFileUploadUrlResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserGlossaryFileUploadUrlResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserGlossaryFileUploadUrlResponse>(DEFAULT_INSTANCE);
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

    private static final GetUserGlossaryFileUploadUrlResponse DEFAULT_INSTANCE;

    static {
        GetUserGlossaryFileUploadUrlResponse defaultInstance = new GetUserGlossaryFileUploadUrlResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserGlossaryFileUploadUrlResponse.class, defaultInstance);
    }

    public static GetUserGlossaryFileUploadUrlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserGlossaryFileUploadUrlResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<GetUserGlossaryFileUploadUrlResponse> PARSER;
}
