/*
 * Four constants whose ordinals run from 0 (IMMEDIATE) to 3 (LOW) in declaration order.
 */
package com.bumptech.glide;

public enum OooO0oo_2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
