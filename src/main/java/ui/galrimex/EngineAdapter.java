/*
 * Supplies one row per TranslateEngine to an AdapterView, showing each engine's name in small text
 * in the body colour. The list passed in is stored by reference rather than copied, and getCount
 * and getView read it on each call.
 */
package ui.galrimex;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;

import checks.Intrinsics;

import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.List;

import net.selvovia.grpc.TranslateEngine;

import app.view.BrowserDialogViews;

public final class EngineAdapter extends BaseAdapter {

    public final Context context;
    public final List engines;

    public EngineAdapter(Context context, ArrayList engines) {
        super();
        Intrinsics.OooO0o0(context, "context");
        Intrinsics.OooO0o0(engines, "engines");
        this.context = context;
        this.engines = engines;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public final int getCount() {
        return engines.size();
    }

    @Override
    public final Object getItem(int position) {
        return engines.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the item id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ContextWrapper wrapper = BaseApplication.instance;
        Intrinsics.checkNotNull(wrapper);
        LayoutInflater from = LayoutInflater.from(wrapper.getBaseContext());
        BrowserDialogViews views = BrowserDialogViews.inflate(from, parent);
        // Every element must be a TranslateEngine, or this cast fails.
        String name = ((TranslateEngine) engines.get(position)).getName();
        TextView textView = (TextView) views.textView;
        textView.setText(name);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 10sp.
        textView.setTextSize(2, 10.0f);
        int i = DensityUtils.state;
        textView.setTextColor(DensityUtils.getColor(context, R.color.text_body));
        LinearLayout root = (LinearLayout) views.root;
        Intrinsics.OooO0Oo(root, "getRoot(...)");
        return root;
    }
}
