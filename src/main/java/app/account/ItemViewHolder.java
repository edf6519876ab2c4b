/*
 * Holds a list row's title text and selection image. Both are looked up by id once, when the
 * holder is built, so binding code reuses the same view references.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import adapter.ResultHolder;

public final class ItemViewHolder extends ResultHolder {
    public final ImageView icon;
    public final TextView title;

    public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtTitle);
        // findViewById returns null when the layout lacks the id. This check throws at
        // construction instead of failing later, when the row is bound.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgSelected);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
    }
}
