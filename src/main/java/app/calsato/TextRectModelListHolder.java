package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

/**
 * Type holder for a list of TextRectModel.
 */
public final class TextRectModelListHolder extends o00oo0o.OooO00o_2<List<? extends TextRectModel>> {
}
