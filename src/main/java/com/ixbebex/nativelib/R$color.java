/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.ixbebex.nativelib;

public final class R$color {
}
