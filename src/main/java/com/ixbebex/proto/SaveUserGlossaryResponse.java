package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.SaveUserGlossaryResponseBuilder;

public final class SaveUserGlossaryResponse
        extends GeneratedMessageLite<SaveUserGlossaryResponse, SaveUserGlossaryResponseBuilder>
        implements MessageLiteOrBuilder {
    /**
     * <code>int64 id = 1;</code>
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 version = 2;</code>
     */
    public static final int VERSION_FIELD_NUMBER = 2;
    private long version_;
    /**
     * <code>int64 version = 2;</code>
     *
     * @return The version.
     */
    public long getVersion() {
        return version_;
    }

    private SaveUserGlossaryResponse() {
    }

    /**
     * <code>int64 id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    /**
     * <code>int64 version = 2;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(long value) {

        version_ = value;
    }
    /**
     * <code>int64 version = 2;</code>
     */
    private void clearVersion() {

        version_ = 0L;
    }

    public static SaveUserGlossaryResponseBuilder newBuilder() {
        return (SaveUserGlossaryResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SaveUserGlossaryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<SaveUserGlossaryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "id_",
                        "version_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SaveUserGlossaryResponse();
            }
            case 4: {
                return new SaveUserGlossaryResponseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<SaveUserGlossaryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SaveUserGlossaryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SaveUserGlossaryResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private final static SaveUserGlossaryResponse DEFAULT_INSTANCE;

    static {
        SaveUserGlossaryResponse defaultInstance = new SaveUserGlossaryResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SaveUserGlossaryResponse.class, defaultInstance);
    }

    public static SaveUserGlossaryResponse defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static SaveUserGlossaryResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveUserGlossaryResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveUserGlossaryResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveUserGlossaryResponseBuilder newBuilder(SaveUserGlossaryResponse prototype) {
        return (SaveUserGlossaryResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<SaveUserGlossaryResponse> PARSER;
}
