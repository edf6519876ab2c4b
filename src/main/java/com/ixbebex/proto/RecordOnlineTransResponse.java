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

import builders.ChunkedMessageBuilder;

public  final class RecordOnlineTransResponse extends
        GeneratedMessageLite<
                RecordOnlineTransResponse, ChunkedMessageBuilder> implements
        MessageLiteOrBuilder {
  private RecordOnlineTransResponse() {
  }
  public static final int REMAINING_FIELD_NUMBER = 1;
  private int remaining_;
  /**
   * <code>int32 remaining = 1;</code>
   */
  public int getRemaining() {
    return remaining_;
  }
  /**
   * <code>int32 remaining = 1;</code>
   */
  private void setRemaining(int value) {
    
    remaining_ = value;
  }
  /**
   * <code>int32 remaining = 1;</code>
   */
  private void clearRemaining() {
    
    remaining_ = 0;
  }

  public static final int DAYAUTOCHARSCOUNTREMAINING_FIELD_NUMBER = 2;
  private int dayAutoCharsCountRemaining_;
  /**
   * <code>int32 dayAutoCharsCountRemaining = 2;</code>
   */
  public int getDayAutoCharsCountRemaining() {
    return dayAutoCharsCountRemaining_;
  }
  /**
   * <code>int32 dayAutoCharsCountRemaining = 2;</code>
   */
  private void setDayAutoCharsCountRemaining(int value) {
    
    dayAutoCharsCountRemaining_ = value;
  }
  /**
   * <code>int32 dayAutoCharsCountRemaining = 2;</code>
   */
  private void clearDayAutoCharsCountRemaining() {
    
    dayAutoCharsCountRemaining_ = 0;
  }

  public static final int DAYGUIDTOTALCHARSCOUNT_FIELD_NUMBER = 3;
  private int dayGuidTotalCharsCount_;
  /**
   * <code>int32 dayGuidTotalCharsCount = 3;</code>
   */
  public int getDayGuidTotalCharsCount() {
    return dayGuidTotalCharsCount_;
  }
  /**
   * <code>int32 dayGuidTotalCharsCount = 3;</code>
   */
  private void setDayGuidTotalCharsCount(int value) {
    
    dayGuidTotalCharsCount_ = value;
  }
  /**
   * <code>int32 dayGuidTotalCharsCount = 3;</code>
   */
  private void clearDayGuidTotalCharsCount() {
    
    dayGuidTotalCharsCount_ = 0;
  }

  public static final int DAYUIDTOTALCHARSCOUNT_FIELD_NUMBER = 4;
  private int dayUidTotalCharsCount_;
  /**
   * <code>int32 dayUidTotalCharsCount = 4;</code>
   */
  public int getDayUidTotalCharsCount() {
    return dayUidTotalCharsCount_;
  }
  /**
   * <code>int32 dayUidTotalCharsCount = 4;</code>
   */
  private void setDayUidTotalCharsCount(int value) {
    
    dayUidTotalCharsCount_ = value;
  }
  /**
   * <code>int32 dayUidTotalCharsCount = 4;</code>
   */
  private void clearDayUidTotalCharsCount() {
    
    dayUidTotalCharsCount_ = 0;
  }

  public static RecordOnlineTransResponse parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  

  public static RecordOnlineTransResponse parseFrom(
          InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  
  public static RecordOnlineTransResponse parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  

  public static RecordOnlineTransResponse parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }


  public static RecordOnlineTransResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  

  public static RecordOnlineTransResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  
  public static RecordOnlineTransResponse parseDelimitedFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  

  public static RecordOnlineTransResponse parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static RecordOnlineTransResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }


  public static RecordOnlineTransResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static RecordOnlineTransResponse parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }


  public static RecordOnlineTransResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ChunkedMessageBuilder newBuilder() {
    return (ChunkedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ChunkedMessageBuilder newBuilder(RecordOnlineTransResponse prototype) {
    return (ChunkedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecordOnlineTransResponse();
      }
      case NEW_BUILDER: {
        return new ChunkedMessageBuilder(getSharedDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "remaining_",
                "dayAutoCharsCountRemaining_",
                "dayGuidTotalCharsCount_",
                "dayUidTotalCharsCount_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                        "\u0003\u0004\u0004\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RecordOnlineTransResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RecordOnlineTransResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<RecordOnlineTransResponse>(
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



  private static final RecordOnlineTransResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so
    // we don't need to do anything.
    RecordOnlineTransResponse defaultInstance = new RecordOnlineTransResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            RecordOnlineTransResponse.class, defaultInstance);
  }

  public static RecordOnlineTransResponse getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordOnlineTransResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RecordOnlineTransResponse> PARSER;

  public static com.google.protobuf.Parser<RecordOnlineTransResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
