package com.ixbebex.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builders.GenericMessageBuilderP;
import builders.GenericMessageMarkerE;
import builders.TransItemOrBuilder;

public final class LangTransItem extends
        GeneratedMessageLite<LangTransItem, GenericMessageBuilderP> implements GenericMessageMarkerE {

  public static final int ID_FIELD_NUMBER = 1;

  private int id_;

  public int getId() {
    return id_;
  }

  private void setId(int value) {

    id_ = value;
  }

  private void clearId() {

    id_ = 0;
  }

  public static final int INPUTLANG_FIELD_NUMBER = 2;
  private String inputLang_ = "";
  public String getInputLang() {
    return inputLang_;
  }
  public com.google.protobuf.ByteString
      getInputLangBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(inputLang_);
  }
  private void setInputLang(
      String value) {
    value.getClass();

    inputLang_ = value;
  }
  private void clearInputLang() {

    inputLang_ = getDefaultInstance().getInputLang();
  }
  private void setInputLangBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    inputLang_ = value.toStringUtf8();
  }

  public static final int TRANSITEMS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<TransItem> transItems_ =
      emptyProtobufList();
  public List<TransItem> getTransItemsList() {
    return transItems_;
  }
  public List<? extends TransItemOrBuilder>
  getTransItemsOrBuilderList() {
    return transItems_;
  }
  public int getTransItemsCount() {
    return transItems_.size();
  }
  public TransItem getTransItems(int index) {
    return transItems_.get(index);
  }
  public TransItemOrBuilder getTransItemsOrBuilder(
      int index) {
    return transItems_.get(index);
  }
  private void ensureTransItemsIsMutable() {
    Internal.ProtobufList<TransItem> tmp = transItems_;
    if (!tmp.isModifiable()) {
      transItems_ =
          mutableCopy(tmp);
    }
  }
  private void setTransItems(
      int index, TransItem value) {
    value.getClass();
    ensureTransItemsIsMutable();
    transItems_.set(index, value);
  }
  private void addTransItems(TransItem value) {
    value.getClass();
    ensureTransItemsIsMutable();
    transItems_.add(value);
  }
  private void addTransItems(
      int index, TransItem value) {
    value.getClass();
    ensureTransItemsIsMutable();
    transItems_.add(index, value);
  }
  private void addAllTransItems(
      Iterable<? extends TransItem> values) {
    ensureTransItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, transItems_);
  }
  private void clearTransItems() {
    transItems_ = emptyProtobufList();
  }
  private void removeTransItems(int index) {
    ensureTransItemsIsMutable();
    transItems_.remove(index);
  }

  private LangTransItem() {}

  // Static entry points to the private mutators and the default instance.
  public static void accessAddAllTransItems(LangTransItem item, Iterable values) {
    item.addAllTransItems(values);
  }

  public static void accessSetId(int value, LangTransItem item) {
    item.setId(value);
  }

  public static void accessSetInputLang(LangTransItem item, String value) {
    item.setInputLang(value);
  }

  public static LangTransItem accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LangTransItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LangTransItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LangTransItem parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LangTransItem parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LangTransItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

  }
  public static LangTransItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);

  }
  public static LangTransItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LangTransItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LangTransItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LangTransItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LangTransItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LangTransItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GenericMessageBuilderP newBuilder() {
    return (GenericMessageBuilderP) DEFAULT_INSTANCE.createBuilder();
  }
  public static GenericMessageBuilderP newBuilder(LangTransItem prototype) {
    return (GenericMessageBuilderP) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LangTransItem();
      }
      case NEW_BUILDER: {
        return new GenericMessageBuilderP(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "inputLang_",
            "transItems_",
            TransItem.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002" +
                  "\u0208\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LangTransItem> parser = PARSER;
        if (parser == null) {
          synchronized (LangTransItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final LangTransItem DEFAULT_INSTANCE;
  static {
    LangTransItem defaultInstance = new LangTransItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LangTransItem.class, defaultInstance);
  }

  public static LangTransItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LangTransItem> PARSER;

  public static com.google.protobuf.Parser<LangTransItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
