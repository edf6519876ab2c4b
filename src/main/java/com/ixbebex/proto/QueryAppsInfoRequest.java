package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import protoutil.MessageMerger;

import builders.QueryAppsInfoBuilder;
import builders.UserContextOrBuilder2;

public final class QueryAppsInfoRequest extends GeneratedMessageLite<QueryAppsInfoRequest, builders.QueryAppsInfoBuilder> implements builders.UserContextOrBuilder2 {
    private static final QueryAppsInfoRequest DEFAULT_INSTANCE;
    public static final int APPPACKAGELIST_FIELD_NUMBER = 2;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<QueryAppsInfoRequest> PARSER;
    private Internal.ProtobufList<String> appPackageList_ = GeneratedMessageLite.emptyProtobufList();
    private UserContext context_;

    private QueryAppsInfoRequest() {
    }

    public static QueryAppsInfoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        QueryAppsInfoRequest queryAppsInfoRequest = new QueryAppsInfoRequest();
        DEFAULT_INSTANCE = queryAppsInfoRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryAppsInfoRequest.class, queryAppsInfoRequest);
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        if (this.context_ != null && this.context_ != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        } else {
            this.context_ = userContext;
        }
    }

    public List<String> getAppPackageListList() {
        return this.appPackageList_;
    }

    public int getAppPackageListCount() {
        return this.appPackageList_.size();
    }

    public String getAppPackageList(int i) {
        return this.appPackageList_.get(i);
    }

    public ByteString getAppPackageListBytes(int i) {
        return ByteString.copyFromUtf8(this.appPackageList_.get(i));
    }

    private void ensureAppPackageListIsMutable() {
        Internal.ProtobufList<String> protobufList = this.appPackageList_;
        if (!protobufList.isModifiable()) {
            this.appPackageList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setAppPackageList(int i, String str) {
        str.getClass();
        ensureAppPackageListIsMutable();
        this.appPackageList_.set(i, str);
    }

    private void addAppPackageList(String str) {
        str.getClass();
        ensureAppPackageListIsMutable();
        this.appPackageList_.add(str);
    }

    private void addAllAppPackageList(Iterable<String> iterable) {
        ensureAppPackageListIsMutable();
        AbstractMessageLite.addAll(iterable, this.appPackageList_);
    }

    private void clearAppPackageList() {
        this.appPackageList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAppPackageListBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureAppPackageListIsMutable();
        this.appPackageList_.add(byteString.toStringUtf8());
    }

    public static QueryAppsInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryAppsInfoBuilder newBuilder() {
        return (QueryAppsInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryAppsInfoBuilder newBuilder(QueryAppsInfoRequest queryAppsInfoRequest) {
        return (QueryAppsInfoBuilder) DEFAULT_INSTANCE.createBuilder(queryAppsInfoRequest);
    }

    public static QueryAppsInfoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryAppsInfoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryAppsInfoRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QueryAppsInfoRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static QueryAppsInfoRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryAppsInfoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryAppsInfoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryAppsInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryAppsInfoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout consumed by the lite runtime's schema builder
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\t\u0002\u021a", new Object[]{"context_", "appPackageList_"});
            case 3:
                return new QueryAppsInfoRequest();
            case 4:
                return new QueryAppsInfoBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryAppsInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryAppsInfoRequest.class) {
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
}
