/*
 * Holds the Object fields either of a settings view binding or of the tap-action settings dialog,
 * depending on the constructor and the type it records. A binding instance only hands back its
 * root view through getRoot. A type-8 instance fills items with six floating actions.
 * showRaltaTiaDialog then loads a tap mapping into pending, replaces any dialog still showing, and
 * may set the overlay window type. It then wires the buttons and the three spinners to listener
 * objects that receive this instance, and preselects each spinner from the mapping before showing
 * it. getActionLabel and getTapActionMapping serve those listeners and adapters, so pending must
 * be filled by showRaltaTiaDialog before any of them runs.
 */
package app.raltatia;



import app.ui.util.ApkReader;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.model.FloatingEventAction;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;

import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

import app.ui.settings.ActionSpinnerListener;
import app.ui.settings.BuyPromptClickListener;
import app.ui.settings.TapActionAdapter;
import app.ui.settings.TapMappingClickListener;





import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ocr.server.TaskRouter;

import app.layout.CyreRelMode;


import androidx.viewbinding.ViewBinding;






/**
 * Implements ViewBinding so that binding instances can be passed wherever a binding root is
 * expected, while the dialog role reuses the same Object fields under other meanings.
 */
public final class TapActionSettings implements ViewBinding {

    // What each field holds depends on the constructor used, recorded in type
    public final int type;
    /**
     * In the dialog role, owner holds the Dialog, pending the TapActionMapping, items the action
     * list, and auxiliary, handler and executor the single-tap, double-tap and long-press
     * spinners.
     */
    public Object auxiliary;
    public Object owner;
    public Object pending;
    public Object items;
    public Object executor;
    public Object handler;
    public String logDir;

    /**
     * Only type is set, so every Object field starts null and getRoot returns null for this
     * instance.
     */
    public TapActionSettings(int i, boolean z) {
        this.type = i;
    }

    /**
     * The caller picks type; getRoot later casts owner by that type, so the ViewGroup passed here
     * must match the cast used for it.
     */
    public TapActionSettings(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int i) {
        this.type = i;
        this.owner = viewGroup;
        this.items = view;
        this.pending = view2;
        this.auxiliary = view3;
        this.handler = view4;
        this.executor = view5;
    }

    /**
     * Keeps the root, both checkboxes, both spinners and the EditText; the ImageView, LinearLayout
     * and two TextViews are not stored.
     */
    public TapActionSettings(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, CheckBox checkBox, Spinner spinner, TextView textView, Spinner spinner2, CheckBox checkBox2, TextView textView2, EditText editText) {
        this.type = 6;
        this.owner = frameLayout;
        this.items = checkBox;
        this.pending = spinner;
        this.auxiliary = spinner2;
        this.handler = checkBox2;
        this.executor = editText;
    }

    /**
     * Type 8 only fills items with the six selectable tap actions. Their order here is the spinner
     * order that getActionLabel and showRaltaTiaDialog index into. Every other type builds the
     * reporting state instead: a SecureRandom, two lists, an executor and a started handler
     * thread.
     */
    public TapActionSettings(int i) {
        this.type = i;
        // Only type 8 is handled, so any other type leaves items null.
        switch (i) {
            case 8:
                this.items = ListUtils.listOf(new FloatingEventAction[]{FloatingEventAction.EVENT_FULL_SCREEN_TRANS, FloatingEventAction.EVENT_FIXED_AREA_SCREEN_TRANS, FloatingEventAction.EVENT_AREA_SCREEN_TRANS, FloatingEventAction.EVENT_EXPAND_FLOATING, FloatingEventAction.EVENT_AUTO_TRANS, FloatingEventAction.EVENT_ENHANCE_AREA_TRANSLATION});
                return;
        }
    }

