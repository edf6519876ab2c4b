/*
 * Holds the views of a search screen: an input field, an image named viewClear, a RecyclerView, a
 * SmartRefreshLayout, an empty-result text, a CommonStateLayout and a nested CoinHelpLlmBinding.
 * The constructor stores each view in a final field by position, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.floating.view.CommonStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class SearchLayoutBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final EditText searchEdit;
    public final LinearLayout rootView;
    public final TextView tvEmpty;
    public final ImageView viewClear;
    public final CommonStateLayout viewNetError;

    /**
     * The eight arguments map one-to-one onto the fields in the order given, with the nested
     * binding last.
     */
    public SearchLayoutBinding(LinearLayout linearLayout, EditText editText, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, CommonStateLayout commonStateLayout, CoinHelpLlmBinding coinHelpLlmBinding) {
        this.rootView = linearLayout;
        this.searchEdit = editText;
        this.viewClear = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tvEmpty = textView;
        this.viewNetError = commonStateLayout;
        this.innerBinding = coinHelpLlmBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
