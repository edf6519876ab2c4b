package com.ixbebex.proto;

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

import protoutil.MessageMerger;

import builders.GenericMessageMarker;
import builders.UserContextOrBuilderC;
import builders.IntelligentTranslationMode;
import builders.IntelligentTranslationBuilder;
import builders.TranslateMode;

public final class IntelligentTranslationRequest
		extends GeneratedMessageLite<IntelligentTranslationRequest, IntelligentTranslationBuilder>
		implements UserContextOrBuilderC {
	private static final IntelligentTranslationRequest DEFAULT_INSTANCE;
	public static final int INPUT_FIELD_NUMBER = 5;
	public static final int INTELLIGENTTRANSLATIONMODE_FIELD_NUMBER = 4;
	public static final int GLOSSARYWORDS_FIELD_NUMBER = 10;
	public static final int GLOSSARYIGNORECASE_FIELD_NUMBER = 11;
	private static volatile Parser<IntelligentTranslationRequest> PARSER;
	public static final int REQUESTID_FIELD_NUMBER = 1;
	public static final int SIGN_FIELD_NUMBER = 3;
	public static final int SRCLANG_FIELD_NUMBER = 6;
	public static final int TARGETLANG_FIELD_NUMBER = 7;
	public static final int EXTPARAMETERS1_FIELD_NUMBER = 8;

	public static final int CONTEXT_FIELD_NUMBER = 2;
	public static final int TRANSLATEMODE_FIELD_NUMBER = 9;
	private UserContext context_;
	private int extParameters1_;
	private boolean glossaryIgnoreCase_;
	private int intelligentTranslationMode_;
	private Internal.ProtobufList<GlossaryWords> glossaryWords_ = GeneratedMessageLite.emptyProtobufList();
	private int translateMode_;
	private String requestId_ = "";
	private String sign_ = "";
	private String input_ = "";
	private String srcLang_ = "";
	private String targetLang_ = "";


	static {
		DEFAULT_INSTANCE = new IntelligentTranslationRequest();
		GeneratedMessageLite.registerDefaultInstance(IntelligentTranslationRequest.class, DEFAULT_INSTANCE);
	}


	private void addGlossaryWords(GlossaryWords glossaryWords) {
		glossaryWords.getClass();
		ensureGlossaryWordsIsMutable();
		this.glossaryWords_.add(glossaryWords);
	}

	public static IntelligentTranslationBuilder newBuilder() {
		return (IntelligentTranslationBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static IntelligentTranslationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static IntelligentTranslationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	public static IntelligentTranslationBuilder newBuilder(IntelligentTranslationRequest intelligentTranslationRequest) {
		return (IntelligentTranslationBuilder) DEFAULT_INSTANCE.createBuilder(intelligentTranslationRequest);
	}

	public static IntelligentTranslationRequest parseDelimitedFrom(InputStream inputStream,
                                                               ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
				extensionRegistryLite);
	}

	public static IntelligentTranslationRequest parseFrom(ByteBuffer byteBuffer,
                                                      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
				extensionRegistryLite);
	}

	public static IntelligentTranslationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	private void addGlossaryWords(int i, GlossaryWords glossaryWords) {
		glossaryWords.getClass();
		ensureGlossaryWordsIsMutable();
		this.glossaryWords_.add(i, glossaryWords);
	}

	public static IntelligentTranslationRequest parseFrom(ByteString byteString,
                                                      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
				extensionRegistryLite);
	}

	public static IntelligentTranslationRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
	}

	public static IntelligentTranslationRequest parseFrom(byte[] bArr,
                                                      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
				extensionRegistryLite);
	}

	public static IntelligentTranslationRequest parseFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static IntelligentTranslationRequest parseFrom(InputStream inputStream,
                                                      ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
				extensionRegistryLite);
	}

	public static IntelligentTranslationRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static IntelligentTranslationRequest parseFrom(CodedInputStream codedInputStream,
                                                      ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
				extensionRegistryLite);
	}

	private IntelligentTranslationRequest() {
	}

	public static void assignTargetLang(IntelligentTranslationRequest intelligentTranslationRequest, String str) {
		intelligentTranslationRequest.setTargetLang(str);
	}

	public static void appendGlossaryWords(IntelligentTranslationRequest intelligentTranslationRequest, GlossaryWords glossaryWords) {
		intelligentTranslationRequest.addGlossaryWords(glossaryWords);
	}

	public static void assignContext(IntelligentTranslationRequest intelligentTranslationRequest, UserContext userContext) {
		intelligentTranslationRequest.setContext(userContext);
	}

	public static void assignExtParameters1(IntelligentTranslationRequest intelligentTranslationRequest, int i) {
		intelligentTranslationRequest.setExtParameters1(i);
	}

	public static void assignGlossaryIgnoreCase(IntelligentTranslationRequest intelligentTranslationRequest, boolean z) {
		intelligentTranslationRequest.setGlossaryIgnoreCase(z);
	}

	public static void assignTranslateIntelligentMode(IntelligentTranslationRequest intelligentTranslationRequest) {
		intelligentTranslationRequest.setIntelligentTranslationMode(IntelligentTranslationMode.TRANSLATE);
	}

	public static void assignInput(IntelligentTranslationRequest intelligentTranslationRequest, String str) {
		intelligentTranslationRequest.setInput(str);
	}

	public static void assignRequestId(IntelligentTranslationRequest intelligentTranslationRequest, String str) {
		intelligentTranslationRequest.setRequestId(str);
	}

	public static void assignSrcLang(IntelligentTranslationRequest intelligentTranslationRequest, String str) {
		intelligentTranslationRequest.setSrcLang(str);
	}

	public static void assignTranslateModeValue(IntelligentTranslationRequest intelligentTranslationRequest, int i) {
		intelligentTranslationRequest.setTranslateModeValue(i);
	}

	public static IntelligentTranslationRequest sharedDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void addAllGlossaryWords(Iterable<? extends GlossaryWords> iterable) {
		ensureGlossaryWordsIsMutable();
		AbstractMessageLite.addAll(iterable, this.glossaryWords_);
	}

	private void clearContext() {
		this.context_ = null;
	}

	private void clearExtParameters1() {
		this.extParameters1_ = 0;
	}

	private void clearGlossaryIgnoreCase() {
		this.glossaryIgnoreCase_ = false;
	}

	private void clearGlossaryWords() {
		this.glossaryWords_ = emptyProtobufList();
	}

	private void clearInput() {
		this.input_ = getDefaultInstance().getInput();
	}

	private void clearIntelligentTranslationMode() {
		this.intelligentTranslationMode_ = 0;
	}

	private void clearRequestId() {
		this.requestId_ = getDefaultInstance().getRequestId();
	}

	private void clearSign() {
		this.sign_ = getDefaultInstance().getSign();
	}

	private void clearSrcLang() {
		this.srcLang_ = getDefaultInstance().getSrcLang();
	}

	private void clearTargetLang() {
		this.targetLang_ = getDefaultInstance().getTargetLang();
	}

	private void clearTranslateMode() {
		this.translateMode_ = 0;
	}

	private void ensureGlossaryWordsIsMutable() {
		Internal.ProtobufList<GlossaryWords> protobufList = this.glossaryWords_;
		if (!protobufList.isModifiable()) {
			this.glossaryWords_ = GeneratedMessageLite.mutableCopy(protobufList);
		}
	}

	public static IntelligentTranslationRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeContext(UserContext userContext) {
		userContext.getClass();
		UserContext userContext2 = this.context_;
		if (userContext2 == null || userContext2 == UserContext.getDefaultInstance()) {
			this.context_ = userContext;
		} else {
			this.context_ = (UserContext) MessageMerger.merge(this.context_, userContext);
		}
	}

	public static Parser<IntelligentTranslationRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void removeGlossaryWords(int i) {
		ensureGlossaryWordsIsMutable();
		this.glossaryWords_.remove(i);
	}

	private void setContext(UserContext userContext) {
		userContext.getClass();
		this.context_ = userContext;
	}

	private void setExtParameters1(int i) {
		this.extParameters1_ = i;
	}

	private void setGlossaryIgnoreCase(boolean z) {
		this.glossaryIgnoreCase_ = z;
	}

	private void setGlossaryWords(int i, GlossaryWords glossaryWords) {
		glossaryWords.getClass();
		ensureGlossaryWordsIsMutable();
		this.glossaryWords_.set(i, glossaryWords);
	}

	private void setInput(String str) {
		str.getClass();
		this.input_ = str;
	}

	private void setInputBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.input_ = byteString.toStringUtf8();
	}

	private void setIntelligentTranslationMode(IntelligentTranslationMode intelligentTranslationMode) {
		this.intelligentTranslationMode_ = intelligentTranslationMode.getNumber();
	}

	private void setIntelligentTranslationModeValue(int i) {
		this.intelligentTranslationMode_ = i;
	}

	private void setRequestId(String str) {
		str.getClass();
		this.requestId_ = str;
	}

	private void setRequestIdBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.requestId_ = byteString.toStringUtf8();
	}

	private void setSign(String str) {
		str.getClass();
		this.sign_ = str;
	}

	private void setSignBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.sign_ = byteString.toStringUtf8();
	}

	private void setSrcLang(String str) {
		str.getClass();
		this.srcLang_ = str;
	}

	private void setSrcLangBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.srcLang_ = byteString.toStringUtf8();
	}

	private void setTargetLang(String str) {
		str.getClass();
		this.targetLang_ = str;
	}

	private void setTargetLangBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.targetLang_ = byteString.toStringUtf8();
	}

	private void setTranslateMode(TranslateMode translateMode) {
		this.translateMode_ = translateMode.getNumber();
	}

	private void setTranslateModeValue(int i) {
		this.translateMode_ = i;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001Ȉ\u0002\t\u0003Ȉ\u0004\f\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u0004\t\f\n\u001b\u000b\u0007", new Object[]{"requestId_", "context_", "sign_", "intelligentTranslationMode_", "input_", "srcLang_", "targetLang_", "extParameters1_", "translateMode_", "glossaryWords_", GlossaryWords.class, "glossaryIgnoreCase_"});
            case 3:
                return new IntelligentTranslationRequest();
            case 4:
                return new IntelligentTranslationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<IntelligentTranslationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IntelligentTranslationRequest.class) {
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

	@Override
	public UserContext getContext() {
		UserContext userContext = this.context_;
		return userContext == null ? UserContext.getDefaultInstance() : userContext;
	}

	public int getExtParameters1() {
		return this.extParameters1_;
	}

	public boolean getGlossaryIgnoreCase() {
		return this.glossaryIgnoreCase_;
	}

	public GlossaryWords getGlossaryWords(int i) {
		return this.glossaryWords_.get(i);
	}

	public int getGlossaryWordsCount() {
		return this.glossaryWords_.size();
	}

	public List<GlossaryWords> getGlossaryWordsList() {
		return this.glossaryWords_;
	}

	public GenericMessageMarker getGlossaryWordsOrBuilder(int i) {
		return this.glossaryWords_.get(i);
	}

	public List<? extends GenericMessageMarker> getGlossaryWordsOrBuilderList() {
		return this.glossaryWords_;
	}

	public String getInput() {
		return this.input_;
	}

	public ByteString getInputBytes() {
		return ByteString.copyFromUtf8(this.input_);
	}

	public IntelligentTranslationMode getIntelligentTranslationMode() {
		IntelligentTranslationMode forNumber = this.intelligentTranslationMode_ != 0 ? null
				: IntelligentTranslationMode.TRANSLATE;
		return forNumber == null ? IntelligentTranslationMode.UNRECOGNIZED : forNumber;
	}

	public int getIntelligentTranslationModeValue() {
		return this.intelligentTranslationMode_;
	}

	public String getRequestId() {
		return this.requestId_;
	}

	public ByteString getRequestIdBytes() {
		return ByteString.copyFromUtf8(this.requestId_);
	}

	public String getSign() {
		return this.sign_;
	}

	public ByteString getSignBytes() {
		return ByteString.copyFromUtf8(this.sign_);
	}

	public String getSrcLang() {
		return this.srcLang_;
	}

	public ByteString getSrcLangBytes() {
		return ByteString.copyFromUtf8(this.srcLang_);
	}

	public String getTargetLang() {
		return this.targetLang_;
	}

	public ByteString getTargetLangBytes() {
		return ByteString.copyFromUtf8(this.targetLang_);
	}

	public TranslateMode getTranslateMode() {
		TranslateMode forNumber = TranslateMode.forNumber(this.translateMode_);
		return forNumber == null ? TranslateMode.UNRECOGNIZED : forNumber;
	}

	public int getTranslateModeValue() {
		return this.translateMode_;
	}

	public boolean hasContext() {
		return this.context_ != null;
	}
}
