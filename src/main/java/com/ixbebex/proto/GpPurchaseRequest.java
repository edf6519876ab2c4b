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

import builders.GpPurchaseRequestBuilder;
import builders.GpPurchaseRequestOrBuilder;

public final class GpPurchaseRequest extends GeneratedMessageLite<GpPurchaseRequest, GpPurchaseRequestBuilder> implements GpPurchaseRequestOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final GpPurchaseRequest DEFAULT_INSTANCE;
    public static final int ORIGINALJSON_FIELD_NUMBER = 3;
    private static volatile Parser<GpPurchaseRequest> PARSER;
    public static final int SIGNATURE_FIELD_NUMBER = 4;
    public static final int SIGN_FIELD_NUMBER = 2;
    private UserContext context_;
    private String originalJson_;
    private String signature_;
    private String sign_;

    static {
        GpPurchaseRequest gpPurchaseRequest = new GpPurchaseRequest();
        DEFAULT_INSTANCE = gpPurchaseRequest;
        GeneratedMessageLite.registerDefaultInstance(GpPurchaseRequest.class, gpPurchaseRequest);
    }

    private GpPurchaseRequest() {
        this.sign_ = "";
        this.originalJson_ = "";
        this.signature_ = "";
    }

    public static GpPurchaseRequestBuilder newBuilder() {
        return (GpPurchaseRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearOriginalJson() {
        this.originalJson_ = GpPurchaseRequest.getDefaultInstance().getOriginalJson();
    }

    private void clearSign() {
        this.sign_ = GpPurchaseRequest.getDefaultInstance().getSign();
    }

    private void clearSignature() {
        this.signature_ = GpPurchaseRequest.getDefaultInstance().getSignature();
    }

    public static GpPurchaseRequest getDefaultInstance() {
        return GpPurchaseRequest.DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext userContext) {
        userContext.getClass();
        UserContext current = this.context_;
        if(current == null || current == UserContext.getDefaultInstance()) {
            this.context_ = userContext;
            return;
        }
        this.context_ = (UserContext)MessageMerger.merge(this.context_,userContext);
    }

    public static Parser<GpPurchaseRequest> parser() {
        return GpPurchaseRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setOriginalJson(String s) {
        s.getClass();
        this.originalJson_ = s;
    }

    private void setOriginalJsonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.originalJson_ = byteString.toStringUtf8();
    }

    private void setSign(String s) {
        s.getClass();
        this.sign_ = s;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    private void setSignature(String s) {
        s.getClass();
        this.signature_ = s;
    }

    private void setSignatureBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.signature_ = byteString.toStringUtf8();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"context_", "sign_", "originalJson_", "signature_"};
                return GeneratedMessageLite.newMessageInfo(GpPurchaseRequest.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            }
            case 3: {
                return new GpPurchaseRequest();
            }
            case 4: {
                return new GpPurchaseRequestBuilder(GpPurchaseRequest.fetchDefaultInstance());
            }
            case 5: {
                return GpPurchaseRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GpPurchaseRequest> parser = GpPurchaseRequest.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (GpPurchaseRequest.class) {
                    Parser<GpPurchaseRequest> instanceParser = GpPurchaseRequest.PARSER;
                    if(instanceParser == null) {
                        instanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(GpPurchaseRequest.DEFAULT_INSTANCE);
                        GpPurchaseRequest.PARSER = instanceParser;
                    }
                    return instanceParser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }

    public static GpPurchaseRequest fetchDefaultInstance() {
        return GpPurchaseRequest.DEFAULT_INSTANCE;
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getOriginalJson() {
        return this.originalJson_;
    }

    public ByteString getOriginalJsonBytes() {
        return ByteString.copyFromUtf8(this.originalJson_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public String getSignature() {
        return this.signature_;
    }

    public ByteString getSignatureBytes() {
        return ByteString.copyFromUtf8(this.signature_);
    }

    public static GpPurchaseRequestBuilder newBuilder(GpPurchaseRequest gpPurchaseRequest) {
        GpPurchaseRequestBuilder builder = (GpPurchaseRequestBuilder)GpPurchaseRequest.DEFAULT_INSTANCE.createBuilder(gpPurchaseRequest);
        return builder;
    }

    public static GpPurchaseRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseDelimitedFrom(GpPurchaseRequest.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpPurchaseRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseDelimitedFrom(GpPurchaseRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, byteBuffer);
        return result;
    }

    public static GpPurchaseRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, byteString);
        return result;
    }

    public static GpPurchaseRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, codedInputStream);
        return result;
    }

    public static GpPurchaseRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseRequest parseFrom(InputStream inputStream) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, inputStream);
        return result;
    }

    public static GpPurchaseRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        return result;
    }

    public static GpPurchaseRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, bytes);
        return result;
    }

    public static GpPurchaseRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GpPurchaseRequest result = (GpPurchaseRequest)GeneratedMessageLite.parseFrom(GpPurchaseRequest.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        return result;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }
}
