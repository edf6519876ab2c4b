/*
 * Declares no members, so it holds no values at all.
 */
package com.ixbebex.nativelib;

public final class R$style {
}
