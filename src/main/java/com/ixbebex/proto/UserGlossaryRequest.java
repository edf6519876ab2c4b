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

import builders.UserGlossaryBuilder;
import builders.UserGlossaryOrBuilder;

public final class UserGlossaryRequest extends GeneratedMessageLite<UserGlossaryRequest, UserGlossaryBuilder> implements UserGlossaryOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 3;
    private static volatile Parser<UserGlossaryRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static final UserGlossaryRequest DEFAULT_INSTANCE = new UserGlossaryRequest();
    private UserContext context_;
    private long id_;
    private String sign_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserGlossaryRequest.class, DEFAULT_INSTANCE);
    }

    private UserGlossaryRequest() {
    }

    public static UserGlossaryBuilder newBuilder() {
        return (UserGlossaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGlossaryRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossaryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    // Static accessors used by the builder to reach the private setters.
    public static void assignContext(UserGlossaryRequest userGlossaryRequest, UserContext context) {
        userGlossaryRequest.setContext(context);
    }

    public static void assignId(UserGlossaryRequest userGlossaryRequest, long id) {
        userGlossaryRequest.setId(id);
    }

    public static void assignSign(UserGlossaryRequest userGlossaryRequest, String sign) {
        userGlossaryRequest.setSign(sign);
    }

    public static UserGlossaryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserGlossaryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGlossaryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossaryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGlossaryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossaryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGlossaryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossaryRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossaryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGlossaryBuilder newBuilder(UserGlossaryRequest prototype) {
        return (UserGlossaryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserGlossaryRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossaryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static UserGlossaryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext context) {
        context.getClass();
        UserContext userContext = this.context_;
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = context;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, context);
        }
    }

    public static Parser<UserGlossaryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext context) {
        context.getClass();
        this.context_ = context;
    }

    private void setId(long id) {
        this.id_ = id;
    }

    private void setSign(String sign) {
        sign.getClass();
        this.sign_ = sign;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in declaration order, matched to the encoded message layout
                Object[] objArr = {"context_", "sign_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0002", objArr);
            case 3:
                return new UserGlossaryRequest();
            case 4:
                return new UserGlossaryBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserGlossaryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGlossaryRequest.class) {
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
}
