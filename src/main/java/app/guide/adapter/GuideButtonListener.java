/*
 * Handles taps on guide buttons, with the behaviour fixed by the action code given at
 * construction. Action 0 stores a true "guide" flag in the shared MMKV store from MmkvHolder,
 * returns a result and closes the activity. Other codes read the activity's currentItem and
 * viewPager fields, so the activity must have set both before any tap arrives.
 */
package app.guide.adapter;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixbebex.ui.guide.GuideActivity;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GuideButtonListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; Step5Fragment passes 0 for its finish button.
     */
    public final int action;
    public final GuideActivity activity;

    public GuideButtonListener(GuideActivity guideActivity, int i) {
        this.action = i;
        this.activity = guideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        GuideActivity guideActivity = this.activity;
        // 0 finishes the guide; any other action moves to the next page, wrapping to the first
        switch (i) {
            case 0:
                int pageCount = GuideActivity.PAGE_COUNT;
                MMKV mmkv = MmkvHolder.mMMKV;
                // The shared store must be initialized before the finish button is tapped, or the
                // Kotlin uninitialized-property exception is thrown.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putBoolean("guide", true);
                // -1 is Activity.RESULT_OK, so whatever started the guide sees a successful
                // result, with an empty Intent, before finish closes it.
                guideActivity.setResult(-1, new Intent());
                guideActivity.finish();
                return;
            default:
                int current = guideActivity.currentItem;
                // Example: with currentItem 2, the next index 3 is under 5 and is shown. With
                // currentItem 4, the sum 5 fails the test and the pager returns to page 0.
                if (current + 1 < 5) {
                    ViewPager2 viewPager2 = guideActivity.viewPager;
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(current + 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                } else {
                    ViewPager2 pager = guideActivity.viewPager;
                    if (pager != null) {
                        pager.setCurrentItem(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                }
        }
    }
}
