package net.selvovia.grpc;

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

import messages.InputItemOrBuilder;
import messages.LangItemBuilder;

public final class LangItem extends GeneratedMessageLite<LangItem, LangItemBuilder> implements MessageLiteOrBuilder {
  public static final int INPUTLANG_FIELD_NUMBER = 1;
  private String inputLang_ = "";
  /**
   * <code>string inputLang = 1;</code>
   * @return The inputLang.
   */
  public String getInputLang() {
    return inputLang_;
  }
  /**
   * <code>string inputLang = 1;</code>
   * @return The bytes for inputLang.
   */
  public
      ByteString
      getInputLangBytes() {
    return ByteString.copyFromUtf8(inputLang_);
  }
  /**
   * <code>string inputLang = 1;</code>
   * @param value The inputLang to set.
   */
  private void setInputLang(
          String value) {
    value.getClass();
    inputLang_ = value;
  }
  /**
   * <code>string inputLang = 1;</code>
   */
  private void clearInputLang() {

    inputLang_ = getDefaultInstance().getInputLang();
  }
  /**
   * <code>string inputLang = 1;</code>
   * @param value The bytes for inputLang to set.
   */
  private void setInputLangBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    inputLang_ = value.toStringUtf8();
  }

  public static final int INPUTITEMLIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<InputItem> inputItemList_ =
          GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  public List<InputItem> getInputItemListList() {
    return inputItemList_;
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  public List<? extends InputItemOrBuilder> getInputItemListOrBuilderList() {
    return inputItemList_;
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  public int getInputItemListCount() {
    return inputItemList_.size();
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  public InputItem getInputItemList(int index) {
    return inputItemList_.get(index);
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  public InputItemOrBuilder getInputItemListOrBuilder(
          int index) {
    return inputItemList_.get(index);
  }
  private void ensureInputItemListIsMutable() {
    Internal.ProtobufList<InputItem> tmp = inputItemList_;
    if (!tmp.isModifiable()) {
      inputItemList_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void setInputItemList(
          int index, InputItem value) {
    value.getClass();
    ensureInputItemListIsMutable();
    inputItemList_.set(index, value);
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void addInputItemList(InputItem value) {
    value.getClass();
    ensureInputItemListIsMutable();
    inputItemList_.add(value);
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void addInputItemList(
          int index, InputItem value) {
    value.getClass();
    ensureInputItemListIsMutable();
    inputItemList_.add(index, value);
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void addAllInputItemList(
          Iterable<? extends InputItem> values) {
    ensureInputItemListIsMutable();
    AbstractMessageLite.addAll(
            values, inputItemList_);
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void clearInputItemList() {
    inputItemList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .InputItem inputItemList = 2;</code>
   */
  private void removeInputItemList(int index) {
    ensureInputItemListIsMutable();
    inputItemList_.remove(index);
  }

  public static void assignInputLang(LangItem value , String inputLang){
    value.setInputLang(inputLang);
  }
  public static void appendAllInputItemList(LangItem value , Iterable iterable){
    value.addAllInputItemList(iterable);
  }
  public static LangItem sharedDefaultInstance(){
    return DEFAULT_INSTANCE;
  }
  public static LangItemBuilder newBuilder() {
    return (LangItemBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LangItemBuilder newBuilder(LangItem prototype) {
    return (LangItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static LangItem parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LangItem parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LangItem parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LangItem parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LangItem parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LangItem parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LangItem parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LangItem parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LangItem parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LangItem parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LangItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LangItem parseFrom(ByteBuffer data ,ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data,extensionRegistryLite);
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "inputLang_",
                "inputItemList_",
                InputItem.class,
        };
        String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002"
                        + "\u001b";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new LangItem();
      }
      case NEW_BUILDER: {
        return new LangItemBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LangItem> parser = PARSER;
        if (parser == null) {
          synchronized (LangItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<LangItem>(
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

  private static final LangItem DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new LangItem();
    GeneratedMessageLite.registerDefaultInstance(
            LangItem.class, DEFAULT_INSTANCE);
  }

  public static LangItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LangItem> PARSER;

  public static Parser<LangItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
