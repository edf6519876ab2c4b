/*
 * Builds and shows the floating form for adding or editing a GalriMexItem. showDialog inflates the
 * layout and requires every view in it. It then sets the title and id row, prefills the URL and
 * key from item, and wires the connect, submit and help buttons. GalriMexSubmitAction later reads
 * item, engines and isAccessibility from this dialog, and it either replaces item or edits it in
 * place. reset must run before showDialog can build the window a second time, because
 * BaseFloatingDialog.setupDialog refuses to build again while the built flag is set.
 */
package ui.galrimex;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.callback.OcrModeCompareBinding;
import app.overlay2.SearchTextWatcher;

import checks.Intrinsics;

import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;

import java.net.URL;
import java.util.ArrayList;

import strings.StringUtils;
import strings.StringUtils2;

import session.SessionTag;

import galrimex.GalriMexNet;

import app.ocr.util.OcrUtils;

/**
 * Floating dialog for adding or editing a GalriMexItem. A non-null item with a non-zero id is
 * opened in edit mode. The static dialogVisible flag is shared by all instances.
 */
public final class AddGalriMexItemDialog extends BaseFloatingDialog {
    public final String logTag;
    /**
     * Null for a new entry. GalriMexSubmitAction either replaces it with a newly built item or
     * edits it in place, so it can change while the dialog is open.
     */
    public GalriMexItem item;
    /**
     * showDialog sets it and reset clears it, so it reflects the most recent of those calls on any
     * instance.
     */
    public static boolean dialogVisible;
    public boolean checked;
    /**
     * GalriMexSubmitAction indexes this list with the engine spinner's selected position. An entry
     * must therefore exist at every position the spinner can select.
     */
    public final ArrayList engines;

    public AddGalriMexItemDialog(Context context, boolean z, GalriMexItem galriMexItem) {
        super(context, z);
        Intrinsics.OooO0o0(context, "context");
        this.item = galriMexItem;
        this.logTag = "AddGalriMexItemDialog";
        this.engines = new ArrayList();
    }

