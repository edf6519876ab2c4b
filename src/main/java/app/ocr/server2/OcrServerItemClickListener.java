/*
 * Opens an OcrServerAddDialog on one row's server item when clicked, using the adapter's context
 * and toast flag. Mode 0 needs a logged-in user and hands the dialog the item's copy(). Any other
 * mode hands over the cached item itself. A dialog is built only while OcrServerAddDialog.showing
 * is false, so a click during a shown dialog does nothing.
 */
package app.ocr.server2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;

import app.helper.CommonUtils;
import user.UserManager;

public final class OcrServerItemClickListener
implements View.OnClickListener {
    /**
     * 0 selects the login-checked copy path, and any other value selects the direct path. The
     * adapter passes 0 and 1.
     */
    public final int mode;
    public final OcrServerAdapter adapter;
    public final OcrServerItem item;

    public OcrServerItemClickListener(OcrServerAdapter ocrServerAdapter, OcrServerItem ocrServerItem, int n) {
        this.mode = n;
        this.adapter = ocrServerAdapter;
        this.item = ocrServerItem;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        // Stays null when a dialog is already showing, and the later null checks rely on that to
        // skip initView.
        OcrServerAddDialog ocrServerAddDialog = null;
        OcrServerItem ocrServerItem = this.item;
        OcrServerAdapter ocrServerAdapter = this.adapter;
        switch (currentMode) {
            case 0: {
                // Opens the dialog on a copy of the item; requires a logged-in user
                boolean bl = ocrServerAdapter.enableToast;
                Context context = ocrServerAdapter.context;
                UserManager userManager = UserManager.INSTANCE;
                // Without a login, only a "not logged in" message is posted on the main looper and
                // no dialog is created.
                if (!UserManager.isLoggedIn()) {
                    String string2 = context.getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(bl, context, string2, new Handler(Looper.getMainLooper()));
                } else {
                    // The dialog receives the value of copy() rather than the object listed in the
                    // cache.
                    OcrServerItem itemCopy = ocrServerItem.copy();
                    if (!OcrServerAddDialog.showing) {
                        ocrServerAddDialog = new OcrServerAddDialog(context, bl);
                        ocrServerAddDialog.serverItem = itemCopy;
                        ocrServerAddDialog.logTag = "AddOcrPartnerItemDialog";
                    }
                    if (ocrServerAddDialog != null) {
                        ocrServerAddDialog.initView();
                    }
                }
                return;
            }
            default: {
                // Opens the dialog on the item itself
                Context context = ocrServerAdapter.context;
                boolean bl = ocrServerAdapter.enableToast;
                if (!OcrServerAddDialog.showing) {
                    ocrServerAddDialog = new OcrServerAddDialog(context, bl);
                    // Here the dialog receives the same object that the cache and the row hold.
                    ocrServerAddDialog.serverItem = ocrServerItem;
                    ocrServerAddDialog.logTag = "AddOcrPartnerItemDialog";
                }
                if (ocrServerAddDialog != null) {
                    ocrServerAddDialog.initView();
                }
                return;
            }
        }
    }
}
