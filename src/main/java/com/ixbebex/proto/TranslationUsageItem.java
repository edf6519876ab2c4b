package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.BareLiteBuilderH;
import builders.TranslationUsageType;
import builders.EmptyOrBuilderC;

public final class TranslationUsageItem extends GeneratedMessageLite<TranslationUsageItem, BareLiteBuilderH> implements EmptyOrBuilderC {
    public static final int NUMBEROFCHARACTERS_FIELD_NUMBER = 3;
    public static final int NUMBEROFTOKENS_FIELD_NUMBER = 5;
    private static volatile Parser<TranslationUsageItem> PARSER = null;
    public static final int TIMES_FIELD_NUMBER = 2;
    public static final int TRANSLATIONUSAGETYPE_FIELD_NUMBER = 1;
    public static final int USEDCOINS_FIELD_NUMBER = 6;
    public static final int USEDPOINTS_FIELD_NUMBER = 4;
    private static final TranslationUsageItem DEFAULT_INSTANCE;
    private long numberOfCharacters_;
    private long numberOfTokens_;
    private int times_;
    private int translationUsageType_;
    private long usedCoins_;
    private int usedPoints_;

    static {
        TranslationUsageItem translationUsageItem = new TranslationUsageItem();
        DEFAULT_INSTANCE = translationUsageItem;
        GeneratedMessageLite.registerDefaultInstance(TranslationUsageItem.class, translationUsageItem);
    }

    private TranslationUsageItem() {
    }

    private void clearNumberOfCharacters() {
        this.numberOfCharacters_ = 0;
    }

    private void clearNumberOfTokens() {
        this.numberOfTokens_ = 0;
    }

    private void clearTimes() {
        this.times_ = 0;
    }

    private void clearTranslationUsageType() {
        this.translationUsageType_ = 0;
    }

    private void clearUsedCoins() {
        this.usedCoins_ = 0;
    }

    private void clearUsedPoints() {
        this.usedPoints_ = 0;
    }

    public static TranslationUsageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BareLiteBuilderH newBuilder() {
        return (BareLiteBuilderH) DEFAULT_INSTANCE.createBuilder();
    }

    public static BareLiteBuilderH newBuilder(TranslationUsageItem translationUsageItem) {
        return (BareLiteBuilderH) DEFAULT_INSTANCE.createBuilder(translationUsageItem);
    }

    public static TranslationUsageItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslationUsageItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TranslationUsageItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TranslationUsageItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TranslationUsageItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TranslationUsageItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TranslationUsageItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TranslationUsageItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TranslationUsageItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslationUsageItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TranslationUsageItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TranslationUsageItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<TranslationUsageItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNumberOfCharacters(long j) {
        this.numberOfCharacters_ = j;
    }

    private void setNumberOfTokens(long j) {
        this.numberOfTokens_ = j;
    }

    private void setTimes(int i) {
        this.times_ = i;
    }

    private void setTranslationUsageType(TranslationUsageType translationUsageType) {
        this.translationUsageType_ = translationUsageType.getNumber();
    }

    private void setTranslationUsageTypeValue(int i) {
        this.translationUsageType_ = i;
    }

    private void setUsedCoins(long j) {
        this.usedCoins_ = j;
    }

    private void setUsedPoints(int i) {
        this.usedPoints_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Parser<TranslationUsageItem> parser = null;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0002\u0004\u0004\u0005\u0002\u0006\u0002", new Object[]{"translationUsageType_", "times_", "numberOfCharacters_", "usedPoints_", "numberOfTokens_", "usedCoins_"});
        }
        if (ordinal == 3) {
            return new TranslationUsageItem();
        }
        if (ordinal == 4) {
            return new BareLiteBuilderH(defaultInstance());
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        Parser<TranslationUsageItem> parser2 = PARSER;
        if (parser2 != null) {
            return parser2;
        }
        synchronized (TranslationUsageItem.class) {
            Parser<TranslationUsageItem> parser3 = PARSER;
            if (parser3 != null) {
                parser = parser3;
            } else {
                Parser<TranslationUsageItem> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = defaultInstanceBasedParser;
                parser = defaultInstanceBasedParser;
            }
        }
        return parser;
    }

    public static TranslationUsageItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getNumberOfCharacters() {
        return this.numberOfCharacters_;
    }

    public long getNumberOfTokens() {
        return this.numberOfTokens_;
    }

    public int getTimes() {
        return this.times_;
    }

    public TranslationUsageType getTranslationUsageType() {
        TranslationUsageType translationUsageType;
        int i = this.translationUsageType_;
        if (i == 0) {
            translationUsageType = TranslationUsageType.MANUAL_MODE;
        } else if (i == 1) {
            translationUsageType = TranslationUsageType.AUTO_MODE;
        } else if (i == 2) {
            translationUsageType = TranslationUsageType.THIRD_PARTY_USE_MODE;
        } else if (i != 3) {
            translationUsageType = null;
        } else {
            translationUsageType = TranslationUsageType.COIN_TRANSLATION_ENGINE;
        }
        return translationUsageType == null ? TranslationUsageType.UNRECOGNIZED : translationUsageType;
    }

    public int getTranslationUsageTypeValue() {
        return this.translationUsageType_;
    }

    public long getUsedCoins() {
        return this.usedCoins_;
    }

    public int getUsedPoints() {
        return this.usedPoints_;
    }
}
