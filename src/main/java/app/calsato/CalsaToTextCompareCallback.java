/*
 * Loads and pairs the data for the text comparison screen. On success it decodes the stored photo
 * and reads two JSON files from the app's photo_trans folder, one holding the original text rects
 * and one the translated items. It joins them by id and appends the matched items to the
 * activity's list for the adapter. A missing image or a load error shows a centered toast and
 * closes the activity.
 */
package app.calsato;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.json.GsonHolder;
import functions.ResultCallback;
import listview.LanguageAdapter;
import kotlin.Unit;
import lorrirex.MessageBuilder;

import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.ui.camera_trans.CalsaToTextCompareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Kind 0 handles a loaded CalsaToItem; any other kind handles a load error.
 */
public final class CalsaToTextCompareCallback implements ResultCallback {
  public final int kind;

  public final CalsaToTextCompareActivity activity;

  public CalsaToTextCompareCallback(CalsaToTextCompareActivity calsaToTextCompareActivity, int i) {
    this.kind = i;
    this.activity = calsaToTextCompareActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any nonzero kind, negative included, treats the argument as a Throwable.
    if (this.kind != 0) {
      return invoke((Throwable) obj);
    }
    return invoke((CalsaToItem) obj);
  }

  private Unit invoke(CalsaToItem calsaToItem) {
    // Stored on the activity first because every following step reads the item back from there.
    this.activity.calsaToItem = calsaToItem;
    CalsaToItem calsaToItem2 = this.activity.calsaToItem;
    if (calsaToItem2 != null) {
      calsaToItem2.getFileUrl();
    }
    File file = new File(this.activity.getFilesDir(), "photo_trans");
    CalsaToItem calsaToItem3 = this.activity.calsaToItem;
    String fileUrl = calsaToItem3 != null ? calsaToItem3.getFileUrl() : null;
    // Images live under the app's photo_trans folder; a null file name here leaves no image to
    // decode.
    this.activity.bitmap = fileUrl != null ? BitmapFactory.decodeFile(new File(file, fileUrl).getAbsolutePath()) : null;
    if (this.activity.bitmap == null) {
      Toast toast = new Toast(this.activity);
      toast.setView(LayoutInflater.from(this.activity).inflate(R.layout.layout_toast, null));
      View contentView = toast.getView();
      TextView textView = (TextView) contentView.findViewById(R.id.txt_message);
      textView.setText(R.string.unknown_error);
      CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
      this.activity.finish();
      return Unit.INSTANCE;
    }
    Bitmap bitmap = this.activity.bitmap;
    bitmap.getWidth();
    Bitmap bitmap2 = this.activity.bitmap;
    bitmap2.getHeight();
    File file2 = new File(this.activity.getFilesDir(), "photo_trans");
    CalsaToItem calsaToItem4 = this.activity.calsaToItem;
    // calsaToItem4 cannot be null here, because a decoded bitmap needs a non-null fileUrl, which
    // in turn needs a non-null item.
    String originTextsFileUrl = calsaToItem4.getOriginTextsFileUrl();
    String readFile = Logger.readFile(new File(file2, originTextsFileUrl));
    // Original rects are keyed by id in file order, and when two rects share an id the later one
    // replaces the earlier.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    List fromJson = (List) GsonHolder.getGson().fromJson(readFile, new TextRectModelListTypeToken().getType());
    for (TextRectModel textRectModel : (List<TextRectModel>) fromJson) {
      linkedHashMap.put(textRectModel.getId(), textRectModel);
    }
    File file3 = new File(this.activity.getFilesDir(), "photo_trans");
    CalsaToItem calsaToItem5 = this.activity.calsaToItem;
    String targetTextsFileUrl = calsaToItem5.getTargetTextsFileUrl();
    List fromJson2 = (List) GsonHolder.getGson().fromJson(Logger.readFile(new File(file3, targetTextsFileUrl)), new TransItemListTypeToken().getType());
    for (TransItem transItem : (Iterable<TransItem>) fromJson2) {
      // Attaches the matching original rect, while an id with no rect is only logged.
      if (linkedHashMap.containsKey(transItem.getId())) {
        transItem.setOrigin((TextRectModel) linkedHashMap.get(transItem.getId()));
      } else {
        Logger.warn("CalsaToTextCompareActivity", MessageBuilder.buildMessage(transItem.getId(), "transItemId not in map, id:"));
      }
    }
    // Keeps only items whose origin is non-null. With rect ids 1 and 2 and item ids 1 and 3, item
    // 1 is kept and item 3 stays only if its JSON already carried an origin.
    ArrayList arrayList = new ArrayList();
    for (Object item : (Iterable) fromJson2) {
      if (((TransItem) item).getOrigin() != null) {
        arrayList.add(item);
      }
    }
    // Appends to the activity's existing list rather than replacing it, then refreshes the adapter
    // when one is present.
    this.activity.resultItems.addAll(arrayList);
    LanguageAdapter languageAdapter = this.activity.adapter;
    if (languageAdapter != null) {
      languageAdapter.refresh();
    }
    return Unit.INSTANCE;
  }

  private Unit invoke(Throwable th) {
    StringBuilder sb = new StringBuilder();
    sb.append("get_calsaToItem_from_db error:");
    sb.append(th);
    sb.append(", id:");
    // The id comes from the activity's lazy value and is computed on first access if it has not
    // been read yet.
    sb.append(((Number) this.activity.photoIdLazy.getValue()).longValue());
    Logger.error("CalsaToTextCompareActivity", sb.toString(), th);
    Toast toast = new Toast(this.activity);
    toast.setView(LayoutInflater.from(this.activity).inflate(R.layout.layout_toast, null));
    View contentView = toast.getView();
    TextView textView = (TextView) contentView.findViewById(R.id.txt_message);
    textView.setText(R.string.unknown_error);
    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
