/*
 * Groups three lists, named for text blocks, lines and elements, and renders them in toString. The
 * fields start null and print as "null" until assigned, for example "NodeMapping(blocks=[],
 * lines=null, elements=null)".
 */
package app.ocr.hocr;

import java.util.ArrayList;

public final class NodeMapping
{
    public ArrayList blocks;
    public ArrayList lines;
    public ArrayList elements;
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final StringBuilder append = sb.append("NodeMapping(blocks=");
        final ArrayList arrayList = this.blocks;
        final StringBuilder append2 = append.append(arrayList).append(", lines=");
        final ArrayList arrayList2 = this.lines;
        append2.append(arrayList2).append(", elements=");
        final ArrayList arrayList3 = this.elements;
        return sb.append(arrayList3).append(")").toString();
    }
}
