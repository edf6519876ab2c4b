/*
 * Builds one of two collapsible settings sections, chosen by the constructor's type. Type 0 shows
 * the chat layout, where a spinner picks an EditInputTransEntranceShowMode and a checkbox toggles
 * taking a screenshot in accessibility mode. Type 1 shows the overlay mask layout: buttons for the
 * common and comic presentation settings, a font-size checkbox, a spinner for
 * OverlayMaskTextTouchAction and two more checkboxes. Each spinner's starting item is read from
 * MMKV as an int and mapped back to an enum constant. The overlay branch also subscribes to
 * FlowDefaults.retryState, and refreshPreviews restyles the two preview images.
 */
package app.overlay.ui;

import app.callback2.DispatchingCallback;
import app.database.dao.MmkvHolder;
import app.glossary.PresentationConfig;
import app.provider.OverlayTextUtil;
import app.remoteconfig.CallbackDispatcher;
import app.task4.FlowDefaults;
import app.translate.AppState;
import app.ui.popup.SpinnerItemSelectedListener;
import app.ui.settings.SettingsCheckedChangeListener;
import app.util2.Validation;
import observers.CompositeObserver;
import collections.ListUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.EditInputTransEntranceShowMode;
import com.ixbebex.model.OverlayMaskTextTouchAction;
import com.ixbebex.model.PresentationConfigEnum;
import com.tencent.mmkv.MMKV;

import java.util.List;

