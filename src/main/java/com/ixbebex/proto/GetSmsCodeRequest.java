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

import builders.GetSmsCodeRequestOrBuilder;
import builders.SmsVerifyCodeType;
import builders.GetSmsCodeRequestBuilder;

public final class GetSmsCodeRequest extends
        GeneratedMessageLite<GetSmsCodeRequest, GetSmsCodeRequestBuilder> implements GetSmsCodeRequestOrBuilder {

    private GetSmsCodeRequest() {
        nationalCode_ = "";
        phoneNum_ = "";
        captchaCode_ = "";
        sign_ = "";
    }
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;
    /**
     * <code>UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return this.context_ != null;
    }
    /**
     * <code>UserContext context = 1;</code>
     */
    @Override
    public UserContext getContext() {
        return this.context_ == null ? UserContext.getDefaultInstance() : this.context_;
    }
    /**
     * <code>UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }
    /**
     * <code>UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (this.context_ != null &&
                this.context_ != UserContext.getDefaultInstance()) {
            this.context_ =
                (UserContext) MessageMerger.merge(this.context_, value);
        } else {
            this.context_ = value;
        }
    }
    /**
     * <code>UserContext context = 1;</code>
     */
    private void clearContext() {  context_ = null;
    }

    public static final int NATIONALCODE_FIELD_NUMBER = 2;
    private String nationalCode_;
    /**
     * <pre>
     // 国家代码
     * </pre>
     *
     * <code>string nationalCode = 2;</code>
     * @return The nationalCode.
     */
    public String getNationalCode() {
        return nationalCode_;
    }
    /**
     * <pre>
     // 国家代码
     * </pre>
     *
     * <code>string nationalCode = 2;</code>
     * @return The bytes for nationalCode.
     */
    public ByteString
            getNationalCodeBytes() {
        return ByteString.copyFromUtf8(nationalCode_);
    }
    /**
     * <pre>
     // 国家代码
     * </pre>
     *
     * <code>string nationalCode = 2;</code>
     * @param value The nationalCode to set.
     */
    private void setNationalCode(
            String value) {
        value.getClass();

        nationalCode_ = value;
    }
    /**
     * <pre>
     // 国家代码
     * </pre>
     *
     * <code>string nationalCode = 2;</code>
     */
    private void clearNationalCode() {

        nationalCode_ = getDefaultInstance().getNationalCode();
    }
    /**
     * <pre>
     // 国家代码
     * </pre>
     *
     * <code>string nationalCode = 2;</code>
     * @param value The bytes for nationalCode to set.
     */
    private void setNationalCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nationalCode_ = value.toStringUtf8();
    }

    public static final int PHONENUM_FIELD_NUMBER = 3;
    private String phoneNum_;
    /**
     * <pre>
     // 手机号
     * </pre>
     *
     * <code>string phoneNum = 3;</code>
     * @return The phoneNum.
     */
    public String getPhoneNum() {
        return phoneNum_;
    }
    /**
     * <pre>
     // 手机号
     * </pre>
     *
     * <code>string phoneNum = 3;</code>
     * @return The bytes for phoneNum.
     */
    public ByteString
            getPhoneNumBytes() {
        return ByteString.copyFromUtf8(phoneNum_);
    }
    /**
     * <pre>
     // 手机号
     * </pre>
     *
     * <code>string phoneNum = 3;</code>
     * @param value The phoneNum to set.
     */
    private void setPhoneNum(
            String value) {
        value.getClass();

        phoneNum_ = value;
    }
    /**
     * <pre>
     // 手机号
     * </pre>
     *
     * <code>string phoneNum = 3;</code>
     */
    private void clearPhoneNum() {

        phoneNum_ = getDefaultInstance().getPhoneNum();
    }
    /**
     * <pre>
     // 手机号
     * </pre>
     *
     * <code>string phoneNum = 3;</code>
     * @param value The bytes for phoneNum to set.
     */
    private void setPhoneNumBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        phoneNum_ = value.toStringUtf8();
    }

    public static final int CAPTCHACODE_FIELD_NUMBER = 4;
    private String captchaCode_;
    /**
     * <code>string captchaCode = 4;</code>
     * @return The captchaCode.
     */
    public String getCaptchaCode() {
        return captchaCode_;
    }
    /**
     * <code>string captchaCode = 4;</code>
     * @return The bytes for captchaCode.
     */
    public ByteString
            getCaptchaCodeBytes() {
        return ByteString.copyFromUtf8(captchaCode_);
    }
    /**
     * <code>string captchaCode = 4;</code>
     * @param value The captchaCode to set.
     */
    private void setCaptchaCode(
            String value) {
        value.getClass();

        captchaCode_ = value;
    }
    /**
     * <code>string captchaCode = 4;</code>
     */
    private void clearCaptchaCode() {

        captchaCode_ = getDefaultInstance().getCaptchaCode();
    }
    /**
     * <code>string captchaCode = 4;</code>
     * @param value The bytes for captchaCode to set.
     */
    private void setCaptchaCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        captchaCode_ = value.toStringUtf8();
    }

    public static final int SIGN_FIELD_NUMBER = 5;
    private String sign_;
    /**
     * <code>string sign = 5;</code>
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }
    /**
     * <code>string sign = 5;</code>
     * @return The bytes for sign.
     */
    public ByteString
            getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }
    /**
     * <code>string sign = 5;</code>
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }
    /**
     * <code>string sign = 5;</code>
     */
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * <code>string sign = 5;</code>
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    public static final int SMSVERIFYCODETYPE_FIELD_NUMBER = 6;
    private int smsVerifyCodeType_;
    /**
     * <code>SmsVerifyCodeType smsVerifyCodeType = 6;</code>
     * @return The enum numeric value on the wire for smsVerifyCodeType.
     */
    public int getSmsVerifyCodeTypeValue() {
        return smsVerifyCodeType_;
    }
    /**
     * <code>SmsVerifyCodeType smsVerifyCodeType = 6;</code>
     * @param value The enum numeric value on the wire for smsVerifyCodeType to set.
     */
    private void setSmsVerifyCodeTypeValue(int value) {
        this.smsVerifyCodeType_ = value;
    }
    /**
     * <code>SmsVerifyCodeType smsVerifyCodeType = 6;</code>
     * @return The smsVerifyCodeType.
     */
    public SmsVerifyCodeType getSmsVerifyCodeType() {
        SmsVerifyCodeType result;
        if (smsVerifyCodeType_ == 0) {
            result = SmsVerifyCodeType.COMMON;
        } else if (smsVerifyCodeType_ == 1) {
            result = SmsVerifyCodeType.CHANGE_BINDING_PHONE;
        } else {
            result = null;
        }
        return result == null ? SmsVerifyCodeType.UNRECOGNIZED : result;
    }
    /**
     * <code>SmsVerifyCodeType smsVerifyCodeType = 6;</code>
     * @param value The smsVerifyCodeType to set.
     */
    private void setSmsVerifyCodeType(SmsVerifyCodeType value) {
        smsVerifyCodeType_ = value.getNumber();

    }
    /**
     * <code>SmsVerifyCodeType smsVerifyCodeType = 6;</code>
     */
    private void clearSmsVerifyCodeType() {

        smsVerifyCodeType_ = 0;
    }

    public static GetSmsCodeRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSmsCodeRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSmsCodeRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSmsCodeRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSmsCodeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSmsCodeRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSmsCodeRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSmsCodeRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSmsCodeRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSmsCodeRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSmsCodeRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSmsCodeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSmsCodeRequest();
            }
            case NEW_BUILDER: {
                return new GetSmsCodeRequestBuilder(getInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "context_",
                        "nationalCode_",
                        "phoneNum_",
                        "captchaCode_",
                        "sign_",
                        "smsVerifyCodeType_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetSmsCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSmsCodeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetSmsCodeRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }




    public static GetSmsCodeRequestBuilder newBuilder() {
        return (GetSmsCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GetSmsCodeRequestBuilder newBuilder(GetSmsCodeRequest request) {
        return (GetSmsCodeRequestBuilder) DEFAULT_INSTANCE
            .createBuilder(request);
    }

    public static void assignContext(GetSmsCodeRequest request, UserContext context) {
        request.setContext(context);
    }

    public static void useDefaultNationalCode(GetSmsCodeRequest request) {
        request.setNationalCode("+86");
    }

    public static void assignPhoneNum(GetSmsCodeRequest request, String phoneNum) {
        request.setPhoneNum(phoneNum);
    }

    public static void assignCaptchaCode(GetSmsCodeRequest request, String captchaCode) {
        request.setCaptchaCode(captchaCode);
    }

    public static void assignSign(GetSmsCodeRequest request, String sign) {
        request.setSign(sign);
    }

    public static void useChangeBindingPhoneType(GetSmsCodeRequest request) {
        request.setSmsVerifyCodeType(SmsVerifyCodeType.CHANGE_BINDING_PHONE);
    }

    public static GetSmsCodeRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return a {@code GetSmsCodeRequest}
     */
    public static GetSmsCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final GetSmsCodeRequest DEFAULT_INSTANCE;
    static {
        GetSmsCodeRequest defaultInstance = new GetSmsCodeRequest();
        GeneratedMessageLite.registerDefaultInstance(GetSmsCodeRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile Parser<GetSmsCodeRequest> PARSER;

    public static Parser<GetSmsCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
