/*
 * Binds whichever of three panel layouts a constructor receives, or none, and records which
 * variant was used. Callers read views back through the Object slots and must cast them by
 * variant, because the same slot holds a TextView in one layout and a container or button in
 * another. getRoot applies that rule to the first slot.
 */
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


/**
 * Twelve untyped slots serve three layouts; each constructor puts a different view in a given slot,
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
    /**
     * Always 0 to 3, fixed by whichever constructor ran.
     */
    public final int variant;

    /**
     * The boolean is never read, and all twelve slots stay null.
     */
    public PanelBinding(boolean init) {
        this.variant = 3;
    }

    /**
     * Arguments are not stored in slot order: the four FrameLayouts fill slots one to four and the
     * eight TextViews fill slots five to twelve, so the second argument, subtitleView, lands in
     * the fifth slot.
     */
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
     * Here the eleventh and twelfth arguments cross over: bannedRow, a LinearLayout, goes to the
     * twelfth slot and skillLabel to the eleventh. So the twelfth slot is a TextView in variant 0
     * but a LinearLayout here.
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

    /**
     * The ninth slot gets the ConstraintLayout titleRow and the eleventh a plain View, so code
     * that treats those slots as TextView fails for variant 2.
     */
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

    @Override
    public View getRoot() {
        // The default branch covers variants 2 and 3; variant 3 fills no slot, so it returns null.
        return switch (variant) {
            case 0 -> (FrameLayout) firstSlot;
            case 1 -> (LinearLayout) firstSlot;
            default -> (FrameLayout) firstSlot;
        };
    }
}
