/*
 * Supplies the rows for the settings drop-downs. Its mode picks both the backing list and the row
 * layout. Modes 0 and 1 show LocaleConstants.verticalPositions as top/bottom labels, and mode 2
 * shows weightValues as speeds with a VIP badge and tier gating. Mode 3 shows cornerPositions, and
 * any other mode shows TranslatorLauncher.translators with an icon, name and install status.
 * getCount, getItem and getView read the same static list for a given mode, so positions agree
 * only while that list is not changed between calls. These position strings are the same lists
 * that BarPositionSpinnerListener indexes into when a row is picked.
 */
package app.ui.settings;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.capture.permission.BaseApplication;
import app.locale.LocaleConstants;
import app.ocr.util.OcrUtils;
import user.UserManager;
import app.translator.TranslatorLauncher;
import app.view.BrowserDialogViews;
import app.activity.DensityUtils;
import builders.UserTier;
import state.CyreRelStateBinding;
import translator.TranslatorBase;

import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OptionListAdapter extends BaseAdapter {
    /**
     * Fixed at construction. It selects the list, the row layout and the enable rule in every
     * override below.
     */
    public final int mode;
    /**
     * Used for strings, colors, drawables and the install check. Row inflation uses
     * BaseApplication.currentApp instead.
     */
    public final Service context;

    public OptionListAdapter(Service context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Each mode's count must match the list that getItem and getView index. Otherwise the spinner
     * would ask for positions that are out of range.
     */
    @Override // android.widget.Adapter
    public final int getCount() {
        switch (this.mode) {
            case 0: {
                List list = LocaleConstants.weightValues;
                // Count comes from verticalPositions; weightValues is read but not used.
                return LocaleConstants.verticalPositions.size();
            }
            case 1: {
                List list = LocaleConstants.weightValues;
                return LocaleConstants.verticalPositions.size();
            }
            case 2: {
                // The count comes from the speed values, so there is one row per entry in
                // weightValues.
                List list = LocaleConstants.weightValues;
                return LocaleConstants.weightValues.size();
            }
            case 3: {
                // The corner list has its own size, which is independent of the vertical list used
                // by modes 0 and 1.
                List list = LocaleConstants.weightValues;
                return LocaleConstants.cornerPositions.size();
            }
            default: {
                // Every mode not listed, including 4, falls through to the translator list.
                ArrayList list = TranslatorLauncher.translators;
                return TranslatorLauncher.translators.size();
            }
        }
    }

    /**
     * Returns the raw list element with no conversion. That is a String for modes 0, 1 and 3, the
     * boxed number for mode 2, and a translator object otherwise. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0: {
                List list = LocaleConstants.weightValues;
                return LocaleConstants.verticalPositions.get(position);
            }
            case 1: {
                List list = LocaleConstants.weightValues;
                return LocaleConstants.verticalPositions.get(position);
            }
            case 2: {
                List list = LocaleConstants.weightValues;
                return LocaleConstants.weightValues.get(position);
            }
            case 3: {
                List list = LocaleConstants.weightValues;
                return LocaleConstants.cornerPositions.get(position);
            }
            default: {
                ArrayList list = TranslatorLauncher.translators;
                Object item = TranslatorLauncher.translators.get(position);
                // Throws NullPointerException if the translator list holds a null at this
                // position.
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                return item;
            }
        }
    }

    /**
     * Every mode returns the position itself, so an id does not follow an item if a list is
     * reordered.
     */
    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            default:
                return position;
        }
    }

    /**
     * Inflates a fresh row on every call, because convertView is never reused. Each row is built
     * from BaseApplication.currentApp's base context while its text and colors come from the
     * service context. If a required child view is missing, the method throws NullPointerException
     * naming that view's resource.
     */
    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0: {
                ContextWrapper currentApp = BaseApplication.currentApp;
                // Throws NullPointerException if no current application context has been set yet.
                Intrinsics.checkNotNull(currentApp);
                BrowserDialogViews binding = BrowserDialogViews.inflate(LayoutInflater.from(currentApp.getBaseContext()), parent);
                TextView textView = (TextView) binding.textView;
                String string;
                // Only the exact string "top" maps to the top label. Any other entry is shown as
                // bottom, which matches the prompt logic in BarPositionSpinnerListener.
                if (Intrinsics.areEqual((String) LocaleConstants.verticalPositions.get(position), "top")) {
                    string = context.getString(R.string.label_auto_trans_bar_location_top);
                } else {
                    string = context.getString(R.string.label_auto_trans_bar_location_bottom);
                }
                Intrinsics.checkNotNull(string);
                textView.setText(string);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so every row uses 12sp text.
                textView.setTextSize(2, 12.0f);
                // classInit is read but not used; the text color is always the same resource.
                int style = DensityUtils.classInit;
                textView.setTextColor(DensityUtils.getColor(context, R.color.color_ff10275a));
                LinearLayout linearLayout = (LinearLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            case 1: {
                ContextWrapper currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                BrowserDialogViews binding = BrowserDialogViews.inflate(LayoutInflater.from(currentApp.getBaseContext()), parent);
                TextView textView = (TextView) binding.textView;
                String string;
                if (Intrinsics.areEqual((String) LocaleConstants.verticalPositions.get(position), "top")) {
                    string = context.getString(R.string.label_auto_trans_bar_location_top);
                } else {
                    string = context.getString(R.string.label_auto_trans_bar_location_bottom);
                }
                Intrinsics.checkNotNull(string);
                textView.setText(string);
                textView.setTextSize(2, 12.0f);
                int style = DensityUtils.classInit;
                textView.setTextColor(DensityUtils.getColor(context, R.color.color_ff10275a));
                LinearLayout linearLayout = (LinearLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            case 2: {
                ContextWrapper currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                // With attachToRoot set to false, the parent supplies only layout parameters. The
                // row is returned detached for the spinner to add.
                View inflate = LayoutInflater.from(currentApp.getBaseContext())
                        .inflate(R.layout.item_auto_trans_speed_float, parent, false);
                // The recursive lookup returns null when the layout has no txt view. The exception
                // then names the missing resource instead of failing later on setText.
                TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt);
                if (textView == null) {
                    String resourceName = inflate.getResources().getResourceName(R.id.txt);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout linearLayout = (LinearLayout) inflate;
                // The stored value is truncated with intValue and then divided by 1000 as a float
                // for the format argument. For example, 1500 formats as 1.5 and 800 as 0.8.
                String string = context.getString(R.string.label_auto_trans_speed_value,
                        Float.valueOf(((Number) LocaleConstants.weightValues.get(position)).intValue() / 1000.0f));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(string);
                textView.setTextSize(2, 12.0f);
                int style = DensityUtils.classInit;
                textView.setTextColor(DensityUtils.getColor(context, R.color.color_ff10275a));
                // The first two speeds carry the VIP badge
                if (position <= 1) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_vip_pro_18);
                    Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                    // taken from the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Rows past index 1 have any trailing drawable cleared, so the badge appears
                    // only on the gated entries.
                    textView.setCompoundDrawables(null, null, null, null);
                }
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            case 3: {
                ContextWrapper currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                BrowserDialogViews binding = BrowserDialogViews.inflate(LayoutInflater.from(currentApp.getBaseContext()), parent);
                TextView textView = (TextView) binding.textView;
                // A Java switch on a null String throws NullPointerException, so every entry in
                // cornerPositions must be non-null.
                String str = (String) LocaleConstants.cornerPositions.get(position);
                String string;
                // The same six strings map to the same labels as the listener's prompt. Unknown
                // strings fall back to right-bottom.
                switch (str) {
                    case "bottom_center":
                        string = context.getString(R.string.label_show_mode_center_bottom);
                        break;
                    case "right_top":
                        string = context.getString(R.string.label_floating_input_trans_show_mode_right);
                        break;
                    case "left_bottom":
                        string = context.getString(R.string.label_floating_input_trans_show_mode_left_bottom);
                        break;
                    case "top_center":
                        string = context.getString(R.string.label_show_mode_center_top);
                        break;
                    case "right_bottom":
                        string = context.getString(R.string.label_floating_input_trans_show_mode_right_bottom);
                        break;
                    case "left_top":
                        string = context.getString(R.string.label_floating_input_trans_show_mode_left);
                        break;
                    default:
                        string = context.getString(R.string.label_floating_input_trans_show_mode_right_bottom);
                        break;
                }
                Intrinsics.checkNotNull(string);
                textView.setText(string);
                textView.setTextSize(2, 12.0f);
                int style = DensityUtils.classInit;
                textView.setTextColor(DensityUtils.getColor(context, R.color.color_ff10275a));
                LinearLayout linearLayout = (LinearLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            default: {
                ContextWrapper currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                View inflate = LayoutInflater.from(currentApp.getBaseContext())
                        .inflate(R.layout.item_third_translator_setting, parent, false);
                // Tracks which lookup is being attempted. It advances to the next ID only after
                // the previous view is found, so the exception below names the first missing view.
                int missingId = R.id.image;
                ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.image);
                if (imageView != null) {
                    missingId = R.id.name;
                    TextView nameView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.name);
                    if (nameView != null) {
                        missingId = R.id.status;
                        TextView statusView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.status);
                        if (statusView != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            Object item = TranslatorLauncher.translators.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            TranslatorBase translator = (TranslatorBase) item;
                            ExternalTranslatorType type = translator.getTranslatorType();
                            Drawable drawable;
                            // Each known translator type gets its own icon, and any unlisted type
                            // reuses the Google icon. Switching on a null type would throw
                            // NullPointerException.
                            switch (type) {
                                case Yandex:
                                    drawable = context.getDrawable(R.drawable.ic_yandex);
                                    break;
                                case MicrosoftTranslator:
                                    drawable = context.getDrawable(R.drawable.ic_microsoft_translator);
                                    break;
                                case Papago:
                                    drawable = context.getDrawable(R.drawable.ic_naver_papago);
                                    break;
                                case Copilot:
                                    drawable = context.getDrawable(R.drawable.ic_copilot);
                                    break;
                                case ChatGPT:
                                    drawable = context.getDrawable(R.drawable.ic_chatgpt);
                                    break;
                                case Google:
                                    drawable = context.getDrawable(R.drawable.ic_google_translate);
                                    break;
                                case DeepL:
                                    drawable = context.getDrawable(R.drawable.ic_deepl);
                                    break;
                                default:
                                    drawable = context.getDrawable(R.drawable.ic_google_translate);
                                    break;
                            }
                            imageView.setImageDrawable(drawable);
                            // The visible name comes from the type, not from the translator
                            // instance.
                            nameView.setText(translator.getTranslatorType().getShowName());
                            // The status is empty for an installed translator. Otherwise it is the
                            // localized "not installed" text in parentheses.
                            if (translator.isInstalled(context)) {
                                statusView.setText("");
                            } else {
                                statusView.setText("(" + context.getString(R.string.title_not_installed) + ")");
                            }
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Mode 2 can disable rows, mode 4 enables every row, and other modes defer to BaseAdapter,
     * which reports every row as enabled.
     */
    @Override // android.widget.BaseAdapter
    public boolean isEnabled(int position) {
        int mode = this.mode;
        boolean enabled = true;
        switch (mode) {
            case 2:
                // The first two speeds are only selectable for non-free users
                if (position <= 1) {
                    UserManager userManager = UserManager.INSTANCE;
                    CyreRelStateBinding account = UserManager.vipLevelState;
                    // A missing tier is treated as FREE, so the gated speeds stay disabled until
                    // vipLevelState holds a non-FREE value. For example, position 1 with a null
                    // tier returns false, while position 2 returns true for any tier.
                    if (account.getValue() == null || account.getValue() == UserTier.FREE) {
                        enabled = false;
                    }
                }
                return enabled;
            case 4:
                return true;
            default:
                return super.isEnabled(position);
        }
    }
}
