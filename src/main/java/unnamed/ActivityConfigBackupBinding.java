package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.grpc.CoinHelpLlmBinding;

/**
 * The views of the config backup screen (activity_config_backup): export, import and reset
 * buttons, the "include window positions" box and the toolbar.
 */
public final class ActivityConfigBackupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView exportButton;
    public final TextView importButton;
    public final TextView resetButton;
    public final CheckBox includeGeometry;
    /**
     * A nested binding, reached through its own root view.
     */
    public final CoinHelpLlmBinding toolbar;

    /**
     * Each argument must be the view of that id in activity_config_backup; nothing here checks
     * them.
     */
    public ActivityConfigBackupBinding(LinearLayout rootView, TextView exportButton, TextView importButton,
            TextView resetButton, CheckBox includeGeometry, CoinHelpLlmBinding toolbar) {
        this.rootView = rootView;
        this.exportButton = exportButton;
        this.importButton = importButton;
        this.resetButton = resetButton;
        this.includeGeometry = includeGeometry;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // The layout's top LinearLayout.
        return rootView;
    }
}
