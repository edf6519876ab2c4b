/*
 * Holds four public static int arrays of attribute identifiers, with twelve, eight, four and two
 * entries, each in ascending order; final fixes only the references, so the elements stay
 * writable.
 */
package com.ixbebex;

public final class R$styleable {
    public static final int[] attrIdsTwelve = {2130969843, 2130969847, 2130969848, 2130969849, 2130969851, 2130969852, 2130969853, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861};
    public static final int[] attrIdsEight = {2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};
    public static final int[] attrIdsFour = {2130968673, 2130969220, 2130969632, 2130969633};
    public static final int[] attrIdsTwo = {2130969984, 2130969985};
}
