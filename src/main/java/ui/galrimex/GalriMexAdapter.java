/*
 * Shows each entry of GalriMexItemUtil.items as a row of the item_trans_agent layout.
 * onCreateViewHolder inflates the row and wraps its views in a binding. onBindViewHolder fills in
 * the engine name, the id, a shortened URL and the month-day creation date. It also attaches
 * clone, delete, edit and usability-check listeners, each given the item it was bound for.
 */
package ui.galrimex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import adapter.LanguageAdapter;
import adapter.ResultHolder;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import bindings.ItemTransAgentBinding;
import kotlin.jvm.internal.Intrinsics;
import galrimex.GalriMexItemUtil;
import strings.StringUtils;

/**
 * Lists the shared GalriMexItemUtil.items; count and binding both read that list, so it must not
 * change between notify calls without the adapter being told.
 */
public final class GalriMexAdapter extends LanguageAdapter {
  public final Context context;

  /**
   * GalriMexListDialog passes its isAccessibility value here.
   */
  public final boolean editable;

  /**
   * The owning list dialog is handed to the delete and usability-check listeners.
   */
  public final GalriMexListDialog owner;

  public GalriMexAdapter(GalriMexListDialog owner, Context context, boolean editable) {
    Intrinsics.checkNotNullParameter(context, "context");

    this.owner = owner;
    this.context = context;
    this.editable = editable;
  }

  public final Context getContext() {
    return context;
  }

  @Override
  public final int getItemCount() {
    return GalriMexItemUtil.items.size();
  }

  @Override
  public final void onBindViewHolder(ResultHolder resultHolder, int position) {
    GalriMexViewHolder holder = (GalriMexViewHolder) resultHolder;
    GalriMexItem item = (GalriMexItem) GalriMexItemUtil.items.get(position);
    ItemTransAgentBinding binding = holder.binding;

    ((TextView) binding.name).setText(item.getEngineName());
    ((TextView) binding.id).setText(String.valueOf(item.getId()));
    TextView urlView = (TextView) binding.url;
    String url;
    // Example: a 40-character URL keeps characters 0–9 and 35–39, joined as 10 + 3 + 5 = 18
    // characters. A URL of 15 characters or fewer is shown whole.
    if (item.getUrl().length() > 15) {
      // long URLs are shown as their first 10 and last 5 characters
      String head = item.getUrl().substring(0, 10);
      Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
      String tail = item.getUrl().substring(item.getUrl().length() - 5, item.getUrl().length());
      Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
      url = StringUtils.join(head, "...", tail);
    } else {
      url = item.getUrl();
    }

    urlView.setText(url);
    ((TextView) binding.time).setText((new SimpleDateFormat("MM-dd")).format(new Date(item.getCreateTime())));
    ((TextView) binding.clone).setOnClickListener(new GalriMexItemClickListener(this, item, 0));
    ((TextView) binding.delete).setOnClickListener(new GalriMexItemActionListener(this, item, this.owner, 0));
    ((TextView) binding.edit).setOnClickListener(new GalriMexItemClickListener(this, item, 1));
    ((TextView) binding.usabilityCheck).setOnClickListener(new GalriMexItemActionListener(this, item, this.owner, 1));
  }

  @Override
  public final ResultHolder onCreateViewHolder(ViewGroup parent) {
    // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trans_agent, parent, false);
    // missingId advances to the next ID only after the previous view is found, so on failure it
    // names the first missing view. The operation container is checked but not kept in the
    // binding.
    int missingId = R.id.clone;
    TextView clone = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.clone);
    if (clone != null) {
      missingId = R.id.delete;
      TextView delete = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.delete);
      if (delete != null) {
        missingId = R.id.edit;
        TextView edit = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.edit);
        if (edit != null) {
          missingId = R.id.id;
          TextView id = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.id);
          if (id != null) {
            missingId = R.id.name;
            TextView name = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.name);
            if (name != null) {
              missingId = R.id.operation;
              if ((LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.operation) != null) {
                missingId = R.id.time;
                TextView time = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.time);
                if (time != null) {
                  missingId = R.id.url;
                  TextView url = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.url);
                  if (url != null) {
                    missingId = R.id.usabilityCheck;
                    TextView usabilityCheck = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.usabilityCheck);
                    if (usabilityCheck != null) {
                      ItemTransAgentBinding binding = new ItemTransAgentBinding((LinearLayout) view, clone,
                          delete, edit, id, name, time, url, usabilityCheck, 7);
                      return new GalriMexViewHolder(binding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // A missing view throws a NullPointerException that names the view's resource, instead of
    // returning a holder with null fields.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
