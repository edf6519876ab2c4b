/*
 * Routes one value to a target object fixed at construction, with actionId deciding which type the
 * target is cast to and which call is made. Through accept, every id except 4 forwards the value
 * to the target's invoke, while id 4 decides inline whether the home screen's notice row is shown.
 * Through apply, the target is treated as a PaymentResultMapper and its result is returned as a
 * SingleSource. The creator must pair each id with a target of the matching type, since a mismatch
 * fails with a ClassCastException on the first call.
 */
package app.home;

import com.ixbebex.proto.Notice;
import com.tencent.mmkv.MMKV;

import app.binding.DetailFormBinding;

import app.dialog.DialogResultHandler;

import functions.ValueConsumer;
import functions.ValueMapper;

import kotlin.jvm.internal.Intrinsics;

import app.auth.PaymentResultMapper;
import app.auth.ProPayResultCallback;
import app.auth.PurchaseResultHandler;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;

import app.database.dao.DbQueryTask;
import app.database.dao.MmkvHolder;

public final class ActionDispatcher implements ValueConsumer, ValueMapper {
    /**
     * Selects the branch in both accept and apply; it never changes, so one instance always
     * performs the same action.
     */
    public final int actionId;
    /**
     * The receiver of the forwarded value; its real type is known only from actionId, and it is
     * cast again on each call.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // functions.ValueConsumer
    public void accept(Object obj) {
        Notice notice;
        int i = this.actionId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((HomeActionLambda) obj2).invoke(obj);
                return;
            case 1:
                ((HomeActionLambda) obj2).invoke(obj);
                return;
            case 2:
                ((HomeActionLambda) obj2).invoke(obj);
                return;
            case 3:
                ((HomeActionLambda) obj2).invoke(obj);
                return;
            case 4:
                // The value here is the error from loading the notice, or null after a successful
                // load, which is how NoticeResponseHandler passes it.
                HomeFragment homeFragment = (HomeFragment) obj2;
                Throwable th = (Throwable) obj;
                // Nothing happens once the fragment is leaving or has no view or binding, so a
                // late result cannot touch a torn-down layout.
                if (!homeFragment.isRemoving() && !homeFragment.isDetached() && homeFragment.getView() != null && homeFragment.binding != null) {
                    // Show the notice unless it was dismissed before, otherwise hide its row
                    if (th != null || (notice = homeFragment.notice) == null || notice.getId() == 0) {
                        // The row is hidden when loading failed, when no notice came back, or when
                        // the notice id is 0; setVisibility(8) is View.GONE, so the hidden row
                        // also takes no space.
                        DetailFormBinding detailFormBinding = homeFragment.binding;
                        if (detailFormBinding != null) {
                            detailFormBinding.rowTwo.setVisibility(8);
                            return;
                        }
                        return;
                    }
                    Notice notice2 = homeFragment.notice;
                    Intrinsics.checkNotNull(notice2);
                    // Dismissal is stored per notice under a key built from its id. For example,
                    // id 42 gives "notice_dismissed_42", so a notice with a new id is shown even
                    // if an earlier one was dismissed.
                    StringBuilder sb = new StringBuilder("notice_dismissed_");
                    sb.append(notice2.getId());
                    String key = sb.toString();
                    Intrinsics.checkNotNullParameter(key, "key");
                    MMKV mmkv = MmkvHolder.mMMKV;
                    // MmkvHolder.mMMKV must be initialised before this runs, or the call throws
                    // UninitializedPropertyAccessException.
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    // A missing key reads as false, so a notice that was never dismissed is shown
                    // with its content.
                    if (!mmkv.getBoolean(key, false)) {
                        Notice notice3 = homeFragment.notice;
                        Intrinsics.checkNotNull(notice3);
                        homeFragment.showNoticeContent(notice3);
                        return;
                    }
                    DetailFormBinding detailFormBinding2 = homeFragment.binding;
                    if (detailFormBinding2 != null) {
                        detailFormBinding2.rowTwo.setVisibility(8);
                    }
                }
                return;
            case 5:
                ((HomeActionLambda) obj2).invoke(obj);
                return;
            case 6:
                ((NoticeResponseHandler) obj2).invoke(obj);
                return;
            case 7:
                ((NoticeResponseHandler) obj2).invoke(obj);
                return;
            case 8:
                ((Function1) obj2).invoke(obj);
                return;
            case 9:
                ((DbQueryTask) obj2).invoke(obj);
                return;
            case 10:
                ((PaymentResultMapper) obj2).invoke(obj);
                return;
            case 11:
                ((DialogResultHandler) obj2).invoke(obj);
                return;
            case 12:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 13:
                ((DialogResultHandler) obj2).invoke(obj);
                return;
            case 14:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 15:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 16:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 20:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 21:
                ((PurchaseResultHandler) obj2).invoke(obj);
                return;
            case 22:
                ((ProPayResultCallback) obj2).invoke(obj);
                return;
            case 23:
                ((DialogResultHandler) obj2).invoke(obj);
                return;
            case 24:
                ((ProPayResultCallback) obj2).invoke(obj);
                return;
            case 25:
                ((DialogResultHandler) obj2).invoke(obj);
                return;
            case 26:
                ((ProPayResultCallback) obj2).invoke(obj);
                return;
            default:
                ((ProPayResultCallback) obj2).invoke(obj);
                return;
        }
    }

    @Override // functions.ValueMapper
    public Object apply(Object obj) {
        int i = this.actionId;
        Object obj2 = this.target;
        switch (i) {
            case 17: {
                PaymentResultMapper mapper = (PaymentResultMapper) obj2;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 18: {
                PaymentResultMapper mapper = (PaymentResultMapper) obj2;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 19: {
                PaymentResultMapper mapper = (PaymentResultMapper) obj2;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 28: {
                PaymentResultMapper mapper = (PaymentResultMapper) obj2;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) mapper.invoke(obj);
            }
            default: {
                PaymentResultMapper mapper = (PaymentResultMapper) obj2;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) mapper.invoke(obj);
            }
        }
    }
}
