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

import builders.PinnedMessageBuilder;

public final class OrderStatusQueryResponse extends
        GeneratedMessageLite<OrderStatusQueryResponse, PinnedMessageBuilder> implements
        MessageLiteOrBuilder {
    private static final OrderStatusQueryResponse DEFAULT_INSTANCE;
    public static final int ORDERINFO_FIELD_NUMBER = 1;
    private OrderInfo orderInfo_;
    private static volatile Parser<OrderStatusQueryResponse> PARSER;

    static {
        OrderStatusQueryResponse orderStatusQueryResponse = new OrderStatusQueryResponse();
        DEFAULT_INSTANCE = orderStatusQueryResponse;
        GeneratedMessageLite.registerDefaultInstance(OrderStatusQueryResponse.class, orderStatusQueryResponse);
    }

    private OrderStatusQueryResponse() {
    }

    public static OrderStatusQueryResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearOrderInfo() {
        this.orderInfo_ = null;
    }

    public static OrderStatusQueryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOrderInfo(OrderInfo orderInfo) {
        orderInfo.getClass();
        OrderInfo orderInfo2 = this.orderInfo_;
        if (orderInfo2 == null || orderInfo2 == OrderInfo.getDefaultInstance()) {
            this.orderInfo_ = orderInfo;
        } else {
            GeneratedMessageLite.Builder newBuilder = OrderInfo.newBuilder(this.orderInfo_);
            newBuilder.mergeFrom(orderInfo);
            this.orderInfo_ = (OrderInfo) newBuilder.buildPartial();
        }
    }

    public static Parser<OrderStatusQueryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PinnedMessageBuilder newBuilder() {
        return (PinnedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PinnedMessageBuilder newBuilder(OrderStatusQueryResponse orderStatusQueryResponse) {
        return (PinnedMessageBuilder) DEFAULT_INSTANCE.createBuilder(orderStatusQueryResponse);
    }

    public static OrderStatusQueryResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderStatusQueryResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setOrderInfo(OrderInfo orderInfo) {
        orderInfo.getClass();
        this.orderInfo_ = orderInfo;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"orderInfo_"});
            case 3:
                return new OrderStatusQueryResponse();
            case 4:
                return new PinnedMessageBuilder(getSharedDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OrderStatusQueryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderStatusQueryResponse.class) {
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

    public OrderInfo getOrderInfo() {
        OrderInfo orderInfo = this.orderInfo_;
        return orderInfo == null ? OrderInfo.getDefaultInstance() : orderInfo;
    }

    public boolean hasOrderInfo() {
        return this.orderInfo_ != null;
    }

    public static OrderStatusQueryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderStatusQueryResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OrderStatusQueryResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OrderStatusQueryResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OrderStatusQueryResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OrderStatusQueryResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OrderStatusQueryResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OrderStatusQueryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OrderStatusQueryResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OrderStatusQueryResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
