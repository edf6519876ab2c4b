package com.ixbebex.proto;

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

import protoutil.MessageMerger;

import builders.TransItemOrBuilder;
import builders.TransRequestBuilder;
import builders.ExtraContextOrBuilder;

public final class TransRequest extends GeneratedMessageLite<TransRequest, TransRequestBuilder> implements ExtraContextOrBuilder {
    public static final int APPPACKAGE_FIELD_NUMBER = 3;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private static final TransRequest DEFAULT_INSTANCE;
    public static final int INPUTLANG_FIELD_NUMBER = 4;
    public static final int ISAUTOTRANS_FIELD_NUMBER = 8;
    private static volatile Parser<TransRequest> PARSER = null;
    public static final int REQUESTID_FIELD_NUMBER = 1;
    public static final int RETRANSCOUNT_FIELD_NUMBER = 7;
    public static final int TARGETLANG_FIELD_NUMBER = 5;
    public static final int TRANSITEMS_FIELD_NUMBER = 6;
    private UserContext context_;
    private boolean isCyreRel_;
    private int reTransCount_;
    private String requestId_ = "";
    private String appPackage_ = "";
    private String inputLang_ = "";
    private String targetLang_ = "";
    private Internal.ProtobufList<TransItem> transItems_ = emptyProtobufList();

    private TransRequest() {
    }

    // Default instance handed to the builder
    public static TransRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String requestId) {
        requestId.getClass();
        this.requestId_ = requestId;
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext != null && userContext != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        } else {
            this.context_ = value;
        }
    }

    private void clearContext() {
        this.context_ = null;
    }

    public String getAppPackage() {
        return this.appPackage_;
    }

    public ByteString getAppPackageBytes() {
        return ByteString.copyFromUtf8(this.appPackage_);
    }

    private void setAppPackage(String value) {
        value.getClass();
        this.appPackage_ = value;
    }

    private void setAppPackageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appPackage_ = value.toStringUtf8();
    }

    private void clearAppPackage() {
        this.appPackage_ = getDefaultInstance().getAppPackage();
    }

    public String getInputLang() {
        return this.inputLang_;
    }

    public ByteString getInputLangBytes() {
        return ByteString.copyFromUtf8(this.inputLang_);
    }

    private void setInputLang(String value) {
        value.getClass();
        this.inputLang_ = value;
    }

    private void setInputLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.inputLang_ = value.toStringUtf8();
    }

    private void clearInputLang() {
        this.inputLang_ = getDefaultInstance().getInputLang();
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    private void setTargetLang(String value) {
        value.getClass();
        this.targetLang_ = value;
    }

    private void setTargetLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    public List<TransItem> getTransItemsList() {
        return this.transItems_;
    }

    public List<? extends TransItemOrBuilder> getTransItemsOrBuilderList() {
        return this.transItems_;
    }

    public int getTransItemsCount() {
        return this.transItems_.size();
    }

    public TransItem getTransItems(int index) {
        return this.transItems_.get(index);
    }

    public TransItemOrBuilder getTransItemsOrBuilder(int index) {
        return this.transItems_.get(index);
    }

    private void ensureTransItemsIsMutable() {
        Internal.ProtobufList<TransItem> tmp = this.transItems_;
        if (!tmp.isModifiable()) {
            this.transItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTransItems(int index, TransItem value) {
        value.getClass();
        ensureTransItemsIsMutable();
        this.transItems_.set(index, value);
    }

    private void addTransItems(TransItem value) {
        value.getClass();
        ensureTransItemsIsMutable();
        this.transItems_.add(value);
    }

    private void addTransItems(int index, TransItem value) {
        value.getClass();
        ensureTransItemsIsMutable();
        this.transItems_.add(index, value);
    }

    private void addAllTransItems(Iterable<? extends TransItem> values) {
        ensureTransItemsIsMutable();
        AbstractMessageLite.addAll(values, this.transItems_);
    }

    private void clearTransItems() {
        this.transItems_ = emptyProtobufList();
    }

    private void removeTransItems(int index) {
        ensureTransItemsIsMutable();
        this.transItems_.remove(index);
    }

    public int getReTransCount() {
        return this.reTransCount_;
    }

    private void setReTransCount(int value) {
        this.reTransCount_ = value;
    }

    private void clearReTransCount() {
        this.reTransCount_ = 0;
    }

    public boolean getIsCyreRel() {
        return this.isCyreRel_;
    }

    private void setIsCyreRel(boolean value) {
        this.isCyreRel_ = value;
    }

    private void clearIsCyreRel() {
        this.isCyreRel_ = false;
    }

    public static TransRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TransRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransRequestBuilder newBuilder() {
        return (TransRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransRequestBuilder newBuilder(TransRequest prototype) {
        return (TransRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"requestId_", "context_", "appPackage_", "inputLang_", "targetLang_", "transItems_", TransItem.class, "reTransCount_", "isCyreRel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\u0208\u0002\t\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\u0004\b\u0007", objects);
            case 3:
                return new TransRequest();
            case 4:
                return new TransRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TransRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TransRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TransRequest transRequest = new TransRequest();
        DEFAULT_INSTANCE = transRequest;
        GeneratedMessageLite.registerDefaultInstance(TransRequest.class, transRequest);
    }

    public static TransRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
