package app.engine.select;

import kotlin.jvm.internal.Intrinsics;

/**
 * One translate spinner row; galriMexItemId is set only for rows tied to an agent item.
 */
public final class TranslateMode {

    public final int type;

    public final String name;

    public final Long galriMexItemId;

    /**
     * Name must be non-null; the agent id may be null.
     */
    public TranslateMode(int type, String name, Long l) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
        this.galriMexItemId = l;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "TranslateMode(type=" + this.type + ", name='" + this.name + "', galriMexItemId=" + this.galriMexItemId + ")";
    }
}
