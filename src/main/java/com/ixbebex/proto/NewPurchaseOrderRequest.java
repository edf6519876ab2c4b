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

import builders.NewPurchaseOrderBuilder;
import builders.NewPurchaseOrderOrBuilder;
import builders.OrderPayPlatform;
import builders.PaymentType;
import builders.SubPeriod;

public final class NewPurchaseOrderRequest extends GeneratedMessageLite<NewPurchaseOrderRequest, NewPurchaseOrderBuilder> implements NewPurchaseOrderOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 3;
    private static final NewPurchaseOrderRequest DEFAULT_INSTANCE;
    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 5;
    public static final int ORDERPAYTYPE_FIELD_NUMBER = 2;
    private static volatile Parser<NewPurchaseOrderRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 4;
    public static final int SUBPERIOD_FIELD_NUMBER = 1;
    private UserContext context_;
    private int orderPayPlatform_;
    private int orderPayType_;
    private int subPeriod_;
    private String sign_ = "";

    private NewPurchaseOrderRequest() {
    }

    public SubPeriod getSubPeriod() {
        SubPeriod result = SubPeriod.forNumber(this.subPeriod_);
        return result == null ? SubPeriod.UNRECOGNIZED : result;
    }

    public int getSubPeriodValue() {
        return this.subPeriod_;
    }

    private void setSubPeriodValue(int value) {
        this.subPeriod_ = value;
    }

    private void setSubPeriod(SubPeriod value) {
        this.subPeriod_ = value.getNumber();
    }

    private void clearSubPeriod() {
        this.subPeriod_ = 0;
    }

    public PaymentType getOrderPayType() {
        PaymentType result = PaymentType.forNumber(this.orderPayType_);
        return result == null ? PaymentType.UNRECOGNIZED : result;
    }

    public int getOrderPayTypeValue() {
        return this.orderPayType_;
    }

    private void setOrderPayTypeValue(int value) {
        this.orderPayType_ = value;
    }

    private void setOrderPayType(PaymentType value) {
        this.orderPayType_ = value.getNumber();
    }

    private void clearOrderPayType() {
        this.orderPayType_ = 0;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override // builders.NewPurchaseOrderOrBuilder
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

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    public int getOrderPayPlatformValue() {
        return this.orderPayPlatform_;
    }

    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform result = OrderPayPlatform.forNumber(this.orderPayPlatform_);
        return result == null ? OrderPayPlatform.UNRECOGNIZED : result;
    }

    private void setOrderPayPlatformValue(int value) {
        this.orderPayPlatform_ = value;
    }

    private void setOrderPayPlatform(OrderPayPlatform value) {
        this.orderPayPlatform_ = value.getNumber();
    }

    private void clearOrderPayPlatform() {
        this.orderPayPlatform_ = 0;
    }

    public static NewPurchaseOrderRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseOrderRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseOrderRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseOrderBuilder newBuilder() {
        return (NewPurchaseOrderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NewPurchaseOrderBuilder newBuilder(NewPurchaseOrderRequest prototype) {
        return (NewPurchaseOrderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // cases are the MethodToInvoke ordinals
        switch (method.ordinal()) {
            case 3:
                return new NewPurchaseOrderRequest();
            case 4:
                return new NewPurchaseOrderBuilder(defaultInstance());
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\f\u0002\f\u0003\t\u0004\u0208\u0005\f", new Object[]{"subPeriod_", "orderPayType_", "context_", "sign_", "orderPayPlatform_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NewPurchaseOrderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NewPurchaseOrderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NewPurchaseOrderRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewPurchaseOrderRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NewPurchaseOrderRequest newPurchaseOrderRequest = new NewPurchaseOrderRequest();
        DEFAULT_INSTANCE = newPurchaseOrderRequest;
        GeneratedMessageLite.registerDefaultInstance(NewPurchaseOrderRequest.class, newPurchaseOrderRequest);
    }

    public static NewPurchaseOrderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setContextCast(NewPurchaseOrderRequest instance, UserContext value) {
        instance.setContext(value);
    }

    public static void setOrderPayTypeCast(NewPurchaseOrderRequest instance, PaymentType value) {
        instance.setOrderPayType(value);
    }

    public static void setSignCast(NewPurchaseOrderRequest instance, String value) {
        instance.setSign(value);
    }

    public static void setSubPeriodCast(NewPurchaseOrderRequest instance, SubPeriod value) {
        instance.setSubPeriod(value);
    }
}
