/*
 * Click handler that starts a model file download, passing the dialog, progress bar and status
 * text so the download can report into them, unless ModelFiles reports itself busy.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ocr.pocr.ModelFiles;
import common.LayoutResources;

public final class StartActionClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final boolean flag;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public StartActionClickListener(Context context, boolean flag, Dialog dialog, ProgressBar progressBar, TextView textView) {
        this.context = context;
        this.flag = flag;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.statusText = textView;
    }

    @Override
    public final void onClick(View view) {
        // While ModelFiles.busy is set, taps are ignored and no second download call is made.
        if (ModelFiles.busy) {
            return;
        }
        LayoutResources.downloadModelFile(this.context, this.flag, this.dialog, this.progressBar, this.statusText);
    }
}
