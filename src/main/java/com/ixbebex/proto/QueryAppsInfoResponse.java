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

import builders.AppInfoOrBuilder;
import builders.CachedMessageBuilder;

public final class QueryAppsInfoResponse extends GeneratedMessageLite<QueryAppsInfoResponse, CachedMessageBuilder> implements MessageLiteOrBuilder {
    private static final QueryAppsInfoResponse DEFAULT_INSTANCE;
    public static final int APPINFOLIST_FIELD_NUMBER = 1;
    private static volatile Parser<QueryAppsInfoResponse> PARSER;
    private Internal.ProtobufList<AppInfo> appInfoList_ = GeneratedMessageLite.emptyProtobufList();

    private QueryAppsInfoResponse() {
    }

    public static QueryAppsInfoResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        QueryAppsInfoResponse queryAppsInfoResponse = new QueryAppsInfoResponse();
        DEFAULT_INSTANCE = queryAppsInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryAppsInfoResponse.class, queryAppsInfoResponse);
    }

    public List<AppInfo> getAppInfoListList() {
        return this.appInfoList_;
    }

    public List<? extends AppInfoOrBuilder> getAppInfoListOrBuilderList() {
        return this.appInfoList_;
    }

    public int getAppInfoListCount() {
        return this.appInfoList_.size();
    }

    public AppInfo getAppInfoList(int i) {
        return this.appInfoList_.get(i);
    }

    public AppInfoOrBuilder getAppInfoListOrBuilder(int i) {
        return this.appInfoList_.get(i);
    }

    private void ensureAppInfoListIsMutable() {
        Internal.ProtobufList<AppInfo> protobufList = this.appInfoList_;
        if (!protobufList.isModifiable()) {
            this.appInfoList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setAppInfoList(int i, AppInfo appInfo) {
        appInfo.getClass();
        ensureAppInfoListIsMutable();
        this.appInfoList_.set(i, appInfo);
    }

    private void addAppInfoList(AppInfo appInfo) {
        appInfo.getClass();
        ensureAppInfoListIsMutable();
        this.appInfoList_.add(appInfo);
    }

    private void addAppInfoList(int i, AppInfo appInfo) {
        appInfo.getClass();
        ensureAppInfoListIsMutable();
        this.appInfoList_.add(i, appInfo);
    }

    private void addAllAppInfoList(Iterable<? extends AppInfo> iterable) {
        ensureAppInfoListIsMutable();
        AbstractMessageLite.addAll(iterable, this.appInfoList_);
    }

    private void clearAppInfoList() {
        this.appInfoList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeAppInfoList(int i) {
        ensureAppInfoListIsMutable();
        this.appInfoList_.remove(i);
    }

    public static QueryAppsInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CachedMessageBuilder newBuilder() {
        return (CachedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CachedMessageBuilder newBuilder(QueryAppsInfoResponse queryAppsInfoResponse) {
        return (CachedMessageBuilder) DEFAULT_INSTANCE.createBuilder(queryAppsInfoResponse);
    }

    public static QueryAppsInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryAppsInfoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryAppsInfoResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QueryAppsInfoResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static QueryAppsInfoResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryAppsInfoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryAppsInfoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryAppsInfoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryAppsInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryAppsInfoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"appInfoList_", AppInfo.class});
            case 3:
                return new QueryAppsInfoResponse();
            case 4:
                return new CachedMessageBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryAppsInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryAppsInfoResponse.class) {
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
