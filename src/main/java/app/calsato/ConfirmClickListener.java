/*
 * Runs one step of the photo-translation flow on the main fragment, selected by action. Step 0
 * records that the camera-permission notice was shown and then asks for the privacy check before
 * navigating. Steps 1, 2 and 3 chain into a delete-all-history sequence: step 1 shows a loading
 * dialog on the main thread and hands step 2 to the io executor. Step 2 deletes the photo
 * directory and runs a database transaction, then posts step 3 back to the main looper. Step 3
 * empties the list, refreshes the adapter and dismisses the loading dialog.
 */
package app.calsato;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.activity.Logger;
import app.adapter.MultiTypeListAdapter;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import app.fragment.FragmentLookup;
import app.ocr.callbacks.DispatchFunction;
import app.rx.Schedulers;
import app.transaction.RoomTransactionRunner;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import app.database.dao.MmkvHolder;
import com.ixbebex.db.AppDatabase;
import com.tencent.mmkv.MMKV;

public final class ConfirmClickListener implements Runnable {

    // Selects which step of the flow this runnable performs.
    public final int action;

    public final CalsaToMainFragment host;

    public ConfirmClickListener(int action, CalsaToMainFragment presenter) {
        this.action = action;
        this.host = presenter;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                CalsaToMainFragment dialogHost = host;
                MMKV mmkv = MmkvHolder.mMMKV;

                // The flag is written before the detached check, so the notice counts as shown
                // even when the fragment is already leaving and no navigation follows.
                mmkv.putBoolean("has_notice_camera_permission", true);
                if (dialogHost.isDetached() || dialogHost.isRemoving()) {
                    return;
                }

                // Posting to the view defers the privacy check until the view's pending work has
                // run; NavigationAction(0) is what runs once privacy is accepted.
                dialogHost.requireView().post(() -> dialogHost.requirePrivacyAccepted(new NavigationAction(0, dialogHost)));
                return;
            }
            case 1: {
                CalsaToMainFragment dialogHost = host;
                Logger.log(dialogHost.tag, "delete all photo trans history");
                DialogHelper.showLoadingDialog(dialogHost.requireActivity(), "");
                final ConfirmClickListener next = new ConfirmClickListener(2, dialogHost);
                // Step 2 deletes files and touches the database, so it runs on the io executor
                // rather than the main thread that showed the dialog.
                Schedulers.io.execute(next);
                return;
            }

            case 2: {
                CalsaToMainFragment presenter = this.host;
                Logger.deleteRecursively(presenter.getCalsaToDir());
                AppDatabase appDatabase = AppDatabase.getInstance();
                // If there is no database or no DAO, the transaction is skipped, but step 3 is
                // still posted, so the list is cleared and the loading dialog is closed either
                // way.
                if (appDatabase != null) {
                    CalsaToItemDao transJobDao = appDatabase.getTransJobDao();
                    if (transJobDao != null) {
                        CalsaToItemDaoImpl calsaToItemDaoImpl = (CalsaToItemDaoImpl) transJobDao;
                        DispatchFunction callback = new DispatchFunction(26);
                        RoomTransactionRunner.execute(calsaToItemDaoImpl.database, callback);
                    }
                }
                // The list is cleared on the main looper, right before the adapter is told.
                new Handler(Looper.getMainLooper()).post(new ConfirmClickListener(3, presenter));
                break;
            }
            default: {
                final CalsaToMainFragment dialogHost = this.host;
                final MultiTypeListAdapter adapter = dialogHost.adapter;
                // The backing list is cleared before the adapter is notified, so the refresh binds
                // against an empty list.
                dialogHost.items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                FragmentActivity activity = dialogHost.getActivity();
                // The dialog is only looked up and dismissed while the activity is neither
                // destroyed nor finishing; otherwise the list is still cleared but the dialog is
                // left as it is.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    Fragment fragment = FragmentLookup.findFragmentByTag(activity, "getSupportFragmentManager(...)",
                            "CommonLoadingDialog");
                    DialogFragment loadingDialog;
                    // Only a LoadingDialogFragment under the tag "CommonLoadingDialog" is
                    // dismissed; any other fragment under that tag, or none, leaves nothing to
                    // close.
                    if (fragment instanceof LoadingDialogFragment) {
                        loadingDialog = (LoadingDialogFragment) fragment;
                    } else {
                        loadingDialog = null;
                    }
                    if (loadingDialog != null) {
                        System.currentTimeMillis();
                        loadingDialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
