package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list item holders: a RecyclerView holder over the item's root view.
 */
public abstract class ResultHolder extends RecyclerView.ViewHolder {

    /**
     * itemView is the row's root view and is passed straight to RecyclerView.ViewHolder.
     */
    public ResultHolder(View itemView) {
        super(itemView);
    }
}
