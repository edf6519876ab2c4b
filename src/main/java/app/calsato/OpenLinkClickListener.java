/*
 * Copies text out of a block result dialog on tap: id 0 passes the dialog's origin text to
 * AppUtils.copyOriginText, and any other id passes the translated text to copyTranslatedText. The
 * text is read from the dialog at tap time, and the context is the one given at construction.
 */
package app.calsato;

import android.content.Context;
import android.view.View;

import app.locale.AppUtils;

public final class OpenLinkClickListener implements View.OnClickListener {
    // 0 handles the origin text, anything else the translated text
    public final int id;
    public final Context context;
    public final TransBlockResultDialog dialog;

    public OpenLinkClickListener(Context context, TransBlockResultDialog transBlockResultDialog, int i) {
        this.id = i;
        this.context = context;
        this.dialog = transBlockResultDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        Context context = this.context;
        TransBlockResultDialog transBlockResultDialog = this.dialog;
        switch (i) {
            case 0:
                AppUtils.copyOriginText(context, transBlockResultDialog.getOriginText());
                return;
            default:
                AppUtils.copyTranslatedText(context, transBlockResultDialog.getTransText());
                return;
        }
    }
}
