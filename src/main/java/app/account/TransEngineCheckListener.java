/*
 * Radio-group listener that saves the chosen translation engine as an integer under
 * force_user_trans_engine in MMKV. It also pushes the same value into SettingsDefaults.fontIndex,
 * so the stored setting and the live value match.
 */
package app.account;

import android.widget.RadioGroup;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class TransEngineCheckListener implements RadioGroup.OnCheckedChangeListener {

   @Override
   public final void onCheckedChanged(RadioGroup radioGroup, int i) {
      int engine;
      int flag = SettingsActivity.defaultFlag;
      Intrinsics.checkNotNullParameter(radioGroup, "group");
      // The checked id is read from the group rather than from the callback's argument. An
      // unrecognised id falls back to 0, and so does -1, which a cleared group returns.
      int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
      // Engine codes are 0 default, 1 ixbebex, 3 google; code 2 is never written here.
      if (checkedRadioButtonId == R.id.use_default_trans) {
         engine = 0;
      } else if (checkedRadioButtonId == R.id.use_ixbebex_trans) {
         engine = 1;
      } else if (checkedRadioButtonId == R.id.use_google_trans) {
         engine = 3;
      } else {
         engine = 0;
      }
      MMKV mmkv = MmkvHolder.mMMKV;
      // If MMKV is not initialized, this throws before anything is stored or pushed.
      if (mmkv != null) {
         mmkv.putInt("force_user_trans_engine", engine);
         SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
         SettingsDefaults.fontIndex.setValue(engine);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
         throw null;
      }
   }
}
