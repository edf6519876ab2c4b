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

import protomodel.ErrorCode;
import protomodel.SaveUserCustomPromptResponseBuilder;

public final class SaveUserCustomPromptResponse extends GeneratedMessageLite<SaveUserCustomPromptResponse, SaveUserCustomPromptResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERRORCODE_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    private static volatile Parser<SaveUserCustomPromptResponse> PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private static final SaveUserCustomPromptResponse DEFAULT_INSTANCE;
    private int errorCode_;
    private long id_;
    private boolean success_;

    private SaveUserCustomPromptResponse() {
    }

    public static SaveUserCustomPromptResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static SaveUserCustomPromptResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SaveUserCustomPromptResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SaveUserCustomPromptResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SaveUserCustomPromptResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SaveUserCustomPromptResponseBuilder newBuilder() {
        return (SaveUserCustomPromptResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SaveUserCustomPromptResponseBuilder newBuilder(SaveUserCustomPromptResponse saveUserCustomPromptResponse) {
        return (SaveUserCustomPromptResponseBuilder) DEFAULT_INSTANCE.createBuilder(saveUserCustomPromptResponse);
    }

    public static SaveUserCustomPromptResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SaveUserCustomPromptResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SaveUserCustomPromptResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SaveUserCustomPromptResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SaveUserCustomPromptResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SaveUserCustomPromptResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SaveUserCustomPromptResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SaveUserCustomPromptResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SaveUserCustomPromptResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SaveUserCustomPromptResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setErrorCode(ErrorCode errorCode) {
        this.errorCode_ = errorCode.getNumber();
    }

    private void setErrorCodeValue(int i) {
        this.errorCode_ = i;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void setSuccess(boolean z) {
        this.success_ = z;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\f\u0003\u0002", new Object[]{"success_", "errorCode_", "id_"});
            case 3:
                return new SaveUserCustomPromptResponse();
            case 4:
                return new SaveUserCustomPromptResponseBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                Parser<SaveUserCustomPromptResponse> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SaveUserCustomPromptResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ErrorCode getErrorCode() {
        ErrorCode forNumber;
        switch (this.errorCode_) {
            case 0:
                forNumber = ErrorCode.UNKNOWN_ERROR;
                break;
            case 1:
                forNumber = ErrorCode.NAME_DUPLICATE;
                break;
            case 2:
                forNumber = ErrorCode.CONTENT_INVALID;
                break;
            case 3:
                forNumber = ErrorCode.QUOTA_EXCEEDED;
                break;
            default:
                forNumber = null;
                break;
        }
        if (forNumber == null) {
            return ErrorCode.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getErrorCodeValue() {
        return this.errorCode_;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getSuccess() {
        return this.success_;
    }

    static {
        DEFAULT_INSTANCE = new SaveUserCustomPromptResponse();
        GeneratedMessageLite.registerDefaultInstance(SaveUserCustomPromptResponse.class, DEFAULT_INSTANCE);
    }
}
