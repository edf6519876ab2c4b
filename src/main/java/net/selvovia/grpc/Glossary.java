package net.selvovia.grpc;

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

import messages.GlossaryBuilder;
import messages.GlossaryOrBuilder;

public final class Glossary extends GeneratedMessageLite<Glossary, GlossaryBuilder> implements GlossaryOrBuilder {
  public static final int SRCWORDS_FIELD_NUMBER = 1;
  private String srcWords_ = "";
  /**
   * <code>string srcWords = 1;</code>
   * @return The srcWords.
   */
  @Override
  public String getSrcWords() {
    return srcWords_;
  }
  /**
   * <code>string srcWords = 1;</code>
   * @return The bytes for srcWords.
   */
  @Override
  public ByteString
      getSrcWordsBytes() {
    return ByteString.copyFromUtf8(srcWords_);
  }
  /**
   * <code>string srcWords = 1;</code>
   * @param value The srcWords to set.
   */
  private void setSrcWords(
          String value) {
    value.getClass();
    srcWords_ = value;
  }
  /**
   * <code>string srcWords = 1;</code>
   */
  private void clearSrcWords() {

    srcWords_ = getDefaultInstance().getSrcWords();
  }
  /**
   * <code>string srcWords = 1;</code>
   * @param value The bytes for srcWords to set.
   */
  private void setSrcWordsBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    srcWords_ = value.toStringUtf8();
  }

  public static final int TARGETWORDS_FIELD_NUMBER = 2;
  private String targetWords_ = "";
  /**
   * <code>string targetWords = 2;</code>
   * @return The targetWords.
   */
  @Override
  public String getTargetWords() {
    return targetWords_;
  }
  /**
   * <code>string targetWords = 2;</code>
   * @return The bytes for targetWords.
   */
  @Override
  public
      ByteString
      getTargetWordsBytes() {
    return ByteString.copyFromUtf8(targetWords_);
  }
  /**
   * <code>string targetWords = 2;</code>
   * @param value The targetWords to set.
   */
  private void setTargetWords(
          String value) {
    value.getClass();
    targetWords_ = value;
  }
  /**
   * <code>string targetWords = 2;</code>
   */
  private void clearTargetWords() {

    targetWords_ = getDefaultInstance().getTargetWords();
  }
  /**
   * <code>string targetWords = 2;</code>
   * @param value The bytes for targetWords to set.
   */
  private void setTargetWordsBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    targetWords_ = value.toStringUtf8();
  }

  public static void assignSrcWords(Glossary value, String value1){
    value.setSrcWords(value1);
  }

  public static void assignTargetWords(Glossary value, String value1){
    value.setTargetWords(value1);
  }
  public static Glossary sharedDefaultInstance(){
    return DEFAULT_INSTANCE;
  }
  public static GlossaryBuilder newBuilder() {
    return (GlossaryBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GlossaryBuilder newBuilder(Glossary prototype) {
    return (GlossaryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static Glossary parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Glossary parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Glossary parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Glossary parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Glossary parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Glossary parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Glossary parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Glossary parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Glossary parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Glossary parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Glossary parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteBuffer);
  }

  public static Glossary parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "srcWords_",
                "targetWords_",
        };
        String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
                        + "\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Glossary();
      }
      case NEW_BUILDER: {
        return new GlossaryBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Glossary> parser = PARSER;
        if (parser == null) {
          synchronized (Glossary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<Glossary>(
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

  private static final Glossary DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Glossary();
    GeneratedMessageLite.registerDefaultInstance(
            Glossary.class, DEFAULT_INSTANCE);
  }

  public static Glossary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Glossary> PARSER;

  public static Parser<Glossary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
