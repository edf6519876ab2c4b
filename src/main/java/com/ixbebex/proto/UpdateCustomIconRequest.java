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

import builders.UpdateCustomIconOrBuilder;
import builders.UpdateCustomIconBuilder;

public final class UpdateCustomIconRequest extends GeneratedMessageLite<UpdateCustomIconRequest, UpdateCustomIconBuilder> implements UpdateCustomIconOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<UpdateCustomIconRequest> PARSER = null;
    public static final int PICTURE_FIELD_NUMBER = 3;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static final UpdateCustomIconRequest DEFAULT_INSTANCE;
    private UserContext context_;
    private String sign_ = "";
    private String picture_ = "";

    static {
        UpdateCustomIconRequest updateCustomIconRequest = new UpdateCustomIconRequest();
        DEFAULT_INSTANCE = updateCustomIconRequest;
        GeneratedMessageLite.registerDefaultInstance(UpdateCustomIconRequest.class, updateCustomIconRequest);
    }

    private UpdateCustomIconRequest() {
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearPicture() {
        this.picture_ = getDefaultInstance().getPicture();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static UpdateCustomIconRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext context = this.context_;
        if (context == null || context == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }

    public static UpdateCustomIconBuilder newBuilder() {
        return (UpdateCustomIconBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateCustomIconBuilder newBuilder(UpdateCustomIconRequest updateCustomIconRequest) {
        return (UpdateCustomIconBuilder) DEFAULT_INSTANCE.createBuilder(updateCustomIconRequest);
    }

    public static UpdateCustomIconRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateCustomIconRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateCustomIconRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UpdateCustomIconRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UpdateCustomIconRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UpdateCustomIconRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UpdateCustomIconRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpdateCustomIconRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UpdateCustomIconRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateCustomIconRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateCustomIconRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UpdateCustomIconRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<UpdateCustomIconRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setPicture(String str) {
        str.getClass();
        this.picture_ = str;
    }

    private void setPictureBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.picture_ = byteString.toStringUtf8();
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
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Parser<UpdateCustomIconRequest> parser = null;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"context_", "sign_", "picture_"});
        }
        if (ordinal == 3) {
            return new UpdateCustomIconRequest();
        }
        if (ordinal == 4) {
            return new UpdateCustomIconBuilder(defaultInstance());
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        Parser<UpdateCustomIconRequest> parser2 = PARSER;
        if (parser2 != null) {
            return parser2;
        }
        synchronized (UpdateCustomIconRequest.class) {
            Parser<UpdateCustomIconRequest> parser3 = PARSER;
            if (parser3 != null) {
                parser = parser3;
            } else {
                Parser<UpdateCustomIconRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = defaultInstanceBasedParser;
                parser = defaultInstanceBasedParser;
            }
        }
        return parser;
    }

    public static void assignContext(UpdateCustomIconRequest updateCustomIconRequest, UserContext userContext) {
        updateCustomIconRequest.setContext(userContext);
    }

    public static void assignPicture(UpdateCustomIconRequest updateCustomIconRequest, String str) {
        updateCustomIconRequest.setPicture(str);
    }

    public static void assignSign(UpdateCustomIconRequest updateCustomIconRequest, String str) {
        updateCustomIconRequest.setSign(str);
    }

    public static UpdateCustomIconRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getPicture() {
        return this.picture_;
    }

    public ByteString getPictureBytes() {
        return ByteString.copyFromUtf8(this.picture_);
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
