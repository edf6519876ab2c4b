/*
 * Handles the two buttons of CaptchaDialog, chosen by type: 0 fetches a new captcha, and any other
 * value checks and submits the typed code. Submitting hides the view in binding.listener. An entry
 * that is null, blank or shorter than 4 after StringUtils.trim is rejected with a toast. Otherwise
 * a VerifyCaptchaRequest is sent through the user service; the reply goes on the main thread to
 * CaptchaVerifyCallback with the code, and errors go to CaptchaResultHandler type 2.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.VerifyCaptchaRequest;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.VerifyCaptchaCall;
import app.activity.BackgroundExecutors;
import app.autoscope.LifecycleScopeHolder;
import app.customerservice.CallbackDispatcher;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.scheduler.SchedulerProvider;
import io.reactivex.schedulers.Schedulers;
import app.scope.Consumer2;
import user.UserManager;
import io.reactivex.Observable;
import app.subscribe.ObservableWrapper;
import app.task3.TaskContinuation;
import strings.StringUtils;
import app.viewscope.ViewScopes;
import builders.UserServiceGrpc;
import builders.VerifyCaptchaBuilder;

public final class CaptchaSubmitClickListener implements View.OnClickListener {
	public final int type;
	public final CaptchaDialog dialog;
	public CaptchaSubmitClickListener(CaptchaDialog dialog, int type) {
		this.type = type;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				final CaptchaDialog dialog = this.dialog;
				dialog.requestCaptcha();
			} return;
			default: {
				final CaptchaDialog dialog = this.dialog;
				((TextView) dialog.binding.listener).setVisibility(View.GONE);
				final Editable input = ((EditText) dialog.binding.ocrEngine).getText();
				// the entered code needs at least 4 non-blank characters
				if (input == null || StringUtils.isBlank(input) || StringUtils.trim(input).length() < 4) {
					final Context context = dialog.requireContext();
					final Toast toast = new Toast(context);
					// 17 is Gravity.CENTER; the zeros are the x and y offsets and the margin
					// passed to showToast.
					final int gravity = 17;
					final int xOffset = 0;
					final int yOffset = 0;
					final int margin = 0;
					((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.title_captcha_error_empty);
					CommonUtils.showToast(toast, gravity, xOffset, yOffset, margin);
				} else {
					// The same trimmed text that passed the length check is both sent and handed
					// to CaptchaVerifyCallback.
					final String code = StringUtils.trim(input.toString()).toString();
					final FileUploadClient fetcher = FileUploadClient.emptyFetcher;
					final VerifyCaptchaBuilder it = VerifyCaptchaRequest.newBuilder();
					final UserManager userManager = UserManager.INSTANCE;
					final UserContext userContext = UserManager.buildUserContext();
					// The builder's setters write into a private copy of the message, not one
					// already shared.
					it.setContext(userContext);
					final String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
					it.setSign(sign);
					it.setCaptchaCode(code);
					final VerifyCaptchaRequest request = (VerifyCaptchaRequest) it.build();
					Observable stream;
					// Only the flag passed to VerifyCaptchaCall depends on login state: 0 when
					// logged in, 1 otherwise.
					if (UserManager.isLoggedIn()) {
						stream = MmkvHolder.callRx(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new VerifyCaptchaCall(request, 0));
					} else {
						stream = MmkvHolder.callRx(fetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new VerifyCaptchaCall(request, 1));
					}
					final ExecutorService executor = BackgroundExecutors.executor;
					// The blocking call runs on io and its result is observed on the main thread;
					// the scope below limits the subscription to the dialog's life up to
					// ON_DESTROY.
					final Observable single = stream.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread());
					final LifecycleScopeHolder scope = ViewScopes.bindUntil(dialog, dialog.getLifecycle(), Lifecycle.Event.ON_DESTROY);
					final TaskContinuation continuation = new CaptchaVerifyCallback(dialog, code);
					final CallbackDispatcher successDispatcher = new CallbackDispatcher(continuation, 13);
					// Type 2 falls to CaptchaResultHandler's default case, which logs a verify
					// error and shows the generic toast.
					final CaptchaResultHandler errorHandler = new CaptchaResultHandler(dialog, 2);
					final CallbackDispatcher errorDispatcher = new CallbackDispatcher(errorHandler, 14);
					new ObservableWrapper(0, single, (Consumer2) scope.payload).subscribe(successDispatcher, errorDispatcher);
				}
			} return;
		}
	}
}
