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
import java.util.Objects;

import builders.SentinelOrBuilder;
import builders.BufferedMessageBuilder;

public final class QueryProPricesResponse extends GeneratedMessageLite<QueryProPricesResponse, BufferedMessageBuilder> implements MessageLiteOrBuilder {
    private static final QueryProPricesResponse DEFAULT_INSTANCE;
    private static volatile Parser<QueryProPricesResponse> PARSER;
    public static final int PROPRICES_FIELD_NUMBER = 1;
    public static final int USDOLLARPROPRICES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ProPrice> proPrices_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ProPrice> usDollarProPrices_ = GeneratedMessageLite.emptyProtobufList();

    public static BufferedMessageBuilder newBuilder() {
        return (BufferedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryProPricesResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryProPricesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BufferedMessageBuilder newBuilder(QueryProPricesResponse queryProPricesResponse) {
        return (BufferedMessageBuilder) DEFAULT_INSTANCE.createBuilder(queryProPricesResponse);
    }

    public static QueryProPricesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryProPricesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static QueryProPricesResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryProPricesResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryProPricesResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QueryProPricesResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static QueryProPricesResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryProPricesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryProPricesResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryProPricesResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        QueryProPricesResponse queryProPricesResponse = new QueryProPricesResponse();
        DEFAULT_INSTANCE = queryProPricesResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryProPricesResponse.class, queryProPricesResponse);
    }

    private QueryProPricesResponse() {
    }

    private void addAllProPrices(Iterable<? extends ProPrice> iterable) {
        ensureProPricesIsMutable();
        AbstractMessageLite.addAll(iterable, this.proPrices_);
    }

    private void addAllUsDollarProPrices(Iterable<? extends ProPrice> iterable) {
        ensureUsDollarProPricesIsMutable();
        AbstractMessageLite.addAll(iterable, this.usDollarProPrices_);
    }

    private void addProPrices(ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureProPricesIsMutable();
        this.proPrices_.add(sentinel);
    }

    private void addProPrices(int i, ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureProPricesIsMutable();
        this.proPrices_.add(i, sentinel);
    }

    private void addUsDollarProPrices(ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureUsDollarProPricesIsMutable();
        this.usDollarProPrices_.add(sentinel);
    }

    private void addUsDollarProPrices(int i, ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureUsDollarProPricesIsMutable();
        this.usDollarProPrices_.add(i, sentinel);
    }

    private void clearProPrices() {
        this.proPrices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUsDollarProPrices() {
        this.usDollarProPrices_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureProPricesIsMutable() {
        Internal.ProtobufList<ProPrice> protobufList = this.proPrices_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.proPrices_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureUsDollarProPricesIsMutable() {
        Internal.ProtobufList<ProPrice> protobufList = this.usDollarProPrices_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.usDollarProPrices_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static QueryProPricesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryProPricesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeProPrices(int i) {
        ensureProPricesIsMutable();
        this.proPrices_.remove(i);
    }

    private void removeUsDollarProPrices(int i) {
        ensureUsDollarProPricesIsMutable();
        this.usDollarProPrices_.remove(i);
    }

    private void setProPrices(int i, ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureProPricesIsMutable();
        this.proPrices_.set(i, sentinel);
    }

    private void setUsDollarProPrices(int i, ProPrice sentinel) {
        Objects.requireNonNull(sentinel);
        ensureUsDollarProPricesIsMutable();
        this.usDollarProPrices_.set(i, sentinel);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"proPrices_", ProPrice.class, "usDollarProPrices_", ProPrice.class});
            case 3:
                return new QueryProPricesResponse();
            case 4:
                return new BufferedMessageBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryProPricesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryProPricesResponse.class) {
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

    public static QueryProPricesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ProPrice getProPrices(int i) {
        return this.proPrices_.get(i);
    }

    public int getProPricesCount() {
        return this.proPrices_.size();
    }

    public List<ProPrice> getProPricesList() {
        return this.proPrices_;
    }

    public SentinelOrBuilder getProPricesOrBuilder(int i) {
        return this.proPrices_.get(i);
    }

    public List<? extends SentinelOrBuilder> getProPricesOrBuilderList() {
        return this.proPrices_;
    }

    public ProPrice getUsDollarProPrices(int i) {
        return this.usDollarProPrices_.get(i);
    }

    public int getUsDollarProPricesCount() {
        return this.usDollarProPrices_.size();
    }

    public List<ProPrice> getUsDollarProPricesList() {
        return this.usDollarProPrices_;
    }

    public SentinelOrBuilder getUsDollarProPricesOrBuilder(int i) {
        return this.usDollarProPrices_.get(i);
    }

    public List<? extends SentinelOrBuilder> getUsDollarProPricesOrBuilderList() {
        return this.usDollarProPrices_;
    }
}
