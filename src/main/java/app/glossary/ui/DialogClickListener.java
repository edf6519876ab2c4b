package app.glossary.ui;

import android.content.Context;
import android.view.View;

/**
 * index 0 and 1 download example files 1 and 2. Any other index (the glossaryHelp link) opens the
 * glossary help dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
  public final int index;
  public final ImportWordsDialog owner;

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        this.owner.downloadExample(1, this.owner.getContext(), this.owner.wrapContent);
        return;
      case 1:
        this.owner.downloadExample(2, this.owner.getContext(), this.owner.wrapContent);
        return;
      default:
        BaseFloatingDialog base = this.owner;
        Context context = base.getContext();
        boolean wrapContent = base.wrapContent;
        // Only one sub dialog may be open at a time
        GlossaryHelpDialog subDialog;
        // The help dialog's static isShowing flag blocks a second instance while one is open.
        if (GlossaryHelpDialog.isShowing) {
          subDialog = null;
        } else {
          subDialog = new GlossaryHelpDialog(context, wrapContent);
        }
        if (subDialog != null) {
          subDialog.showHelp();
        }
        return;
    }
  }

  public DialogClickListener(ImportWordsDialog owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
