/*
 * Handles every button on the photo-translation result screen, choosing the action by index. It
 * opens the source or target language picker, reopens the crop screen, shows the
 * translation-settings or export dialog, and copies the original or translated text. It also opens
 * the text and image compare screens, or returns to the main screen. Most actions read the
 * screen's transItem and renderer and do nothing while either is missing. The settings dialog uses
 * a TransResultSupplier so that closing it reloads the translation.
 */
package app.calsato;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import android.text.TextUtils;
import app.activity.ActivityStack;
import app.task4.SettingsDefaults;
import app.dialog.TransSettingDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import locale.LocaleInfo;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.locale.AppUtils;
import app.layout.Orientation;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.camera_trans.CalsaToImageCompareActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.camera_trans.CalsaToTextCompareActivity;
import com.ixbebex.ui.language.LanguageListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TransResultClickListener implements View.OnClickListener {
    // Selects which button of the result screen this listener handles.
    public final int index;
    public final CalsaToResultActivity activity;

    public TransResultClickListener(CalsaToResultActivity calsaToResultActivity, int i) {
        this.index = i;
        this.activity = calsaToResultActivity;
    }

    @Override
    public final void onClick(View view) {
        CalsaToResultActivity this_ = this.activity;
        switch (this.index) {
            case 0:
                LocaleInfo localeInfo = this_.sourceLang;
                // With no source language chosen, the picker is preselected with the "en" locale's
                // script code; if that lookup also fails, null is passed.
                String langCode = localeInfo != null ? localeInfo.getLanguageScript() : null;
                if (langCode == null) {
                    LocaleInfo fallback = LocalesManager.findSupportLocaleInfo("en");
                    langCode = fallback != null ? fallback.getLanguageScript() : null;
                }
                Intent intent = new Intent(this_, LanguageListActivity.class);
                intent.putExtra("EXTRA_LANG_USING", 2);
                // EXTRA_TYPE 1 with EXTRA_IS_SUPPORT_LANG_ID true marks a source-language pick;
                // the target button below sends type 2 with false.
                intent.putExtra("EXTRA_TYPE", 1);
                intent.putExtra("EXTRA_SELECT_LANG", langCode);
                intent.putExtra("EXTRA_IS_SUPPORT_LANG_ID", true);
                this_.startActivity(intent);
                return;
            case 1:
                LocaleInfo localeInfo2 = this_.targetLang;
                String langCode2 = localeInfo2 != null ? localeInfo2.getLanguageScript() : null;
                if (langCode2 == null) {
                    LocaleInfo fallback2 = LocalesManager.findSupportLocaleInfo("en");
                    langCode2 = fallback2 != null ? fallback2.getLanguageScript() : null;
                }
                Intent intent2 = new Intent(this_, LanguageListActivity.class);
                intent2.putExtra("EXTRA_LANG_USING", 2);
                intent2.putExtra("EXTRA_TYPE", 2);
                intent2.putExtra("EXTRA_SELECT_LANG", langCode2);
                intent2.putExtra("EXTRA_IS_SUPPORT_LANG_ID", false);
                this_.startActivity(intent2);
                return;
            case 2:
                // Recropping needs the stored photo's file name; with no item or no fileUrl the
                // click is ignored.
                if (this_.transItem != null && this_.transItem.getFileUrl() != null) {
                    File photoDir = this_.getPhotoDir();
                    CalsaToItem currentItem = Objects.requireNonNull(this_.transItem);
                    String fileUrl = Objects.requireNonNull(currentItem.getFileUrl());
                    Uri fromFile = Uri.fromFile(new File(photoDir + "/" + fileUrl));
                    Objects.requireNonNull(fromFile);
                    Intent intent3 = new Intent(this_, CalsaToCropActivity.class);
                    intent3.putExtra("PHOTO_URI", fromFile);
                    this_.startActivity(intent3);
                    // The result screen finishes after the crop screen opens, so the flow
                    // continues from the crop screen instead of stacking two result screens.
                    this_.finish();
                    return;
                }
                return;
            case 3:
                TransResultSupplier action = new TransResultSupplier(this_, 1);
                FragmentManager fragmentManager = this_.getSupportFragmentManager();
                Fragment existing = fragmentManager.findFragmentByTag("TSTD");
                TransSettingDialog dialog = existing instanceof TransSettingDialog ? (TransSettingDialog) existing : null;
                // A TransSettingDialog already under the tag "TSTD" means one is showing, so a
                // double tap does not open a second one.
                if (dialog == null) {
                    TransSettingDialog transSettingDialog = new TransSettingDialog();
                    transSettingDialog.setArguments(new Bundle());
                    // Dismissing the dialog runs TransResultSupplier index 1, which reloads the
                    // translation without forcing it, so any changed settings take effect.
                    transSettingDialog.onDismissCallback = action;
                    transSettingDialog.show(fragmentManager, "TSTD");
                    return;
                }
                return;
            case 4:
                if (this_.transItem != null) {
                    TransResultViewer transResultViewer = this_.renderer;
                    if (transResultViewer != null) {
                        // shownItemsById is a LinkedHashMap, so the lines are joined in insertion
                        // order; two items "Hi" and "Yo" copy as "Hi\nYo".
                        LinkedHashMap map = transResultViewer.shownItemsById;
                        ArrayList arrayList = new ArrayList(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            arrayList.add(((TransItem) entry.getValue()).getOrigin().getText());
                        }
                        String transTxt = TextUtils.join("\n", arrayList);
                        // When lowercasing is enabled the text is always lowercased; otherwise it
                        // is lowercased only when isHorizontalCjk returns true for the current
                        // theme mode and the item's source language, which falls back to "en".
                        if (!(Boolean) AppState.lowercaseEnabled.get()) {
                            Orientation themeMode = (Orientation) Objects.requireNonNull(SettingsDefaults.themeMode.getValue());
                            String lang = "en";
                            CalsaToItem item = this_.transItem;
                            if (item != null) {
                                String srcLang = item.getSrcLang();
                                if (srcLang != null) {
                                    lang = srcLang;
                                }
                            }
                            if (AppUtils.isHorizontalCjk(themeMode, lang)) {
                                transTxt = transTxt.toLowerCase(Locale.ROOT);
                            }
                        } else {
                            transTxt = transTxt.toLowerCase(Locale.ROOT);
                        }
                        AppUtils.copyOriginText(this_, transTxt);
                    }
                }
                return;
            case 5:
                if (this_.transItem != null) {
                    TransResultViewer transResultViewer2 = this_.renderer;
                    if (transResultViewer2 == null) {
                        return;
                    }
                    LinkedHashMap map2 = transResultViewer2.shownItemsById;
                    ArrayList arrayList2 = new ArrayList(map2.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        arrayList2.add(((TransItem) entry.getValue()).getTrans());
                    }
                    // Items without a translation are dropped before joining, so translations "a",
                    // null, "b" copy as "a\nb" with no blank line.
                    ArrayList filterNotNull = new ArrayList();
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        Object trans = arrayList2.get(i);
                        if (trans != null) {
                            filterNotNull.add(trans);
                        }
                    }
                    AppUtils.copyTranslatedText(this_, TextUtils.join("\n", filterNotNull));
                    return;
                }
                return;
            case 6:
                if (this_.transItem == null || this_.renderer == null) {
                    return;
                }
                Long id = this_.transItem.getId();
                // A transItem without an id throws here, so the compare screens only open for a
                // stored item; both compare screens receive the same PHOTO_ITEM_ID extra.
                Objects.requireNonNull(id);
                long longValue = id.longValue();
                Intent intent4 = new Intent(this_, CalsaToTextCompareActivity.class);
                intent4.putExtra("PHOTO_ITEM_ID", longValue);
                this_.startActivity(intent4);
                return;
            case 7:
                if (this_.transItem == null || this_.renderer == null) {
                    return;
                }
                Long id2 = this_.transItem.getId();
                Objects.requireNonNull(id2);
                long longValue2 = id2.longValue();
                Intent intent5 = new Intent(this_, CalsaToImageCompareActivity.class);
                intent5.putExtra("PHOTO_ITEM_ID", longValue2);
                this_.startActivity(intent5);
                return;
            case 8:
                if (this_.transItem == null || this_.renderer == null) {
                    return;
                }
                Long id3 = this_.transItem.getId();
                Objects.requireNonNull(id3);
                FragmentManager fragmentManager2 = this_.getSupportFragmentManager();
                Fragment existing2 = fragmentManager2.findFragmentByTag("CalsaToExportDialog");
                CalsaToExportDialog dialog2 = existing2 instanceof CalsaToExportDialog ? (CalsaToExportDialog) existing2 : null;
                // As with the settings dialog, an export dialog already under its tag is reused,
                // and a new one is created only when none is found.
                if (dialog2 == null) {
                    CalsaToExportDialog calsaToExportDialog = new CalsaToExportDialog();
                    calsaToExportDialog.setArguments(new Bundle());
                    calsaToExportDialog.photoId = id3;
                    calsaToExportDialog.show(fragmentManager2, "CalsaToExportDialog");
                    return;
                }
                return;
            default:
                // If a live BaseMainActivity is in the stack, every activity above it is finished
                // and returnToMain is called; otherwise CnMainActivity is started fresh.
                BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                if (baseMainActivity != null && !baseMainActivity.isDestroyed() && !baseMainActivity.isFinishing()) {
                    ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
                    this_.returnToMain();
                } else {
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    Objects.requireNonNull(baseApplication);
                    baseApplication.getDelegate();
                    this_.startActivity(new Intent(this_, CnMainActivity.class));
                }
                // The result screen finishes in both branches, so it is gone either way.
                this_.finish();
                return;
        }
    }
}
