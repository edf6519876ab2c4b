package net.ixbebex.ocrapi.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

import ocr.grpc.OcrResponseBuilder;

public final class OcrResponse extends
        GeneratedMessageLite<OcrResponse, OcrResponseBuilder> implements
        MessageLiteOrBuilder {
    private OcrResponse() {
        requestId_ = "";
        lang_ = "";
        outputDataList_ = emptyProtobufList();
    }

    public static OcrResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int REQUESTID_FIELD_NUMBER = 1;
    private String requestId_;
    /**
     * <code>string requestId = 1;</code>
     * @return The requestId.
     */
    public String getRequestId() {
        return requestId_;
    }
    /**
     * <code>string requestId = 1;</code>
     * @return The bytes for requestId.
     */
    public com.google.protobuf.ByteString
            getRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <code>string requestId = 1;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(
            String value) {
        value.getClass();

        requestId_ = value;
    }
    /**
     * <code>string requestId = 1;</code>
     */
    private void clearRequestId() {

        requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <code>string requestId = 1;</code>
     * @param value The bytes for requestId to set.
     */
    private void setRequestIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        requestId_ = value.toStringUtf8();
    }

    public static final int LANG_FIELD_NUMBER = 2;
    private String lang_;
    /**
     * <code>string lang = 2;</code>
     * @return The lang.
     */
    public String getLang() {
        return lang_;
    }
    /**
     * <code>string lang = 2;</code>
     * @return The bytes for lang.
     */
    public com.google.protobuf.ByteString
            getLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 2;</code>
     * @param value The lang to set.
     */
    private void setLang(
            String value) {
        value.getClass();

        lang_ = value;
    }
    /**
     * <code>string lang = 2;</code>
     */
    private void clearLang() {

        lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 2;</code>
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        lang_ = value.toStringUtf8();
    }

    public static final int OUTPUTDATALIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.ByteString> outputDataList_;
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @return A list containing the outputDataList.
     */
    public List<com.google.protobuf.ByteString>
    getOutputDataListList() {
        return outputDataList_;
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @return The count of outputDataList.
     */
    public int getOutputDataListCount() {
        return outputDataList_.size();
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @param index The index of the element to return.
     * @return The outputDataList at the given index.
     */
    public com.google.protobuf.ByteString getOutputDataList(int index) {
        return outputDataList_.get(index);
    }
    private void ensureOutputDataListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.google.protobuf.ByteString> tmp = outputDataList_;
        if (!tmp.isModifiable()) {
            outputDataList_ =
                    mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @param index The index to set the value at.
     * @param value The outputDataList to set.
     */
    private void setOutputDataList(
            int index, com.google.protobuf.ByteString value) {
        value.getClass();
        ensureOutputDataListIsMutable();
        outputDataList_.set(index, value);
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @param value The outputDataList to add.
     */
    private void addOutputDataList(com.google.protobuf.ByteString value) {
        value.getClass();
        ensureOutputDataListIsMutable();
        outputDataList_.add(value);
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     * @param values The outputDataList to add.
     */
    private void addAllOutputDataList(
            Iterable<? extends com.google.protobuf.ByteString> values) {
        ensureOutputDataListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, outputDataList_);
    }
    /**
     * <code>repeated bytes outputDataList = 3;</code>
     */
    private void clearOutputDataList() {
        outputDataList_ = emptyProtobufList();
    }

    public static OcrResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrResponseBuilder newBuilder() {
        return (OcrResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OcrResponseBuilder newBuilder(OcrResponse prototype) {
        return (OcrResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OcrResponse();
            }
            case NEW_BUILDER: {
                return new OcrResponseBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "requestId_",
                        "lang_",
                        "outputDataList_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u001c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OcrResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OcrResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final OcrResponse DEFAULT_INSTANCE;
    static {
        OcrResponse defaultInstance = new OcrResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OcrResponse.class, defaultInstance);
    }

    public static OcrResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OcrResponse> PARSER;

    public static com.google.protobuf.Parser<OcrResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
