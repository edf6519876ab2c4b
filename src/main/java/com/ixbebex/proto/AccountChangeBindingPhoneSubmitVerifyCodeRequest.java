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

import builders.AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder;
import builders.AccountChangeBindingPhoneSubmitVerifyCodeRequestOrBuilder;

public final class AccountChangeBindingPhoneSubmitVerifyCodeRequest extends GeneratedMessageLite<AccountChangeBindingPhoneSubmitVerifyCodeRequest, AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder> implements AccountChangeBindingPhoneSubmitVerifyCodeRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final AccountChangeBindingPhoneSubmitVerifyCodeRequest DEFAULT_INSTANCE = new AccountChangeBindingPhoneSubmitVerifyCodeRequest();
    public static final int NATIONALCODE_FIELD_NUMBER = 4;
    private static volatile Parser<AccountChangeBindingPhoneSubmitVerifyCodeRequest> PARSER = null;
    public static final int PHONENUM_FIELD_NUMBER = 5;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int VERIFYCODE_FIELD_NUMBER = 3;
    private UserContext context_;
    private String sign_ = "";
    private String verifyCode_ = "";
    private String nationalCode_ = "";
    private String phoneNum_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountChangeBindingPhoneSubmitVerifyCodeRequest.class, DEFAULT_INSTANCE);
    }

    private AccountChangeBindingPhoneSubmitVerifyCodeRequest() {
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder newBuilder() {
        return (AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void withContext(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest, UserContext userContext) {
        accountChangeBindingPhoneSubmitVerifyCodeRequest.setContext(userContext);
    }

    public static void withDefaultNationalCode(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest) {
        accountChangeBindingPhoneSubmitVerifyCodeRequest.setNationalCode("+86");
    }

    public static void withVerifyCode(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest, String verifyCode) {
        accountChangeBindingPhoneSubmitVerifyCodeRequest.setVerifyCode(verifyCode);
    }

    public static void withSign(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest, String sign) {
        accountChangeBindingPhoneSubmitVerifyCodeRequest.setSign(sign);
    }

    public static void withPhoneNum(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest, String phoneNum) {
        accountChangeBindingPhoneSubmitVerifyCodeRequest.setPhoneNum(phoneNum);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder newBuilder(AccountChangeBindingPhoneSubmitVerifyCodeRequest accountChangeBindingPhoneSubmitVerifyCodeRequest) {
        return (AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder(accountChangeBindingPhoneSubmitVerifyCodeRequest);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"context_", "sign_", "verifyCode_", "nationalCode_", "phoneNum_"});
            case 3:
                return new AccountChangeBindingPhoneSubmitVerifyCodeRequest();
            case 4:
                return new AccountChangeBindingPhoneSubmitVerifyCodeRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccountChangeBindingPhoneSubmitVerifyCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountChangeBindingPhoneSubmitVerifyCodeRequest.class) {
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

    @Override // builders.AccountChangeBindingPhoneSubmitVerifyCodeRequestOrBuilder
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

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public String getVerifyCode() {
        return this.verifyCode_;
    }

    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(this.verifyCode_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearNationalCode() {
        this.nationalCode_ = getDefaultInstance().getNationalCode();
    }

    private void clearPhoneNum() {
        this.phoneNum_ = getDefaultInstance().getPhoneNum();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AccountChangeBindingPhoneSubmitVerifyCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setNationalCode(String nationalCode) {
        nationalCode.getClass();
        this.nationalCode_ = nationalCode;
    }

    private void setNationalCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nationalCode_ = byteString.toStringUtf8();
    }

    private void setPhoneNum(String phoneNum) {
        phoneNum.getClass();
        this.phoneNum_ = phoneNum;
    }

    private void setPhoneNumBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneNum_ = byteString.toStringUtf8();
    }

    private void setSign(String sign) {
        sign.getClass();
        this.sign_ = sign;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    private void setVerifyCode(String verifyCode) {
        verifyCode.getClass();
        this.verifyCode_ = verifyCode;
    }

    private void setVerifyCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.verifyCode_ = byteString.toStringUtf8();
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext current = this.context_;
        if (current == null || current == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }
}
