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
import builders.PlainMessageBuilder2;

public final class GetCustomerServiceConversationResponse extends GeneratedMessageLite<GetCustomerServiceConversationResponse, PlainMessageBuilder2> implements MessageLiteOrBuilder {
    public static final int BEGINMSGID_FIELD_NUMBER = 5;
    public static final int CONVERSATIONID_FIELD_NUMBER = 1;
    public static final int CREATETIME_FIELD_NUMBER = 2;
    public static final int ENDMSGID_FIELD_NUMBER = 6;
    public static final int HASMORE_FIELD_NUMBER = 7;
    public static final int LASTACTIVITYTIME_FIELD_NUMBER = 3;
    public static final int MSGLIST_FIELD_NUMBER = 4;
    private static volatile Parser<GetCustomerServiceConversationResponse> PARSER = null;
    private long beginMsgId_;
    private long createTime_;
    private long endMsgId_;
    private boolean hasMore_;
    private long lastActivityTime_;
    private String conversationId_ = "";
    private Internal.ProtobufList<CustomerServiceConversationMsg> msgList_ = emptyProtobufList();
    private static final GetCustomerServiceConversationResponse DEFAULT_INSTANCE = new GetCustomerServiceConversationResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetCustomerServiceConversationResponse.class, DEFAULT_INSTANCE);
    }

    private GetCustomerServiceConversationResponse() {
    }

    public String getConversationId() {
        return this.conversationId_;
    }

    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String str) {
        str.getClass();
        this.conversationId_ = str;
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void setConversationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.conversationId_ = byteString.toStringUtf8();
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(long value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0L;
    }

    public long getLastActivityTime() {
        return this.lastActivityTime_;
    }

    private void setLastActivityTime(long value) {
        this.lastActivityTime_ = value;
    }

    private void clearLastActivityTime() {
        this.lastActivityTime_ = 0L;
    }

    public List<CustomerServiceConversationMsg> getMsgListList() {
        return this.msgList_;
    }

    public List<? extends PlainMessageOrBuilder> getMsgListOrBuilderList() {
        return this.msgList_;
    }

    public int getMsgListCount() {
        return this.msgList_.size();
    }

    public CustomerServiceConversationMsg getMsgList(int i) {
        return this.msgList_.get(i);
    }

    public PlainMessageOrBuilder getMsgListOrBuilder(int i) {
        return this.msgList_.get(i);
    }

    private void ensureMsgListIsMutable() {
        Internal.ProtobufList<CustomerServiceConversationMsg> protobufList = this.msgList_;
        if (!protobufList.isModifiable()) {
            this.msgList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setMsgList(int i, CustomerServiceConversationMsg customerServiceConversationMsg) {
        customerServiceConversationMsg.getClass();
        ensureMsgListIsMutable();
        this.msgList_.set(i, customerServiceConversationMsg);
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

    private void addAllMsgList(Iterable<? extends CustomerServiceConversationMsg> iterable) {
        ensureMsgListIsMutable();
        AbstractMessageLite.addAll(iterable, this.msgList_);
    }

    private void clearMsgList() {
        this.msgList_ = emptyProtobufList();
    }

    private void removeMsgList(int i) {
        ensureMsgListIsMutable();
        this.msgList_.remove(i);
    }

    public long getBeginMsgId() {
        return this.beginMsgId_;
    }

    private void setBeginMsgId(long value) {
        this.beginMsgId_ = value;
    }

    private void clearBeginMsgId() {
        this.beginMsgId_ = 0L;
    }

    public long getEndMsgId() {
        return this.endMsgId_;
    }

    private void setEndMsgId(long value) {
        this.endMsgId_ = value;
    }

    private void clearEndMsgId() {
        this.endMsgId_ = 0L;
    }

    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    public static GetCustomerServiceConversationResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetCustomerServiceConversationResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetCustomerServiceConversationResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCustomerServiceConversationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationResponse parseFrom(InputStream inputStream) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetCustomerServiceConversationResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetCustomerServiceConversationResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetCustomerServiceConversationResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetCustomerServiceConversationResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetCustomerServiceConversationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PlainMessageBuilder2 newBuilder() {
        return (PlainMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlainMessageBuilder2 newBuilder(GetCustomerServiceConversationResponse getCustomerServiceConversationResponse) {
        return (PlainMessageBuilder2) DEFAULT_INSTANCE.createBuilder(getCustomerServiceConversationResponse);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"conversationId_", "createTime_", "lastActivityTime_", "msgList_", CustomerServiceConversationMsg.class, "beginMsgId_", "endMsgId_", "hasMore_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u001b\u0005\u0002\u0006\u0002\u0007\u0007", objArr);
            case 3:
                return new GetCustomerServiceConversationResponse();
            case 4:
                return new PlainMessageBuilder2(defaultInstanceForBuilder());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetCustomerServiceConversationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCustomerServiceConversationResponse.class) {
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

    // Default instance handed to a new builder.
    public static GetCustomerServiceConversationResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GetCustomerServiceConversationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCustomerServiceConversationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
