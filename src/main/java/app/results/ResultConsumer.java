package app.results;

import java.util.ArrayList;

import app.ixvavex.DragButtonTransJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a text converted locally (the two Chinese scripts) in place of an online translation.
 * Kind 4: the drag-button job shows it over the nodes it was read from.
 */
public final class ResultConsumer implements Function1<Object, Object> {
    public final ArrayList nodes;
    public final String sourceLang;
    public final String targetLang;
    public final int kind;

    public ResultConsumer(ArrayList nodes, String sourceLang, String targetLang, int kind) {
        this.nodes = nodes;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object converted) {
        // converted must be a String, or the cast throws. The nodes and languages are the ones
        // captured when this consumer was built.
        DragButtonTransJob.instance.showResult((String) converted, nodes, sourceLang, targetLang);
        return Unit.INSTANCE;
    }
}
