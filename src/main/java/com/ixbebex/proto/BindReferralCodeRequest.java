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

import builders.BindReferralCodeRequestOrBuilder;
import builders.BindReferralCodeRequestBuilder;

public final class BindReferralCodeRequest extends GeneratedMessageLite<BindReferralCodeRequest, BindReferralCodeRequestBuilder> implements BindReferralCodeRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final BindReferralCodeRequest DEFAULT_INSTANCE;
    private static volatile Parser<BindReferralCodeRequest> PARSER = null;
    public static final int REFERRALCODE_FIELD_NUMBER = 3;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;

    static {
        BindReferralCodeRequest defaultInstance = new BindReferralCodeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BindReferralCodeRequest.class, defaultInstance);
    }

    public static BindReferralCodeRequestBuilder newBuilder() {
        return (BindReferralCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BindReferralCodeRequestBuilder newBuilder(BindReferralCodeRequest prototype) {
        return (BindReferralCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BindReferralCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BindReferralCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private BindReferralCodeRequest() {
    }
    private String sign_ = "";
    private String referralCode_ = "";

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public static void assignContext(BindReferralCodeRequest request, UserContext context) {
        request.setContext(context);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void clearContext() {
        this.context_ = null;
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

    public String getSign() {
        return this.sign_;
    }

    public static void assignSign(BindReferralCodeRequest request, String sign) {
        request.setSign(sign);
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.sign_ = data.toStringUtf8();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public String getReferralCode() {
        return this.referralCode_;
    }

    public static void assignReferralCode(BindReferralCodeRequest request, String referralCode) {
        request.setReferralCode(referralCode);
    }

    private void setReferralCode(String value) {
        value.getClass();
        this.referralCode_ = value;
    }

    private void setReferralCodeBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.referralCode_ = data.toStringUtf8();
    }

    private void clearReferralCode() {
        this.referralCode_ = getDefaultInstance().getReferralCode();
    }

    public ByteString getReferralCodeBytes() {
        return ByteString.copyFromUtf8(this.referralCode_);
    }

    public static BindReferralCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindReferralCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindReferralCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindReferralCodeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindReferralCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindReferralCodeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindReferralCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"context_", "sign_", "referralCode_"};
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new BindReferralCodeRequest();
            case 4:
                return new BindReferralCodeRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BindReferralCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BindReferralCodeRequest.class) {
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

    public static BindReferralCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BindReferralCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
