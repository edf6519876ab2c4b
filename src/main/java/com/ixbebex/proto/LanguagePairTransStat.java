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

import builders.GenericMessageBuilderQ;
import builders.LanguagePairTransStatOrBuilder;

public final class LanguagePairTransStat extends
        GeneratedMessageLite<LanguagePairTransStat, GenericMessageBuilderQ>
        implements LanguagePairTransStatOrBuilder {
    private LanguagePairTransStat() {
        sourceLang_ = "";
        targetLang_ = "";
    }

    public static final int DATE_FIELD_NUMBER = 1;
    private long date_;
    @Override
    public long getDate() {
        return date_;
    }
    private void setDate(long value) {

        date_ = value;
    }
    private void clearDate() {

        date_ = 0L;
    }

    public static final int SOURCELANG_FIELD_NUMBER = 2;
    private String sourceLang_;
    @Override
    public String getSourceLang() {
        return sourceLang_;
    }
    @Override
    public ByteString
    getSourceLangBytes() {
        return ByteString.copyFromUtf8(sourceLang_);
    }
    private void setSourceLang(
            String value) {
        value.getClass();

        sourceLang_ = value;
    }
    private void clearSourceLang() {

        sourceLang_ = getDefaultInstance().getSourceLang();
    }
    private void setSourceLangBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sourceLang_ = value.toStringUtf8();
    }

    public static final int TARGETLANG_FIELD_NUMBER = 3;
    private String targetLang_;
    @Override
    public String getTargetLang() {
        return targetLang_;
    }
    @Override
    public ByteString
    getTargetLangBytes() {
        return ByteString.copyFromUtf8(targetLang_);
    }
    private void setTargetLang(
            String value) {
        value.getClass();

        targetLang_ = value;
    }
    private void clearTargetLang() {

        targetLang_ = getDefaultInstance().getTargetLang();
    }
    private void setTargetLangBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    /**
     * <pre>
     * 使用数量
     * </pre>
     */
    @Override
    public int getCount() {
        return count_;
    }
    /**
     * <pre>
     * 使用数量
     * </pre>
     */
    private void setCount(int value) {

        count_ = value;
    }
    /**
     * <pre>
     * 使用数量
     * </pre>
     */
    private void clearCount() {

        count_ = 0;
    }

    public static final int LENGTH_FIELD_NUMBER = 5;
    private long length_;
    @Override
    public long getLength() {
        return length_;
    }
    private void setLength(long value) {

        length_ = value;
    }
    private void clearLength() {

        length_ = 0L;
    }

    public static LanguagePairTransStat parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LanguagePairTransStat parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LanguagePairTransStat parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LanguagePairTransStat parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LanguagePairTransStat parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LanguagePairTransStat parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LanguagePairTransStat parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LanguagePairTransStat parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LanguagePairTransStat parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LanguagePairTransStat parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LanguagePairTransStat parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LanguagePairTransStat parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenericMessageBuilderQ newBuilder() {
        return (GenericMessageBuilderQ) DEFAULT_INSTANCE.createBuilder();
    }
    public static GenericMessageBuilderQ newBuilder(LanguagePairTransStat prototype) {
        return (GenericMessageBuilderQ) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LanguagePairTransStat();
            }
            case NEW_BUILDER: {
                return new GenericMessageBuilderQ(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "date_",
                        "sourceLang_",
                        "targetLang_",
                        "count_",
                        "length_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002"
                                + "\u0208\u0003\u0208\u0004\u0004\u0005\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LanguagePairTransStat> parser = PARSER;
                if (parser == null) {
                    synchronized (LanguagePairTransStat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LanguagePairTransStat>(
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



    private static final LanguagePairTransStat DEFAULT_INSTANCE;
    static {
        LanguagePairTransStat defaultInstance = new LanguagePairTransStat();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LanguagePairTransStat.class, defaultInstance);
    }

    // Same instance as getDefaultInstance().
    public static LanguagePairTransStat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LanguagePairTransStat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LanguagePairTransStat> PARSER;

    public static Parser<LanguagePairTransStat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
