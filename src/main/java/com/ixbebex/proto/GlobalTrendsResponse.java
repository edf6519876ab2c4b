package com.ixbebex.proto;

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

import builders.GenericMessageBuilderI;
import builders.GenericMessageMarkerD;

public final class GlobalTrendsResponse extends
        GeneratedMessageLite<GlobalTrendsResponse,
                GenericMessageBuilderI> implements
        MessageLiteOrBuilder {
    private GlobalTrendsResponse() {
        languagePairTransStats_ = emptyProtobufList();
    }

    public static final int LANGUAGEPAIRTRANSSTATS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LanguagePairTransStat> languagePairTransStats_;

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void ensureLanguagePairTransStatsIsMutable() {
        Internal.ProtobufList<LanguagePairTransStat> tmp = languagePairTransStats_;
        if (!tmp.isModifiable()) {
            languagePairTransStats_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static GlobalTrendsResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlobalTrendsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlobalTrendsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlobalTrendsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlobalTrendsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GlobalTrendsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GlobalTrendsResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlobalTrendsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GlobalTrendsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GlobalTrendsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GlobalTrendsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GlobalTrendsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void addAllLanguagePairTransStats(Iterable<? extends LanguagePairTransStat> values) {
        ensureLanguagePairTransStatsIsMutable();
        AbstractMessageLite.addAll(values, languagePairTransStats_);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void clearLanguagePairTransStats() {
        languagePairTransStats_ = emptyProtobufList();
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void removeLanguagePairTransStats(int index) {
        ensureLanguagePairTransStatsIsMutable();
        languagePairTransStats_.remove(index);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void setLanguagePairTransStats(
            int index, LanguagePairTransStat value) {
        value.getClass();
        ensureLanguagePairTransStatsIsMutable();
        languagePairTransStats_.set(index, value);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    public List<LanguagePairTransStat> getLanguagePairTransStatsList() {
        return languagePairTransStats_;
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    public int getLanguagePairTransStatsCount() {
        return languagePairTransStats_.size();
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    public LanguagePairTransStat getLanguagePairTransStats(int index) {
        return languagePairTransStats_.get(index);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void addLanguagePairTransStats(int index, LanguagePairTransStat value) {
        value.getClass();
        ensureLanguagePairTransStatsIsMutable();
        languagePairTransStats_.add(index, value);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    public List<? extends GenericMessageMarkerD>
    getLanguagePairTransStatsOrBuilderList() {
        return languagePairTransStats_;
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    public GenericMessageMarkerD getLanguagePairTransStatsOrBuilder(
            int index) {
        return languagePairTransStats_.get(index);
    }

    /**
     * <code>repeated LanguagePairTransStat languagePairTransStats = 1;</code>
     */
    private void addLanguagePairTransStats(
            LanguagePairTransStat value) {
        value.getClass();
        ensureLanguagePairTransStatsIsMutable();
        languagePairTransStats_.add(value);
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
                Object[] objects = {"languagePairTransStats_", LanguagePairTransStat.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            }
            case 3: {
                return new GlobalTrendsResponse();
            }
            case 4: {
                return new GenericMessageBuilderI(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GlobalTrendsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GlobalTrendsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GlobalTrendsResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<GlobalTrendsResponse> PARSER;

    private static final GlobalTrendsResponse DEFAULT_INSTANCE = new GlobalTrendsResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(GlobalTrendsResponse.class, DEFAULT_INSTANCE);
    }

    public static GlobalTrendsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenericMessageBuilderI newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GenericMessageBuilderI
    newBuilder(GlobalTrendsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<GlobalTrendsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GlobalTrendsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
