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

import builders.RecordOnlineTransV2Builder;
import builders.ServiceContextOrBuilder;

public  final class RecordOnlineTransV2Request extends
        GeneratedMessageLite<
                RecordOnlineTransV2Request, RecordOnlineTransV2Builder> implements
        ServiceContextOrBuilder {
  private RecordOnlineTransV2Request() {
    sign_ = "";
    inputData_ = "";
  }

  @Override
  public  UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }

  private void setContext(UserContext value) {
    value.getClass();
    context_ = value;
  }

  // Merges value into an already set, non-default context; otherwise replaces it.
  private void mergeContext(UserContext value) {
    value.getClass();
    if (context_ != null &&
            context_ != UserContext.getDefaultInstance()) {
      context_ = (UserContext) MessageMerger.merge(context_, value);
    } else {
      context_ = value;
    }
  }

  private void clearContext() {
    context_ = null;
  }

  public static final int SIGN_FIELD_NUMBER = 2;
  private String sign_;
  /**
   * <code>string sign = 2;</code>
   */
  public  String getSign() {
    return sign_;
  }
  /**
   * <code>string sign = 2;</code>
   */
  public  ByteString
  getSignBytes() {
    return ByteString.copyFromUtf8(sign_);
  }
  /**
   * <code>string sign = 2;</code>
   */
  private void setSign(
          String value) {
    value.getClass();

    sign_ = value;
  }
  /**
   * <code>string sign = 2;</code>
   */
  private void clearSign() {

    sign_ = getDefaultInstance().getSign();
  }
  /**
   * <code>string sign = 2;</code>
   */
  private void setSignBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    sign_ = value.toStringUtf8();
  }

  public static final int INPUTDATA_FIELD_NUMBER = 3;
  private String inputData_;
  /**
   * <code>string inputData = 3;</code>
   */
  public  String getInputData() {
    return inputData_;
  }
  /**
   * <code>string inputData = 3;</code>
   */
  public  ByteString
  getInputDataBytes() {
    return ByteString.copyFromUtf8(inputData_);
  }
  /**
   * <code>string inputData = 3;</code>
   */
  private void setInputData(
          String value) {
    value.getClass();

    inputData_ = value;
  }
  /**
   * <code>string inputData = 3;</code>
   */
  private void clearInputData() {

    inputData_ = getDefaultInstance().getInputData();
  }
  /**
   * <code>string inputData = 3;</code>
   */
  private void setInputDataBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    inputData_ = value.toStringUtf8();
  }

  public static RecordOnlineTransV2Request parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RecordOnlineTransV2Request parseFrom(
          InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }


  public static RecordOnlineTransV2Request parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }


  public static RecordOnlineTransV2Request parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }


  public static RecordOnlineTransV2Request parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static RecordOnlineTransV2Request parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static RecordOnlineTransV2Request parseDelimitedFrom(InputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static RecordOnlineTransV2Request parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static RecordOnlineTransV2Request parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }


  public static RecordOnlineTransV2Request parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static RecordOnlineTransV2Request parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }


  public static RecordOnlineTransV2Request parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final int CONTEXT_FIELD_NUMBER = 1;
  private UserContext context_;
  public static void assignContext(RecordOnlineTransV2Request requestV2, UserContext context) {
    requestV2.setContext(context);
  }

  public static void assignSign(RecordOnlineTransV2Request requestV2, String sign) {
    requestV2.setSign(sign);
  }

  public static void assignInputData(RecordOnlineTransV2Request requestV2, String inputData) {
    requestV2.setInputData(inputData);
  }

  public static RecordOnlineTransV2Builder newBuilder() {
    return (RecordOnlineTransV2Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static RecordOnlineTransV2Builder newBuilder(RecordOnlineTransV2Request prototype) {
    return (RecordOnlineTransV2Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecordOnlineTransV2Request();
      }
      case NEW_BUILDER: {
        return new RecordOnlineTransV2Builder(getSharedDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "context_",
                "sign_",
                "inputData_",
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                        "\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RecordOnlineTransV2Request> parser = PARSER;
        if (parser == null) {
          synchronized (RecordOnlineTransV2Request.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<RecordOnlineTransV2Request>(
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

  public static RecordOnlineTransV2Request getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }



  private static final RecordOnlineTransV2Request DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so
    // we don't need to do anything.
    RecordOnlineTransV2Request defaultInstance = new RecordOnlineTransV2Request();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            RecordOnlineTransV2Request.class, defaultInstance);
  }

  public static RecordOnlineTransV2Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RecordOnlineTransV2Request> PARSER;

  public static com.google.protobuf.Parser<RecordOnlineTransV2Request> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public boolean hasContext() {
    return context_ != null;
  }
}
