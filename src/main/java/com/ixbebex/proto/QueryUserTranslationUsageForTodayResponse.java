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

import builders.MirroredMessageBuilder;
import builders.EmptyOrBuilderC;

public final class QueryUserTranslationUsageForTodayResponse extends
        GeneratedMessageLite<
                QueryUserTranslationUsageForTodayResponse,
                MirroredMessageBuilder> implements
        MessageLiteOrBuilder {
  public static final int REMAINING_FIELD_NUMBER = 1;
  private int remaining_;
  public static final int COINSREMAINING_FIELD_NUMBER = 2;
  private long coinsRemaining_;
  public static final int AUTOTRANSREMAINING_FIELD_NUMBER = 3;
  private int cyreRelRemaining_;
  public static final int REFRESHTIME_FIELD_NUMBER = 4;
  private long refreshTime_;
  public static final int TRANSLATIONUSAGELIST_FIELD_NUMBER = 5;
  private Internal.ProtobufList<TranslationUsageItem> translationUsageList_;
  private void ensureTranslationUsageListIsMutable() {
    Internal.ProtobufList<TranslationUsageItem> tmp = translationUsageList_;
    if (!tmp.isModifiable()) {
      translationUsageList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public List<TranslationUsageItem> getTranslationUsageListList() {
    return translationUsageList_;
  }

  public List<? extends EmptyOrBuilderC>
      getTranslationUsageListOrBuilderList() {
    return translationUsageList_;
  }

  public int getTranslationUsageListCount() {
    return translationUsageList_.size();
  }

  public TranslationUsageItem getTranslationUsageList(int index) {
    return translationUsageList_.get(index);
  }

  public EmptyOrBuilderC getTranslationUsageListOrBuilder(
      int index) {
    return translationUsageList_.get(index);
  }

  private void addTranslationUsageList(TranslationUsageItem value) {
    value.getClass();
    ensureTranslationUsageListIsMutable();
    translationUsageList_.add(value);
  }

  public int getRemaining() {
    return remaining_;
  }

  public static MirroredMessageBuilder newBuilder() {
    return (MirroredMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public long getCoinsRemaining() {
    return coinsRemaining_;
  }

  private static final QueryUserTranslationUsageForTodayResponse DEFAULT_INSTANCE = new QueryUserTranslationUsageForTodayResponse();

  static {
    GeneratedMessageLite.registerDefaultInstance(QueryUserTranslationUsageForTodayResponse.class, DEFAULT_INSTANCE);
  }

  public static QueryUserTranslationUsageForTodayResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public int getCyreRelRemaining() {
    return cyreRelRemaining_;
  }

  public static MirroredMessageBuilder newBuilder(QueryUserTranslationUsageForTodayResponse prototype) {
    return (MirroredMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static QueryUserTranslationUsageForTodayResponse parseDelimitedFrom(
      java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public long getRefreshTime() {
    return refreshTime_;
  }

  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  private void addTranslationUsageList(
      int index, TranslationUsageItem value) {
    value.getClass();
    ensureTranslationUsageListIsMutable();
    translationUsageList_.add(index, value);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserTranslationUsageForTodayResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserTranslationUsageForTodayResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QueryUserTranslationUsageForTodayResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<QueryUserTranslationUsageForTodayResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void addAllTranslationUsageList(
      Iterable<? extends TranslationUsageItem> values) {
    ensureTranslationUsageListIsMutable();
    AbstractMessageLite.addAll(
        values, translationUsageList_);
  }

  private void clearCyreRelRemaining() {

    cyreRelRemaining_ = 0;
  }

  private void clearCoinsRemaining() {

    coinsRemaining_ = 0L;
  }

  private void clearRefreshTime() {

    refreshTime_ = 0L;
  }

  private void clearRemaining() {

    remaining_ = 0;
  }

  private void clearTranslationUsageList() {
    translationUsageList_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void removeTranslationUsageList(int index) {
    ensureTranslationUsageListIsMutable();
    translationUsageList_.remove(index);
  }

  private void setCyreRelRemaining(int value) {

    cyreRelRemaining_ = value;
  }

  private void setCoinsRemaining(long value) {

    coinsRemaining_ = value;
  }

  private void setRefreshTime(long value) {

    refreshTime_ = value;
  }

  private void setRemaining(int value) {

    remaining_ = value;
  }

  private void setTranslationUsageList(
      int index, TranslationUsageItem value) {
    value.getClass();
    ensureTranslationUsageListIsMutable();
    translationUsageList_.set(index, value);
  }

  private QueryUserTranslationUsageForTodayResponse() {
    translationUsageList_ = emptyProtobufList();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryUserTranslationUsageForTodayResponse();
      }
      case NEW_BUILDER: {
        return new MirroredMessageBuilder(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {"remaining_",
                  "coinsRemaining_",
                  "cyreRelRemaining_",
                  "refreshTime_",
                  "translationUsageList_",
                  TranslationUsageItem.class};
        String info="\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0002\u0003\u0004\u0004\u0002\u0005\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryUserTranslationUsageForTodayResponse> parser = PARSER;
        if (parser == null) {
          synchronized (QueryUserTranslationUsageForTodayResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QueryUserTranslationUsageForTodayResponse>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<QueryUserTranslationUsageForTodayResponse> PARSER;
}
