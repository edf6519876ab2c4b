package agentbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dialog that adds or edits a translation agent: the FrameLayout root, the close
 * icon, the connect button and its wrap, the engine spinner, the help link, the id and its wrap, the
 * security key input, the engine selection wrap, the submit button, the title and the url input.
 */
public final class AgentBinding implements ViewBinding {
    /**
     * getRoot hands back this FrameLayout, the top view of the bound layout.
     */
    public final FrameLayout root;
    public final ImageView close;
    public final TextView connectButton;
    public final LinearLayout connectButtonWrap;
    public final Spinner engineSpinner;
    public final TextView help;
    /**
     * id is a TextView, not an EditText, so key and url are the only text inputs here.
     */
    public final TextView id;
    public final FrameLayout idWrap;
    public final EditText key;
    public final LinearLayout selectEngineWrap;
    public final TextView submitButton;
    public final TextView txtTitle;
    public final EditText url;

    /**
     * The constructor only stores the views and looks nothing up, so each argument must already be
     * the matching view from the layout.
     */
    public AgentBinding(FrameLayout root, ImageView close, TextView connectButton, LinearLayout connectButtonWrap, Spinner engineSpinner,
                        TextView help, TextView id, FrameLayout idWrap, EditText key, LinearLayout selectEngineWrap, TextView submitButton,
                        TextView txtTitle, EditText url) {
        this.root = root;
        this.close = close;
        this.connectButton = connectButton;
        this.connectButtonWrap = connectButtonWrap;
        this.engineSpinner = engineSpinner;
        this.help = help;
        this.id = id;
        this.idWrap = idWrap;
        this.key = key;
        this.selectEngineWrap = selectEngineWrap;
        this.submitButton = submitButton;
        this.txtTitle = txtTitle;
        this.url = url;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
