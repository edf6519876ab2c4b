package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.CancelOrderRequestBuilder;
import builders.CancelOrderRequestOrBuilder;
import builders.OrderPayPlatform;
import builders.PaymentType;

/**
 * Protobuf message CancelOrderRequest.
 */
public final class CancelOrderRequest extends
        GeneratedMessageLite<
         CancelOrderRequest, CancelOrderRequestBuilder> implements
CancelOrderRequestOrBuilder {
    private CancelOrderRequest() {
        orderId_ = "";
        sign_ = "";
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * @return The orderId.
     */
    public String getOrderId() {
        return orderId_;
    }
    /**
     * @return The bytes for orderId.
     */
    public ByteString
    getOrderIdBytes() {
        return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * @param value The orderId to set.
     */
    private void setOrderId(String value) {
        value.getClass();

        orderId_ = value;
    }
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private UserContext context_;
    @java.lang.Override
    public UserContext getContext() {
        return context_ == null ?
                UserContext.getDefaultInstance() : context_;
    }
    public boolean hasContext() {
        return context_ != null;
    }
    /**
     * @param value context_
     */
    private void setContext(
            UserContext value) {
        value.getClass();
        context_ = value;
    }
    private void clearContext() {
        context_ = null;
    }
    /**
     * @param value context_
     */
    @SuppressWarnings("unused")
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null
                && context_ != UserContext
                .getDefaultInstance()) {
            context_ = (UserContext)
                    MessageMerger.merge(context_, value);

        } else {
            context_ = value;
        }
    }

    public static final int SIGN_FIELD_NUMBER = 3;
    private String sign_;
    /**
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }
    /**
     * @return The bytes for sign.
     */
    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }
    /**
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    public static final int ORDERPAYTYPE_FIELD_NUMBER = 4;
    private int orderPayType_;
    /**
     * @return The enum numeric value on the wire for orderPayType.
     */
    public int getOrderPayTypeValue() {
        return orderPayType_;
    }
    /**
     * @return The orderPayType.
     */
    public PaymentType getOrderPayType() {
        PaymentType result = PaymentType.forNumber(orderPayType_);
        return result == null ? PaymentType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for orderPayType to set.
     */
    private void setOrderPayTypeValue(int value) {
        orderPayType_ = value;
    }
    /**
     * @param value The orderPayType to set.
     */
    private void setOrderPayType(PaymentType value) {
        orderPayType_ = value.getNumber();
    }
    private void clearOrderPayType() {

        orderPayType_ = 0;
    }

    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 5;
    private int orderPayPlatform_;
    /**
     * @return The enum numeric value on the wire for orderPayPlatform.
     */
    public int getOrderPayPlatformValue() {
        return orderPayPlatform_;
    }
    /**
     * @return The orderPayPlatform.
     */
    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform result = OrderPayPlatform.forNumber(orderPayPlatform_);
        return result == null ? OrderPayPlatform.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for orderPayPlatform to set.
     */
    private void setOrderPayPlatformValue(int value) {
        orderPayPlatform_ = value;
    }
    /**
     * @param value The orderPayPlatform to set.
     */
    private void setOrderPayPlatform(OrderPayPlatform value) {
        orderPayPlatform_ = value.getNumber();
    }
    private void clearOrderPayPlatform() {

        orderPayPlatform_ = 0;
    }

    public static void assignOrderId(CancelOrderRequest protoRequest,
                                     String values) {
        protoRequest.setOrderId(values);
    }

    public static void assignContext(CancelOrderRequest protoRequest,
                                     UserContext values) {
        protoRequest.setContext(values);
    }

    public static void assignSign(CancelOrderRequest protoRequest,
                                  String values) {
        protoRequest.setSign(values);
    }

    public static CancelOrderRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CancelOrderRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrderRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CancelOrderRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrderRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CancelOrderRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrderRequest parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CancelOrderRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrderRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CancelOrderRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrderRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CancelOrderRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelOrderRequestBuilder newBuilder() {
        return (CancelOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CancelOrderRequestBuilder newBuilder(CancelOrderRequest org) {
        return (CancelOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder(org);
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CancelOrderRequest();
            }
            case NEW_BUILDER: {
                return new CancelOrderRequestBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orderId_",
                        "context_",
                        "sign_",
                        "orderPayType_",
                        "orderPayPlatform_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
                        +"\u0001\u0208\u0002\t\u0003\u0208\u0004\f\u0005\f",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CancelOrderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CancelOrderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final CancelOrderRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CancelOrderRequest();
        GeneratedMessageLite.registerDefaultInstance(
                CancelOrderRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the defaultInstance
     */
    public static CancelOrderRequest
    defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the defaultInstance
     */
    public static CancelOrderRequest
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CancelOrderRequest> PARSER;

    /**
     * @return the parser
     */
    public static Parser<CancelOrderRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
