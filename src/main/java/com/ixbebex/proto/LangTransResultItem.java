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

import builders.LangTransResultItemBuilder;
import builders.LangTransResultItemOrBuilder;
import builders.ResultMarkerOrBuilder;

public final class LangTransResultItem extends
        GeneratedMessageLite<LangTransResultItem, LangTransResultItemBuilder> implements LangTransResultItemOrBuilder {
    private LangTransResultItem() {}
    public static final int INPUTLANG_FIELD_NUMBER = 1;
    private String inputLang_ = "";
    /**
     * <pre>
     *  输入语言
     * </pre>
     */
    @Override
    public String getInputLang() {
        return inputLang_;
    }
    /**
     * <pre>
     *  输入语言
     * </pre>
     */
    @Override
    public ByteString
    getInputLangBytes() {
        return ByteString.copyFromUtf8(inputLang_);
    }
    /**
     * <pre>
     *  输入语言
     * </pre>
     */
    private void setInputLang(
            String value) {
        value.getClass();

        inputLang_ = value;
    }
    /**
     * <pre>
     *  输入语言
     * </pre>
     */
    private void clearInputLang() {

        inputLang_ = getDefaultInstance().getInputLang();
    }
    /**
     * <pre>
     *  输入语言
     * </pre>
     */
    private void setInputLangBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        inputLang_ = value.toStringUtf8();
    }

    public static final int TRANSRESULTITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<RecordTransResultItem> transResultItems_ = emptyProtobufList();
    @Override
    public List<RecordTransResultItem> getTransResultItemsList() {
        return transResultItems_;
    }
    @Override
    public List<? extends ResultMarkerOrBuilder> getTransResultItemsOrBuilderList() {
        return transResultItems_;
    }
    @Override
    public int getTransResultItemsCount() {
        return transResultItems_.size();
    }
    @Override
    public RecordTransResultItem getTransResultItems(int index) {
        return transResultItems_.get(index);
    }
    @Override
    public ResultMarkerOrBuilder getTransResultItemsOrBuilder(
            int index) {
        return transResultItems_.get(index);
    }
    private void ensureTransResultItemsIsMutable() {
        Internal.ProtobufList<RecordTransResultItem> tmp = transResultItems_;
        if (!tmp.isModifiable()) {
            transResultItems_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setTransResultItems(
            int index, RecordTransResultItem value) {
        value.getClass();
        ensureTransResultItemsIsMutable();
        transResultItems_.set(index, value);
    }
    private void addTransResultItems(RecordTransResultItem value) {
        value.getClass();
        ensureTransResultItemsIsMutable();
        transResultItems_.add(value);
    }
    private void addTransResultItems(
            int index, RecordTransResultItem value) {
        value.getClass();
        ensureTransResultItemsIsMutable();
        transResultItems_.add(index, value);
    }
    private void addAllTransResultItems(
            Iterable<? extends RecordTransResultItem> values) {
        ensureTransResultItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, transResultItems_);
    }
    private void clearTransResultItems() {
        transResultItems_ = emptyProtobufList();
    }
    private void removeTransResultItems(int index) {
        ensureTransResultItemsIsMutable();
        transResultItems_.remove(index);
    }

    public static LangTransResultItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LangTransResultItem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LangTransResultItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LangTransResultItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LangTransResultItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LangTransResultItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LangTransResultItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LangTransResultItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LangTransResultItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LangTransResultItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LangTransResultItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LangTransResultItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LangTransResultItemBuilder newBuilder() {
        return (LangTransResultItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static LangTransResultItemBuilder newBuilder(LangTransResultItem prototype) {
        return (LangTransResultItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LangTransResultItem();
            }
            case NEW_BUILDER: {
                return new LangTransResultItemBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "inputLang_",
                        "transResultItems_",
                        RecordTransResultItem.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208"
                                + "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LangTransResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (LangTransResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LangTransResultItem>(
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


    private static final LangTransResultItem DEFAULT_INSTANCE;
    static {
        LangTransResultItem defaultInstance = new LangTransResultItem();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LangTransResultItem.class, defaultInstance);
    }

    // Same instance as getDefaultInstance().
    public static LangTransResultItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LangTransResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LangTransResultItem> PARSER;

    public static Parser<LangTransResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
