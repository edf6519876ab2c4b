package overlay;

import app.calsato.TransResultViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import textlayout.TextBgItem;

/**
 * Receives a built background for the photo-translation result viewer (kind 7): the background of
 * a rect whose text is not shown is kept in the viewer's notShowBgNodes, which the viewer draws
 * when it shows its items.
 */
public final class ViewerCallback implements Function1 {
    public final TransResultViewer viewer;
    public final int kind;

    public ViewerCallback(TransResultViewer viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any value that is not a TextBgItem throws ClassCastException here.
        TextBgItem bgItem = (TextBgItem) value;
        this.viewer.notShowBgNodes.add(bgItem);
        // Unit is returned because the callback is used as a Kotlin function.
        return Unit.INSTANCE;
    }
}
