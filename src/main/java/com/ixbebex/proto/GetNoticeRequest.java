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

import builders.GetNoticeRequestBuilder;
import builders.GetNoticeRequestOrBuilder;

public final class GetNoticeRequest extends GeneratedMessageLite<GetNoticeRequest, GetNoticeRequestBuilder> implements GetNoticeRequestOrBuilder {
   public static final int CONTEXT_FIELD_NUMBER = 1;
   private static final GetNoticeRequest DEFAULT_INSTANCE;
   private static volatile Parser<GetNoticeRequest> PARSER;
   private UserContext context_;

   static {
      GetNoticeRequest instance = new GetNoticeRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(GetNoticeRequest.class, instance);
   }

   private GetNoticeRequest() {
   }

   // Lets the builder set the context on a request.
   public static void setRequestContext(GetNoticeRequest request, UserContext context) {
      request.setContext(context);
   }

   // Default instance accessor used when creating builders.
   public static GetNoticeRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearContext() {
      this.context_ = null;
   }

   public static GetNoticeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeContext(UserContext context) {
      context.getClass();
      UserContext current = this.context_;
      if (current != null && current != UserContext.getDefaultInstance()) {
         this.context_ = (UserContext)MessageMerger.merge(this.context_, context);
      } else {
         this.context_ = context;
      }
   }

   public static GetNoticeRequestBuilder newBuilder() {
      return (GetNoticeRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetNoticeRequestBuilder newBuilder(GetNoticeRequest prototype) {
      return (GetNoticeRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetNoticeRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetNoticeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetNoticeRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetNoticeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContext(UserContext context) {
      context.getClass();
      this.context_ = context;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            Object[] objects = new Object[]{"context_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
         }
         case 3:
            return new GetNoticeRequest();
         case 4:
            return new GetNoticeRequestBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser<GetNoticeRequest> parser = PARSER;
            if (parser == null) {
               synchronized (GetNoticeRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   @Override
   public UserContext getContext() {
      UserContext context = this.context_;
      if (context == null) {
         context = UserContext.getDefaultInstance();
      }

      return context;
   }

   public boolean hasContext() {
      boolean result;
      if (this.context_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
