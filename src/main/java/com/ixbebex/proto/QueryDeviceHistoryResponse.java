package com.ixbebex.proto;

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

import builders.LoginType;
import builders.StubMessageBuilder2;

public final class QueryDeviceHistoryResponse extends GeneratedMessageLite<QueryDeviceHistoryResponse, StubMessageBuilder2> implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    private static final QueryDeviceHistoryResponse DEFAULT_INSTANCE;
    public static final int LASTLOGINTYPE_FIELD_NUMBER = 4;
    public static final int LASTLOGINUID_FIELD_NUMBER = 5;
    private static volatile Parser<QueryDeviceHistoryResponse> PARSER = null;
    public static final int REGION_FIELD_NUMBER = 1;
    public static final int VERCODE_FIELD_NUMBER = 3;
    private int lastLoginType_;
    private long lastLoginUid_;
    private String region_ = "";
    private String channel_ = "";
    private String verCode_ = "";

    static {
        QueryDeviceHistoryResponse queryDeviceHistoryResponse = new QueryDeviceHistoryResponse();
        DEFAULT_INSTANCE = queryDeviceHistoryResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryDeviceHistoryResponse.class, queryDeviceHistoryResponse);
    }

    private QueryDeviceHistoryResponse() {
    }

    public String getRegion() {
        return this.region_;
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    private void setRegion(String str) {
        str.getClass();
        this.region_ = str;
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    private void setRegionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.region_ = byteString.toStringUtf8();
    }

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String str) {
        str.getClass();
        this.channel_ = str;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.channel_ = byteString.toStringUtf8();
    }

    public String getVerCode() {
        return this.verCode_;
    }

    public ByteString getVerCodeBytes() {
        return ByteString.copyFromUtf8(this.verCode_);
    }

    private void setVerCode(String str) {
        str.getClass();
        this.verCode_ = str;
    }

    private void clearVerCode() {
        this.verCode_ = getDefaultInstance().getVerCode();
    }

    private void setVerCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.verCode_ = byteString.toStringUtf8();
    }

    public int getLastLoginTypeValue() {
        return this.lastLoginType_;
    }

    public LoginType getLastLoginType() {
        LoginType forNumber = LoginType.forNumber(this.lastLoginType_);
        if (forNumber == null) {
            return LoginType.UNRECOGNIZED;
        }
        return forNumber;
    }

    private void setLastLoginTypeValue(int i) {
        this.lastLoginType_ = i;
    }

    private void setLastLoginType(LoginType loginType) {
        this.lastLoginType_ = loginType.getNumber();
    }

    private void clearLastLoginType() {
        this.lastLoginType_ = 0;
    }

    public long getLastLoginUid() {
        return this.lastLoginUid_;
    }

    private void setLastLoginUid(long j) {
        this.lastLoginUid_ = j;
    }

    private void clearLastLoginUid() {
        this.lastLoginUid_ = 0;
    }

    public static QueryDeviceHistoryResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryDeviceHistoryResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static QueryDeviceHistoryResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryDeviceHistoryResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryDeviceHistoryResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QueryDeviceHistoryResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static QueryDeviceHistoryResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryDeviceHistoryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryDeviceHistoryResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryDeviceHistoryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryDeviceHistoryResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryDeviceHistoryResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static StubMessageBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StubMessageBuilder2 newBuilder(QueryDeviceHistoryResponse queryDeviceHistoryResponse) {
        return DEFAULT_INSTANCE.createBuilder(queryDeviceHistoryResponse);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\f\u0005\u0002", new Object[]{"region_", "channel_", "verCode_", "lastLoginType_", "lastLoginUid_"});
            case 3:
                return new QueryDeviceHistoryResponse();
            case 4:
                return new StubMessageBuilder2(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryDeviceHistoryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryDeviceHistoryResponse.class) {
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

    public static QueryDeviceHistoryResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryDeviceHistoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryDeviceHistoryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
