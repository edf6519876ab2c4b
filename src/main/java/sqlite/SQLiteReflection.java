package sqlite;

import app.ocr.callbacks.Callback;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hidden SQLiteDatabase members looked up by reflection once, on first use: the thread session
 * getter (Callback kind 4) and the session's beginTransaction (Callback kind 5). Either value is
 * null where the platform lacks it.
 */
public final class SQLiteReflection {
    /**
     * Kotlin's lazy is synchronized by default, so each lookup runs once even across threads.
     */
    public static final Lazy threadSessionMethod = LazyKt.lazy(new Callback(4));
    public static final Lazy beginTransactionMethod = LazyKt.lazy(new Callback(5));

    private SQLiteReflection() {
    }
}
