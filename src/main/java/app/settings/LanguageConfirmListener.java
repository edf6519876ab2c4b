package app.settings;

import com.ixbebex.ui.settings.AppLanguageChangeActivity;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import app.account.FrameBindingHolderTwo;
import app.database.dao.MmkvHolder;
import locale.LocaleInfo;

/**
 * The confirm button of the app language notice (kind 11): stores the chosen language and country
 * (empty for "follow the system") where the language screen reads them, then recreates the screen
 * so it shows in the new language. Choosing the language already in use changes nothing.
 */
public final class LanguageConfirmListener implements Runnable {

    public final LocaleInfo current;
    public final AppLanguageChangeActivity host;
    public final LocaleInfo chosen;
    public final FrameBindingHolderTwo row;
    public final int kind;

    public LanguageConfirmListener(LocaleInfo current, AppLanguageChangeActivity host, LocaleInfo chosen, FrameBindingHolderTwo row, int kind) {
        this.current = current;
        this.host = host;
        this.chosen = chosen;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Objects.equals treats two nulls as equal, so staying on "follow the system" is also a
        // no-op with no recreate.
        if (Objects.equals(current, chosen)) {
            return;
        }
        MMKV store = MmkvHolder.mMMKV;
        // A null choice stores empty language and country. A language with no country stores an
        // empty country.
        store.putString("app_language_use", chosen != null ? chosen.language : "");
        store.putString("app_country_use", chosen != null && chosen.country != null ? chosen.country : "");
        // Recreated only after both values are stored, so the new screen reads the new language.
        host.recreate();
    }
}
