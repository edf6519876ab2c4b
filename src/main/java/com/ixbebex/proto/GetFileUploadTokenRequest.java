package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.GetFileUploadTokenRequestBuilder;
import builders.GetFileUploadTokenRequestOrBuilder;
import builders.TokenType;
import builders.FileFormat;

public final class GetFileUploadTokenRequest extends GeneratedMessageLite<GetFileUploadTokenRequest, GetFileUploadTokenRequestBuilder> implements GetFileUploadTokenRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 5;
    public static final int FILETYPE_FIELD_NUMBER = 4;
    private static volatile Parser<GetFileUploadTokenRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int TOKENTYPE_FIELD_NUMBER = 3;
    private UserContext context_;
    private int count_;
    private int fileType_;
    private int tokenType_;
    private String sign_ = "";
    private static final GetFileUploadTokenRequest DEFAULT_INSTANCE = new GetFileUploadTokenRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetFileUploadTokenRequest.class, DEFAULT_INSTANCE);
    }

    private GetFileUploadTokenRequest() {
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext currentContext = this.context_;
        if (currentContext != null && currentContext != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        } else {
            this.context_ = userContext;
        }
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    public int getTokenTypeValue() {
        return this.tokenType_;
    }

    private void setTokenTypeValue(int value) {
        this.tokenType_ = value;
    }

    public TokenType getTokenType() {
        TokenType tokenType = TokenType.forNumber(this.tokenType_);
        return tokenType == null ? TokenType.UNRECOGNIZED : tokenType;
    }

    private void setTokenType(TokenType tokenType) {
        this.tokenType_ = tokenType.getNumber();
    }

    private void clearTokenType() {
        this.tokenType_ = 0;
    }

    public int getFileTypeValue() {
        return this.fileType_;
    }

    private void setFileTypeValue(int value) {
        this.fileType_ = value;
    }

    public FileFormat getFileType() {
        FileFormat fileFormat;
        int i = this.fileType_;
        if (i == 0) {
            fileFormat = FileFormat.IMAGE_JPEG;
        } else if (i == 1) {
            fileFormat = FileFormat.IMAGE_PNG;
        } else if (i == 2) {
            fileFormat = FileFormat.FILE_ZIP;
        } else if (i == 3) {
            fileFormat = FileFormat.JSON;
        } else if (i != 4) {
            fileFormat = i != 5 ? null : FileFormat.CSV;
        } else {
            fileFormat = FileFormat.BINARY;
        }
        return fileFormat == null ? FileFormat.UNRECOGNIZED : fileFormat;
    }

    private void setFileType(FileFormat fileFormat) {
        this.fileType_ = fileFormat.getNumber();
    }

    private void clearFileType() {
        this.fileType_ = 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public static GetFileUploadTokenRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetFileUploadTokenRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetFileUploadTokenRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFileUploadTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequest parseFrom(InputStream inputStream) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetFileUploadTokenRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetFileUploadTokenRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetFileUploadTokenRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetFileUploadTokenRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetFileUploadTokenRequestBuilder newBuilder() {
        return (GetFileUploadTokenRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetFileUploadTokenRequestBuilder newBuilder(GetFileUploadTokenRequest getFileUploadTokenRequest) {
        return (GetFileUploadTokenRequestBuilder) DEFAULT_INSTANCE.createBuilder(getFileUploadTokenRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"context_", "sign_", "tokenType_", "fileType_", "count_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\f\u0004\f\u0005\u0004", objArr);
            case 3:
                return new GetFileUploadTokenRequest();
            case 4:
                return new GetFileUploadTokenRequestBuilder(defaultInstanceForBuilder());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetFileUploadTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFileUploadTokenRequest.class) {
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

    public static GetFileUploadTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetFileUploadTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Default instance handed to a new builder.
    public static GetFileUploadTokenRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setRequestContext(GetFileUploadTokenRequest getFileUploadTokenRequest, UserContext userContext) {
        getFileUploadTokenRequest.setContext(userContext);
    }

    public static void setRequestSign(GetFileUploadTokenRequest getFileUploadTokenRequest, String str) {
        getFileUploadTokenRequest.setSign(str);
    }

    public static void setRequestTokenType(GetFileUploadTokenRequest getFileUploadTokenRequest, TokenType tokenType) {
        getFileUploadTokenRequest.setTokenType(tokenType);
    }

    public static void setRequestFileTypeValue(GetFileUploadTokenRequest getFileUploadTokenRequest, int value) {
        getFileUploadTokenRequest.setFileTypeValue(value);
    }

    public static void setRequestCount(GetFileUploadTokenRequest getFileUploadTokenRequest, int value) {
        getFileUploadTokenRequest.setCount(value);
    }
}
