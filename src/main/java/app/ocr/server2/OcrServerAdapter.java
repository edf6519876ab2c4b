/*
 * Shows the OCR server items held in the shared static list OcrServerItemUtils.cache as
 * RecyclerView rows, and both the row count and each bind read that list by position.
 * onCreateViewHolder inflates the row layout, checks that every required child view exists, and
 * wraps them in a SwitchableBinding held by an OcrServerViewHolder. onBindViewHolder writes the
 * item's id, a shortened URL and the creation date into that binding. It then attaches click
 * listeners that carry this adapter, the item and a mode number, and those listeners read the
 * adapter's context and toast flag.
 */
package app.ocr.server2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.helper.CommonUtils;
import app.ocr.OcrServerItemUtils;
import app.ocr.util.OcrUtils;
import app.binding.SwitchableBinding;
import lorrirex.MessageBuilder;

public final class OcrServerAdapter
extends RecyclerView.Adapter<OcrServerViewHolder> {
    public final OcrServerPresenter presenter;
    public final Context context;
    /**
     * Flag that the click listeners pass on to OcrServerAddDialog and to
     * CommonUtils.postShowMessage.
     */
    public final boolean enableToast;

    public OcrServerAdapter(OcrServerPresenter ocrServerPresenter, Context context, boolean bl) {
        this.presenter = ocrServerPresenter;
        this.context = context;
        this.enableToast = bl;
    }

    @Override
    public final int getItemCount() {
        // The count follows the shared cache, so an empty cache shows no rows.
        return OcrServerItemUtils.cache.size();
    }

    @Override
    public final void onBindViewHolder(OcrServerViewHolder ocrServerViewHolder, int n) {
        // The cache is read as a raw list, so the element has to be cast.
        OcrServerItem ocrServerItem = (OcrServerItem) OcrServerItemUtils.cache.get(n);
        SwitchableBinding switchableBinding = ocrServerViewHolder.binding;
        ((TextView) switchableBinding.rotateRight).setText(String.valueOf(ocrServerItem.getId()));
        TextView urlView = (TextView) switchableBinding.viewNet;
        String urlText;
        // Long URLs are shortened to their first and last 12 characters
        if (ocrServerItem.getUrl().length() >= 25) {
            // Example: a 30-character URL shows characters 0–11, then " ... ", then characters
            // 18–29. At exactly 25 characters the tail is characters 13–24, so character 12 is
            // dropped. A 24-character URL is shown whole.
            String head = ocrServerItem.getUrl().substring(0, 12);
            String tail = ocrServerItem.getUrl().substring(ocrServerItem.getUrl().length() - 12, ocrServerItem.getUrl().length());
            urlText = MessageBuilder.concat(head, " ... ", tail);
        } else {
            urlText = ocrServerItem.getUrl();
        }
        // After the URL, the creation time is read as epoch milliseconds and shown as MM-dd in the
        // default time zone. Four listeners are attached, each capturing this row's item:
        // OcrServerItemClickListener with modes 0 and 1, and OcrServerClickListener with modes 0
        // and 1.
        urlView.setText(urlText);
        ((TextView) switchableBinding.rotate).setText(new SimpleDateFormat("MM-dd").format(new Date(ocrServerItem.getCreateTime())));
        ((TextView) switchableBinding.tvResult).setOnClickListener(new OcrServerItemClickListener(this, ocrServerItem, 0));
        ((TextView) switchableBinding.rotateLeft).setOnClickListener(new OcrServerItemClickListener(this, ocrServerItem, 1));
        ((TextView) switchableBinding.tvName).setOnClickListener(new OcrServerClickListener(this, ocrServerItem, this.presenter, 0));
        ((TextView) switchableBinding.imgXiangshang).setOnClickListener(new OcrServerClickListener(this, ocrServerItem, this.presenter, 1));
    }

    @Override
    public final OcrServerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.item_ocr_server, viewGroup, false);
        // missingId always holds the id being checked, so a failure names the first absent view.
        // The views are checked in this order: clone, delete, edit, id, operation, time, url,
        // usabilityCheck.
        int missingId = R.id.clone;
        TextView cloneView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.clone);
        if (cloneView != null) {
            missingId = R.id.delete;
            TextView deleteView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.delete);
            if (deleteView != null) {
                missingId = R.id.edit;
                TextView editView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.edit);
                if (editView != null) {
                    missingId = R.id.id;
                    TextView idView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.id);
                    if (idView != null) {
                        missingId = R.id.operation;
                        // The operation container is only checked for presence and is not passed
                        // to the binding.
                        if ((LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.operation) != null) {
                            missingId = R.id.time;
                            TextView timeView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.time);
                            if (timeView != null) {
                                missingId = R.id.url;
                                TextView urlView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.url);
                                if (urlView != null) {
                                    missingId = R.id.usabilityCheck;
                                    TextView usabilityCheckView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.usabilityCheck);
                                    if (usabilityCheckView != null) {
                                        // The inflated root is cast to LinearLayout, so the
                                        // layout's root must be a LinearLayout.
                                        SwitchableBinding switchableBinding = new SwitchableBinding((LinearLayout) view, cloneView,
                                                deleteView, editView, idView, timeView, urlView, usabilityCheckView);
                                        return new OcrServerViewHolder(switchableBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if clone and delete exist but edit does not, missingId is R.id.edit and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Context getContext() {
        return this.context;
    }
}
