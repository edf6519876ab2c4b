/*
 * Pairs a LinearLayout root and a RecyclerView with a nested CoinHelpLlmBinding, so one object
 * gives access to this screen's list and to that second binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;
import androidx.viewbinding.ViewBinding;

  public final class ListBinding2 implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CoinHelpLlmBinding nestedBinding;

    public ListBinding2(@NonNull final android.widget.LinearLayout root, @NonNull final RecyclerView list, @NonNull final CoinHelpLlmBinding nestedBinding) {
        this.root = root;
        this.list = list;
        this.nestedBinding = nestedBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Only root is returned; views held by the nested binding are reached through
        // nestedBinding, not through this method.
        return root;
    }
  }
