/*
 * Groups four per-side margins, ordered left, top, right, bottom.
 */
package com.ixbebex.overlaymask.data

data class RectMargin(
    var leftMargin: RectDirectionMargin,
    var topMargin: RectDirectionMargin,
    var rightMargin: RectDirectionMargin,
    var bottomMargin: RectDirectionMargin
) {
    override fun toString(): String {
        // For example "(l:(id:1,m:8),t:(id:null,m:null),…)", nesting each side's own form.
        return "(l:$leftMargin,t:$topMargin,r:$rightMargin,b:$bottomMargin)"
    }
}
