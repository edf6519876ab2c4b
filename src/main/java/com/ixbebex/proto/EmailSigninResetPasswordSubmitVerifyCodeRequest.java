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

import builders.EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder;
import builders.EmailSigninResetPasswordSubmitVerifyCodeRequestOrBuilder;

@SuppressWarnings("all")
public final class EmailSigninResetPasswordSubmitVerifyCodeRequest extends GeneratedMessageLite<EmailSigninResetPasswordSubmitVerifyCodeRequest, EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder> implements EmailSigninResetPasswordSubmitVerifyCodeRequestOrBuilder {
private EmailSigninResetPasswordSubmitVerifyCodeRequest() {
}

  public static final int CONTEXT_FIELD_NUMBER = 1;
  private UserContext context_;
  /**
   * 请求上下文
   *
   * @return boolean
   */
  public boolean hasContext() {
    return context_ != null;
  }
  /**
   * 请求上下文
   *
   * @return {@link UserContext}
   */
  @Override
  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }
  /**
   * 请求上下文
   *
   * @param value {@link UserContext}
   */
  private void setContext(UserContext value) {
    value.getClass();
      context_ = value;
    
  }
  /**
   * 请求上下文
   */
  private void clearContext() {  context_ = null; }
  /**
   * 请求上下文
   */
  public static void assignContext(
    EmailSigninResetPasswordSubmitVerifyCodeRequest instance, com.ixbebex.proto.UserContext value) {
    instance.setContext(value);
  }

  /**
   * 请求上下文
   *
   * @param value {@link UserContext}
   */
  private void mergeContext(UserContext value) {
    value.getClass();
  if (context_ != null && context_ != com.ixbebex.proto.UserContext.getDefaultInstance()) {
      this.context_ = (UserContext) MessageMerger.merge(
          this.context_,
          value);
    } else {
      context_ = value;
    }
  }

  public static final int SIGN_FIELD_NUMBER = 2;
  private String sign_ = "";
  public String getSign() {
    return sign_;
  }
  public ByteString getSignBytes() {
      return ByteString.copyFromUtf8(sign_);
  }
  private void setSign(
      String value) {
    value.getClass();
    sign_ = value;
  }
  private void clearSign() {
    sign_ = getDefaultInstance().getSign();
  }
  public static void assignSign(
    EmailSigninResetPasswordSubmitVerifyCodeRequest instance, String value) {
    instance.setSign(value);
  }

  private void setSignBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sign_ = value.toStringUtf8();
  }

  public static final int EMAIL_FIELD_NUMBER = 3;
  private String email_ = "";
  /**
   * 邮箱
   *
   * @return String
   */
  public String getEmail() {
    return email_;
  }
  /**
   * 邮箱
   *
   * @return ByteString
   */
  public ByteString getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
  }
  /**
   * 邮箱
   *
   * @param value String
   */
  private void setEmail(
      String value) {
    value.getClass();
    email_ = value;
  }
  /**
   * 邮箱
   */
  private void clearEmail() {
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * 邮箱
   */
  public static void assignEmail(
    EmailSigninResetPasswordSubmitVerifyCodeRequest instance, String value) {
    instance.setEmail(value);
  }

  /**
   * 邮箱
   *
   * @param value ByteString
   */
  private void setEmailBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }

  public static final int VERIFYCODE_FIELD_NUMBER = 4;
  private String verifyCode_ = "";
  /**
   * 验证码
   *
   * @return String
   */
  public String getVerifyCode() {
    return verifyCode_;
  }
  /**
   * 验证码
   *
   * @return ByteString
   */
  public ByteString getVerifyCodeBytes() {
      return ByteString.copyFromUtf8(verifyCode_);
  }
  /**
   * 验证码
   *
   * @param value String
   */
  private void setVerifyCode(
      String value) {
    value.getClass();
    verifyCode_ = value;
  }
  /**
   * 验证码
   */
  private void clearVerifyCode() {
    verifyCode_ = getDefaultInstance().getVerifyCode();
  }
  /**
   * 验证码
   */
  public static void assignVerifyCode(
    EmailSigninResetPasswordSubmitVerifyCodeRequest instance, String value) {
    instance.setVerifyCode(value);
  }

  /**
   * 验证码
   *
   * @param value ByteString
   */
  private void setVerifyCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();
  }

  public static final int PASSWORD_FIELD_NUMBER = 5;
  private String password_ = "";
  /**
   * 新密码
   *
   * @return String
   */
  public String getPassword() {
    return password_;
  }
  /**
   * 新密码
   *
   * @return ByteString
   */
  public ByteString getPasswordBytes() {
      return ByteString.copyFromUtf8(password_);
  }
  /**
   * 新密码
   *
   * @param value String
   */
  private void setPassword(
      String value) {
    value.getClass();
    password_ = value;
  }
  /**
   * 新密码
   */
  private void clearPassword() {
    password_ = getDefaultInstance().getPassword();
  }
  /**
   * 新密码
   */
  public static void assignPassword(
    EmailSigninResetPasswordSubmitVerifyCodeRequest instance, String value) {
    instance.setPassword(value);
  }

  /**
   * 新密码
   *
   * @param value ByteString
   */
  private void setPasswordBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder newBuilder() {
    return (EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder newBuilder(EmailSigninResetPasswordSubmitVerifyCodeRequest prototype) {
    return (EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            "context_",
            "sign_",
            "email_",
            "verifyCode_",
            "password_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208"
              + "\u0003\u0208\u0004\u0208\u0005\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmailSigninResetPasswordSubmitVerifyCodeRequest();
      }
      case 4: {
        return new EmailSigninResetPasswordSubmitVerifyCodeRequestBuilder(defaultInstance());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<EmailSigninResetPasswordSubmitVerifyCodeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EmailSigninResetPasswordSubmitVerifyCodeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EmailSigninResetPasswordSubmitVerifyCodeRequest>(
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


  private static final EmailSigninResetPasswordSubmitVerifyCodeRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EmailSigninResetPasswordSubmitVerifyCodeRequest();
    GeneratedMessageLite.registerDefaultInstance(
      EmailSigninResetPasswordSubmitVerifyCodeRequest.class, DEFAULT_INSTANCE);
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmailSigninResetPasswordSubmitVerifyCodeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EmailSigninResetPasswordSubmitVerifyCodeRequest> PARSER;

  public static Parser<EmailSigninResetPasswordSubmitVerifyCodeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
