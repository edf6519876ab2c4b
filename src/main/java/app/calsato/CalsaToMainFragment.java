/*
 * Shows the saved photo translations in a RecyclerView with swipe handling, and gates camera use
 * behind a one-time permission notice and privacy acceptance. refreshPhotos runs the database
 * query on a background scheduler and delivers results on the main thread through a ResultObserver
 * stored in subscription. That field holds at most one live query: each refresh disposes the
 * previous one, and onDestroyView disposes it and clears it. onCreateView builds the binding,
 * wires insets, buttons, adapter and swipe helper, then starts the first load. runAndClear reloads
 * the list after the superclass's work.
 */
package app.calsato;

import app.callback.CancelListener;
import app.databinding.FragmentCameraTransBinding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import app.insets.PendingTasks;
import app.activity.ActivityStack;
import app.activity.BackgroundExecutors;
import app.adapter.MultiTypeListAdapter;
import analytics.AnalyticsEvents;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import androidx.core.view.ViewCompat;
import app.consumer.CallbackConsumer;
import app.database.dao.MmkvHolder;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import app.database.dao.EntityDeletionOrUpdateAdapter;
import app.dialog.DialogHelper;
import io.reactivex.internal.disposables.DisposableHelper;
import functions.Action;
import app.handlers.ResultHandler;
import app.ocr.callbacks.DispatchFunction;
import app.helper.CommonUtils;
import io.reactivex.Observable;
import observers.ResultObserver;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.scheduler.SchedulerProvider;
import androidx.viewbinding.ViewBindings;
import app.rx.Schedulers;

public final class CalsaToMainFragment extends app.insets.PendingTasks {
    public MultiTypeListAdapter adapter;
    public FragmentCameraTransBinding binding;
    /**
     * The live query's observer. It is null when no query was started or after the view was
     * destroyed.
     */
    public ResultObserver subscription;
    public RecyclerView recyclerView;
    public final String tag = "CalsaToMainFragment";
    public final ArrayList items = new ArrayList();

