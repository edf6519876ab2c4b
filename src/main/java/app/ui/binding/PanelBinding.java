package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.locale.AppUtils;
import model.AppDelegate;
import model.AutoTransManager;
import model.ExecutorHolder;
import model.FloatHolder;
import model.Intrinsics;
import model.ValueHolder;

/**
 * Twelve untyped slots serve four layouts; each constructor puts a different view in a given slot,
 * so a slot's type depends on variant.
 */
public final class PanelBinding implements ViewBinding {
    public Object firstSlot;
    public Object secondSlot;
    public Object thirdSlot;
    public Object fourthSlot;
    public Object fifthSlot;
    public Object sixthSlot;
    public Object seventhSlot;
    public Object eighthSlot;
    public Object ninthSlot;
    public Object tenthSlot;
    public Object eleventhSlot;
    public Object twelfthSlot;
    public final int variant;

    /**
     * The flag is ignored and no slot is filled, so every slot stays null and getRoot returns
     * null.
     */
    public PanelBinding(boolean init) {
        this.variant = 3;
    }

    public PanelBinding(FrameLayout root, TextView subtitleView, FrameLayout statsRow, TextView titleView, FrameLayout targetRow, TextView costLabel, FrameLayout costRow, TextView targetLabel, TextView calibCappedLabel, TextView calibLabel, TextView weightLabel, TextView calibWeightLabel) {
        this.variant = 0;
        this.firstSlot = root;
        this.fifthSlot = subtitleView;
        this.secondSlot = statsRow;
        this.sixthSlot = titleView;
        this.thirdSlot = targetRow;
        this.seventhSlot = costLabel;
        this.fourthSlot = costRow;
        this.eighthSlot = targetLabel;
        this.ninthSlot = calibCappedLabel;
        this.tenthSlot = calibLabel;
        this.eleventhSlot = weightLabel;
        this.twelfthSlot = calibWeightLabel;
    }

    /**
     * Here secondSlot holds an EditText, not a layout, and eleventhSlot and twelfthSlot are filled
     * in the reverse order of their names.
     */
    public PanelBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView costLabel, EditText costValue, TextView targetLabel, LinearLayout settingsRow, LinearLayout raceRow, TextView demotionLabel, TextView weightLabel, LinearLayout bannedRow, TextView skillLabel) {
        this.variant = 1;
        this.firstSlot = rootLayout;
        this.fifthSlot = titleView;
        this.sixthSlot = subtitleView;
        this.seventhSlot = costLabel;
        this.secondSlot = costValue;
        this.eighthSlot = targetLabel;
        this.thirdSlot = settingsRow;
        this.fourthSlot = raceRow;
        this.ninthSlot = demotionLabel;
        this.tenthSlot = weightLabel;
        this.twelfthSlot = bannedRow;
        this.eleventhSlot = skillLabel;
    }

    public PanelBinding(FrameLayout root, LinearLayout headerRow, TextView subtitleView, FrameLayout eventForm, ConstraintLayout contentRow, ImageButton navigateButton, ConstraintLayout titleRow, ImageView imageView, View spacer, TextView headlineLabel, TextView bodyLabel, ImageButton settingsButton) {
        this.variant = 2;
        this.firstSlot = root;
        this.thirdSlot = headerRow;
        this.fifthSlot = subtitleView;
        this.secondSlot = eventForm;
        this.fourthSlot = contentRow;
        this.eighthSlot = navigateButton;
        this.ninthSlot = titleRow;
        this.tenthSlot = imageView;
        this.eleventhSlot = spacer;
        this.sixthSlot = headlineLabel;
        this.seventhSlot = bodyLabel;
        this.twelfthSlot = settingsButton;
    }

    /**
     * Variant 3 holds holder objects rather than views, and buildConfig casts exactly these slot
     * groups: one through four as AppUtils, five through eight as ExecutorHolder, nine through
     * twelve as AppDelegate.
     */
    public PanelBinding() {
        this.variant = 3;
        this.firstSlot = new Intrinsics();
        this.secondSlot = new Intrinsics();
        this.thirdSlot = new Intrinsics();
        this.fourthSlot = new Intrinsics();
        this.fifthSlot = new FloatHolder(0.0f);
        this.sixthSlot = new FloatHolder(0.0f);
        this.seventhSlot = new FloatHolder(0.0f);
        this.eighthSlot = new FloatHolder(0.0f);
        this.ninthSlot = new AppDelegate(0);
        this.tenthSlot = new AppDelegate(0);
        this.eleventhSlot = new AppDelegate(0);
        this.twelfthSlot = new AppDelegate(0);
    }

    @Override
    public View getRoot() {
        // The default branch covers variants 2 and 3; for variant 3 firstSlot holds an Intrinsics,
        // so the FrameLayout cast throws ClassCastException.
        return switch (variant) {
            case 0 -> (FrameLayout) firstSlot;
            case 1 -> (LinearLayout) firstSlot;
            // Variant 2 stores a FrameLayout in firstSlot, which this branch relies on.
            default -> (FrameLayout) firstSlot;
        };
    }

    // Only checks the type; no state is read or changed.
    public static void release(AppUtils appUtils) {
        if (appUtils instanceof Intrinsics) {
            ((Intrinsics) appUtils).getClass();
        } else if (appUtils instanceof ValueHolder) {
            ((ValueHolder) appUtils).getClass();
        }
    }

    /**
     * Only valid on an instance whose slots hold the matching holder types; any view-based variant
     * fails the first cast with ClassCastException, while an instance built with the flag passes
     * nulls through.
     */
    public AutoTransManager buildConfig() {
        AutoTransManager params = new AutoTransManager(0);
        params.firstSlot = (AppUtils) firstSlot;
        params.secondSlot = (AppUtils) secondSlot;
        params.thirdSlot = (AppUtils) thirdSlot;
        params.fourthSlot = (AppUtils) fourthSlot;
        params.fifthSlot = (ExecutorHolder) fifthSlot;
        params.sixthSlot = (ExecutorHolder) sixthSlot;
        params.seventhSlot = (ExecutorHolder) seventhSlot;
        params.eighthSlot = (ExecutorHolder) eighthSlot;
        params.ninthSlot = (AppDelegate) ninthSlot;
        params.tenthSlot = (AppDelegate) tenthSlot;
        params.eleventhSlot = (AppDelegate) eleventhSlot;
        params.twelfthSlot = (AppDelegate) twelfthSlot;
        return params;
    }

}
