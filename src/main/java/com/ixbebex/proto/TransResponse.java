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

import builders.BareLiteBuilderG;
import builders.EmptyMessageOrBuilder;

public final class TransResponse extends GeneratedMessageLite<TransResponse, BareLiteBuilderG>
        implements MessageLiteOrBuilder {
    public static final int COINSREMAINING_FIELD_NUMBER = 6;
    public static final int ISFINISHED_FIELD_NUMBER = 4;
    public static final int REMAINING_FIELD_NUMBER = 5;
    public static final int REQUESTID_FIELD_NUMBER = 1;
    public static final int TARGETLANG_FIELD_NUMBER = 2;
    public static final int TRANSRESULTITEMS_FIELD_NUMBER = 3;
    public static final int USEDCOINS_FIELD_NUMBER = 7;
    private static final TransResponse DEFAULT_INSTANCE;
    private static volatile Parser<TransResponse> PARSER;
    private long coinsRemaining_;
    private boolean isFinished_;
    private int remaining_;
    private String requestId_;
    private String targetLang_;
    private Internal.ProtobufList<TransResultItem> transResultItems_;
    private int usedCoins_;

    static {
        TransResponse transResponse = new TransResponse();
        DEFAULT_INSTANCE = transResponse;
        GeneratedMessageLite.registerDefaultInstance(TransResponse.class, transResponse);
    }

    private TransResponse() {
        this.requestId_ = "";
        this.targetLang_ = "";
        this.transResultItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllTransResultItems(Iterable<? extends TransResultItem> iterable) {
        ensureTransResultItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.transResultItems_);
    }

    private void addTransResultItems(TransResultItem transResultItem) {
        transResultItem.getClass();
        ensureTransResultItemsIsMutable();
        this.transResultItems_.add(transResultItem);
    }

    private void addTransResultItems(int i, TransResultItem transResultItem) {
        transResultItem.getClass();
        ensureTransResultItemsIsMutable();
        this.transResultItems_.add(i, transResultItem);
    }

    private void clearCoinsRemaining() {
        this.coinsRemaining_ = 0L;
    }

    private void clearIsFinished() {
        this.isFinished_ = false;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void clearTransResultItems() {
        this.transResultItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUsedCoins() {
        this.usedCoins_ = 0;
    }

    private void ensureTransResultItemsIsMutable() {
        Internal.ProtobufList<TransResultItem> protobufList = this.transResultItems_;
        if (!protobufList.isModifiable()) {
            this.transResultItems_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static TransResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BareLiteBuilderG newBuilder() {
        return (BareLiteBuilderG) DEFAULT_INSTANCE.createBuilder();
    }

    public static BareLiteBuilderG newBuilder(TransResponse transResponse) {
        return (BareLiteBuilderG) DEFAULT_INSTANCE.createBuilder(transResponse);
    }

    public static TransResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TransResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TransResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<TransResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTransResultItems(int i) {
        ensureTransResultItemsIsMutable();
        this.transResultItems_.remove(i);
    }

    private void setCoinsRemaining(long coinsRemaining) {
        this.coinsRemaining_ = coinsRemaining;
    }

    private void setIsFinished(boolean isFinished) {
        this.isFinished_ = isFinished;
    }

    private void setRemaining(int remaining) {
        this.remaining_ = remaining;
    }

    private void setRequestId(String requestId) {
        requestId.getClass();
        this.requestId_ = requestId;
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setTargetLang(String targetLang) {
        targetLang.getClass();
        this.targetLang_ = targetLang;
    }

    private void setTargetLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetLang_ = byteString.toStringUtf8();
    }

    private void setTransResultItems(int i, TransResultItem transResultItem) {
        transResultItem.getClass();
        ensureTransResultItemsIsMutable();
        this.transResultItems_.set(i, transResultItem);
    }

    private void setUsedCoins(int usedCoins) {
        this.usedCoins_ = usedCoins;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"requestId_", "targetLang_", "transResultItems_", TransResultItem.class, "isFinished_", "remaining_", "coinsRemaining_", "usedCoins_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0007\u0005\u0004\u0006\u0002\u0007\u0004", objects);
            case 3:
                return new TransResponse();
            case 4:
                return new BareLiteBuilderG(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TransResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TransResponse.class) {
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

    public long getCoinsRemaining() {
        return this.coinsRemaining_;
    }

    public boolean getIsFinished() {
        return this.isFinished_;
    }

    public int getRemaining() {
        return this.remaining_;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    public TransResultItem getTransResultItems(int i) {
        return this.transResultItems_.get(i);
    }

    public int getTransResultItemsCount() {
        return this.transResultItems_.size();
    }

    public List<TransResultItem> getTransResultItemsList() {
        return this.transResultItems_;
    }

    public EmptyMessageOrBuilder getTransResultItemsOrBuilder(int i) {
        return this.transResultItems_.get(i);
    }

    public List<? extends EmptyMessageOrBuilder> getTransResultItemsOrBuilderList() {
        return this.transResultItems_;
    }

    public int getUsedCoins() {
        return this.usedCoins_;
    }
}
