package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.OrderPayPlatform;
import builders.PaymentType;
import builders.OrderPayStatus;
import builders.CoreMessageBuilder;

public final class OrderInfo extends
        GeneratedMessageLite<OrderInfo, CoreMessageBuilder> implements
        MessageLiteOrBuilder {
    private OrderInfo() {
        bzOrderId_ = "";
        thirdOrderInfo_ = "";
        orderPayType_ = 0;
        orderPayStatus_ = 0;
        orderPayPlatform_ = 0;
    }
    public static final int PROPRICE_FIELD_NUMBER = 1;
    private ProPrice proPrice_;
    /**
     * <code>ProPrice proPrice = 1;</code>
     * @return Whether the proPrice field is set.
     */
    public boolean hasProPrice() {
        return proPrice_ != null;
    }
    /**
     * <code>ProPrice proPrice = 1;</code>
     * @return The proPrice.
     */
    public ProPrice getProPrice() {
        return proPrice_ == null ? ProPrice.getDefaultInstance() : proPrice_;
    }
    /**
     * <code>ProPrice proPrice = 1;</code>
     */
    private void setProPrice(ProPrice value) {
        value.getClass();
        proPrice_ = value;

    }
    /**
     * <code>ProPrice proPrice = 1;</code>
     */

    private void mergeProPrice(ProPrice value) {
        value.getClass();
        if (proPrice_ != null &&
                proPrice_ != ProPrice.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ProPrice.newBuilder(proPrice_);
            builder.mergeFrom(value);
            proPrice_ = (ProPrice) builder.buildPartial();
        } else {
            proPrice_ = value;
        }

    }
    /**
     * <code>ProPrice proPrice = 1;</code>
     */
    private void clearProPrice() {  proPrice_ = null;

    }

    public static final int BZORDERID_FIELD_NUMBER = 2;
    private String bzOrderId_;
    /**
     * <code>string bzOrderId = 2;</code>
     * @return The bzOrderId.
     */
    public String getBzOrderId() {
        return bzOrderId_;
    }
    /**
     * <code>string bzOrderId = 2;</code>
     * @return The bytes for bzOrderId.
     */
    public ByteString
    getBzOrderIdBytes() {
        return ByteString.copyFromUtf8(bzOrderId_);
    }
    /**
     * <code>string bzOrderId = 2;</code>
     * @param value The bzOrderId to set.
     */
    private void setBzOrderId(
            String value) {
        value.getClass();
        bzOrderId_ = value;
    }
    /**
     * <code>string bzOrderId = 2;</code>
     */
    private void clearBzOrderId() {

        bzOrderId_ = getDefaultInstance().getBzOrderId();
    }
    /**
     * <code>string bzOrderId = 2;</code>
     * @param value The bytes for bzOrderId to set.
     */
    private void setBzOrderIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bzOrderId_ = value.toStringUtf8();

    }

    public static final int THIRDORDERINFO_FIELD_NUMBER = 3;
    private String thirdOrderInfo_;
    /**
     * <code>string thirdOrderInfo = 3;</code>
     * @return The thirdOrderInfo.
     */
    public String getThirdOrderInfo() {
        return thirdOrderInfo_;
    }
    /**
     * <code>string thirdOrderInfo = 3;</code>
     * @return The bytes for thirdOrderInfo.
     */
    public ByteString
    getThirdOrderInfoBytes() {
        return ByteString.copyFromUtf8(thirdOrderInfo_);
    }
    /**
     * <code>string thirdOrderInfo = 3;</code>
     * @param value The thirdOrderInfo to set.
     */
    private void setThirdOrderInfo(
            String value) {
        value.getClass();
        thirdOrderInfo_ = value;
    }
    /**
     * <code>string thirdOrderInfo = 3;</code>
     */
    private void clearThirdOrderInfo() {

        thirdOrderInfo_ = getDefaultInstance().getThirdOrderInfo();
    }
    /**
     * <code>string thirdOrderInfo = 3;</code>
     * @param value The bytes for thirdOrderInfo to set.
     */
    private void setThirdOrderInfoBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        thirdOrderInfo_ = value.toStringUtf8();

    }

    public static final int SDKPARAMS_FIELD_NUMBER = 4;
    private OutPayParams sdkParams_;
    /**
     * <code>OutPayParams sdkParams = 4;</code>
     * @return Whether the sdkParams field is set.
     */
    public boolean hasSdkParams() {
        return sdkParams_ != null;
    }
    /**
     * <code>OutPayParams sdkParams = 4;</code>
     * @return The sdkParams.
     */
    public OutPayParams getSdkParams() {
        return sdkParams_ == null ? OutPayParams.getDefaultInstance() : sdkParams_;
    }
    /**
     * <code>OutPayParams sdkParams = 4;</code>
     */
    private void setSdkParams(OutPayParams value) {
        value.getClass();
        sdkParams_ = value;

    }
    /**
     * <code>OutPayParams sdkParams = 4;</code>
     */

    private void mergeSdkParams(OutPayParams value) {
        value.getClass();
        if (sdkParams_ != null &&
                sdkParams_ != OutPayParams.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = OutPayParams.newBuilder(sdkParams_);
            builder.mergeFrom(value);
            sdkParams_ = (OutPayParams) builder.buildPartial();
        } else {
            sdkParams_ = value;
        }

    }
    /**
     * <code>OutPayParams sdkParams = 4;</code>
     */
    private void clearSdkParams() {  sdkParams_ = null;

    }

    public static final int ORDERPAYTYPE_FIELD_NUMBER = 5;
    private int orderPayType_;
    /**
     * <code>PaymentType orderPayType = 5;</code>
     * @return The enum numeric value on the wire for orderPayType.
     */
    public int getOrderPayTypeValue() {
        return orderPayType_;
    }
    /**
     * <code>PaymentType orderPayType = 5;</code>
     * @return The orderPayType.
     */
    public PaymentType getOrderPayType() {
        PaymentType result = PaymentType.forNumber(orderPayType_);
        return result == null ? PaymentType.UNRECOGNIZED : result;
    }
    /**
     * <code>PaymentType orderPayType = 5;</code>
     * @param value The enum numeric value on the wire for orderPayType to set.
     */
    private void setOrderPayTypeValue(int value) {
        orderPayType_ = value;
    }
    /**
     * <code>PaymentType orderPayType = 5;</code>
     * @param value The orderPayType to set.
     */
    private void setOrderPayType(PaymentType value) {
        orderPayType_ = value.getNumber();

    }
    /**
     * <code>PaymentType orderPayType = 5;</code>
     */
    private void clearOrderPayType() {

        orderPayType_ = 0;
    }

    public static final int CREATETIME_FIELD_NUMBER = 6;
    private long createTime_;
    /**
     * <code>int64 createTime = 6;</code>
     * @return The createTime.
     */
    public long getCreateTime() {
        return createTime_;
    }
    /**
     * <code>int64 createTime = 6;</code>
     * @param value The createTime to set.
     */
    private void setCreateTime(long value) {

        createTime_ = value;
    }
    /**
     * <code>int64 createTime = 6;</code>
     */
    private void clearCreateTime() {

        createTime_ = 0L;
    }

    public static final int PAYTIME_FIELD_NUMBER = 7;
    private long payTime_;
    /**
     * <code>int64 payTime = 7;</code>
     * @return The payTime.
     */
    public long getPayTime() {
        return payTime_;
    }
    /**
     * <code>int64 payTime = 7;</code>
     * @param value The payTime to set.
     */
    private void setPayTime(long value) {

        payTime_ = value;
    }
    /**
     * <code>int64 payTime = 7;</code>
     */
    private void clearPayTime() {

        payTime_ = 0L;
    }

    public static final int AMOUNT_FIELD_NUMBER = 8;
    private int amount_;
    /**
     * <code>int32 amount = 8;</code>
     * @return The amount.
     */
    public int getAmount() {
        return amount_;
    }
    /**
     * <code>int32 amount = 8;</code>
     * @param value The amount to set.
     */
    private void setAmount(int value) {

        amount_ = value;
    }
    /**
     * <code>int32 amount = 8;</code>
     */
    private void clearAmount() {

        amount_ = 0;
    }

    public static final int ORDERPAYSTATUS_FIELD_NUMBER = 9;
    private int orderPayStatus_;
    /**
     * <code>OrderPayStatus orderPayStatus = 9;</code>
     * @return The enum numeric value on the wire for orderPayStatus.
     */
    public int getOrderPayStatusValue() {
        return orderPayStatus_;
    }
    /**
     * <code>OrderPayStatus orderPayStatus = 9;</code>
     * @return The orderPayStatus.
     */
    public OrderPayStatus getOrderPayStatus() {
        OrderPayStatus result = OrderPayStatus.forNumber(orderPayStatus_);
        return result == null ? OrderPayStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>OrderPayStatus orderPayStatus = 9;</code>
     * @param value The enum numeric value on the wire for orderPayStatus to set.
     */
    private void setOrderPayStatusValue(int value) {
        orderPayStatus_ = value;
    }
    /**
     * <code>OrderPayStatus orderPayStatus = 9;</code>
     * @param value The orderPayStatus to set.
     */
    private void setOrderPayStatus(OrderPayStatus value) {
        orderPayStatus_ = value.getNumber();

    }
    /**
     * <code>OrderPayStatus orderPayStatus = 9;</code>
     */
    private void clearOrderPayStatus() {

        orderPayStatus_ = 0;
    }

    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 10;
    private int orderPayPlatform_;
    /**
     * <code>OrderPayPlatform orderPayPlatform = 10;</code>
     * @return The enum numeric value on the wire for orderPayPlatform.
     */
    public int getOrderPayPlatformValue() {
        return orderPayPlatform_;
    }
    /**
     * <code>OrderPayPlatform orderPayPlatform = 10;</code>
     * @return The orderPayPlatform.
     */
    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform result = OrderPayPlatform.forNumber(orderPayPlatform_);
        return result == null ? OrderPayPlatform.UNRECOGNIZED : result;
    }
    /**
     * <code>OrderPayPlatform orderPayPlatform = 10;</code>
     * @param value The enum numeric value on the wire for orderPayPlatform to set.
     */
    private void setOrderPayPlatformValue(int value) {
        orderPayPlatform_ = value;
    }
    /**
     * <code>OrderPayPlatform orderPayPlatform = 10;</code>
     * @param value The orderPayPlatform to set.
     */
    private void setOrderPayPlatform(OrderPayPlatform value) {
        orderPayPlatform_ = value.getNumber();

    }
    /**
     * <code>OrderPayPlatform orderPayPlatform = 10;</code>
     */
    private void clearOrderPayPlatform() {

        orderPayPlatform_ = 0;
    }

    public static OrderInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoreMessageBuilder newBuilder() {
        return (CoreMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CoreMessageBuilder newBuilder(OrderInfo prototype) {
        return (CoreMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderInfo();
            }
            case NEW_BUILDER: {
                return new CoreMessageBuilder(getInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "proPrice_",
                        "bzOrderId_",
                        "thirdOrderInfo_",
                        "sdkParams_",
                        "orderPayType_",
                        "createTime_",
                        "payTime_",
                        "amount_",
                        "orderPayStatus_",
                        "orderPayPlatform_",
                };
                String info =
                        "\0\n\0\0\u0001\n\n\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\t\u0005\f\u0006\u0002\u0007\u0002\b\u0004\t\f\n\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderInfo>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final OrderInfo DEFAULT_INSTANCE;
    static {
        OrderInfo defaultInstance = new OrderInfo ();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderInfo.class, defaultInstance);
    }

    public static OrderInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderInfo> PARSER;

    public static OrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
