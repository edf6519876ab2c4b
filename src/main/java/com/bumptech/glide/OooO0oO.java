/*
 * Empty marker interface; OooO0o stores implementations of it keyed by their runtime class.
 */
package com.bumptech.glide;

public interface OooO0oO {
}
