package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import builders.TransItemBuilder;
import builders.TransItemOrBuilder;
import builders.GenericMessageMarker;

public final class TransItem extends
        GeneratedMessageLite<TransItem,
                TransItemBuilder> implements
        TransItemOrBuilder {
    private TransItem() {
        inputString_ = "";
        glossaryWords_ = emptyProtobufList();
    }

    public static final int GLOSSARYIGNORECASE_FIELD_NUMBER = 4;
    public static final int GLOSSARYWORDS_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INPUTSTRING_FIELD_NUMBER = 2;

    @Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TransItem();
            }
            case NEW_BUILDER: {
                return new TransItemBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "id_",
                        "inputString_",
                        "glossaryWords_",
                        GlossaryWords.class,
                        "glossaryIgnoreCase_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002" +
                                "\u0208\u0003\u001b\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TransItem> parser = PARSER;
                if (parser == null) {
                    synchronized (TransItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TransItem>(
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

    // bool glossaryIgnoreCase = 4;
    public boolean getGlossaryIgnoreCase() {
        return glossaryIgnoreCase_;
    }

    public GlossaryWords getGlossaryWords(int index) {
        return glossaryWords_.get(index);
    }

    // repeated GlossaryWords glossaryWords = 3;
    public int getGlossaryWordsCount() {
        return glossaryWords_.size();
    }

    // repeated GlossaryWords glossaryWords = 3;
    public List<GlossaryWords>
    getGlossaryWordsList() {
        return glossaryWords_;
    }

    // repeated GlossaryWords glossaryWords = 3;
    public GenericMessageMarker getGlossaryWordsOrBuilder(int index) {
        return glossaryWords_.get(index);
    }

    // repeated GlossaryWords glossaryWords = 3;
    public List<? extends GenericMessageMarker>
    getGlossaryWordsOrBuilderList() {
        return glossaryWords_;
    }

    // int32 id = 1;
    public int getId() {
        return id_;
    }

    // string inputString = 2;
    public java.lang.String getInputString() {
        return inputString_;
    }

    // string inputString = 2;
    public com.google.protobuf.ByteString getInputStringBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(inputString_);
    }

    // bool glossaryIgnoreCase = 4;
    private boolean glossaryIgnoreCase_;
    // repeated GlossaryWords glossaryWords = 3;
    private com.google.protobuf.Internal.ProtobufList<GlossaryWords> glossaryWords_;
    // int32 id = 1;
    private int id_;
    // string inputString = 2;
    private java.lang.String inputString_;

    public static TransItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TransItemBuilder newBuilder() {
        return (TransItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransItem parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransItemBuilder newBuilder(TransItem prototype) {
        return (TransItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TransItem parseDelimitedFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransItem parseFrom(
            java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransItem parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransItem parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransItem parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransItem parseFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransItem parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransItem parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addGlossaryWords(
            GlossaryWords value) {
        value.getClass();
        ensureGlossaryWordsIsMutable();
        glossaryWords_.add(value);
    }

    private void addGlossaryWords(
            int index, GlossaryWords value) {
        value.getClass();
        ensureGlossaryWordsIsMutable();
        glossaryWords_.add(index, value);
    }

    private void addAllGlossaryWords(
            Iterable<? extends GlossaryWords> values) {
        ensureGlossaryWordsIsMutable();
        AbstractMessageLite.addAll(
                values, glossaryWords_);
    }

    // bool glossaryIgnoreCase = 4;
    private void clearGlossaryIgnoreCase() {

        glossaryIgnoreCase_ = false;
    }

    // repeated GlossaryWords glossaryWords = 3;
    private void clearGlossaryWords() {
        glossaryWords_ = emptyProtobufList();
    }

    // int32 id = 1;
    private void clearId() {

        id_ = 0;
    }

    // string inputString = 2;
    private void clearInputString() {

        inputString_ = getDefaultInstance().getInputString();
    }

    private void ensureGlossaryWordsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GlossaryWords> tmp =     glossaryWords_;
        if (!tmp.isModifiable()) {
            glossaryWords_ =
                    mutableCopy(tmp);
        }
    }

    public static TransItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TransItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

     // repeated GlossaryWords glossaryWords = 3;
    private void removeGlossaryWords(int index) {
        ensureGlossaryWordsIsMutable();
        glossaryWords_.remove(index);
    }

    public static void addGlossaryWordsTo(
            TransItem instance, GlossaryWords value) {
        instance.addGlossaryWords(value);
    }

    // bool glossaryIgnoreCase = 4;
    private void setGlossaryIgnoreCase(boolean value) {

        glossaryIgnoreCase_ = value;
    }

    public static void setGlossaryIgnoreCaseOf(
            TransItem instance, boolean value) {
        instance.setGlossaryIgnoreCase(value);
    }

    // repeated GlossaryWords glossaryWords = 3;
    private void setGlossaryWords(
            int index, GlossaryWords value) {
        value.getClass();
        ensureGlossaryWordsIsMutable();
        glossaryWords_.set(index, value);
    }

    // int32 id = 1;
    private void setId(int value) {

        id_ = value;
    }

    public static void setIdOf(
            int value, TransItem instance) {
        instance.setId(value);
    }

    // string inputString = 2;
    private void setInputString(
            java.lang.String value) {
        value.getClass();

        inputString_ = value;
    }

    // string inputString = 2;
    private void setInputStringBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        inputString_ = value.toStringUtf8();
    }

    public static void setInputStringOf(
            TransItem instance, java.lang.String value) {
        instance.setInputString(value);
    }

    private static final TransItem DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<TransItem> PARSER;

    static {
        TransItem defaultInstance = new TransItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TransItem.class, defaultInstance);
    }
}
