/*
 * Handles the two buttons of AddGalriMexItemDialog, and actionId chooses which one: 0 resets the
 * owner's engine state and sends an AgentInfoRequest built from the entered url and key, and any
 * other value validates the form and starts a save. Both branches first require a logged-in pro
 * user, a valid url and a 16-character key, and each failed check posts one message and returns.
 * The request branch runs its network call on the io scheduler and hands the outcome to consumers
 * on the main thread. The save branch needs engines filled and checked false, then runs a
 * duplicate check in the background whose continuation is GalriMexSubmitAction.
 */
package ui.galrimex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import app.account.ActionConsumer;
import app.util3.BaseDataBinderMapper;
import app.callback.OcrModeCompareBinding;
import app.dialog.DialogHelper;
import app.dispatch.SwitchDispatcher;
import app.helper.CommonUtils;
import app.mocr.ScreenTaskRouter;
import app.ocr.server.TaskRouter;
import user.UserManager;
import app.task.DuplicateCheckTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import galrimex.GalriMexItemUtil;
import galrimex.GalriMexNet;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import api.messages.CallerBuilder;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Callable;
import messages.AgentInfoRequestBuilder;
import observers.CompositeObserver;

import java.nio.charset.Charset;
import java.util.ArrayList;

import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.TranslateEngine;

public final class SaveClickListener implements View.OnClickListener {
    /**
     * 0 selects the request branch, and any other value selects the save branch.
     */
    public final int actionId;
    public final AddGalriMexItemDialog owner;
    /**
     * Form binding shared with the owner; callback is cast to the url field, listener to the key
     * field and language to the engine spinner.
     */
    public final OcrModeCompareBinding binding;

