package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.RecordUsedAppRequestBuilder;

public final class RecordUsedAppRequest extends
        GeneratedMessageLite<RecordUsedAppRequest, RecordUsedAppRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int APPPACKAGE_FIELD_NUMBER = 1;
    private static final RecordUsedAppRequest DEFAULT_INSTANCE;
    private static volatile Parser<RecordUsedAppRequest> PARSER = null;
    private String appPackage_ = "";

    static {
        RecordUsedAppRequest recordUsedAppRequest = new RecordUsedAppRequest();
        DEFAULT_INSTANCE = recordUsedAppRequest;
        GeneratedMessageLite.registerDefaultInstance(RecordUsedAppRequest.class, recordUsedAppRequest);
    }

    public static RecordUsedAppRequestBuilder newBuilder() {
        return (RecordUsedAppRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordUsedAppRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordUsedAppRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private RecordUsedAppRequest() {
    }

    public static RecordUsedAppRequestBuilder newBuilder(RecordUsedAppRequest recordUsedAppRequest) {
        return (RecordUsedAppRequestBuilder) DEFAULT_INSTANCE.createBuilder(recordUsedAppRequest);
    }

    public static RecordUsedAppRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordUsedAppRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RecordUsedAppRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecordUsedAppRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RecordUsedAppRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordUsedAppRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RecordUsedAppRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordUsedAppRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordUsedAppRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RecordUsedAppRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RecordUsedAppRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAppPackage() {
        this.appPackage_ = getDefaultInstance().getAppPackage();
    }

    public static RecordUsedAppRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordUsedAppRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppPackage(String str) {
        str.getClass();
        this.appPackage_ = str;
    }

    private void setAppPackageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appPackage_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf-lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"appPackage_"});
            case 3:
                return new RecordUsedAppRequest();
            case 4:
                return new RecordUsedAppRequestBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RecordUsedAppRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordUsedAppRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppPackage() {
        return this.appPackage_;
    }

    public ByteString getAppPackageBytes() {
        return ByteString.copyFromUtf8(this.appPackage_);
    }
}
