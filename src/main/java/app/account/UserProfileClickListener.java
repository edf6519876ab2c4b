/*
 * Click handler for the profile edition screen, where the id given at construction picks which
 * control it serves. It opens the avatar source sheet, the phone bind or change dialog, the gender
 * chooser and the email dialogs. On save, it either closes the screen, uploads a new avatar before
 * the profile result handlers run, or updates the name and gender directly. Both save paths use
 * RxJava chains that AutoDispose ends at the activity's ON_DESTROY. The activity's avatarUri,
 * gender, codeSent and lock are read and written here as shared state. Any id outside 0 to 7 sends
 * a password-change email code.
 */
package app.account;

import android.app.Dialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import api.grpc.dispatch.FileUploadClient;
import app.dialog.DialogHelper;
import app.dispatch.ProfileActionCallback;
import app.helper.CommonUtils;
import app.ipc.AppUtils;
import app.locale.DialogButtonListener;
import app.locale.MenuItem2;
import app.ocr.server.TaskRouter;
import user.UserManager;
import app.sheet.ActionSheetDialog;
import builders.EmailCodeScene;
import builders.FileFormat;
import builders.Gender;
import builders.GetFileUploadTokenRequestBuilder;
import builders.TokenType;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UserProfileClickListener implements View.OnClickListener {
   /**
    * Ids 0 to 7 have their own cases in onClick. Every other value falls to the password-change
    * branch.
    */
   public final int $id;
   public final UserProfileEditionActivity this$0;

   public UserProfileClickListener(UserProfileEditionActivity activity, int id) {
      this.$id = id;
      this.this$0 = activity;
   }

   @Override
   public final void onClick(View view) {
      int id = this.$id;
      UserProfileEditionActivity activity = this.this$0;
      switch (id) {
         case 0: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            activity.getBinding().input.clearFocus();
            // Builds a two-row sheet with the camera row first and the photo library row second.
            // Each row's action is a PermissionNoticeTask, told apart only by index 0 or 1.
            ActionSheetDialog sheet = new ActionSheetDialog(1);
            MenuItem2 cameraItem = new MenuItem2();
            String cameraLabel = activity.getResources().getString(R.string.label_camera);
            cameraItem.label = cameraLabel;
            cameraItem.action = new PermissionNoticeTask(activity, 0);
            ArrayList items = sheet.items;
            items.add(cameraItem);
            MenuItem2 photoItem = new MenuItem2();
            String photoLabel = activity.getResources().getString(R.string.label_photo);
            photoItem.label = photoLabel;
            photoItem.action = new PermissionNoticeTask(activity, 1);
            items.add(photoItem);
            sheet.show(activity);
            break;
         }
         case 1: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Becomes the dialog's callback. UserProfileAction id 1 refreshes the extended user
            // data and then redraws the account views.
            UserProfileAction onBound = new UserProfileAction(activity, 1);
            // The tag lookup stops a second dialog from stacking if the button is tapped again
            // while one is showing. Cases 1 and 2 share this tag, so only one of change or bind
            // can be open at a time.
            if (fragmentManager.findFragmentByTag("ChangeBindPhoneDialog") == null) {
               BindPhoneDialogFragment dialogFragment = new BindPhoneDialogFragment();
               Bundle args = new Bundle();
               // true marks a change of an existing phone. Case 2 passes false for a first bind
               // and uses UserProfileAction id 0 instead.
               args.putBoolean("arg_is_change", true);
               dialogFragment.setArguments(args);
               dialogFragment.requestCallback = onBound;
               dialogFragment.show(fragmentManager, "ChangeBindPhoneDialog");
            }
            break;
         }
         case 2: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            UserProfileAction onBound = new UserProfileAction(activity, 0);
            if (fragmentManager.findFragmentByTag("ChangeBindPhoneDialog") == null) {
               BindPhoneDialogFragment dialogFragment = new BindPhoneDialogFragment();
               Bundle args = new Bundle();
               args.putBoolean("arg_is_change", false);
               dialogFragment.setArguments(args);
               dialogFragment.requestCallback = onBound;
               dialogFragment.show(fragmentManager, "ChangeBindPhoneDialog");
            }
            break;
         }
         case 3: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            // These are parallel arrays: index 0 is male, 1 is female and 2 is private. This is
            // the same order as the three option listeners wired below.
            TextView[] labels = new TextView[3];
            View[] checkMarks = new View[3];
            activity.getBinding().input.clearFocus();
            Dialog dialog = new Dialog(activity, R.style.AppDialogFullscreen_Bottom);
            dialog.setContentView(R.layout.dialog_gender_chooser);
            View maleChecked = dialog.findViewById(R.id.img_male_checked);
            checkMarks[0] = maleChecked;
            View femaleChecked = dialog.findViewById(R.id.img_female_checked);
            checkMarks[1] = femaleChecked;
            View privateChecked = dialog.findViewById(R.id.img_private_checked);
            checkMarks[2] = privateChecked;
            List checkMarkList = CollectionsKt.listOf(checkMarks);
            TextView maleText = (TextView) dialog.findViewById(R.id.txt_male);
            labels[0] = maleText;
            TextView femaleText = (TextView) dialog.findViewById(R.id.txt_female);
            labels[1] = femaleText;
            TextView privateText = (TextView) dialog.findViewById(R.id.txt_private);
            labels[2] = privateText;
            List labelList = CollectionsKt.listOf(labels);
            Gender currentGender = activity.gender;
            Gender male = Gender.MALE;
            // Only the mark for the current gender is shown (0 is VISIBLE, 8 is GONE), and its
            // label is bold. If activity.gender matches none of the three, every mark is hidden
            // and every label is plain.
            maleChecked.setVisibility(currentGender == male ? 0 : 8);
            Gender female = Gender.FEMALE;
            femaleChecked.setVisibility(activity.gender == female ? 0 : 8);
            Gender privateGender = Gender.PRIVATE;
            privateChecked.setVisibility(activity.gender != privateGender ? 8 : 0);
            maleText.setTypeface(activity.gender == male ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            femaleText.setTypeface(activity.gender == female ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            privateText.setTypeface(activity.gender == privateGender ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            dialog.findViewById(R.id.container).setOnClickListener(new DialogButtonListener(dialog, 19));
            dialog.findViewById(R.id.txt_cancel).setOnClickListener(new DialogButtonListener(dialog, 20));
            // Each option listener gets both full lists as well as its own mark and label, so a
            // pick can reach the whole group. The last argument, 0, 1 or 2, names the option.
            dialog.findViewById(R.id.cl_male).setOnClickListener(new GenderOptionClickListener(dialog, activity, checkMarkList, labelList, maleChecked, maleText, 0));
            dialog.findViewById(R.id.cl_female).setOnClickListener(new GenderOptionClickListener(dialog, activity, checkMarkList, labelList, femaleChecked, femaleText, 1));
            dialog.findViewById(R.id.cl_private).setOnClickListener(new GenderOptionClickListener(dialog, activity, checkMarkList, labelList, privateChecked, privateText, 2));
            dialog.show();
            break;
         }
         case 4: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            activity.onBackPressed();
            break;
         }
         case 5: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            String nicknameInput = activity.getBinding().input.getText().toString();
            // A blank or whitespace-only nickname is never saved. Instead, the user sees the
            // invalid-name message in the custom toast layout, with gravity 17 (CENTER).
            if (nicknameInput != null && !StringsKt.isBlank(nicknameInput)) {
               String nickname = activity.getBinding().input.getText().toString();
               UserManager userManager = UserManager.INSTANCE;
               // Nothing has changed when the name equals the stored name, no new avatar was
               // picked and the gender is the same. In that case the screen closes with no network
               // call.
               if (TextUtils.equals(nickname, UserManager.getUserBase().getName()) && activity.avatarUri == null && activity.gender == UserManager.getUserBase().getGender()) {
                  activity.finish();
               } else if (activity.avatarUri != null) {
                  Uri avatarUri = activity.avatarUri;
                  String path = avatarUri.getPath();
                  // The avatar URI is used only through getPath, so it must point at a local file.
                  File file = new File(path);
                  DialogHelper.showLoadingDialog(activity, "");
                  GetFileUploadTokenRequestBuilder builder = GetFileUploadTokenRequest.newBuilder();
                  builder.setContext(UserManager.buildUserContext());
                  builder.setFileName(NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported));
                  builder.setExpireTime(FileFormat.IMAGE_JPEG.getNumber());
                  builder.setFileContent(TokenType.PROFILE_PIC);
                  builder.setMaxSize(1);
                  GetFileUploadTokenRequest request = (GetFileUploadTokenRequest) builder.build();
                  // codeSent is set before the upload chain starts. While it is true, the password
                  // branch at the end refuses to send an email code.
                  activity.codeSent = true;
                  Observable tokenSource = FileUploadClient.emptyFetcher.fetchUploadToken(request);
                  TaskRouter uploadTask = new TaskRouter(file, 11);
                  ActionConsumer uploadMapper = new ActionConsumer(uploadTask, 10);
                  // The token is handed to TaskRouter id 11 (which holds the file) as a side
                  // effect, and the value goes on unchanged. The stages after observeOn, the
                  // flatMap and the subscribers, run on the Android main thread.
                  Observable uploadSource = tokenSource.doOnNext(uploadMapper)
                        .observeOn(AndroidSchedulers.mainThread());
                  ProfileEditResultHandler uploadResultHandler = new ProfileEditResultHandler(activity, 0);
                  ActionConsumer resultMapper = new ActionConsumer(uploadResultHandler, 11);
                  Observable profileSource = uploadSource.flatMap(resultMapper);
                  // subscribeOn(io) starts the token fetch and the upload off the main thread, and
                  // the observeOn above moves later stages back.
                  Scheduler subscribeScheduler = Schedulers.io();
                  ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
                  // AutoDispose disposes the chain at ON_DESTROY, so the handlers are not called
                  // on a destroyed activity.
                  AutoDisposeConverter lifecycleConverter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY));
                  // Errors go to ProfileUriHandler 0. Emitted items go to ProfileEditResultHandler
                  // 2 through ActionConsumer 12.
                  ProfileUriHandler onError = new ProfileUriHandler(activity, 0);
                  ProfileEditResultHandler successHandler = new ProfileEditResultHandler(activity, 2);
                  ActionConsumer onNext = new ActionConsumer(successHandler, 12);
                  // Subscribe on the background scheduler, bound to the activity's lifecycle
                  try {
                     ((ObservableSubscribeProxy) profileSource.subscribeOn(subscribeScheduler).as(lifecycleConverter)).subscribe(onNext, onError);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     // A fatal error is rethrown as it is. Any other throwable is reported to
                     // RxJavaPlugins and rethrown as the cause of a NullPointerException, while a
                     // NullPointerException from subscribe itself is rethrown unchanged.
                     Exceptions.throwIfFatal(e);
                     RxJavaPlugins.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                     wrapped.initCause(e);
                     throw wrapped;
                  }
               } else {
                  // Only the name or gender changed. The profile is updated with the current input
                  // and gender, and the stored picture URL is kept unchanged.
                  DialogHelper.showLoadingDialog(activity, "");
                  String newNickname = activity.getBinding().input.getText().toString();
                  String picture = UserManager.getUserBase().getPicture();
                  Observable updateSource = UserManager.updateProfile(newNickname, picture, activity.gender);
                  AutoDisposeConverter lifecycleConverter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY));
                  // The emitted result goes to ProfileEditResultHandler 3 and errors go to handler
                  // 4. Each is wrapped in an ActionConsumer with its own code.
                  ProfileEditResultHandler successHandler = new ProfileEditResultHandler(activity, 3);
                  ActionConsumer onComplete = new ActionConsumer(successHandler, 13);
                  ProfileEditResultHandler failureHandler = new ProfileEditResultHandler(activity, 4);
                  ActionConsumer onError = new ActionConsumer(failureHandler, 9);
                  try {
                     ((ObservableSubscribeProxy) updateSource.as(lifecycleConverter)).subscribe(onComplete, onError);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     // This path wraps non-fatal throwables the same way as the upload path, but
                     // does not report them to RxJavaPlugins first.
                     Exceptions.throwIfFatal(e);
                     NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                     wrapped.initCause(e);
                     throw wrapped;
                  }
               }
            } else {
               Toast toast = new Toast(activity);
               toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
               View toastView = toast.getView();
               ((TextView) toastView.findViewById(R.id.txt_message)).setText(R.string.tips_username_invalid);
               CommonUtils.showToast(toast, 17, 0, 0, 0);
            }
            break;
         }
         case 6: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            // Opens the email dialog for changing the address. Case 7 opens the same dialog with
            // the bind scene.
            activity.showInputEmailDialog(EmailCodeScene.ACCOUNT_CHANGE_EMAIL);
            break;
         }
         case 7: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            activity.showInputEmailDialog(EmailCodeScene.ACCOUNT_BIND_EMAIL);
            break;
         }
         default: {
            // A code is sent only when codeSent is false and the lock is free. tryLock never
            // waits, so a tap that finds the lock held is simply dropped.
            boolean codeSent = activity.codeSent;
            ReentrantLock lock = activity.lock;
            if (!codeSent && lock.tryLock()) {
               try {
                  UserManager userManager = UserManager.INSTANCE;
                  // The code goes to the email stored in the user's extended data, not to anything
                  // typed on this screen.
                  String email = UserManager.getUserExt().getEmail();
                  EmailCodeScene scene = EmailCodeScene.ACCOUNT_CHANGE_PASSWORD;
                  // ProfileActionCallback id 4 gets the activity and the email so it can act on
                  // the result of the send.
                  activity.sendEmailVerifyCode(scene, email, new ProfileActionCallback(4, activity, email));
               } finally {
                  // The lock covers only the sendEmailVerifyCode call itself. It is released in
                  // finally even if that call throws, so a failure cannot leave later taps locked
                  // out.
                  lock.unlock();
               }
            }
            break;
         }
      }

   }
}
