package net.selvovia.grpc;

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

import messages.TranslateEngineBuilder;
import messages.TranslateEngineOrBuilder;

public final class TranslateEngine extends
        GeneratedMessageLite<TranslateEngine, TranslateEngineBuilder> implements
        TranslateEngineOrBuilder {
    public final static int CODE_FIELD_NUMBER = 1;
    public final static int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<TranslateEngine> PARSER = null;
    private static final TranslateEngine DEFAULT_INSTANCE;
    private String code_ = "";
    private String name_ = "";

    public static TranslateEngineBuilder newBuilder() {
        return (TranslateEngineBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TranslateEngine parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslateEngine parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TranslateEngineBuilder newBuilder(TranslateEngine byteBuffer) {
        return (TranslateEngineBuilder) DEFAULT_INSTANCE.createBuilder(byteBuffer);
    }

    public static TranslateEngine parseDelimitedFrom(InputStream byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TranslateEngine parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TranslateEngine parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TranslateEngine parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TranslateEngine parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TranslateEngine parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TranslateEngine parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TranslateEngine parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TranslateEngine parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TranslateEngine parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private TranslateEngine() {

    }

    public static TranslateEngine getDefaultEngine() {
        return DEFAULT_INSTANCE;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static TranslateEngine getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TranslateEngine> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(String str) {
        str.getClass();
        this.code_ = str;
    }

    private void setCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()){
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lite runtime schema: field layout and the matching field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"code_", "name_"});
            case 3:
                return new TranslateEngine();
            case 4:
                return new TranslateEngineBuilder(getDefaultEngine());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TranslateEngine> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslateEngine.class){
                        Parser<TranslateEngine> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null){
                            parser = new DefaultInstanceBasedParser<TranslateEngine>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    static{
        TranslateEngine defInstance = new TranslateEngine();
        DEFAULT_INSTANCE = defInstance;
        GeneratedMessageLite.registerDefaultInstance(TranslateEngine.class, defInstance);
    }
}
