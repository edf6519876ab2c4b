/*
 * Mutable holder for one item's record: its type and code, creation and last-use times, a file URL
 * with size, width and height, preview and mask URLs, a source and target language, and the URLs
 * and lengths of the source and translated texts. Callers build it with either constructor and
 * then read or change fields through plain getters and setters, none of which check or convert
 * values.
 */
package com.ixbebex.db.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CalsaToItem {
    /**
     * Boxed fields (Long, Integer) may hold null, which is what the masked constructor gives them
     * by default; type, createTime and lastUsedTime are primitives and hold whatever the caller
     * passes.
     */
    private String code;
    private long createTime;
    private Integer fileSize;
    private String fileUrl;
    private Integer height;
    private Long id;
    private long lastUsedTime;
    private String maskFileUrl;
    private String originTextsFileUrl;
    private Integer originTextsLength;
    private String previewFileUrl;
    private String srcLang;
    private String targetLang;
    private String targetTextsFileUrl;
    private Integer targetTextsLength;
    private int type;
    private Integer width;

    /**
     * Stores each argument as passed, with no check or copy; nulls are kept as nulls.
     */
    public CalsaToItem(Long id, int type, String code, long createTime, long lastUsedTime, String fileUrl, Integer fileSize, String previewFileUrl, String maskFileUrl, Integer width, Integer height, String srcLang, String targetLang, String originTextsFileUrl, String targetTextsFileUrl, Integer originTextsLength, Integer targetTextsLength) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.createTime = createTime;
        this.lastUsedTime = lastUsedTime;
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.previewFileUrl = previewFileUrl;
        this.maskFileUrl = maskFileUrl;
        this.width = width;
        this.height = height;
        this.srcLang = srcLang;
        this.targetLang = targetLang;
        this.originTextsFileUrl = originTextsFileUrl;
        this.targetTextsFileUrl = targetTextsFileUrl;
        this.originTextsLength = originTextsLength;
        this.targetTextsLength = targetTextsLength;
    }

    /**
     * Returns id, which stays null until passed or set; unboxing it to a long then throws
     * NullPointerException.
     */
    public final Long getId() {
        return this.id;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public CalsaToItem(Long id, int type, String code, long createTime, long lastUsedTime, String fileUrl, Integer fileSize, String previewFileUrl, String maskFileUrl, Integer width, Integer height, String srcLang, String targetLang, String originTextsFileUrl, String targetTextsFileUrl, Integer originTextsLength, Integer targetTextsLength, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 5 sets bits 1 and 4, so id and code become null and every other argument passes
        // through; bit 2 would set type to 0. No bit is tested for createTime or lastUsedTime
        // (bits 8 and 16), so those two always keep the values passed. Bits 32 through 65536 null
        // the remaining fields in argument order, fileUrl to targetTextsLength.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? null : code, createTime, lastUsedTime, (mask & 32) != 0 ? null : fileUrl, (mask & 64) != 0 ? null : fileSize, (mask & 128) != 0 ? null : previewFileUrl, (mask & 256) != 0 ? null : maskFileUrl, (mask & 512) != 0 ? null : width, (mask & 1024) != 0 ? null : height, (mask & 2048) != 0 ? null : srcLang, (mask & 4096) != 0 ? null : targetLang, (mask & 8192) != 0 ? null : originTextsFileUrl, (mask & 16384) != 0 ? null : targetTextsFileUrl, (mask & 32768) != 0 ? null : originTextsLength, (mask & 65536) != 0 ? null : targetTextsLength);
    }

    public final int getType() {
        return this.type;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * createTime and lastUsedTime are long values with no unit fixed here; they come straight from
     * the constructor or setters.
     */
    public final long getCreateTime() {
        return this.createTime;
    }

    public final long getLastUsedTime() {
        return this.lastUsedTime;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final Integer getFileSize() {
        return this.fileSize;
    }

    public final String getPreviewFileUrl() {
        return this.previewFileUrl;
    }

    public final String getMaskFileUrl() {
        return this.maskFileUrl;
    }

    /**
     * Boxed getters like this one can return null, so unboxing getWidth() into an int throws
     * NullPointerException when width is unset.
     */
    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getSrcLang() {
        return this.srcLang;
    }

    public final String getTargetLang() {
        return this.targetLang;
    }

    public final String getOriginTextsFileUrl() {
        return this.originTextsFileUrl;
    }

    public final String getTargetTextsFileUrl() {
        return this.targetTextsFileUrl;
    }

    public final Integer getOriginTextsLength() {
        return this.originTextsLength;
    }

    public final Integer getTargetTextsLength() {
        return this.targetTextsLength;
    }

    /**
     * Setters overwrite one field each and accept any value, null included for the boxed types.
     */
    public final void setId(Long id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public final void setPreviewFileUrl(String previewFileUrl) {
        this.previewFileUrl = previewFileUrl;
    }

    public final void setMaskFileUrl(String maskFileUrl) {
        this.maskFileUrl = maskFileUrl;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final void setSrcLang(String srcLang) {
        this.srcLang = srcLang;
    }

    public final void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public final void setOriginTextsFileUrl(String originTextsFileUrl) {
        this.originTextsFileUrl = originTextsFileUrl;
    }

    public final void setTargetTextsFileUrl(String targetTextsFileUrl) {
        this.targetTextsFileUrl = targetTextsFileUrl;
    }

    public final void setOriginTextsLength(Integer originTextsLength) {
        this.originTextsLength = originTextsLength;
    }

    public final void setTargetTextsLength(Integer targetTextsLength) {
        this.targetTextsLength = targetTextsLength;
    }

    @Override
    public String toString() {
        // Prints every field except type and maskFileUrl, so two items that differ only in those
        // print the same text.
        return "CalsaToItem(id=" + this.id + ", code=" + this.code + ", createTime=" + this.createTime + ", lastUsedTime=" + this.lastUsedTime + ", fileUrl=" + this.fileUrl + ", fileSize=" + this.fileSize + ", previewFileUrl=" + this.previewFileUrl + ", width=" + this.width + ", height=" + this.height + ", srcLang=" + this.srcLang + ", targetLang=" + this.targetLang + ", originTextsFileUrl=" + this.originTextsFileUrl + ", targetTextsFileUrl=" + this.targetTextsFileUrl + ", originTextsLength=" + this.originTextsLength + ", targetTextsLength=" + this.targetTextsLength + ")";
    }
}
