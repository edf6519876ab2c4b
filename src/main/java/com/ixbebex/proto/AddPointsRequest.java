package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.AddPointsRequestBuilder;
import builders.AddPointsRequestOrBuilder;
import protoutil.MessageMerger;

/**
 * 增加/减小 用户分数 API
 */
public final class AddPointsRequest extends
        GeneratedMessageLite<AddPointsRequest, AddPointsRequestBuilder>
        implements AddPointsRequestOrBuilder {
    private AddPointsRequest() {
        sign_ = "";
    }
    
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;
    
    public boolean hasContext() {
        return this.context_!= null;
    }
    
    @Override
    public UserContext getContext() {
        return this.context_ == null? UserContext.getDefaultInstance() : this.context_;
    }
    
    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }
    
    // Merges into an existing non-default context, otherwise replaces it
    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext current = this.context_;
        if (current != null && current != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
            return;
        }
        this.context_ = value;
    }
    
    private void clearContext() {
        this.context_ = null;
    }
    
    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;
    
    public String getSign() {
        return this.sign_;
    }
    
    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }
    
    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }
    
    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }
    
    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }
    
    public static final int POINTS_FIELD_NUMBER = 3;
    private int points_;
    
    public int getPoints() {
        return this.points_;
    }
    
    private void setPoints(int value) {
        this.points_ = value;
    }
    
    private void clearPoints() {
        this.points_ = 0;
    }
    
    public static AddPointsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsRequest parseFrom(InputStream input) throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }
    
    public static AddPointsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AddPointsRequest parseFrom(CodedInputStream input) throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }
    
    public static AddPointsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AddPointsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AddPointsRequest) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static AddPointsRequestBuilder newBuilder() {
        return (AddPointsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddPointsRequestBuilder newBuilder(AddPointsRequest prototype) {
        return (AddPointsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddPointsRequest();
            }
            case NEW_BUILDER: {
                return new AddPointsRequestBuilder(AddPointsRequest.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "context_",
                    "sign_",
                    "points_",
                };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddPointsRequest> PARSER = AddPointsRequest.PARSER;
                if (PARSER == null) {
                    synchronized (AddPointsRequest.class) {
                        PARSER = AddPointsRequest.PARSER;
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    AddPointsRequest>(DEFAULT_INSTANCE);
                            AddPointsRequest.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    
    public static AddPointsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static AddPointsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static com.google.protobuf.Parser<AddPointsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    // gets and sets from builder
    public static void assignContext(AddPointsRequest message, UserContext value) {
        message.setContext(value);
    }
    
    public static void assignSign(AddPointsRequest message, String value) {
        message.setSign(value);
    }
    
    public static void assignPoints(AddPointsRequest message, int value) {
        message.setPoints(value);
    }
    
    
    private static final AddPointsRequest DEFAULT_INSTANCE;
    static {
        AddPointsRequest defaultInstance = new AddPointsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AddPointsRequest.class, defaultInstance);
    }
    

    private static volatile com.google.protobuf.Parser<AddPointsRequest> PARSER;

}
