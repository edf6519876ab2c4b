package net.ixbebex.ocrapi.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ocr.grpc.LiteMessageBuilderD;
import ocr.grpc.LiteMessageView;

public final class TextRect extends
        GeneratedMessageLite<TextRect, LiteMessageBuilderD> implements
        LiteMessageView {
    private TextRect() {
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int LEFT_FIELD_NUMBER = 1;
    public static final int TOP_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private static final TextRect DEFAULT_INSTANCE;
    private static volatile Parser<TextRect> PARSER;
    private float height_;
    private float left_;
    private float top_;
    private float width_;

    static {
        TextRect textRect = new TextRect();
        DEFAULT_INSTANCE = textRect;
        GeneratedMessageLite.registerDefaultInstance(TextRect.class, textRect);
    }

    public static LiteMessageBuilderD newBuilder() {
        return (LiteMessageBuilderD) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextRect parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextRect parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LiteMessageBuilderD newBuilder(TextRect textRect) {
        return (LiteMessageBuilderD) DEFAULT_INSTANCE.createBuilder(textRect);
    }

    public static TextRect parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TextRect parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TextRect parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TextRect parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TextRect parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TextRect parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TextRect parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextRect parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TextRect parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TextRect parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TextRect defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearHeight() {
        this.height_ = 0.0f;
    }

    private void clearLeft() {
        this.left_ = 0.0f;
    }

    private void clearTop() {
        this.top_ = 0.0f;
    }

    private void clearWidth() {
        this.width_ = 0.0f;
    }

    public static TextRect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TextRect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHeight(float f) {
        this.height_ = f;
    }

    private void setLeft(float f) {
        this.left_ = f;
    }

    private void setTop(float f) {
        this.top_ = f;
    }

    private void setWidth(float f) {
        this.width_ = f;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001", new Object[]{"left_", "top_", "width_", "height_"});
            case 3:
                return new TextRect();
            case 4:
                return new LiteMessageBuilderD(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TextRect> parser = PARSER;
                if (parser == null) {
                    synchronized (TextRect.class) {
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

    public float getHeight() {
        return this.height_;
    }

    public float getLeft() {
        return this.left_;
    }

    public float getTop() {
        return this.top_;
    }

    public float getWidth() {
        return this.width_;
    }
}
