/*
 * Handles the per-item action buttons in the agent list. Kind 0 asks for confirmation before
 * deletion, and any other kind sends a usability check to the item's server. The check requires a
 * logged-in pro user and shows a loading dialog. It then rebuilds the shared GalriMexNet
 * connection on the item URL and sends a UsabilityCheckRequest on an IO thread. Results return on
 * the main thread to a pair of UsabilityCheckCallback objects wrapped in ActionDispatcher, which
 * dismiss the loading dialog and post the outcome. adapter.editable chooses between
 * floating-window and ordinary dialogs throughout.
 */
package ui.galrimex;

import builders.MessageLiteBuilder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import api.messages.ProxyCallBuilder;
import app.callback.CancelListener;
import app.update.ReferralCallback;
import stream.StreamCallObservable;
import app.dialog.DialogHelper;
import floating.FloatingDialogs;
import app.helper.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mocr.ScreenTaskRouter;
import observers.CallbackObserver;
import app.util3.BaseDataBinderMapper;
import io.reactivex.Observable;
import session.SessionTag;
import io.grpc.Channel;
import io.grpc.CallOptions;
import io.reactivex.schedulers.Schedulers;
import user.UserManager;
import app.core.NtpObservable;
import app.ocr.server2.TaskRunnable;
import galrimex.GalriMexNet;
import app.activity.BackgroundExecutors;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import net.selvovia.grpc.UsabilityCheckRequest;

public final class GalriMexItemActionListener implements View.OnClickListener {
    // 0 asks to delete the item, anything else runs a usability check against it
    public final int kind;

    public final GalriMexAdapter adapter;

    public final GalriMexItem item;

    public final GalriMexListDialog listDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            // editable serves as the floating-window flag: it is passed to postShowMessage and
            // decides which loading dialog is used.
            boolean z = this.adapter.editable;
            Context context = this.adapter.context;
            UserManager userManager = UserManager.INSTANCE;
            if (!UserManager.isLoggedIn()) {
                String string = context.getString(R.string.tips_no_login);
                CommonUtils.postShowMessage(z, context, string, new Handler(Looper.getMainLooper()));
                return;
            } else if (!UserManager.isPro()) {
                String string2 = context.getString(R.string.title_trans_agent_pro_only);
                CommonUtils.postShowMessage(z, context, string2, new Handler(Looper.getMainLooper()));
                return;
            } else {
                if (z) {
                    FloatingWindowService windowService = FloatingWindowService.instance;
                    // If FloatingWindowService has no instance, the adapter's own context is used
                    // to host the loading dialog.
                    BaseDataBinderMapper.Companion.showLoadingDialog(windowService != null ? windowService.getFloatingContext() : context);
                } else {
                    // The cast to FragmentActivity throws when the context is not one; the
                    // exception is ignored, so the check still runs without a loading dialog.
                    try {
                        DialogHelper.showLoadingDialog((FragmentActivity) context, "");
                    } catch (Exception e) {
                    }
                }
                SessionTag config = GalriMexNet.client;
                // The shared connection is released and rebuilt on this item's URL, so later calls
                // through GalriMexNet go to this server.
                GalriMexNet.release();
                GalriMexNet.init(this.item.getUrl(), null);
                MessageLiteBuilder builder = UsabilityCheckRequest.newBuilder();
                // The request carries the current wall-clock time in milliseconds and the item's
                // engine code; ensureMutable is called before each setter so builder.instance can
                // be written.
                long currentTimeMillis = System.currentTimeMillis();
                builder.ensureMutable();
                UsabilityCheckRequest.setCtOn((UsabilityCheckRequest) builder.instance, currentTimeMillis);
                String engineCode = this.item.getEngineCode();
                builder.ensureMutable();
                UsabilityCheckRequest.setEngineCodeOn((UsabilityCheckRequest) builder.instance, engineCode);
                UsabilityCheckRequest request = (UsabilityCheckRequest) builder.build();
                GalriMexNet.refreshClient();
                // currentCall is read only after release, init and refreshClient have run, so the
                // stub is built on the channel that sequence leaves in place.
                Channel channel = GalriMexNet.currentCall;
                CallOptions settings = CallOptions.DEFAULT;
                ProxyCallBuilder stub = new ProxyCallBuilder(channel, settings);
                ReferralCallback requestCall = new ReferralCallback(request, 14);
                StreamCallObservable callTask = new StreamCallObservable(requestCall, stub, 60L, 3);
                Observable source = new NtpObservable(callTask, 0);
                ExecutorService service = BackgroundExecutors.executor;
                // subscribeOn moves the network call onto the IO scheduler and observeOn delivers
                // results on the main thread, where the callbacks dismiss dialogs and post
                // messages.
                Observable scheduled = source.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The two UsabilityCheckCallback constructors differ only in parameter order:
                // (adapter, listDialog) builds the kind 0 response handler and (listDialog,
                // adapter) the kind 1 error handler. ActionDispatcher kinds 1 and 2 both forward
                // to invoke.
                UsabilityCheckCallback successCallback = new UsabilityCheckCallback(this.adapter, this.listDialog);
                ActionDispatcher onSuccess = new ActionDispatcher(successCallback, 1);
                UsabilityCheckCallback errorCallback = new UsabilityCheckCallback(this.listDialog, this.adapter);
                ActionDispatcher onError = new ActionDispatcher(errorCallback, 2);
                ScreenTaskRouter onComplete = new ScreenTaskRouter(12);
                scheduled.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
                return;
            }
        } else {
            // Deletion needs no login or pro check; the confirm action is a TaskRunnable built
            // with kind 1, the item and the list dialog, and cancel goes to CancelListener kind 0.
            Context context2 = this.adapter.context;
            String string3 = context2.getString(R.string.title_trans_agent_confirm_delete);
            boolean z2 = this.adapter.editable;
            // When editable is false the notice goes through DialogHelper, otherwise through
            // FloatingDialogs; the text and both actions are the same.
            if (!z2) {
                DialogHelper.showNoticeDialog(context2, string3, new CancelListener(0), new TaskRunnable(1, this.item, this.listDialog));
            } else {
                FloatingDialogs.showNoticeDialog(context2, string3, new CancelListener(0), new TaskRunnable(1, this.item, this.listDialog));
            }
        }
    }

    public GalriMexItemActionListener(GalriMexAdapter galriMexAdapter, GalriMexItem galriMexItem, GalriMexListDialog galriMexListDialog, int i) {
        this.kind = i;
        this.adapter = galriMexAdapter;
        this.item = galriMexItem;
        this.listDialog = galriMexListDialog;
    }
}
