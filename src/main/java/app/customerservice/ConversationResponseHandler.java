/*
 * Applies server responses for the customer-service chat to a CustomerServiceActivity. Tag 0
 * handles a full conversation load, and any other tag handles a single waiting message. Both paths
 * clear the activity's loading flag, update its shared messages list and call
 * notifyMessagesChanged. If the list is idle, they also refresh the adapter and scroll to the
 * newest item. Work on the list is skipped once the activity is destroyed or finishing.
 */
package app.customerservice;

import com.ixbebex.proto.CustomerServiceConversationMsg;
import com.ixbebex.proto.GetCustomerServiceConversationResponse;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgResponse;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;

import kotlin.Unit;

public final class ConversationResponseHandler implements ResultCallback {
    public final CustomerServiceActivity activity;
    public final int type;

    public ConversationResponseHandler(CustomerServiceActivity customerServiceActivity, int i) {
        this.type = i;
        this.activity = customerServiceActivity;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // Every path returns Unit.INSTANCE, which is the value a Kotlin lambda returning Unit
        // gives back.
        switch (this.type) {
            case 0:
                GetCustomerServiceConversationResponse it = (GetCustomerServiceConversationResponse) obj;
                CustomerServiceActivity customerServiceActivity = this.activity;
                // Cleared before the lifecycle check, so a response that arrives after the screen
                // starts closing still ends the loading state.
                customerServiceActivity.loading = false;
                ArrayList messages = customerServiceActivity.messages;
                // Dismisses the shared loading dialog stored under the tag CommonLoadingDialog. A
                // fragment under that tag that is not a LoadingDialogFragment is left alone.
                if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                    FragmentManager supportFragmentManager = customerServiceActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    Fragment found = supportFragmentManager.findFragmentByTag("CommonLoadingDialog");
                    DialogFragment fragment;
                    if (found instanceof LoadingDialogFragment) {
                        fragment = (LoadingDialogFragment) found;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        System.currentTimeMillis();
                        fragment.dismiss();
                    }
                }
                if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing()) {
                    // CustomerServiceCallback's error path reads this id: when it stays null, that
                    // path shows a create-error toast and closes the screen.
                    customerServiceActivity.conversationId = it.getConversationId();
                    // Appends the server's list without a duplicate check, unlike the waiting path
                    // below.
                    messages.addAll((Collection) it.getMsgListList());
                    customerServiceActivity.notifyMessagesChanged();
                    // hasMore drives both the layout's no-more-data state and onRefresh in
                    // CustomerServiceCallback, which stops loading older pages once it is false.
                    customerServiceActivity.canLoadMore = it.getHasMore();
                    customerServiceActivity.getRefreshLayout().setNoMoreData(!customerServiceActivity.canLoadMore);
                    // Scroll state 0 is SCROLL_STATE_IDLE. The refresh is skipped while the user
                    // scrolls or a layout is computing, because RecyclerView rejects adapter
                    // notifications during layout. With 12 messages, the list scrolls to position
                    // 11.
                    if (customerServiceActivity.getRecyclerView().getScrollState() == 0 && !customerServiceActivity.getRecyclerView().isComputingLayout()) {
                        RecyclerView.Adapter adapter = customerServiceActivity.getRecyclerView().getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        customerServiceActivity.getRecyclerView().scrollToPosition(messages.size() - 1);
                    }
                    it.toString();
                }
                return Unit.INSTANCE;
            default:
                // Handles one pushed message. Unlike tag 0, it neither dismisses the loading
                // dialog nor changes canLoadMore.
                WaitingCustomerServiceConversationMsgResponse it2 = (WaitingCustomerServiceConversationMsgResponse) obj;
                CustomerServiceActivity customerServiceActivity2 = this.activity;
                int i = 0;
                customerServiceActivity2.loading = false;
                ArrayList messages2 = customerServiceActivity2.messages;
                if (!customerServiceActivity2.isDestroyed() && !customerServiceActivity2.isFinishing()) {
                    // only add the message if no message with the same id is present yet
                    deduplicate: {
                        append: {
                            // The scan compares the msgId of each entry with the incoming
                            // message's msgId and leaves the block at the first match, which skips
                            // the add. For ids [4, 7, 9], an incoming 7 is dropped, while 10 is
                            // compared against all three and appended.
                            if (messages2 == null || !messages2.isEmpty()) {
                                int size = messages2.size();
                                Object message;
                                do {
                                    if (i >= size) {
                                        break append;
                                    }
                                    message = messages2.get(i);
                                    i++;
                                } while (((CustomerServiceConversationMsg) message).getMsgId()
                                        != it2.getCustomerServiceConversationMsg().getMsgId());
                                break deduplicate;
                            }
                        }
                        messages2.add(it2.getCustomerServiceConversationMsg());
                    }
                    // Runs even when the message was a duplicate and the list did not change.
                    customerServiceActivity2.notifyMessagesChanged();
                    if (customerServiceActivity2.getRecyclerView().getScrollState() == 0 && !customerServiceActivity2.getRecyclerView().isComputingLayout()) {
                        RecyclerView.Adapter adapter2 = customerServiceActivity2.getRecyclerView().getAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.notifyDataSetChanged();
                        customerServiceActivity2.getRecyclerView().scrollToPosition(messages2.size() - 1);
                    }
                    Objects.toString(it2);
                }
                return Unit.INSTANCE;
        }
    }
}
