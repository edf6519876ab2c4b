/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixbebex.base;

public final class R$integer {
}
