/*
 * Declares an empty final class with no fields or methods.
 */
package com.alipay.sdk.core.common;

public final class CommonUtils {
}
