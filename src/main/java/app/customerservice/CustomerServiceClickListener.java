/*
 * Handles the chat screen's click actions, chosen by the type tag: 0 closes the activity, 1 sends
 * the input field's text as a text message, and any other value starts picking an image. Image
 * picking first reads a stored MMKV flag. While the flag is false, a gallery-permission notice
 * dialog is shown, with a CustomerServiceTask of type 2 as its confirm action. Once the flag is
 * true, selectImage is called directly with a type-7 CustomerServiceCallback that sends the chosen
 * Uri.
 */
package app.customerservice;

import android.view.View;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.tencent.mmkv.MMKV;

import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.ocr.BackgroundTask;
import builders.ConversationType;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final CustomerServiceActivity activity;
    public final int type;

    public CustomerServiceClickListener(CustomerServiceActivity customerServiceActivity, int i) {
        this.type = i;
        this.activity = customerServiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = CustomerServiceActivity.DEFAULT_FLAG;
                this.activity.finish();
                return;
            case 1:
                int i2 = CustomerServiceActivity.DEFAULT_FLAG;
                CustomerServiceActivity customerServiceActivity = this.activity;
                // The text is kept in pendingText and then submitted with no empty check here.
                // SendMessageFinishHandler clears the field after a successful text send.
                String obj = customerServiceActivity.getBinding().searchEdit.getText().toString();
                customerServiceActivity.pendingText = obj;
                customerServiceActivity.submitMessage(customerServiceActivity.pendingText, ConversationType.CONVERSATION_TYPE_TEXT);
                return;
            default:
                int i3 = CustomerServiceActivity.DEFAULT_FLAG;
                BaseApplication baseApplication = BaseApplication.currentApp;
                // currentApp must be set before this click, or checkNotNull throws.
                Intrinsics.checkNotNull(baseApplication);
                baseApplication.getDelegate();
                MMKV mmkv = MmkvHolder.mMMKV;
                // A null MMKV instance reaches throwUninitializedPropertyAccessException, the
                // Kotlin lateinit error, which always throws, so the trailing throw null is never
                // reached.
                if (mmkv != null) {
                    // Defaults to false when the key is absent, so the notice comes first. This
                    // listener only reads the flag and never writes it.
                    boolean z = mmkv.getBoolean("has_notice_gallery_permission", false);
                    CustomerServiceActivity customerServiceActivity2 = this.activity;
                    if (!z) {
                        // explain the gallery permission before asking for it
                        String string = customerServiceActivity2.getString(R.string.title_notice);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = customerServiceActivity2.getString(R.string.label_notice_gallery_permission);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = customerServiceActivity2.getString(R.string.title_cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        BackgroundTask backgroundTask = new BackgroundTask(11);
                        String string4 = customerServiceActivity2.getString(R.string.title_confirm);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        // Cancel runs a BackgroundTask built with 11, and confirm runs
                        // CustomerServiceTask type 2. The click then returns without picking an
                        // image itself.
                        DialogHelper.showCustomActionDialog(customerServiceActivity2, string, string2, string3, backgroundTask, string4, new CustomerServiceTask(customerServiceActivity2, 2), 22.0f, 18.0f, 1);
                        return;
                    }
                    customerServiceActivity2.selectImage(new CustomerServiceCallback(customerServiceActivity2, 7));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
