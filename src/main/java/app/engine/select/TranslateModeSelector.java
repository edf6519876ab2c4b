package app.engine.select;

import app.translate.AppState;
import kotlin.Unit;
import functions.ResultCallback;
import kotlin.jvm.internal.Ref;

/**
 * Callback that takes a Boolean result, records it in one of two AppState flags, then commits the
 * row at position as the current translate mode. The index picks the flag: 1 and 2 set
 * proofreadActive, and 0 or any other value set offlineActive. Every branch then stores the chosen
 * TranslateMode in the shared holder, copies its type into the adapter's translateMode and hands
 * the row to the listener.
 */
public final class TranslateModeSelector implements ResultCallback {
    public final int index;
    /**
     * Shared with whoever created this callback; its element is replaced by the chosen row, so
     * that code sees the selection once the callback has run.
     */
    public final Ref.ObjectRef holder;
    public final TranslateModeList adapter;
    /**
     * Index into adapter.translateModes. It must still be in range when the callback runs, because
     * the list may have been rebuilt in between; otherwise get throws.
     */
    public final int position;
    public final EngineSpinnerListener listener;

    public TranslateModeSelector(Ref.ObjectRef holder, TranslateModeList adapter, int i, EngineSpinnerListener translateModeListener, int i2) {
        this.index = i2;
        this.holder = holder;
        this.adapter = adapter;
        this.position = i;
        this.listener = translateModeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                AppState.offlineActive.setValue(Boolean.valueOf(booleanValue));
                TranslateModeList adapter = this.adapter;
                TranslateMode translateMode = (TranslateMode) adapter.translateModes.get(this.position);
                Ref.ObjectRef flowHolder = this.holder;
                flowHolder.element = translateMode;
                // Only the in-memory mode changes here; nothing in this callback writes it to
                // MMKV.
                adapter.translateMode = ((TranslateMode) flowHolder.element).getType();
                this.listener.applyTranslateMode((TranslateMode) flowHolder.element);
                return Unit.INSTANCE;
            case 1:
                AppState.proofreadActive.setValue(Boolean.valueOf(booleanValue));
                TranslateModeList adapter2 = this.adapter;
                TranslateMode translateMode2 = (TranslateMode) adapter2.translateModes.get(this.position);
                Ref.ObjectRef flowHolder2 = this.holder;
                flowHolder2.element = translateMode2;
                adapter2.translateMode = ((TranslateMode) flowHolder2.element).getType();
                this.listener.applyTranslateMode((TranslateMode) flowHolder2.element);
                return Unit.INSTANCE;
            case 2:
                AppState.proofreadActive.setValue(Boolean.valueOf(booleanValue));
                TranslateModeList adapter3 = this.adapter;
                TranslateMode translateMode3 = (TranslateMode) adapter3.translateModes.get(this.position);
                Ref.ObjectRef flowHolder3 = this.holder;
                flowHolder3.element = translateMode3;
                adapter3.translateMode = ((TranslateMode) flowHolder3.element).getType();
                this.listener.applyTranslateMode((TranslateMode) flowHolder3.element);
                return Unit.INSTANCE;
            default:
                AppState.offlineActive.setValue(Boolean.valueOf(booleanValue));
                TranslateModeList adapter4 = this.adapter;
                TranslateMode translateMode4 = (TranslateMode) adapter4.translateModes.get(this.position);
                Ref.ObjectRef flowHolder4 = this.holder;
                flowHolder4.element = translateMode4;
                adapter4.translateMode = ((TranslateMode) flowHolder4.element).getType();
                this.listener.applyTranslateMode((TranslateMode) flowHolder4.element);
                return Unit.INSTANCE;
        }
    }
}
