package app.glossary.ui;

import android.content.Context;
import android.view.View;

/**
 * index 0 and 1 download example files 1 and 2. Any other index opens the import sub dialog.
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
        ImportWordsSubDialog subDialog;
        // The static visible flag of the sub dialog blocks a second instance while one is open.
        if (ImportWordsSubDialog.visible) {
          subDialog = null;
        } else {
          subDialog = new ImportWordsSubDialog(context, wrapContent);
        }
        if (subDialog != null) {
          subDialog.showDialog();
        }
        return;
    }
  }

  public DialogClickListener(ImportWordsDialog owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
