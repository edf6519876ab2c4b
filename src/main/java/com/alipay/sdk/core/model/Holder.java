/*
 * Holds one mutable String in a public field. The field starts as null, and callers read and write
 * it directly.
 */
package com.alipay.sdk.core.model;

public class Holder {
    public String value;

    public Holder() {
        super();
        this.value = null;
    }
}
