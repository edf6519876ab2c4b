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

import builders.BareLiteBuilderF;
import builders.EmptyMessageOrBuilder;

public final class TransResultItem extends GeneratedMessageLite<TransResultItem, BareLiteBuilderF>
        implements EmptyMessageOrBuilder {
    public static final int ITEMID_FIELD_NUMBER = 1;
    public static final int TARGETSTRING_FIELD_NUMBER = 2;
    private static final TransResultItem DEFAULT_INSTANCE;
    private static volatile Parser<TransResultItem> PARSER;
    private int itemId_;
    private String targetString_;

    static {
        TransResultItem transResultItem = new TransResultItem();
        DEFAULT_INSTANCE = transResultItem;
        GeneratedMessageLite.registerDefaultInstance(TransResultItem.class, transResultItem);
    }

    private TransResultItem() {
        this.targetString_ = "";
    }

    private void clearItemId() {
        this.itemId_ = 0;
    }

    private void clearTargetString() {
        this.targetString_ = getDefaultInstance().getTargetString();
    }

    public static TransResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransResultItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BareLiteBuilderF newBuilder() {
        return (BareLiteBuilderF) DEFAULT_INSTANCE.createBuilder();
    }

    public static BareLiteBuilderF newBuilder(TransResultItem transResultItem) {
        return (BareLiteBuilderF) DEFAULT_INSTANCE.createBuilder(transResultItem);
    }

    public static TransResultItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransResultItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransResultItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransResultItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransResultItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransResultItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransResultItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransResultItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TransResultItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransResultItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransResultItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TransResultItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<TransResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setItemId(int itemId) {
        this.itemId_ = itemId;
    }

    private void setTargetString(String targetString) {
        targetString.getClass();
        this.targetString_ = targetString;
    }

    private void setTargetStringBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetString_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"itemId_", "targetString_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0208", objects);
            case 3:
                return new TransResultItem();
            case 4:
                return new BareLiteBuilderF(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TransResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (TransResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getItemId() {
        return this.itemId_;
    }

    public String getTargetString() {
        return this.targetString_;
    }

    public ByteString getTargetStringBytes() {
        return ByteString.copyFromUtf8(this.targetString_);
    }
}
