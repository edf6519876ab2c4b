/*
 * Result callback for saving an OCR server item, with kind choosing update (0) or add (any other
 * value). A null result posts an error message and leaves the dialog open. A non-null result posts
 * a success toast naming the dialog's serverItem and logs the save. It then reloads the list in
 * the OcrServerPresenter held through a weak reference, creating one if that reference is empty,
 * and finally dismisses the dialog. The add branch first writes the returned id into serverItem.
 */
package app.ocr.server2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.activity.Logger;
import functions.ResultCallback;
import app.dialog.ToastRunnable;
import app.helper.CommonUtils;
import app.ocr.OcrServerItemUtils;

public final class OcrItemSaveCallback implements ResultCallback {
    /**
     * Kind 0 expects an OcrServerItem argument and other kinds expect a Long id; an argument of
     * the other type throws ClassCastException.
     */
    public final int kind;

    public final OcrServerAddDialog dialog;
    public final View view;

    public OcrItemSaveCallback(OcrServerAddDialog dialog, View view, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                OcrServerAddDialog dialog = this.dialog;
                View view = this.view;
                final boolean cancelable_b = dialog.cancelable;
                // A null item means the update was refused: only the error message is posted and
                // the dialog stays open.
                OcrServerItem eveItem = (OcrServerItem) p0;

                String tips = "";
                Context context_a = dialog.getContext();
                if (eveItem == null) {
                    tips = dialog.getContext().getString(R.string.title_trans_agent_url_engine_dulplicate);
                    CommonUtils.postShowMessage(cancelable_b, context_a, tips, new Handler(Looper.getMainLooper()));
                } else {
                    // The name comes from dialog.serverItem, not from the returned item.
                    String name = OcrServerItemUtils.describe(dialog.serverItem);
                    Context context_b = dialog.getContext();
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_update_success, new Object[]{name});
                    // Posted to the main looper so the toast runs on the UI thread whatever thread
                    // invoke is called on.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context_b, tips, cancelable_b, 3));
                    // view.getId() logs the Android view id of the clicked view, not the server
                    // item id.
                    Logger.info(dialog.logTag, "updateOcrServerItem success, id:" + view.getId() + ", name:" + name);

                    // Reuse the main dialog while it is still alive, otherwise create it
                    Context context_c = dialog.getContext();
                    Reference reference = OcrServerPresenter.instanceRef;
                    OcrServerPresenter instance;
                    // The presenter is weakly held and may have been collected; a new one is
                    // created and stored, and get() right after creation is non-null because
                    // created still holds it.
                    if (reference != null && reference.get() != null) {
                        instance = (OcrServerPresenter) OcrServerPresenter.instanceRef.get();
                    } else {
                        OcrServerPresenter created = new OcrServerPresenter(context_c, cancelable_b);
                        created.title = "OcrPartnerMainDialog";
                        OcrServerPresenter.instanceRef = new WeakReference<>(created);
                        instance = (OcrServerPresenter) OcrServerPresenter.instanceRef.get();
                    }
                    if (instance != null) instance.loadItems();
                    // The dialog is dismissed only after the list reload has been started.
                    if (dialog.dialog != null) dialog.dialog.dismiss();
                }
                // ResultCallback returns Object, so Unit is returned in both branches.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                OcrServerAddDialog dialog = this.dialog;
                View view = this.view;
                final boolean cancelable_b = dialog.cancelable;
                Long eveId = (Long) p0;

                String tips = "";
                Context context_a = dialog.getContext();
                // A null id means the add was refused, so nothing is refreshed.
                if (eveId == null) {
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_url_dulplicate);
                    CommonUtils.postShowMessage(cancelable_b, context_a, tips, new Handler(Looper.getMainLooper()));
                } else {
                    // serverItem must be non-null here; the id is set before describe so the name
                    // and the reloaded list see the new id.
                    dialog.serverItem.setId(eveId);
                    String name = OcrServerItemUtils.describe(dialog.serverItem);
                    Context context_b = dialog.getContext();
                    tips = dialog.getContext().getString(R.string.title_ocr_windows_add_success, new Object[]{name});
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context_b, tips, cancelable_b, 3));
                    Logger.info(dialog.logTag, "addOcrServerItem success, id:" + view.getId() + ", name:" + name);

                    // Reuse the main dialog while it is still alive, otherwise create it
                    Context context_c = dialog.getContext();
                    Reference reference = OcrServerPresenter.instanceRef;
                    OcrServerPresenter instance;
                    if (reference != null && reference.get() != null) {
                        instance = (OcrServerPresenter) OcrServerPresenter.instanceRef.get();
                    } else {
                        OcrServerPresenter created = new OcrServerPresenter(context_c, cancelable_b);
                        created.title = "OcrPartnerMainDialog";
                        OcrServerPresenter.instanceRef = new WeakReference<>(created);
                        instance = (OcrServerPresenter) OcrServerPresenter.instanceRef.get();
                    }
                    if (instance != null) instance.loadItems();
                    if (dialog.dialog != null) dialog.dialog.dismiss();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
