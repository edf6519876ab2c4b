package net.ixbebex.ocrserver.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.ocr3.ImageFormat;
import app.ocr3.LayoutType;
import app.ocr3.LiteBuilderB;

/**
 * Protobuf type {@code OcrRequest}
 */
public final class OcrRequest extends
        GeneratedMessageLite<OcrRequest, LiteBuilderB> implements
        MessageLiteOrBuilder {
    private OcrRequest() {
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

    public static final int SOURCELANG_FIELD_NUMBER = 2;
    private String sourceLang_ = "";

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
    public ByteString
    getSourceLangBytes() {
        return ByteString.copyFromUtf8(sourceLang_);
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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sourceLang_ = value.toStringUtf8();
    }

    public static final int TARGETLANG_FIELD_NUMBER = 3;
    private String targetLang_ = "";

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
    public ByteString
    getTargetLangBytes() {
        return ByteString.copyFromUtf8(targetLang_);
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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();
    }

    public static final int COMICOPTIMIZATION_FIELD_NUMBER = 4;
    private int comicOptimization_;

    /**
     * <code>comicOptimization = 4;</code>
     * @return The enum numeric value on the wire for comicOptimization.
     */
    public int getComicOptimizationValue() {
        return comicOptimization_;
    }
    /**
     * <code>comicOptimization = 4;</code>
     * @return The comicOptimization.
     */
    public LayoutType getComicOptimization() {
        LayoutType result = LayoutType.forNumber(comicOptimization_);
        return result == null ? LayoutType.UNRECOGNIZED : result;
    }

    /**
     * <code>comicOptimization = 4;</code>
     * @param value The enum numeric value on the wire for comicOptimization to set.
     */
    private void setComicOptimizationValue(
            int value) {
        comicOptimization_ = value;
    }

    /**
     * <code>comicOptimization = 4;</code>
     * @param value The comicOptimization to set.
     */
    private void setComicOptimization(
            final LayoutType value) {
        comicOptimization_ = value.getNumber();
    }

    /**
     * <code>comicOptimization = 4;</code>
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
    private ByteString imageData_ = ByteString.EMPTY;

    /**
     * <code>bytes imageData = 6;</code>
     * @return The imageData.
     */
    public ByteString getImageData() {
        return imageData_;
    }

    /**
     * <code>bytes imageData = 6;</code>
     * @param value The imageData to set.
     */
    private void setImageData(ByteString value) {
        value.getClass();
        imageData_ = value;
    }

    /**
     * <code>bytes imageData = 6;</code>
     */
    private void clearImageData() {
        imageData_ = getDefaultInstance().getImageData();
    }

    public static final int SCALEDOWN_FIELD_NUMBER = 7;
    private float scaleDown_;

    /**
     * <code>float scaleDown = 7;</code>
     * @return The scaleDown.
     */
    public float getScaleDown() {
        return scaleDown_;
    }

    /**
     * <code>float scaleDown = 7;</code>
     * @param value The scaleDown to set.
     */
    private void setScaleDown(float value) {

        scaleDown_ = value;
    }

    /**
     * <code>float scaleDown = 7;</code>
     */
    private void clearScaleDown() {

        scaleDown_ = 0F;
    }

    public static final int IMAGEFORMAT_FIELD_NUMBER = 8;
    private int imageFormat_;

    /**
     * <code>imageFormat = 8;</code>
     * @return The enum numeric value on the wire for imageFormat.
     */
    public int getImageFormatValue() {
        return imageFormat_;
    }
    /**
     * <code>imageFormat = 8;</code>
     * @return The imageFormat.
     */
    public ImageFormat getImageFormat() {
        final ImageFormat result;
        switch (imageFormat_) {
            case 0:
                result = ImageFormat.WEBP;
                break;
            case 1:
                result = ImageFormat.JPEG;
                break;
            default:
                result = null;
        }
        return result == null ? ImageFormat.UNRECOGNIZED : result;
    }

    /**
     * <code>imageFormat = 8;</code>
     * @param value The enum numeric value on the wire for imageFormat to set.
     */
    private void setImageFormatValue(int value) {
        imageFormat_ = value;
    }

    /**
     * <code>imageFormat = 8;</code>
     * @param value The imageFormat to set.
     */
    private void setImageFormat(
            final ImageFormat value) {
        imageFormat_ = value.getNumber();
    }

    /**
     * <code>imageFormat = 8;</code>
     */
    private void clearImageFormat() {
        imageFormat_ = 0;
    }

    public static OcrRequest parseFrom(ByteBuffer
                                               data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite
                    extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrRequest
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OcrRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteBuilderB newBuilder() {
        return (LiteBuilderB) DEFAULT_INSTANCE.createBuilder();
    }
    public static LiteBuilderB newBuilder(OcrRequest prototype) {
        return (LiteBuilderB) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OcrRequest();
            }
            case NEW_BUILDER: {
                return new LiteBuilderB(getSharedDefault());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "requestId_",
                        "sourceLang_",
                        "targetLang_",
                        "comicOptimization_",
                        "manualMergeLine_",
                        "imageData_",
                        "scaleDown_",
                        "imageFormat_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
                                + "\u0004\f\u0005\u0007\u0006\n\u0007\u0001\b\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OcrRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrRequest.class) {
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


    private static final OcrRequest DEFAULT_INSTANCE;

    static {
        OcrRequest ocrRequest = new OcrRequest();
        DEFAULT_INSTANCE = ocrRequest;
        registerDefaultInstance(OcrRequest.class, ocrRequest);
    }

    public static OcrRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors through which the builder mutates the private fields.
    public static OcrRequest getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void applyComicOptimization(OcrRequest request, LayoutType value) {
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

    public static void applyScaleDown(OcrRequest request, float value) {
        request.setScaleDown(value);
    }

    public static void applyRequestId(OcrRequest request, String value) {
        request.setRequestId(value);
    }

    public static void applySourceLang(OcrRequest request, String value) {
        request.setSourceLang(value);
    }

    public static void applyTargetLang(OcrRequest request, String value) {
        request.setTargetLang(value);
    }

    private static volatile Parser<OcrRequest> PARSER;

    public static Parser<OcrRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
