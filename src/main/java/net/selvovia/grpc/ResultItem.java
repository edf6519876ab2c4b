package net.selvovia.grpc;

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

import api.messages.ResultItemBuilder;

public final class ResultItem extends
        GeneratedMessageLite<ResultItem, ResultItemBuilder> implements
        MessageLiteOrBuilder {
    public final static int ID_FIELD_NUMBER = 1;
    public final static int RESULT_FIELD_NUMBER = 2;
    private static volatile Parser<ResultItem> PARSER = null;
    private static final ResultItem DEFAULT_INSTANCE;
    private int id_;
    private String result_ = "";

    public static ResultItemBuilder newBuilder() {
        return (ResultItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResultItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResultItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ResultItemBuilder newBuilder(ResultItem byteBuffer) {
        return (ResultItemBuilder) DEFAULT_INSTANCE.createBuilder(byteBuffer);
    }

    public static ResultItem parseDelimitedFrom(InputStream byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ResultItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ResultItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ResultItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ResultItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ResultItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ResultItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResultItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ResultItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ResultItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private ResultItem() {

    }

    public static void withResult(ResultItem resultItem, String str){
        resultItem.setResult(str);
    }

    public static ResultItem getDefaultItem() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearResult() {
        this.result_ = getDefaultInstance().getResult();
    }

    public static ResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int i) {
        this.id_ = i;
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
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()){
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lite runtime schema: field layout and the matching field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[]{"id_", "result_"});
            case 3:
                return new ResultItem();
            case 4:
                return new ResultItemBuilder(getDefaultItem());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultItem.class){
                        Parser<ResultItem> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null){
                            parser = new DefaultInstanceBasedParser<ResultItem>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getId() {
        return this.id_;
    }

    public String getResult() {
        return this.result_;
    }

    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    static{
        ResultItem defInstance = new ResultItem();
        DEFAULT_INSTANCE = defInstance;
        GeneratedMessageLite.registerDefaultInstance(ResultItem.class, defInstance);
    }
}
