package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.GlossaryTypeOrBuilder;
import builders.UserCoinsHistoryBuilder;

public final class UserCoinsHistoryInfo extends GeneratedMessageLite<UserCoinsHistoryInfo, UserCoinsHistoryBuilder> implements GlossaryTypeOrBuilder {
    public static final int COINS_FIELD_NUMBER = 4;
    public static final int DATE_FIELD_NUMBER = 2;
    private static final UserCoinsHistoryInfo DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<UserCoinsHistoryInfo> PARSER = null;
    public static final int RECORDTIME_FIELD_NUMBER = 3;
    public static final int TIMES_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 7;
    private long coins_;
    private long date_;
    private long id_;
    private long recordTime_;
    private int times_;
    private int type_;
    private long uid_;

    private UserCoinsHistoryInfo() {
    }

    static {
        UserCoinsHistoryInfo userCoinsHistoryInfo = new UserCoinsHistoryInfo();
        DEFAULT_INSTANCE = userCoinsHistoryInfo;
        GeneratedMessageLite.registerDefaultInstance(UserCoinsHistoryInfo.class, userCoinsHistoryInfo);
    }

    public static UserCoinsHistoryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public long getDate() {
        return this.date_;
    }

    private void setDate(long j) {
        this.date_ = j;
    }

    private void clearDate() {
        this.date_ = 0;
    }

    public long getRecordTime() {
        return this.recordTime_;
    }

    private void setRecordTime(long j) {
        this.recordTime_ = j;
    }

    private void clearRecordTime() {
        this.recordTime_ = 0;
    }

    public long getCoins() {
        return this.coins_;
    }

    private void setCoins(long j) {
        this.coins_ = j;
    }

    private void clearCoins() {
        this.coins_ = 0;
    }

    public int getTimes() {
        return this.times_;
    }

    private void setTimes(int i) {
        this.times_ = i;
    }

    private void clearTimes() {
        this.times_ = 0;
    }

    @Override // builders.GlossaryTypeOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static UserCoinsHistoryInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserCoinsHistoryInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserCoinsHistoryInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserCoinsHistoryInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserCoinsHistoryInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserCoinsHistoryInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserCoinsHistoryInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCoinsHistoryInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCoinsHistoryInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCoinsHistoryInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCoinsHistoryInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserCoinsHistoryInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserCoinsHistoryBuilder newBuilder() {
        return (UserCoinsHistoryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserCoinsHistoryBuilder newBuilder(UserCoinsHistoryInfo userCoinsHistoryInfo) {
        return (UserCoinsHistoryBuilder) DEFAULT_INSTANCE.createBuilder(userCoinsHistoryInfo);
    }

    public static UserCoinsHistoryInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0004\u0006\u0004\u0007\u0002", new Object[]{"id_", "date_", "recordTime_", "coins_", "times_", "type_", "uid_"});
            case 3:
                return new UserCoinsHistoryInfo();
            case 4:
                return new UserCoinsHistoryBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserCoinsHistoryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCoinsHistoryInfo.class) {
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

    public static Parser<UserCoinsHistoryInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