    public SaveClickListener(AddGalriMexItemDialog owner, OcrModeCompareBinding binding, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        OcrModeCompareBinding viewBinding = this.binding;
        switch (i) {
            case 0:
                AddGalriMexItemDialog addGalriMexItemDialog = this.owner;
                boolean accessibility = addGalriMexItemDialog.isAccessibility;
                // Checks stop at the first failure, so a logged-in pro user with an empty url gets
                // only the url_invalid message, whatever the key holds.
                if (UserManager.isLoggedIn()) {
                    if (UserManager.isPro()) {
                        String url = ((EditText) viewBinding.callback).getText().toString();
                        String key = ((EditText) viewBinding.listener).getText().toString();
                        // In this branch the url is used as typed, without trimming, both for
                        // validation and for the network setup below.
                        if (url.length() != 0 && AddGalriMexItemDialog.isValidUrl(url)) {
                            // The key must be exactly 16 chars and not all whitespace: a 15-char
                            // key, or 16 spaces, gets security_key_invalid.
                            if (!StringsKt.isBlank(key) && key.length() == 16) {
                                // The save branch needs engines non-empty and checked false, so
                                // any engine list left from an earlier request is dropped before
                                // this one starts.
                                addGalriMexItemDialog.checked = false;
                                addGalriMexItemDialog.engines.clear();
                                Context context = addGalriMexItemDialog.getContext();
                                Intrinsics.checkNotNullParameter(context, "context");
                                // In accessibility mode the loading dialog uses the floating
                                // window service's context while that service exists, and the
                                // dialog context otherwise.
                                if (accessibility) {
                                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                                    BaseDataBinderMapper.Companion.showLoadingDialog(floatingWindowService != null ? floatingWindowService.getFloatingContext() : context);
                                } else {
                                    // The cast fails when the dialog context is not a
                                    // FragmentActivity; the exception is swallowed, so the request
                                    // still goes out without a loading dialog.
                                    try {
                                        DialogHelper.showLoadingDialog((FragmentActivity) context, "");
                                    } catch (Exception ignored) {
                                    }
                                }
                                // The network helper is released and re-initialised with the
                                // entered url before refreshClient and currentCall are used below.
                                GalriMexNet.release();
                                GalriMexNet.init(url, null);
                                // The current time in milliseconds, as a decimal string, is sent
                                // as the plaintext field and also passed with the key bytes to the
                                // native encoder, whose Base64 output becomes the ciphertext
                                // field.
                                String timestamp = String.valueOf(System.currentTimeMillis());
                                Charset charset = Charsets.UTF_8;
                                byte[] bytes = timestamp.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                byte[] keyBytes = key.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                                byte[] agentEncoded = NativeLib.INSTANCE.agent_encode(bytes, keyBytes);
                                // Flag 0 is Base64.DEFAULT, which wraps long output into lines and
                                // ends it with a newline, so encodedKey contains those line
                                // breaks.
                                byte[] encode = Base64.encode(agentEncoded, 0);
                                Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                                Charset utf8 = Charset.forName("utf-8");
                                Intrinsics.checkNotNullExpressionValue(utf8, "forName(...)");
                                String encodedKey = new String(encode, utf8);
                                AgentInfoRequestBuilder builder = AgentInfoRequest.newBuilder();
                                Context context2 = addGalriMexItemDialog.getContext();
                                Intrinsics.checkNotNullParameter(context2, "context");
                                // App version code, 0 when it cannot be read
                                long versionCode;
                                try {
                                    PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                                    Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                                    // getLongVersionCode exists from API 28; older devices fall
                                    // back to the int versionCode field.
                                    versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    versionCode = 0L;
                                }
                                // Each field write into builder.instance is preceded by
                                // ensureMutable; keep that pairing when adding fields.
                                builder.ensureMutable();
                                AgentInfoRequest.applyClientVersion(builder.instance, versionCode);
                                builder.ensureMutable();
                                AgentInfoRequest.applyPlaintext(builder.instance, timestamp);
                                builder.ensureMutable();
                                AgentInfoRequest.applyCiphertext(builder.instance, encodedKey);
                                AgentInfoRequest agentInfoRequest = (AgentInfoRequest) builder.build();
                                // refreshClient runs before currentCall is read, and the stub is
                                // built on the channel that call leaves in place.
                                GalriMexNet.refreshClient();
                                ManagedChannel channel = GalriMexNet.currentCall;
                                CallOptions callOptions = CallOptions.DEFAULT;
                                CallerBuilder stub = new CallerBuilder(channel, callOptions);
                                TaskRouter agentInfoCall = new TaskRouter(agentInfoRequest, 4);
                                // Wrapping the call in a Callable means nothing is sent until the
                                // Observable is subscribed below.
                                Callable requestCall = () -> agentInfoCall.invoke(stub);
                                // Blocking request runs in the background, results are delivered on the main thread
                                Observable observable = Observable.fromCallable(requestCall);
                                Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                // Success goes to a consumer built with the owner, url and
                                // binding, errors go to one built with the owner, and completion
                                // goes to a third action; the numeric arguments are passed through
                                // unchanged.
                                SwitchDispatcher switchDispatcher = new SwitchDispatcher(addGalriMexItemDialog, url, viewBinding, 18);
                                ActionConsumer resultConsumer = new ActionConsumer(switchDispatcher, 27);
                                TaskRouter taskRouter = new TaskRouter(addGalriMexItemDialog, 13);
                                ActionConsumer errorConsumer = new ActionConsumer(taskRouter, 28);
                                ScreenTaskRouter completeAction = new ScreenTaskRouter(11);
                                scheduled.subscribe(new CompositeObserver(resultConsumer, errorConsumer, completeAction));
                                return;
                            }
                            CommonUtils.postShowMessage(accessibility, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_security_key_invalid), new Handler(Looper.getMainLooper()));
                            return;
                        } else {
                            CommonUtils.postShowMessage(accessibility, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_url_invalid), new Handler(Looper.getMainLooper()));
                            return;
                        }
                    } else {
                        CommonUtils.postShowMessage(accessibility, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.title_trans_agent_pro_only), new Handler(Looper.getMainLooper()));
                        return;
                    }
                } else {
                    CommonUtils.postShowMessage(accessibility, addGalriMexItemDialog.getContext(), addGalriMexItemDialog.getContext().getString(R.string.tips_no_login), new Handler(Looper.getMainLooper()));
                    return;
                }
            default:
                AddGalriMexItemDialog addGalriMexItemDialog2 = this.owner;
                boolean accessibility2 = addGalriMexItemDialog2.isAccessibility;
                if (UserManager.isLoggedIn()) {
                    if (UserManager.isPro()) {
                        // In this branch surrounding whitespace is removed from the url before it
                        // is validated and handed on for saving.
                        String url2 = StringsKt.trim((CharSequence) ((EditText) viewBinding.callback).getText().toString()).toString();
                        Spinner spinner = (Spinner) viewBinding.language;
                        String key2 = ((EditText) viewBinding.listener).getText().toString();
                        if (url2.length() != 0 && AddGalriMexItemDialog.isValidUrl(url2)) {
                            ArrayList arrayList = addGalriMexItemDialog2.engines;
                            if (!StringsKt.isBlank(key2) && key2.length() == 16) {
                                // A true checked flag blocks saving with the url_changed message;
                                // the request branch is the place shown that sets it back to
                                // false.
                                if (addGalriMexItemDialog2.checked) {
                                    CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.title_trans_agent_url_changed), new Handler(Looper.getMainLooper()));
                                    return;
                                }
                                // The spinner position must index engines: with three engines,
                                // positions 0 to 2 pass, while -1 (nothing selected) or 3 gets
                                // engine_invalid.
                                if (arrayList.isEmpty() || spinner.getSelectedItemPosition() < 0 || spinner.getSelectedItemPosition() >= arrayList.size()) {
                                    CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.title_trans_agent_engine_invalid), new Handler(Looper.getMainLooper()));
                                    return;
                                }
                                String code = ((TranslateEngine) arrayList.get(spinner.getSelectedItemPosition())).getCode();
                                ArrayList arrayList2 = GalriMexItemUtil.items;
                                // A null engine code throws NullPointerException here, before any
                                // background work starts.
                                Intrinsics.checkNotNull(code);
                                GalriMexItem galriMexItem = addGalriMexItemDialog2.item;
                                // A null id means the owner has no item yet, and the duplicate
                                // check receives that null as is.
                                Long id = galriMexItem != null ? galriMexItem.getId() : null;
                                // Carries everything needed to finish the save after the duplicate
                                // check, including the clicked view.
                                GalriMexSubmitAction galriMexSubmitAction = new GalriMexSubmitAction(addGalriMexItemDialog2, code, viewBinding, url2, key2, view);
                                try {
                                    // The duplicate check for url, engine code and id runs on the
                                    // io scheduler, and onClick returns without waiting for it.
                                    Intrinsics.checkNotNull(Schedulers.io().scheduleDirect(new DuplicateCheckTask(url2, code, id, galriMexSubmitAction, 8)));
                                    return;
                                } catch (Exception e2) {
                                    CommonUtils.logWithPrefix("checkUrlAndEngineCodeIsDuplicate error:", e2.getLocalizedMessage(), "GalriMexManager", e2);
                                    return;
                                }
                            }
                            CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.title_trans_agent_security_key_invalid), new Handler(Looper.getMainLooper()));
                            return;
                        }
                        CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.title_trans_agent_url_invalid), new Handler(Looper.getMainLooper()));
                        return;
                    } else {
                        CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.title_trans_agent_pro_only), new Handler(Looper.getMainLooper()));
                        return;
                    }
                } else {
                    CommonUtils.postShowMessage(accessibility2, addGalriMexItemDialog2.getContext(), addGalriMexItemDialog2.getContext().getString(R.string.tips_no_login), new Handler(Looper.getMainLooper()));
                    return;
                }
        }
    }
}
