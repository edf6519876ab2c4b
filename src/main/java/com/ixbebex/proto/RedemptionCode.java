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

import builders.TypedOrBuilder;
import builders.RedemptionCodeBuilder;

public final class RedemptionCode extends GeneratedMessageLite<RedemptionCode, RedemptionCodeBuilder>
        implements TypedOrBuilder {
    public static final int ACTIVATETIME_FIELD_NUMBER = 6;
    public static final int CODE_FIELD_NUMBER = 2;
    private static final RedemptionCode DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<RedemptionCode> PARSER;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int SUBENDTIME_FIELD_NUMBER = 7;
    public static final int SUBPERIOD_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    private long activateTime_;
    private long id_;
    private int status_;
    private long subEndTime_;
    private int subPeriod_;
    private int type_;

    private String code_ = "";

    private RedemptionCode() {
    }

    private void clearActivateTime() {
        this.activateTime_ = 0;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearSubEndTime() {
        this.subEndTime_ = 0;
    }

    private void clearSubPeriod() {
        this.subPeriod_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static RedemptionCode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RedemptionCodeBuilder newBuilder() {
        return (RedemptionCodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RedemptionCode parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RedemptionCode parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RedemptionCode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivateTime(long value) {
        this.activateTime_ = value;
    }

    private void setCode(String str) {
        str.getClass();
        this.code_ = str;
    }

    private void setCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setSubEndTime(long value) {
        this.subEndTime_ = value;
    }

    private void setSubPeriod(int value) {
        this.subPeriod_ = value;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "id_", "code_", "type_", "subPeriod_",
                        "status_", "activateTime_", "subEndTime_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002Ȉ\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0002",
                        objects);
            case 3:
                return new RedemptionCode();
            case 4:
                return new RedemptionCodeBuilder(getInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RedemptionCode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getActivateTime() {
        return this.activateTime_;
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public long getId() {
        return this.id_;
    }

    public int getStatus() {
        return this.status_;
    }

    public long getSubEndTime() {
        return this.subEndTime_;
    }

    public int getSubPeriod() {
        return this.subPeriod_;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    static {
        RedemptionCode redemptionCode = new RedemptionCode();
        DEFAULT_INSTANCE = redemptionCode;
        GeneratedMessageLite.registerDefaultInstance(RedemptionCode.class, redemptionCode);
    }

    public static RedemptionCode getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RedemptionCodeBuilder newBuilder(RedemptionCode redemptionCode) {
        return (RedemptionCodeBuilder) DEFAULT_INSTANCE.createBuilder(redemptionCode);
    }

    public static RedemptionCode parseDelimitedFrom(InputStream inputStream,
                                                    ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static RedemptionCode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RedemptionCode parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RedemptionCode parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RedemptionCode parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RedemptionCode parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RedemptionCode parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RedemptionCode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RedemptionCode parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RedemptionCode parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
