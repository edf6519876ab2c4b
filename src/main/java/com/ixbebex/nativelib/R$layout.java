/*
 * Empty final class; it defines nothing beyond its own name.
 */
package com.ixbebex.nativelib;

public final class R$layout {
}
