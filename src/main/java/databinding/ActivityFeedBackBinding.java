package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.grpc.CoinHelpLlmBinding;

/**
 * View binding of the feedback screen (layout activity_feed_back): the type chooser and its
 * caption, the content and contact inputs, the row of attached images, the community links
 * (discord as subtitle, wechat as footer) and the toolbar.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnFeedback;
    public final TextView subtitleView;
    public final EditText inputA;
    public final EditText inputB;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final ScrollView scrollView;
    public final CoinHelpLlmBinding innerBinding;
    public final TextView captionView;
    public final TextView footerView;

    /**
     * Fields are named by role, not by layout id: editContact becomes inputA, editContent inputB,
     * flFeedbackType frameContainer, llImages linearContainer, panel scrollView, toolbar
     * innerBinding and txtFeedbackType captionView. The two link views become subtitleView and
     * footerView.
     */
    public ActivityFeedBackBinding(LinearLayout root, TextView btnFeedback, TextView discord, EditText editContact,
                                   EditText editContent, FrameLayout flFeedbackType, LinearLayout llImages,
                                   ScrollView panel, CoinHelpLlmBinding toolbar, TextView txtFeedbackType,
                                   TextView wecat) {
        this.root = root;
        this.btnFeedback = btnFeedback;
        this.subtitleView = discord;
        this.inputA = editContact;
        this.inputB = editContent;
        this.frameContainer = flFeedbackType;
        this.linearContainer = llImages;
        this.scrollView = panel;
        this.innerBinding = toolbar;
        this.captionView = txtFeedbackType;
        this.footerView = wecat;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout type itself, so callers need no cast.
        return this.root;
    }
}
