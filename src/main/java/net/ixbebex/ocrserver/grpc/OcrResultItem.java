package net.ixbebex.ocrserver.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.ocr3.LiteBuilderE;
import app.ocr3.LiteMessageOrBuilderA;
import app.ocr3.LiteMessageOrBuilderB;

@SuppressWarnings("rawtypes")
public final class OcrResultItem extends
        GeneratedMessageLite<OcrResultItem, LiteBuilderE> implements LiteMessageOrBuilderA {
    private OcrResultItem() {
    }

    public static final int ANGLE_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LANGPROBABILITY_FIELD_NUMBER = 9;
    public static final int LANG_FIELD_NUMBER = 8;
    public static final int LINECOUNT_FIELD_NUMBER = 5;
    public static final int LINEHEIGHT_FIELD_NUMBER = 4;
    public static final int SUBCOORDINATES_FIELD_NUMBER = 6;
    private static final OcrResultItem DEFAULT_INSTANCE;
    public static final int TEXTRECT_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    private static volatile Parser<OcrResultItem> PARSER;
    private float angle_;
    private int id_;
    private float langProbability_;
    private int lineCount_;
    private int lineHeight_;
    private TextRect textRect_;
    private String text_ = "";
    private Internal.ProtobufList<TextRect> subCoordinates_ = GeneratedMessageLite.emptyProtobufList();
    private String lang_ = "";

    private void addAllSubCoordinates(Iterable<? extends TextRect> iterable) {
        ensureSubCoordinatesIsMutable();
        AbstractMessageLite.addAll(iterable, this.subCoordinates_);
    }

    private void addSubCoordinates(TextRect textRect) {
        textRect.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.add(textRect);
    }

    private void addSubCoordinates(int i, TextRect textRect) {
        textRect.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.add(i, textRect);
    }

    private void clearAngle() {
        this.angle_ = 0.0f;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void clearLangProbability() {
        this.langProbability_ = 0.0f;
    }

    private void clearLineCount() {
        this.lineCount_ = 0;
    }

    private void clearLineHeight() {
        this.lineHeight_ = 0;
    }

    private void clearSubCoordinates() {
        this.subCoordinates_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void clearTextRect() {
        this.textRect_ = null;
    }

    private void ensureSubCoordinatesIsMutable() {
        Internal.ProtobufList<TextRect> protobufList = this.subCoordinates_;
        if (!protobufList.isModifiable()) {
            this.subCoordinates_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static OcrResultItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTextRect(TextRect textRect) {
        textRect.getClass();
        TextRect rect = this.textRect_;
        if (rect == null || rect == TextRect.getDefaultInstance()) {
            this.textRect_ = textRect;
        } else {
            this.textRect_ = TextRect.newBuilder(this.textRect_).mergeFrom(textRect).buildPartial();
        }
    }

    public static LiteBuilderE newBuilder() {
        return (LiteBuilderE) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteBuilderE newBuilder(OcrResultItem ocrResultItem) {
        return (LiteBuilderE) DEFAULT_INSTANCE.createBuilder(ocrResultItem);
    }

    public static OcrResultItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OcrResultItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OcrResultItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OcrResultItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OcrResultItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OcrResultItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static OcrResultItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OcrResultItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OcrResultItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OcrResultItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OcrResultItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OcrResultItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<OcrResultItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSubCoordinates(int i) {
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.remove(i);
    }

    private void setAngle(float f) {
        this.angle_ = f;
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void setLang(String str) {
        str.getClass();
        this.lang_ = str;
    }

    private void setLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lang_ = byteString.toStringUtf8();
    }

    private void setLangProbability(float f) {
        this.langProbability_ = f;
    }

    private void setLineCount(int i) {
        this.lineCount_ = i;
    }

    private void setLineHeight(int i) {
        this.lineHeight_ = i;
    }

    private void setSubCoordinates(int i, TextRect textRect) {
        textRect.getClass();
        ensureSubCoordinatesIsMutable();
        this.subCoordinates_.set(i, textRect);
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    private void setTextRect(TextRect textRect) {
        textRect.getClass();
        this.textRect_ = textRect;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u0004\u0002\t\u0003Ȉ\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0001\bȈ\t\u0001", new Object[]{"id_", "textRect_", "text_", "lineHeight_", "lineCount_", "subCoordinates_", TextRect.class, "angle_", "lang_", "langProbability_"});
            case 3:
                return new OcrResultItem();
            case 4:
                return new LiteBuilderE(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OcrResultItem> parser = PARSER;
                if (parser == null) {
                    synchronized (OcrResultItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getAngle() {
        return this.angle_;
    }

    public int getId() {
        return this.id_;
    }

    public String getLang() {
        return this.lang_;
    }

    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    public float getLangProbability() {
        return this.langProbability_;
    }

    public int getLineCount() {
        return this.lineCount_;
    }

    public int getLineHeight() {
        return this.lineHeight_;
    }

    public TextRect getSubCoordinates(int i) {
        return this.subCoordinates_.get(i);
    }

    public int getSubCoordinatesCount() {
        return this.subCoordinates_.size();
    }

    public List<TextRect> getSubCoordinatesList() {
        return this.subCoordinates_;
    }

    public LiteMessageOrBuilderB getSubCoordinatesOrBuilder(int i) {
        return this.subCoordinates_.get(i);
    }

    public List<? extends LiteMessageOrBuilderB> getSubCoordinatesOrBuilderList() {
        return this.subCoordinates_;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public TextRect getTextRect() {
        TextRect rect = this.textRect_;
        return rect == null ? TextRect.getDefaultInstance() : rect;
    }

    public boolean hasTextRect() {
        return this.textRect_ != null;
    }

    static {
        OcrResultItem instance = new OcrResultItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OcrResultItem.class, instance);
    }

    public static OcrResultItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
