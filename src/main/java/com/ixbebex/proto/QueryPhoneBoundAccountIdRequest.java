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

import builders.QueryPhoneBoundAccountIdBuilder;
import builders.QueryPhoneBoundAccountIdOrBuilder;

/**
 * <pre>
 *查询手机号是否已绑定账号 请求
 * </pre>
 */
public  final class QueryPhoneBoundAccountIdRequest extends
        GeneratedMessageLite<
                QueryPhoneBoundAccountIdRequest, QueryPhoneBoundAccountIdBuilder> implements
        QueryPhoneBoundAccountIdOrBuilder {
    private QueryPhoneBoundAccountIdRequest() {
        sign_ = "";
        nationalCode_ = "";
        phoneNum_ = "";
    }
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    /**
     * <pre>
     *用户上下文信息
     * </pre>
     */
    public boolean hasContext() {
        return context_ != null;
    }
    /**
     * <pre>
     *用户上下文信息
     * </pre>
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }


    public final static int SIGN_FIELD_NUMBER = 2;


    private String sign_;
    /**
     * <pre>
     *签名
     * </pre>
     */
    public String getSign() {
        return sign_;
    }
    /**
     * <pre>
     *签名
     * </pre>
     */
    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    public final static int NATIONALCODE_FIELD_NUMBER = 3;


    private String nationalCode_;
    /**
     * <pre>
     *用户所在地区，国际电话地区码, 如：+86
     * </pre>
     */
    public String getNationalCode() {
        return nationalCode_;
    }
    /**
     * <pre>
     *用户所在地区，国际电话地区码, 如：+86
     * </pre>
     */
    public ByteString
    getNationalCodeBytes() {
        return ByteString.copyFromUtf8(nationalCode_);
    }

    public final static int PHONENUM_FIELD_NUMBER = 4;


    private String phoneNum_;
    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    public String getPhoneNum() {
        return phoneNum_;
    }
    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    public ByteString
    getPhoneNumBytes() {
        return ByteString.copyFromUtf8(phoneNum_);
    }


    public static QueryPhoneBoundAccountIdBuilder newBuilder() {
        return (QueryPhoneBoundAccountIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static QueryPhoneBoundAccountIdRequest parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static QueryPhoneBoundAccountIdRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPhoneBoundAccountIdBuilder newBuilder(QueryPhoneBoundAccountIdRequest prototype) {
        return (QueryPhoneBoundAccountIdBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static QueryPhoneBoundAccountIdRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPhoneBoundAccountIdRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPhoneBoundAccountIdRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * <pre>
     *用户上下文信息
     * </pre>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }
    /**
     * <pre>
     *用户上下文信息
     * </pre>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ =
                    (UserContext) MessageMerger.merge(context_,value);
        } else {
            context_ = value;
        }
    }

    public static QueryPhoneBoundAccountIdRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryPhoneBoundAccountIdRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryPhoneBoundAccountIdRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryPhoneBoundAccountIdRequest parseFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryPhoneBoundAccountIdRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPhoneBoundAccountIdRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryPhoneBoundAccountIdRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <pre>
     *用户上下文信息
     * </pre>
     */
    private void clearContext() {  context_ = null;
    }

    /**
     * <pre>
     *签名
     * </pre>
     */
    private void setSign(String value) {
        value.getClass();
        sign_ = value;
    }
    /**
     * <pre>
     *签名
     * </pre>
     */
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * <pre>
     *签名
     * </pre>
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *用户所在地区，国际电话地区码, 如：+86
     * </pre>
     */
    private void setNationalCode(String value) {
        value.getClass();
        nationalCode_ = value;
    }

    /**
     * <pre>
     *用户所在地区，国际电话地区码, 默认：+86
     * </pre>
     *
     */
    public static void assignDefaultNationalCode(QueryPhoneBoundAccountIdRequest request) {
        request.setNationalCode("+86");
    }

    /**
     * <pre>
     *用户所在地区，国际电话地区码, 如：+86
     * </pre>
     */
    private void clearNationalCode() {

        nationalCode_ = getDefaultInstance().getNationalCode();
    }
    /**
     * <pre>
     *用户所在地区，国际电话地区码, 如：+86
     * </pre>
     */
    private void setNationalCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nationalCode_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    private void setPhoneNum(String value) {
        value.getClass();
        phoneNum_ = value;
    }

    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    public static void assignPhoneNum(QueryPhoneBoundAccountIdRequest instance,String value) {
        instance.setPhoneNum(value);
    }
    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    private void clearPhoneNum() {

        phoneNum_ = getDefaultInstance().getPhoneNum();
    }
    /**
     * <pre>
     *用户手机号
     * </pre>
     */
    private void setPhoneNumBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        phoneNum_ = value.toStringUtf8();

    }


    public static QueryPhoneBoundAccountIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryPhoneBoundAccountIdRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignContext(QueryPhoneBoundAccountIdRequest instance,UserContext value){
        instance.setContext(value);
    }
    public static void assignSign(QueryPhoneBoundAccountIdRequest instance,String value){
        instance.setSign(value);
    }

    private static final QueryPhoneBoundAccountIdRequest DEFAULT_INSTANCE;
    static {
        QueryPhoneBoundAccountIdRequest defaultInstance = new QueryPhoneBoundAccountIdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryPhoneBoundAccountIdRequest.class, defaultInstance);
    }

    public static QueryPhoneBoundAccountIdRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryPhoneBoundAccountIdRequest();
            }
            case NEW_BUILDER: {
                return new QueryPhoneBoundAccountIdBuilder(
                        defaultInstance());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (QueryPhoneBoundAccountIdRequest.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "context_",
                        "sign_",
                        "nationalCode_",
                        "phoneNum_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000" +
                                "\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
        }
        throw new UnsupportedOperationException();
    }
    private static volatile Parser<QueryPhoneBoundAccountIdRequest> PARSER;


}
