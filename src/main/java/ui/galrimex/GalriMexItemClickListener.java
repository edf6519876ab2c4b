/*
 * Opens AddGalriMexItemDialog for an existing list item. Kind 0 first requires a logged-in pro
 * user and hands the dialog a copy of the item, so the dialog works on a separate object rather
 * than the adapter's item. Any other kind skips those checks and passes the item itself. Both
 * paths do nothing while AddGalriMexItemDialog.dialogVisible is set.
 */
package ui.galrimex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import app.helper.CommonUtils;
import user.UserManager;

public final class GalriMexItemClickListener implements View.OnClickListener {
    // 0 opens an editor on a copy of the item, anything else edits the item itself
    public final int kind;

    public final GalriMexAdapter adapter;

    public final GalriMexItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddGalriMexItemDialog addGalriMexItemDialog;
        AddGalriMexItemDialog addGalriMexItemDialog2 = null;
        if (this.kind != 0) {
            GalriMexAdapter galriMexAdapter = this.adapter;
            Context context = galriMexAdapter.context;
            boolean z = galriMexAdapter.editable;
            // For a nonzero kind no login or pro check runs here, and the dialog gets the original
            // item, so any change the dialog makes to it affects the same object the adapter
            // holds.
            if (!AddGalriMexItemDialog.dialogVisible && (addGalriMexItemDialog = new AddGalriMexItemDialog(context, z, this.item)) != null) {
                addGalriMexItemDialog2 = addGalriMexItemDialog;
            }
            if (addGalriMexItemDialog2 != null) {
                addGalriMexItemDialog2.showDialog();
                return;
            }
            return;
        }
        GalriMexAdapter galriMexAdapter2 = this.adapter;
        boolean z2 = galriMexAdapter2.editable;
        Context context2 = galriMexAdapter2.context;
        UserManager userManager = UserManager.INSTANCE;
        // Login is checked before pro status; each failure posts its own message and opens no
        // dialog.
        if (!UserManager.isLoggedIn()) {
            String string = context2.getString(R.string.tips_no_login);
            CommonUtils.postShowMessage(z2, context2, string, new Handler(Looper.getMainLooper()));
            return;
        }
        if (!UserManager.isPro()) {
            String string2 = context2.getString(R.string.title_trans_agent_pro_only);
            CommonUtils.postShowMessage(z2, context2, string2, new Handler(Looper.getMainLooper()));
            return;
        }
        // The copy is made only after both checks pass, so a refused click allocates nothing.
        GalriMexItem copy = this.item.copy();
        if (!AddGalriMexItemDialog.dialogVisible) {
            addGalriMexItemDialog2 = new AddGalriMexItemDialog(context2, z2, copy);
        }
        if (addGalriMexItemDialog2 != null) {
            addGalriMexItemDialog2.showDialog();
        }
    }

    public GalriMexItemClickListener(GalriMexAdapter galriMexAdapter, GalriMexItem galriMexItem, int i) {
        this.kind = i;
        this.adapter = galriMexAdapter;
        this.item = galriMexItem;
    }
}
