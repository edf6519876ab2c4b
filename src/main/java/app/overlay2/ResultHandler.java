/*
 * Turns asynchronous results into UI updates for three callers, chosen by the constructor used: a
 * history page appended to HistoryWindow, OCR items pushed into an overlay, or a referral-code
 * bind response shown in its dialog. The same three fields mean different things in each mode, and
 * invoke casts them back, so holder, extra and value must match the constructor that built the
 * handler. Each path does its work synchronously inside invoke and returns Unit.
 */
package app.overlay2;

import account.coins.ReferralCodeResultHandler;
import account.coins.UseReferralCodeDialog;
import app.activity.Logger;
import consumers.CallbackAware;
import app.dialog.DialogHelper;
import functions.ResultCallback;
import app.helper.CommonUtils;
import kotlin.Unit;
import app.ocr.job.TransOverlayBase;
import user.UserManager;
import app.update.ReferralCallback;
import builders.BindReferralCodeResult;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.proto.BindReferralCodeResponse;

import java.util.Iterator;
import java.util.List;

// mode 0: next history page loaded, 1: OCR items ready, 2: referral code bind response.
public final class ResultHandler implements ResultCallback {
    /**
     * HistoryWindow, TransOverlayBase or the referral code string, depending on mode.
     */
    public final Object holder;
    /**
     * Completion consumer, expected item list or the dialog, depending on mode.
     */
    public final Object extra;
    /**
     * Offset of the page just loaded, OCR type stamped onto items, or the number put into the
     * success message.
     */
    public final int value;
    public final int mode;

