package o0OOO0O0;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under the short name its callers use.
 */
public interface OooOOOo_2 extends Function2<Object, Object, Object> {
}
