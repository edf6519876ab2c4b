/*
 * Checks the code typed into a UseReferralCodeDialog and, if it passes, sends it to the user
 * service as a bind request. The request carries the user context, the native system id as its
 * sign, and the code. It runs on an IO thread, and the result arrives on the main thread. On
 * success it goes to a ResultHandler built from the code, the dialog and the source; on error it
 * goes to a ReferralCodeResultHandler of kind 0. The subscription is tied to the dialog's view
 * lifecycle.
 */
package account.coins;
import builders.MessageLiteBuilder;

import android.content.Context;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.BindReferralCodeRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutorService;

import androidx.lifecycle.Lifecycle;
import app.activity.BackgroundExecutors;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.overlay2.ResultHandler;
import app.database.dao.MmkvHolder;
import app.core.NtpObservable;
import builders.UserServiceGrpc;
import user.UserManager;
import kotlin.text.StringsKt;
import app.helper.CommonUtils;
import app.update.ReferralCallback;
import widget.PlusOneMinusOneView;

public final class ReferralCodeSubmitListener implements View.OnClickListener {
    public final UseReferralCodeDialog dialog;
    /**
     * Handed unchanged to the success handler; UseReferralCodeDialog supplies its remote-config
     * reward hours here.
     */
    public final int source;

    public ReferralCodeSubmitListener(UseReferralCodeDialog dialog, int source) {
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        UseReferralCodeDialog owner = this.dialog;
        PlusOneMinusOneView binding = owner.binding;
        String code = ((EditText) binding.codeInput).getText().toString();
        // Blank or whitespace-only input does nothing: no toast, no request and no callback.
        if (!StringsKt.isBlank(code)) {
            // Referral codes are exactly eight characters long.
            if (code.length() != 8) {
                // A wrong length, for example a 7-character code, shows the invalid-code toast and
                // returns before any request is built.
                Context context = owner.requireContext();
                Toast toast = new Toast(context);
                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message))
                        .setText(R.string.tips_referral_code_invalid);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return;
            }
            MessageLiteBuilder builder = BindReferralCodeRequest.newBuilder();
            UserContext userContext = UserManager.buildUserContext();
            // ensureMutable is called before each direct write to builder.instance, following the
            // protobuf-lite builder pattern.
            builder.ensureMutable();
            BindReferralCodeRequest.assignContext((BindReferralCodeRequest) builder.instance, userContext);
            String nativeId = NativeLib.INSTANCE.getSysId();
            builder.ensureMutable();
            BindReferralCodeRequest.assignSign((BindReferralCodeRequest) builder.instance, nativeId);
            builder.ensureMutable();
            BindReferralCodeRequest.assignReferralCode((BindReferralCodeRequest) builder.instance, code);
            FileUploadClient client = FileUploadClient.emptyFetcher;
            BindReferralCodeRequest request = (BindReferralCodeRequest) builder.build();
            NtpObservable call = MmkvHolder.invokeRpc(client, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()),
                    new RpcInvoker(request, 17));
            ExecutorService executor = BackgroundExecutors.ioExecutor;
            // The call runs on the IO scheduler, and both handlers run on the Android main thread
            // so they can touch views.
            Observable single = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The subscription is disposed at the view's ON_DESTROY, so neither handler runs
            // against a destroyed view.
            AutoDisposeConverter lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY));
            ResultHandler resultHandler = new ResultHandler(code, owner, this.source);
            ActionDispatcher onSuccess = new ActionDispatcher(resultHandler, 12);
            ReferralCodeResultHandler errorHandler = new ReferralCodeResultHandler(owner, 0);
            ActionDispatcher onError = new ActionDispatcher(errorHandler, 13);
            ((ObservableSubscribeProxy) single.as(lifecycleScope)).subscribe(onSuccess, onError);
            // This fires right after subscribing, before any response arrives, with both flags
            // false, the same values the error handler reports.
            ReferralCallback callback = owner.callback;
            if (callback != null) {
                Boolean no = Boolean.FALSE;
                callback.invoke(no, no);
            }
        }
    }
}
