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

import builders.ConfirmSyncRequestBuilder;
import builders.ConfirmSyncRequestOrBuilder;

public final class ConfirmSyncRequest extends GeneratedMessageLite<ConfirmSyncRequest, ConfirmSyncRequestBuilder> implements ConfirmSyncRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int INFO_FIELD_NUMBER = 3;
    private static volatile Parser<ConfirmSyncRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static final ConfirmSyncRequest DEFAULT_INSTANCE = new ConfirmSyncRequest();
    private UserContext context_;
    private String sign_ = "";
    private String info_ = "";

    private ConfirmSyncRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfirmSyncRequest.class, DEFAULT_INSTANCE);
    }

    public static ConfirmSyncRequestBuilder newBuilder() {
        return (ConfirmSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfirmSyncRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfirmSyncRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void assignContext(ConfirmSyncRequest confirmSyncRequest, UserContext userContext) {
        confirmSyncRequest.setContext(userContext);
    }

    public static void assignInfo(ConfirmSyncRequest confirmSyncRequest, String str) {
        confirmSyncRequest.setInfo(str);
    }

    public static void assignSign(ConfirmSyncRequest confirmSyncRequest, String str) {
        confirmSyncRequest.setSign(str);
    }

    public static ConfirmSyncRequest getDefaultConfirmSyncRequest() {
        return DEFAULT_INSTANCE;
    }

    public static ConfirmSyncRequestBuilder newBuilder(ConfirmSyncRequest confirmSyncRequest) {
        return (ConfirmSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder(confirmSyncRequest);
    }

    public static ConfirmSyncRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConfirmSyncRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConfirmSyncRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConfirmSyncRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConfirmSyncRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConfirmSyncRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConfirmSyncRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfirmSyncRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConfirmSyncRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConfirmSyncRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearInfo() {
        this.info_ = getDefaultInstance().getInfo();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static ConfirmSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext userContext2 = this.context_;
        if (userContext2 == null || userContext2 == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }

    public static Parser<ConfirmSyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setInfo(String str) {
        str.getClass();
        this.info_ = str;
    }

    private void setInfoBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.info_ = byteString.toStringUtf8();
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"context_", "sign_", "info_"});
            case 3:
                return new ConfirmSyncRequest();
            case 4:
                return new ConfirmSyncRequestBuilder(getDefaultConfirmSyncRequest());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConfirmSyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfirmSyncRequest.class) {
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

    @Override // builders.ConfirmSyncRequestOrBuilder
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getInfo() {
        return this.info_;
    }

    public ByteString getInfoBytes() {
        return ByteString.copyFromUtf8(this.info_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

}
