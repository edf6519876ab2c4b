/*
 * Attribute id array passed to obtainStyledAttributes; LoaderView reads its entries by position.
 */
package com.ixbebex.loader;

public final class R$styleable {
    public static final int[] styleableAttributes = {2130969018, 2130969298, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969649};
}