    /**
     * Maps a spinner position to its label by indexing items, so i must lie within 0..5 or the
     * list get throws. For example, i = 1 reads EVENT_FIXED_AREA_SCREEN_TRANS and returns
     * label_help_trans_fixed_area, because the list order differs from the case order below.
     */
    public String getActionLabel(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        FloatingEventAction floatingEventAction = (FloatingEventAction) ((List) this.items).get(i);
        switch (floatingEventAction) {
            case EVENT_FULL_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_full);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_AREA_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_area);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_FIXED_AREA_SCREEN_TRANS:
                string = context.getString(R.string.label_help_trans_fixed_area);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_EXPAND_FLOATING:
                string = context.getString(R.string.title_floating_more_tools);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_AUTO_TRANS:
                string = context.getString(R.string.title_auto_trans);
                Intrinsics.checkNotNull(string);
                return string;
            case EVENT_ENHANCE_AREA_TRANSLATION:
                string = context.getString(R.string.label_help_trans_area_enhance);
                Intrinsics.checkNotNull(string);
                return string;
            default:
                // Covers any FloatingEventAction constant not named above, returning an
                // invalid-parameter tip instead of throwing.
                String string2 = context.getString(R.string.tips_param_invalid);
                Intrinsics.checkNotNull(string2);
                return string2;
        }
    }

    public void showRaltaTiaDialog(Context context, boolean ocrMode, TaskRouter call) {
        int i4;
        List actions = (List) this.items;
        // pending is replaced before any listener is attached, so every callback created below
        // reads the mapping loaded for this showing.
        this.pending = ApkReader.copyTapActionMapping();
        // A dialog that is still visible is dismissed and the callback receives FALSE before the
        // new dialog takes its place in owner. A stale dialog that is no longer showing is simply
        // overwritten.
        if (this.owner != null) {
            Dialog dialog = (Dialog) this.owner;
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = (Dialog) this.owner;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                this.owner = null;
                if (call != null) {
                    call.invoke(Boolean.FALSE);
                }
            }
        }
        Dialog dialog3 = new Dialog(context, R.style.WideDialog);
        this.owner = dialog3;
        dialog3.setContentView(R.layout.dialog_tap_actions_setting);
        // The window type is only changed in ocrMode; otherwise the dialog keeps its default
        // window type.
        if (ocrMode) {
            Object state = FlowDefaults.ocrEngineState.currentValue();
            // 2038 is TYPE_APPLICATION_OVERLAY, 2032 is TYPE_ACCESSIBILITY_OVERLAY
            if (state == CyreRelMode.OCR) {
                if (Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE)) {
                    if (context instanceof AccessibilityService) {
                        i4 = 2032;
                    } else {
                        i4 = 2038;
                    }
                } else {
                    i4 = 2038;
                }
            } else {
                if (context instanceof AccessibilityService) {
                    i4 = 2032;
                } else {
                    i4 = 2038;
                }
            }
            Dialog dialog4 = (Dialog) this.owner;
            Intrinsics.checkNotNull(dialog4);
            Window window = dialog4.getWindow();
            // getWindow may return null, in which case the type step is skipped rather than
            // throwing.
            if (window != null) {
                window.setType(i4);
            }
        }
        Dialog dialog5 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog5);
        ((TextView) dialog5.findViewById(R.id.btn_secondary)).setOnClickListener(new TapMappingClickListener(this, call, 0));
        Dialog dialog6 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog6);
        ((TextView) dialog6.findViewById(R.id.btn_primary)).setOnClickListener(new BuyPromptClickListener(this, context, ocrMode, call));
        Dialog dialog7 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog7);
        ((TextView) dialog7.findViewById(R.id.reset)).setOnClickListener(new TapMappingClickListener(this, call, 1));
        Dialog dialog8 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog8);
        ((CheckBox) dialog8.findViewById(R.id.vibratorEnable)).setChecked(getTapActionMapping().getTapVibratorEnable());
        Dialog dialog9 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog9);
        ((CheckBox) dialog9.findViewById(R.id.vibratorEnable)).setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 2));

        Dialog dialog12 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog12);
        // checkNotNullExpressionValue throws if the layout lacks this id, so the spinner fields
        // are non-null once these lookups pass.
        View findViewById = dialog12.findViewById(R.id.singeTapSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.auxiliary = (Spinner) findViewById;
        Dialog dialog14 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog14);
        View findViewById2 = dialog14.findViewById(R.id.doubleTapSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.handler = (Spinner) findViewById2;
        Dialog dialog16 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog16);
        View findViewById3 = dialog16.findViewById(R.id.longPressSpinner);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.executor = (Spinner) findViewById3;
        Spinner spinner = (Spinner) this.auxiliary;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }
        // Each spinner gets its own adapter built on this instance, so all three list the same
        // items in the same order.
        spinner.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner2 = (Spinner) this.handler;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        spinner2.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner3 = (Spinner) this.executor;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        spinner3.setAdapter(new TapActionAdapter(this, context));
        Spinner spinner4 = (Spinner) this.auxiliary;
        if (spinner4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }
        // The trailing 1, 2 and 3 tell ActionSpinnerListener which gesture, single tap, double tap
        // or long press, the spinner edits.
        spinner4.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 1));
        Spinner spinner5 = (Spinner) this.handler;
        if (spinner5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        spinner5.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 2));
        Spinner spinner6 = (Spinner) this.executor;
        if (spinner6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        spinner6.setOnItemSelectedListener(new ActionSpinnerListener(this, context, 3));

        Spinner spinner7 = (Spinner) this.auxiliary;
        int i5 = -1;
        if (spinner7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            throw null;
        }

        // Finds the first position whose action value equals the stored single-tap action. For
        // example, a stored value equal to EVENT_AREA_SCREEN_TRANS.getValue() stops at index 2,
        // while a value matching none of the six leaves i5 at -1.
        Iterator iterator8 = actions.iterator();
        int index8 = 0;
        while (true) {
            if (iterator8.hasNext()) {
                int value8 = ((FloatingEventAction) iterator8.next()).getValue();
                if (value8 == this.getTapActionMapping().getSingeTapAction()) {
                    i5 = index8;
                    break;
                }
                index8++;
            } else {
                break;
            }
        }
        spinner7.setSelection(i5);

        Spinner spinner9 = (Spinner) this.handler;
        if (spinner9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
            throw null;
        }
        // i5 is reset so that an unmatched double-tap value gives -1 instead of reusing the
        // single-tap index.
        i5 = -1;
        Iterator iterator10 = actions.iterator();
        int index10 = 0;
        while (true) {
            if (iterator10.hasNext()) {
                int value10 = ((FloatingEventAction) iterator10.next()).getValue();
                // The mapping is read again on each pass; pending does not change during this
                // loop, so each read returns the same mapping.
                if (value10 == this.getTapActionMapping().getDoubleTapAction()) {
                    i5 = index10;
                    break;
                }
                index10++;
            } else {
                break;
            }

        }
        spinner9.setSelection(i5);

        Spinner spinner11 = (Spinner) this.executor;
        if (spinner11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
            throw null;
        }
        // Same reset and search as above, now matched against the long-press action.
        i5 = -1;
        Iterator iterator12 = actions.iterator();
        int index12 = 0;
        while (true) {
            if (iterator12.hasNext()) {
                int value12 = ((FloatingEventAction) iterator12.next()).getValue();
                if (value12 == this.getTapActionMapping().getLongPressAction()) {
                    i5 = index12;
                    break;
                }
                index12++;
            } else {
                break;
            }
        }
        spinner11.setSelection(i5);
        Dialog dialog15 = (Dialog) this.owner;
        Intrinsics.checkNotNull(dialog15);
        // The dialog is shown only after the window type, listeners, adapters and selections are
        // all in place.
        dialog15.show();
    }

    /**
     * Throws when pending holds no mapping; showRaltaTiaDialog fills it before any listener can
     * call this.
     */
    public TapActionMapping getTapActionMapping() {
        TapActionMapping tempTapActionMapping2 = (TapActionMapping) this.pending;
        if (tempTapActionMapping2 != null) {
            return tempTapActionMapping2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tempTapActionMapping");
        throw null;
    }

    @Override
    public View getRoot() {
        // Casts owner to the layout class expected for each type; cases 4 and 6 and every other
        // type use FrameLayout, and a null owner returns null.
        switch (this.type) {
            case 3:
                return (CoordinatorLayout) owner;
            case 4:
                return (FrameLayout) owner;
            case 5:
                return (LinearLayout) owner;
            case 6:
                return (FrameLayout) owner;
            default:
                return (FrameLayout) owner;
        }
    }
}
