/*
 * Wraps a status layout that can be built from either of two layouts. Each constructor records its
 * layout in variant and stores the same container and four text views. getRoot returns that
 * container whichever variant was recorded.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    // Which of the two layouts this binding was built from; both share the same root type.
    public final int variant;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    public StatusBinding(@NonNull final android.widget.FrameLayout container, @NonNull final TextView textOne, @NonNull final TextView textTwo, @NonNull final TextView textThree, @NonNull final TextView textFour) {

        // The five-argument form marks variant 1 and takes the four texts in order right after the
        // container.
        this.variant = 1;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    /**
     * The twelve-argument form records variant 0. Its textOne to textFour sit at argument
     * positions five, six, nine and ten, not directly after the container.
     */
    public StatusBinding(@NonNull final android.widget.FrameLayout container, @NonNull final TextView headerText, @NonNull final TextView subtitleText, @NonNull final TextView metaText, @NonNull final TextView textOne, @NonNull final TextView textTwo, @NonNull final ImageView liveView, @NonNull final TextView prevText, @NonNull final TextView textThree, @NonNull final TextView textFour, @NonNull final RecyclerView recycler, @NonNull final LinearLayout inputRow) {

        this.variant = 0;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both branches return container, so variant 0 and variant 1 yield the same root view.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }

}