public final class TransModeSection
        extends BaseSettingSection {
    /**
     * Assigned in bindViews and null until then.
     */
    public Spinner spinner;
    public final int type;
    /**
     * The enum constant the spinner starts on. It is NO from the constructor, then the stored
     * value once bindViews runs.
     */
    public Enum selected;
    /**
     * The list order is the spinner's position order, which the index search in bindViews relies
     * on.
     */
    public final List options;

    public TransModeSection(FloatingWindowService service, int type) {
        super(service);
        this.type = type;
        // Only type 1 gets the touch-action options; every other type, including 0, gets the seven
        // entrance modes.
        switch (type) {
            case 1: {
                OverlayMaskTextTouchAction action =
                        OverlayMaskTextTouchAction.NO;
                this.selected = action;
                this.options = ListUtils.listOf(
                        new OverlayMaskTextTouchAction[]{
                                action,
                                OverlayMaskTextTouchAction.ZOOM,
                                OverlayMaskTextTouchAction.DRAG
                        }
                );
                break;
            }
            default: {
                EditInputTransEntranceShowMode mode =
                        EditInputTransEntranceShowMode.NO;
                this.selected = mode;
                this.options = ListUtils.listOf(
                        new EditInputTransEntranceShowMode[]{
                                mode,
                                EditInputTransEntranceShowMode.LEFT,
                                EditInputTransEntranceShowMode.RIGHT,
                                EditInputTransEntranceShowMode.BOTTOM_LEFT,
                                EditInputTransEntranceShowMode.BOTTOM_RIGHT,
                                EditInputTransEntranceShowMode.TOP_CENTER,
                                EditInputTransEntranceShowMode.BOTTOM_CENTER
                        }
                );
                break;
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        // Type 0 maps to the chat layout and every other type to the overlay mask layout, so
        // options and layout line up for types 0 and 1.
        switch (this.type) {
            case 0:
                return R.layout.section_chat_trans_mode_setting;
            default:
                return R.layout.section_overlay_mask_setting;
        }
    }

    @Override
    public final void bindViews(View root) {
        switch (this.type) {
            case 0: {
                // ── 展開/收合 ───────────────────────────
                bindToggle(
                        root.findViewById(
                                R.id.csTitle
                        ),
                        (ImageView) root.findViewById(
                                R.id.csArrow
                        ),
                        root.findViewById(
                                R.id.csWrap
                        )
                );
                // LEFT is the default only when the key is missing; a stored int that matches no
                // constant falls back to NO below. With no key, LEFT.getValue() is read back and
                // matches LEFT, and the spinner opens at position 1.
                EditInputTransEntranceShowMode defaultMode =
                        EditInputTransEntranceShowMode.LEFT;
                int defaultValue = defaultMode.getValue();
                MMKV mmkv = MmkvHolder.mMMKV;
                int storedValue = mmkv.getInt(
                        "edit_input_trans_entrance_show_mode",
                        defaultValue
                );

                // 依存值找出對應項目，找不到時用 NO
                EditInputTransEntranceShowMode mode = null;
                for (EditInputTransEntranceShowMode candidate
                        : EditInputTransEntranceShowMode.values()) {
                    if (candidate.getValue() == storedValue) {
                        mode = candidate;
                        break;
                    }
                }
                if (mode == null) {
                    mode =
                            EditInputTransEntranceShowMode.NO;
                }
                this.selected = mode;

                View spinnerView =
                        root.findViewById(
                                R.id.editInputTransEntranceShowModeSpinner
                        );

                // The adapter and item listener receive this section plus their own codes, 0 and 2
                // here versus 3 and 5 in the overlay branch.
                this.spinner = (Spinner) spinnerView;
                this.spinner.setAdapter(
                        new ModeListAdapter(
                                this, 0
                        )
                );
                this.spinner.setOnItemSelectedListener(
                        new SpinnerItemSelectedListener(
                                this, 2
                        )
                );

                // Enum constants are singletons, so == is enough. selectedIndex would stay -1 only
                // if the matched constant were not in options.
                int selectedIndex = -1;
                int index = 0;
                for (Object option : this.options) {
                    if (option == this.selected) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                this.spinner.setSelection(selectedIndex);
                CheckBox needScreenshotBox =
                        root.findViewById(
                                R.id.a11yModeTransNeedTakeScreenshot
                        );
                // The stored value is cast and unboxed for setChecked, so it must be a non-null
                // Boolean.
                needScreenshotBox.setChecked(
                        (Boolean) AppState.a11yModeTransNeedTakeScreenshot.get()
                );
                needScreenshotBox.setOnCheckedChangeListener(
                        new SettingsCheckedChangeListener(
                                8
                        )
                );
                return;
            }
            default: {
                // ── 展開/收合 ───────────────────────────
                bindToggle(
                        root.findViewById(
                                R.id.omsTitle
                        ),
                        (ImageView) root.findViewById(
                                R.id.omsArrow
                        ),
                        root.findViewById(
                                R.id.omsWrap
                        )
                );
                // The common and comic presentation rows open their settings through the same
                // listener class, with codes 0 and 1.
                root.findViewById(
                        R.id.commonOverlayMaskTextPresentationSetting
                ).setOnClickListener(
                        new PresentationConfigClickListener(
                                this, 0
                        )
                );
                CheckBox normalizeFontSizes =
                        root.findViewById(
                                R.id.normalizeFontSizes
                        );
                // The box's checked state comes from the overlayEnabled field of the common
                // presentation config, and listener code 10 handles changes.
                normalizeFontSizes.setChecked(
                        (
                                (PresentationConfig) AppState
                                        .CommonOverlayPresentationConfig
                                        .get()
                        ).overlayEnabled
                );
                normalizeFontSizes.setOnCheckedChangeListener(
                        new SettingsCheckedChangeListener(
                                10
                        )
                );
                root.findViewById(
                        R.id.comicOverlayMaskTextPresentationSetting
                ).setOnClickListener(
                        new PresentationConfigClickListener(
                                this, 1
                        )
                );
                // Here NO is both the default for a missing key and the fallback for an unknown
                // value. A stored ZOOM value maps to ZOOM and opens the spinner at position 1.
                OverlayMaskTextTouchAction action =
                        OverlayMaskTextTouchAction.NO;
                int defaultValue = action.getValue();
                MMKV mmkv = MmkvHolder.mMMKV;
                int storedValue = mmkv.getInt(
                        "overlay_mask_text_touch_action",
                        defaultValue
                );

                // 依存值找出對應項目，找不到時用 NO
                OverlayMaskTextTouchAction storedAction = null;
                for (OverlayMaskTextTouchAction candidate
                        : OverlayMaskTextTouchAction.values()) {
                    if (candidate.getValue() == storedValue) {
                        storedAction = candidate;
                        break;
                    }
                }
                this.selected = storedAction != null ? storedAction : action;

                View spinnerView =
                        root.findViewById(
                                R.id.overlayMaskTextTouchActionSpinner
                        );

                this.spinner = (Spinner) spinnerView;
                this.spinner.setAdapter(
                        new ModeListAdapter(
                                this, 3
                        )
                );
                this.spinner.setOnItemSelectedListener(
                        new SpinnerItemSelectedListener(
                                this, 5
                        )
                );

                int selectedIndex = -1;
                int index = 0;
                for (Object option : this.options) {
                    if (option == this.selected) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                this.spinner.setSelection(selectedIndex);
                CheckBox mergeErasureBox =
                        root.findViewById(
                                R.id.multiLineBackgroundMergeErasure
                        );
                // As with the screenshot box, these values are unboxed and must be non-null
                // Booleans; each box reports changes through its own listener code, 11 and 12.
                mergeErasureBox.setChecked(
                        (Boolean) AppState.mergeErasure.get()
                );
                mergeErasureBox.setOnCheckedChangeListener(
                        new SettingsCheckedChangeListener(
                                11
                        )
                );
                CheckBox copyTextBox =
                        root.findViewById(
                                R.id.longPressTransCopyText
                        );
                copyTextBox.setChecked(
                        (Boolean) AppState.longPressTransCopy.get()
                );
                copyTextBox.setOnCheckedChangeListener(
                        new SettingsCheckedChangeListener(
                                12
                        )
                );
                // Only the overlay mask branch subscribes to retryState. Events reach
                // DispatchingCallback code 15 through CallbackDispatcher code 12, on the two
                // schedulers taken from Validation.
                CompositeObserver observer = new CompositeObserver(
                        new CallbackDispatcher(
                                new DispatchingCallback(
                                        this, 15
                                ),
                                12
                        ),
                        Validation.trampolineScheduler,
                        Validation.singleScheduler
                );
                FlowDefaults.retryState.subscribe(observer);
                // Kept in disposables, the only handle this class holds for ending the
                // subscription.
                this.disposables.add(observer);
                return;
            }
        }
    }

    /**
     * Does nothing while rootView is null. Otherwise it looks up the common and comic preview
     * images by id in rootView and restyles each with its PresentationConfigEnum, so it relies on
     * those views being present there.
     */
    public final void refreshPreviews() {
        View view = this.rootView;
        if(view != null) {
            OverlayTextUtil.applyPreviewStyle(this.service,PresentationConfigEnum.Common, view.findViewById(R.id.commonOverlayMaskTextPreviewImage));
            OverlayTextUtil.applyPreviewStyle(this.service,PresentationConfigEnum.Comic, view.findViewById(R.id.comicOverlayMaskTextPreviewImage));
        }
    }

}
