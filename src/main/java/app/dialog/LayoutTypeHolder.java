package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import adapter.ResultHolder;

/**
 * One row of the text layout type picker (layout item_text_layout_type): the type's title, its
 * icon and description, the column icon and the selected box. The holder finds its views itself.
 */
public final class LayoutTypeHolder extends ResultHolder {
    public final TextView titleView;
    public final TextView iconView;
    public final TextView descriptionView;
    public final View columnIcon;
    public final CheckBox checkBox;

    public LayoutTypeHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an ID missing from the row layout. Nothing checks this, so
        // a missing view fails only when first used.
        this.titleView = itemView.findViewById(R.id.name);
        this.iconView = itemView.findViewById(R.id.icon);
        this.descriptionView = itemView.findViewById(R.id.description);
        this.columnIcon = itemView.findViewById(R.id.columnIcon);
        this.checkBox = itemView.findViewById(R.id.checkbox);
    }
}
