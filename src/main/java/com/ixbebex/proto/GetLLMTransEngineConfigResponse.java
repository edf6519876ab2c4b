package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builders.GetLLMTransEngineConfigResponseBuilder;
import builders.LLMTransEngineConfigOrBuilder;

public final class GetLLMTransEngineConfigResponse extends GeneratedMessageLite<GetLLMTransEngineConfigResponse, GetLLMTransEngineConfigResponseBuilder> implements MessageLiteOrBuilder {
   public static final int LLMTRANSENGINECONFIGLIST_FIELD_NUMBER = 1;
   private static final GetLLMTransEngineConfigResponse DEFAULT_INSTANCE;
   private static volatile Parser<GetLLMTransEngineConfigResponse> PARSER;
   private Internal.ProtobufList<LLMTransEngineConfig> lLMTransEngineConfigList_ = GeneratedMessageLite.emptyProtobufList();

   static {
      GetLLMTransEngineConfigResponse instance = new GetLLMTransEngineConfigResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(GetLLMTransEngineConfigResponse.class, instance);
   }

   private GetLLMTransEngineConfigResponse() {
   }

   // Default instance accessor used when creating builders.
   public static GetLLMTransEngineConfigResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void addAllLLMTransEngineConfigList(Iterable<? extends LLMTransEngineConfig> values) {
      this.ensureLLMTransEngineConfigListIsMutable();
      AbstractMessageLite.addAll(values, this.lLMTransEngineConfigList_);
   }

   private void addLLMTransEngineConfigList(LLMTransEngineConfig config) {
      config.getClass();
      this.ensureLLMTransEngineConfigListIsMutable();
      this.lLMTransEngineConfigList_.add(config);
   }

   private void addLLMTransEngineConfigList(int index, LLMTransEngineConfig config) {
      config.getClass();
      this.ensureLLMTransEngineConfigListIsMutable();
      this.lLMTransEngineConfigList_.add(index, config);
   }

   private void clearLLMTransEngineConfigList() {
      this.lLMTransEngineConfigList_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureLLMTransEngineConfigListIsMutable() {
      Internal.ProtobufList<LLMTransEngineConfig> list = this.lLMTransEngineConfigList_;
      if (!list.isModifiable()) {
         this.lLMTransEngineConfigList_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public static GetLLMTransEngineConfigResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GetLLMTransEngineConfigResponseBuilder newBuilder() {
      return (GetLLMTransEngineConfigResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetLLMTransEngineConfigResponseBuilder newBuilder(GetLLMTransEngineConfigResponse prototype) {
      return (GetLLMTransEngineConfigResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetLLMTransEngineConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetLLMTransEngineConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetLLMTransEngineConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetLLMTransEngineConfigResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeLLMTransEngineConfigList(int index) {
      this.ensureLLMTransEngineConfigListIsMutable();
      this.lLMTransEngineConfigList_.remove(index);
   }

   private void setLLMTransEngineConfigList(int index, LLMTransEngineConfig config) {
      config.getClass();
      this.ensureLLMTransEngineConfigListIsMutable();
      this.lLMTransEngineConfigList_.set(index, config);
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
            Object[] objects = new Object[]{"lLMTransEngineConfigList_", LLMTransEngineConfig.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         }
         case 3:
            return new GetLLMTransEngineConfigResponse();
         case 4:
            return new GetLLMTransEngineConfigResponseBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser<GetLLMTransEngineConfigResponse> parser = PARSER;
            if (parser == null) {
               synchronized (GetLLMTransEngineConfigResponse.class) {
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

   public LLMTransEngineConfig getLLMTransEngineConfigList(int index) {
      return this.lLMTransEngineConfigList_.get(index);
   }

   public int getLLMTransEngineConfigListCount() {
      return this.lLMTransEngineConfigList_.size();
   }

   public List<LLMTransEngineConfig> getLLMTransEngineConfigListList() {
      return this.lLMTransEngineConfigList_;
   }

   public LLMTransEngineConfigOrBuilder getLLMTransEngineConfigListOrBuilder(int index) {
      return this.lLMTransEngineConfigList_.get(index);
   }

   public List<? extends LLMTransEngineConfigOrBuilder> getLLMTransEngineConfigListOrBuilderList() {
      return this.lLMTransEngineConfigList_;
   }
}
