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

import builders.HeldMessageBuilder;

public final class RecordOnlineTransV2Response extends
        GeneratedMessageLite<RecordOnlineTransV2Response, HeldMessageBuilder>
        implements MessageLiteOrBuilder {
    private static final RecordOnlineTransV2Response DEFAULT_INSTANCE;
    public static final int DAYAUTOCHARSCOUNTREMAINING_FIELD_NUMBER = 2;
    public static final int DAYGUIDTOTALCHARSCOUNT_FIELD_NUMBER = 3;
    public static final int DAYUIDTOTALCHARSCOUNT_FIELD_NUMBER = 4;
    public static final int OUTPUTDATA_FIELD_NUMBER = 5;
    private static volatile Parser<RecordOnlineTransV2Response> PARSER = null;
    public static final int REMAINING_FIELD_NUMBER = 1;
    private int dayAutoCharsCountRemaining_;
    private int
            dayGuidTotalCharsCount_;
    private int dayUidTotalCharsCount_;
    private int remaining_;
    private String outputData_ =
            "";

    static {
        RecordOnlineTransV2Response recordOnlineTransV2Response = new RecordOnlineTransV2Response();
        DEFAULT_INSTANCE = recordOnlineTransV2Response;
        GeneratedMessageLite.registerDefaultInstance(RecordOnlineTransV2Response.class, recordOnlineTransV2Response);
    }

    public static HeldMessageBuilder newBuilder() {
        return (HeldMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordOnlineTransV2Response parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordOnlineTransV2Response parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private RecordOnlineTransV2Response() {
    }

    public static HeldMessageBuilder newBuilder(RecordOnlineTransV2Response recordOnlineTransV2Response) {
        return (HeldMessageBuilder) DEFAULT_INSTANCE.createBuilder(recordOnlineTransV2Response);
    }

    public static RecordOnlineTransV2Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecordOnlineTransV2Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordOnlineTransV2Response parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordOnlineTransV2Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RecordOnlineTransV2Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RecordOnlineTransV2Response defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDayAutoCharsCountRemaining() {
        this.dayAutoCharsCountRemaining_ = 0;
    }

    private void clearDayGuidTotalCharsCount() {
        this.dayGuidTotalCharsCount_ = 0;
    }

    private void clearDayUidTotalCharsCount() {
        this.dayUidTotalCharsCount_ = 0;
    }

    private void clearOutputData() {
        this.outputData_ = getDefaultInstance().getOutputData();
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    public static RecordOnlineTransV2Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordOnlineTransV2Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDayAutoCharsCountRemaining(int i) {
        this.dayAutoCharsCountRemaining_ = i;
    }

    private void setDayGuidTotalCharsCount(int i) {
        this.dayGuidTotalCharsCount_ = i;
    }

    private void setDayUidTotalCharsCount(int i) {
        this.dayUidTotalCharsCount_ = i;
    }

    private void setOutputData(String str) {
        str.getClass();
        this.outputData_ = str;
    }

    private void setOutputDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.outputData_ = byteString.toStringUtf8();
    }

    private void setRemaining(int i) {
        this.remaining_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf-lite runtime
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005Ȉ",
                        new Object[]{"remaining_", "dayAutoCharsCountRemaining_", "dayGuidTotalCharsCount_", "dayUidTotalCharsCount_", "outputData_"});
            case 3:
                return new RecordOnlineTransV2Response();
            case 4:
                return new HeldMessageBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RecordOnlineTransV2Response> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordOnlineTransV2Response.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDayAutoCharsCountRemaining() {
        return this.dayAutoCharsCountRemaining_;
    }

    public int getDayGuidTotalCharsCount() {
        return this.dayGuidTotalCharsCount_;
    }

    public int getDayUidTotalCharsCount() {
        return this.dayUidTotalCharsCount_;
    }

    public String getOutputData() {
        return this.outputData_;
    }

    public ByteString getOutputDataBytes() {
        return ByteString.copyFromUtf8(this.outputData_);
    }

    public int getRemaining() {
        return this.remaining_;
    }
}
