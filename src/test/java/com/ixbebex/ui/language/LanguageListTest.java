package com.ixbebex.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.database.dao.MmkvHolder;
import app.home.HomeFragment;
import app.remoteconfig.OfflineTranslator;
import app.translate.LocalesManager;
import locale.LocaleInfo;

/** The language list from the home page's source and target languages: the pick is stored, remembered in the use history, and offline mode downloads the model first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanguageListTest {

    public static LanguageListActivity openTargetList(CnMainActivity main) throws InterruptedException {
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.binding.rowFour.performClick();
        return SettingsTest.next(LanguageListActivity.class);
    }

    public static void click(LanguageListActivity list, int position) throws InterruptedException {
        RecyclerView rv = list.getBinding().rv1;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        for (int i = 0; i < 40 && !list.isFinishing(); i++) {
            AppStartTest.idle();
        }
    }

    @Test
    public void targetIsStoredAndRemembered() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        LanguageListActivity list = openTargetList(main);
        LocaleInfo chosen = (LocaleInfo) list.filteredLanguages.get(3);
        click(list, 3);
        assertTrue(list.isFinishing());
        assertEquals(chosen.getLanguageScript(), MmkvHolder.getString("target_lang", ""));

        LanguageListActivity again = openTargetList(main);
        assertTrue(again.firstSelectableIndex >= 1);
        assertEquals(chosen.getLanguageScript(), ((LocaleInfo) again.languageItems.get(0)).getLanguageScript());
    }

    @Test
    public void offlineTargetDownloadsItsModelFirst() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        // The start-up task that sets up the offline translator runs half a second after the start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MmkvHolder.mMMKV.putInt("translate_model", 2);
        LanguageListActivity list = openTargetList(main);
        int position = 0;
        while (OfflineTranslator.INSTANCE.isLanguageDownloaded(((LocaleInfo) list.filteredLanguages.get(position)).language)) {
            position++;
        }
        LocaleInfo chosen = (LocaleInfo) list.filteredLanguages.get(position);
        click(list, position);
        Dialog notWifi = ShadowDialog.getLatestDialog();
        if (notWifi != null && notWifi.isShowing()) {
            notWifi.findViewById(R.id.btn_primary).performClick();
            for (int i = 0; i < 40 && !list.isFinishing(); i++) {
                AppStartTest.idle();
            }
        }
        assertTrue(OfflineTranslator.INSTANCE.isLanguageDownloaded(chosen.language));
        assertEquals(chosen.getLanguageScript(), MmkvHolder.getString("target_lang", ""));
    }

    @Test
    public void searchFindsPartOfAName() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        LanguageListActivity list = openTargetList(main);
        LocaleInfo wanted = (LocaleInfo) list.filteredLanguages.get(list.firstSelectableIndex + 3);
        String name = LocalesManager.getDisplayNameByInfo(wanted);
        list.getBinding().inputText.setText(name.substring(0, name.length() - 1));
        assertTrue(list.filteredLanguages.contains(wanted));
    }
}
