package net.selvovia.grpc;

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

import api.messages.UsabilityResultBuilder;

/**
 * <pre>
 *  Engine Usability check response message
 * </pre>
 */
public  final class UsabilityCheckResponse extends
    GeneratedMessageLite<
        UsabilityCheckResponse, UsabilityResultBuilder> implements
    MessageLiteOrBuilder {
  private UsabilityCheckResponse() {
  }

  // Lets the builder set result on the message it wraps.
  public static void setResultOn(UsabilityCheckResponse response, boolean value) {
    response.setResult(value);
  }

  // Instance handed to a new builder.
  public static UsabilityCheckResponse instanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static final int CT_FIELD_NUMBER = 1;
  private long ct_;
  /**
   * <code>int64 ct = 1;</code>
   * @return The ct.
   */
  public long getCt() {
    return ct_;
  }
  /**
   * <code>int64 ct = 1;</code>
   * @param value The ct to set.
   */
  private void setCt(long value) {

    ct_ = value;
  }
  /**
   * <code>int64 ct = 1;</code>
   */
  private void clearCt() {

    ct_ = 0L;
  }

  public static final int AT_FIELD_NUMBER = 2;
  private long at_;
  /**
   * <code>int64 at = 2;</code>
   * @return The at.
   */
  public long getAt() {
    return at_;
  }
  /**
   * <code>int64 at = 2;</code>
   * @param value The at to set.
   */
  private void setAt(long value) {

    at_ = value;
  }
  /**
   * <code>int64 at = 2;</code>
   */
  private void clearAt() {

    at_ = 0L;
  }

  public static final int RESULT_FIELD_NUMBER = 3;
  private boolean result_;
  /**
   * <code>bool result = 3;</code>
   * @return The result.
   */
  public boolean getResult() {
    return result_;
  }
  /**
   * <code>bool result = 3;</code>
   * @param value The result to set.
   */
  private void setResult(boolean value) {

    result_ = value;
  }
  /**
   * <code>bool result = 3;</code>
   */
  private void clearResult() {

    result_ = false;
  }

  public static UsabilityCheckResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UsabilityCheckResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UsabilityCheckResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UsabilityResultBuilder newBuilder() {
    return (UsabilityResultBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UsabilityResultBuilder newBuilder(UsabilityCheckResponse prototype) {
    return (UsabilityResultBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Cases follow the ordinals of MethodToInvoke.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "ct_",
            "at_",
            "result_",
          };
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0002\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new UsabilityCheckResponse();
      }
      case 4: {
        return new UsabilityResultBuilder(instanceForBuilder());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<UsabilityCheckResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UsabilityCheckResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UsabilityCheckResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final UsabilityCheckResponse DEFAULT_INSTANCE;
  static {
    UsabilityCheckResponse defaultInstance = new UsabilityCheckResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UsabilityCheckResponse.class, defaultInstance);
  }

  public static UsabilityCheckResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UsabilityCheckResponse> PARSER;

  public static Parser<UsabilityCheckResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
