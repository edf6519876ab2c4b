package a11y.cyrerel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import app.glossary.SegmentRecord;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import functions.ResultCallback2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Collects the line translations of the accessibility-mode auto-translation: every line of a node
 * went out as its own segment; once all lines of a node are back, they are joined with "\n" into
 * the node's TransItem (on the rect model built for the node) and handed to
 * CyreRelManager.onItemTranslated, the first of the round with first set and the last with last
 * set; the last one also marks the job's translation as finished.
 */
public final class TmpTranslateCallback implements ResultCallback2 {
    /** segment id to its node */
    public final LinkedHashMap nodesBySegment;
    /** node id to its lines, (segment id, translation or null while pending) */
    public final LinkedHashMap segmentsByNode;
    /** the rect models of the nodes, in node order */
    public final ArrayList rects;
    public final String sourceLang;
    public final Ref.BooleanRef first;
    /** the ids of the nodes already handed on (a list, created on the first result) */
    public final Ref.ObjectRef done;
    public final List segments;

    public TmpTranslateCallback(LinkedHashMap nodesBySegment, LinkedHashMap segmentsByNode, ArrayList rects, String sourceLang,
            Ref.BooleanRef first, Ref.ObjectRef done, List segments) {
        this.nodesBySegment = nodesBySegment;
        this.segmentsByNode = segmentsByNode;
        this.rects = rects;
        this.sourceLang = sourceLang;
        this.first = first;
        this.done = done;
        this.segments = segments;
    }

    @Override
    public Object invoke(Object translateMode, Object value) {
        SegmentRecord result = (SegmentRecord) value;
        TextNode node = (TextNode) this.nodesBySegment.get(result.id);
        if (node == null) {
            return Unit.INSTANCE;
        }
        List lines = (List) this.segmentsByNode.get(node.id);
        for (int i = 0; i < lines.size(); i++) {
            if (((Number) ((Pair) lines.get(i)).getFirst()).intValue() == result.id) {
                lines.set(i, new Pair(result.id, result.label == null ? "" : result.label));
            }
        }
        StringBuilder text = new StringBuilder();
        for (Object line : lines) {
            Object translated = ((Pair) line).getSecond();
            if (translated == null) {
                return Unit.INSTANCE;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append((String) translated);
        }
        if (this.done.element == null) {
            this.done.element = new ArrayList();
        }
        List doneIds = (List) this.done.element;
        if (doneIds.contains(node.id)) {
            return Unit.INSTANCE;
        }
        doneIds.add(node.id);
        TextRectModel rect = null;
        for (Object model : this.rects) {
            if (((TextRectModel) model).getId() == node.id) {
                rect = (TextRectModel) model;
            }
        }
        if (rect == null) {
            return Unit.INSTANCE;
        }
        TransJobRecord record = CyreRelManager.currentJob;
        Integer ocrType = record != null ? record.getOcrArch() : null;
        String targetLang = (String) SettingsDefaults.targetLanguage.getValue();
        TransItem item = new TransItem(node.id, rect, text.toString(), null, 0, 0, null,
                ocrType, null, null, this.sourceLang, targetLang, -1,
                rect.getOcrOriginSize(), this.rects, null, false);
        boolean last = doneIds.size() >= this.segmentsByNode.size();
        boolean isFirst = this.first.element;
        this.first.element = false;
        if (last && record != null) {
            record.setTranslateFinished(true);
        }
        CyreRelManager.onItemTranslated(item, isFirst, last);
        return Unit.INSTANCE;
    }
}
