package com.ixbebex.proto;

import com.google.protobuf.GeneratedMessageLite;

import builders.ChainedMessageBuilder;
import builders.SentinelOrBuilder;
import builders.SubPeriod;

/** Protobuf type {@code ProPrice} */
public final class ProPrice extends
    GeneratedMessageLite<ProPrice, ChainedMessageBuilder> implements
    SentinelOrBuilder {
  private ProPrice() {
    desc_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  public int getId() {
    return id_;
  }
  /**
   * <code>int32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0;
  }

  public static final int SUBPERIOD_FIELD_NUMBER = 2;
  private int subPeriod_;
  /**
   * <code>SubPeriod subPeriod = 2;</code>
   * @return The enum numeric value on the wire for subPeriod.
   */
  public int getSubPeriodValue() {
    return subPeriod_;
  }
  /**
   * <code>SubPeriod subPeriod = 2;</code>
   * @return The subPeriod.
   */
  public SubPeriod getSubPeriod() {
    SubPeriod result = SubPeriod.forNumber(subPeriod_);
    return result == null ? SubPeriod.UNRECOGNIZED : result;
  }
  /**
   * <code>SubPeriod subPeriod = 2;</code>
   * @param value The enum numeric value on the wire for subPeriod to set.
   */
  private void setSubPeriodValue(int value) {
      subPeriod_ = value;
  }
  /**
   * <code>SubPeriod subPeriod = 2;</code>
   * @param value The subPeriod to set.
   */
  private void setSubPeriod(SubPeriod value) {
    subPeriod_ = value.getNumber();
    
  }
  /**
   * <code>SubPeriod subPeriod = 2;</code>
   */
  private void clearSubPeriod() {
    
    subPeriod_ = 0;
  }

  public static final int AMOUNT_FIELD_NUMBER = 3;
  private int amount_;
  /**
   * <code>int32 amount = 3;</code>
   * @return The amount.
   */
  public int getAmount() {
    return amount_;
  }
  /**
   * <code>int32 amount = 3;</code>
   * @param value The amount to set.
   */
  private void setAmount(int value) {
    
    amount_ = value;
  }
  /**
   * <code>int32 amount = 3;</code>
   */
  private void clearAmount() {
    
    amount_ = 0;
  }

  public static final int DESC_FIELD_NUMBER = 4;
  private String desc_;
  /**
   * <code>string desc = 4;</code>
   * @return The desc.
   */
  public String getDesc() {
    return desc_;
  }
  /**
   * <code>string desc = 4;</code>
   * @return The bytes for desc.
   */
  public com.google.protobuf.ByteString
      getDescBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(desc_);
  }
  /**
   * <code>string desc = 4;</code>
   * @param value The desc to set.
   */
  private void setDesc(
      String value) {
    value.getClass();
  
    desc_ = value;
  }
  /**
   * <code>string desc = 4;</code>
   */
  private void clearDesc() {
    
    desc_ = getDefaultInstance().getDesc();
  }
  /**
   * <code>string desc = 4;</code>
   * @param value The bytes for desc to set.
   */
  private void setDescBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    desc_ = value.toStringUtf8();
    
  }

  public static final int ORIGINALAMOUNT_FIELD_NUMBER = 5;
  private int originalAmount_;
  /**
   * <code>int32 originalAmount = 5;</code>
   * @return The originalAmount.
   */
  public int getOriginalAmount() {
    return originalAmount_;
  }
  /**
   * <code>int32 originalAmount = 5;</code>
   * @param value The originalAmount to set.
   */
  private void setOriginalAmount(int value) {
    
    originalAmount_ = value;
  }
  /**
   * <code>int32 originalAmount = 5;</code>
   */
  private void clearOriginalAmount() {
    
    originalAmount_ = 0;
  }

  public static ProPrice parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProPrice parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProPrice parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProPrice parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProPrice parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProPrice parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProPrice parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProPrice parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProPrice parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProPrice parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProPrice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProPrice parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChainedMessageBuilder newBuilder() {
    return (ChainedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ChainedMessageBuilder newBuilder(ProPrice prototype) {
    return (ChainedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new ProPrice();
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 2: {
          Object[] objects = new Object[] {
            "id_",
            "subPeriod_",
            "amount_",
            "desc_",
            "originalAmount_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003\u0004\u0004\u0208" +
              "\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new ChainedMessageBuilder(defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<ProPrice> parser = PARSER;
        if (parser == null) {
          synchronized (ProPrice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProPrice>(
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


  private static final ProPrice DEFAULT_INSTANCE;
  static {
    ProPrice defaultInstance = new ProPrice();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProPrice.class, defaultInstance);
  }

  public static ProPrice defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProPrice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProPrice> PARSER;

  public static com.google.protobuf.Parser<ProPrice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
