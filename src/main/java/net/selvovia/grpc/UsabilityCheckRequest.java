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

import messages.UsabilityCheckRequestBuilder;

/**
 * <pre>
 * Engine Usability check request message
 * </pre>
 */
public  final class UsabilityCheckRequest extends
    GeneratedMessageLite<
        UsabilityCheckRequest, UsabilityCheckRequestBuilder> implements
    MessageLiteOrBuilder {
  private UsabilityCheckRequest() {
    engineCode_ = "";
  }

  // Lets the builder set ct on the message it wraps.
  public static void setCtOn(UsabilityCheckRequest request, long value) {
    request.setCt(value);
  }

  // Lets the builder set engineCode on the message it wraps.
  public static void setEngineCodeOn(UsabilityCheckRequest request, String value) {
    request.setEngineCode(value);
  }

  // Instance handed to a new builder.
  public static UsabilityCheckRequest instanceForBuilder() {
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

  public static final int ENGINECODE_FIELD_NUMBER = 2;
  private String engineCode_;
  /**
   * <code>string engineCode = 2;</code>
   * @return The engineCode.
   */
  public String getEngineCode() {
    return engineCode_;
  }
  /**
   * <code>string engineCode = 2;</code>
   * @return The bytes for engineCode.
   */
  public ByteString
      getEngineCodeBytes() {
    return ByteString.copyFromUtf8(engineCode_);
  }
  /**
   * <code>string engineCode = 2;</code>
   * @param value The engineCode to set.
   */
  private void setEngineCode(
      String value) {
    value.getClass();

    engineCode_ = value;
  }
  /**
   * <code>string engineCode = 2;</code>
   */
  private void clearEngineCode() {

    engineCode_ = getDefaultInstance().getEngineCode();
  }
  /**
   * <code>string engineCode = 2;</code>
   * @param value The bytes for engineCode to set.
   */
  private void setEngineCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    engineCode_ = value.toStringUtf8();
  }

  public static UsabilityCheckRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UsabilityCheckRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UsabilityCheckRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UsabilityCheckRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UsabilityCheckRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UsabilityCheckRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UsabilityCheckRequestBuilder newBuilder() {
    return (UsabilityCheckRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UsabilityCheckRequestBuilder newBuilder(UsabilityCheckRequest prototype) {
    return (UsabilityCheckRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            "engineCode_",
          };
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new UsabilityCheckRequest();
      }
      case 4: {
        return new UsabilityCheckRequestBuilder(instanceForBuilder());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<UsabilityCheckRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UsabilityCheckRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UsabilityCheckRequest>(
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


  private static final UsabilityCheckRequest DEFAULT_INSTANCE;
  static {
    UsabilityCheckRequest defaultInstance = new UsabilityCheckRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UsabilityCheckRequest.class, defaultInstance);
  }

  public static UsabilityCheckRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UsabilityCheckRequest> PARSER;

  public static Parser<UsabilityCheckRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
