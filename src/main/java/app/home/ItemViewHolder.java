/*
 * Holds the six child views of one list row, looked up once when the holder is created so binding
 * code can reach them without searching again. The row layout must contain every id looked up
 * here: a missing id stops construction with an exception mentioning findViewById, and a view of
 * another type fails its cast.
 */
package app.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import adapter.ResultHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends ResultHolder {
    public final CheckBox checkBox;
    public final TextView description;
    public final TextView icon;
    public final FrameLayout itemRoot;
    public final TextView name;
    public final TextView recommendedIcon;

    public ItemViewHolder(View view) {
        // The base holder receives the row view first; each lookup below searches only inside that
        // view.
        super(view);
        View findViewById = view.findViewById(R.id.itemRoot);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.itemRoot = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.icon = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.name = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.description = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.checkBox = (CheckBox) findViewById5;
        View findViewById6 = view.findViewById(R.id.recommendedIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        // recommendedIcon is cast to TextView, not ImageView, so the layout must declare that id
        // on a text view.
        this.recommendedIcon = (TextView) findViewById6;
    }
}
