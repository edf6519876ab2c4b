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

import builders.OrderPayPlatform;
import builders.PaymentType;
import builders.OrderStatusQueryBuilder;
import builders.OrderStatusQueryOrBuilder;

public final class OrderStatusQueryRequest extends
        GeneratedMessageLite<OrderStatusQueryRequest, OrderStatusQueryBuilder> implements
        OrderStatusQueryOrBuilder {
    private static final OrderStatusQueryRequest DEFAULT_INSTANCE;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private UserContext context_;
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_ = "";
    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 5;
    private int orderPayPlatform_;
    public static final int ORDERPAYTYPE_FIELD_NUMBER = 4;
    private int orderPayType_;
    private static volatile Parser<OrderStatusQueryRequest> PARSER;
    public static final int SIGN_FIELD_NUMBER = 3;
    private String sign_ = "";

    static {
        OrderStatusQueryRequest orderStatusQueryRequest = new OrderStatusQueryRequest();
        DEFAULT_INSTANCE = orderStatusQueryRequest;
        GeneratedMessageLite.registerDefaultInstance(OrderStatusQueryRequest.class, orderStatusQueryRequest);
    }

    private OrderStatusQueryRequest() {
    }

    // Static accessors used by the builder to reach the private setters
    public static void applyContext(OrderStatusQueryRequest request, UserContext userContext) {
        request.setContext(userContext);
    }

    public static void applyOrderId(OrderStatusQueryRequest request, String str) {
        request.setOrderId(str);
    }

    public static void applySign(OrderStatusQueryRequest request, String str) {
        request.setSign(str);
    }

    public static OrderStatusQueryRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearOrderPayPlatform() {
        this.orderPayPlatform_ = 0;
    }

    private void clearOrderPayType() {
        this.orderPayType_ = 0;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static OrderStatusQueryRequest getDefaultInstance() {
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

    public static Parser<OrderStatusQueryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OrderStatusQueryBuilder newBuilder() {
        return (OrderStatusQueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OrderStatusQueryBuilder newBuilder(OrderStatusQueryRequest orderStatusQueryRequest) {
        return (OrderStatusQueryBuilder) DEFAULT_INSTANCE.createBuilder(orderStatusQueryRequest);
    }

    public static OrderStatusQueryRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderStatusQueryRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setOrderId(String str) {
        str.getClass();
        this.orderId_ = str;
    }

    private void setOrderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.orderId_ = byteString.toStringUtf8();
    }

    private void setOrderPayPlatform(OrderPayPlatform orderPayPlatform) {
        this.orderPayPlatform_ = orderPayPlatform.getNumber();
    }

    private void setOrderPayPlatformValue(int i) {
        this.orderPayPlatform_ = i;
    }

    private void setOrderPayType(PaymentType paymentType) {
        this.orderPayType_ = paymentType.getNumber();
    }

    private void setOrderPayTypeValue(int i) {
        this.orderPayType_ = i;
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003Ȉ\u0004\f\u0005\f", new Object[]{"orderId_", "context_", "sign_", "orderPayType_", "orderPayPlatform_"});
            case 3:
                return new OrderStatusQueryRequest();
            case 4:
                return new OrderStatusQueryBuilder(getSharedDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OrderStatusQueryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderStatusQueryRequest.class) {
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

    public String getOrderId() {
        return this.orderId_;
    }

    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform forNumber = OrderPayPlatform.forNumber(this.orderPayPlatform_);
        return forNumber == null ? OrderPayPlatform.UNRECOGNIZED : forNumber;
    }

    public int getOrderPayPlatformValue() {
        return this.orderPayPlatform_;
    }

    public PaymentType getOrderPayType() {
        PaymentType forNumber = PaymentType.forNumber(this.orderPayType_);
        return forNumber == null ? PaymentType.UNRECOGNIZED : forNumber;
    }

    public int getOrderPayTypeValue() {
        return this.orderPayType_;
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

    public static OrderStatusQueryRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderStatusQueryRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OrderStatusQueryRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OrderStatusQueryRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OrderStatusQueryRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OrderStatusQueryRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OrderStatusQueryRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderStatusQueryRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderStatusQueryRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OrderStatusQueryRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
