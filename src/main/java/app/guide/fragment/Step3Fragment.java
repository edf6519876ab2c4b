/*
 * Inflates the third guide page and checks sixteen child views before returning the root. These
 * are one CardView, six TextViews, three ConstraintLayouts, four ImageViews and two FrameLayouts.
 * The checks run one after another in a nested chain, and the first id whose lookup returns null
 * stops the chain. That id is reported by name in a NullPointerException. This method keeps none
 * of the views and attaches no listeners.
 */
package app.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import app.insets.PendingTasks;
import app.ocr.util.OcrUtils;

public final class Step3Fragment extends PendingTasks {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_guide_step3, viewGroup, false);
        // The ids are checked in alphabetical order, not layout order. i always holds the id of
        // the lookup about to run.
        int i = R.id.card_view;
        // Each cast states the class the layout must provide for that id. A view with the right id
        // but another class fails with ClassCastException rather than the missing-view message.
        if (((CardView) OcrUtils.findViewByIdRecursive(inflate, R.id.card_view)) != null) {
            i = R.id.content1;
            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.content1)) != null) {
                i = R.id.content2;
                if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.content2)) != null) {
                    i = R.id.content3;
                    if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.content3)) != null) {
                        i = R.id.doubleTap;
                        // doubleTap, longPress and tap must be ConstraintLayout containers, unlike
                        // the TextView and ImageView views checked around them.
                        if (((ConstraintLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.doubleTap)) != null) {
                            i = R.id.language;
                            if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.language)) != null) {
                                i = R.id.longPress;
                                if (((ConstraintLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.longPress)) != null) {
                                    i = R.id.miniButton;
                                    if (((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.miniButton)) != null) {
                                        i = R.id.name1;
                                        if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.name1)) != null) {
                                            i = R.id.name2;
                                            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.name2)) != null) {
                                                i = R.id.name3;
                                                if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.name3)) != null) {
                                                    i = R.id.tap;
                                                    if (((ConstraintLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.tap)) != null) {
                                                        i = R.id.title;
                                                        // title and language are FrameLayouts on this page,
                                                        // while in Step1Fragment language is cast to
                                                        // TextView, so the same id names different widget
                                                        // classes per page.
                                                        if (((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                                                            i = R.id.turn;
                                                            if (((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.turn)) != null) {
                                                                i = R.id.turn2;
                                                                if (((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.turn2)) != null) {
                                                                    i = R.id.turn3;
                                                                    if (((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.turn3)) != null) {
                                                                        // The root is returned only after all sixteen checks
                                                                        // pass. The lookups serve only as validation, and
                                                                        // their results are discarded.
                                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                                                        return frameLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if name2 is missing, i was set to R.id.name2 just before its lookup, so the
        // message names name2 and no later id is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
