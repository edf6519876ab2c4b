/*
 * Gives field access to a profile screen's views: six ConstraintLayout panels, one text input, a
 * frame, a custom profile view and eight text views, all under a LinearLayout root. The
 * constructor receives the views in one positional order and assigns each to a matching final
 * field. After construction the set cannot change, and getRoot returns the LinearLayout for
 * attaching the screen.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelFive;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelFour;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelOne;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelSix;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelThree;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelTwo;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * Typed as the custom view class rather than View, so callers can use that class's own methods
     * directly without casting.
     */
    @NonNull
    public final com.ixbebex.widget.CertifiableProfileView profileView;

    @NonNull
    public final TextView detailFive;

    @NonNull
    public final TextView detailFour;

    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailSeven;

    @NonNull
    public final TextView detailSix;

    @NonNull
    public final TextView detailThree;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView nameText;

    /**
     * Parameters run root, panels one to six, input, frame, profile view, name, then details one
     * to seven. Keep call sites in this order, because adjacent ConstraintLayout or TextView
     * arguments can be swapped without a compile error.
     */
    public ProfileBinding(@NonNull final android.widget.LinearLayout root, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelOne, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelTwo, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelThree, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelFour, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelFive, @NonNull final androidx.constraintlayout.widget.ConstraintLayout panelSix, @NonNull final android.widget.EditText input, @NonNull final android.widget.FrameLayout frame, @NonNull final com.ixbebex.widget.CertifiableProfileView profileView, @NonNull final TextView nameText, @NonNull final TextView detailOne, @NonNull final TextView detailTwo, @NonNull final TextView detailThree, @NonNull final TextView detailFour, @NonNull final TextView detailFive, @NonNull final TextView detailSix, @NonNull final TextView detailSeven) {

        this.root = root;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.input = input;
        this.frame = frame;
        this.profileView = profileView;
        this.nameText = nameText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout root passed first, never one of the panels.
        return root;
    }
}
