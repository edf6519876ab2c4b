/*
 * A settings dialog for translation and OCR that inflates its layout, fills two mode spinners, and
 * wires switches, a glossary label, a text-layout selector, preview images and a reduction-ratio
 * seekbar. onCreate builds translateModeViewer before the view exists. onViewCreated then reads it
 * together with stored values from AppState, MmkvHolder and UserGlossaryManager to set each
 * control's starting state before attaching listeners. Several FlowDefaults streams are subscribed
 * with OverlayActionHandler instances that receive this dialog. Some subscriptions end with the
 * fragment lifecycle and others when the view is destroyed. onDestroy releases resources first and
 * then runs onDismissCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.PresentationConfigEnum;
import com.ixbebex.proto.UserGlossary;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Objects;

import base.BaseDialog;
import app.subscribe.ObservableWrapper;
import app.lifecycle.LifecycleBinding;
import app.scope.Consumer2;
import functions.Action;
import app.consumer.CallbackConsumer;
import app.scope.ScopeBinder;
import app.viewscope.ViewScopes;
import app.selection.SelectionCallback;
import app.activity.Logger;
import app.task4.FlowDefaults;
import app.database.dao.MmkvHolder;
import app.ui.settings.FloatingSettingsSeekListener;
import app.ui.settings.SettingsCheckedChangeListener;
import app.overlay.ui.ModeListAdapter;
import app.overlay.ui.AutoMergeCheckListener;
import app.translate.AppState;
import app.translate.UserGlossaryManager;
import app.layout.Orientation;
import app.layout.LayoutTypeHelper;
import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateModeList;
import app.engine.select.TranslateMode;
import app.provider.OverlayTextUtil;

public final class TransSettingDialog extends BaseDialog {

    /**
     * Run from onDestroy after releaseResources, and only when it is non-null.
     */
    public Action onDismissCallback;

    public Spinner ocrModeSpinner;
    public Spinner translateModeSpinner;
    /**
     * Starts as AUTO. onViewCreated overwrites it from the stored "comic_optimization" id, and
     * updateTextLayoutType overwrites it again from LayoutTypeHelper.
     */
    public Orientation textLayoutType = Orientation.AUTO;
    public OcrModeList ocrModeViewer;
    public TranslateModeList translateModeViewer;

    /**
     * Shows progress divided by 10 as a decimal, so progress 15 is formatted as "1.5". The seekbar
     * is moved only when updateSeekbar is true. Both views must exist in the given dialog.
     */
    public static void updateReductionRatio(int progress, Dialog dialog, Context ctx, boolean updateSeekbar) {
        TextView value = dialog.findViewById(R.id.localAccurateScreenShotReductionRatioValue);
        value.setText(ctx.getString(R.string.title_resize_reduction_ratio_simple, progress / 10d + ""));
        if (updateSeekbar) {
            SeekBar seekBar = dialog.findViewById(R.id.seekBarOfLocalAccurateScreenShotReductionRatio);
            seekBar.setProgress(progress);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container.
        return inflater.inflate(R.layout.dialog_trans_setting, container, false);
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyleRes(R.style.WideDialog);
        // Built here, before onViewCreated, because onViewCreated reads its translateMode and
        // translateModes to fill the spinner.
        this.translateModeViewer = new TranslateModeList(28, requireContext(), false);
    }

    @Override 
    public void onViewCreated(View v) {
        TextView close = v.findViewById(R.id.btn_primary);
        close.setOnClickListener(new OptionClickListener(this, 0));

        translateModeSpinner = (Spinner) v.findViewById(R.id.translateModeSpinner);
        // The adapter must be set before selectTranslateModeItem runs, since setSelection indexes
        // into the adapter's rows.
        translateModeAdapter = new ModeListAdapter(translateModeViewer, 7);
        getTranslateModeSpinner().setAdapter(translateModeAdapter);
        getTranslateModeSpinner().setOnItemSelectedListener(
                new EngineSpinnerListener(translateModeViewer, getTranslateModeSpinner(), null, 6));

        Logger.log("TSTD", "bindAction, translateMode:" + translateModeViewer.translateMode + ", size:" + translateModeViewer.translateModes.size());
        selectTranslateModeItem();


        // Reads the stored int id under "comic_optimization", defaulting to 0. requireNonNull
        // throws if fromId returns null for that id.
        textLayoutType = Objects.requireNonNull(Orientation.fromId(MmkvHolder.mMMKV.getInt("comic_optimization", 0)));
        textLayoutType.toString();
        this.updateTextLayoutType(v);

        mDialog.findViewById(R.id.textLayoutTypeSelect).setOnClickListener(new OptionClickListener(this, 6));

        // skip(1L) drops the first emission, so the handler runs only for later pageIndexState
        // values. The subscription is bound to the fragment lifecycle with the default events.
        new ObservableWrapper(0, FlowDefaults.pageIndexState.skip(1L),
                (Consumer2) ScopeBinder.bind(new LifecycleBinding(getLifecycle(), LifecycleBinding.DEFAULT_EVENTS)).completable)
                .subscribe(new CallbackConsumer(new OverlayActionHandler(this, 0), 26));

        SwitchMaterial autoMerge = v.findViewById(R.id.autoMergeMultiLines);
        // Uses true when no value is stored.
        autoMerge.setChecked((Boolean) AppState.autoMergeEnabled.getValue(true));
        autoMerge.setOnCheckedChangeListener(new AutoMergeCheckListener(this, v, 1));

        TextView glossary = mDialog.findViewById(R.id.glossary);
        UserGlossary used = UserGlossaryManager.currentGlossary;
        // A current glossary with id 3 is shown as "#3 " followed by its unique name. With no
        // glossary the label reads "#0 " plus the localized none text.
        glossary.setText(used != null ? "#" + used.getId() + " " + used.getUniqueName() : "#0 " + getString(R.string.glossary_used_none));
        // Bound until the view lifecycle reaches ON_DESTROY, so it ends with the view rather than
        // with the fragment.
        new ObservableWrapper(0, FlowDefaults.timestampState,
                (Consumer2) ViewScopes.bindUntil(this, getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY).completable)
                .subscribe(new CallbackConsumer(new OverlayActionHandler(this, 1), 27));

        mDialog.findViewById(R.id.glossarySelect).setOnClickListener(new OptionClickListener(this, 2));
        mDialog.findViewById(R.id.glossaryHelp).setOnClickListener(new OptionClickListener(this, 3));
        mDialog.findViewById(R.id.commonOverlayMaskTextPresentationSetting).setOnClickListener(new OptionClickListener(this, 4));
        mDialog.findViewById(R.id.comicOverlayMaskTextPresentationSetting).setOnClickListener(new OptionClickListener(this, 5));
        OverlayTextUtil.applyPreviewStyle(requireContext(), PresentationConfigEnum.Common, mDialog.findViewById(R.id.commonOverlayMaskTextPreviewImage));
        OverlayTextUtil.applyPreviewStyle(requireContext(), PresentationConfigEnum.Comic, mDialog.findViewById(R.id.comicOverlayMaskTextPreviewImage));

        // Bound to the fragment lifecycle, as is the pageIndexState subscription above.
        new ObservableWrapper(0, FlowDefaults.retryState,
                (Consumer2) ScopeBinder.bind(new LifecycleBinding(getLifecycle(), LifecycleBinding.DEFAULT_EVENTS)).completable)
                .subscribe(new CallbackConsumer(new OverlayActionHandler(this, 3), 28));
        // Unlike translateModeViewer, this list is created in onViewCreated. getOcrModeSpinner and
        // ocrModeAdapter are usable only after these lines run.
        this.ocrModeViewer = new OcrModeList(false, false, requireContext());
        this.ocrModeSpinner = mDialog.findViewById(R.id.ocrModeSpinner);
        this.ocrModeAdapter = new ModeListAdapter(this.ocrModeViewer, 6);
        getOcrModeSpinner().setAdapter(ocrModeAdapter);
        getOcrModeSpinner().setOnItemSelectedListener(
                new EngineSpinnerListener(this.ocrModeViewer,
                        getOcrModeSpinner(),
                        (kotlin.jvm.functions.Function1) new SelectionCallback(4),
                        (kotlin.jvm.functions.Function1) new SelectionCallback(5),
                        0));
        OcrEngineType ocrMode = ocrModeViewer.ocrMode;
        Logger.log("TSTD", "bindAction, ocrMode:" + ocrMode + ", size:" + ocrModeViewer.ocrModes.size());
        // Selection happens after the adapter is set, so the row index refers to the adapter's
        // rows.
        ocrModeViewer.selectCurrentMode(getOcrModeSpinner());


        // As with pageIndexState, skip(1L) ignores the first emitted count, and the subscription
        // ends when the view is destroyed.
        new ObservableWrapper(0, FlowDefaults.countState.skip(1L),
                (Consumer2) ViewScopes.bindUntil(this, getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY).completable)
                .subscribe(new CallbackConsumer(new OverlayActionHandler(this, 4), 29));

        SwitchMaterial convertToLowercaseBeforeTranslating = mDialog.findViewById(R.id.convertToLowercaseBeforeTranslating);
        convertToLowercaseBeforeTranslating.setChecked((Boolean) AppState.lowercaseEnabled.get());
        convertToLowercaseBeforeTranslating.setOnCheckedChangeListener(new SettingsCheckedChangeListener(13));
        mDialog.findViewById(R.id.convertToLowercaseBeforeTranslatingHelp).setOnClickListener(new OptionClickListener(this, 7));

        // The stored ratio is pushed to the label and seekbar before the change listener is
        // attached. The initial setProgress therefore does not reach FloatingSettingsSeekListener.
        updateReductionRatio(AppState.localAccurateReductionRatio.get(), mDialog, requireContext(), true);
        SeekBar seekBar = mDialog.findViewById(R.id.seekBarOfLocalAccurateScreenShotReductionRatio);
        seekBar.setOnSeekBarChangeListener(new FloatingSettingsSeekListener(this, 7));
        mDialog.findViewById(R.id.localAccurateScreenShotReductionRatioHelp).setOnClickListener(new OptionClickListener(this, 1));
    }

    @Override 
    public void onResume() {
        super.onResume();
        @SuppressWarnings("unused")
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // mDialog and its window can both be null here, and then the layout is left unchanged.
        if (this.mDialog != null) {
            Window window = this.mDialog.getWindow();
            if (window != null) {
                // Applied on every resume, so the window is sized to its content each time the
                // dialog returns to the foreground.
                window.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override 
    public void onDestroy() {
        // Resources are released before the callback runs, so the callback sees the dialog already
        // torn down.
        releaseResources();
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
    }

    @Override 
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Marks the dialog as cancelable before returning it.
        setCancelable(true);
        return dialog;
    }

    public ModeListAdapter ocrModeAdapter;
    public ModeListAdapter translateModeAdapter;

    /**
     * Throws NullPointerException if called before onViewCreated has assigned the spinner.
     */
    public Spinner getOcrModeSpinner() {
        return Objects.requireNonNull(ocrModeSpinner);
    }
    public Spinner getTranslateModeSpinner() {
        return Objects.requireNonNull(translateModeSpinner);
    }

    /**
     * Selects the spinner row that matches translateModeViewer.translateMode. Mode 100 has several
     * rows, so its row is picked by also matching galriMexItemId against the stored agent id.
     * When nothing matches, selectIndex stays -1 and is passed to setSelection as is.
     */
    public void selectTranslateModeItem() {
        // index counts the rows scanned. For example, with row types [3, 7, 100] and translateMode
        // 7, the loop stops at the second row and selectIndex becomes 1.
        int index = 0;
        int selectIndex = -1;
        if (translateModeViewer.translateMode != 100) {
            for (TranslateMode item : translateModeViewer.translateModes) {
                if (item.getType() == translateModeViewer.translateMode) {
                    selectIndex = index;
                    break;
                }
                index++;
            }
            this.getTranslateModeSpinner().setSelection(selectIndex);

        } else {
            for (TranslateMode item : translateModeViewer.translateModes) {
                if (item.getType() == translateModeViewer.translateMode
                        && Objects.equals(item.galriMexItemId, AppState.galriMexItemId.get())) {
                    selectIndex = index;
                    break;
                }
                index++;
            }
            this.getTranslateModeSpinner().setSelection(selectIndex);
        }
    }

    /**
     * With a null view, the method falls back to the dialog window's decor view. If that is also
     * unavailable, nothing is updated.
     */
    public void updateTextLayoutType(View v) {
        if (v == null) {
            Dialog dialog = mDialog;
            Window window = dialog != null ? dialog.getWindow() : null;
            v = window != null ? window.getDecorView() : null;
        }
        if (v != null) {
            // Reloads the type from LayoutTypeHelper rather than reusing the value set in
            // onViewCreated, so a later call reflects the latest stored choice.
            textLayoutType = LayoutTypeHelper.loadLayoutType();
            TextView icon = v.findViewById(R.id.textLayoutTypeIcon);
            TextView name = v.findViewById(R.id.textLayoutTypeName);

            // The icon and name are applied only when both views are found in v.
            if (icon != null && name != null) {
                LayoutTypeHelper.applyLayoutIcon(requireContext(), icon, textLayoutType);
                LayoutTypeHelper.applyLayoutText(requireContext(), name, textLayoutType);
            }
        }
    }

}
