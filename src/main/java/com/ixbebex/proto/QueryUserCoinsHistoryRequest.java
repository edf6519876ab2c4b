package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.QueryUserCoinsHistoryBuilder;
import builders.QueryUserCoinsHistoryOrBuilder;

/**
* 查询coins 历史记录
*/
public final class QueryUserCoinsHistoryRequest extends
        GeneratedMessageLite<QueryUserCoinsHistoryRequest, QueryUserCoinsHistoryBuilder> implements
        QueryUserCoinsHistoryOrBuilder {
    private QueryUserCoinsHistoryRequest() {
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_ = "";

    public static final int MONTH_FIELD_NUMBER = 3;
    private long month_;

    public static final int FROMID_FIELD_NUMBER = 4;
    private long fromId_;

    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;

    public static void assignContext(QueryUserCoinsHistoryRequest _request, UserContext _val) {
        _request.setContext(_val);
    }

    public static void assignCountDefault(QueryUserCoinsHistoryRequest _request) {
        _request.setCount(20);
    }

    public static void assignMonth(QueryUserCoinsHistoryRequest _request, long _val) {
        _request.setMonth(_val);
    }

    public static void assignSign(QueryUserCoinsHistoryRequest _request, String _val) {
        _request.setSign(_val);
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return context_ != (null);
    }

    /**
     * <code>string sign = 2;</code>
     *
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }

    /**
     * <code>int64 month = 3;</code>
     *
     * @return month.
     */
    public long getMonth() {
        return month_;
    }

    /**
     * <code>int64 fromId = 4;</code>
     *
     * @return fromId.
     */
    public long getFromId() {
        return fromId_;
    }

    /**
     * <code>int32 count = 5;</code>
     *
     * @return The count.
     */
    public int getCount() {
        return count_;
    }


    public static com.ixbebex.proto.QueryUserCoinsHistoryRequest parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryUserCoinsHistoryRequest parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryUserCoinsHistoryRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryUserCoinsHistoryRequest parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryUserCoinsHistoryBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryUserCoinsHistoryBuilder newBuilder(
            com.ixbebex.proto.QueryUserCoinsHistoryRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;

    }

    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null && context_ != UserContext.getDefaultInstance()) {
            context_ = (UserContext) MessageMerger.merge(context_, value);
            return;
        }
        context_ = value;
    }

    private void setSign(String value) {
        value.getClass();
        sign_ = value;
    }

    private void setSignBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

    private void setMonth(long value) {
        month_ = value;
    }

    private void setFromId(long value) {
        fromId_ = value;
    }

    private void setCount(int value) {
        count_ = value;
    }

    public static QueryUserCoinsHistoryRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE,inputStream);
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    /**
     * <code>string sign = 2;</code>
     *
     * @return The bytes for sign.
     */
    public com.google.protobuf.ByteString
    getSignBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sign_);
    }

    private void clearContext() {
        context_ = null;
    }

    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    private void clearMonth() {

        month_ = 0L;
    }

    private void clearFromId() {

        fromId_ = 0L;
    }

    private void clearCount() {

        count_ = 0;
    }

    public static com.ixbebex.proto.QueryUserCoinsHistoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryUserCoinsHistoryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static com.google.protobuf.Parser<QueryUserCoinsHistoryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryUserCoinsHistoryRequest();
            }
            case NEW_BUILDER: {
                return new QueryUserCoinsHistoryBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "context_",
                        "sign_",
                        "month_",
                        "fromId_",
                        "count_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0002\u0004\u0002\u0005\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.QueryUserCoinsHistoryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.QueryUserCoinsHistoryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.QueryUserCoinsHistoryRequest>(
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

    private static final com.ixbebex.proto.QueryUserCoinsHistoryRequest DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new QueryUserCoinsHistoryRequest();
        GeneratedMessageLite.registerDefaultInstance(
                com.ixbebex.proto.QueryUserCoinsHistoryRequest.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<QueryUserCoinsHistoryRequest> PARSER;
}
