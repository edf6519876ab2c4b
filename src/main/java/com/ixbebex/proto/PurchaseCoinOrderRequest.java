package com.ixbebex.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import protoutil.MessageMerger;

import builders.OrderPayPlatform;
import builders.PaymentType;
import builders.PurchaseCoinOrderBuilder;
import builders.PurchaseCoinOrderOrBuilder;

public final class PurchaseCoinOrderRequest extends
    GeneratedMessageLite<PurchaseCoinOrderRequest, PurchaseCoinOrderBuilder> implements
    PurchaseCoinOrderOrBuilder {
  private PurchaseCoinOrderRequest() {
    orderId_ = "";
    sign_ = "";
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private String orderId_;
  /**
   * <code>string orderId = 1;</code>
   * @return The orderId.
   */
  public String getOrderId() {
    return orderId_;
  }
  /**
   * <code>string orderId = 1;</code>
   * @return The bytes for orderId.
   */
  public com.google.protobuf.ByteString
      getOrderIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
  }
  /**
   * <code>string orderId = 1;</code>
   * @param value The orderId to set.
   */
  private void setOrderId(
      String value) {
    value.getClass();

    orderId_ = value;
  }
  /**
   * <code>string orderId = 1;</code>
   */
  private void clearOrderId() {

    orderId_ = getDefaultInstance().getOrderId();
  }
  /**
   * <code>string orderId = 1;</code>
   * @param value The bytes for orderId to set.
   */
  private void setOrderIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orderId_ = value.toStringUtf8();

  }

  public static final int CONTEXT_FIELD_NUMBER = 2;
  private UserContext context_;
  /**
   * <code>UserContext context = 2;</code>
   */
  public boolean hasContext() {
    return context_ != null;
  }
  /**
   * <code>UserContext context = 2;</code>
   * @return The context.
   */
  @Override
  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }
  /**
   * <code>UserContext context = 2;</code>
   * @param value The context to set.
   */
  private void setContext(UserContext value) {
    value.getClass();
  context_ = value;
    
    }
  /**
   * <code>UserContext context = 2;</code>
   */
  private void mergeContext(UserContext value) {
    value.getClass();
  if (context_ != null &&
        context_ != UserContext.getDefaultInstance()) {
      context_ = (UserContext) MessageMerger.merge(context_, value);
    } else {
      context_ = value;
    }
    
  }
  /**
   * <code>UserContext context = 2;</code>
   */
  private void clearContext() {
  context_ = null;
    
  }

  public static final int SIGN_FIELD_NUMBER = 3;
  private String sign_;
  /**
   * <code>string sign = 3;</code>
   * @return The sign.
   */
  public String getSign() {
    return sign_;
  }
  /**
   * <code>string sign = 3;</code>
   * @return The bytes for sign.
   */
  public com.google.protobuf.ByteString
      getSignBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sign_);
  }
  /**
   * <code>string sign = 3;</code>
   * @param value The sign to set.
   */
  private void setSign(
      String value) {
    value.getClass();

    sign_ = value;
  }
  /**
   * <code>string sign = 3;</code>
   */
  private void clearSign() {

    sign_ = getDefaultInstance().getSign();
  }
  /**
   * <code>string sign = 3;</code>
   * @param value The bytes for sign to set.
   */
  private void setSignBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sign_ = value.toStringUtf8();

  }

  public static final int ORDERPAYTYPE_FIELD_NUMBER = 4;
  private int orderPayType_;
  /**
   * <code>PaymentType orderPayType = 4;</code>
   * @return The enum numeric value on the wire for orderPayType.
   */
  public int getOrderPayTypeValue() {
    return orderPayType_;
  }
  /**
   * <code>PaymentType orderPayType = 4;</code>
   * @return The orderPayType.
   */
  public PaymentType getOrderPayType() {
    PaymentType result = PaymentType.forNumber(orderPayType_);
    return result == null ? PaymentType.UNRECOGNIZED : result;
  }
  /**
   * <code>PaymentType orderPayType = 4;</code>
   * @param value The enum numeric value on the wire for orderPayType to set.
   */
  private void setOrderPayTypeValue(int value) {
      orderPayType_ = value;
  }
  /**
   * <code>PaymentType orderPayType = 4;</code>
   * @param value The orderPayType to set.
   */
  private void setOrderPayType(PaymentType value) {
    orderPayType_ = value.getNumber();

  }
  /**
   * <code>PaymentType orderPayType = 4;</code>
   */
  private void clearOrderPayType() {

    orderPayType_ = 0;
  }

  public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 5;
  private int orderPayPlatform_;
  /**
   * <code>OrderPayPlatform orderPayPlatform = 5;</code>
   * @return The enum numeric value on the wire for orderPayPlatform.
   */
  public int getOrderPayPlatformValue() {
    return orderPayPlatform_;
  }
  /**
   * <code>OrderPayPlatform orderPayPlatform = 5;</code>
   * @return The orderPayPlatform.
   */
  public OrderPayPlatform getOrderPayPlatform() {
    OrderPayPlatform result = OrderPayPlatform.forNumber(orderPayPlatform_);
    return result == null ? OrderPayPlatform.UNRECOGNIZED : result;
  }
  /**
   * <code>OrderPayPlatform orderPayPlatform = 5;</code>
   * @param value The enum numeric value on the wire for orderPayPlatform to set.
   */
  private void setOrderPayPlatformValue(int value) {
      orderPayPlatform_ = value;
  }
  /**
   * <code>OrderPayPlatform orderPayPlatform = 5;</code>
   * @param value The orderPayPlatform to set.
   */
  private void setOrderPayPlatform(OrderPayPlatform value) {
    orderPayPlatform_ = value.getNumber();

  }
  /**
   * <code>OrderPayPlatform orderPayPlatform = 5;</code>
   */
  private void clearOrderPayPlatform() {

    orderPayPlatform_ = 0;
  }

  public static PurchaseCoinOrderRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PurchaseCoinOrderRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PurchaseCoinOrderRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PurchaseCoinOrderRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PurchaseCoinOrderRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PurchaseCoinOrderRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PurchaseCoinOrderBuilder newBuilder() {
    return (PurchaseCoinOrderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static PurchaseCoinOrderBuilder newBuilder(PurchaseCoinOrderRequest prototype) {
    return (PurchaseCoinOrderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new PurchaseCoinOrderRequest();
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 2: {
          Object[] objects = new Object[] {
            "orderId_",
            "context_",
            "sign_",
            "orderPayType_",
            "orderPayPlatform_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\u0208" +
              "\u0004\f\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new PurchaseCoinOrderBuilder(defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<PurchaseCoinOrderRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PurchaseCoinOrderRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PurchaseCoinOrderRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PurchaseCoinOrderRequest DEFAULT_INSTANCE;
  static {
    PurchaseCoinOrderRequest defaultInstance = new PurchaseCoinOrderRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PurchaseCoinOrderRequest.class, defaultInstance);
  }

  public static PurchaseCoinOrderRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PurchaseCoinOrderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void assignOrderId(PurchaseCoinOrderRequest builder, String orderid) {
    builder.setOrderId(orderid);
  }
  public static void assignContext(PurchaseCoinOrderRequest builder, UserContext context){
    builder.setContext(context);
  }
  public static void assignSign(PurchaseCoinOrderRequest builder, String sign){
    builder.setSign(sign);
  }
  private static volatile Parser<PurchaseCoinOrderRequest> PARSER;

  public static Parser<PurchaseCoinOrderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
