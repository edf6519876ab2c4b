package com.ixbebex.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.LLMTransEngineConfigBuilder;
import builders.LLMTransEngineConfigOrBuilder;
import builders.TranslateMode;

public final class LLMTransEngineConfig extends
        GeneratedMessageLite<LLMTransEngineConfig,
                LLMTransEngineConfigBuilder> implements LLMTransEngineConfigOrBuilder {
  public static final int TRANSLATEMODE_FIELD_NUMBER = 1;
  private int translateMode_;
  /**
   * <code>.TranslateMode translateMode = 1;</code>
   */
  public int getTranslateModeValue() {
    return translateMode_;
  }
  /**
   * <code>.TranslateMode translateMode = 1;</code>
   */
  public TranslateMode getTranslateMode() {
    TranslateMode result = TranslateMode.forNumber(translateMode_);
    return result == null ? TranslateMode.UNRECOGNIZED : result;
  }
  /**
   * <code>.TranslateMode translateMode = 1;</code>
   */
  private void setTranslateModeValue(int value) {
    translateMode_ = value;
  }
  /**
   * <code>.TranslateMode translateMode = 1;</code>
   */
  private void setTranslateMode(TranslateMode value) {
    translateMode_ = value.getNumber();
  }
  /**
   * <code>.TranslateMode translateMode = 1;</code>
   */
  private void clearTranslateMode() {

    translateMode_ = 0;
  }

  public static final int ISAVAILABLE_FIELD_NUMBER = 2;
  private boolean isAvailable_;
  /**
   * <code>bool isAvailable = 2;</code>
   */
  public boolean getIsAvailable() {
    return isAvailable_;
  }
  /**
   * <code>bool isAvailable = 2;</code>
   */
  private void setIsAvailable(boolean value) {

    isAvailable_ = value;
  }
  /**
   * <code>bool isAvailable = 2;</code>
   */
  private void clearIsAvailable() {

    isAvailable_ = false;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_ = "";
  /**
   * <code>string name = 3;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 3;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int CNNAME_FIELD_NUMBER = 4;
  private String cnName_ = "";
  /**
   * <code>string cnName = 4;</code>
   */
  public String getCnName() {
    return cnName_;
  }
  /**
   * <code>string cnName = 4;</code>
   */
  public com.google.protobuf.ByteString
      getCnNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cnName_);
  }
  /**
   * <code>string cnName = 4;</code>
   */
  private void setCnName(
      String value) {
    value.getClass();

    cnName_ = value;
  }
  /**
   * <code>string cnName = 4;</code>
   */
  private void clearCnName() {

    cnName_ = getDefaultInstance().getCnName();
  }
  /**
   * <code>string cnName = 4;</code>
   */
  private void setCnNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cnName_ = value.toStringUtf8();
  }

  public static final int WITHCHARS_FIELD_NUMBER = 5;
  private boolean withChars_;
  /**
   * <code>bool withChars = 5;</code>
   */
  public boolean getWithChars() {
    return withChars_;
  }
  /**
   * <code>bool withChars = 5;</code>
   */
  private void setWithChars(boolean value) {

    withChars_ = value;
  }
  /**
   * <code>bool withChars = 5;</code>
   */
  private void clearWithChars() {

    withChars_ = false;
  }

  public static final int COINSRATIOINPUT_FIELD_NUMBER = 6;
  private int coinsRatioInput_;
  /**
   * <code>int32 coinsRatioInput = 6;</code>
   */
  public int getCoinsRatioInput() {
    return coinsRatioInput_;
  }
  /**
   * <code>int32 coinsRatioInput = 6;</code>
   */
  private void setCoinsRatioInput(int value) {

    coinsRatioInput_ = value;
  }
  /**
   * <code>int32 coinsRatioInput = 6;</code>
   */
  private void clearCoinsRatioInput() {

    coinsRatioInput_ = 0;
  }

  public static final int COINSRATIOOUTPUT_FIELD_NUMBER = 7;
  private int coinsRatioOutput_;
  /**
   * <code>int32 coinsRatioOutput = 7;</code>
   */
  public int getCoinsRatioOutput() {
    return coinsRatioOutput_;
  }
  /**
   * <code>int32 coinsRatioOutput = 7;</code>
   */
  private void setCoinsRatioOutput(int value) {

    coinsRatioOutput_ = value;
  }
  /**
   * <code>int32 coinsRatioOutput = 7;</code>
   */
  private void clearCoinsRatioOutput() {

    coinsRatioOutput_ = 0;
  }

  public static final int SPEED_FIELD_NUMBER = 8;
  private int speed_;
  /**
   * <code>int32 speed = 8;</code>
   */
  public int getSpeed() {
    return speed_;
  }
  /**
   * <code>int32 speed = 8;</code>
   */
  private void setSpeed(int value) {

    speed_ = value;
  }
  /**
   * <code>int32 speed = 8;</code>
   */
  private void clearSpeed() {

    speed_ = 0;
  }

  public static final int PRICE_FIELD_NUMBER = 9;
  private int price_;
  /**
   * <code>int32 price = 9;</code>
   */
  public int getPrice() {
    return price_;
  }
  /**
   * <code>int32 price = 9;</code>
   */
  private void setPrice(int value) {

    price_ = value;
  }
  /**
   * <code>int32 price = 9;</code>
   */
  private void clearPrice() {

    price_ = 0;
  }

  public static final int ACCURACY_FIELD_NUMBER = 10;
  private int accuracy_;
  /**
   * <code>int32 accuracy = 10;</code>
   */
  public int getAccuracy() {
    return accuracy_;
  }
  /**
   * <code>int32 accuracy = 10;</code>
   */
  private void setAccuracy(int value) {

    accuracy_ = value;
  }
  /**
   * <code>int32 accuracy = 10;</code>
   */
  private void clearAccuracy() {

    accuracy_ = 0;
  }

  public static final int RECOMMEND_FIELD_NUMBER = 11;
  private int recommend_;
  /**
   * <code>int32 recommend = 11;</code>
   */
  public int getRecommend() {
    return recommend_;
  }
  /**
   * <code>int32 recommend = 11;</code>
   */
  private void setRecommend(int value) {

    recommend_ = value;
  }
  /**
   * <code>int32 recommend = 11;</code>
   */
  private void clearRecommend() {

    recommend_ = 0;
  }

  private LLMTransEngineConfig() {}

  // Static entry point to the shared default instance.
  public static LLMTransEngineConfig accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LLMTransEngineConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LLMTransEngineConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LLMTransEngineConfig parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LLMTransEngineConfig parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LLMTransEngineConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }
  public static LLMTransEngineConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);

  }
  public static LLMTransEngineConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LLMTransEngineConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LLMTransEngineConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LLMTransEngineConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LLMTransEngineConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LLMTransEngineConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LLMTransEngineConfigBuilder newBuilder() {
    return (LLMTransEngineConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LLMTransEngineConfigBuilder newBuilder(LLMTransEngineConfig prototype) {
    return (LLMTransEngineConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LLMTransEngineConfig();
      }
      case NEW_BUILDER: {
        return new LLMTransEngineConfigBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "translateMode_",
            "isAvailable_",
            "name_",
            "cnName_",
            "withChars_",
            "coinsRatioInput_",
            "coinsRatioOutput_",
            "speed_",
            "price_",
            "accuracy_",
            "recommend_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\f\u0002\u0007\u0003\u0208\u0004" +
                  "\u0208\u0005\u0007\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LLMTransEngineConfig> parser = PARSER;
        if (parser == null) {
          synchronized (LLMTransEngineConfig.class) {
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


  private static final LLMTransEngineConfig DEFAULT_INSTANCE;
  static {
    LLMTransEngineConfig defaultInstance = new LLMTransEngineConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LLMTransEngineConfig.class, defaultInstance);
  }

  public static LLMTransEngineConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LLMTransEngineConfig> PARSER;

  public static com.google.protobuf.Parser<LLMTransEngineConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
