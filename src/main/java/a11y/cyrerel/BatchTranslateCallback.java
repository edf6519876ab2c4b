package a11y.cyrerel;

import java.util.LinkedHashMap;
import java.util.List;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import app.glossary.SegmentRecord;
import app.task4.SettingsDefaults;
import collections.NumberListUtils;
import functions.ResultCallback2;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Collects the line translations of the accessibility full-screen job: every line of a rect was
 * sent as its own segment; once all lines of a rect have their translation, they are joined with
 * "\n" into the rect's TransItem and handed to TranslateJobManager.onItemTranslated.
 */
public final class BatchTranslateCallback implements ResultCallback2 {
    /** segment id to the rect it belongs to */
    public final LinkedHashMap modelBySegment;
    /** rect id to its lines, (segment id, translation or null while pending) */
    public final LinkedHashMap segmentsById;
    public final int mode;
    public final String sourceLang;
    public final List originTextRectList;

    public BatchTranslateCallback(LinkedHashMap modelBySegment, LinkedHashMap segmentsById, int mode, String sourceLang, List originTextRectList) {
        this.modelBySegment = modelBySegment;
        this.segmentsById = segmentsById;
        this.mode = mode;
        this.sourceLang = sourceLang;
        this.originTextRectList = originTextRectList;
    }

    @Override
    public Object invoke(Object translateMode, Object value) {
        SegmentRecord result = (SegmentRecord) value;
        TextRectModel model = (TextRectModel) this.modelBySegment.get(result.id);
        // A result whose segment id has no rect in modelBySegment is ignored.
        if (model == null) {
            return Unit.INSTANCE;
        }
        List lines = (List) this.segmentsById.get(model.getId());
        for (int i = 0; i < lines.size(); i++) {
            if (((Number) ((Pair) lines.get(i)).getFirst()).intValue() == result.id) {
                // A null label counts as an empty line, so the rect can still complete. Every pair
                // with this id is updated.
                lines.set(i, new Pair(result.id, result.label == null ? "" : result.label));
            }
        }
        // Any line still null means the rect waits for more results, so only the last line to
        // arrive builds the item.
        for (Object line : lines) {
            if (((Pair) line).getSecond() == null) {
                return Unit.INSTANCE;
            }
        }
        StringBuilder text = new StringBuilder();
        for (Object line : lines) {
            // The newline goes only between lines: "a" and "b" give "a\nb". A single line gets no
            // newline, and an empty list gives "".
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append((String) ((Pair) line).getSecond());
        }
        // The target language is read when the rect completes, not when the job started.
        String targetLang = (String) SettingsDefaults.targetLanguage.get();
        TransItem item = new TransItem(model.getId(), model, text.toString(), null, 0, 0, null,
                this.mode, null, null, this.sourceLang, targetLang, -1,
                model.getOcrOriginSize(), this.originTextRectList, null, false);
        TranslateJobManager.onItemTranslated(model.getId(), item);
        return Unit.INSTANCE;
    }
}