    public static boolean isValidUrl(String str) {
        if (!StringUtils2.startsWith(str, "http://", false) && !StringUtils2.startsWith(str, "https://", false)) {
            return false;
        }
        SessionTag sessionTag = GalriMexNet.client;
        try {
            URL url = new URL(str);
            String protocol = url.getProtocol();
            String host = url.getHost();
            return protocol != null && (protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")) && host != null && !StringUtils.isBlank(host);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void reset(Context context) {
        Intrinsics.OooO0o0(context, "context");
        dialogVisible = false;
        super.reset(context);
    }

    public final void showDialog() {
        // Raised before any view lookup, so it is already true if a lookup throws or if
        // setupDialog declines to build.
        dialogVisible = true;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trans_agent_add_item, null, false);
        // i always holds the id currently being looked up. When a lookup returns null, the
        // exception at the end names that view's resource.
        int i = R.id.close;
        ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(view, R.id.close);
        if (imageView != null) {
            i = R.id.connectButton;
            TextView textView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.connectButton);
            if (textView != null) {
                i = R.id.connectButtonWrap;
                LinearLayout linearLayout = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.connectButtonWrap);
                if (linearLayout != null) {
                    i = R.id.engineSpinner;
                    Spinner spinner = (Spinner) OcrUtils.findViewByIdRecursive(view, R.id.engineSpinner);
                    if (spinner != null) {
                        i = R.id.help;
                        TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.help);
                        if (textView2 != null) {
                            i = R.id.id;
                            TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.id);
                            if (textView3 != null) {
                                i = R.id.idWrap;
                                FrameLayout frameLayout = (FrameLayout) OcrUtils.findViewByIdRecursive(view, R.id.idWrap);
                                if (frameLayout != null) {
                                    i = R.id.key;
                                    EditText editText = (EditText) OcrUtils.findViewByIdRecursive(view, R.id.key);
                                    if (editText != null) {
                                        i = R.id.selectEngineWrap;
                                        LinearLayout linearLayout2 = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.selectEngineWrap);
                                        if (linearLayout2 != null) {
                                            i = R.id.submitButton;
                                            TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.submitButton);
                                            if (textView4 != null) {
                                                i = R.id.txt_title;
                                                TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.txt_title);
                                                if (textView5 != null) {
                                                    i = R.id.url;
                                                    EditText editText2 = (EditText) OcrUtils.findViewByIdRecursive(view, R.id.url);
                                                    if (editText2 != null) {
                                                        // The layout root must be a FrameLayout, because it
                                                        // becomes both the dialog content and the binding's
                                                        // root.
                                                        FrameLayout frameLayout2 = (FrameLayout) view;
                                                        OcrModeCompareBinding ocrModeCompareBinding = new OcrModeCompareBinding(frameLayout2, imageView, textView, linearLayout, spinner, textView2, textView3, frameLayout, editText, linearLayout2, textView4, textView5, editText2);
                                                        LinearLayout linearLayout3 = linearLayout2;
                                                        TextView textView6 = textView4;
                                                        EditText editText3 = editText2;
                                                        Intrinsics.OooO0Oo(frameLayout2, "getRoot(...)");
                                                        // setupDialog returns false when this instance is
                                                        // already built. In that case nothing below runs and
                                                        // no window is shown until reset.
                                                        if (BaseFloatingDialog.setupDialog(this, frameLayout2, imageView)) {
                                                            // On every open, the engine chooser row is set to
                                                            // GONE and the connect button row to VISIBLE.
                                                            linearLayout3.setVisibility(8);
                                                            linearLayout.setVisibility(0);
                                                            GalriMexItem galriMexItem = this.item;
                                                            // A missing item or a missing id means a new entry,
                                                            // which gets the add title and a hidden id row. For
                                                            // example, id 42 gives the edit title, the id text
                                                            // "42" and a visible row, while id 0 falls to the
                                                            // inner else.
                                                            if ((galriMexItem != null ? galriMexItem.getId() : null) != null) {
                                                                GalriMexItem galriMexItem2 = this.item;
                                                                // An id of 0 is treated as unsaved, the same way
                                                                // GalriMexSubmitAction treats it. The id row only
                                                                // shows for saved items.
                                                                if (galriMexItem2 == null || galriMexItem2.getId() == null || galriMexItem2.getId().longValue() != 0) {
                                                                    textView5.setText(getContext().getString(R.string.title_trans_agent_edit_full));
                                                                    GalriMexItem galriMexItem5 = this.item;
                                                                    textView3.setText(String.valueOf(galriMexItem5 != null ? galriMexItem5.getId() : null));
                                                                    frameLayout.setVisibility(0);
                                                                } else {
                                                                    textView5.setText(getContext().getString(R.string.title_trans_agent_add_full));
                                                                    frameLayout.setVisibility(8);
                                                                }
                                                            } else {
                                                                textView5.setText(getContext().getString(R.string.title_trans_agent_add_full));
                                                                frameLayout.setVisibility(8);
                                                            }
                                                            GalriMexItem galriMexItem3 = this.item;
                                                            // Both fields are prefilled from item, and are set
                                                            // to null text when there is no item.
                                                            editText3.setText(galriMexItem3 != null ? galriMexItem3.getUrl() : null);
                                                            GalriMexItem galriMexItem4 = this.item;
                                                            editText.setText(galriMexItem4 != null ? galriMexItem4.getSecurityKey() : null);
                                                            editText3.addTextChangedListener(new SearchTextWatcher(2, this, ocrModeCompareBinding));
                                                            // Connect is button 0 and submit is button 1 in
                                                            // SaveClickListener.
                                                            textView.setOnClickListener(new SaveClickListener(this, ocrModeCompareBinding, 0));
                                                            textView6.setOnClickListener(new SaveClickListener(this, ocrModeCompareBinding, 1));
                                                            textView2.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 29));
                                                            // setupDialog has just assigned this field, so the
                                                            // check only guards against null.
                                                            Dialog dialog = this.dialog;
                                                            if (dialog != null) {
                                                                dialog.show();
                                                            }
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
        }
        // Reached only when one of the lookups above returned null. The message carries the
        // resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
