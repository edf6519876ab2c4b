/*
 * Subclasses BaseDataBinderMapper; its static initializer only creates an empty SparseIntArray.
 */
package com.ixbebex.base;

import android.util.SparseIntArray;

import binding.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    static {
        new SparseIntArray(0);
    }
}
