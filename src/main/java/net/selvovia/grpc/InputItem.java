package net.selvovia.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import messages.GlossaryOrBuilder;
import messages.InputItemBuilder;
import messages.InputItemOrBuilder;

public final class InputItem extends GeneratedMessageLite<InputItem, InputItemBuilder> implements InputItemOrBuilder {

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;


  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }

  /**
   * <code>int32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {

    id_ = value;
  }

  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int INPUT_FIELD_NUMBER = 2;
  private String input_ = "";
  /**
   * <code>string input = 2;</code>
   * @return The input.
   */
  @Override
  public String getInput() {
    return input_;
  }
  /**
   * <code>string input = 2;</code>
   * @return The bytes for input.
   */
  @Override
  public
      ByteString
      getInputBytes() {
    return ByteString.copyFromUtf8(input_);
  }
  /**
   * <code>string input = 2;</code>
   * @param value The input to set.
   */
  private void setInput(
          String value) {
    value.getClass();
    input_ = value;
  }
  /**
   * <code>string input = 2;</code>
   */
  private void clearInput() {

    input_ = getDefaultInstance().getInput();
  }
  /**
   * <code>string input = 2;</code>
   * @param value The bytes for input to set.
   */
  private void setInputBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    input_ = value.toStringUtf8();
  }

  public static final int GLOSSARYLIST_FIELD_NUMBER = 3;
  private Internal.ProtobufList<Glossary> glossaryList_ =
          GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  @Override
  public List<Glossary> getGlossaryListList() {
    return glossaryList_;
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  @Override
  public List<? extends GlossaryOrBuilder> getGlossaryListOrBuilderList() {
    return glossaryList_;
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  @Override
  public int getGlossaryListCount() {
    return glossaryList_.size();
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  @Override
  public Glossary getGlossaryList(int index) {
    return glossaryList_.get(index);
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  @Override
  public GlossaryOrBuilder getGlossaryListOrBuilder(
          int index) {
    return glossaryList_.get(index);
  }
  private void ensureGlossaryListIsMutable() {
    Internal.ProtobufList<Glossary> tmp = glossaryList_;
    if (!tmp.isModifiable()) {
      glossaryList_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void setGlossaryList(
          int index, Glossary value) {
    value.getClass();
    ensureGlossaryListIsMutable();
    glossaryList_.set(index, value);
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void addGlossaryList(Glossary value) {
    value.getClass();
    ensureGlossaryListIsMutable();
    glossaryList_.add(value);
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void addGlossaryList(
          int index, Glossary value) {
    value.getClass();
    ensureGlossaryListIsMutable();
    glossaryList_.add(index, value);
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void addAllGlossaryList(
          Iterable<? extends Glossary> values) {
    ensureGlossaryListIsMutable();
    AbstractMessageLite.addAll(
            values, glossaryList_);
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void clearGlossaryList() {
    glossaryList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Glossary glossaryList = 3;</code>
   */
  private void removeGlossaryList(int index) {
    ensureGlossaryListIsMutable();
    glossaryList_.remove(index);
  }

  public static final int GLOSSARYIGNORECASE_FIELD_NUMBER = 4;
  private boolean glossaryIgnoreCase_;
  /**
   * <code>bool glossaryIgnoreCase = 4;</code>
   * @return The glossaryIgnoreCase.
   */
  @Override
  public boolean getGlossaryIgnoreCase() {
    return glossaryIgnoreCase_;
  }
  /**
   * <code>bool glossaryIgnoreCase = 4;</code>
   * @param value The glossaryIgnoreCase to set.
   */
  private void setGlossaryIgnoreCase(boolean value) {

    glossaryIgnoreCase_ = value;
  }
  /**
   * <code>bool glossaryIgnoreCase = 4;</code>
   */
  private void clearGlossaryIgnoreCase() {

    glossaryIgnoreCase_ = false;
  }

  public static void assignId(int id, InputItem value){
    value.setId(id);
  }
  public static void assignInput(InputItem value , String input){
    value.setInput(input);
  }
  public static void appendGlossary(InputItem value , Glossary input){
    value.addGlossaryList(input);
  }
  public static void assignGlossaryIgnoreCase(InputItem value , boolean hasAnyGlossary){
    value.setGlossaryIgnoreCase(hasAnyGlossary);
  }
  public static InputItem sharedDefaultInstance(){
    return DEFAULT_INSTANCE;
  }
  public static InputItemBuilder newBuilder() {
    return (InputItemBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static InputItemBuilder newBuilder(InputItem prototype) {
    return (InputItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static InputItem parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static InputItem parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InputItem parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static InputItem parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InputItem parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static InputItem parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InputItem parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InputItem parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InputItem parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static InputItem parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InputItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static InputItem parseFrom(ByteBuffer data , ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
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
                "id_",
                "input_",
                "glossaryList_",
                Glossary.class,
                "glossaryIgnoreCase_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u0208"
                        + "\u0003\u001b\u0004\u0007";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new InputItem();
      }
      case NEW_BUILDER: {
        return new InputItemBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InputItem > parser = PARSER;
        if (parser == null) {
          synchronized (InputItem .class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<InputItem>(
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

  private static final InputItem DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new InputItem();
    GeneratedMessageLite.registerDefaultInstance(
            InputItem.class, DEFAULT_INSTANCE);
  }

  public static InputItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InputItem> PARSER;

  public static Parser<InputItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
