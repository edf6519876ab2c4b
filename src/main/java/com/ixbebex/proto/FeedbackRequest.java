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

import builders.FeedbackType;
import builders.FeedbackRequestBuilder;
import builders.FeedbackContextOrBuilder;

public final class FeedbackRequest extends
        GeneratedMessageLite<FeedbackRequest, FeedbackRequestBuilder> implements FeedbackContextOrBuilder {
    public static final int CONTACT_FIELD_NUMBER = 7;
    private static final FeedbackRequest DEFAULT_INSTANCE;
    public static final int CONTENT_FIELD_NUMBER = 6;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<FeedbackRequest> PARSER;
    public static final int FEEDBACKTYPE_FIELD_NUMBER = 3;
    public static final int LOGURL_FIELD_NUMBER = 9;
    public static final int PARAMIDS_FIELD_NUMBER = 5;
    public static final int PARAMTYPE_FIELD_NUMBER = 4;
    public static final int PICURL_FIELD_NUMBER = 8;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 10;
    private UserContext context_;
    private int feedbackType_;
    private int paramType_;
    private long uid_;
    private String sign_ = "";
    private String paramIds_ = "";
    private String content_ = "";
    private String contact_ = "";
    private Internal.ProtobufList<String> picUrl_ = emptyProtobufList();
    private String logUrl_ = "";

    public static FeedbackRequestBuilder newBuilder() {
        return (FeedbackRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedbackRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedbackRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FeedbackRequestBuilder newBuilder(FeedbackRequest feedbackRequest) {
        return (FeedbackRequestBuilder) DEFAULT_INSTANCE.createBuilder(feedbackRequest);
    }

    public static FeedbackRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FeedbackRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FeedbackRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FeedbackRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FeedbackRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FeedbackRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static FeedbackRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedbackRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FeedbackRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FeedbackRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private FeedbackRequest() {
    }

    private void addAllPicUrl(Iterable<String> iterable) {
        ensurePicUrlIsMutable();
        AbstractMessageLite.addAll(iterable, this.picUrl_);
    }

    private void addPicUrl(String str) {
        str.getClass();
        ensurePicUrlIsMutable();
        this.picUrl_.add(str);
    }

    private void addPicUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensurePicUrlIsMutable();
        this.picUrl_.add(byteString.toStringUtf8());
    }

    private void clearContact() {
        this.contact_ = getDefaultInstance().getContact();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearFeedbackType() {
        this.feedbackType_ = 0;
    }

    private void clearLogUrl() {
        this.logUrl_ = getDefaultInstance().getLogUrl();
    }

    private void clearParamIds() {
        this.paramIds_ = getDefaultInstance().getParamIds();
    }

    private void clearParamType() {
        this.paramType_ = 0;
    }

    private void clearPicUrl() {
        this.picUrl_ = emptyProtobufList();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void ensurePicUrlIsMutable() {
        Internal.ProtobufList<String> protobufList = this.picUrl_;
        if (!protobufList.isModifiable()) {
            this.picUrl_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static FeedbackRequest getDefaultInstance() {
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

    public static Parser<FeedbackRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContact(String str) {
        str.getClass();
        this.contact_ = str;
    }

    private void setContactBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contact_ = byteString.toStringUtf8();
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setContext(UserContext userContext) {
        userContext.getClass();
        this.context_ = userContext;
    }

    private void setFeedbackType(FeedbackType feedbackType) {
        this.feedbackType_ = feedbackType.getNumber();
    }

    private void setFeedbackTypeValue(int i) {
        this.feedbackType_ = i;
    }

    private void setLogUrl(String str) {
        str.getClass();
        this.logUrl_ = str;
    }

    private void setLogUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.logUrl_ = byteString.toStringUtf8();
    }

    private void setParamIds(String str) {
        str.getClass();
        this.paramIds_ = str;
    }

    private void setParamIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.paramIds_ = byteString.toStringUtf8();
    }

    private void setParamType(int i) {
        this.paramType_ = i;
    }

    private void setPicUrl(int i, String str) {
        str.getClass();
        ensurePicUrlIsMutable();
        this.picUrl_.set(i, str);
    }

    private void setSign(String str) {
        str.getClass();
        this.sign_ = str;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[10];
                objArr[0] = "context_";
                objArr[1] = "sign_";
                objArr[2] = "feedbackType_";
                objArr[3] = "paramType_";
                objArr[4] = "paramIds_";
                objArr[5] = "content_";
                objArr[6] = "contact_";
                objArr[7] = "picUrl_";
                objArr[8] = "logUrl_";
                objArr[9] = "uid_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\t\u0002\u0208\u0003\f\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u021a\t\u0208\n\u0002", objArr);
            case 3:
                return new FeedbackRequest();
            case 4:
                return new FeedbackRequestBuilder(FeedbackRequest.getInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedbackRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedbackRequest.class) {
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

    public String getContact() {
        return this.contact_;
    }

    public ByteString getContactBytes() {
        return ByteString.copyFromUtf8(this.contact_);
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public FeedbackType getFeedbackType() {
        FeedbackType forNumber = FeedbackType.forNumber(this.feedbackType_);
        return forNumber == null ? FeedbackType.UNRECOGNIZED : forNumber;
    }

    public int getFeedbackTypeValue() {
        return this.feedbackType_;
    }

    public String getLogUrl() {
        return this.logUrl_;
    }

    public ByteString getLogUrlBytes() {
        return ByteString.copyFromUtf8(this.logUrl_);
    }

    public String getParamIds() {
        return this.paramIds_;
    }

    public ByteString getParamIdsBytes() {
        return ByteString.copyFromUtf8(this.paramIds_);
    }

    public int getParamType() {
        return this.paramType_;
    }

    public String getPicUrl(int i) {
        return this.picUrl_.get(i);
    }

    public ByteString getPicUrlBytes(int i) {
        return ByteString.copyFromUtf8(this.picUrl_.get(i));
    }

    public int getPicUrlCount() {
        return this.picUrl_.size();
    }

    public List<String> getPicUrlList() {
        return this.picUrl_;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public long getUid() {
        return this.uid_;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    static {
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        DEFAULT_INSTANCE = feedbackRequest;
        GeneratedMessageLite.registerDefaultInstance(FeedbackRequest.class, feedbackRequest);
    }

    public static FeedbackRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyContext(FeedbackRequest feedbackRequest, UserContext userContext) {
        feedbackRequest.setContext(userContext);
    }

    public static void applySign(FeedbackRequest feedbackRequest, String str) {
        feedbackRequest.setSign(str);
    }

    public static void applyFeedbackType(FeedbackRequest feedbackRequest, FeedbackType feedbackType) {
        feedbackRequest.setFeedbackType(feedbackType);
    }

    public static void applyParamType(FeedbackRequest feedbackRequest, int i) {
        feedbackRequest.setParamType(i);
    }

    public static void applyParamIds(FeedbackRequest feedbackRequest, String str) {
        feedbackRequest.setParamIds(str);
    }

    public static void applyContent(FeedbackRequest feedbackRequest, String str) {
        feedbackRequest.setContent(str);
    }

    public static void applyContact(FeedbackRequest feedbackRequest, String str) {
        feedbackRequest.setContact(str);
    }

    public static void applyAllPicUrl(FeedbackRequest feedbackRequest, Iterable iterable) {
        feedbackRequest.addAllPicUrl(iterable);
    }

    public static void applyLogUrl(FeedbackRequest feedbackRequest, String str) {
        feedbackRequest.setLogUrl(str);
    }

    public static void applyUid(FeedbackRequest feedbackRequest, long j) {
        feedbackRequest.setUid(j);
    }
}
