/*
 * Pairs an optional rect id with an optional margin; unset values print as null.
 */
package com.ixbebex.overlaymask.data

data class RectDirectionMargin(
    var rectId: Int? = null,
    var margin: Int? = null
) {
    override fun toString(): String {
        return "(id:$rectId,m:$margin)"
    }
}
