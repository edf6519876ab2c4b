/*
 * Builds the floating-window part of the settings panel. bindViews wires a collapsible header, the
 * search-URL field, the tap-action, custom-icon and transparency entries, and the auto-collapse
 * checkbox with its seek bar, then subscribes to the user's VIP level. Starting values are read
 * from MMKV, which must be initialised before bindViews or it throws. Changes are handled by small
 * listener classes that hold this section and pick their behaviour from a kind number.
 * bindCollapseTime turns a stored time into a label and a seek-bar position, and loadCustomIcon
 * chooses between a user-supplied icon and the built-in one.
 */
package app.overlay.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import user.UserManager;
import app.task4.FlowDefaults;
import app.ui.settings.CheckedChangeHandler;
import app.util2.Validation;
import app.callback2.DispatchingCallback;
import app.remoteconfig.CallbackDispatcher;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import observers.CompositeObserver;

import java.util.Objects;

public final class FloatingWindowSettingSection extends BaseSettingSection {
    /**
     * Loaded in bindViews from MMKV key "bubble_auto_collapse_enable", default false, and used to
     * set the miniWindowCollapse box.
     */
    public boolean collapseEnabled;
    /** True when the section is shown inside the floating settings panel. */
    public boolean embedded;

    public FloatingWindowSettingSection(FloatingWindowService service) {
        super(service);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.section_floating_window_setting;
    }

    @Override
    public final void bindViews(View parent) {
        View findViewById = parent.findViewById(com.ixbebex.i18n.R.id.fwsTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        View findViewById2 = parent.findViewById(com.ixbebex.i18n.R.id.fwsArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById2;
        View findViewById3 = parent.findViewById(com.ixbebex.i18n.R.id.fwsWrap);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The title, arrow and wrapper views go to the base class's bindToggle. Each lookup is
        // checked first, so a layout missing any of them fails here.
        bindToggle(findViewById, imageView, findViewById3);
        ((EditText) parent.findViewById(com.ixbebex.i18n.R.id.searchUrl)).setOnEditorActionListener(new EditorActionListener(this, 0));
        // One OverlayDialogClickListener class serves three entries: tap action (kind 0), custom
        // icon (1) and transparency (2).
        parent.findViewById(com.ixbebex.i18n.R.id.tapActionSetting).setOnClickListener(new OverlayDialogClickListener(this, 0));
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        this.collapseEnabled = mmkv.getBoolean("bubble_auto_collapse_enable", false);
        Objects.toString(FlowDefaults.errorState.get());
        final CheckBox checkBox = (CheckBox) parent.findViewById(com.ixbebex.i18n.R.id.miniWindowCollapse);
        checkBox.setChecked(this.collapseEnabled);
        // The box is set before the listener is attached, so loading the saved value does not fire
        // CheckedChangeHandler kind 3.
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 3));
        MMKV mmkv2 = MmkvHolder.mMMKV;
        if (mmkv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // The default is 20 when nothing is saved; bindCollapseTime turns that into seek-bar
        // progress 3.
        int collapseTime = mmkv2.getInt("mini_window_collapse_time", 20);
        // The service acts as the Context for the label string. Passing true also moves the seek
        // bar to match.
        bindCollapseTime(service, parent, collapseTime, true);
        ((SeekBar) parent.findViewById(com.ixbebex.i18n.R.id.seekBarOfMiniWindowCollapse)).setOnSeekBarChangeListener(new SeekBarListener(this, parent, 1));
        loadCustomIcon(parent);
        parent.findViewById(com.ixbebex.i18n.R.id.floatingCustomIconSetting).setOnClickListener(new OverlayDialogClickListener(this, 1));
        parent.findViewById(com.ixbebex.i18n.R.id.floatingTransparencySetting).setOnClickListener(new OverlayDialogClickListener(this, 2));
        // VIP level emissions reach DispatchingCallback kind 14 through CallbackDispatcher kind
        // 11.
        Observable observable = UserManager.vipLevelState;
        observable.getClass();
        // Reacts to VIP level changes; the section's disposables keep the subscription.
        CompositeObserver compositeObserver = new CompositeObserver(new CallbackDispatcher(new DispatchingCallback(this, 14), 11), Validation.trampolineScheduler, Validation.singleScheduler);
        observable.subscribe(compositeObserver);
        this.disposables.add(compositeObserver);
    }

    /**
     * Loads the user's custom icon with Glide only when the user has premium or a trial and the
     * icon string is non-empty. In every other case it sets the built-in ic_float_button drawable.
     */
    public final void loadCustomIcon(View parent) {
        if (UserManager.hasPremiumOrTrial()) {
            if (UserManager.getUserExt().getCustomIcon().length() > 0) {
                View findViewById = parent.findViewById(com.ixbebex.i18n.R.id.floatingCustomIcon);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                Glide.with(service.getService()).load(UserManager.getUserExt().getCustomIcon()).into((ImageView) findViewById);
                return;
            }
        }
        ((RoundedImageView) parent.findViewById(com.ixbebex.i18n.R.id.floatingCustomIcon)).setImageResource(com.ixbebex.i18n.R.drawable.ic_float_button);
    }

    /**
     * Writes the collapse-time label and, when dynamicMax is true, moves the seek bar to match.
     * Each view is looked up on parent and skipped if absent, so a layout that holds only the
     * label also works. It is static, so it needs only a Context and a parent view.
     */
    public static void bindCollapseTime(Context context, View parent, int time, boolean dynamicMax) {
        TextView textView = (TextView) parent.findViewById(com.ixbebex.i18n.R.id.miniWindowCollapseValue);
        if (textView != null) {
            // The time fills the placeholder in label_bubble_auto_collapse_time_value, for example
            // 20.
            textView.setText(context.getString(com.ixbebex.i18n.R.string.label_bubble_auto_collapse_time_value, Integer.valueOf(time)));
        }
        if (!dynamicMax) {
            return;
        }
        // The view is cast to SeekBar but held as ProgressBar, because only setProgress is used.
        ProgressBar seekBar = (SeekBar) parent.findViewById(com.ixbebex.i18n.R.id.seekBarOfMiniWindowCollapse);
        // Examples: time 20 gives 20 / 5.0 − 1 = 3, time 5 gives 0, and a time such as 22 gives
        // 3.4, which is truncated to 3.
        if (seekBar != null) {
            // The seek bar works in 5-unit steps starting at 5
            seekBar.setProgress((int) ((time / 5.0d) - 1));
        }
    }
}
