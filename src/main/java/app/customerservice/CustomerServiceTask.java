/*
 * Runnable that performs one of three actions on a customer-service activity, chosen by the
 * integer given at construction. It can submit the activity's pending text as an image-type
 * message, show the loading state and load messages forward, or record that the gallery-permission
 * notice was seen and then open image selection. The activity reference is held for the task's
 * lifetime and read only inside run().
 */
package app.customerservice;

import builders.ConversationType;
import builders.LoadType;

import app.callback.LoadResultDispatcher;

import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceTask implements Runnable {

    // Selects which of the actions below run() performs.
    public final int action;
    public final CustomerServiceActivity activity;

    public CustomerServiceTask(CustomerServiceActivity customerServiceActivity, int i) {
        this.action = i;
        this.activity = customerServiceActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        CustomerServiceActivity customerServiceActivity = this.activity;
        // Any value other than 0 or 1 takes the default branch.
        switch (i) {
            case 0:
                customerServiceActivity.submitMessage(customerServiceActivity.pendingText, ConversationType.CONVERSATION_TYPE_IMAGE);
                return;
            case 1:
                int i2 = CustomerServiceActivity.DEFAULT_FLAG;
                // Loading is shown before the load call so the state layout already shows it when
                // the request starts.
                customerServiceActivity.getStateLayout().showLoading();
                customerServiceActivity.loadMessages(LoadType.LOAD_TYPE_FORWARD, new LoadResultDispatcher(25, customerServiceActivity, null));
                return;
            default:
                int i3 = CustomerServiceActivity.DEFAULT_FLAG;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // The flag is written before the lifecycle check, so it is recorded even when
                    // the activity is destroyed or finishing and no picker opens.
                    mmkv.putBoolean("has_notice_gallery_permission", true);
                    if (customerServiceActivity.isDestroyed() || customerServiceActivity.isFinishing()) {
                        return;
                    }
                    customerServiceActivity.selectImage(new CustomerServiceCallback(customerServiceActivity, 3));
                    return;
                }
                // Reached only when the shared MMKV instance is unset; this call throws, so the
                // trailing throw never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
