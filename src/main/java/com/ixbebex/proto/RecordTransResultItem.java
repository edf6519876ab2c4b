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

import builders.RecordTransResultBuilder;
import builders.ResultMarkerOrBuilder;

public final class RecordTransResultItem extends
        GeneratedMessageLite<RecordTransResultItem, RecordTransResultBuilder>
        implements ResultMarkerOrBuilder {
    private static final RecordTransResultItem DEFAULT_INSTANCE;
    public static final int INPUT_FIELD_NUMBER = 1;
    private static volatile Parser<RecordTransResultItem> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 2;
    private String input_ = "";
    private String result_ = "";

    static {
        RecordTransResultItem recordTransResultItem = new RecordTransResultItem();
        DEFAULT_INSTANCE = recordTransResultItem;
        GeneratedMessageLite.registerDefaultInstance(RecordTransResultItem.class, recordTransResultItem);
    }

    public static RecordTransResultBuilder newBuilder() {
        return (RecordTransResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordTransResultItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordTransResultItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private RecordTransResultItem() {
    }

    public static void withResult(RecordTransResultItem
                                          recordTransResultItem, String str) {
        recordTransResultItem.setResult(str);
    }

    public static RecordTransResultBuilder newBuilder(RecordTransResultItem recordTransResultItem) {
        return (RecordTransResultBuilder) DEFAULT_INSTANCE.createBuilder(recordTransResultItem);
    }

    public static RecordTransResultItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordTransResultItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RecordTransResultItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecordTransResultItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RecordTransResultItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordTransResultItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RecordTransResultItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordTransResultItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordTransResultItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RecordTransResultItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RecordTransResultItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearInput() {
        this.input_ = getDefaultInstance().getInput();
    }

    private void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    public String getInput() {
        return this.input_;
    }

    public ByteString getInputBytes() {
        return ByteString.copyFromUtf8(this.input_);
    }

    public static RecordTransResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordTransResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInput(String str) {
        str.getClass();
        this.input_ = str;
    }

    private void setInputBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.input_ = byteString.toStringUtf8();
    }

    private void setResult(String str) {
        str.getClass();
        this.result_ = str;
    }

    private void setResultBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.result_ = byteString.toStringUtf8();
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
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ",
                        new Object[]{"input_", "result_"});
            case 3:
                return new RecordTransResultItem();
            case 4:
                return new RecordTransResultBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RecordTransResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordTransResultItem.class) {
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

    public String getResult() {
        return this.result_;
    }

    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }
}
