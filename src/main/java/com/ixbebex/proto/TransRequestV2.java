package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import protoutil.MessageMerger;

import builders.GenericMessageMarkerE;
import builders.TransRequestV2OrBuilder;
import builders.TransRequestV2Builder;
import builders.TranslateMode;

public final class TransRequestV2 extends
    GeneratedMessageLite<TransRequestV2, TransRequestV2Builder> implements
    TransRequestV2OrBuilder {
  private TransRequestV2() {
    requestId_ = "";
    inputLang_ = "";
    targetLang_ = "";
    transItems_ = emptyProtobufList();
    appPackage_ = "";
  }
  public static final int REQUESTID_FIELD_NUMBER = 1;
  private String requestId_;
  /**
   * <pre>
   *唯一ID
   * </pre>
   *
   */
  public String getRequestId() {
    return requestId_;
  }
  /**
   * <pre>
   *唯一ID
   * </pre>
   *
   */
  public ByteString getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }
  /**
   * <pre>
   *唯一ID
   * </pre>
   *
   */
  private void setRequestId(
      String value) {
    value.getClass();
  
    requestId_ = value;
  }
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <pre>
   *唯一ID
   * </pre>
   *
   */
  private void setRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
    
  }

  public static final int CONTEXT_FIELD_NUMBER = 2;
  private UserContext context_;
  /**
   * <pre>
   *调用上下文环境
   * </pre>
   *
   */
  public boolean hasContext() {
    return context_ != null;
  }
  /**
   * <pre>
   *调用上下文环境
   * </pre>
   *
   */
  @Override
  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }
  /**
   * <pre>
   *调用上下文环境
   * </pre>
   *
   */
  private void setContext(UserContext value) {
    value.getClass();
  context_ = value;
    
    }
  /**
   * <pre>
   *调用上下文环境
   * </pre>
   *
   */
  private void mergeContext(UserContext value) {
    value.getClass();
  if (context_ != null &&
        context_ != UserContext.getDefaultInstance()) {
      context_ =
        (UserContext) MessageMerger.merge(context_, value);
    } else {
      context_ = value;
    }
    
  }
  /**
   * <pre>
   *调用上下文环境
   * </pre>
   *
   */
  private void clearContext() {  context_ = null;
    
  }

  public static final int INPUTLANG_FIELD_NUMBER = 3;
  private String inputLang_;
  /**
   * <pre>
   * 输入语言Key
   * </pre>
   *
   */
  public String getInputLang() {
    return inputLang_;
  }
  /**
   * <pre>
   * 输入语言Key
   * </pre>
   *
   */
  public ByteString getInputLangBytes() {
    return ByteString.copyFromUtf8(inputLang_);
  }
  /**
   * <pre>
   * 输入语言Key
   * </pre>
   *
   */
  private void setInputLang(
      String value) {
    value.getClass();
  
    inputLang_ = value;
  }
  /**
   * <pre>
   * 输入语言Key
   * </pre>
   *
   */
  private void clearInputLang() {
    
    inputLang_ = getDefaultInstance().getInputLang();
  }
  /**
   * <pre>
   * 输入语言Key
   * </pre>
   *
   */
  private void setInputLangBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    inputLang_ = value.toStringUtf8();
    
  }

  public static final int TARGETLANG_FIELD_NUMBER = 4;
  private String targetLang_;
  /**
   * <pre>
   * 输出语言key
   * </pre>
   *
   */
  public String getTargetLang() {
    return targetLang_;
  }
  /**
   * <pre>
   * 输出语言key
   * </pre>
   *
   */
  public ByteString getTargetLangBytes() {
    return ByteString.copyFromUtf8(targetLang_);
  }
  /**
   * <pre>
   * 输出语言key
   * </pre>
   *
   */
  private void setTargetLang(
      String value) {
    value.getClass();
  
    targetLang_ = value;
  }
  /**
   * <pre>
   * 输出语言key
   * </pre>
   *
   */
  private void clearTargetLang() {
    
    targetLang_ = getDefaultInstance().getTargetLang();
  }
  /**
   * <pre>
   * 输出语言key
   * </pre>
   *
   */
  private void setTargetLangBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    targetLang_ = value.toStringUtf8();
    
  }

  public static final int TRANSITEMS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<LangTransItem> transItems_;
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  public List<LangTransItem> getTransItemsList() {
    return transItems_;
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  public List<? extends GenericMessageMarkerE>
      getTransItemsOrBuilderList() {
    return transItems_;
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  public int getTransItemsCount() {
    return transItems_.size();
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  public LangTransItem getTransItems(int index) {
    return transItems_.get(index);
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  public GenericMessageMarkerE getTransItemsOrBuilder(
      int index) {
    return transItems_.get(index);
  }
  private void ensureTransItemsIsMutable() {
    Internal.ProtobufList<LangTransItem> tmp = transItems_;
    if (!tmp.isModifiable()) {
      transItems_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void setTransItems(
      int index, LangTransItem value) {
    value.getClass();
  ensureTransItemsIsMutable();
    transItems_.set(index, value);
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void addTransItems(LangTransItem value) {
    value.getClass();
  ensureTransItemsIsMutable();
    transItems_.add(value);
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void addTransItems(
      int index, LangTransItem value) {
    value.getClass();
  ensureTransItemsIsMutable();
    transItems_.add(index, value);
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void addAllTransItems(
      Iterable<? extends LangTransItem> values) {
    ensureTransItemsIsMutable();
    AbstractMessageLite.addAll(
        values, transItems_);
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void clearTransItems() {
    transItems_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 待翻译项集合
   * </pre>
   *
   */
  private void removeTransItems(int index) {
    ensureTransItemsIsMutable();
    transItems_.remove(index);
  }

  public static final int RETRANSCOUNT_FIELD_NUMBER = 6;
  private int reTransCount_;
  /**
   * <pre>
   *计数
   * </pre>
   *
   */
  public int getReTransCount() {
    return reTransCount_;
  }
  /**
   * <pre>
   *计数
   * </pre>
   *
   */
  private void setReTransCount(int value) {
    
    reTransCount_ = value;
  }
  /**
   * <pre>
   *计数
   * </pre>
   *
   */
  private void clearReTransCount() {
    
    reTransCount_ = 0;
  }

  public static final int ISAUTOTRANS_FIELD_NUMBER = 7;
  private boolean isCyreRel_;
  /**
   * <pre>
   *是否自动翻译
   * </pre>
   *
   */
  public boolean getIsCyreRel() {
    return isCyreRel_;
  }
  /**
   * <pre>
   *是否自动翻译
   * </pre>
   *
   */
  private void setIsCyreRel(boolean value) {
    
    isCyreRel_ = value;
  }
  /**
   * <pre>
   *是否自动翻译
   * </pre>
   *
   */
  private void clearIsCyreRel() {
    
    isCyreRel_ = false;
  }

  public static final int APPPACKAGE_FIELD_NUMBER = 8;
  private String appPackage_;
  /**
   * <pre>
   *应用包名
   * </pre>
   *
   */
  public String getAppPackage() {
    return appPackage_;
  }
  /**
   * <pre>
   *应用包名
   * </pre>
   *
   */
  public ByteString getAppPackageBytes() {
    return ByteString.copyFromUtf8(appPackage_);
  }
  /**
   * <pre>
   *应用包名
   * </pre>
   *
   */
  private void setAppPackage(
      String value) {
    value.getClass();
  
    appPackage_ = value;
  }
  /**
   * <pre>
   *应用包名
   * </pre>
   *
   */
  private void clearAppPackage() {
    
    appPackage_ = getDefaultInstance().getAppPackage();
  }
  /**
   * <pre>
   *应用包名
   * </pre>
   *
   */
  private void setAppPackageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    appPackage_ = value.toStringUtf8();
    
  }

  public static final int TRANSLATEMODE_FIELD_NUMBER = 9;
  private int translateMode_;
  /**
   * <pre>
   * 语言翻译模式
   * </pre>
   *
   */
  public int getTranslateModeValue() {
    return translateMode_;
  }
  /**
   * <pre>
   * 语言翻译模式
   * </pre>
   *
   */
  public TranslateMode getTranslateMode() {
    TranslateMode result = TranslateMode.forNumber(translateMode_);
    return result == null ? TranslateMode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 语言翻译模式
   * </pre>
   *
   */
  private void setTranslateModeValue(int value) {
      translateMode_ = value;
  }
  /**
   * <pre>
   * 语言翻译模式
   * </pre>
   *
   */
  private void setTranslateMode(TranslateMode value) {
    translateMode_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 语言翻译模式
   * </pre>
   *
   */
  private void clearTranslateMode() {
    
    translateMode_ = 0;
  }

  public static final int AUTOTRANSUSECOINS_FIELD_NUMBER = 10;
  private boolean cyreRelUseCoins_;
  /**
   * <pre>
   *自动翻译专用算积分
   * </pre>
   *
   */
  public boolean getCyreRelUseCoins() {
    return cyreRelUseCoins_;
  }
  /**
   * <pre>
   *自动翻译专用算积分
   * </pre>
   *
   */
  private void setCyreRelUseCoins(boolean value) {
    
    cyreRelUseCoins_ = value;
  }
  /**
   * <pre>
   *自动翻译专用算积分
   * </pre>
   *
   */
  private void clearCyreRelUseCoins() {
    
    cyreRelUseCoins_ = false;
  }

  public static final int THIRDPARTYUSE_FIELD_NUMBER = 11;
  private boolean thirdPartyUse_;
  /**
   * <pre>
   *是否用其他第三方翻译
   * </pre>
   *
   */
  public boolean getThirdPartyUse() {
    return thirdPartyUse_;
  }
  /**
   * <pre>
   *是否用其他第三方翻译
   * </pre>
   *
   */
  private void setThirdPartyUse(boolean value) {
    
    thirdPartyUse_ = value;
  }
  /**
   * <pre>
   *是否用其他第三方翻译
   * </pre>
   *
   */
  private void clearThirdPartyUse() {
    
    thirdPartyUse_ = false;
  }

  public static TransRequestV2 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransRequestV2 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransRequestV2 parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransRequestV2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransRequestV2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransRequestV2 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransRequestV2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransRequestV2 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransRequestV2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransRequestV2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransRequestV2 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransRequestV2 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TransRequestV2Builder newBuilder() {
    return (TransRequestV2Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TransRequestV2Builder newBuilder(TransRequestV2 prototype) {
    return (TransRequestV2Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static accessors for the private setters.
  public static void accessSetTranslateMode(TransRequestV2 message, TranslateMode value) {
    message.setTranslateMode(value);
  }
  public static void accessAddTransItems(TransRequestV2 message, LangTransItem value) {
    message.addTransItems(value);
  }
  public static void accessSetEmptyAppPackage(TransRequestV2 message) {
    message.setAppPackage("");
  }
  public static void accessSetCyreRelUseCoins(TransRequestV2 message, boolean value) {
    message.setCyreRelUseCoins(value);
  }
  public static void accessSetContext(TransRequestV2 message, UserContext value) {
    message.setContext(value);
  }
  public static void accessSetIsCyreRel(TransRequestV2 message, boolean value) {
    message.setIsCyreRel(value);
  }
  public static void accessSetInputLang(TransRequestV2 message, String value) {
    message.setInputLang(value);
  }
  public static void accessSetRequestId(TransRequestV2 message, String value) {
    message.setRequestId(value);
  }
  public static void accessSetTargetLang(TransRequestV2 message, String value) {
    message.setTargetLang(value);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransRequestV2();
      }
      case NEW_BUILDER: {
        return new TransRequestV2Builder(fetchDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "requestId_",
            "context_",
            "inputLang_",
            "targetLang_",
            "transItems_",
            LangTransItem.class,
            "reTransCount_",
            "isCyreRel_",
            "appPackage_",
            "translateMode_",
            "cyreRelUseCoins_",
            "thirdPartyUse_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u0208\u0002\t\u0003\u0208" +
              "\u0004\u0208\u0005\u001b\u0006\u0004\u0007\u0007\b\u0208\t\f\n\u0007\u000b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TransRequestV2> parser = PARSER;
        if (parser == null) {
          synchronized (TransRequestV2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TransRequestV2>(
                      DEFAULT_INSTANCE);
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


  private static final TransRequestV2 DEFAULT_INSTANCE;

  static {
    TransRequestV2 defaultInstance = new TransRequestV2();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TransRequestV2.class, defaultInstance);
  }

  public static TransRequestV2 fetchDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TransRequestV2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TransRequestV2> PARSER;

  public static com.google.protobuf.Parser<TransRequestV2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
