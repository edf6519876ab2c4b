/*
 * Builds each spinner row by inflating a new row every time and ignoring the recycled view. The
 * inflater comes from the current application's base context. The row gets a localized label from
 * the section's service, 10sp text and the text_body color. Counts and items are read live from
 * the section's lists, so changing those lists changes the spinner without touching this class.
 */
package app.overlay.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.capture.permission.BaseApplication;
import app.cyrerel.job.MaskStyle;
import app.view.BrowserDialogViews;
import app.activity.DensityUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backs both spinners of CyreRelSettingSection; mode 0 serves displayModes, any other value
 * serves toolbarSizes, and every position maps to the section's list at the same index.
 */
public final class DisplayOptionAdapter extends BaseAdapter {

    // 0 lists the display modes, any other value the toolbar sizes
    public final int mode;
    /**
     * The adapter reads this section's lists when it gives counts and items, and uses its service
     * to load label strings.
     */
    public final CyreRelSettingSection section;

    public DisplayOptionAdapter(CyreRelSettingSection cyreRelSettingSection, int mode) {
        this.mode = mode;
        this.section = cyreRelSettingSection;
    }

    @Override
    public int getCount() {
        if (this.mode == 0) {
            return this.section.displayModes.size();
        }
        return this.section.toolbarSizes.size();
    }

    @Override
    public Object getItem(int i) {
        if (this.mode == 0) {
            return this.section.displayModes.get(i);
        }
        return this.section.toolbarSizes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, since the lists hold no other key.
        return i;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // BaseApplication.currentApp must be set, or checkNotNull throws before any row is built.
        ContextWrapper baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        LayoutInflater from = LayoutInflater.from(baseApplication.getBaseContext());
        BrowserDialogViews inflate = BrowserDialogViews.inflate(from, viewGroup);
        TextView textView = (TextView) inflate.textView;
        FloatingWindowService floatingWindowService = this.section.service;
        String string = "";
        if (this.mode == 0) {
            // The label is chosen by the style's ordinal, not its list position: ordinal 1 gives
            // the mask label, 2 the subtitle label, and any other ordinal the popup label.
            // SpinnerSelectionListener uses the same mapping, so the two must be kept in step.
            switch (((MaskStyle) this.section.displayModes.get(i)).ordinal()) {
                case 1:
                    string = floatingWindowService.getString(R.string.label_auto_trans_display_mode_mask);
                    Intrinsics.checkNotNull(string);
                    break;
                case 2:
                    string = floatingWindowService.getString(R.string.label_auto_trans_display_mode_subtitle);
                    Intrinsics.checkNotNull(string);
                    break;
                default:
                    string = floatingWindowService.getString(R.string.label_auto_trans_display_mode_pop);
                    Intrinsics.checkNotNull(string);
                    break;
            }
        } else {
            int size = ((Number) this.section.toolbarSizes.get(i)).intValue();
            // 0 is small and 2 is large; any other value, including the default 1, is medium.
            if (size == 0) {
                string = floatingWindowService.getString(R.string.label_toolbar_size_small);
            } else if (size != 2) {
                string = floatingWindowService.getString(R.string.label_toolbar_size_medium);
            } else {
                string = floatingWindowService.getString(R.string.label_toolbar_size_large);
            }
            Intrinsics.checkNotNull(string);
        }
        textView.setText(string);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 10-unit text follows the user's font scale.
        textView.setTextSize(2, 10.0f);
        int classInit = DensityUtils.classInit;
        Context context = floatingWindowService.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        // The color is resolved through the service's base context, so it follows that context's
        // theme.
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_body));
        LinearLayout root = (LinearLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
