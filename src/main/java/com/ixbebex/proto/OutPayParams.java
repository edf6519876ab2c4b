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

import builders.QueuedMessageBuilder;

/**
 * Protobuf type {@code OutPayParams}
 */
public  final class OutPayParams extends
        GeneratedMessageLite<
                OutPayParams, QueuedMessageBuilder> implements
        MessageLiteOrBuilder {
  private OutPayParams() {
    nonce_ = "";
    timestamp_ = "";
    sign_ = "";
    alipayOrderInfo_ = "";
  }
  public static final int NONCE_FIELD_NUMBER = 1;
  private String nonce_;
  /**
   * <pre>
   *随机字符串
   * </pre>
   */
  public String getNonce() {
    return nonce_;
  }
  /**
   * <pre>
   *随机字符串
   * </pre>
   */
  public ByteString
  getNonceBytes() {
    return ByteString.copyFromUtf8(nonce_);
  }
  /**
   * <pre>
   *随机字符串
   * </pre>
   */
  private void setNonce(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    nonce_ = value;
  }
  /**
   * <pre>
   *随机字符串
   * </pre>
   */
  private void clearNonce() {
    
    nonce_ = getDefaultInstance().getNonce();
  }
  /**
   * <pre>
   *随机字符串
   * </pre>
   */
  private void setNonceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    nonce_ = value.toStringUtf8();
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private String timestamp_;
  /**
   * <pre>
   *时间戳
   * </pre>
   */
  public String getTimestamp() {
    return timestamp_;
  }
  /**
   * <pre>
   *时间戳
   * </pre>
   */
  public ByteString
  getTimestampBytes() {
    return ByteString.copyFromUtf8(timestamp_);
  }
  /**
   * <pre>
   *时间戳
   * </pre>
   */
  private void setTimestamp(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    timestamp_ = value;
  }
  /**
   * <pre>
   *时间戳
   * </pre>
   */
  private void clearTimestamp() {
    
    timestamp_ = getDefaultInstance().getTimestamp();
  }
  /**
   * <pre>
   *时间戳
   * </pre>
   */
  private void setTimestampBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    timestamp_ = value.toStringUtf8();
  }

  public static final int SIGN_FIELD_NUMBER = 3;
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
  /**
   * <pre>
   *签名
   * </pre>
   */
  private void setSign(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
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

  public static final int ALIPAYORDERINFO_FIELD_NUMBER = 4;
  private String alipayOrderInfo_;
  /**
   * <pre>
   *调用支付宝需要支付的订单信息
   * </pre>
   */
  public String getAlipayOrderInfo() {
    return alipayOrderInfo_;
  }
  /**
   * <pre>
   *调用支付宝需要支付的订单信息
   * </pre>
   */
  public ByteString
  getAlipayOrderInfoBytes() {
    return ByteString.copyFromUtf8(alipayOrderInfo_);
  }
  /**
   * <pre>
   *调用支付宝需要支付的订单信息
   * </pre>
   */
  private void setAlipayOrderInfo(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    alipayOrderInfo_ = value;
  }
  /**
   * <pre>
   *调用支付宝需要支付的订单信息
   * </pre>
   */
  private void clearAlipayOrderInfo() {
    
    alipayOrderInfo_ = getDefaultInstance().getAlipayOrderInfo();
  }
  /**
   * <pre>
   *调用支付宝需要支付的订单信息
   * </pre>
   */
  private void setAlipayOrderInfoBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    alipayOrderInfo_ = value.toStringUtf8();
  }


  public static OutPayParams parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutPayParams parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutPayParams parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutPayParams parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutPayParams parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutPayParams parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutPayParams parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OutPayParams parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OutPayParams parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OutPayParams parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OutPayParams parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OutPayParams parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueuedMessageBuilder newBuilder() {
    return (QueuedMessageBuilder)
        DEFAULT_INSTANCE.createBuilder();
  }
  public static QueuedMessageBuilder newBuilder(OutPayParams prototype) {
    return (QueuedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // cases follow the declaration order of MethodToInvoke
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // field names and encoded field layout for the lite runtime
        Object[] objects = {"nonce_", "timestamp_", "sign_", "alipayOrderInfo_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
      }
      case 3: {
        return new OutPayParams();
      }
      case 4: {
        return new QueuedMessageBuilder(
            defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<OutPayParams> parser = PARSER;
        if (parser == null) {
          synchronized (OutPayParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OutPayParams>(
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


  private static volatile Parser<OutPayParams> PARSER;
  private static final OutPayParams DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OutPayParams();
    GeneratedMessageLite.registerDefaultInstance(
        OutPayParams.class, DEFAULT_INSTANCE);
  }

  public static OutPayParams defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OutPayParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<OutPayParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
