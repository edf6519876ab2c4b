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

import protoutil.MessageMerger;

import builders.PurchaseOfflineTransTokenBuilder;
import builders.PurchaseOfflineTransTokenOrBuilder;

public final class PurchaseOfflineTransTokenRequest extends GeneratedMessageLite<PurchaseOfflineTransTokenRequest, PurchaseOfflineTransTokenBuilder> implements PurchaseOfflineTransTokenOrBuilder {

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<PurchaseOfflineTransTokenRequest> PARSER;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int USEPOINT_FIELD_NUMBER = 3;
    private static final PurchaseOfflineTransTokenRequest DEFAULT_INSTANCE = new PurchaseOfflineTransTokenRequest();
    private UserContext context_;
    private int usePoint_;
    private String sign_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseOfflineTransTokenRequest.class, DEFAULT_INSTANCE);
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        if (this.context_ == null || this.context_ == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
        }
    }

    private void clearContext() {
        this.context_ = null;
    }


    public boolean hasContext() {
        return this.context_ != null;
    }


    @Override
    public UserContext getContext() {
        return this.context_ == null ? UserContext.getDefaultInstance() : this.context_;
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }


    public String getSign() {
        return this.sign_;
    }


    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    private void setUsePoint(int i) {
        this.usePoint_ = i;
    }

    private void clearUsePoint() {
        this.usePoint_ = 0;
    }


    public int getUsePoint() {
        return this.usePoint_;
    }

    public static void assignContext(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest, UserContext userContext) {
        purchaseOfflineTransTokenRequest.setContext(userContext);
    }

    public static void assignUsePoint(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest, int i) {
        purchaseOfflineTransTokenRequest.setUsePoint(i);
    }

    public static void assignSign(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest, String str) {
        purchaseOfflineTransTokenRequest.setSign(str);
    }


    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004", new Object[]{"context_", "sign_", "usePoint_"});
            case 3:
                return new PurchaseOfflineTransTokenRequest();
            case 4:
                return new PurchaseOfflineTransTokenBuilder(getDefaultInstanceValue());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PurchaseOfflineTransTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseOfflineTransTokenRequest.class) {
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

    public static PurchaseOfflineTransTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseOfflineTransTokenBuilder newBuilder() {
        return (PurchaseOfflineTransTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<PurchaseOfflineTransTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PurchaseOfflineTransTokenRequest getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(byte[] abyte0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(byte[] abyte0, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenRequest parseDelimitedFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PurchaseOfflineTransTokenRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(CodedInputStream codedinputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream);
    }

    public static PurchaseOfflineTransTokenRequest parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
    }

    public static PurchaseOfflineTransTokenBuilder newBuilder(PurchaseOfflineTransTokenRequest purchaseOfflineTransTokenRequest) {
        return (PurchaseOfflineTransTokenBuilder) DEFAULT_INSTANCE.createBuilder(purchaseOfflineTransTokenRequest);
    }

    private PurchaseOfflineTransTokenRequest() {
    }
}
