package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.OpenMessageBuilder;

public final class NewPurchaseOrderResponse extends GeneratedMessageLite<NewPurchaseOrderResponse, OpenMessageBuilder> implements MessageLiteOrBuilder {
    private static final NewPurchaseOrderResponse DEFAULT_INSTANCE;
    public static final int NEWORDER_FIELD_NUMBER = 1;
    private static volatile Parser<NewPurchaseOrderResponse> PARSER = null;
    public static final int WAITINGPAYORDER_FIELD_NUMBER = 2;
    private int bitField0_;
    private OrderInfo newOrder_;
    private OrderInfo waitingPayOrder_;

    private NewPurchaseOrderResponse() {
    }

    public boolean hasNewOrder() {
        return (this.bitField0_ & 1) != 0;
    }

    public OrderInfo getNewOrder() {
        OrderInfo orderInfo = this.newOrder_;
        return orderInfo == null ? OrderInfo.getDefaultInstance() : orderInfo;
    }

    private void setNewOrder(OrderInfo value) {
        value.getClass();
        this.newOrder_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeNewOrder(OrderInfo value) {
        value.getClass();
        OrderInfo orderInfo = this.newOrder_;
        if (orderInfo == null || orderInfo == OrderInfo.getDefaultInstance()) {
            this.newOrder_ = value;
        } else {
            this.newOrder_ = (OrderInfo) OrderInfo.newBuilder(this.newOrder_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearNewOrder() {
        this.newOrder_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasWaitingPayOrder() {
        return (this.bitField0_ & 2) != 0;
    }

    public OrderInfo getWaitingPayOrder() {
        OrderInfo orderInfo = this.waitingPayOrder_;
        return orderInfo == null ? OrderInfo.getDefaultInstance() : orderInfo;
    }

    private void setWaitingPayOrder(OrderInfo value) {
        value.getClass();
        this.waitingPayOrder_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeWaitingPayOrder(OrderInfo value) {
        value.getClass();
        OrderInfo orderInfo = this.waitingPayOrder_;
        if (orderInfo == null || orderInfo == OrderInfo.getDefaultInstance()) {
            this.waitingPayOrder_ = value;
        } else {
            this.waitingPayOrder_ = (OrderInfo) OrderInfo.newBuilder(this.waitingPayOrder_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearWaitingPayOrder() {
        this.waitingPayOrder_ = null;
        this.bitField0_ &= -3;
    }

    public static NewPurchaseOrderResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseOrderResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseOrderResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseOrderResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseOrderResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseOrderResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenMessageBuilder newBuilder() {
        return (OpenMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OpenMessageBuilder newBuilder(NewPurchaseOrderResponse prototype) {
        return (OpenMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // cases are the MethodToInvoke ordinals
        switch (method.ordinal()) {
            case 3:
                return new NewPurchaseOrderResponse();
            case 4:
                return new OpenMessageBuilder(defaultInstance());
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "newOrder_", "waitingPayOrder_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NewPurchaseOrderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NewPurchaseOrderResponse.class) {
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

    public static NewPurchaseOrderResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewPurchaseOrderResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NewPurchaseOrderResponse newPurchaseOrderResponse = new NewPurchaseOrderResponse();
        DEFAULT_INSTANCE = newPurchaseOrderResponse;
        GeneratedMessageLite.registerDefaultInstance(NewPurchaseOrderResponse.class, newPurchaseOrderResponse);
    }

    public static NewPurchaseOrderResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
