package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.BareLiteBuilderM;
import builders.EmptyOrBuilderE;

public final class UserGlossary extends GeneratedMessageLite<UserGlossary, BareLiteBuilderM> implements EmptyOrBuilderE {
    public static final int CREATETIME_FIELD_NUMBER = 15;
    public static final int FILEMD5_FIELD_NUMBER = 14;
    public static final int FILEPATH_FIELD_NUMBER = 13;
    public static final int FILESIZE_FIELD_NUMBER = 12;
    public static final int FILETYPE_FIELD_NUMBER = 11;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IGNORECASE_FIELD_NUMBER = 17;
    public static final int ITEMCOUNT_FIELD_NUMBER = 8;
    public static final int LASTEDITTIME_FIELD_NUMBER = 16;
    private static volatile Parser<UserGlossary> PARSER = null;
    public static final int REMARK_FIELD_NUMBER = 7;
    public static final int SRCLANG_FIELD_NUMBER = 3;
    public static final int TARGETLANG_FIELD_NUMBER = 4;
    public static final int TWOWAY_FIELD_NUMBER = 2;
    public static final int UNIQUECODE_FIELD_NUMBER = 5;
    public static final int UNIQUENAME_FIELD_NUMBER = 6;
    public static final int USED_FIELD_NUMBER = 10;
    public static final int VERSION_FIELD_NUMBER = 9;
    private static final UserGlossary DEFAULT_INSTANCE = new UserGlossary();
    private long createTime_;
    private int fileSize_;
    private int fileType_;
    private long id_;
    private boolean ignoreCase_;
    private int itemCount_;
    private long lastEditTime_;
    private boolean twoWay_;
    private boolean used_;
    private long version_;
    private String srcLang_ = "";
    private String targetLang_ = "";
    private String uniqueCode_ = "";
    private String uniqueName_ = "";
    private String remark_ = "";
    private String filePath_ = "";
    private String fileMd5_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserGlossary.class, DEFAULT_INSTANCE);
    }

    private UserGlossary() {
    }

    public static BareLiteBuilderM newBuilder() {
        return (BareLiteBuilderM) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGlossary parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    // Static accessors used by the builder to reach the private setters.
    public static void assignSrcLang(UserGlossary userGlossary, String srcLang) {
        userGlossary.setSrcLang(srcLang);
    }

    public static void assignCreateTime(UserGlossary userGlossary, long createTime) {
        userGlossary.setCreateTime(createTime);
    }

    public static void assignFileMd5(UserGlossary userGlossary, String fileMd5) {
        userGlossary.setFileMd5(fileMd5);
    }

    public static void assignFileSize(int fileSize, UserGlossary userGlossary) {
        userGlossary.setFileSize(fileSize);
    }

    public static void resetFileType(UserGlossary userGlossary) {
        userGlossary.setFileType(0);
    }

    public static void assignItemCount(int itemCount, UserGlossary userGlossary) {
        userGlossary.setItemCount(itemCount);
    }

    public static void assignIgnoreCase(UserGlossary userGlossary, boolean ignoreCase) {
        userGlossary.setIgnoreCase(ignoreCase);
    }

    public static void assignLastEditTime(UserGlossary userGlossary, long lastEditTime) {
        userGlossary.setLastEditTime(lastEditTime);
    }

    public static void resetRemark(UserGlossary userGlossary) {
        userGlossary.setRemark("");
    }

    public static void assignTargetLang(UserGlossary userGlossary, String targetLang) {
        userGlossary.setTargetLang(targetLang);
    }

    public static void assignTwoWay(UserGlossary userGlossary, boolean twoWay) {
        userGlossary.setTwoWay(twoWay);
    }

    public static void assignUniqueName(UserGlossary userGlossary, String uniqueName) {
        userGlossary.setUniqueName(uniqueName);
    }

    public static void assignUniqueCode(UserGlossary userGlossary, String uniqueCode) {
        userGlossary.setUniqueCode(uniqueCode);
    }

    public static void assignUsed(UserGlossary userGlossary, boolean used) {
        userGlossary.setUsed(used);
    }

    public static void assignVersion(UserGlossary userGlossary, long version) {
        userGlossary.setVersion(version);
    }

    public static UserGlossary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserGlossary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGlossary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGlossary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGlossary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGlossary parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BareLiteBuilderM newBuilder(UserGlossary prototype) {
        return (BareLiteBuilderM) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserGlossary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGlossary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearCreateTime() {
        this.createTime_ = 0L;
    }

    private void clearFileMd5() {
        this.fileMd5_ = getDefaultInstance().getFileMd5();
    }

    private void clearFilePath() {
        this.filePath_ = getDefaultInstance().getFilePath();
    }

    private void clearFileSize() {
        this.fileSize_ = 0;
    }

    private void clearFileType() {
        this.fileType_ = 0;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearIgnoreCase() {
        this.ignoreCase_ = false;
    }

    private void clearItemCount() {
        this.itemCount_ = 0;
    }

    private void clearLastEditTime() {
        this.lastEditTime_ = 0L;
    }

    private void clearRemark() {
        this.remark_ = getDefaultInstance().getRemark();
    }

    private void clearSrcLang() {
        this.srcLang_ = getDefaultInstance().getSrcLang();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void clearTwoWay() {
        this.twoWay_ = false;
    }

    private void clearUniqueCode() {
        this.uniqueCode_ = getDefaultInstance().getUniqueCode();
    }

    private void clearUniqueName() {
        this.uniqueName_ = getDefaultInstance().getUniqueName();
    }

    private void clearUsed() {
        this.used_ = false;
    }

    private void clearVersion() {
        this.version_ = 0L;
    }

    public static UserGlossary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserGlossary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCreateTime(long createTime) {
        this.createTime_ = createTime;
    }

    private void setFileMd5(String fileMd5) {
        fileMd5.getClass();
        this.fileMd5_ = fileMd5;
    }

    private void setFileMd5Bytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fileMd5_ = byteString.toStringUtf8();
    }

    private void setFilePath(String filePath) {
        filePath.getClass();
        this.filePath_ = filePath;
    }

    private void setFilePathBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.filePath_ = byteString.toStringUtf8();
    }

    private void setFileSize(int fileSize) {
        this.fileSize_ = fileSize;
    }

    private void setFileType(int fileType) {
        this.fileType_ = fileType;
    }

    private void setId(long id) {
        this.id_ = id;
    }

    private void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase_ = ignoreCase;
    }

    private void setItemCount(int itemCount) {
        this.itemCount_ = itemCount;
    }

    private void setLastEditTime(long lastEditTime) {
        this.lastEditTime_ = lastEditTime;
    }

    private void setRemark(String remark) {
        remark.getClass();
        this.remark_ = remark;
    }

    private void setRemarkBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.remark_ = byteString.toStringUtf8();
    }

    private void setSrcLang(String srcLang) {
        srcLang.getClass();
        this.srcLang_ = srcLang;
    }

    private void setSrcLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.srcLang_ = byteString.toStringUtf8();
    }

    private void setTargetLang(String targetLang) {
        targetLang.getClass();
        this.targetLang_ = targetLang;
    }

    private void setTargetLangBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetLang_ = byteString.toStringUtf8();
    }

    private void setTwoWay(boolean twoWay) {
        this.twoWay_ = twoWay;
    }

    private void setUniqueCode(String uniqueCode) {
        uniqueCode.getClass();
        this.uniqueCode_ = uniqueCode;
    }

    private void setUniqueCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uniqueCode_ = byteString.toStringUtf8();
    }

    private void setUniqueName(String uniqueName) {
        uniqueName.getClass();
        this.uniqueName_ = uniqueName;
    }

    private void setUniqueNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uniqueName_ = byteString.toStringUtf8();
    }

    private void setUsed(boolean used) {
        this.used_ = used;
    }

    private void setVersion(long version) {
        this.version_ = version;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in declaration order, matched to the encoded message layout
                Object[] objArr = {"id_", "twoWay_", "srcLang_", "targetLang_", "uniqueCode_", "uniqueName_", "remark_", "itemCount_", "version_", "used_", "fileType_", "fileSize_", "filePath_", "fileMd5_", "createTime_", "lastEditTime_", "ignoreCase_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0002\u0002\u0007\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004\t\u0002\n\u0007\u000b\u0004\f\u0004\r\u0208\u000e\u0208\u000f\u0002\u0010\u0002\u0011\u0007", objArr);
            case 3:
                return new UserGlossary();
            case 4:
                return new BareLiteBuilderM(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserGlossary> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGlossary.class) {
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

    public long getCreateTime() {
        return this.createTime_;
    }

    public String getFileMd5() {
        return this.fileMd5_;
    }

    public ByteString getFileMd5Bytes() {
        return ByteString.copyFromUtf8(this.fileMd5_);
    }

    public String getFilePath() {
        return this.filePath_;
    }

    public ByteString getFilePathBytes() {
        return ByteString.copyFromUtf8(this.filePath_);
    }

    public int getFileSize() {
        return this.fileSize_;
    }

    public int getFileType() {
        return this.fileType_;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getIgnoreCase() {
        return this.ignoreCase_;
    }

    public int getItemCount() {
        return this.itemCount_;
    }

    public long getLastEditTime() {
        return this.lastEditTime_;
    }

    public String getRemark() {
        return this.remark_;
    }

    public ByteString getRemarkBytes() {
        return ByteString.copyFromUtf8(this.remark_);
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

    public boolean getTwoWay() {
        return this.twoWay_;
    }

    public String getUniqueCode() {
        return this.uniqueCode_;
    }

    public ByteString getUniqueCodeBytes() {
        return ByteString.copyFromUtf8(this.uniqueCode_);
    }

    public String getUniqueName() {
        return this.uniqueName_;
    }

    public ByteString getUniqueNameBytes() {
        return ByteString.copyFromUtf8(this.uniqueName_);
    }

    public boolean getUsed() {
        return this.used_;
    }

    public long getVersion() {
        return this.version_;
    }
}
