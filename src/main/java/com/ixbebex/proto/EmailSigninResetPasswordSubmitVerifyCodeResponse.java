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

import builders.ResetPasswordResult;
import builders.EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder;

@SuppressWarnings("all")
public final class EmailSigninResetPasswordSubmitVerifyCodeResponse extends GeneratedMessageLite<EmailSigninResetPasswordSubmitVerifyCodeResponse, EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder> implements MessageLiteOrBuilder {
private EmailSigninResetPasswordSubmitVerifyCodeResponse() {
}

  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;
  /**
   * 重置密码结果
   *
   * @return ResetPasswordResult
   */
  public ResetPasswordResult getResult() {
    ResetPasswordResult result =  ResetPasswordResult.forNumber(result_);
    return result == null ? ResetPasswordResult.UNRECOGNIZED : result;
  }
  /**
   * 重置密码结果
   *
   * @return int
   */
  public int getResultValue() {
    return result_;
  }
  /**
   * 重置密码结果
   *
   * @param value ResetPasswordResult
   */
  private void setResult(ResetPasswordResult value) {
    result_ = value.getNumber();
  }
  /**
   * 重置密码结果
   *
   * @param value int
   */
  private void setResultValue(
      int value) {
      result_ = value;
  }
  /**
   * 重置密码结果
   */
  private void clearResult() {
    
    result_ = 0;
  }
  /**
   * 重置密码结果
   */
  public static void assignResult(
    EmailSigninResetPasswordSubmitVerifyCodeResponse instance, ResetPasswordResult value) {
    instance.setResult(value);
  }

  public static final int USER_FIELD_NUMBER = 2;
  private RefreshTokenResponse user_;
  /**
   * 用户数据
   *
   * @return boolean
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * 用户数据
   *
   * @return {@link RefreshTokenResponse}
   */
  public RefreshTokenResponse getUser() {
    return user_ == null ? RefreshTokenResponse.getDefaultInstance() : user_;
  }
  /**
   * 用户数据
   *
   * @param value {@link RefreshTokenResponse}
   */
  private void setUser(RefreshTokenResponse value) {
    value.getClass();
      user_ = value;
    
  }
  /**
   * 用户数据
   */
  private void clearUser() {  user_ = null; }

  /**
   * 用户数据
   *
   * @param value {@link RefreshTokenResponse}
   */
  private void mergeUser(RefreshTokenResponse value) {
    value.getClass();
  if (user_ != null && user_ != com.ixbebex.proto.RefreshTokenResponse.getDefaultInstance()) {
      this.user_ = (RefreshTokenResponse)
        RefreshTokenResponse.newBuilder(
          this.user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder newBuilder() {
    return (EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder newBuilder(EmailSigninResetPasswordSubmitVerifyCodeResponse prototype) {
    return (EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // dispatch on the position of the requested operation in MethodToInvoke
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "result_",
            "user_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmailSigninResetPasswordSubmitVerifyCodeResponse();
      }
      case 4: {
        return new EmailSigninResetPasswordSubmitVerifyCodeResponseBuilder(defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<EmailSigninResetPasswordSubmitVerifyCodeResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EmailSigninResetPasswordSubmitVerifyCodeResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EmailSigninResetPasswordSubmitVerifyCodeResponse>(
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


  private static final EmailSigninResetPasswordSubmitVerifyCodeResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EmailSigninResetPasswordSubmitVerifyCodeResponse();
    GeneratedMessageLite.registerDefaultInstance(
      EmailSigninResetPasswordSubmitVerifyCodeResponse.class, DEFAULT_INSTANCE);
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EmailSigninResetPasswordSubmitVerifyCodeResponse> PARSER;

  public static Parser<EmailSigninResetPasswordSubmitVerifyCodeResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
