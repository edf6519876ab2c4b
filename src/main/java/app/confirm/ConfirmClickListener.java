package app.confirm;

import app.account.FrameBindingHolderThree;
import app.adapter.MultiTypeListAdapter;

/**
 * The confirm button of the dark mode notice: applies the chosen UI mode to the list's row (kind
 * 10).
 */
public final class ConfirmClickListener implements Runnable {

    /**
     * All fields are fixed at construction.
     */
    public final MultiTypeListAdapter adapter;
    public final int code;
    public final FrameBindingHolderThree row;
    public final int kind;

    public ConfirmClickListener(MultiTypeListAdapter adapter, int code, FrameBindingHolderThree row, int kind) {
        this.adapter = adapter;
        this.code = code;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run applies the same code to the same row, so running it twice applies it twice.
        adapter.applyUiMode(code, row);
    }
}
