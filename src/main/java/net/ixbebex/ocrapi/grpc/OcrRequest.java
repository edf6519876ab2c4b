package net.ixbebex.ocrapi.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import ocr.grpc.ComicOptimization;
import app.ocr3.ImageFormat;
import ocr.grpc.OcrRequestBuilder;

public final class OcrRequest extends
        GeneratedMessageLite<OcrRequest, OcrRequestBuilder> implements
        MessageLiteOrBuilder {
    private OcrRequest() {
        requestId_ = "";
        sourceLang_ = "";
        targetLang_ = "";
        imageData_ = com.google.protobuf.ByteString.EMPTY;
    }

    // Static entry points to the private setters.
    public static void applyComicOptimization(OcrRequest request, ComicOptimization value) {
        request.setComicOptimization(value);
    }

    public static void applyImageData(OcrRequest request, ByteString value) {
        request.setImageData(value);
    }

    public static void applyImageFormat(OcrRequest request, ImageFormat value) {
        request.setImageFormat(value);
    }

    public static void disableManualMergeLine(OcrRequest request) {
        request.setManualMergeLine(false);
    }

    public static void applySourceLang(OcrRequest request, String value) {
        request.setSourceLang(value);
    }

    public static void applyRequestId(OcrRequest request, String value) {
        request.setRequestId(value);
    }

    public static void applyTargetLang(OcrRequest request, String value) {
        request.setTargetLang(value);
    }

    public static OcrRequest defaultInstance() {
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

    public static final int SOURCELANG_FIELD_NUMBER = 2;
    private String sourceLang_;
    /**
     * <code>string sourceLang = 2;</code>
     * @return The sourceLang.
     */
    public String getSourceLang() {
        return sourceLang_;
    }
    /**
     * <code>string sourceLang = 2;</code>
     * @return The bytes for sourceLang.
     */
    public com.google.protobuf.ByteString
            getSourceLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sourceLang_);
    }
    /**
     * <code>string sourceLang = 2;</code>
     * @param value The sourceLang to set.
     */
    private void setSourceLang(
            String value) {
        value.getClass();

        sourceLang_ = value;
    }
    /**
     * <code>string sourceLang = 2;</code>
     */
    private void clearSourceLang() {

        sourceLang_ = getDefaultInstance().getSourceLang();
    }
    /**
     * <code>string sourceLang = 2;</code>
     * @param value The bytes for sourceLang to set.
     */
    private void setSourceLangBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sourceLang_ = value.toStringUtf8();
    }

    public static final int TARGETLANG_FIELD_NUMBER = 3;
    private String targetLang_;
    /**
     * <code>string targetLang = 3;</code>
     * @return The targetLang.
     */
    public String getTargetLang() {
        return targetLang_;
    }
    /**
     * <code>string targetLang = 3;</code>
     * @return The bytes for targetLang.
     */
    public com.google.protobuf.ByteString
            getTargetLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetLang_);
    }
    /**
     * <code>string targetLang = 3;</code>
     * @param value The targetLang to set.
     */
    private void setTargetLang(
            String value) {
        value.getClass();

        targetLang_ = value;
    }
    /**
     * <code>string targetLang = 3;</code>
     */
    private void clearTargetLang() {

        targetLang_ = getDefaultInstance().getTargetLang();
    }
    /**
     * <code>string targetLang = 3;</code>
     * @param value The bytes for targetLang to set.
     */
    private void setTargetLangBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();
    }

    public static final int COMICOPTIMIZATION_FIELD_NUMBER = 4;
    private int comicOptimization_;
    /**
     * <code>ComicOptimization comicOptimization = 4;</code>
     * @return The enum numeric value on the wire for comicOptimization.
     */
    public int getComicOptimizationValue() {
        return comicOptimization_;
    }
    /**
     * <code>ComicOptimization comicOptimization = 4;</code>
     * @return The comicOptimization.
     */
    public ComicOptimization getComicOptimization() {
        ComicOptimization result = ComicOptimization.forNumber(comicOptimization_);
        return result == null ? ComicOptimization.UNRECOGNIZED : result;
    }
    /**
     * <code>ComicOptimization comicOptimization = 4;</code>
     * @param value The enum numeric value on the wire for comicOptimization to set.
     */
    private void setComicOptimizationValue(int value) {
        comicOptimization_ = value;
    }
    /**
     * <code>ComicOptimization comicOptimization = 4;</code>
     * @param value The comicOptimization to set.
     */
    private void setComicOptimization(ComicOptimization value) {
        comicOptimization_ = value.getNumber();

    }
    /**
     * <code>ComicOptimization comicOptimization = 4;</code>
     */
    private void clearComicOptimization() {

        comicOptimization_ = 0;
    }

    public static final int MANUALMERGELINE_FIELD_NUMBER = 5;
    private boolean manualMergeLine_;
    /**
     * <code>bool manualMergeLine = 5;</code>
     * @return The manualMergeLine.
     */
    public boolean getManualMergeLine() {
        return manualMergeLine_;
    }
    /**
     * <code>bool manualMergeLine = 5;</code>
     * @param value The manualMergeLine to set.
     */
    private void setManualMergeLine(boolean value) {

        manualMergeLine_ = value;
    }
    /**
     * <code>bool manualMergeLine = 5;</code>
     */
    private void clearManualMergeLine() {

        manualMergeLine_ = false;
    }

    public static final int IMAGEDATA_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString imageData_;
    /**
     * <code>bytes imageData = 6;</code>
     * @return The imageData.
     */
    public com.google.protobuf.ByteString getImageData() {
        return imageData_;
    }
    /**
     * <code>bytes imageData = 6;</code>
     * @param value The imageData to set.
     */
    private void setImageData(com.google.protobuf.ByteString value) {
        value.getClass();

        imageData_ = value;
    }
    /**
     * <code>bytes imageData = 6;</code>
     */
    private void clearImageData() {

        imageData_ = getDefaultInstance().getImageData();
    }

    public static final int IMAGEFORMAT_FIELD_NUMBER = 7;
    private int imageFormat_;
    /**
     * <code>ImageFormat imageFormat = 7;</code>
     * @return The enum numeric value on the wire for imageFormat.
     */
    public int getImageFormatValue() {
        return imageFormat_;
    }
    /**
     * <code>ImageFormat imageFormat = 7;</code>
     * @return The imageFormat.
     */
    public ImageFormat getImageFormat() {
        ImageFormat result;
        if (imageFormat_ == 0) {
            result = ImageFormat.WEBP;
        } else if (imageFormat_ == 1) {
            result = ImageFormat.JPEG;
        } else {
            result = null;
        }
        return result == null ? ImageFormat.UNRECOGNIZED : result;
    }
    /**
     * <code>ImageFormat imageFormat = 7;</code>
     * @param value The enum numeric value on the wire for imageFormat to set.
     */
    private void setImageFormatValue(int value) {
        imageFormat_ = value;
    }
    /**
     * <code>ImageFormat imageFormat = 7;</code>
     * @param value The imageFormat to set.
     */
    private void setImageFormat(ImageFormat value) {
        imageFormat_ = value.getNumber();

    }
    /**
     * <code>ImageFormat imageFormat = 7;</code>
     */
    private void clearImageFormat() {

        imageFormat_ = 0;
    }

    public static OcrRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OcrRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrRequestBuilder newBuilder() {
        return (OcrRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OcrRequestBuilder newBuilder(OcrRequest prototype) {
        return (OcrRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OcrRequest();
            }
            case NEW_BUILDER: {
                return new OcrRequestBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "requestId_",
                        "sourceLang_",
                        "targetLang_",
                        "comicOptimization_",
                        "manualMergeLine_",
                        "imageData_",
                        "imageFormat_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\f\u0005\u0007\u0006\n\u0007\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OcrRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OcrRequest>(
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


    private static final OcrRequest DEFAULT_INSTANCE;
    static {
        OcrRequest defaultInstance = new OcrRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OcrRequest.class, defaultInstance);
    }

    public static OcrRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OcrRequest> PARSER;

    public static com.google.protobuf.Parser<OcrRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
