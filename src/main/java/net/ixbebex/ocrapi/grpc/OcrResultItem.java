package net.ixbebex.ocrapi.grpc;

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

import ocr.grpc.LiteMessageBuilderC;
import ocr.grpc.LiteMessageView;

public final class OcrResultItem extends GeneratedMessageLite<OcrResultItem, LiteMessageBuilderC> implements MessageLiteOrBuilder {
    private static final OcrResultItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LANGPROBABILITY_FIELD_NUMBER = 9;
    public static final int LANG_FIELD_NUMBER = 8;
    public static final int LINECOUNT_FIELD_NUMBER = 5;
    public static final int LINEHEIGHT_FIELD_NUMBER = 4;
    private static volatile Parser<OcrResultItem> PARSER = null;
    public static final int SUBCOORDINATES_FIELD_NUMBER = 6;
    public static final int TEXTRECT_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    public static final int ANGLE_FIELD_NUMBER = 7;
    private float angle_;
    private int id_;
    private float langProbability_;
    private int lineCount_;
    private int lineHeight_;
    private TextRect textRect_;
    private String text_ = "";
    private Internal.ProtobufList<TextRect> subCoordinates_ = GeneratedMessageLite.emptyProtobufList();
    private String lang_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"id_", "textRect_", "text_", "lineHeight_", "lineCount_", "subCoordinates_", TextRect.class, "angle_", "lang_", "langProbability_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\u0004\u0002\t\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0001\b\u0208\t\u0001",
                        objects);
            case 3:
                return new OcrResultItem();
            case 4:
                return new LiteMessageBuilderC(builderDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OcrResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<OcrResultItem> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        OcrResultItem ocrResultItem = new OcrResultItem();
        DEFAULT_INSTANCE = ocrResultItem;
        GeneratedMessageLite.registerDefaultInstance(OcrResultItem.class, ocrResultItem);
    }

    private OcrResultItem() {
    }

    public static OcrResultItem builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilderC newBuilder() {
        return (LiteMessageBuilderC) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageBuilderC newBuilder(OcrResultItem ocrResultItem) {
        return (LiteMessageBuilderC) DEFAULT_INSTANCE.createBuilder(ocrResultItem);
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public boolean hasTextRect() {
        return this.textRect_ != null;
    }

    public TextRect getTextRect() {
        TextRect textRect = this.textRect_;
        return textRect == null ? TextRect.getDefaultInstance() : textRect;
    }

    private void setTextRect(TextRect value) {
        value.getClass();
        this.textRect_ = value;
    }

    private void mergeTextRect(TextRect value) {
        value.getClass();
        TextRect textRect = this.textRect_;
        if (textRect == null || textRect == TextRect.getDefaultInstance()) {
            this.textRect_ = value;
        } else {
            this.textRect_ = TextRect.newBuilder(this.textRect_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTextRect() {
        this.textRect_ = null;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    private void setText(String value) {
        value.getClass();
        this.text_ = value;
    }

    private void setTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    public int getLineHeight() {
        return this.lineHeight_;
    }

    private void setLineHeight(int value) {
        this.lineHeight_ = value;
    }

    private void clearLineHeight() {
        this.lineHeight_ = 0;
    }

    public int getLineCount() {
        return this.lineCount_;
    }

    private void setLineCount(int value) {
        this.lineCount_ = value;
    }

    private void clearLineCount() {
        this.lineCount_ = 0;
    }

    public List<TextRect> getSubCoordinatesList() {
        return this.subCoordinates_;
    }

    public List<? extends LiteMessageView> getSubCoordinatesOrBuilderList() {
        return this.subCoordinates_;
    }

    public int getSubCoordinatesCount() {
        return this.subCoordinates_.size();
    }

    public TextRect getSubCoordinates(int index) {
        return this.subCoordinates_.get(index);
    }

    public LiteMessageView getSubCoordinatesOrBuilder(int index) {
        return this.subCoordinates_.get(index);
    }

    private void ensureSubCoordinatesIsMutable() {
        Internal.ProtobufList<TextRect> list = this.subCoordinates_;
        if (!list.isModifiable()) {
            this.subCoordinates_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setSubCoordinates(int index, TextRect value) {
        value.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.set(index, value);
    }

    private void addSubCoordinates(TextRect value) {
        value.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.add(value);
    }

    private void addSubCoordinates(int index, TextRect value) {
        value.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.add(index, value);
    }

    private void addAllSubCoordinates(Iterable<? extends TextRect> values) {
        ensureSubCoordinatesIsMutable();
        AbstractMessageLite.addAll(values, this.subCoordinates_);
    }

    private void clearSubCoordinates() {
        this.subCoordinates_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeSubCoordinates(int index) {
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.remove(index);
    }

    public float getAngle() {
        return this.angle_;
    }

    private void setAngle(float value) {
        this.angle_ = value;
    }

    private void clearAngle() {
        this.angle_ = 0.0f;
    }

    public String getLang() {
        return this.lang_;
    }

    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void setLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    public float getLangProbability() {
        return this.langProbability_;
    }

    private void setLangProbability(float value) {
        this.langProbability_ = value;
    }

    private void clearLangProbability() {
        this.langProbability_ = 0.0f;
    }

    public static OcrResultItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OcrResultItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OcrResultItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OcrResultItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OcrResultItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OcrResultItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OcrResultItem parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OcrResultItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrResultItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OcrResultItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrResultItem parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OcrResultItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OcrResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OcrResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
