/*
 * Handles clicks on the feedback screen, with one listener class serving several views chosen by
 * the type passed in: closing the screen, choosing an image source, choosing a feedback type, and
 * submitting. The image-source and type choices hand off to FeedbackPermissionTask runnables built
 * over the same activity. Submission checks the two input fields, then schedules a TaskDispatcher
 * on the RxJava io scheduler. Every branch reads or writes state held on the activity, such as
 * uploadQueue, mFeedbackType and selectedImages, so the activity owns everything this listener
 * touches.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.capture.permission.BaseApplication;
import app.dialog.DialogHelper;
import app.helper.CommonUtils;
import app.locale.DialogButtonListener;
import app.locale.MenuItem2;
import user.UserManager;
import app.sheet.ActionSheetDialog;
import app.task5.TaskDispatcher;
import app.translate.AppConfig;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The type is fixed at construction and picks the branch of onClick: 0, 1 and 2 have their own
 * branches, and every other value submits the form.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                activity.finish();
                return;
            }
            case 1: {
                FeedbackActivity activity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                // Both menu items are appended to the sheet's own items list before show, so
                // camera is listed first and photo second. Their actions are
                // FeedbackPermissionTask types 3 and 4, which run the camera and gallery flows.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(1);
                MenuItem2 cameraItem = new MenuItem2();
                cameraItem.label = activity.getResources().getString(R.string.label_camera);
                cameraItem.action = new FeedbackPermissionTask(activity, 3);
                ArrayList<MenuItem2> arrayList = actionSheetDialog.items;
                arrayList.add(cameraItem);
                MenuItem2 photoItem = new MenuItem2();
                photoItem.label = activity.getResources().getString(R.string.label_photo);
                photoItem.action = new FeedbackPermissionTask(activity, 4);
                arrayList.add(photoItem);
                actionSheetDialog.show(activity);
                return;
            }
            case 2: {
                FeedbackActivity activity = this.activity;
                ArrayList<Integer> feedbackTypes = activity.uploadQueue;
                // Start from types 0 to 3; below, the list is replaced rather than extended when
                // the extra type applies.
                List typeList = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                BaseApplication.currentApp.getDelegate();
                UserManager.INSTANCE.getClass();
                if (UserManager.isLoggedIn()) {
                    // Logged-in users get the review type as well when the config enables it
                    if (BaseApplication.currentApp.getRemoteConfig().getBoolean(AppConfig.reviewRedemptionEnable)) {
                        typeList = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4});
                    }
                }
                // uploadQueue is cleared and refilled on each click, so opening the chooser twice
                // leaves one copy of each type, e.g. [0, 1, 2, 3, 4], not two copies.
                feedbackTypes.clear();
                feedbackTypes.addAll(typeList);
                // The same runnable runs once now, refreshing the type view through
                // updateFeedbackTypeView before the dialog opens. It is then handed to the adapter
                // together with the dialog.
                FeedbackPermissionTask runnable = new FeedbackPermissionTask(activity, 2);
                runnable.run();
                Dialog dialog = new Dialog(activity, R.style.AppDialogFullscreen_Bottom);
                dialog.setContentView(R.layout.dialog_feedback_type_chooser);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new FeedbackTypeAdapter(activity, runnable, dialog));
                dialog.findViewById(R.id.container).setOnClickListener(new DialogButtonListener(dialog, 17));
                dialog.findViewById(R.id.txtCancel).setOnClickListener(new DialogButtonListener(dialog, 18));
                dialog.show();
                return;
            }
            default: {
                FeedbackActivity feedbackActivity = this.activity;
                int bugType = FeedbackActivity.FEEDBACK_TYPE_BUG;
                // inputB is read as the feedback body and inputA as the contact, which matches the
                // messages used by each check below.
                String content = feedbackActivity.getBinding().inputB.getText().toString();
                String contact = feedbackActivity.getBinding().inputA.getText().toString();
                // Checks run in order and stop at the first failure, showing one toast and
                // returning before anything is sent. TextUtils.isEmpty rejects only a zero-length
                // body.
                if (TextUtils.isEmpty(content)) {
                    Context context = feedbackActivity.getApplicationContext();
                    Toast toast = new Toast(context);
                    ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_content_empty);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                    return;
                }
                // Limits are exclusive: a body of 499 characters passes and one of 500 is
                // rejected. The contact below is likewise capped at 99 characters.
                if (content.length() >= 500) {
                    Context context = feedbackActivity.getApplicationContext();
                    Toast toast = new Toast(context);
                    ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_content_too_lang);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                    return;
                }
                if (contact.length() >= 100) {
                    Context context = feedbackActivity.getApplicationContext();
                    Toast toast = new Toast(context);
                    ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_contact_too_lang);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                    return;
                }
                // mFeedbackType is a nullable Integer; null or any value other than 4 skips the
                // extra review checks.
                Integer feedbackType = feedbackActivity.mFeedbackType;
                // Review feedback needs a contact, images, the product keywords and an app store name
                if (feedbackType != null && feedbackType.intValue() == 4) {
                    // isBlank also rejects a contact made only of whitespace, e.g. three spaces.
                    if (StringsKt.isBlank(contact)) {
                        Context context = feedbackActivity.getApplicationContext();
                        Toast toast = new Toast(context);
                        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_contact_cannot_be_empty);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        return;
                    }
                    if (feedbackActivity.selectedImages.isEmpty()) {
                        Context context = feedbackActivity.getApplicationContext();
                        Toast toast = new Toast(context);
                        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_review_images_cannot_be_empty);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        return;
                    }
                    // Both keyword checks ignore case. The body must contain one of the two
                    // phrases here and then one of the six store names below, so a body with a
                    // phrase but no store name still fails at the next check.
                    if (!StringsKt.contains(content, "游戏翻译", true) && !StringsKt.contains(content, "屏幕翻译", true)) {
                        Context context = feedbackActivity.getApplicationContext();
                        Toast toast = new Toast(context);
                        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_cn_content_keywors);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        return;
                    }
                    if (!StringsKt.contains(content, "小米", true) && !StringsKt.contains(content, "oppo", true) && !StringsKt.contains(content, "vivo", true) && !StringsKt.contains(content, "应用宝", true) && !StringsKt.contains(content, "三星", true) && !StringsKt.contains(content, "华为", true)) {
                        Context context = feedbackActivity.getApplicationContext();
                        Toast toast = new Toast(context);
                        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(R.string.tips_feedback_cn_content_app_store);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        return;
                    }
                }
                // The loading dialog goes up before the work is scheduled, and onClick returns at
                // once. The body and contact travel to TaskDispatcher type 15 on an RxJava io
                // thread rather than the main thread.
                DialogHelper.showLoadingDialog(feedbackActivity, "");
                Schedulers.io().scheduleDirect(new TaskDispatcher(feedbackActivity, content, contact, 15));
                return;
            }
        }
    }
}
