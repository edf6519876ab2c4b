/*
 * Routes values from the home screen's observers to one HomeFragment, with the branch fixed by the
 * index given at construction. Each call to invoke casts its argument to the type its branch
 * expects (engine type, Integer, Boolean, Long, Orientation or CyreRelMode). It then refreshes
 * labels, mode lists, the floating-button look or the glossary subtitle, writes settings to the
 * shared MMKV store, or opens the profile editor. State shared between branches lives in the
 * fragment's fields and in static holders such as MmkvHolder, SettingsDefaults, FlowDefaults and
 * UserGlossaryManager.
 */
package app.home;

import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.OooOoOO;
import androidx.lifecycle.OooOooO_2;
import androidx.lifecycle.OooOooo_2;

import app.activity.Logger;
import app.binding.DetailFormBinding;
import app.callback.CompressionMethod;
import app.camera.CameraLogger;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateModeList;
import app.font.FontLoader;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.calsato.UserModuleCallback;
import user.UserManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.UserGlossaryManager;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;

import o0OOO0O.OooO_2;

import o0OOO0O0.OooOO0o_2;

/**
 * Dispatches one of the home screen's observer callbacks, chosen by index.
 */
public final class HomeActionLambda implements OooOO0o_2 {
    /**
     * Picks the branch of invoke and is final, so an instance always runs the same case; values
     * outside 0 to 15 fall to the default branch.
     */
    public final int index;
    /**
     * Fragment that every case reads from or acts on; its binding and mode-list fields must
     * already be set before a case that uses them runs.
     */
    public final HomeFragment host;

