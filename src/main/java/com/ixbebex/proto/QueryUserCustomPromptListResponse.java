package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import protobuilders.QueryUserCustomPromptListResponseBuilder;
import protomodel.UserCustomPromptOrBuilder;

public final class QueryUserCustomPromptListResponse extends GeneratedMessageLite<QueryUserCustomPromptListResponse, QueryUserCustomPromptListResponseBuilder> implements MessageLiteOrBuilder {
    private static final QueryUserCustomPromptListResponse DEFAULT_INSTANCE;
    private static volatile Parser<QueryUserCustomPromptListResponse> PARSER;
    public static final int USERCUSTOMPROMPTLIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserCustomPrompt> userCustomPromptList_;

    static {
        QueryUserCustomPromptListResponse queryUserCustomPromptListResponse = new QueryUserCustomPromptListResponse();
        DEFAULT_INSTANCE = queryUserCustomPromptListResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryUserCustomPromptListResponse.class, queryUserCustomPromptListResponse);
    }

    private QueryUserCustomPromptListResponse() {
        this.userCustomPromptList_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] array = new Object[]{"userCustomPromptList_", UserCustomPrompt.class};
                return GeneratedMessageLite.newMessageInfo(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", array);
            }
            case 3: {
                return new QueryUserCustomPromptListResponse();
            }
            case 4: {
                return new QueryUserCustomPromptListResponseBuilder(QueryUserCustomPromptListResponse.getSharedDefaultInstance());
            }
            case 5: {
                return QueryUserCustomPromptListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<QueryUserCustomPromptListResponse> defaultInstanceBasedParser_ = QueryUserCustomPromptListResponse.PARSER;
                if (defaultInstanceBasedParser_ == null) {
                    synchronized (QueryUserCustomPromptListResponse.class) {
                        defaultInstanceBasedParser_ = QueryUserCustomPromptListResponse.PARSER;
                        if (defaultInstanceBasedParser_ == null) {
                            defaultInstanceBasedParser_ = new GeneratedMessageLite.DefaultInstanceBasedParser<QueryUserCustomPromptListResponse>(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE);
                            QueryUserCustomPromptListResponse.PARSER = defaultInstanceBasedParser_;
                        }
                    }
                }
                return defaultInstanceBasedParser_;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static QueryUserCustomPromptListResponse getDefaultInstance() {
        return QueryUserCustomPromptListResponse.DEFAULT_INSTANCE;
    }

    public static Parser<QueryUserCustomPromptListResponse> parser() {
        return QueryUserCustomPromptListResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static QueryUserCustomPromptListResponseBuilder newBuilder() {
        return (QueryUserCustomPromptListResponseBuilder)QueryUserCustomPromptListResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryUserCustomPromptListResponseBuilder newBuilder(QueryUserCustomPromptListResponse prototype) {
        return (QueryUserCustomPromptListResponseBuilder)QueryUserCustomPromptListResponse.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryUserCustomPromptListResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input);
    }

    public static QueryUserCustomPromptListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryUserCustomPromptListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data);
    }

    public static QueryUserCustomPromptListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCustomPromptListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data);
    }

    public static QueryUserCustomPromptListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCustomPromptListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data);
    }

    public static QueryUserCustomPromptListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCustomPromptListResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input);
    }

    public static QueryUserCustomPromptListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryUserCustomPromptListResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input);
    }

    public static QueryUserCustomPromptListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(QueryUserCustomPromptListResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllUserCustomPromptList(Iterable<? extends UserCustomPrompt> values) {
        this.ensureUserCustomPromptListIsMutable();
        AbstractMessageLite.addAll(values, this.userCustomPromptList_);
    }

    private void addUserCustomPromptList(UserCustomPrompt value) {
        value.getClass();
        this.ensureUserCustomPromptListIsMutable();
        this.userCustomPromptList_.add(value);
    }

    private void addUserCustomPromptList(int index, UserCustomPrompt value) {
        value.getClass();
        this.ensureUserCustomPromptListIsMutable();
        this.userCustomPromptList_.add(index, value);
    }

    private void clearUserCustomPromptList() {
        this.userCustomPromptList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUserCustomPromptListIsMutable() {
        Internal.ProtobufList<UserCustomPrompt> tmp = this.userCustomPromptList_;
        if (!tmp.isModifiable()) {
            this.userCustomPromptList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public UserCustomPrompt getUserCustomPromptList(int index) {
        return this.userCustomPromptList_.get(index);
    }

    public int getUserCustomPromptListCount() {
        return this.userCustomPromptList_.size();
    }

    public List<UserCustomPrompt> getUserCustomPromptListList() {
        return this.userCustomPromptList_;
    }

    public UserCustomPromptOrBuilder getUserCustomPromptListOrBuilder(int index) {
        return this.userCustomPromptList_.get(index);
    }

    public List<? extends UserCustomPromptOrBuilder> getUserCustomPromptListOrBuilderList() {
        return this.userCustomPromptList_;
    }

    public static QueryUserCustomPromptListResponse getSharedDefaultInstance() {
        return QueryUserCustomPromptListResponse.DEFAULT_INSTANCE;
    }

    private void removeUserCustomPromptList(int index) {
        this.ensureUserCustomPromptListIsMutable();
        this.userCustomPromptList_.remove(index);
    }

    private void setUserCustomPromptList(int index, UserCustomPrompt value) {
        value.getClass();
        this.ensureUserCustomPromptListIsMutable();
        this.userCustomPromptList_.set(index, value);
    }
}
