/*
 * Empty resource holder class with no integer entries declared.
 */
package com.ixbebex.loader;

public final class R$integer {}
