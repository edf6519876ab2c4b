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

import builders.LoginViaSmsCodeBuilder;
import builders.UserContextOwner;

public final class LoginViaSmsCodeRequest extends GeneratedMessageLite<LoginViaSmsCodeRequest, LoginViaSmsCodeBuilder> implements UserContextOwner {
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int CONTEXT_FIELD_NUMBER = 5;
    private static final LoginViaSmsCodeRequest DEFAULT_INSTANCE;
    public static final int NATIONALCODE_FIELD_NUMBER = 1;
    private static volatile Parser<LoginViaSmsCodeRequest> PARSER = null;
    public static final int PHONENUM_FIELD_NUMBER = 2;
    public static final int SIGN_FIELD_NUMBER = 4;
    private String nationalCode_ = "";
    private String phoneNum_ = "";
    private String code_ = "";
    private String sign_ = "";
    private UserContext context_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"nationalCode_", "phoneNum_", "code_", "sign_", "context_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\t", objArr);
            case 3:
                return new LoginViaSmsCodeRequest();
            case 4:
                return new LoginViaSmsCodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LoginViaSmsCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginViaSmsCodeRequest.class) {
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

    @Override // builders.UserContextOwner
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getNationalCode() {
        return this.nationalCode_;
    }

    public ByteString getNationalCodeBytes() {
        return ByteString.copyFromUtf8(this.nationalCode_);
    }

    public String getPhoneNum() {
        return this.phoneNum_;
    }

    public ByteString getPhoneNumBytes() {
        return ByteString.copyFromUtf8(this.phoneNum_);
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    private LoginViaSmsCodeRequest() {
    }

    private void setNationalCode(String value) {
        value.getClass();
        this.nationalCode_ = value;
    }

    private void clearNationalCode() {
        this.nationalCode_ = getDefaultInstance().getNationalCode();
    }

    private void setNationalCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nationalCode_ = value.toStringUtf8();
    }

    private void setPhoneNum(String value) {
        value.getClass();
        this.phoneNum_ = value;
    }

    private void clearPhoneNum() {
        this.phoneNum_ = getDefaultInstance().getPhoneNum();
    }

    private void setPhoneNumBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.phoneNum_ = value.toStringUtf8();
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext != null && userContext != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        } else {
            this.context_ = value;
        }
    }

    private void clearContext() {
        this.context_ = null;
    }

    public static void setDefaultNationalCode(LoginViaSmsCodeRequest reqData) {
        reqData.setNationalCode("+86");
    }

    public static void setPhoneNum2(LoginViaSmsCodeRequest reqData, String phoneNum2) {
        reqData.setPhoneNum(phoneNum2);
    }

    public static void setCode2(LoginViaSmsCodeRequest reqData, String code) {
        reqData.setCode(code);
    }

    public static void setSign3(LoginViaSmsCodeRequest reqData, String sign) {
        reqData.setSign(sign);
    }

    public static void setContext3(LoginViaSmsCodeRequest reqData, UserContext context) {
        reqData.setContext(context);
    }

    public static LoginViaSmsCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginViaSmsCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginViaSmsCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LoginViaSmsCodeRequest defaultInstance = new LoginViaSmsCodeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LoginViaSmsCodeRequest.class, defaultInstance);
    }

    public static LoginViaSmsCodeBuilder newBuilder() {
        return (LoginViaSmsCodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LoginViaSmsCodeBuilder newBuilder(LoginViaSmsCodeRequest prototype) {
        return (LoginViaSmsCodeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LoginViaSmsCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginViaSmsCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginViaSmsCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginViaSmsCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginViaSmsCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginViaSmsCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginViaSmsCodeRequest parseFrom(InputStream input) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginViaSmsCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginViaSmsCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginViaSmsCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginViaSmsCodeRequest parseFrom(CodedInputStream input) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginViaSmsCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginViaSmsCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
