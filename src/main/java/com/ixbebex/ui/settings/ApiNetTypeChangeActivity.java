/*
 * Shows a list screen for choosing the API network region. createBinding checks the recycler and
 * toolbar views and installs a RecyclerBinding. onCreate fills the regionItems pairs, sets the
 * toolbar title and back action, and attaches a vertical list adapter, with the list filled before
 * the adapter is created.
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
import com.ixbebex.model.ApiNetTypeEnum;
import com.google.android.material.datepicker.OooOOO_2;

import java.util.ArrayList;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.adapter.MultiTypeListAdapter;

import app.binding.RecyclerBinding;

import user.UserManager;

import app.dialog.BindingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.grpc.CoinHelpLlmBinding;

import kotlin.Pair;

public final class ApiNetTypeChangeActivity extends BindingActivity {
    public static final int CLASS_INIT;
    public final String tag;
    /**
     * Pairs of an ApiNetTypeEnum value and its display label, added in onCreate in the order
     * GLOBAL, CHINA_PRC, RUS. Each activity instance starts with an empty list.
     */
    public final ArrayList regionItems;

    static {
        CLASS_INIT = 0;
    }

    public ApiNetTypeChangeActivity() {
        this.tag = "ApiNetTypeChangeActivity";
        this.regionItems = new ArrayList();
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_api_net_type_change, null, false);
        // missingId tracks the lookup in progress, so the exception names the first missing view,
        // checking the recycler before the toolbar.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView != null) {
                CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbarView);
                // The cast needs the layout's root to be a LinearLayout.
                LinearLayout root = (LinearLayout) rootView;
                RecyclerBinding recyclerBinding = new RecyclerBinding(root, recyclerView, toolbarBinding);
                this.setContentView(root);
                return recyclerBinding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding reads below need this.binding to be set once this returns.
        super.onCreate(savedInstanceState);
        Pair globalItem = new Pair(ApiNetTypeEnum.GLOBAL, this.getString(R.string.label_net_region_global));
        this.regionItems.add(globalItem);
        this.regionItems.add(new Pair(ApiNetTypeEnum.CHINA_PRC, this.getString(R.string.label_net_region_cn)));
        this.regionItems.add(new Pair(ApiNetTypeEnum.RUS, this.getString(R.string.label_net_region_russia)));
        Objects.toString((ApiNetTypeEnum) app.translate.AppState.apiNetType.get(ApiNetTypeEnum.NotSpecified));
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((TextView) ((RecyclerBinding) currentBinding).innerBinding.titleView).setText(R.string.label_net_region);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) ((RecyclerBinding) currentBinding).innerBinding.backButton).setOnClickListener(new OooOOO_2(this, 21));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerBinding) currentBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerBinding) currentBinding).recyclerView.setAdapter(new MultiTypeListAdapter(this, 11));
    }
}
