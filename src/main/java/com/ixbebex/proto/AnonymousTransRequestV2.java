package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.EmptyMessageBuilderE;

public final class AnonymousTransRequestV2 extends
    GeneratedMessageLite<AnonymousTransRequestV2, EmptyMessageBuilderE> implements
    MessageLiteOrBuilder {
  private static final AnonymousTransRequestV2 DEFAULT_INSTANCE;
  public static final int TRANSREQUEST_FIELD_NUMBER = 1;
  private TransRequestV2 transRequest_;
  public static final int SIGN_FIELD_NUMBER = 2;
  private String sign_ = "";
  private static volatile Parser<AnonymousTransRequestV2> PARSER;

  public static EmptyMessageBuilderE newBuilder() {
    return (EmptyMessageBuilderE) DEFAULT_INSTANCE.createBuilder();
  }

  public static AnonymousTransRequestV2 parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static EmptyMessageBuilderE newBuilder(AnonymousTransRequestV2 msg) {
    return (EmptyMessageBuilderE) DEFAULT_INSTANCE.createBuilder(msg);
  }

  public static AnonymousTransRequestV2 parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AnonymousTransRequestV2 parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static AnonymousTransRequestV2 parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static AnonymousTransRequestV2 parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static AnonymousTransRequestV2 parseFrom(byte[] bArr)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static AnonymousTransRequestV2 parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static AnonymousTransRequestV2 parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AnonymousTransRequestV2 parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AnonymousTransRequestV2 parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static AnonymousTransRequestV2 parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  private AnonymousTransRequestV2() {
  }

  public String getSign() {
    return this.sign_;
  }

  private void clearSign() {
    this.sign_ = getDefaultInstance().getSign();
  }

  public ByteString getSignBytes() {
    return ByteString.copyFromUtf8(this.sign_);
  }

  private void setSignBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.sign_ = byteString.toStringUtf8();
  }

  public static void assignSign(AnonymousTransRequestV2 req, String sign){
    req.setSign(sign);
  }

  public static void assignTransRequest(AnonymousTransRequestV2 req, TransRequestV2 transRequest){
    req.setTransRequest(transRequest);
  }

  private void setSign(String value) {
    value.getClass();
    this.sign_ = value;
  }

  public boolean hasTransRequest() {
    return this.transRequest_ != null;
  }

  public TransRequestV2 getTransRequest() {
    TransRequestV2 transRequestV2 = this.transRequest_;
    return transRequestV2 == null ? TransRequestV2.getDefaultInstance() : transRequestV2;
  }

  private void setTransRequest(TransRequestV2 value) {
    value.getClass();
    this.transRequest_ = value;
  }

  private void mergeTransRequest(TransRequestV2 value) {
    value.getClass();
    TransRequestV2 transRequestV2 = this.transRequest_;
    if (transRequestV2 == null || transRequestV2 == TransRequestV2.getDefaultInstance()) {
      this.transRequest_ = value;
    } else {
      this.transRequest_ = (TransRequestV2) ((GeneratedMessageLite.Builder) TransRequestV2.newBuilder(this.transRequest_).mergeFrom(value)).buildPartial();
    }
  }

  private void clearTransRequest() {
    this.transRequest_ = null;
  }

  public static AnonymousTransRequestV2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AnonymousTransRequestV2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static AnonymousTransRequestV2 parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AnonymousTransRequestV2 sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AnonymousTransRequestV2 request = new AnonymousTransRequestV2();
    DEFAULT_INSTANCE = request;
    GeneratedMessageLite.registerDefaultInstance(AnonymousTransRequestV2.class, request);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"transRequest_", "sign_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objArr);
      case 3:
        return new AnonymousTransRequestV2();
      case 4:
        return new EmptyMessageBuilderE(sharedDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<AnonymousTransRequestV2> parser = PARSER;
        if (parser == null) {
          synchronized (AnonymousTransRequestV2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
