package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builders.GenericMessageBuilderA;
import builders.CloudProvider;
import builders.BareMessageOrBuilder;

public final class GetFileUploadTokenResponse extends GeneratedMessageLite<GetFileUploadTokenResponse, GenericMessageBuilderA> implements MessageLiteOrBuilder {
    private static final GetFileUploadTokenResponse DEFAULT_INSTANCE;
    public static final int FILEUPLOADTOKENS_FIELD_NUMBER = 1;
    private static volatile Parser<GetFileUploadTokenResponse> PARSER = null;
    public static final int PROVIDERTYPE_FIELD_NUMBER = 2;
    private Internal.ProtobufList<FileUploadToken> fileUploadTokens_ = GeneratedMessageLite.emptyProtobufList();
    private int providerType_;

    static {
        GetFileUploadTokenResponse getFileUploadTokenResponse = new GetFileUploadTokenResponse();
        DEFAULT_INSTANCE = getFileUploadTokenResponse;
        GeneratedMessageLite.registerDefaultInstance(GetFileUploadTokenResponse.class, getFileUploadTokenResponse);
    }

    private GetFileUploadTokenResponse() {
    }

    // Default instance handed to a new builder.
    public static GetFileUploadTokenResponse builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllFileUploadTokens(Iterable<? extends FileUploadToken> iterable) {
        ensureFileUploadTokensIsMutable();
        AbstractMessageLite.addAll(iterable, this.fileUploadTokens_);
    }

    private void addFileUploadTokens(FileUploadToken fileUploadToken) {
        fileUploadToken.getClass();
        ensureFileUploadTokensIsMutable();
        this.fileUploadTokens_.add(fileUploadToken);
    }

    private void addFileUploadTokens(int i, FileUploadToken fileUploadToken) {
        fileUploadToken.getClass();
        ensureFileUploadTokensIsMutable();
        this.fileUploadTokens_.add(i, fileUploadToken);
    }

    private void clearFileUploadTokens() {
        this.fileUploadTokens_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearProviderType() {
        this.providerType_ = 0;
    }

    private void ensureFileUploadTokensIsMutable() {
        Internal.ProtobufList<FileUploadToken> tokens = this.fileUploadTokens_;
        if (tokens.isModifiable()) {
            return;
        }
        this.fileUploadTokens_ = GeneratedMessageLite.mutableCopy(tokens);
    }

    public static GetFileUploadTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenericMessageBuilderA newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GenericMessageBuilderA newBuilder(GetFileUploadTokenResponse getFileUploadTokenResponse) {
        return DEFAULT_INSTANCE.createBuilder(getFileUploadTokenResponse);
    }

    public static GetFileUploadTokenResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetFileUploadTokenResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetFileUploadTokenResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetFileUploadTokenResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetFileUploadTokenResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetFileUploadTokenResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetFileUploadTokenResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetFileUploadTokenResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GetFileUploadTokenResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetFileUploadTokenResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetFileUploadTokenResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetFileUploadTokenResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<GetFileUploadTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFileUploadTokens(int i) {
        ensureFileUploadTokensIsMutable();
        this.fileUploadTokens_.remove(i);
    }

    private void setFileUploadTokens(int i, FileUploadToken fileUploadToken) {
        fileUploadToken.getClass();
        ensureFileUploadTokensIsMutable();
        this.fileUploadTokens_.set(i, fileUploadToken);
    }

    private void setProviderType(CloudProvider cloudProvider) {
        this.providerType_ = cloudProvider.getNumber();
    }

    private void setProviderTypeValue(int i) {
        this.providerType_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetFileUploadTokenResponse();
            case NEW_BUILDER:
                return new GenericMessageBuilderA(builderDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\f", new Object[]{"fileUploadTokens_", FileUploadToken.class, "providerType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetFileUploadTokenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFileUploadTokenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public FileUploadToken getFileUploadTokens(int i) {
        return this.fileUploadTokens_.get(i);
    }

    public int getFileUploadTokensCount() {
        return this.fileUploadTokens_.size();
    }

    public List<FileUploadToken> getFileUploadTokensList() {
        return this.fileUploadTokens_;
    }

    public BareMessageOrBuilder getFileUploadTokensOrBuilder(int i) {
        return this.fileUploadTokens_.get(i);
    }

    public List<? extends BareMessageOrBuilder> getFileUploadTokensOrBuilderList() {
        return this.fileUploadTokens_;
    }

    public CloudProvider getProviderType() {
        CloudProvider forNumber = CloudProvider.forNumber(this.providerType_);
        return forNumber == null ? CloudProvider.UNRECOGNIZED : forNumber;
    }

    public int getProviderTypeValue() {
        return this.providerType_;
    }
}
