package o0OOO0O0;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under the short name its callers use.
 */
public interface OooOO0o_2 extends Function1<Object, Object>, functions.ResultCallback {
}
