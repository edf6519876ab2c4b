package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import protoutil.MessageMerger;

import builders.EmailSignupSubmitVerifyCodeRequestBuilder;
import builders.UserContextOrBuilder;

/**
 * Protobuf type {@code EmailSignupSubmitVerifyCodeRequest}
 */
public final class EmailSignupSubmitVerifyCodeRequest extends
        GeneratedMessageLite<
                EmailSignupSubmitVerifyCodeRequest, 
                EmailSignupSubmitVerifyCodeRequestBuilder> implements 
        UserContextOrBuilder {
    private EmailSignupSubmitVerifyCodeRequest() {
        sign_ = "";
        email_ = "";
        verifyCode_ = "";
        password_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;

    private UserContext context_;

    /**
     * <code>UserContext context = 1;</code>
     * @return Whether the context field is set.
     */
    public boolean hasContext() {
        return context_ != null;
    }

    /**
     * <code>UserContext context = 1;</code>
     * @return The context.
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    /**
     * <code>UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static final int SIGN_FIELD_NUMBER = 2;

    private java.lang.String sign_;

    /**
     * <code>string sign = 2;</code>
     * @return The sign.
     */
    public java.lang.String getSign() {
        return sign_;
    }

    /**
     * <code>string sign = 2;</code>
     * @return The bytes for sign.
     */
    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * <code>string sign = 2;</code>
     */
    private void setSign(java.lang.String value) {
        value.getClass();
        sign_ = value;
    }

    /**
     * <code>string sign = 2;</code>
     */
    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    /**
     * <code>string sign = 2;</code>
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sign_ = value.toStringUtf8();
    }

    public static final int EMAIL_FIELD_NUMBER = 3;

    private java.lang.String email_;

    /**
     * <code>string email = 3;</code>
     * @return The email.
     */
    public java.lang.String getEmail() {
        return email_;
    }

    /**
     * <code>string email = 3;</code>
     * @return The bytes for email.
     */
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }

    /**
     * <code>string email = 3;</code>
     */
    private void setEmail(java.lang.String value) {
        value.getClass();
        email_ = value;
    }

    /**
     * <code>string email = 3;</code>
     */
    private void clearEmail() {
        email_ = getDefaultInstance().getEmail();
    }

    /**
     * <code>string email = 3;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        email_ = value.toStringUtf8();
    }

    public static final int VERIFYCODE_FIELD_NUMBER = 4;

    private java.lang.String verifyCode_;

    /**
     * <code>string verifyCode = 4;</code>
     * @return The verifyCode.
     */
    public java.lang.String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * <code>string verifyCode = 4;</code>
     * @return The bytes for verifyCode.
     */
    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(verifyCode_);
    }

    /**
     * <code>string verifyCode = 4;</code>
     */
    private void setVerifyCode(java.lang.String value) {
        value.getClass();
        verifyCode_ = value;
    }

    /**
     * <code>string verifyCode = 4;</code>
     */
    private void clearVerifyCode() {
        verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    /**
     * <code>string verifyCode = 4;</code>
     * @param value The bytes for verifyCode to set.
     */
    private void setVerifyCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        verifyCode_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 5;

    private java.lang.String password_;

    /**
     * <code>string password = 5;</code>
     * @return The password.
     */
    public java.lang.String getPassword() {
        return password_;
    }

    /**
     * <code>string password = 5;</code>
     * @return The bytes for password.
     */
    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }

    /**
     * <code>string password = 5;</code>
     */
    private void setPassword(java.lang.String value) {
        value.getClass();
        password_ = value;
    }

    /**
     * <code>string password = 5;</code>
     */
    private void clearPassword() {
        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <code>string password = 5;</code>
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        password_ = value.toStringUtf8();
    }

    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailSignupSubmitVerifyCodeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailSignupSubmitVerifyCodeRequestBuilder newBuilder() {
        return (EmailSignupSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EmailSignupSubmitVerifyCodeRequestBuilder newBuilder(EmailSignupSubmitVerifyCodeRequest prototype) {
        return (EmailSignupSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points that let the builder reach the private setters.
    public static void setContextOn(EmailSignupSubmitVerifyCodeRequest request, UserContext context) {
        request.setContext(context);
    }

    public static void setEmailOn(EmailSignupSubmitVerifyCodeRequest request, java.lang.String value) {
        request.setEmail(value);
    }

    public static void setPasswordOn(EmailSignupSubmitVerifyCodeRequest request, java.lang.String value) {
        request.setPassword(value);
    }

    public static void setSignOn(EmailSignupSubmitVerifyCodeRequest request, java.lang.String value) {
        request.setSign(value);
    }

    public static void setVerifyCodeOn(EmailSignupSubmitVerifyCodeRequest request, java.lang.String value) {
        request.setVerifyCode(value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "context_",
                        "sign_",
                        "email_",
                        "verifyCode_",
                        "password_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                        "\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new EmailSignupSubmitVerifyCodeRequest();
            }
            case 4: {
                return new EmailSignupSubmitVerifyCodeRequestBuilder(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<EmailSignupSubmitVerifyCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSignupSubmitVerifyCodeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EmailSignupSubmitVerifyCodeRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EmailSignupSubmitVerifyCodeRequest DEFAULT_INSTANCE;
    static {
        EmailSignupSubmitVerifyCodeRequest defaultInstance = new EmailSignupSubmitVerifyCodeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            EmailSignupSubmitVerifyCodeRequest.class, defaultInstance);
    }

    public static EmailSignupSubmitVerifyCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmailSignupSubmitVerifyCodeRequest> PARSER;

    public static Parser<EmailSignupSubmitVerifyCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmailSignupSubmitVerifyCodeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext(){
        context_ = null;
    }
    private void mergeContext(UserContext value){
        value.getClass();
        if (context_ != null && context_ != UserContext.getDefaultInstance()){
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }
}
