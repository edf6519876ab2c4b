package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout dialog_user_glossary_main that the glossary list dialog keeps.
 */
public final class DialogUserGlossaryMainBinding implements ViewBinding {
    /**
     * Fields keep their layout ids as written, capitals included (NewGlossary, UsedGlossary,
     * UsedGlossaryId, UserGlossaryCount), so renaming one here breaks the callers that read it.
     */
    public final FrameLayout rootView;
    public final TextView NewGlossary;
    public final TextView UsedGlossary;
    public final TextView UsedGlossaryId;
    public final TextView UserGlossaryCount;
    public final ImageView close;
    public final TextView glossaryHelp;
    public final LinearLayout proCountWrap;
    public final RecyclerView userGlossaryList;
    public final LinearLayout userGlossaryListHeader;

    public DialogUserGlossaryMainBinding(FrameLayout rootView, TextView NewGlossary, TextView UsedGlossary,
            TextView UsedGlossaryId, TextView UserGlossaryCount, ImageView close, TextView glossaryHelp,
            LinearLayout proCountWrap, RecyclerView userGlossaryList, LinearLayout userGlossaryListHeader) {
        this.rootView = rootView;
        this.NewGlossary = NewGlossary;
        this.UsedGlossary = UsedGlossary;
        this.UsedGlossaryId = UsedGlossaryId;
        this.UserGlossaryCount = UserGlossaryCount;
        this.close = close;
        this.glossaryHelp = glossaryHelp;
        this.proCountWrap = proCountWrap;
        this.userGlossaryList = userGlossaryList;
        this.userGlossaryListHeader = userGlossaryListHeader;
    }

    @Override
    public View getRoot() {
        // Declared to return View though rootView is a FrameLayout. Callers that need the
        // FrameLayout read rootView.
        return this.rootView;
    }
}
