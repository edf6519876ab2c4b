/*
 * Builds a collapsible settings section for a toolbar size choice. bindViews wires the header
 * toggle and hides the whole section when the OCR engine state is ACCESSIBILITY, showing it
 * otherwise. It then loads the saved size from AppState and sets up a spinner over the options 0,
 * 1 and 2. The spinner starts at the index of the saved size in sizeOptions, and the section's
 * setting row gets its own click listener.
 */
package app.overlay.ui;

import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.translate.AppState;
import app.ui.popup.SpinnerItemSelectedListener;
import collections.ListUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import java.util.List;

public  final class FixedIxvaVexSection
        extends BaseSettingSection {
    public Spinner toolbarSizeSpinner;
    public int toolbarSize;
    public final List sizeOptions;

    public FixedIxvaVexSection(FloatingWindowService service) {
        super(service);
        // Starts at 1, the same default used when AppState has no saved size; bindViews overwrites
        // it.
        this.toolbarSize = 1;
        this.sizeOptions = ListUtils.listOf(
                new Integer[]{0, 1, 2}
        );
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.section_fixed_area_trans_setting;
    }

    @Override
    public final void bindViews(View view) {
        bindToggle(
                view.findViewById(
                    R.id.fixedIxvaVexTitle
                ),
                (ImageView) view.findViewById(
                        R.id.fixedIxvaVexArrow
                ),
                view.findViewById(
                    R.id.fixedIxvaVexWrap
                )
        );

        // Visibility is set on the view passed in, so in ACCESSIBILITY mode the section disappears
        // while the listeners below are still attached.
        if(FlowDefaults.ocrEngineState.getState() == CyreRelMode.ACCESSIBILITY) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);

        }


        this.toolbarSize = ((Number) AppState
                        .toolbarSizeState
                        .getOrDefault(
                                1
                        )
                ).intValue();


        View spinnerView =
                (View) view.findViewById(
                    R.id.fixedIxvaVexToolbarSizeSpinner
                );

        this.toolbarSizeSpinner = (Spinner) spinnerView;
        this.toolbarSizeSpinner.setAdapter(
                new ModeListAdapter(
                        this, 1
                )
        );

        this.toolbarSizeSpinner.setOnItemSelectedListener(
                new SpinnerItemSelectedListener(
                        this, 3
                )
        );
        // Boxing to Integer lets indexOf match the Integer elements by equals. A saved size of 2
        // gives position 2, while a value outside 0 to 2 gives -1.
        Integer selectedSize = this.toolbarSize;
        this.toolbarSizeSpinner.setSelection(
                this.sizeOptions.indexOf(
                        selectedSize
                )
        );
        view.findViewById(
                R.id.fixedIxvaVexSetting
        ).setOnClickListener(
                new com.google.android.material.datepicker.OooOOO_2(
                        this, 9
                )
        );

    }
}
