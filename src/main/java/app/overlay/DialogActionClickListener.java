/*
 * Serves clicks from three different screens through one listener: mode picks the branch, and the
 * two Object fields are cast to whatever that branch expects. Mode 0 reacts to a tap on a
 * recognition area in the select window. Re-tapping the selected area stores the current rectangle
 * in it, and tapping another area switches to it while the window is active. Otherwise a tips
 * dialog is shown first, and a null area creates and saves a new one. Mode 1 stores the chosen API
 * network type, shows a restart toast and reopens the main page. Any other mode moves the tab
 * selection of an ActionRunnable host.
 */
package app.overlay;

import android.app.Service;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.i18n.R;
import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.ui.settings.ApiNetTypeChangeActivity;
import com.tencent.mmkv.MMKV;

import app.account.FrameBindingHolderOne;
import app.activity.Logger;
import app.adapter.MultiTypeListAdapter;
import app.binding.RecyclerBinding;
import app.callback.CancelListener;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.home.ActionRunnable;
import app.layout.Orientation;
import app.task4.TaskRunnable;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import app.update.ReferralCallback;
import androidx.viewbinding.ViewBinding;

/**
 * Shared click handler; {@link #mode} picks the action:
 * 0 records a recognition area, 1 switches the API network type, any other value selects a tab.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Must match the runtime types of window and area, because each branch casts them without a
     * check and a mismatch throws ClassCastException.
     */
    public final int mode;

    /**
     * A CyreRelSelectWindow for mode 0, a MultiTypeListAdapter for mode 1, and an ActionRunnable
     * for any other mode.
     */
    public final Object window;

    /**
     * A RecognitionArea or null for mode 0, an ApiNetTypeChangeActivity for mode 1, and an
     * Orientation for any other mode.
     */
    public final Object area;

    /**
     * Mode 0 stores it in a newly built area, mode 1 uses it to index regionItems, and other modes
     * use it as the adapter position to refresh.
     */
    public final int index;

    public DialogActionClickListener(Object window, Object area, int index, int mode) {
        this.mode = mode;
        this.window = window;
        this.area = area;
        this.index = index;
    }

    /**
     * Fixes mode to 1; the holder argument is not stored.
     */
    public DialogActionClickListener(MultiTypeListAdapter adapter, ApiNetTypeChangeActivity activity, int index, FrameBindingHolderOne holder) {
        this((Object) adapter, (Object) activity, index, 1);
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        int index1 = index;
        Object object = area;
        Object object2 = window;
        switch (i) {
            case 0:
                {
                    CyreRelSelectWindow cyreRelSelectWindow = (CyreRelSelectWindow) object2;
                    RecognitionArea clickedArea = (RecognitionArea) object;
                    MMKV mMMKV = MmkvHolder.mMMKV;
                    mMMKV.putBoolean("auto_trans_select_record_guide", true);
                    View rootView = cyreRelSelectWindow.rootView;
                    FloatingWindowService floatingWindowService = cyreRelSelectWindow.service;
                    if (rootView != null) {
                        View guideWrap = rootView.findViewById(R.id.guideWrap);
                        if (guideWrap != null) {
                            guideWrap.setVisibility(8);
                        }
                    }
                    // One timestamp fills both time arguments of a newly built area.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (clickedArea != null) {
                        Long lastJobTime = cyreRelSelectWindow.selectedAreaId;
                        // Long.equals compares values, so ids match by value rather than by
                        // identity; a null selectedAreaId never matches.
                        if (lastJobTime != null && lastJobTime.equals(clickedArea.getId())) {
                            cyreRelSelectWindow.active = true;
                            clickedArea.setCoordinate(cyreRelSelectWindow.rectToString());
                            int orientation = CommonManager.orientation;
                            // An orientation of 0 is stored as 1, and any other value is kept, so
                            // 2 stays 2.
                            clickedArea.setScreenOrientation(orientation != 0 ? orientation : 1);
                            cyreRelSelectWindow.recognizeArea(clickedArea, new SwitchAreaCallback(cyreRelSelectWindow, clickedArea, 1));
                        } else if (cyreRelSelectWindow.active) {
                            // The id is assigned before recognizeArea runs, so it is already set
                            // whenever SwitchAreaCallback reads it for its log.
                            cyreRelSelectWindow.selectedAreaId = clickedArea.getId();
                            cyreRelSelectWindow.recognizeArea(clickedArea, new SwitchAreaCallback(cyreRelSelectWindow, clickedArea, 0));
                        } else {
                            Service service = floatingWindowService.getService();
                            String msg = floatingWindowService.getApplicationContext()
                                    .getString(R.string.label_recognition_area_notsave);
                            DialogHelper.showTipsDialog(service, msg, new CancelListener(0),
                                    new TaskRunnable(3, cyreRelSelectWindow, clickedArea));
                        }
                    } else {
                        // With no area, active is set first, and a new area is built from null, an
                        // empty string, index, the current rectangle string and the adjusted
                        // orientation. It is then saved, and ReferralCallback code 3 handles the
                        // result.
                        cyreRelSelectWindow.active = true;
                        int orientation = CommonManager.orientation;
                        int screenOrientation = orientation == 0 ? 1 : orientation;
                        String coordinate = cyreRelSelectWindow.rectToString();
                        RecognitionArea newArea = new RecognitionArea(null, "", index, currentTimeMillis, coordinate,
                                currentTimeMillis, screenOrientation);
                        MmkvHolder.saveRecognitionArea(floatingWindowService.getService(), newArea, new ReferralCallback(cyreRelSelectWindow, 3)::invoke);
                    }
                    return;
                }
            case 1:
                {
                    MultiTypeListAdapter multiTypeListAdapter = (MultiTypeListAdapter) object2;
                    Object[] logArgs = new Object[1];
                    ApiNetTypeChangeActivity apiNetTypeChangeActivity = (ApiNetTypeChangeActivity) object;
                    // regionItems holds kotlin Pairs; the first element of the Pair at index is
                    // the ApiNetTypeEnum to apply.
                    ApiNetTypeEnum apiNetType = (ApiNetTypeEnum) ((kotlin.Pair) apiNetTypeChangeActivity.regionItems.get(index1)).getFirst();
                    // The log tag, toast and main-page call use the adapter's owner rather than
                    // the activity passed as area, although both are cast to the same type.
                    ApiNetTypeChangeActivity owner = (ApiNetTypeChangeActivity) multiTypeListAdapter.owner;
                    String tag = owner.tag;
                    logArgs[0] = "setApiNetType, apiNetType:" + apiNetType;
                    Logger.log(tag, logArgs);
                    AppState.apiNetType.setValue(apiNetType);
                    String string = owner.getString(R.string.title_rebooting_app);
                    Toast toast = new Toast(owner);
                    // The custom layout is inflated with a null parent, and its txt_message view
                    // then receives the rebooting title.
                    toast.setView(LayoutInflater.from(owner).inflate(R.layout.layout_toast, null));
                    View view1 = toast.getView();
                    ((TextView) view1.findViewById(R.id.txt_message)).setText(string);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                    CommonManager.openMainPage(owner);
                    ViewBinding binding = apiNetTypeChangeActivity.binding;
                    // binding is cast to RecyclerBinding; a null adapter only skips the refresh.
                    RecyclerView.Adapter<?> adapter = ((RecyclerBinding) binding).recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    ActionRunnable homeTabHost = (ActionRunnable) object2;
                    Orientation selected = (Orientation) object;
                    // previousIndex is read before selectedType is replaced, and -1 skips its
                    // refresh. For example, moving from item 2 to item 5 refreshes position 2,
                    // then 5, and then calls onSelect.
                    int previousIndex = homeTabHost.items.indexOf(homeTabHost.selectedType);
                    homeTabHost.selectedType = selected;
                    if (previousIndex >= 0) {
                        homeTabHost.notifyItemChanged(previousIndex);
                    }
                    homeTabHost.notifyItemChanged(index1);
                    homeTabHost.onSelect.invoke(selected);
                    return;
                }
        }
    }
}
