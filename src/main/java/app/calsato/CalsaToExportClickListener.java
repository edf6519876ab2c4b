/*
 * Handles taps in the export dialog, with the id from the constructor choosing the action: 0
 * closes the dialog, and 1 or 2 join the origin or translated texts of the resultRenderer's shown
 * items into one newline-separated string for showResultMessage. Any other id saves the rendered
 * image. Saving first checks the storage permission that fits the running API level. If it is
 * granted, it shows a loading dialog and hands a SaveImageRunnable to the io executor. Otherwise
 * it asks the hosting BaseActivity for the permission with a MultiTaskCallback.
 */
package app.calsato;

import android.os.Build;
import android.view.View;

import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.manager.TransItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.base.BaseActivity;
import collections.CollectionUtils;
import androidx.core.content.ContextCompat;
import app.dialog.DialogHelper;
import app.layout.Orientation;
import app.rx.Schedulers;
import app.translate2.MultiTaskCallback;
import runtime.Checks;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.locale.AppUtils;

public final class CalsaToExportClickListener implements View.OnClickListener {
    // Selects which control of the export dialog this listener serves
    public final int id;
    public final CalsaToExportDialog dialog;

    public CalsaToExportClickListener(CalsaToExportDialog calsaToExportDialog, int i) {
        this.id = i;
        this.dialog = calsaToExportDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        CalsaToExportDialog calsaToExportDialog = this.dialog;
        switch (i) {
            case 0:
                calsaToExportDialog.dismiss();
                return;
            case 1:
                TransResultViewer transResultViewer = calsaToExportDialog.resultRenderer;
                Checks.checkNotNull(transResultViewer);
                // shownItemsById is a LinkedHashMap, so the joined lines follow the order in which
                // items were put into the map.
                LinkedHashMap transItems = transResultViewer.shownItemsById;
                ArrayList arrayList = new ArrayList<>(transItems.size());
                for (Map.Entry entry : (Set<Map.Entry>) transItems.entrySet()) {
                    arrayList.add(((TransItem) entry.getValue()).getOrigin().getText());
                }
                String join = CollectionUtils.joinToString(arrayList, "\n", null, null, null, 62);
                // Origin text is lowercased with Locale.ROOT whenever AppState.lowercaseEnabled is
                // true. Otherwise it is lowercased only when AppUtils.isHorizontalCjk accepts the
                // stored themeMode value and the source language.
                if (!(Boolean) AppState.lowercaseEnabled.getValue()) {
                    SettingsDefaults.INSTANCE.getClass();
                    Object value = SettingsDefaults.themeMode.getValue();
                    Checks.checkNotNull(value);
                    Orientation orientation = (Orientation) value;
                    CalsaToItem transItem = calsaToExportDialog.transItem;
                    String srcLang;
                    // A null transItem or a null source language falls back to en; for example, a
                    // missing item leads to isHorizontalCjk(orientation, "en").
                    if (transItem == null || (srcLang = transItem.getSrcLang()) == null) {
                        srcLang = "en";
                    }
                    if (AppUtils.isHorizontalCjk(orientation, srcLang)) {
                        // Locale.ROOT keeps the result independent of the device locale, so
                        // locale-specific rules such as the Turkish dotted and dotless i are not
                        // applied.
                        join = join.toLowerCase(Locale.ROOT);
                        Checks.checkNotNullValue(join, "toLowerCase(...)");
                    }
                } else {
                    join = join.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullValue(join, "toLowerCase(...)");
                }
                calsaToExportDialog.showResultMessage(1, join);
                return;
            case 2:
                TransResultViewer transResultViewer2 = calsaToExportDialog.resultRenderer;
                Checks.checkNotNull(transResultViewer2);
                LinkedHashMap transItems2 = transResultViewer2.shownItemsById;
                ArrayList arrayList2 = new ArrayList<>(transItems2.size());
                for (Map.Entry entry : (Set<Map.Entry>) transItems2.entrySet()) {
                    arrayList2.add(((TransItem) entry.getValue()).getTrans());
                }
                // Items whose translation is null are dropped before joining, so the translations
                // a, null, b come out as a and b on two lines.
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj : arrayList2) {
                    if (obj != null) {
                        arrayList3.add(obj);
                    }
                }
                calsaToExportDialog.showResultMessage(2, CollectionUtils.joinToString(arrayList3, "\n", null, null, null, 62));
                return;
            default:
                // Storage permission needed to save the image depends on the API level
                String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Build.VERSION.SDK_INT >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
                // Any result other than 0, the granted value, requests the permission and returns
                // without saving on this tap; what happens next is up to the MultiTaskCallback
                // built with id 13.
                if (ContextCompat.checkSelfPermission(calsaToExportDialog.requireContext(), str) != 0) {
                    ((BaseActivity) calsaToExportDialog.requireActivity()).requestPermission(str, new MultiTaskCallback(calsaToExportDialog, 13));
                    return;
                } else {
                    // SaveImageRunnable later looks up a LoadingDialogFragment tagged
                    // CommonLoadingDialog and dismisses it once the save finishes.
                    DialogHelper.showLoadingDialog(calsaToExportDialog.requireActivity(), "");
                    Schedulers.io.execute(new SaveImageRunnable(calsaToExportDialog, 0));
                    return;
                }
        }
    }
}
