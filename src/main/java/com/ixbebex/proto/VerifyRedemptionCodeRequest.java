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

import protoutil.MessageMerger;

import builders.VerifyRedemptionCodeBuilder;
import builders.SessionContextOrBuilder;

/**
 * <pre>
 * -------------------------------------- 校验兑换码 ------------------------------------
 * </pre>
 */
public final class VerifyRedemptionCodeRequest extends GeneratedMessageLite<VerifyRedemptionCodeRequest, VerifyRedemptionCodeBuilder>
        implements SessionContextOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final VerifyRedemptionCodeRequest DEFAULT_INSTANCE;
    public static final int REDEMPTIONCODE_FIELD_NUMBER = 3;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static volatile Parser<VerifyRedemptionCodeRequest> PARSER;

    static {
        VerifyRedemptionCodeRequest defaultInstance = new VerifyRedemptionCodeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VerifyRedemptionCodeRequest.class,
                defaultInstance);
    }

    private UserContext context_;

    private String sign_ = "";

    private String redemptionCode_ = "";

    private VerifyRedemptionCodeRequest() {
    }

    public static void assignContext(VerifyRedemptionCodeRequest request, UserContext userContext) {
        request.setContext(userContext);
    }

    public static void assignRedemptionCode(VerifyRedemptionCodeRequest request, String redemptionCode) {
        request.setRedemptionCode(redemptionCode);
    }

    public static void assignSign(VerifyRedemptionCodeRequest request, String sign) {
        request.setSign(sign);
    }

    public static VerifyRedemptionCodeRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearRedemptionCode() {
        this.redemptionCode_ = getDefaultInstance().getRedemptionCode();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static VerifyRedemptionCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext userContext2 = this.context_;
        if (userContext2 == null || userContext2 == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }

    public static VerifyRedemptionCodeBuilder newBuilder() {
        return (VerifyRedemptionCodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VerifyRedemptionCodeBuilder newBuilder(
            VerifyRedemptionCodeRequest verifyRedemptionCodeRequest) {
        return (VerifyRedemptionCodeBuilder) DEFAULT_INSTANCE.createBuilder(verifyRedemptionCodeRequest);
    }

    public static VerifyRedemptionCodeRequest parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString);
    }

    public static VerifyRedemptionCodeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream);
    }

    public static VerifyRedemptionCodeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VerifyRedemptionCodeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static VerifyRedemptionCodeRequest parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    public static VerifyRedemptionCodeRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes,
                extensionRegistryLite);
    }

    public static Parser<VerifyRedemptionCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setRedemptionCode(String redemptionCode) {
        redemptionCode.getClass();
        this.redemptionCode_ = redemptionCode;
    }

    private void setRedemptionCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.redemptionCode_ = byteString.toStringUtf8();
    }

    private void setSign(String sign) {
        sign.getClass();
        this.sign_ = sign;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "context_";
                objArr[1] = "sign_";
                objArr[2] = "redemptionCode_";
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208",
                        objArr);
            case 3:
                return new VerifyRedemptionCodeRequest();
            case 4:
                return new VerifyRedemptionCodeBuilder(getSharedInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VerifyRedemptionCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyRedemptionCodeRequest.class) {
                        Parser<VerifyRedemptionCodeRequest> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<VerifyRedemptionCodeRequest> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getRedemptionCode() {
        return this.redemptionCode_;
    }

    public ByteString getRedemptionCodeBytes() {
        return ByteString.copyFromUtf8(this.redemptionCode_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }
}