    /**
     * Binds the fragment and fixes the case; neither argument is checked here.
     */
    public HomeActionLambda(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    /**
     * Casts obj to the type the chosen case expects, so an argument of another type ends in a
     * ClassCastException; cases 1 and 11 return a boxed Boolean, every other case returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFragment homeFragment = this.host;
        // Result for the privacy cases only: it stays true unless the accept flag reads false.
        boolean z = true;
        String str = null;
        switch (i) {
            case 0:
                OcrEngineType it = (OcrEngineType) obj;
                // The value is passed with its name to OooO_2.OooO0o0, and then only the language
                // labels are refreshed.
                OooO_2.OooO0o0(it, "it");
                homeFragment.updateLanguageLabels();
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                BaseApplication baseApplication = BaseApplication.currentApp;
                OooO_2.OooO0O0(baseApplication);
                baseApplication.getDelegate();
                MMKV mmkv3 = MmkvHolder.mMMKV;
                // A null store field makes the case end in an exception instead of a result; the
                // same pattern guards each nullable field read below.
                if (mmkv3 == null) {
                    OooO_2.OooOOO0("mMMKV");
                    throw null;
                }
                // A missing key reads as false. Example: with no key stored, getBoolean yields
                // false, the activity's setupContent runs, and the case returns false.
                if (!mmkv3.getBoolean("main_privacy_accept", false)) {
                    ((BaseMainActivity) homeFragment.requireActivity()).setupContent();
                    z = false;
                }
                return z;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                String tag = homeFragment.TAG;
                TranslateModeList translateModeList = homeFragment.translateModeViewer;
                if (translateModeList != null) {
                    // The list is reloaded before selectTranslateMode runs, so the selection is
                    // made against the fresh modes.
                    translateModeList.reloadTranslateMode();
                    homeFragment.selectTranslateMode();
                    return unit;
                }
                OooO_2.OooOOO0("translateModeViewer");
                throw null;
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                String tag2 = homeFragment.TAG;
                OcrModeList ocrModeList = homeFragment.ocrModeViewer;
                if (ocrModeList == null) {
                    OooO_2.OooOOO0("ocrModeViewer");
                    throw null;
                }
                // The field is read again before each of the three steps, each read with its own
                // null check. The order of rebuild, reload, then select keeps the spinner
                // selection on the rebuilt list.
                ocrModeList.reInitOcrModeList();
                OcrModeList ocrModeList2 = homeFragment.ocrModeViewer;
                if (ocrModeList2 == null) {
                    OooO_2.OooOOO0("ocrModeViewer");
                    throw null;
                }
                ocrModeList2.reloadOcrMode();
                OcrModeList ocrModeList3 = homeFragment.ocrModeViewer;
                if (ocrModeList3 != null) {
                    ocrModeList3.selectCurrentMode(homeFragment.getOcrModeSpinner());
                    return unit;
                }
                OooO_2.OooOOO0("ocrModeViewer");
                throw null;
            case 4:
                CyreRelMode it2 = (CyreRelMode) obj;
                String tag3 = homeFragment.TAG;
                Objects.toString(it2);
                OooO_2.OooO0O0(it2);
                // Hands the new recognition mode, after OooO_2.OooO0O0 is called on it, to
                // selectRecognitionMode.
                homeFragment.selectRecognitionMode(it2);
                return unit;
            case 5:
                // On false nothing happens. On true the notice is loaded, and afterwards later
                // flag changes no longer reach observers bound to this fragment's view owner.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.loadNotice();
                    OooOoOO notificationEnabled = SettingsDefaults.notificationEnabled;
                    LifecycleOwner owner = homeFragment.getViewLifecycleOwner();
                    // Removes every observer of the flag that is bound to this fragment's owner
                    notificationEnabled.removeObservers(owner);
                }
                return unit;
            case 6:
                int intValue4 = ((Integer) obj).intValue();
                TranslateModeList translateModeList2 = homeFragment.translateModeViewer;
                if (translateModeList2 == null) {
                    OooO_2.OooOOO0("translateModeViewer");
                    throw null;
                }
                // Unlike case 2, the list is rebuilt and the adapter, when set, is told its data
                // changed before the mode is selected; a null adapter is simply skipped.
                translateModeList2.reInitTransModeList();
                BaseAdapter baseAdapter = homeFragment.translateModeAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                homeFragment.selectTranslateMode();
                return unit;
            case 7:
                Long changedId = (Long) obj;
                String tag4 = homeFragment.TAG;
                DetailFormBinding detailFormBinding = homeFragment.binding;
                OooO_2.OooO0O0(detailFormBinding);
                TextView textView = detailFormBinding.subtitleText;
                // The subtitle is built from UserGlossaryManager.currentGlossary rather than from
                // the Long argument.
                UserGlossary userGlossary = UserGlossaryManager.currentGlossary;
                if (userGlossary != null) {
                    Long id = userGlossary.getId();
                    UserGlossary userGlossary2 = UserGlossaryManager.currentGlossary;
                    if (userGlossary2 != null) {
                        str = userGlossary2.getUniqueName();
                    }
                    // Example: a glossary with id 12 named Terms yields "#12 Terms".
                    str = "#" + id + " " + str;
                } else {
                    // With no glossary, CompressionMethod.concat joins the "#0 " prefix with the
                    // localized glossary_used_none text.
                    str = CompressionMethod.concat("#0 ", homeFragment.getString(R.string.glossary_used_none));
                }
                textView.setText(str);
                return unit;
            case 8:
                Object changed = obj;
                String tag5 = homeFragment.TAG;
                Object vipLevel = UserManager.vipLevelState.getValue();
                Object loggedIn = UserManager.loggedInState.getValue();
                Objects.toString(vipLevel);
                Objects.toString(loggedIn);
                // The VIP and login states are read when the change arrives, and refreshUi is then
                // called whatever value came in.
                homeFragment.refreshUi();
                return unit;
            case 9:
                Boolean isShowWindow = (Boolean) obj;
                Object[] objArr = new Object[1];
                String tag6 = homeFragment.TAG;
                Object recognitionMode = FlowDefaults.ocrEngineState.getValue();
                // The log line records the new flag together with the current OCR engine state
                // from FlowDefaults.
                objArr[0] = "HomeFragmentV2 observe isShowWindow changed, isShowWindow:" + isShowWindow + ", recognitionMode:" + recognitionMode;
                Logger.debug(tag6, objArr);
                // True gives the stop look: stop label, solid icon font, secondary oval, power-off
                // glyph at size 60. False restores the start look: icons_font, primary oval, app
                // glyph at size 50. Both branches set every property, so the button never keeps a
                // mix of the two looks.
                if (isShowWindow.booleanValue()) {
                    DetailFormBinding detailFormBinding2 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding2);
                    detailFormBinding2.titleText.setText(R.string.label_floating_button_stop);
                    DetailFormBinding detailFormBinding3 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding3);
                    detailFormBinding3.valueThree.setTypeface(FontLoader.loadTypeface(homeFragment.requireContext(), R.font.font_awesome_6_free_solid_900));
                    DetailFormBinding detailFormBinding4 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding4);
                    detailFormBinding4.valueThree.setBackgroundResource(R.drawable.oval_secondary);
                    DetailFormBinding detailFormBinding5 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding5);
                    detailFormBinding5.valueThree.setText(R.string.fa_power_off);
                    DetailFormBinding detailFormBinding6 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding6);
                    detailFormBinding6.valueThree.setTextSize(60.0f);
                } else {
                    DetailFormBinding detailFormBinding7 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding7);
                    detailFormBinding7.titleText.setText(R.string.label_floating_button_start);
                    DetailFormBinding detailFormBinding8 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding8);
                    detailFormBinding8.valueThree.setTypeface(FontLoader.loadTypeface(homeFragment.requireContext(), R.font.icons_font));
                    DetailFormBinding detailFormBinding9 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding9);
                    detailFormBinding9.valueThree.setBackgroundResource(R.drawable.oval_primary);
                    DetailFormBinding detailFormBinding10 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding10);
                    detailFormBinding10.valueThree.setText(R.string.icons_ixbebex_simple);
                    DetailFormBinding detailFormBinding11 = homeFragment.binding;
                    OooO_2.OooO0O0(detailFormBinding11);
                    detailFormBinding11.valueThree.setTextSize(50.0f);
                }
                return unit;
            case 10:
                ((Integer) obj).intValue();
                homeFragment.updateLanguageLabels();
                return unit;
            case 11:
                ((Integer) obj).intValue();
                BaseApplication baseApplication2 = BaseApplication.currentApp;
                OooO_2.OooO0O0(baseApplication2);
                baseApplication2.getDelegate();
                MMKV mmkv4 = MmkvHolder.mMMKV;
                if (mmkv4 == null) {
                    OooO_2.OooOOO0("mMMKV");
                    throw null;
                }
                // Same privacy check as case 1: true only when main_privacy_accept is stored as
                // true.
                if (!mmkv4.getBoolean("main_privacy_accept", false)) {
                    ((BaseMainActivity) homeFragment.requireActivity()).setupContent();
                    z = false;
                }
                return z;
            case 12:
                Orientation selectedType = (Orientation) obj;
                OooO_2.OooO0o0(selectedType, "selectedType");
                OooOooO_2 comicOptimizationType = SettingsDefaults.themeMode;
                // The branch runs only when the choice differs from the value held in
                // SettingsDefaults.themeMode. Picking the same type again skips the guide and the
                // writes, but the expand state below is still updated.
                if (selectedType != comicOptimizationType.OooO0Oo()) {
                    if (CameraLogger.isLinear(selectedType)) {
                        Object previousType = comicOptimizationType.OooO0Oo();
                        OooO_2.OooO0O0(previousType);
                        // The guide dialog shows only on a move from a non-linear type to a linear
                        // one, and only while AppState.comicGuideShown is false. previousType is
                        // read here, before OooOO0O replaces the held value.
                        if (!CameraLogger.isLinear((Orientation) previousType) && !((Boolean) AppState.comicGuideShown.get()).booleanValue()) {
                            DialogHelper.showSingleButtonDialog(homeFragment.requireContext(), homeFragment.getString(R.string.title_tips), homeFragment.getString(R.string.label_comic_optimization_close_guide), homeFragment.getString(R.string.title_sure), true, true, new UserModuleCallback(27));
                        }
                    }
                    selectedType.toString();
                    int i2 = selectedType.value;
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        OooO_2.OooOOO0("mMMKV");
                        throw null;
                    }
                    // The type's int value is stored under comic_optimization before the holder
                    // receives the new type.
                    mmkv.putInt("comic_optimization", i2);
                    comicOptimizationType.OooOO0O(selectedType);
                }
                homeFragment.updateLayoutTypeExpand();
                return unit;
            case 13:
                Orientation type = (Orientation) obj;
                ActionRunnable actionRunnable = homeFragment.layoutTypeAdapter;
                if (actionRunnable != null) {
                    OooO_2.OooO0O0(type);
                    // When the adapter is null the run is skipped, but the expand state is still
                    // updated.
                    actionRunnable.run(type);
                }
                homeFragment.updateLayoutTypeExpand();
                return unit;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Runs only while the fragment is added and not detached; isFirstRun is cleared in
                // that case even when the value is false.
                if (homeFragment.isAdded() && !homeFragment.isDetached()) {
                    if (booleanValue) {
                        boolean isFirstRun = homeFragment.isFirstRun;
                        Logger.debug(homeFragment.TAG, "not isFirst, set needReStartA11y = false ");
                        // On true, loadingState receives false and the current process id is
                        // stored under last_start_floating_process_id.
                        FlowDefaults.loadingState.onNext(Boolean.FALSE);
                        int myPid = android.os.Process.myPid();
                        MMKV mmkv2 = MmkvHolder.mMMKV;
                        if (mmkv2 == null) {
                            OooO_2.OooOOO0("mMMKV");
                            throw null;
                        }
                        mmkv2.putInt("last_start_floating_process_id", myPid);
                    }
                    homeFragment.isFirstRun = false;
                }
                return unit;
            case 15:
                ((Boolean) obj).booleanValue();
                // The profile editor opens only while the fragment is neither detached nor being
                // removed.
                if (!homeFragment.isDetached() && !homeFragment.isRemoving()) {
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), (Class<?>) UserProfileEditionActivity.class));
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // Any index other than 0 to 15 lands here and behaves as case 15, opening the
                // profile editor under the same lifecycle check.
                if (!homeFragment.isDetached() && !homeFragment.isRemoving()) {
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), (Class<?>) UserProfileEditionActivity.class));
                }
                return unit;
        }
    }
}
