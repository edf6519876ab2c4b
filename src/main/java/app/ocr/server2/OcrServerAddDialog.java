/*
 * Dialog for adding or editing an OCR server. initView inflates the layout, checks that every
 * required view exists, fills the URL and key from serverItem, and wires the text watcher, the
 * connect and submit listeners and the help button before showing the window. Those listeners and
 * the save callback read and write logTag, serverItem and urlChanged. A static showing flag is set
 * in initView and cleared in reset. isValidHttpUrl is the URL check both button branches use.
 */
package app.ocr.server2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;

import java.net.URL;

import camera.CameraEntry;
import app.overlay2.SearchTextWatcher;
import strings.StringUtils;
import strings.StringUtils2;
import app.ocr.util.OcrUtils;

public final class OcrServerAddDialog extends BaseDialog {

    /**
     * Used as the tag for the success logs written by OcrItemSaveCallback.
     */
    public String logTag;
    /**
     * Null for a new server; it supplies the prefilled URL and key, and after an add it receives
     * the new id.
     */
    public OcrServerItem serverItem;

    /**
     * Defaults to false; connect clears it and submit proceeds only while it is false. The URL
     * text watcher is given this dialog.
     */
    public boolean urlChanged;
    /**
     * Static, so it is shared by every instance: true from initView until reset.
     */
    public static boolean showing;

    public OcrServerAddDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    @Override
    public void reset(Context context) {
        // Cleared before the base reset so the flag is already false while the base class cleans
        // up.
        showing = false;
        super.reset(context);
    }

    public void initView() {
        // Set before inflation, so it stays true even if a view lookup below throws.
        showing = true;
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.dialog_ocr_server_add_item, null, false);

        // i always holds the id of the view being looked up, so the exception at the end names the
        // missing one; if key is absent, i equals R.id.key.
        int i = R.id.close;
        ImageView close = ((ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.close));
        if (close != null) {
            i = R.id.connectButton;
            TextView connectButton = ((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.connectButton));
            if (connectButton != null) {
                i = R.id.connectButtonWrap;
                LinearLayout connectButtonWrap = ((LinearLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.connectButtonWrap));
                if (connectButtonWrap != null) {
                    i = R.id.help;
                    TextView help = ((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.help));
                    if (help != null) {
                        i = R.id.id;
                        TextView id = ((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.id));
                        if (id != null) {
                            i = R.id.idWrap;
                            FrameLayout idWrap = ((FrameLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.idWrap));
                            if (idWrap != null) {
                                i = R.id.key;
                                EditText key = ((EditText) OcrUtils.findViewByIdRecursive(inflate, R.id.key));
                                if (key != null) {
                                    i = R.id.submitButton;
                                    TextView submitButton = ((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.submitButton));
                                    if (submitButton != null) {
                                        i = R.id.submitWrap;
                                        LinearLayout submitWrap = ((LinearLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.submitWrap));
                                        if (submitWrap != null) {
                                            i = R.id.txt_title;
                                            TextView txtTitle = ((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title));
                                            if (txtTitle != null) {
                                                i = R.id.url;
                                                EditText url = ((EditText) OcrUtils.findViewByIdRecursive(inflate, R.id.url));
                                                if (url != null) {
                                                    // The binding bundles the root and the views for the
                                                    // text watcher and both button listeners.
                                                    CameraEntry binding = new CameraEntry((FrameLayout) inflate, close, connectButton, connectButtonWrap, help, id, idWrap, key, submitButton, submitWrap, url);
                                                    // If setup fails the method returns without wiring
                                                    // listeners or showing, and showing stays true.
                                                    if (!setupDialog(this, (FrameLayout) inflate, close)) {
                                                        return;
                                                    }

                                                    // The dialog opens with the connect row visible and
                                                    // the submit row hidden.
                                                    connectButtonWrap.setVisibility(View.VISIBLE);
                                                    submitWrap.setVisibility(View.GONE);
                                                    // The id row is shown only for a non-null, non-zero
                                                    // id: id 5 shows "#5", while id 0 or null hides it.
                                                    if (serverItem != null && serverItem.getId() != null) {
                                                        Long itemId = serverItem.getId();
                                                        if (itemId != null && itemId.longValue() == 0L) {
                                                            idWrap.setVisibility(View.GONE);
                                                        } else {
                                                            id.setText("#" + (serverItem != null ? serverItem.getId() : null));
                                                            idWrap.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        idWrap.setVisibility(View.GONE);
                                                    }
                                                    // Fields are filled before the watcher is added, so
                                                    // the prefilled text is not seen by it.
                                                    url.setText(serverItem != null ? serverItem.getUrl() : null);
                                                    key.setText(serverItem != null ? serverItem.getSecurityKey() : null);
                                                    url.addTextChangedListener(new SearchTextWatcher(1, this, binding));
                                                    // Kind 0 wires connect and kind 1 wires submit.
                                                    connectButton.setOnClickListener(new OcrButtonClickListener(this, binding, 0));
                                                    submitButton.setOnClickListener(new OcrButtonClickListener(this, binding, 1));
                                                    help.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 26));
                                                    // The window is shown only when the base dialog
                                                    // object exists.
                                                    if (dialog != null) {
                                                        dialog.show();
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static boolean isValidHttpUrl(String url) {
        if (StringUtils2.startsWith(url, "http://", false) || StringUtils2.startsWith(url, "https://", false)) {
            try {
                URL url2 = new URL(url);
                String protocol = url2.getProtocol();
                String host = url2.getHost();
                if (protocol != null) {
                    boolean isValidProtocol = protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https");
                    boolean isValidHost = host != null && !StringUtils.isBlank(host);
                    if (isValidProtocol && isValidHost) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }
}
