/*
 * Holds the icon, name, description, checkbox and recommended-icon views of one list row, looking
 * each one up once when the holder is built.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import adapter.ResultHolder;

import com.ixbebex.i18n.R;

public final class ItemViewHolder extends ResultHolder {

    public final TextView iconView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final CheckBox checkBox;
    public final TextView recommendedIconView;

    public ItemViewHolder(View itemView) {
        super(itemView);

        // Each cast assumes the row layout uses that widget type for the id. A wrong type throws
        // ClassCastException here, while a missing id leaves the field null.
        View child = itemView.findViewById(R.id.icon);
        this.iconView = (TextView) child;
        child = itemView.findViewById(R.id.name);
        this.nameView = (TextView) child;
        child = itemView.findViewById(R.id.description);
        this.descriptionView = (TextView) child;
        child = itemView.findViewById(R.id.checkbox);
        this.checkBox = (CheckBox) child;
        child = itemView.findViewById(R.id.recommendedIcon);
        this.recommendedIconView = (TextView) child;

    }


}
