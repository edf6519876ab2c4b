/*
 * Radio-group listener that launches an external translator on every selection change, asking it
 * to translate a fixed English sample sentence into Chinese. The checked button chooses the
 * translator type, and TranslatorLauncher receives that type together with the settings activity
 * and the text.
 */
package app.account;

import android.widget.RadioGroup;

import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.translator.TranslationParameter;
import app.translator.TranslatorLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatorRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final SettingsActivity activity;

   @Override
   public final void onCheckedChanged(RadioGroup radioGroup, int i) {
      ExternalTranslatorType externalTranslatorType;
      int flag = SettingsActivity.defaultFlag;
      Intrinsics.checkNotNullParameter(radioGroup, "group");
      ExternalTranslatorType.Companion.getClass();
      // This default sample text goes to every translator except the one whose branch below
      // replaces it.
      String str = "Our commitment to providing transparency into the performance of networks is what drives us.";
      int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
      // Seven button ids map to translator types; an unknown or cleared selection falls back to
      // the same type as the first button.
      if (checkedRadioButtonId == R.id.translator_Google) {
         externalTranslatorType = ExternalTranslatorType.Google;
      } else if (checkedRadioButtonId == R.id.translator_DeepL) {
         externalTranslatorType = ExternalTranslatorType.DeepL;
      } else if (checkedRadioButtonId == R.id.translator_Papago) {
         externalTranslatorType = ExternalTranslatorType.Papago;
      } else if (checkedRadioButtonId == R.id.translator_Yandex) {
         externalTranslatorType = ExternalTranslatorType.Yandex;
      } else if (checkedRadioButtonId == R.id.translator_MicrosoftTranslator) {
         externalTranslatorType = ExternalTranslatorType.MicrosoftTranslator;
      } else if (checkedRadioButtonId == R.id.translator_Copilot) {
         externalTranslatorType = ExternalTranslatorType.Copilot;
      } else if (checkedRadioButtonId == R.id.translator_ChatGPT) {
         externalTranslatorType = ExternalTranslatorType.ChatGPT;
         // Only this branch swaps the bare sentence for a prompt that states the language pair
         // inside the text itself.
         str = "Translate the following English text into Chinese as if it were written by a native Chinese speaker: Our commitment to providing transparency into the performance of networks is what drives us.";
      } else {
         externalTranslatorType = ExternalTranslatorType.Google;
      }
      ArrayList arrayList = TranslatorLauncher.translators;
      // Source en and target zh are fixed whichever translator is chosen.
      TranslatorLauncher.launch(this.activity, externalTranslatorType, new TranslationParameter("en", "zh", str), false);
   }

   public TranslatorRadioListener(SettingsActivity settingsActivity) {
      this.activity = settingsActivity;
   }
}
