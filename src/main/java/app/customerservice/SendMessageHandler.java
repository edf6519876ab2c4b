/*
 * Handles the outcome of sending or loading chat messages for a CustomerServiceActivity and then
 * notifies a follow-up CallbackAware. Type 0 takes a send response and appends the returned
 * message unless its id is already listed. It then hides the keyboard, refreshes and scrolls the
 * list, logs the response and calls the follow-up with null. Type 1 and every other value take a
 * Throwable, clear the loading flag, log it under a send or load label, and pass it to the
 * follow-up when one is set.
 */
package app.customerservice;

import com.ixbebex.proto.CustomerServiceConversationMsg;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;

import consumers.CallbackAware;

import kotlin.Unit;

import app.activity.DensityUtils;
import app.activity.Logger;

public final class SendMessageHandler implements ResultCallback {
    /**
     * The error branches check this for null, but the success branch calls it directly, so a
     * type-0 handler needs a non-null callback.
     */
    public final CallbackAware callback;
    public final CustomerServiceActivity activity;
    public final int type;

    public SendMessageHandler(CustomerServiceActivity customerServiceActivity, CallbackAware callbackAware, int i) {
        this.type = i;
        this.activity = customerServiceActivity;
        this.callback = callbackAware;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.type) {
            case 0:
                SendCustomerServiceConversationMsgResponse it = (SendCustomerServiceConversationMsgResponse) obj;
                CustomerServiceActivity customerServiceActivity = this.activity;
                // Reset before the lifecycle check, so a late response still ends loading even
                // though the list is left untouched.
                customerServiceActivity.loading = false;
                ArrayList messages = customerServiceActivity.messages;
                if (customerServiceActivity.isDestroyed() || customerServiceActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                // only add the message if no message with the same id is present yet
                deduplicate: {
                    append: {
                        // Same duplicate scan as the waiting path in ConversationResponseHandler.
                        // For listed ids [3, 5], a returned id of 5 is not appended again.
                        if (messages == null || !messages.isEmpty()) {
                            int size = messages.size();
                            Object message;
                            do {
                                if (i >= size) {
                                    break append;
                                }
                                message = messages.get(i);
                                i++;
                            } while (((CustomerServiceConversationMsg) message).getMsgId()
                                    != it.getMsg().getMsgId());
                            break deduplicate;
                        }
                    }
                    messages.add(it.getMsg());
                }
                customerServiceActivity.notifyMessagesChanged();
                int i2 = DensityUtils.DEFAULT_FLAG;
                DensityUtils.hideSoftInput(customerServiceActivity.getBinding().searchEdit);
                if (customerServiceActivity.getRecyclerView().getScrollState() == 0 && !customerServiceActivity.getRecyclerView().isComputingLayout()) {
                    RecyclerView.Adapter adapter = customerServiceActivity.getRecyclerView().getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    customerServiceActivity.getRecyclerView().scrollToPosition(messages.size() - 1);
                }
                Logger.info(customerServiceActivity.logTag, "sendConversationMsg response:" + it);
                // null tells SendMessageFinishHandler the send succeeded, so it clears the text
                // input. The call is skipped when the activity was already closing.
                this.callback.accept(null);
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                this.activity.loading = false;
                String logTag = this.activity.logTag;
                // Throws on a null Throwable before logging, so the follow-up never receives null
                // from this branch.
                Intrinsics.checkNotNull(th);
                Logger.error(logTag, "sendConversationMsg error", th);
                CallbackAware callbackAware = this.callback;
                if (callbackAware != null) {
                    callbackAware.accept(th);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                this.activity.loading = false;
                String logTag2 = this.activity.logTag;
                Intrinsics.checkNotNull(th2);
                // Same as the send-error branch except for the log label, so errors from message
                // loads are told apart in the log.
                Logger.error(logTag2, "loadMsg error", th2);
                CallbackAware callbackAware2 = this.callback;
                if (callbackAware2 != null) {
                    callbackAware2.accept(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
