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

import builders.ShadowMessageBuilder;
import builders.EmptyOrBuilderE;

public final class QueryUserGlossaryListResponse extends
        GeneratedMessageLite<
                QueryUserGlossaryListResponse,
                ShadowMessageBuilder> implements
        MessageLiteOrBuilder {
  public static final int USERGLOSSARYLIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<UserGlossary> userGlossaryList_;
  private void ensureUserGlossaryListIsMutable() {
    Internal.ProtobufList<UserGlossary> tmp = userGlossaryList_;
    if (!tmp.isModifiable()) {
      userGlossaryList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public List<UserGlossary> getUserGlossaryListList() {
    return userGlossaryList_;
  }

  public List<? extends EmptyOrBuilderE>
      getUserGlossaryListOrBuilderList() {
    return userGlossaryList_;
  }

  public int getUserGlossaryListCount() {
    return userGlossaryList_.size();
  }

  public UserGlossary getUserGlossaryList(int index) {
    return userGlossaryList_.get(index);
  }

  public EmptyOrBuilderE getUserGlossaryListOrBuilder(
      int index) {
    return userGlossaryList_.get(index);
  }

  private void addUserGlossaryList(UserGlossary value) {
    value.getClass();
    ensureUserGlossaryListIsMutable();
    userGlossaryList_.add(value);
  }

  public static ShadowMessageBuilder newBuilder() {
    return (ShadowMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final QueryUserGlossaryListResponse DEFAULT_INSTANCE = new QueryUserGlossaryListResponse();

  static {
    GeneratedMessageLite.registerDefaultInstance(QueryUserGlossaryListResponse.class, DEFAULT_INSTANCE);
  }

  public static QueryUserGlossaryListResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserGlossaryListResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ShadowMessageBuilder newBuilder(QueryUserGlossaryListResponse prototype) {
    return (ShadowMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static QueryUserGlossaryListResponse parseDelimitedFrom(
      java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  private void addUserGlossaryList(
      int index, UserGlossary value) {
    value.getClass();
    ensureUserGlossaryListIsMutable();
    userGlossaryList_.add(index, value);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryUserGlossaryListResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryUserGlossaryListResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryUserGlossaryListResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryUserGlossaryListResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserGlossaryListResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QueryUserGlossaryListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<QueryUserGlossaryListResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void addAllUserGlossaryList(
      Iterable<? extends UserGlossary> values) {
    ensureUserGlossaryListIsMutable();
    AbstractMessageLite.addAll(
        values, userGlossaryList_);
  }

  private void clearUserGlossaryList() {
    userGlossaryList_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void removeUserGlossaryList(int index) {
    ensureUserGlossaryListIsMutable();
    userGlossaryList_.remove(index);
  }

  private void setUserGlossaryList(
      int index, UserGlossary value) {
    value.getClass();
    ensureUserGlossaryListIsMutable();
    userGlossaryList_.set(index, value);
  }

  private QueryUserGlossaryListResponse() {
    userGlossaryList_ = emptyProtobufList();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryUserGlossaryListResponse();
      }
      case NEW_BUILDER: {
        return new ShadowMessageBuilder(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {"userGlossaryList_", UserGlossary.class};
        String info="\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryUserGlossaryListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (QueryUserGlossaryListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QueryUserGlossaryListResponse>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<QueryUserGlossaryListResponse> PARSER;
}
