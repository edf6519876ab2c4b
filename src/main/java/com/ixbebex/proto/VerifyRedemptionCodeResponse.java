package com.ixbebex.proto;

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

import builders.GenericMessageBuilder;
import builders.VerifyResult;

/**
 * <pre>
 * 校验兑换码 返回结果
 * </pre>
 */
public final class VerifyRedemptionCodeResponse extends GeneratedMessageLite<VerifyRedemptionCodeResponse, GenericMessageBuilder>
        implements MessageLiteOrBuilder {
    private static final VerifyRedemptionCodeResponse DEFAULT_INSTANCE;
    public static final int REDEMPTIONCODE_FIELD_NUMBER = 2;
    private static volatile Parser<VerifyRedemptionCodeResponse> PARSER = null;
    public static final int VERIFYRESULT_FIELD_NUMBER = 1;
    private RedemptionCode redemptionCode_;

    private int verifyResult_;

    static {
        VerifyRedemptionCodeResponse defaultInstance = new VerifyRedemptionCodeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VerifyRedemptionCodeResponse.class,
                defaultInstance);
    }

    private VerifyRedemptionCodeResponse() {
    }

    public static VerifyRedemptionCodeResponse getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearRedemptionCode() {
        this.redemptionCode_ = null;
    }

    private void clearVerifyResult() {
        this.verifyResult_ = 0;
    }

    public static VerifyRedemptionCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRedemptionCode(RedemptionCode redemptionCode) {
        redemptionCode.getClass();
        RedemptionCode redemptionCode2 = this.redemptionCode_;
        if (redemptionCode2 == null || redemptionCode2 == RedemptionCode.getDefaultInstance()) {
            this.redemptionCode_ = redemptionCode;
        } else {
            GeneratedMessageLite.Builder newBuilder = RedemptionCode.newBuilder(this.redemptionCode_);
            newBuilder.mergeFrom(redemptionCode);
            this.redemptionCode_ = (RedemptionCode) newBuilder.buildPartial();
        }
    }

    public static GenericMessageBuilder newBuilder() {
        return (GenericMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GenericMessageBuilder newBuilder(
            VerifyRedemptionCodeResponse verifyRedemptionCodeResponse) {
        return (GenericMessageBuilder) DEFAULT_INSTANCE.createBuilder(verifyRedemptionCodeResponse);
    }

    public static VerifyRedemptionCodeResponse parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static VerifyRedemptionCodeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static VerifyRedemptionCodeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static VerifyRedemptionCodeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static VerifyRedemptionCodeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeResponse parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                bytes);
    }

    public static VerifyRedemptionCodeResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
                bytes, extensionRegistryLite);
    }

    public static Parser<VerifyRedemptionCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRedemptionCode(RedemptionCode redemptionCode) {
        redemptionCode.getClass();
        this.redemptionCode_ = redemptionCode;
    }

    private void setVerifyResult(VerifyResult verifyResult) {
        this.verifyResult_ = verifyResult.getNumber();
    }

    private void setVerifyResultValue(int value) {
        this.verifyResult_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", new Object[]{
                                "verifyResult_", "redemptionCode_"});
            case 3:
                return new VerifyRedemptionCodeResponse();
            case 4:
                return new GenericMessageBuilder(getSharedInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VerifyRedemptionCodeResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (VerifyRedemptionCodeResponse.class) {
                    Parser<VerifyRedemptionCodeResponse> parser2 = PARSER;
                    parser = parser2;
                    if (parser2 != null) {
                        return parser;
                    }
                    Parser<VerifyRedemptionCodeResponse> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                            DEFAULT_INSTANCE);
                    PARSER = defaultInstanceBasedParser;
                    return defaultInstanceBasedParser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RedemptionCode getRedemptionCode() {
        RedemptionCode redemptionCode = this.redemptionCode_;
        return redemptionCode == null ? RedemptionCode.getDefaultInstance() : redemptionCode;
    }

    public VerifyResult getVerifyResult() {
        VerifyResult verifyResult;
        switch (this.verifyResult_) {
            case 0:
                verifyResult = VerifyResult.NORMAL;
                break;
            case 1:
                verifyResult = VerifyResult.USED;
                break;
            case 2:
                verifyResult = VerifyResult.INVALID;
                break;
            case 3:
                verifyResult = VerifyResult.FREQUENCY_LIMIT;
                break;
            default:
                verifyResult = null;
                break;
        }
        return verifyResult == null ? VerifyResult.UNRECOGNIZED : verifyResult;
    }

    public int getVerifyResultValue() {
        return this.verifyResult_;
    }

    public boolean hasRedemptionCode() {
        return this.redemptionCode_ != null;
    }
}
