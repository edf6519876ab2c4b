/*
 * Immutable row for the OCR engine picker. It pairs an engine type and a display label with an
 * optional server item id, and the constructor rejects a null type or name.
 */
package app.engine.select;

import com.ixbebex.model.OcrEngineType;

import kotlin.jvm.internal.Intrinsics;

public final class OcrMode {

    public final OcrEngineType type;

    public final String name;

    /**
     * Null for built-in rows and for the trailing add row; set only for rows built from a cached
     * server item.
     */
    public final Long ocrServerItemId;

    public OcrMode(OcrEngineType type, String name, Long l) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
        this.ocrServerItemId = l;
    }

    public final OcrEngineType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "OcrMode(type=" + this.type + ", name='" + this.name + "', ocrServerItemId=" + this.ocrServerItemId + ")";
    }
}
