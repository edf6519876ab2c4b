package o0OOO0O0;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type under the short name its callers use.
 */
public interface OooO00o_2 extends Function0<Object> {
}
