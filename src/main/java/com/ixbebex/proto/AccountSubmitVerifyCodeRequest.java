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

import builders.AccountSubmitVerifyCodeRequestBuilder;
import builders.AccountSubmitVerifyCodeRequestOrBuilder;
import builders.VerifyCodeType;

public final class AccountSubmitVerifyCodeRequest extends GeneratedMessageLite<AccountSubmitVerifyCodeRequest, AccountSubmitVerifyCodeRequestBuilder> implements AccountSubmitVerifyCodeRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final AccountSubmitVerifyCodeRequest DEFAULT_INSTANCE;
    private static volatile Parser<AccountSubmitVerifyCodeRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int VERIFYCODETYPE_FIELD_NUMBER = 3;
    public static final int VERIFYCODE_FIELD_NUMBER = 4;
    private UserContext context_;
    private String sign_ = "";
    private int verifyCodeType_;
    private String verifyCode_ = "";

    static {
        AccountSubmitVerifyCodeRequest accountSubmitVerifyCodeRequest = new AccountSubmitVerifyCodeRequest();
        DEFAULT_INSTANCE = accountSubmitVerifyCodeRequest;
        GeneratedMessageLite.registerDefaultInstance(AccountSubmitVerifyCodeRequest.class, accountSubmitVerifyCodeRequest);
    }

    private AccountSubmitVerifyCodeRequest() {
    }

    public static AccountSubmitVerifyCodeRequestBuilder newBuilder() {
        return (AccountSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AccountSubmitVerifyCodeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AccountSubmitVerifyCodeRequestBuilder newBuilder(AccountSubmitVerifyCodeRequest accountSubmitVerifyCodeRequest) {
        return (AccountSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder(accountSubmitVerifyCodeRequest);
    }

    public static AccountSubmitVerifyCodeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(InputStream inputStream) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AccountSubmitVerifyCodeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSubmitVerifyCodeRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AccountSubmitVerifyCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    private void clearVerifyCodeType() {
        this.verifyCodeType_ = 0;
    }

    public static AccountSubmitVerifyCodeRequest getDefaultInstance() {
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

    public static Parser<AccountSubmitVerifyCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    private void setVerifyCode(String str) {
        str.getClass();
        this.verifyCode_ = str;
    }

    private void setVerifyCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.verifyCode_ = byteString.toStringUtf8();
    }

    private void setVerifyCodeType(VerifyCodeType verifyCodeType) {
        this.verifyCodeType_ = verifyCodeType.getNumber();
    }

    private void setVerifyCodeTypeValue(int i) {
        this.verifyCodeType_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the position of the requested operation in MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\f\u0004\u0208", new Object[]{"context_", "sign_", "verifyCodeType_", "verifyCode_"});
            case 3:
                return new AccountSubmitVerifyCodeRequest();
            case 4:
                return new AccountSubmitVerifyCodeRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccountSubmitVerifyCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountSubmitVerifyCodeRequest.class) {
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

    @Override // builders.AccountSubmitVerifyCodeRequestOrBuilder
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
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

    public VerifyCodeType getVerifyCodeType() {
        int i = this.verifyCodeType_;
        VerifyCodeType verifyCodeType = null;
        if (i != 0) {
            if (i == 1) {
                verifyCodeType = VerifyCodeType.PHONE;
            }
        } else {
            verifyCodeType = VerifyCodeType.EMAIL;
        }
        return verifyCodeType == null ? VerifyCodeType.UNRECOGNIZED : verifyCodeType;
    }

    public int getVerifyCodeTypeValue() {
        return this.verifyCodeType_;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }
}
