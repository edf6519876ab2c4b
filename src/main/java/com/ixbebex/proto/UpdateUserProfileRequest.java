package com.ixbebex.proto;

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

import builders.UpdateUserProfileBuilder;
import builders.UserContextCarrierOrBuilder;

public final class UpdateUserProfileRequest extends GeneratedMessageLite<UpdateUserProfileRequest, UpdateUserProfileBuilder> implements UserContextCarrierOrBuilder {
   public static final int CONTEXT_FIELD_NUMBER = 1;
   private static final UpdateUserProfileRequest DEFAULT_INSTANCE;
   public static final int PROFILE_FIELD_NUMBER = 2;
   private static volatile Parser<UpdateUserProfileRequest> PARSER;
   private UserContext context_;
   private UserBase profile_;

   static {
      UpdateUserProfileRequest instance = new UpdateUserProfileRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UpdateUserProfileRequest.class, instance);
   }

   private UpdateUserProfileRequest() {
   }

   public static void assignContext(UpdateUserProfileRequest request, UserContext context) {
      request.setContext(context);
   }

   public static void assignProfile(UpdateUserProfileRequest request, UserBase profile) {
      request.setProfile(profile);
   }

   public static UpdateUserProfileRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearContext() {
      this.context_ = null;
   }

   private void clearProfile() {
      this.profile_ = null;
   }

   public static UpdateUserProfileRequest getDefaultInstance() {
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

   private void mergeProfile(UserBase value) {
      value.getClass();
      UserBase current = this.profile_;
      if (current != null && current != UserBase.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = UserBase.newBuilder(this.profile_);
         builder.mergeFrom(value);
         this.profile_ = (UserBase)builder.buildPartial();
      } else {
         this.profile_ = value;
      }
   }

   public static UpdateUserProfileBuilder newBuilder() {
      return (UpdateUserProfileBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UpdateUserProfileBuilder newBuilder(UpdateUserProfileRequest prototype) {
      return (UpdateUserProfileBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static UpdateUserProfileRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateUserProfileRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UpdateUserProfileRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateUserProfileRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateUserProfileRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateUserProfileRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateUserProfileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateUserProfileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateUserProfileRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateUserProfileRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UpdateUserProfileRequest parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateUserProfileRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<UpdateUserProfileRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContext(UserContext value) {
      value.getClass();
      this.context_ = value;
   }

   private void setProfile(UserBase value) {
      value.getClass();
      this.profile_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"context_", "profile_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", fields);
      case 3:
         return new UpdateUserProfileRequest();
      case 4:
         return new UpdateUserProfileBuilder(defaultInstance());
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<UpdateUserProfileRequest> parser = PARSER;
         if (parser == null) {
            synchronized(UpdateUserProfileRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<UpdateUserProfileRequest>(DEFAULT_INSTANCE);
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

   public UserBase getProfile() {
      UserBase profile = this.profile_;
      if (profile == null) {
         profile = UserBase.getDefaultInstance();
      }

      return profile;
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

   public boolean hasProfile() {
      boolean present;
      if (this.profile_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
