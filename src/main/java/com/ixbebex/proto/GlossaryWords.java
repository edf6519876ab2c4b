package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.GenericMessageBuilderK;
import builders.GenericMessageMarker;

public final class GlossaryWords extends
        GeneratedMessageLite<GlossaryWords,
                GenericMessageBuilderK> implements
        GenericMessageMarker {
    private GlossaryWords() {
        srcWords_ = "";
        targetWords_ = "";
    }

    public static final int SRCWORDS_FIELD_NUMBER = 1;
    private String srcWords_;

    /**
     * <code>string srcWords = 1;</code>
     */
    private void setSrcWords(
            String value) {
        value.getClass();

        srcWords_ = value;
    }

    /**
     * <code>string srcWords = 1;</code>
     */
    private void setSrcWordsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        srcWords_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch by the ordinal of the lite runtime's method kind
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"srcWords_", "targetWords_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            }
            case 3: {
                return new GlossaryWords();
            }
            case 4: {
                return new GenericMessageBuilderK(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GlossaryWords> parser = PARSER;
                if (parser == null) {
                    synchronized (GlossaryWords.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GlossaryWords>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final int TARGETWORDS_FIELD_NUMBER = 2;
    private String targetWords_;

    /**
     * <code>string targetWords = 2;</code>
     */
    private void setTargetWords(
            String value) {
        value.getClass();

        targetWords_ = value;
    }

    /**
     * <code>string targetWords = 2;</code>
     */
    private void setTargetWordsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        targetWords_ = value.toStringUtf8();
    }

    private static volatile Parser<GlossaryWords> PARSER;

    private static final GlossaryWords DEFAULT_INSTANCE = new GlossaryWords();

    public static GlossaryWords defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>string srcWords = 1;</code>
     */
    private void clearSrcWords() {
        srcWords_ = getDefaultInstance().getSrcWords();
    }

    /**
     * <code>string srcWords = 1;</code>
     */
    public String getSrcWords() {
        return srcWords_;
    }

    public static Parser<GlossaryWords> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string srcWords = 1;</code>
     */
    public ByteString
    getSrcWordsBytes() {
        return ByteString.copyFromUtf8(srcWords_);
    }

    /**
     * <code>string targetWords = 2;</code>
     */
    private void clearTargetWords() {
        targetWords_ = getDefaultInstance().getTargetWords();
    }

    /**
     * <code>string targetWords = 2;</code>
     */
    public String getTargetWords() {
        return targetWords_;
    }

    /**
     * <code>string targetWords = 2;</code>
     */
    public ByteString
    getTargetWordsBytes() {
        return ByteString.copyFromUtf8(targetWords_);
    }

    public static GenericMessageBuilderK newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GlossaryWords parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenericMessageBuilderK
    newBuilder(GlossaryWords prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GlossaryWords parseFrom(ByteBuffer data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlossaryWords parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlossaryWords parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlossaryWords parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlossaryWords parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlossaryWords parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlossaryWords parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GlossaryWords parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GlossaryWords parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlossaryWords parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GlossaryWords parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setSrcWordsFor(GlossaryWords glossaryWords, String srcWords) {
        glossaryWords.setSrcWords(srcWords);
    }

    public static void setTargetWordsFor(GlossaryWords glossaryWords, String s) {

        glossaryWords.setTargetWords(s);

    }

    public static GlossaryWords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GlossaryWords.class, DEFAULT_INSTANCE);
    }
}
