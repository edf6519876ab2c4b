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

import builders.ThirdLoginOrBuilder;
import builders.ThirdLoginBuilder;

public final class ThirdLoginRequest extends GeneratedMessageLite<ThirdLoginRequest, ThirdLoginBuilder> implements ThirdLoginOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 4;
    private static final ThirdLoginRequest DEFAULT_INSTANCE;
    public static final int IDTOKENTYPE_FIELD_NUMBER = 1;
    public static final int IDTOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<ThirdLoginRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 3;
    private UserContext context_;
    private int idTokenType_;
    private String sign_ = "";
    private String idToken_ = "";

    // Static entry points that reach the private setters.
    public static void assignIdTokenType(ThirdLoginRequest instance, int idTokenType) {
        instance.setIdTokenType(idTokenType);
    }

    public static void assignContext(ThirdLoginRequest instance, UserContext context) {
        instance.setContext(context);
    }

    public static void assignSign(ThirdLoginRequest instance, String sign) {
        instance.setSign(sign);
    }

    public static void assignIdToken(ThirdLoginRequest instance, String idToken) {
        instance.setIdToken(idToken);
    }

    public int getIdTokenType() {
        return this.idTokenType_;
    }

    private void setIdTokenType(int value) {
        this.idTokenType_ = value;
    }

    private void clearIdTokenType() {
        this.idTokenType_ = 0;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override // builders.ThirdLoginOrBuilder
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = value;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        }
    }

    private void clearContext() {
        this.context_ = null;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public String getIdToken() {
        return this.idToken_;
    }

    public ByteString getIdTokenBytes() {
        return ByteString.copyFromUtf8(this.idToken_);
    }

    private void setIdToken(String value) {
        value.getClass();
        this.idToken_ = value;
    }

    private void setIdTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.idToken_ = value.toStringUtf8();
    }

    private void clearIdToken() {
        this.idToken_ = getDefaultInstance().getIdToken();
    }

    public static ThirdLoginRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdLoginRequest parseFrom(InputStream input) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdLoginRequest parseFrom(CodedInputStream input) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ThirdLoginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdLoginBuilder newBuilder() {
        return (ThirdLoginBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ThirdLoginBuilder newBuilder(ThirdLoginRequest prototype) {
        return (ThirdLoginBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private ThirdLoginRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThirdLoginRequest();
            case NEW_BUILDER:
                return new ThirdLoginBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"idTokenType_", "idToken_", "sign_", "context_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThirdLoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginRequest.class) {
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

    public static ThirdLoginRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThirdLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ThirdLoginRequest thirdLoginRequest = new ThirdLoginRequest();
        DEFAULT_INSTANCE = thirdLoginRequest;
        GeneratedMessageLite.registerDefaultInstance(ThirdLoginRequest.class, thirdLoginRequest);
    }

    public static Parser<ThirdLoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
