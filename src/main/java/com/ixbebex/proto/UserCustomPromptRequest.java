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

import protomodel.UserCustomPromptRequestBuilder;
import protomodel.UserCustomPromptRequestOrBuilder;

public final class UserCustomPromptRequest extends GeneratedMessageLite<UserCustomPromptRequest, UserCustomPromptRequestBuilder> implements UserCustomPromptRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 3;
    private static volatile Parser<UserCustomPromptRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static final UserCustomPromptRequest DEFAULT_INSTANCE;
    private UserContext context_;
    private long id_;
    private String sign_ = "";

    private UserCustomPromptRequest() {
    }

    public static void setContextOf(UserCustomPromptRequest userCustomPromptRequest, UserContext userContext) {
        userCustomPromptRequest.setContext(userContext);
    }

    public static void setIdOf(UserCustomPromptRequest userCustomPromptRequest, long j) {
        userCustomPromptRequest.setId(j);
    }

    public static void setSignOf(UserCustomPromptRequest userCustomPromptRequest, String str) {
        userCustomPromptRequest.setSign(str);
    }

    public static UserCustomPromptRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static UserCustomPromptRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCustomPromptRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserCustomPromptRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCustomPromptRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserCustomPromptRequestBuilder newBuilder() {
        return (UserCustomPromptRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserCustomPromptRequestBuilder newBuilder(UserCustomPromptRequest userCustomPromptRequest) {
        return (UserCustomPromptRequestBuilder) DEFAULT_INSTANCE.createBuilder(userCustomPromptRequest);
    }

    public static UserCustomPromptRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCustomPromptRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserCustomPromptRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserCustomPromptRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserCustomPromptRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserCustomPromptRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserCustomPromptRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCustomPromptRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCustomPromptRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserCustomPromptRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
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

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0002", new Object[]{"context_", "sign_", "id_"});
            case 3:
                return new UserCustomPromptRequest();
            case 4:
                return new UserCustomPromptRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                Parser<UserCustomPromptRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UserCustomPromptRequest.class) {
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

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public long getId() {
        return this.id_;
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

    static {
        DEFAULT_INSTANCE = new UserCustomPromptRequest();
        GeneratedMessageLite.registerDefaultInstance(UserCustomPromptRequest.class, DEFAULT_INSTANCE);
    }
}
