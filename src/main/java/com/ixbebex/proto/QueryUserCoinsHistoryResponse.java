package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builders.GlossaryTypeOrBuilder;
import builders.LazyMessageBuilder;

/**
* 查询coins 历史记录
*/
public final class QueryUserCoinsHistoryResponse extends
        GeneratedMessageLite<QueryUserCoinsHistoryResponse, LazyMessageBuilder> implements
        MessageLiteOrBuilder {
    private QueryUserCoinsHistoryResponse() {
    }

    public static final int MONTH_FIELD_NUMBER = 1;
    private long month_;

    public static final int HISTORYLIST_FIELD_NUMBER = 2;

    private Internal.ProtobufList<UserCoinsHistoryInfo> historyList_ = emptyProtobufList();

    public static final int HASMORE_FIELD_NUMBER = 3;
    private boolean hasMore_;

    /**
     * <code>int64 month = 1;</code>
     *
     * @return The month.
     */
    public long getMonth() {
        return month_;
    }

    /**
     * <code>repeated .UserCoinsHistoryInfo historyList = 2;</code>
     */
    public java.util.List<UserCoinsHistoryInfo>
    getHistoryListList() {
        return historyList_;
    }

    /**
     * <code>repeated .UserCoinsHistoryInfo historyList = 2;</code>
     */
    public List<? extends GlossaryTypeOrBuilder> getHistoryListOrBuilderList() {
        return historyList_;
    }

    /**
     * <code>repeated .UserCoinsHistoryInfo historyList = 2;</code>
     */

    public int getHistoryListCount() {
        return historyList_.size();
    }

    /**
     * <code>repeated .UserCoinsHistoryInfo historyList = 2;</code>
     */
    public UserCoinsHistoryInfo getHistoryList(int index) {
        return historyList_.get(index);
    }

    /**
     * <code>repeated .UserCoinsHistoryInfo historyList = 2;</code>
     */
    public GlossaryTypeOrBuilder getHistoryListOrBuilder(int index) {
        return historyList_.get(index);
    }

    /**
     * <code>bool hasMore = 3;</code>
     *
     * @return The hasMore.
     */
    public boolean getHasMore() {
        return hasMore_;
    }

    public static com.ixbebex.proto.QueryUserCoinsHistoryResponse
    parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryUserCoinsHistoryResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryUserCoinsHistoryResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryUserCoinsHistoryResponse parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LazyMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LazyMessageBuilder newBuilder(
            com.ixbebex.proto.QueryUserCoinsHistoryResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setMonth(long value) {

        month_ = value;
    }

    private void ensureHistoryListIsMutable() {
        Internal.ProtobufList<UserCoinsHistoryInfo> tmp = historyList_;
        if (!tmp.isModifiable()) {
            historyList_ =
                    mutableCopy(tmp);
        }
    }

    private void setHistoryList(
            int index, UserCoinsHistoryInfo value) {
        value.getClass();
        ensureHistoryListIsMutable();
        historyList_.set(index, value);
    }

    private void addHistoryList(UserCoinsHistoryInfo value) {
        value.getClass();
        ensureHistoryListIsMutable();
        historyList_.add(value);
    }

    private void addHistoryList(
            int index, UserCoinsHistoryInfo value) {
        value.getClass();
        ensureHistoryListIsMutable();
        historyList_.add(index, value);
    }

    private void addAllHistoryList(
            Iterable<? extends UserCoinsHistoryInfo> values) {
        ensureHistoryListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, historyList_);
    }

    private void removeHistoryList(int index) {
        ensureHistoryListIsMutable();
        historyList_.remove(index);
    }

    private void setHasMore(boolean value) {
        hasMore_ = value;
    }

    public static QueryUserCoinsHistoryResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE,inputStream);
    }

    private void clearMonth() {

        month_ = 0L;
    }


    private void clearHistoryList() {
        historyList_ = emptyProtobufList();
    }


    private void clearHasMore() {

        hasMore_ = false;
    }

    public static QueryUserCoinsHistoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.ixbebex.proto.QueryUserCoinsHistoryResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<QueryUserCoinsHistoryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixbebex.proto.QueryUserCoinsHistoryResponse();
            }
            case NEW_BUILDER: {
                return new LazyMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "month_",
                        "historyList_",
                        com.ixbebex.proto.UserCoinsHistoryInfo.class,
                        "hasMore_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u001b" +
                                "\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.QueryUserCoinsHistoryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.QueryUserCoinsHistoryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.QueryUserCoinsHistoryResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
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

    private static final com.ixbebex.proto.QueryUserCoinsHistoryResponse DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new QueryUserCoinsHistoryResponse();
        registerDefaultInstance(
                com.ixbebex.proto.QueryUserCoinsHistoryResponse.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<QueryUserCoinsHistoryResponse> PARSER;


}
