package com.ixbebex.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import builders.ScopedMessageBuilder;

/** Protobuf type {@code PongResponse} */
public final class PongResponse extends
    GeneratedMessageLite<PongResponse, ScopedMessageBuilder> implements
    MessageLiteOrBuilder {
  private PongResponse() {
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

  public static final int ST_FIELD_NUMBER = 2;
  private long st_;
  /**
   * <code>int64 st = 2;</code>
   * @return The st.
   */
  public long getSt() {
    return st_;
  }
  /**
   * <code>int64 st = 2;</code>
   * @param value The st to set.
   */
  private void setSt(long value) {
    
    st_ = value;
  }
  /**
   * <code>int64 st = 2;</code>
   */
  private void clearSt() {
    
    st_ = 0L;
  }

  public static PongResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PongResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PongResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PongResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PongResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PongResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PongResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PongResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PongResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PongResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PongResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PongResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ScopedMessageBuilder newBuilder() {
    return (ScopedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ScopedMessageBuilder newBuilder(PongResponse prototype) {
    return (ScopedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new PongResponse();
      }
      case 0: {
        return Byte.valueOf((byte) 1);
      }
      case 2: {
          Object[] objects = new Object[] {
            "ct_",
            "st_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new ScopedMessageBuilder(defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<PongResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PongResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PongResponse>(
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


  private static final PongResponse DEFAULT_INSTANCE;
  static {
    PongResponse defaultInstance = new PongResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PongResponse.class, defaultInstance);
  }

  public static PongResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PongResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PongResponse> PARSER;

  public static com.google.protobuf.Parser<PongResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
