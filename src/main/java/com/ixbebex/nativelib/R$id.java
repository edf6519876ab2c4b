/*
 * Holds no fields or methods and is never instantiated here.
 */
package com.ixbebex.nativelib;

public final class R$id {
}
