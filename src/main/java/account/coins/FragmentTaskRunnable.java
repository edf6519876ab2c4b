/*
 * Runs one of four actions for a MineLoggedInFragment, chosen by the integer given at
 * construction. Type 0 moves the fragment's pager to the first tab with animation. Type 1 records
 * that the camera notice was shown and opens the QR scan screen unless a scan is in progress or
 * the camera is busy. Type 2 downloads the user's picture as a file, saves it, and then posts a
 * type 3 task to the main thread; any other type shows the saved-image toast. Type 2 blocks on the
 * download, so it has to run off the main thread.
 */
package account.coins;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.activity.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.scheduler.SchedulerProvider;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import user.UserManager;

public final class FragmentTaskRunnable implements Runnable {
    public final int type;
    public final MineLoggedInFragment fragment;

    public FragmentTaskRunnable(MineLoggedInFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        MineLoggedInFragment loggedInFragment = this.fragment;
        switch (i) {
            case 0: {
                String tag = loggedInFragment.tag;
                ViewPager2 viewPager2 = loggedInFragment.viewPager;
                // The viewPager field is checked like a Kotlin lateinit: if it was never set, this
                // throws an uninitialized-property exception instead of dereferencing null.
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                viewPager2.setCurrentItem(MineLoggedInFragment.FIRST_TAB_TYPE, true);
                return;
            }
            case 1: {
                int idx = MineLoggedInFragment.FIRST_TAB_TYPE;
                // The same guard applies to the shared MMKV store, which must be initialised
                // before this task runs.
                MMKV mMMKV = MmkvHolder.mMMKV;
                if (mMMKV == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The flag is written before the busy checks, so it is recorded even when the scan
                // screen is not opened.
                mMMKV.putBoolean("has_notice_camera_permission", true);
                if (!loggedInFragment.scanInProgress && !loggedInFragment.cameraBusy) {
                    int requestCode = QrCodeScanActivity.RC_QRCODE_SCAN;
                    Context context = loggedInFragment.requireContext();
                    context.startActivity(new Intent(context, QrCodeScanActivity.class));
                }
                return;
            }
            case 2: {
                int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                try {
                    int density = DensityUtils.density;
                    Context context = loggedInFragment.requireContext();
                    // The request asks Glide for a File rather than a decoded image, so the result
                    // can be cast to File for saveImage.
                    RequestBuilder fileBuilder = Glide.with(loggedInFragment).as(File.class);
                    // Shared, locked options that skip the memory cache.
                    RequestBuilder optionsBuilder = fileBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
                    UserManager userManager = UserManager.INSTANCE;
                    RequestBuilder pictureBuilder = optionsBuilder.load(UserManager.getUserBase().getPicture());
                    FutureTarget target = pictureBuilder.submit();
                    // get() blocks until the download finishes or fails; a failure throws into the
                    // catch below, so neither the save nor the toast happens.
                    Object file = target.get();
                    Intrinsics.checkNotNullExpressionValue(file, "get(...)");
                    DensityUtils.saveImage(context, (File) file);
                    // On success the toast is posted to the main thread as a type 3 task, which
                    // lands in the default branch.
                    Intrinsics.checkNotNull(SchedulerProvider.mainThread().scheduleDirect(new FragmentTaskRunnable(loggedInFragment, 3)));
                } catch (Exception e) {
                    // Failures are ignored.
                }
                return;
            }
            // Every type other than 0, 1 and 2 lands here, including the 3 posted by the download
            // task.
            default: {
                int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                Context context = loggedInFragment.requireContext();
                Toast toast = new Toast(context);
                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast,
                        R.id.txt_message)).setText(R.string.tips_image_saved);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
        }
    }
}
