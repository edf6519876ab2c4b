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

import builders.GetNoticeResponseBuilder;

public final class GetNoticeResponse extends GeneratedMessageLite<GetNoticeResponse, GetNoticeResponseBuilder> implements MessageLiteOrBuilder {
   private static final GetNoticeResponse DEFAULT_INSTANCE;
   public static final int NOTICE_FIELD_NUMBER = 1;
   private static volatile Parser<GetNoticeResponse> PARSER;
   private Notice notice_;

   static {
      GetNoticeResponse instance = new GetNoticeResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(GetNoticeResponse.class, instance);
   }

   private GetNoticeResponse() {
   }

   // Default instance accessor used when creating builders.
   public static GetNoticeResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearNotice() {
      this.notice_ = null;
   }

   public static GetNoticeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeNotice(Notice notice) {
      notice.getClass();
      Notice current = this.notice_;
      if (current != null && current != Notice.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Notice.newBuilder(this.notice_);
         builder.mergeFrom(notice);
         this.notice_ = (Notice)builder.buildPartial();
      } else {
         this.notice_ = notice;
      }
   }

   public static GetNoticeResponseBuilder newBuilder() {
      return (GetNoticeResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetNoticeResponseBuilder newBuilder(GetNoticeResponse prototype) {
      return (GetNoticeResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetNoticeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetNoticeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetNoticeResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetNoticeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetNoticeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetNoticeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetNoticeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setNotice(Notice notice) {
      notice.getClass();
      this.notice_ = notice;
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
            Object[] objects = new Object[]{"notice_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
         }
         case 3:
            return new GetNoticeResponse();
         case 4:
            return new GetNoticeResponseBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser<GetNoticeResponse> parser = PARSER;
            if (parser == null) {
               synchronized (GetNoticeResponse.class) {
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

   public Notice getNotice() {
      Notice notice = this.notice_;
      if (notice == null) {
         notice = Notice.getDefaultInstance();
      }

      return notice;
   }

   public boolean hasNotice() {
      boolean result;
      if (this.notice_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
