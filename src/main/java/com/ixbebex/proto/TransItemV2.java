package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code TransItemV2}
 */
public final  class TransItemV2 extends
        GeneratedMessageLite<TransItemV2, TransItemV2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private TransItemV2() {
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

  public static final int INPUTSTRING_FIELD_NUMBER = 2;
  private String inputString_ = "";
  /**
   * <code>string inputString = 2;</code>
   * @return The inputString.
   */
  public String getInputString() {
    return inputString_;
  }
  /**
   * <code>string inputString = 2;</code>
   * @return The bytes for inputString.
   */
  public ByteString
  getInputStringBytes() {
    return ByteString.copyFromUtf8(inputString_);
  }
  /**
   * <code>string inputString = 2;</code>
   * @param value The inputString to set.
   */
  private void setInputString(
          String value) {
    Objects.requireNonNull(value);

    inputString_ = value;
  }
  /**
   * <code>string inputString = 2;</code>
   */
  private void clearInputString() {

    inputString_ = getDefaultInstance().getInputString();
  }
  /**
   * <code>string inputString = 2;</code>
   * @param value The bytes for inputString to set.
   */
  private void setInputStringBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    inputString_ = value.toStringUtf8();
  }

  public static final int INPUTLANG_FIELD_NUMBER = 3;
  private String inputLang_ = "";
  /**
   * <code>string inputLang = 3;</code>
   * @return The inputLang.
   */
  public String getInputLang() {
    return inputLang_;
  }
  /**
   * <code>string inputLang = 3;</code>
   * @return The bytes for inputLang.
   */
  public ByteString
  getInputLangBytes() {
    return ByteString.copyFromUtf8(inputLang_);
  }
  /**
   * <code>string inputLang = 3;</code>
   * @param value The inputLang to set.
   */
  private void setInputLang(
          String value) {
    Objects.requireNonNull(value);

    inputLang_ = value;
  }
  /**
   * <code>string inputLang = 3;</code>
   */
  private void clearInputLang() {

    inputLang_ = getDefaultInstance().getInputLang();
  }
  /**
   * <code>string inputLang = 3;</code>
   * @param value The bytes for inputLang to set.
   */
  private void setInputLangBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    inputLang_ = value.toStringUtf8();
  }

  public static final int TARGETLANG_FIELD_NUMBER = 4;
  private String targetLang_ = "";
  /**
   * <code>string targetLang = 4;</code>
   * @return The targetLang.
   */
  public String getTargetLang() {
    return targetLang_;
  }
  /**
   * <code>string targetLang = 4;</code>
   * @return The bytes for targetLang.
   */
  public ByteString
  getTargetLangBytes() {
    return ByteString.copyFromUtf8(targetLang_);
  }
  /**
   * <code>string targetLang = 4;</code>
   * @param value The targetLang to set.
   */
  private void setTargetLang(
          String value) {
    Objects.requireNonNull(value);

    targetLang_ = value;
  }
  /**
   * <code>string targetLang = 4;</code>
   */
  private void clearTargetLang() {

    targetLang_ = getDefaultInstance().getTargetLang();
  }
  /**
   * <code>string targetLang = 4;</code>
   * @param value The bytes for targetLang to set.
   */
  private void setTargetLangBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    targetLang_ = value.toStringUtf8();
  }

  public static TransItemV2 parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static TransItemV2 parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransItemV2 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static TransItemV2 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransItemV2 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static TransItemV2 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransItemV2 parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static TransItemV2 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransItemV2 parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransItemV2 parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransItemV2 parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static TransItemV2 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TransItemV2 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TransItemV2}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  TransItemV2, Builder> implements
          com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.ixbebex.proto.TransItemV2.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransItemV2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "id_",
                "inputString_",
                "inputLang_",
                "targetLang_",
        };
        String info =
                "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002" +
                        "\u0208\u0003\u0208\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TransItemV2> parser = PARSER;
        if (parser == null) {
          synchronized (TransItemV2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<TransItemV2>(
                              DEFAULT_INSTANCE);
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


  private static final TransItemV2 DEFAULT_INSTANCE;
  static {
    TransItemV2 defaultInstance = new TransItemV2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            TransItemV2.class, defaultInstance);
  }

  public static TransItemV2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TransItemV2> PARSER;

}