    // Re-queries the saved photo translations and replaces the current subscription.
    public static void refreshPhotos(CalsaToMainFragment fragment) {
        ResultObserver subscription = fragment.subscription;
        // Disposing first stops a slower, older query from delivering results after a newer one
        // has started.
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
        }
        AppDatabase database = AppDatabase.getInstance();
        CalsaToItemDao dao;
        ResultObserver observer;
        // If the database or DAO is missing, no query runs and the field becomes null, so later
        // disposals have nothing to act on.
        if (database != null && (dao = database.calsaToItemDao()) != null) {
            Observable source = EntityDeletionOrUpdateAdapter.executeInScope(((CalsaToItemDaoImpl) dao).database, new DispatchFunction(27)).toObservable();
            ExecutorService service = BackgroundExecutors.executor;
            // The query runs off the main thread, and results are handed back on the main thread
            // so the handlers can touch views.
            Observable chain = source.subscribeOn(Schedulers.background).observeOn(SchedulerProvider.mainThread());
            ResultHandler resultHandler = new ResultHandler(fragment, 6);
            CallbackConsumer onResult = new CallbackConsumer(resultHandler, 18);
            LoadErrorHandler errorHandler = new LoadErrorHandler(0);
            CallbackConsumer onError = new CallbackConsumer(errorHandler, 19);
            // Successful results go to the ResultHandler bound to this fragment, and errors go to
            // LoadErrorHandler.
            observer = new ResultObserver(onResult, onError);
            chain.subscribe(observer);
        } else {
            observer = null;
        }
        fragment.subscription = observer;
    }

    public final void checkCameraPermissionNotice() {
        // A hidden or detached fragment shows no dialog and starts no navigation.
        if (isHidden() || isDetached()) {
            return;
        }
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        MMKV mmkv = MmkvHolder.mMMKV;
        // MmkvHolder.mMMKV must be initialized before this runs; otherwise this throws instead of
        // falling back to a default.
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // Once the notice flag is set, the dialog is skipped and the NavigationAction goes
        // straight through the privacy gate.
        if (mmkv.getBoolean("has_notice_camera_permission", false)) {
            requirePrivacyAccepted(new NavigationAction(0, this));
            return;
        }
        Context context = requireContext();
        String string = requireContext().getString(R.string.title_notice);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String notice = getString(R.string.label_notice_camera_permission);
        Intrinsics.checkNotNullExpressionValue(notice, "getString(...)");
        String string2 = requireContext().getString(R.string.title_cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        CancelListener cancelClickListener = new CancelListener(0);
        String string3 = requireContext().getString(R.string.title_confirm);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Confirm runs ConfirmClickListener 0 and cancel runs CancelClickListener. The two floats and the
        // trailing 1 are passed through to the dialog helper as given.
        DialogHelper.showCustomActionDialog(context, string, notice, string2, cancelClickListener, string3, new ConfirmClickListener(0, this), 22.0f, 18.0f, 1);
    }

    public final File getCalsaToDir() {
        // Only builds the path of the photo_trans folder under the app's internal files directory;
        // constructing a File does not create the folder.
        return new File(requireActivity().getFilesDir(), "photo_trans");
    }

    /**
     * Runs action right away when the privacy flag is set. Otherwise it shows a centered rejection
     * toast and sends the user back to the main activity without running action.
     */
    public final void requirePrivacyAccepted(Action action) {
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        if (mmkv.getBoolean("main_privacy_accept", false)) {
            action.invoke();
            return;
        }
        Context context = requireContext();
        Toast toast = new Toast(context);
        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_rejection_privacy_guide);
        CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 1);
        ActivityStack activityStack = ActivityStack.instance;
        BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
        // Nothing is done when no BaseMainActivity is on the stack or it is finishing or
        // destroyed, so a dying activity is never reused.
        if (baseMainActivity == null || baseMainActivity.isDestroyed() || baseMainActivity.isFinishing()) {
            return;
        }
        // Finishes every activity above the main one, then lets the main activity rebuild its
        // content.
        ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
        baseMainActivity.setupContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn, and i is set to the id being checked before
        // each lookup. If the recyclerView lookup fails, for example, i is R.id.recyclerView and
        // the exception names that resource.
        View inflate = inflater.inflate(R.layout.fragment_camera_trans, viewGroup, false);
        int i = R.id.mainWrap;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mainWrap);
        if (linearLayout != null) {
            i = R.id.calsaToBt2;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.calsaToBt2);
            if (textView != null) {
                i = R.id.calsaToZipBt;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.calsaToZipBt);
                if (textView2 != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.topWrap;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.topWrap);
                        if (frameLayout != null) {
                            FrameLayout frameLayout2 = (FrameLayout) inflate;
                            this.binding = new FragmentCameraTransBinding(frameLayout2, linearLayout, textView, textView2, recyclerView, frameLayout, 7);
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "getRoot(...)");
                            // Insets listeners are attached only on API 29 and later, one on the
                            // top bar and one on the main content, each with its own listener
                            // type.
                            if (Build.VERSION.SDK_INT >= 29) {
                                FragmentCameraTransBinding ocrModeCompareBinding = this.binding;
                                Intrinsics.checkNotNull(ocrModeCompareBinding);
                                FrameLayout topWrap = (FrameLayout) ocrModeCompareBinding.topWrap;
                                InsetsPaddingListener listener = new InsetsPaddingListener(0, this);
                                ViewCompat.setOnApplyWindowInsetsListener(topWrap, listener);
                                FragmentCameraTransBinding ocrModeCompareBinding2 = this.binding;
                                Intrinsics.checkNotNull(ocrModeCompareBinding2);
                                LinearLayout mainWrap = (LinearLayout) ocrModeCompareBinding2.mainWrap;
                                InsetsPaddingListener listener2 = new InsetsPaddingListener(1, this);
                                ViewCompat.setOnApplyWindowInsetsListener(mainWrap, listener2);
                            }
                            FragmentCameraTransBinding ocrModeCompareBinding3 = this.binding;
                            Intrinsics.checkNotNull(ocrModeCompareBinding3);
                            ((TextView) ocrModeCompareBinding3.primaryButton).setOnClickListener(new ResultClickListener(0, this));
                            FragmentCameraTransBinding ocrModeCompareBinding4 = this.binding;
                            Intrinsics.checkNotNull(ocrModeCompareBinding4);
                            ((TextView) ocrModeCompareBinding4.secondaryButton).setOnClickListener(new ResultClickListener(1, this));
                            FragmentCameraTransBinding ocrModeCompareBinding5 = this.binding;
                            Intrinsics.checkNotNull(ocrModeCompareBinding5);
                            this.recyclerView = (RecyclerView) ocrModeCompareBinding5.listView;
                            this.adapter = new MultiTypeListAdapter(this, 5);
                            RecyclerView recyclerView2 = this.recyclerView;
                            Intrinsics.checkNotNull(recyclerView2);
                            requireContext();
                            // LinearLayoutManager with just a context lays items out in a vertical
                            // list.
                            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                            RecyclerView recyclerView3 = this.recyclerView;
                            Intrinsics.checkNotNull(recyclerView3);
                            recyclerView3.setAdapter(this.adapter);
                            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TransItemTouchCallback(this));
                            // Attaches the swipe helper to the list, detaching it from any list it was on before.
                            itemTouchHelper.attachToRecyclerView(this.recyclerView);
                            // The first load starts only after the adapter is attached, so
                            // delivered rows have somewhere to go.
                            refreshPhotos(this);
                            AnalyticsEvents.user_click_photo_trans_tab.report();
                            return frameLayout2;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Disposing before super stops a main-thread result from reaching views that are being
        // torn down. Nulling the field leaves nothing stale for a later refresh to dispose.
        ResultObserver subscription = this.subscription;
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
            this.subscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void runAndClear() {
        super.runAndClear();
        // The list is re-queried after the superclass's runAndClear has run.
        refreshPhotos(this);
    }
}
