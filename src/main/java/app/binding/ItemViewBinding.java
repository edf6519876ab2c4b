package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import ui.RootBinding;

/**
 * Holds the views of the import-words dialog: the close button, the two example links, the size
 * note, the help link, the import button and the usage-stage spinner the import reads.
 */
public final class ItemViewBinding implements RootBinding {
    public final FrameLayout rootView;
    public final ImageView close;
    public final TextView example1;
    public final TextView example2;
    public final TextView fileSize;
    public final TextView glossaryHelp;
    public final TextView importButton;
    /**
     * The import reads the chosen usage stage from this spinner.
     */
    public final Spinner usageStageSpinner;

    /**
     * Views are stored as given, in field order, with no null checks.
     */
    public ItemViewBinding(FrameLayout rootView, ImageView close, TextView example1, TextView example2,
                           TextView fileSize, TextView glossaryHelp, TextView importButton, Spinner usageStageSpinner) {
        this.rootView = rootView;
        this.close = close;
        this.example1 = example1;
        this.example2 = example2;
        this.fileSize = fileSize;
        this.glossaryHelp = glossaryHelp;
        this.importButton = importButton;
        this.usageStageSpinner = usageStageSpinner;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
