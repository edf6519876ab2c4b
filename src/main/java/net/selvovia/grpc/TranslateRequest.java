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

import messages.TranslateRequestBuilder;

public final class TranslateRequest extends
        GeneratedMessageLite<TranslateRequest, TranslateRequestBuilder> implements
        MessageLiteOrBuilder {
    public final static int ENGINECODE_FIELD_NUMBER = 3;
    public final static int INPUTDATALIST_FIELD_NUMBER = 4;
    public final static int ISAUTOTRANS_FIELD_NUMBER = 5;
    public final static int ISSOURCELANGUAGEUSERSETTOAUTO_FIELD_NUMBER = 7;
    private static volatile Parser<TranslateRequest> PARSER = null;
    public final static int REQUESTID_FIELD_NUMBER = 1;
    public final static int SOURCELANG_FIELD_NUMBER = 6;
    public final static int TARGETLANG_FIELD_NUMBER = 2;
    private static final TranslateRequest DEFAULT_INSTANCE;

    private boolean isCyreRel_;
    private boolean isSourceLanguageUserSetToAuto_;
    private String requestId_ = "";
    private String targetLang_ = "";
    private String engineCode_ = "";
    private Internal.ProtobufList<String> inputDataList_ = GeneratedMessageLite.emptyProtobufList();
    private String sourceLang_ = "";

    public static TranslateRequestBuilder newBuilder() {
        return (TranslateRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TranslateRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslateRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TranslateRequestBuilder newBuilder(TranslateRequest byteBuffer) {
        return (TranslateRequestBuilder) DEFAULT_INSTANCE.createBuilder(byteBuffer);
    }

    public static TranslateRequest parseDelimitedFrom(InputStream byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TranslateRequest parseFrom(ByteBuffer byteBuffer,ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TranslateRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TranslateRequest parseFrom(ByteString byteString,ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TranslateRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TranslateRequest parseFrom(byte[] bytes,ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TranslateRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslateRequest parseFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TranslateRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TranslateRequest parseFrom(CodedInputStream codedInputStream,ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private TranslateRequest() {
    }

    public static void withAllInputDataList(TranslateRequest translateRequest,Iterable iterable){
        translateRequest.addAllInputDataList(iterable);
    }

    public static void withEngineCode(TranslateRequest translateRequest,String str){
        translateRequest.setEngineCode(str);
    }

    public static void withIsCyreRel(TranslateRequest translateRequest,boolean z){
        translateRequest.setIsCyreRel(z);
    }

    public static void withIsSourceLanguageUserSetToAuto(TranslateRequest translateRequest,boolean z){
        translateRequest.setIsSourceLanguageUserSetToAuto(z);
    }

    public static void withSourceLang(TranslateRequest translateRequest,String str){
        translateRequest.setSourceLang(str);
    }

    public static void withRequestId(TranslateRequest translateRequest,String str){
        translateRequest.setRequestId(str);
    }

    public static void withTargetLang(TranslateRequest translateRequest,String str){
        translateRequest.setTargetLang(str);
    }

    public static TranslateRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    private void addAllInputDataList(Iterable<String> iterable) {
        ensureInputDataListIsMutable();
        AbstractMessageLite.addAll(iterable, this.inputDataList_);
    }

    private void addInputDataList(String str) {
        str.getClass();
        ensureInputDataListIsMutable();
        this.inputDataList_.add(str);
    }

    private void addInputDataListBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureInputDataListIsMutable();
        this.inputDataList_.add(byteString.toStringUtf8());
    }

    private void clearEngineCode() {
        this.engineCode_ = getDefaultInstance().getEngineCode();
    }

    private void clearInputDataList() {
        this.inputDataList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsCyreRel() {
        this.isCyreRel_ = false;
    }

    private void clearIsSourceLanguageUserSetToAuto() {
        this.isSourceLanguageUserSetToAuto_ = false;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearSourceLang() {
        this.sourceLang_ = getDefaultInstance().getSourceLang();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void ensureInputDataListIsMutable() {
        Internal.ProtobufList<String> protobufList = this.inputDataList_;
        if (!protobufList.isModifiable()) {
            this.inputDataList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static TranslateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TranslateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEngineCode(String str) {
        str.getClass();
        this.engineCode_ = str;
    }

    private void setEngineCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.engineCode_ = byteString.toStringUtf8();
    }

    private void setInputDataList(int i, String str) {
        str.getClass();
        ensureInputDataListIsMutable();
        this.inputDataList_.set(i, str);
    }

    private void setIsCyreRel(boolean z) {
        this.isCyreRel_ = z;
    }

    private void setIsSourceLanguageUserSetToAuto(boolean z) {
        this.isSourceLanguageUserSetToAuto_ = z;
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setSourceLang(String str) {
        str.getClass();
        this.sourceLang_ = str;
    }

    private void setSourceLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sourceLang_ = byteString.toStringUtf8();
    }

    private void setTargetLang(String str) {
        str.getClass();
        this.targetLang_ = str;
    }

    private void setTargetLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetLang_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()){
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lite runtime schema: field layout and the matching field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u0007\u0006\u0208\u0007\u0007", new Object[]{"requestId_", "targetLang_", "engineCode_", "inputDataList_", "isCyreRel_", "sourceLang_", "isSourceLanguageUserSetToAuto_"});
            case 3:
                return new TranslateRequest();
            case 4:
                return new TranslateRequestBuilder(getDefaultRequest());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TranslateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslateRequest.class){
                        Parser<TranslateRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null){
                            parser = new DefaultInstanceBasedParser<TranslateRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getEngineCode() {
        return this.engineCode_;
    }

    public ByteString getEngineCodeBytes() {
        return ByteString.copyFromUtf8(this.engineCode_);
    }

    public String getInputDataList(int i) {
        return this.inputDataList_.get(i);
    }

    public ByteString getInputDataListBytes(int i) {
        return ByteString.copyFromUtf8(this.inputDataList_.get(i));
    }

    public int getInputDataListCount() {
        return this.inputDataList_.size();
    }

    public List<String> getInputDataListList() {
        return inputDataList_;
    }

    public boolean getIsCyreRel() {
        return this.isCyreRel_;
    }

    public boolean getIsSourceLanguageUserSetToAuto() {
        return this.isSourceLanguageUserSetToAuto_;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public String getSourceLang() {
        return this.sourceLang_;
    }

    public ByteString getSourceLangBytes() {
        return ByteString.copyFromUtf8(this.sourceLang_);
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    static{
        TranslateRequest defInstance = new TranslateRequest();
        DEFAULT_INSTANCE = defInstance;
        GeneratedMessageLite.registerDefaultInstance(TranslateRequest.class, defInstance);
    }
}
