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

import messages.TranslateResponseBuilder;

/**
 * <pre>
 * Translation response message
 * </pre>
 */
public  final class TranslateResponse extends
    GeneratedMessageLite<
        TranslateResponse, TranslateResponseBuilder> implements
    MessageLiteOrBuilder {
  private TranslateResponse() {
    requestId_ = "";
    outputDataList_ = GeneratedMessageLite.emptyProtobufList();
  }

  // Instance handed to a new builder.
  public static TranslateResponse instanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static final int REQUESTID_FIELD_NUMBER = 1;
  private String requestId_;
  /**
   * <code>string requestId = 1;</code>
   * @return The requestId.
   */
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <code>string requestId = 1;</code>
   * @return The bytes for requestId.
   */
  public ByteString
      getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <code>string requestId = 1;</code>
   */
  private void setRequestId(
      String value) {
    value.getClass();

    requestId_ = value;
  }
  /**
   * <code>string requestId = 1;</code>
   */
  private void clearRequestId() {

    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <code>string requestId = 1;</code>
   */
  private void setRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
  }

  public static final int OUTPUTDATALIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> outputDataList_;
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @return A list containing the outputDataList.
   */
  public List<String>
      getOutputDataListList() {
    return outputDataList_;
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @return The count of outputDataList.
   */
  public int getOutputDataListCount() {
    return outputDataList_.size();
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param index The index of the element to return.
   * @return The outputDataList at the given index.
   */
  public String getOutputDataList(int index) {
    return outputDataList_.get(index);
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the outputDataList at the given index.
   */
  public ByteString
      getOutputDataListBytes(int index) {
    return ByteString.copyFromUtf8(
        outputDataList_.get(index));
  }
  private void ensureOutputDataListIsMutable() {
    Internal.ProtobufList<String> tmp = outputDataList_;
    if (!tmp.isModifiable()) {
      outputDataList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param index The index to set the value at.
   * @param value The outputDataList to set.
   */
  private void setOutputDataList(
      int index, String value) {
    value.getClass();
  ensureOutputDataListIsMutable();
    outputDataList_.set(index, value);
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param value The outputDataList to add.
   */
  private void addOutputDataList(
      String value) {
    value.getClass();
  ensureOutputDataListIsMutable();
    outputDataList_.add(value);
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param value The bytes of the outputDataList to add.
   */
  private void addOutputDataListBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  ensureOutputDataListIsMutable();
    outputDataList_.add(value.toStringUtf8());
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   * @param values The outputDataList to add.
   */
  private void addAllOutputDataList(
      Iterable<String> values) {
    ensureOutputDataListIsMutable();
    AbstractMessageLite.addAll(
        values, outputDataList_);
  }
  /**
   * <code>repeated string outputDataList = 2;</code>
   */
  private void clearOutputDataList() {
    outputDataList_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int ISALLITEMTRANSFINISHED_FIELD_NUMBER = 3;
  private boolean isAllItemTransFinished_;
  /**
   * <code>bool isAllItemTransFinished = 3;</code>
   * @return The isAllItemTransFinished.
   */
  public boolean getIsAllItemTransFinished() {
    return isAllItemTransFinished_;
  }
  /**
   * <code>bool isAllItemTransFinished = 3;</code>
   * @param value The isAllItemTransFinished to set.
   */
  private void setIsAllItemTransFinished(boolean value) {

    isAllItemTransFinished_ = value;
  }
  /**
   * <code>bool isAllItemTransFinished = 3;</code>
   */
  private void clearIsAllItemTransFinished() {

    isAllItemTransFinished_ = false;
  }

  public static TranslateResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TranslateResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TranslateResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TranslateResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TranslateResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TranslateResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TranslateResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TranslateResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TranslateResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TranslateResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TranslateResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TranslateResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TranslateResponseBuilder newBuilder() {
    return (TranslateResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TranslateResponseBuilder newBuilder(TranslateResponse prototype) {
    return (TranslateResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Cases follow the ordinals of MethodToInvoke.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "requestId_",
            "outputDataList_",
            "isAllItemTransFinished_",
          };
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u021a\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TranslateResponse();
      }
      case 4: {
        return new TranslateResponseBuilder(instanceForBuilder());
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<TranslateResponse> parser = PARSER;
        if (parser == null) {
          synchronized (TranslateResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TranslateResponse>(
                      DEFAULT_INSTANCE);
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


  private static final TranslateResponse DEFAULT_INSTANCE;
  static {
    TranslateResponse defaultInstance = new TranslateResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TranslateResponse.class, defaultInstance);
  }

  public static TranslateResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TranslateResponse> PARSER;

  public static Parser<TranslateResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
