/*
 * Handles the result of saving an entry from AddGalriMexItemDialog. The owner's actionId decides
 * the result type: 0 expects a GalriMexItem and shows the update-success message, and any other
 * value expects a Long id and shows the add-success message. A null result shows only the
 * duplicate message. Otherwise the owner's item is described, a success toast is posted to the
 * main looper and the save is logged. The shared GalriMexListDialog, held through a static weak
 * reference, is then reused or created, shown and reloaded, and the owner's dialog is dismissed.
 * Both branches return Unit, so the returned value carries no information.
 */
package ui.galrimex;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.activity.Logger;
import app.dialog.ToastRunnable;
import app.helper.CommonUtils;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import galrimex.GalriMexItemUtil;

public final class ResultCallback implements functions.ResultCallback {
    /**
     * Chooses the branch in invoke: 0 casts the result to GalriMexItem, and any other value casts
     * it to Long.
     */
    public final int actionId;
    /**
     * Dialog whose item, context, accessibility flag, log tag and inner dialog are read or changed
     * by invoke.
     */
    public final AddGalriMexItemDialog owner;
    /**
     * Only its id is used, and only in the log line; the id logged is the view's, not the item's.
     */
    public final View view;

    public ResultCallback(AddGalriMexItemDialog owner, View view, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.actionId;
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        AddGalriMexItemDialog addGalriMexItemDialog = this.owner;
        switch (i2) {
            case 0:
                boolean accessibility = addGalriMexItemDialog.isAccessibility;
                GalriMexItem galriMexItem = (GalriMexItem) obj;
                // A null result shows the message from title_trans_agent_url_engine_dulplicate and
                // nothing else happens: the list is not refreshed and the owner dialog stays open.
                if (galriMexItem == null) {
                    CommonUtils.postShowMessage(accessibility, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_url_engine_dulplicate), new Handler(Looper.getMainLooper()));
                } else {
                    ArrayList arrayList = GalriMexItemUtil.items;
                    GalriMexItem galriMexItem2 = addGalriMexItemDialog.item;
                    // Throws NullPointerException if the owner has no item, before any toast or
                    // log line is produced.
                    Intrinsics.checkNotNull(galriMexItem2);
                    String describe = GalriMexItemUtil.describe(galriMexItem2);
                    Context context = addGalriMexItemDialog.getContext();
                    String string = addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_update_success, describe);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Posting through a main-looper Handler puts the toast on the UI thread
                    // whichever thread calls invoke.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, string, accessibility, 3));
                    Logger.info(addGalriMexItemDialog.logTag, "updateGalriMexItem success, id:" + view.getId() + ", name:" + describe);
                    Context mainContext = addGalriMexItemDialog.getContext();
                    // Reuse the main dialog while it is still alive, otherwise create a new one
                    Reference reference = GalriMexListDialog.instanceRef;
                    GalriMexListDialog mainDialog;
                    // get() is called again below, and a weak referent can be cleared between the
                    // two calls, which is why the dialog taken from it is checked for null before
                    // use.
                    if (reference != null && reference.get() != null) {
                        Reference current = GalriMexListDialog.instanceRef;
                        Intrinsics.checkNotNull(current);
                        mainDialog = (GalriMexListDialog) current.get();
                    } else {
                        GalriMexListDialog created = new GalriMexListDialog(mainContext, accessibility);
                        created.tag = "GalriMexMainDialog";
                        // The new dialog becomes the shared instance so later saves reuse it while
                        // it stays reachable; get() returns it here because created still holds it
                        // strongly.
                        mainDialog = (GalriMexListDialog) (GalriMexListDialog.instanceRef = new WeakReference<>(created)).get();
                    }
                    // Skipped only when the referent was cleared between the two reads above; the
                    // owner dialog is still dismissed after that.
                    if (mainDialog != null) {
                        mainDialog.show();
                        // The list shows the saved agent.
                        mainDialog.loadTransAgents();
                    }
                    // Dismissed last, so the list dialog is already showing when this dialog
                    // closes.
                    Dialog dialog = addGalriMexItemDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return unit;
            default:
                boolean accessibility2 = addGalriMexItemDialog.isAccessibility;
                Long l = (Long) obj;
                // A null id is handled like a null item: only the message is shown, the owner
                // stays open and its item gets no id.
                if (l == null) {
                    CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_url_engine_dulplicate), new Handler(Looper.getMainLooper()));
                } else {
                    GalriMexItem galriMexItem3 = addGalriMexItemDialog.item;
                    Intrinsics.checkNotNull(galriMexItem3);
                    // The returned id is stored on the owner's item before it is described; from
                    // here the steps mirror the GalriMexItem branch, with the add-success message
                    // and add log text.
                    galriMexItem3.setId(l);
                    ArrayList arrayList2 = GalriMexItemUtil.items;
                    GalriMexItem galriMexItem4 = addGalriMexItemDialog.item;
                    Intrinsics.checkNotNull(galriMexItem4);
                    String describe2 = GalriMexItemUtil.describe(galriMexItem4);
                    Context context2 = addGalriMexItemDialog.getContext();
                    String string2 = addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_add_success, describe2);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context2, string2, accessibility2, 3));
                    Logger.info(addGalriMexItemDialog.logTag, "addGalriMexItem success, id:" + view.getId() + ", name:" + describe2);
                    Context mainContext2 = addGalriMexItemDialog.getContext();
                    // Reuse the main dialog while it is still alive, otherwise create a new one
                    Reference reference2 = GalriMexListDialog.instanceRef;
                    GalriMexListDialog mainDialog2;
                    if (reference2 != null && reference2.get() != null) {
                        Reference current2 = GalriMexListDialog.instanceRef;
                        Intrinsics.checkNotNull(current2);
                        mainDialog2 = (GalriMexListDialog) current2.get();
                    } else {
                        GalriMexListDialog created2 = new GalriMexListDialog(mainContext2, accessibility2);
                        created2.tag = "GalriMexMainDialog";
                        mainDialog2 = (GalriMexListDialog) (GalriMexListDialog.instanceRef = new WeakReference<>(created2)).get();
                    }
                    if (mainDialog2 != null) {
                        mainDialog2.show();
                        // The list shows the saved agent.
                        mainDialog2.loadTransAgents();
                    }
                    Dialog dialog2 = addGalriMexItemDialog.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return unit;
        }
    }
}
