/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixbebex;

public final class R$integer {
}
