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

import builders.Currency;
import builders.SignalOrBuilder;
import builders.TaggedMessageBuilder;

/**
 * Protobuf type {@code PackageDefinition}
 */
public  final class PackageDefinition extends
        GeneratedMessageLite<
                PackageDefinition, TaggedMessageBuilder> implements
        SignalOrBuilder {
  private PackageDefinition() {
    id_ = "";
    desc_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   *  商品编号
   * </pre>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   *  商品编号
   * </pre>
   */
  public ByteString
  getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   *  商品编号
   * </pre>
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  /**
   * <pre>
   *  商品编号
   * </pre>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   *  商品编号
   * </pre>
   */
  private void setIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    id_ = value.toStringUtf8();
  }

  public static final int CURRENCY_FIELD_NUMBER = 2;
  private int currency_;
  /**
   * <pre>
   *  货币类型
   * </pre>
   */
  public int getCurrencyValue() {
    return currency_;
  }
  /**
   * <pre>
   *  货币类型
   * </pre>
   */

  public Currency getCurrency() {
    Currency result;
    switch (currency_) {
      case 0:
        result = Currency.USD;
        break;
      case 1:
        result = Currency.CNY;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? Currency.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *  货币类型
   * </pre>
   */
  private void setCurrencyValue(int value) {
      currency_ = value;
  }
  /**
   * <pre>
   *  货币类型
   * </pre>
   */
  private void setCurrency(Currency value) {
    currency_ = value.getNumber();
    
  }
  /**
   * <pre>
   *  货币类型
   * </pre>
   */
  private void clearCurrency() {
    
    currency_ = 0;
  }

  public static final int AMOUNT_FIELD_NUMBER = 3;
  private int amount_;
  /**
   * <pre>
   *  商品金额
   * </pre>
   */
  public int getAmount() {
    return amount_;
  }
  /**
   * <pre>
   *  商品金额
   * </pre>
   */
  private void setAmount(int value) {
    
    amount_ = value;
  }
  /**
   * <pre>
   *  商品金额
   * </pre>
   */
  private void clearAmount() {
    
    amount_ = 0;
  }

  public static final int EQUIVALENTAMOUNT_FIELD_NUMBER = 4;
  private int equivalentAmount_;
  public int getEquivalentAmount() {
    return equivalentAmount_;
  }
  private void setEquivalentAmount(int value) {
    
    equivalentAmount_ = value;
  }
  private void clearEquivalentAmount() {
    
    equivalentAmount_ = 0;
  }

  public static final int COINS_FIELD_NUMBER = 5;
  private int coins_;
  /**
   * <pre>
   *  商品金币
   * </pre>
   */
  public int getCoins() {
    return coins_;
  }
  /**
   * <pre>
   *  商品金币
   * </pre>
   */
  private void setCoins(int value) {
    
    coins_ = value;
  }
  /**
   * <pre>
   *  商品金币
   * </pre>
   */
  private void clearCoins() {
    
    coins_ = 0;
  }

  public static final int DESC_FIELD_NUMBER = 6;
  private String desc_;
  /**
   * <pre>
   *  商品描述
   * </pre>
   */
  public String getDesc() {
    return desc_;
  }
  /**
   * <pre>
   *  商品描述
   * </pre>
   */
  public ByteString
  getDescBytes() {
    return ByteString.copyFromUtf8(desc_);
  }
  /**
   * <pre>
   *  商品描述
   * </pre>
   */
  private void setDesc(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    desc_ = value;
  }
  /**
   * <pre>
   *  商品描述
   * </pre>
   */
  private void clearDesc() {
    
    desc_ = getDefaultInstance().getDesc();
  }
  /**
   * <pre>
   *  商品描述
   * </pre>
   */
  private void setDescBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    desc_ = value.toStringUtf8();
  }


  public static PackageDefinition parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PackageDefinition parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PackageDefinition parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PackageDefinition parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PackageDefinition parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PackageDefinition parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PackageDefinition parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PackageDefinition parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PackageDefinition parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PackageDefinition parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PackageDefinition parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PackageDefinition parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TaggedMessageBuilder newBuilder() {
    return (TaggedMessageBuilder)
        DEFAULT_INSTANCE.createBuilder();
  }
  public static TaggedMessageBuilder newBuilder(PackageDefinition prototype) {
    return (TaggedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
        Object[] objects = {"id_", "currency_", "amount_", "equivalentAmount_", "coins_", "desc_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\f\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208",
            objects);
      }
      case 3: {
        return new PackageDefinition();
      }
      case 4: {
        return new TaggedMessageBuilder(
            defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<PackageDefinition> parser = PARSER;
        if (parser == null) {
          synchronized (PackageDefinition.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PackageDefinition>(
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


  private static volatile Parser<PackageDefinition> PARSER;
  private static final PackageDefinition DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PackageDefinition();
    GeneratedMessageLite.registerDefaultInstance(
        PackageDefinition.class, DEFAULT_INSTANCE);
  }

  public static PackageDefinition defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PackageDefinition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PackageDefinition> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
