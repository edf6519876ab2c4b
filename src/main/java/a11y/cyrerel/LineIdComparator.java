/*
 * Orders elements by their id field using compareValues. Mode 2 expects TextNode elements and
 * every other mode expects SegmentRecord elements.
 */
package a11y.cyrerel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.glossary.SegmentRecord;
import app.textmodel.TextNode;

/**
 * 根据行 ID 排序
 */
public final class LineIdComparator implements Comparator {
    public final int mode;

    public LineIdComparator(int mode) {
        this.mode = mode;
    }


    /**
     * The mode must match the element type: a TextNode under mode 0, or a SegmentRecord under mode
     * 2, fails with ClassCastException. Ids sort ascending, so ids 3, 1, 2 come out as 1, 2, 3.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                return ComparisonsKt.compareValues(
                        ((SegmentRecord) first).id,
                        ((SegmentRecord) second).id
                );
            }

            case 1: {
                SegmentRecord firstRecord = (SegmentRecord) first;
                SegmentRecord secondRecord = (SegmentRecord) second;
                return ComparisonsKt.compareValues(firstRecord.id, secondRecord.id);
            }

            case 2: {
                TextNode firstNode = (TextNode) first;
                TextNode secondNode = (TextNode) second;
                return ComparisonsKt.compareValues(firstNode.id, secondNode.id);
            }
            case 3: {
                SegmentRecord firstRecord = (SegmentRecord) first;
                SegmentRecord secondRecord = (SegmentRecord) second;
                return ComparisonsKt.compareValues(firstRecord.id, secondRecord.id);
            }

            default: {
                SegmentRecord firstRecord = (SegmentRecord) first;
                SegmentRecord secondRecord = (SegmentRecord) second;
                return ComparisonsKt.compareValues(firstRecord.id, secondRecord.id);
            }
        }
    }
}