    @Override
    public Object invoke(Object param) {
        switch (mode) {
            case 0: {
                HistoryWindow window = (HistoryWindow) holder;
                CallbackAware onLoaded = (CallbackAware) extra;
                Unit unit = Unit.INSTANCE;

                List pageItems = (List)param;
                window.loading = false;

                RecyclerView recyclerView = (window.recyclerView);
                // The next offset is value + 10 whatever the page size: value 20 with 7 items
                // gives page 30 and hasMore false, since 7 < 10; with 10 items the page is still
                // 30 and hasMore is true.
                window.page = value + 10;
                window.hasMore = pageItems.size() >= 10;
                window.items.addAll(pageItems);
                pageItems.size();

                boolean noMoreData = !window.hasMore;
                // Tells the refresh layout to stop offering more loads once a short page arrives.
                window.refreshLayout.setNoMoreData(noMoreData);

                // notifyDataSetChanged is posted while the list is laying out, where calling it
                // directly can throw; otherwise it is called at once.
                RecyclerView.Adapter adapter = (recyclerView.getAdapter());

                if (adapter != null) {
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerView.post(adapter::notifyDataSetChanged);
                    }
                }

                try {
                    // Runs only after the items are added and the adapter has been notified, or
                    // the notify has been posted.
                    onLoaded.accept(null);
                } catch (Exception e) {
                    // The Rx consumer may declare any exception; it leaves unchecked.
                    throw new RuntimeException(e);
                }
                return unit;
            }
            case 1: {
                TransOverlayBase overlay = (TransOverlayBase) holder;
                List expectedItems = (List)extra;
                // Only the first dispatched item sees isFirst as true.
                boolean isFirst = true;

                List items = (List)param;

                int count = 0;
                Iterator iterator = (items).iterator();

                while ((iterator.hasNext())) {
                    TransItem item = (TransItem) iterator.next();
                    int ocrType = value;
                    // Every item gets the same OCR type from value before dispatch.
                    item.setOcrType(ocrType);
                    int itemId = item.getOrigin().getId();
                    count++;
                    // isLast compares the running count with the expected list, not the received
                    // one. With 3 expected and 3 received, only the third item is last; if more
                    // arrive, each one from the third on is last; if fewer arrive, none is. An
                    // empty list dispatches nothing.
                    boolean isLast = count >= (expectedItems.size());
                    overlay.dispatchItem(itemId, item, isFirst, isLast);
                    isFirst = false;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] logArgs = new Object[1];
                String code = (String) holder;
                UseReferralCodeDialog dialog = (UseReferralCodeDialog) extra;
                BindReferralCodeResponse response = (BindReferralCodeResponse) param;
                // Logged before the result is checked, so every response, success or not, is
                // recorded with the code and uid.
                logArgs[0] = "bindReferralCode success, code:" + code + ", uid:" + UserManager.getUserBase().getUid();
                Logger.info("UseReferralCodeDialog", logArgs);
                BindReferralCodeResult result = response.getResult();

                // Success dismisses the dialog, shows value in the success message and calls the
                // callback with (true, true).
                if (result == BindReferralCodeResult.SUCCESS) {
                    dialog.dismiss();
                    Context temp5 = dialog.requireContext();
                    String temp6 = dialog.getString(R.string.tips_referral_code_success, String.valueOf(value));
                    Toast temp7 = new Toast(temp5);
                    ((TextView) CommonUtils.inflateToastView(temp5, R.layout.layout_toast, null, temp7,
                            R.id.txt_message)).setText(temp6);
                    CommonUtils.showToast(temp7, 17, 0, 0, 1);
                    ReferralCallback temp8 = dialog.callback;
                    if (temp8 != null) {
                        Boolean temp9 = Boolean.TRUE;
                        temp8.invoke(temp9, temp9);
                    }
                } else if (result == BindReferralCodeResult.INVALID) {
                    // Invalid and frequency-limit results leave the dialog open, call the callback
                    // with (false, false), then show a toast and log a warning.
                    ReferralCallback temp8 = dialog.callback;
                    if (temp8 != null) {
                        Boolean temp9 = Boolean.FALSE;
                        temp8.invoke(temp9, temp9);
                    }
                    Context temp5 = dialog.requireContext();
                    Toast temp7 = new Toast(temp5);
                    ((TextView) CommonUtils.inflateToastView(temp5, R.layout.layout_toast, null, temp7,
                            R.id.txt_message)).setText(R.string.tips_referral_code_failure_no_exists);
                    CommonUtils.showToast(temp7, 17, 0, 0, 1);
                    Logger.warn("UseReferralCodeDialog", "bindReferralCode invalid");
                } else if (result == BindReferralCodeResult.FREQUENCY_LIMIT) {
                    ReferralCallback temp8 = dialog.callback;
                    if (temp8 != null) {
                        Boolean temp9 = Boolean.FALSE;
                        temp8.invoke(temp9, temp9);
                    }
                    Context temp5 = dialog.requireContext();
                    Toast temp7 = new Toast(temp5);
                    ((TextView) CommonUtils.inflateToastView(temp5, R.layout.layout_toast, null, temp7,
                            R.id.txt_message)).setText(R.string.tips_frequency_limit);
                    CommonUtils.showToast(temp7, 17, 0, 0, 1);
                    Logger.warn("UseReferralCodeDialog", "bindReferralCode frequency_limit");
                } else if (result == BindReferralCodeResult.EXISTS) {
                    // An already bound code dismisses the dialog and reports (false, true), unlike
                    // the other failures.
                    dialog.dismiss();
                    ReferralCallback temp8 = dialog.callback;
                    if (temp8 != null) {
                        temp8.invoke(Boolean.FALSE, Boolean.TRUE);
                    }
                    Context temp5 = dialog.requireContext();
                    Toast temp7 = new Toast(temp5);
                    ((TextView) CommonUtils.inflateToastView(temp5, R.layout.layout_toast, null, temp7,
                            R.id.txt_message)).setText(R.string.tips_referral_code_failure_exists);
                    // Gravity 17 is Gravity.CENTER and duration 1 is Toast.LENGTH_LONG; this toast
                    // is shown directly rather than through CommonUtils.showToast.
                    temp7.setGravity(17, 0, 0);
                    temp7.setDuration(1);
                    temp7.show();
                    Logger.error("UseReferralCodeDialog", "bindReferralCode failure:" + response);
                } else if (result == BindReferralCodeResult.NOT_THE_FIRST_DEVICE) {
                    // A result of not the first device gets a confirm dialog instead of a toast;
                    // here the callback is not called and the dialog stays open.
                    Logger.error("UseReferralCodeDialog", "bindReferralCode failure:" + response);
                    Context temp5 = dialog.requireContext();
                    String temp10 = dialog.getString(R.string.title_tips);
                    String temp11 = dialog.getString(R.string.tips_referral_code_failure_not_first);
                    String temp12 = dialog.getString(R.string.title_confirm);
                    DialogHelper.showSingleButtonDialog(temp5, temp10, temp11, temp12, true, false,
                            new ReferralCodeResultHandler(dialog, 1));
                } else {
                    // Any other result, including null, gets a generic failure toast and an error
                    // log with the whole response.
                    Context temp5 = dialog.requireContext();
                    Toast temp7 = new Toast(temp5);
                    ((TextView) CommonUtils.inflateToastView(temp5, R.layout.layout_toast, null, temp7,
                            R.id.txt_message)).setText(R.string.tips_referral_code_failure);
                    temp7.setGravity(17, 0, 0);
                    temp7.setDuration(1);
                    temp7.show();
                    Logger.error("UseReferralCodeDialog", "bindReferralCode failure:" + response);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Mode 1: value is the OCR type, and extra is the list whose size marks the last item.
     */
    public ResultHandler(int value, TransOverlayBase holder, List extra) {
        this.mode = 1;
        this.value = value;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Mode 2: source is the code that was bound, and value is the number for the success message.
     */
    public ResultHandler(String source, UseReferralCodeDialog target, int value) {
        this.mode = 2;
        this.holder = source;
        this.extra = target;
        this.value = value;
    }

    /**
     * Mode 0: value is the offset the page was loaded from.
     */
    public ResultHandler(HistoryWindow holder, int value, CallbackAware extra) {
        this.mode = 0;
        this.holder = holder;
        this.value = value;
        this.extra = extra;
    }
}
