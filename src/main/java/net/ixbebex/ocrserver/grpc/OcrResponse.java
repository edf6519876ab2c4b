package net.ixbebex.ocrserver.grpc;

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

import app.ocr3.LiteBuilderC;
import app.ocr3.LiteMessageOrBuilderA;

/**
 * Protobuf type {@code OcrResponse}
 */
public final class OcrResponse extends
        GeneratedMessageLite<OcrResponse, LiteBuilderC> implements
        MessageLiteOrBuilder {
    private OcrResponse() {
        ocrResultItemList_ = emptyProtobufList();
    }

    public static final int REQUESTID_FIELD_NUMBER = 1;
    private String requestId_ = "";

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
    public ByteString
    getRequestIdBytes() {
        return ByteString.copyFromUtf8(requestId_);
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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        requestId_ = value.toStringUtf8();
    }

    public static final int LANG_FIELD_NUMBER = 2;
    private String lang_ = "";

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
    public ByteString
    getLangBytes() {
        return ByteString.copyFromUtf8(lang_);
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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lang_ = value.toStringUtf8();
    }

    public static final int OCRRESULTITEMLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<OcrResultItem> ocrResultItemList_;

    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    public List<OcrResultItem> getOcrResultItemListList() {
        return ocrResultItemList_;
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    public List<? extends LiteMessageOrBuilderA>
    getOcrResultItemListOrBuilderList() {
        return ocrResultItemList_;
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    public int getOcrResultItemListCount() {
        return ocrResultItemList_.size();
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    public OcrResultItem getOcrResultItemList(int index) {
        return ocrResultItemList_.get(index);
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    public LiteMessageOrBuilderA getOcrResultItemListOrBuilder(
            int index) {
        return ocrResultItemList_.get(index);
    }
    private void ensureOcrResultItemListIsMutable() {
        Internal.ProtobufList<OcrResultItem> tmp = ocrResultItemList_;
        if (!tmp.isModifiable()) {
            ocrResultItemList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void setOcrResultItemList(
            int index, OcrResultItem value) {
        value.getClass();
        ensureOcrResultItemListIsMutable();
        ocrResultItemList_.set(index, value);
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void addOcrResultItemList(OcrResultItem value) {
        value.getClass();
        ensureOcrResultItemListIsMutable();
        ocrResultItemList_.add(value);
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void addOcrResultItemList(
            int index, OcrResultItem value) {
        value.getClass();
        ensureOcrResultItemListIsMutable();
        ocrResultItemList_.add(index, value);
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void addAllOcrResultItemList(
            Iterable<? extends OcrResultItem> values) {
        ensureOcrResultItemListIsMutable();
        AbstractMessageLite.addAll(
                values, ocrResultItemList_);
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void clearOcrResultItemList() {
        ocrResultItemList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .OcrResultItem ocrResultItemList = 3;</code>
     */
    private void removeOcrResultItemList(int index) {
        ensureOcrResultItemListIsMutable();
        ocrResultItemList_.remove(index);
    }

    public static OcrResponse parseFrom(ByteBuffer
                                                data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite
                    extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrResponse
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteBuilderC newBuilder() {
        return
                (LiteBuilderC) DEFAULT_INSTANCE.createBuilder();
    }
    public static LiteBuilderC newBuilder(OcrResponse prototype) {
        return (LiteBuilderC) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OcrResponse();
            }
            case NEW_BUILDER: {
                return new LiteBuilderC(getSharedDefault());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "requestId_",
                        "lang_",
                        "ocrResultItemList_",
                        OcrResultItem.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002"
                                + "\u0208\u0003\u001b";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OcrResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        OcrResponse ocrResponse = new OcrResponse();
        DEFAULT_INSTANCE = ocrResponse;
        registerDefaultInstance(OcrResponse.class, ocrResponse);
    }

    public static OcrResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to a new builder.
    public static OcrResponse getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OcrResponse> PARSER;

    public static Parser<OcrResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
