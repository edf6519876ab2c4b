/*
 * Shows the light and dark mode choice list. onCreate fills modes with two code-label pairs, then
 * sets up the toolbar and list through the ListBinding2 that createBinding inflated, checked and
 * set as content.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.google.android.material.datepicker.OooOOO_2;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.adapter.MultiTypeListAdapter;

import app.binding.ListBinding2;

import app.dialog.BindingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.grpc.CoinHelpLlmBinding;

import kotlin.Pair;

public final class AppUiModeChangeActivity extends BindingActivity {
    public static final int CLASS_INIT;
    /**
     * Pairs of an integer mode code and its label, added in onCreate: 16 with the light label,
     * then 32 with the dark label.
     */
    public final ArrayList modes = new ArrayList();

    static {
        CLASS_INIT = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // modes is filled after super.onCreate and before the adapter is attached at the end.
        super.onCreate(savedInstanceState);
        Pair mode = new Pair(16, this.getString(R.string.label_uimode_light));
        this.modes.add(mode);
        mode = new Pair(32, this.getString(R.string.label_uimode_dark));
        this.modes.add(mode);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((TextView) ((ListBinding2) currentBinding).nestedBinding.titleView).setText(R.string.title_uimode);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) ((ListBinding2) currentBinding).nestedBinding.backButton).setOnClickListener(new OooOOO_2(this, 23));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ListBinding2) currentBinding).list.setLayoutManager(new LinearLayoutManager(this));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ListBinding2) currentBinding).list.setAdapter(new MultiTypeListAdapter(this, 13));
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_uimode_change, null, false);
        // missingId follows the lookup in progress, so the thrown message names the first absent
        // view, checking recyclerView before toolbar.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView != null) {
                CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbarView);
                // The cast needs the layout's root to be a LinearLayout.
                LinearLayout root = (LinearLayout) rootView;
                ListBinding2 listBinding = new ListBinding2(root, recyclerView, toolbarBinding);
                this.setContentView(root);
                return listBinding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
