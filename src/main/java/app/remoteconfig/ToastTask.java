/*
 * Shows a centred custom toast, built for posting to the main thread as a Runnable. Types 0 and 1
 * tell the user that a language still has to be downloaded for offline use. Types 2 and 3 say that
 * a language is not supported offline. Any other type shows its text as given. prepareTranslator
 * in OfflineTranslator uses types 0 to 3, one for each failed check, for the source or target
 * language.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.capture.permission.BaseApplication;
import app.helper.CommonUtils;
import app.locale.LocaleContextWrapper;
import app.translate.LocalesManager;

public final class ToastTask implements Runnable {
    /**
     * Picks the message: 0 or 1 for a download-needed tip, 2 or 3 for an unsupported-language tip,
     * anything else for plain text.
     */
    public final int type;
    /**
     * For types 0 to 3 this is a language code turned into a display name; for other types it is
     * the message itself.
     */
    public final String text;
    public final Context context;

    /**
     * The two constructors differ only in parameter order and store the same fields;
     * prepareTranslator uses this one for types 2 and 3.
     */
    public ToastTask(Context context, String text, int type) {
        this.type = type;
        this.context = context;
        this.text = text;
    }

    // Cases 0-3 show language tips on the localized app context; any other type shows the text itself.
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                LocaleContextWrapper localeContext = BaseApplication.contextWrapper;
                // The tip string is resolved on the stored context, while the toast and layout use
                // the localized application context wrapper; the message is the display name, a
                // space, then the tip.
                String message = LocalesManager.getDisplayNameForUi(this.text) + " " + this.context.getString(R.string.tips_offline_language_download_need);
                Toast toast = new Toast(localeContext);
                toast.setView(LayoutInflater.from(localeContext).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(message);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
            case 1: {
                LocaleContextWrapper localeContext = BaseApplication.contextWrapper;
                String message = LocalesManager.getDisplayNameForUi(this.text) + " " + this.context.getString(R.string.tips_offline_language_download_need);
                Toast toast = new Toast(localeContext);
                toast.setView(LayoutInflater.from(localeContext).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(message);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
            case 2: {
                LocaleContextWrapper localeContext = BaseApplication.contextWrapper;
                // Here the display name is a format argument of the unsupported-language string
                // rather than a prefix.
                String string = this.context.getString(R.string.tips_offline_language_invalid, LocalesManager.getDisplayNameForUi(this.text));
                Toast toast = new Toast(localeContext);
                toast.setView(LayoutInflater.from(localeContext).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(string);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
            case 3: {
                LocaleContextWrapper localeContext = BaseApplication.contextWrapper;
                String string = this.context.getString(R.string.tips_offline_language_invalid, LocalesManager.getDisplayNameForUi(this.text));
                Toast toast = new Toast(localeContext);
                toast.setView(LayoutInflater.from(localeContext).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(string);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            }
            default: {
                Context context = this.context;
                String str = this.text;
                Toast toast = new Toast(context);
                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(str);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                return;
            }
        }
    }

    /**
     * Used by prepareTranslator for types 0 and 1, with the text before the context.
     */
    public ToastTask(String text, Context context, int type) {
        this.type = type;
        this.text = text;
        this.context = context;
    }
}
