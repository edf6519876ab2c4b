/*
 * Finishes a GalriMex item submission once a duplicate check has produced its Boolean result. A
 * true result only shows a duplicate message. Otherwise the dialog's item is created or updated
 * from the captured URL, key and engine code, plus the engine name at the spinner's selected
 * position. Then an AddItemTask or an InsertItemTask runs on the io scheduler, with a
 * ResultCallback tied to the dialog and the anchor view.
 */
package ui.galrimex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.callback.OcrModeCompareBinding;
import app.helper.CommonUtils;

import checks.Intrinsics;

import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import net.selvovia.grpc.TranslateEngine;

import kotlin.Unit;

import app.rx.Schedulers;

import galrimex.AddItemTask;
import galrimex.InsertItemTask;
import galrimex.GalriMexItemUtil;

public final class GalriMexSubmitAction implements Function1 {
    public final AddGalriMexItemDialog dialog;
    /**
     * engineCode, url and securityKey hold the values captured when this action was built, and are
     * not read from the form again.
     */
    public final String engineCode;
    public final OcrModeCompareBinding binding;
    public final String url;
    public final String securityKey;
    public final View anchorView;

    public GalriMexSubmitAction(AddGalriMexItemDialog dialog, String engineCode, OcrModeCompareBinding binding, String url, String securityKey, View anchorView) {
        this.dialog = dialog;
        this.engineCode = engineCode;
        this.binding = binding;
        this.url = url;
        this.securityKey = securityKey;
        this.anchorView = anchorView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The spinner comes from the binding's language field, and its selected position indexes
        // dialog.engines. With no selection the position is -1, and the list lookup throws
        // IndexOutOfBoundsException.
        AdapterView adapterView = (Spinner) binding.language;
        // The argument must be a non-null Boolean, because unboxing null throws.
        boolean isDuplicate = ((Boolean) obj);
        AddGalriMexItemDialog dialog = this.dialog;
        String engineCode = this.engineCode;
        if (isDuplicate) {

            Context context = dialog.getContext();
            String string = dialog.getContext().getString(R.string.title_trans_agent_url_engine_dulplicate);
            Intrinsics.OooO0Oo(string, "getString(...)");
            boolean z = dialog.isAccessibility;
            Intrinsics.OooO0o0(context, "context");
            CommonUtils.postShowMessage(z, context, string, new Handler(Looper.getMainLooper()));
        } else {

            String url = this.url;
            String securityKey = this.securityKey;
            // A dialog opened without an item gets a new one with a null id and both timestamps
            // set to now. The null id later sends it down the insert path.
            if (dialog.item == null) {
                ArrayList engines = dialog.engines;
                int selectedItemPosition = adapterView.getSelectedItemPosition();

                String name2 = ((TranslateEngine) engines.get(selectedItemPosition)).getName();
                Intrinsics.OooO0Oo(name2, "getName(...)");
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                dialog.item = new GalriMexItem(null, url, securityKey, engineCode, name2, currentTimeMillis, currentTimeMillis2);
            } else {
                GalriMexItem galriMexItem = dialog.item;
                Intrinsics.checkNotNull(galriMexItem);
                galriMexItem.setUrl(url);
                GalriMexItem galriMexItem2 = dialog.item;
                Intrinsics.checkNotNull(galriMexItem2);
                galriMexItem2.setSecurityKey(securityKey);
                GalriMexItem galriMexItem3 = dialog.item;
                Intrinsics.checkNotNull(galriMexItem3);
                galriMexItem3.setLastEditTime(System.currentTimeMillis());
                GalriMexItem galriMexItem4 = dialog.item;
                Intrinsics.checkNotNull(galriMexItem4);
                galriMexItem4.setEngineCode(engineCode);
                GalriMexItem galriMexItem5 = dialog.item;
                Intrinsics.checkNotNull(galriMexItem5);
                ArrayList engines2 = dialog.engines;
                int selectedItemPosition2 = adapterView.getSelectedItemPosition();

                String name3 = ((TranslateEngine) engines2.get(selectedItemPosition2)).getName();
                Intrinsics.OooO0Oo(name3, "getName(...)");
                galriMexItem5.setEngineName(name3);
                GalriMexItem galriMexItem6 = dialog.item;
                Intrinsics.checkNotNull(galriMexItem6);
                // An item stored without a creation time (0) gets one now, and an existing
                // non-zero value is kept.
                if (galriMexItem6.getCreateTime() == 0) {
                    GalriMexItem galriMexItem7 = dialog.item;
                    Intrinsics.checkNotNull(galriMexItem7);
                    galriMexItem7.setCreateTime(System.currentTimeMillis());
                }
            }
            GalriMexItem currentItem = dialog.item;
            Intrinsics.checkNotNull(currentItem);
            Long id = currentItem.getId();
            // Items with a non-zero id are updated, all others are inserted
            boolean isExisting = false;
            // For example, id 7 leads to an update through AddItemTask with callback code 0, while
            // id 0 or a null id leads to InsertItemTask with code 1.
            if (id != null) {
                Long currentId = dialog.item.getId();
                isExisting = currentId == null || currentId.longValue() != 0L;
            }
            if (isExisting) {
                ArrayList items = GalriMexItemUtil.items;
                AddItemTask addItemTask = new AddItemTask(dialog.item, new ResultCallback(dialog, anchorView, 0));
                // The write runs on the io scheduler, and this method returns Unit at once without
                // waiting for the result.
                Schedulers.io.execute(addItemTask);
            }else{
                ArrayList items2 = GalriMexItemUtil.items;
                InsertItemTask insertItemTask = new InsertItemTask(dialog.item, new ResultCallback(dialog, anchorView, 1));
                Schedulers.io.execute(insertItemTask);
            }
        }
        return Unit.INSTANCE;
    }
}
