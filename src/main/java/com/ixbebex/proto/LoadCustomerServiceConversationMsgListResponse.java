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

import builders.PlainMessageOrBuilder;
import builders.LoadType;
import builders.EmptyMessageBuilder;

public final class LoadCustomerServiceConversationMsgListResponse extends GeneratedMessageLite<LoadCustomerServiceConversationMsgListResponse, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    public static final int ENDMSGID_FIELD_NUMBER = 3;
    public static final int HASMORE_FIELD_NUMBER = 4;
    public static final int LOADTYPE_FIELD_NUMBER = 2;
    public static final int MSGLIST_FIELD_NUMBER = 1;
    private static final LoadCustomerServiceConversationMsgListResponse DEFAULT_INSTANCE;
    private static volatile Parser<LoadCustomerServiceConversationMsgListResponse> PARSER;
    private long endMsgId_;
    private boolean hasMore_;
    private int loadType_;
    private Internal.ProtobufList<CustomerServiceConversationMsg> msgList_ = emptyProtobufList();

    static {
        LoadCustomerServiceConversationMsgListResponse loadCustomerServiceConversationMsgListResponse = new LoadCustomerServiceConversationMsgListResponse();
        DEFAULT_INSTANCE = loadCustomerServiceConversationMsgListResponse;
        GeneratedMessageLite.registerDefaultInstance(LoadCustomerServiceConversationMsgListResponse.class, loadCustomerServiceConversationMsgListResponse);
    }

    private LoadCustomerServiceConversationMsgListResponse() {
    }

    public static LoadCustomerServiceConversationMsgListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllMsgList(Iterable<? extends CustomerServiceConversationMsg> iterable) {
        ensureMsgListIsMutable();
        AbstractMessageLite.addAll(iterable, this.msgList_);
    }

    private void addMsgList(CustomerServiceConversationMsg customerServiceConversationMsg) {
        customerServiceConversationMsg.getClass();
        ensureMsgListIsMutable();
        this.msgList_.add(customerServiceConversationMsg);
    }

    private void addMsgList(int i, CustomerServiceConversationMsg customerServiceConversationMsg) {
        customerServiceConversationMsg.getClass();
        ensureMsgListIsMutable();
        this.msgList_.add(i, customerServiceConversationMsg);
    }

    private void clearEndMsgId() {
        this.endMsgId_ = 0L;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    private void clearLoadType() {
        this.loadType_ = 0;
    }

    private void clearMsgList() {
        this.msgList_ = emptyProtobufList();
    }

    private void ensureMsgListIsMutable() {
        Internal.ProtobufList<CustomerServiceConversationMsg> protobufList = this.msgList_;
        if (!protobufList.isModifiable()) {
            this.msgList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LoadCustomerServiceConversationMsgListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyMessageBuilder newBuilder(LoadCustomerServiceConversationMsgListResponse loadCustomerServiceConversationMsgListResponse) {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder(loadCustomerServiceConversationMsgListResponse);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(InputStream inputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LoadCustomerServiceConversationMsgListResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<LoadCustomerServiceConversationMsgListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMsgList(int i) {
        ensureMsgListIsMutable();
        this.msgList_.remove(i);
    }

    private void setEndMsgId(long j) {
        this.endMsgId_ = j;
    }

    private void setHasMore(boolean z) {
        this.hasMore_ = z;
    }

    private void setLoadType(LoadType loadType) {
        this.loadType_ = loadType.getNumber();
    }

    private void setLoadTypeValue(int i) {
        this.loadType_ = i;
    }

    private void setMsgList(int i, CustomerServiceConversationMsg customerServiceConversationMsg) {
        customerServiceConversationMsg.getClass();
        ensureMsgListIsMutable();
        this.msgList_.set(i, customerServiceConversationMsg);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\f\u0003\u0002\u0004\u0007", new Object[]{"msgList_", CustomerServiceConversationMsg.class, "loadType_", "endMsgId_", "hasMore_"});
            case NEW_MUTABLE_INSTANCE:
                return new LoadCustomerServiceConversationMsgListResponse();
            case NEW_BUILDER:
                return new EmptyMessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoadCustomerServiceConversationMsgListResponse> underlyingParser = PARSER;
                if (underlyingParser == null) {
                    synchronized (LoadCustomerServiceConversationMsgListResponse.class) {
                        underlyingParser = PARSER;
                        if (underlyingParser == null) {
                            underlyingParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = underlyingParser;
                        }
                    }
                }
                return underlyingParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getEndMsgId() {
        return this.endMsgId_;
    }

    public boolean getHasMore() {
        return this.hasMore_;
    }

    public LoadType getLoadType() {
        int i = this.loadType_;
        LoadType result = i != 0 ? i != 1 ? null : LoadType.LOAD_TYPE_BACKWARD : LoadType.LOAD_TYPE_FORWARD;
        return result == null ? LoadType.UNRECOGNIZED : result;
    }

    public int getLoadTypeValue() {
        return this.loadType_;
    }

    public CustomerServiceConversationMsg getMsgList(int i) {
        return this.msgList_.get(i);
    }

    public int getMsgListCount() {
        return this.msgList_.size();
    }

    public List<CustomerServiceConversationMsg> getMsgListList() {
        return this.msgList_;
    }

    public PlainMessageOrBuilder getMsgListOrBuilder(int i) {
        return this.msgList_.get(i);
    }

    public List<? extends PlainMessageOrBuilder> getMsgListOrBuilderList() {
        return this.msgList_;
    }
}
