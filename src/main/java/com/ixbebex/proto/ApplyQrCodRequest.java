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

import builders.ApplyQrCodRequestOrBuilder;
import builders.ApplyQrCodRequestBuilder;

public final class ApplyQrCodRequest extends
    GeneratedMessageLite<ApplyQrCodRequest, ApplyQrCodRequestBuilder> implements
    ApplyQrCodRequestOrBuilder {
  private static final ApplyQrCodRequest DEFAULT_INSTANCE;
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private UserContext context_;
  public static final int SIGN_FIELD_NUMBER = 2;
  private String sign_ = "";
  private static volatile Parser<ApplyQrCodRequest> PARSER;

  public static ApplyQrCodRequestBuilder newBuilder() {
    return (ApplyQrCodRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ApplyQrCodRequest parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static ApplyQrCodRequestBuilder newBuilder(ApplyQrCodRequest req) {
    return (ApplyQrCodRequestBuilder) DEFAULT_INSTANCE.createBuilder(req);
  }

  public static ApplyQrCodRequest parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ApplyQrCodRequest parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static ApplyQrCodRequest parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ApplyQrCodRequest parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static ApplyQrCodRequest parseFrom(byte[] bArr)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static ApplyQrCodRequest parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static ApplyQrCodRequest parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ApplyQrCodRequest parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ApplyQrCodRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static ApplyQrCodRequest parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  private ApplyQrCodRequest() {
  }

  public boolean hasContext() {
    return this.context_ != null;
  }

  @Override // builders.ApplyQrCodRequestOrBuilder
  public UserContext getContext() {
    UserContext userContext = this.context_;
    return userContext == null ? UserContext.getDefaultInstance() : userContext;
  }

  private void setContext(UserContext value) {
    value.getClass();
    this.context_ = value;
  }

  private void mergeContext(UserContext value) {
    value.getClass();
    UserContext userContext = this.context_;
    if (userContext == null || userContext == UserContext.getDefaultInstance()) {
      this.context_ = value;
    } else {
      this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
    }
  }

  private void clearContext() {
    this.context_ = null;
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

  private void setSign(String value) {
    value.getClass();
    this.sign_ = value;
  }

  public static ApplyQrCodRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ApplyQrCodRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ApplyQrCodRequest parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ApplyQrCodRequest sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    ApplyQrCodRequest request = new ApplyQrCodRequest();
    DEFAULT_INSTANCE = request;
    GeneratedMessageLite.registerDefaultInstance(ApplyQrCodRequest.class, request);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"context_", "sign_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objArr);
      case 3:
        return new ApplyQrCodRequest();
      case 4:
        return new ApplyQrCodRequestBuilder(sharedDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<ApplyQrCodRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ApplyQrCodRequest.class) {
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
