/*
 * Serves as the chat screen's pull-to-refresh and load-more listener, and as a set of completion
 * consumers for message loads, sends and image picks, chosen by the type tag. onLoadMore loads
 * forward through a LoadResultDispatcher that wraps a type-0 instance. onRefresh loads backward
 * only when no load is running and more history exists, and uses a type-2 instance to end the
 * refresh. The accept branches stop the indicators, restart waiting for new messages or send a
 * picked image, depending on the tag.
 */
package app.customerservice;

import app.callback.LoadResultDispatcher;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import builders.LoadType;

import kotlin.jvm.internal.Intrinsics;

import consumers.CallbackAware;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.helper.CommonUtils;

public final class CustomerServiceCallback implements CallbackAware, OnLoadMoreListener, OnRefreshListener {
    public final CustomerServiceActivity activity;
    public final int type;

    public CustomerServiceCallback(CustomerServiceActivity customerServiceActivity, int i) {
        this.type = i;
        this.activity = customerServiceActivity;
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refresh) {
        int i = CustomerServiceActivity.DEFAULT_FLAG;
        CustomerServiceActivity customerServiceActivity = this.activity;
        // The type-0 instance passed along here ignores its Throwable. When called, it stops both
        // indicators and shows the content.
        customerServiceActivity.loadMessages(LoadType.LOAD_TYPE_FORWARD, new LoadResultDispatcher(25, customerServiceActivity, new CustomerServiceCallback(customerServiceActivity, 0)));
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refresh) {
        int i = CustomerServiceActivity.DEFAULT_FLAG;
        CustomerServiceActivity customerServiceActivity = this.activity;
        // Both early exits still call finishRefresh so the pull indicator ends. loading prevents
        // overlapping requests, and canLoadMore stops paging past the oldest message.
        if (customerServiceActivity.loading) {
            customerServiceActivity.getRefreshLayout().finishRefresh();
        } else if (!customerServiceActivity.canLoadMore) {
            customerServiceActivity.getRefreshLayout().finishRefresh();
        } else {
            customerServiceActivity.loadMessages(LoadType.LOAD_TYPE_BACKWARD, new CustomerServiceCallback(customerServiceActivity, 2));
        }
    }

    @Override // consumers.CallbackAware
    public final void accept(Object obj) {
        // Tags 4, 5, 7 and above have no case and use the default, which sends the value as an
        // image Uri. CustomerServiceClickListener passes tag 7 to selectImage.
        switch (this.type) {
            case 0:
                Throwable th2 = (Throwable) obj;
                this.activity.getRefreshLayout().finishRefresh();
                this.activity.getRefreshLayout().finishLoadMore();
                this.activity.getStateLayout().showContent();
                return;
            case 1:
                Throwable th3 = (Throwable) obj;
                int i = CustomerServiceActivity.DEFAULT_FLAG;
                CustomerServiceActivity customerServiceActivity = this.activity;
                // Starts waiting for the next pushed message only when the Throwable is null.
                // After an error, or on a closing screen, the waiting chain ends here.
                if (!customerServiceActivity.isDestroyed() && !customerServiceActivity.isFinishing() && th3 == null) {
                    customerServiceActivity.waitForNewMessages();
                    return;
                }
                return;
            case 2:
                Throwable th4 = (Throwable) obj;
                int i2 = CustomerServiceActivity.DEFAULT_FLAG;
                SmartRefreshLayout refreshLayout = this.activity.getRefreshLayout();
                // keep the loading indicator visible for at least 300 ms
                refreshLayout.finishRefresh();
                return;
            case 3:
                Uri it = (Uri) obj;
                int i3 = CustomerServiceActivity.DEFAULT_FLAG;
                // checkNotNull throws on a null Uri instead of sending a message without an image.
                Intrinsics.checkNotNull(it);
                this.activity.sendImageMessage(it);
                return;
            case 6:
                Throwable th5 = (Throwable) obj;
                // With no conversationId, the user gets a centered long toast and the activity
                // finishes, yet the refresh and content state below are still reset.
                if (this.activity.conversationId == null) {
                    Toast toast = new Toast(this.activity);
                    toast.setView(LayoutInflater.from(this.activity).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    Intrinsics.checkNotNull(view);
                    ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_customer_service_create_error);
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
                    this.activity.finish();
                }
                this.activity.getRefreshLayout().finishRefresh();
                this.activity.getStateLayout().showContent();
                // Waiting only starts when an id exists, so a screen that is closing because it
                // has no id never begins the loop.
                if (this.activity.conversationId != null) {
                    this.activity.waitForNewMessages();
                    return;
                }
                return;
            default:
                Uri it3 = (Uri) obj;
                int i6 = CustomerServiceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(it3);
                this.activity.sendImageMessage(it3);
                return;
        }
    }
}
