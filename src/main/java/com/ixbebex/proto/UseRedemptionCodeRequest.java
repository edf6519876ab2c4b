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

import builders.UseRedemptionCodeBuilder;
import builders.UseRedemptionCodeOrBuilder;

public final class UseRedemptionCodeRequest extends GeneratedMessageLite<UseRedemptionCodeRequest, UseRedemptionCodeBuilder> implements UseRedemptionCodeOrBuilder {
   public static final int CONTEXT_FIELD_NUMBER = 1;
   private static final UseRedemptionCodeRequest DEFAULT_INSTANCE;
   private static volatile Parser<UseRedemptionCodeRequest> PARSER;
   public static final int REDEMPTIONCODE_FIELD_NUMBER = 3;
   public static final int SIGN_FIELD_NUMBER = 2;
   private UserContext context_;
   private String redemptionCode_;
   private String sign_;

   static {
      UseRedemptionCodeRequest instance = new UseRedemptionCodeRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UseRedemptionCodeRequest.class, instance);
   }

   private UseRedemptionCodeRequest() {
      this.sign_ = "";
      this.redemptionCode_ = "";
   }

   public static void assignContext(UseRedemptionCodeRequest request, UserContext context) {
      request.setContext(context);
   }

   public static void assignRedemptionCode(UseRedemptionCodeRequest request, String redemptionCode) {
      request.setRedemptionCode(redemptionCode);
   }

   public static void assignSign(UseRedemptionCodeRequest request, String sign) {
      request.setSign(sign);
   }

   public static UseRedemptionCodeRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearContext() {
      this.context_ = null;
   }

   private void clearRedemptionCode() {
      this.redemptionCode_ = getDefaultInstance().getRedemptionCode();
   }

   private void clearSign() {
      this.sign_ = getDefaultInstance().getSign();
   }

   public static UseRedemptionCodeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeContext(UserContext value) {
      value.getClass();
      UserContext current = this.context_;
      if (current != null && current != UserContext.getDefaultInstance()) {
         this.context_ = (UserContext)MessageMerger.merge(this.context_, value);
      } else {
         this.context_ = value;
      }
   }

   public static UseRedemptionCodeBuilder newBuilder() {
      return (UseRedemptionCodeBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UseRedemptionCodeBuilder newBuilder(UseRedemptionCodeRequest prototype) {
      return (UseRedemptionCodeBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static UseRedemptionCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UseRedemptionCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UseRedemptionCodeRequest parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<UseRedemptionCodeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContext(UserContext value) {
      value.getClass();
      this.context_ = value;
   }

   private void setRedemptionCode(String value) {
      value.getClass();
      this.redemptionCode_ = value;
   }

   private void setRedemptionCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.redemptionCode_ = value.toStringUtf8();
   }

   private void setSign(String value) {
      value.getClass();
      this.sign_ = value;
   }

   private void setSignBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sign_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"context_", "sign_", "redemptionCode_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", fields);
      case 3:
         return new UseRedemptionCodeRequest();
      case 4:
         return new UseRedemptionCodeBuilder(defaultInstance());
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<UseRedemptionCodeRequest> parser = PARSER;
         if (parser == null) {
            synchronized(UseRedemptionCodeRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<UseRedemptionCodeRequest>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public UserContext getContext() {
      UserContext context = this.context_;
      if (context == null) {
         context = UserContext.getDefaultInstance();
      }

      return context;
   }

   public String getRedemptionCode() {
      return this.redemptionCode_;
   }

   public ByteString getRedemptionCodeBytes() {
      return ByteString.copyFromUtf8(this.redemptionCode_);
   }

   public String getSign() {
      return this.sign_;
   }

   public ByteString getSignBytes() {
      return ByteString.copyFromUtf8(this.sign_);
   }

   public boolean hasContext() {
      boolean present;
      if (this.context_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
