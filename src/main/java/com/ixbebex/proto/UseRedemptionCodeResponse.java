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

import builders.RedemptionCodeResult;
import builders.UseRedemptionCodeResponseBuilder;

public final class UseRedemptionCodeResponse extends GeneratedMessageLite<UseRedemptionCodeResponse, UseRedemptionCodeResponseBuilder> implements MessageLiteOrBuilder {
   private static final UseRedemptionCodeResponse DEFAULT_INSTANCE;
   private static volatile Parser<UseRedemptionCodeResponse> PARSER;
   public static final int USERESULT_FIELD_NUMBER = 2;
   public static final int USER_FIELD_NUMBER = 1;
   private int useResult_;
   private UserExt user_;

   static {
      UseRedemptionCodeResponse instance = new UseRedemptionCodeResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UseRedemptionCodeResponse.class, instance);
   }

   private UseRedemptionCodeResponse() {
   }

   public static UseRedemptionCodeResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearUseResult() {
      this.useResult_ = 0;
   }

   private void clearUser() {
      this.user_ = null;
   }

   public static UseRedemptionCodeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeUser(UserExt value) {
      value.getClass();
      UserExt current = this.user_;
      if (current != null && current != UserExt.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = UserExt.newBuilder(this.user_);
         builder.mergeFrom(value);
         this.user_ = (UserExt)builder.buildPartial();
      } else {
         this.user_ = value;
      }
   }

   public static UseRedemptionCodeResponseBuilder newBuilder() {
      return (UseRedemptionCodeResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UseRedemptionCodeResponseBuilder newBuilder(UseRedemptionCodeResponse prototype) {
      return (UseRedemptionCodeResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static UseRedemptionCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UseRedemptionCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UseRedemptionCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UseRedemptionCodeResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UseRedemptionCodeResponse parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UseRedemptionCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<UseRedemptionCodeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setUseResult(RedemptionCodeResult value) {
      this.useResult_ = value.getNumber();
   }

   private void setUseResultValue(int value) {
      this.useResult_ = value;
   }

   private void setUser(UserExt value) {
      value.getClass();
      this.user_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"user_", "useResult_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", fields);
      case 3:
         return new UseRedemptionCodeResponse();
      case 4:
         return new UseRedemptionCodeResponseBuilder(defaultInstance());
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<UseRedemptionCodeResponse> parser = PARSER;
         if (parser == null) {
            synchronized(UseRedemptionCodeResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<UseRedemptionCodeResponse>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public RedemptionCodeResult getUseResult() {
      int value = this.useResult_;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value == 4) {
                     return RedemptionCodeResult.FREQUENCY_LIMIT;
                  } else {
                     return RedemptionCodeResult.UNRECOGNIZED;
                  }
               } else {
                  return RedemptionCodeResult.USE_FAILURE;
               }
            } else {
               return RedemptionCodeResult.INVALID;
            }
         } else {
            return RedemptionCodeResult.USED;
         }
      } else {
         return RedemptionCodeResult.USE_SUCCESS;
      }
   }

   public int getUseResultValue() {
      return this.useResult_;
   }

   public UserExt getUser() {
      UserExt user = this.user_;
      if (user == null) {
         user = UserExt.getDefaultInstance();
      }

      return user;
   }

   public boolean hasUser() {
      boolean present;
      if (this.user_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
