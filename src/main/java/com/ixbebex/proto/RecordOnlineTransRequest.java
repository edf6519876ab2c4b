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

import builders.LangTransResultItemOrBuilder;
import builders.RecordOnlineTransOrBuilder;
import builders.RecordOnlineTransBuilder;

public final class RecordOnlineTransRequest extends GeneratedMessageLite<RecordOnlineTransRequest, RecordOnlineTransBuilder> implements RecordOnlineTransOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final RecordOnlineTransRequest DEFAULT_INSTANCE;
    public static final int ISAUTOTRANS_FIELD_NUMBER = 5;
    public static final int LANGTRANSRESULTITEMS_FIELD_NUMBER = 4;
    private static volatile Parser<RecordOnlineTransRequest> PARSER = null;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int TARGETLANG_FIELD_NUMBER = 3;
    public static final int TRANSLATEMODE_FIELD_NUMBER = 6;
    private UserContext context_;
    private boolean isCyreRel_;
    private Internal.ProtobufList<LangTransResultItem> langTransResultItems_ = emptyProtobufList();
    private String sign_ = "";
    private String targetLang_ = "";
    private int translateMode_;

    private RecordOnlineTransRequest() {
    }

    private void clearIsCyreRel() {
        this.isCyreRel_ = false;
    }

    private void setTranslateMode(int value) {
        this.translateMode_ = value;
    }

    private void clearTranslateMode() {
        this.translateMode_ = 0;
    }

    public static RecordOnlineTransBuilder newBuilder() {
        return (RecordOnlineTransBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordOnlineTransBuilder newBuilder(RecordOnlineTransRequest prototype) {
        return (RecordOnlineTransBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RecordOnlineTransRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordOnlineTransRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordOnlineTransRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordOnlineTransRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addLangTransResultItems(LangTransResultItem value) {
        value.getClass();
        ensureLangTransResultItemsIsMutable();
        this.langTransResultItems_.add(value);
    }

    private void addLangTransResultItems(int index, LangTransResultItem value) {
        value.getClass();
        ensureLangTransResultItemsIsMutable();
        this.langTransResultItems_.add(index, value);
    }

    private void addAllLangTransResultItems(Iterable<? extends LangTransResultItem> values) {
        ensureLangTransResultItemsIsMutable();
        AbstractMessageLite.addAll(values, this.langTransResultItems_);
    }

    private void removeLangTransResultItems(int index) {
        ensureLangTransResultItemsIsMutable();
        this.langTransResultItems_.remove(index);
    }

    private void setLangTransResultItems(int index, LangTransResultItem value) {
        value.getClass();
        ensureLangTransResultItemsIsMutable();
        this.langTransResultItems_.set(index, value);
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void setTargetLang(String value) {
        value.getClass();
        this.targetLang_ = value;
    }

    private void setTargetLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    private void setIsCyreRel(boolean value) {
        this.isCyreRel_ = value;
    }

    private void clearLangTransResultItems() {
        this.langTransResultItems_ = emptyProtobufList();
    }

    private void ensureLangTransResultItemsIsMutable() {
        Internal.ProtobufList<LangTransResultItem> tmp = this.langTransResultItems_;
        if (!tmp.isModifiable()) {
            this.langTransResultItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<LangTransResultItem> getLangTransResultItemsList() {
        return this.langTransResultItems_;
    }

    public List<? extends LangTransResultItemOrBuilder> getLangTransResultItemsOrBuilderList() {
        return this.langTransResultItems_;
    }

    public int getLangTransResultItemsCount() {
        return this.langTransResultItems_.size();
    }

    public LangTransResultItem getLangTransResultItems(int index) {
        return this.langTransResultItems_.get(index);
    }

    public LangTransResultItemOrBuilder getLangTransResultItemsOrBuilder(int index) {
        return this.langTransResultItems_.get(index);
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
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = value;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        }
    }

    private void clearContext() {
        this.context_ = null;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    public boolean getIsCyreRel() {
        return this.isCyreRel_;
    }

    public int getTranslateMode() {
        return this.translateMode_;
    }

    static {
        RecordOnlineTransRequest recordOnlineTransRequest = new RecordOnlineTransRequest();
        DEFAULT_INSTANCE = recordOnlineTransRequest;
        GeneratedMessageLite.registerDefaultInstance(RecordOnlineTransRequest.class, recordOnlineTransRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordOnlineTransRequest();
            case NEW_BUILDER:
                return new RecordOnlineTransBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"context_", "sign_", "targetLang_", "langTransResultItems_", LangTransResultItem.class, "isCyreRel_", "translateMode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004\u001b\u0005\u0007\u0006\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecordOnlineTransRequest> prev = PARSER;
                if (prev == null) {
                    synchronized (RecordOnlineTransRequest.class) {
                        prev = PARSER;
                        if (prev == null) {
                            prev = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prev;
                        }
                    }
                }
                return prev;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RecordOnlineTransRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordOnlineTransRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordOnlineTransRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordOnlineTransRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordOnlineTransRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordOnlineTransRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordOnlineTransRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordOnlineTransRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Default instance handed to newly created builders.
    public static RecordOnlineTransRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordOnlineTransRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordOnlineTransRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
