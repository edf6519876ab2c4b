/*
 * Clickable text span that, when tapped, opens the coins help dialog with the stored context and
 * flag.
 */
package app.dialog;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Objects;

public final class LinkClickableSpan extends ClickableSpan {
    public final Context context;
    public final boolean enabled;

    public LinkClickableSpan(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The tapped widget must be non-null but is otherwise unused.
        Objects.requireNonNull(view, "widget");
        CoinsHelpDialog.show(this.context, this.enabled);
    }
}
