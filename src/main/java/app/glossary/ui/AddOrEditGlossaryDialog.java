/*
 * Builds and shows the floating dialog that creates a user glossary entry or edits a stored one.
 * showDialog copies the supported locales into languages, inflates the layout, checks each
 * required child view and wraps them in a binding. It then asks the base class to create the
 * window, and only if that succeeds does it wire the listeners and fill both language spinners.
 * When glossaryId names a stored glossary, it switches the dialog to edit mode with that
 * glossary's values. The static visible flag and the languages list are set here and reset in
 * onDetach.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.UserGlossary;

import app.adapter.ActionClickListener;
import androidx.viewbinding.ViewBindings;
import app.databinding.DialogUserGlossaryNewBinding;
import kotlin.text.StringsKt;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import app.translate.UserGlossaryManager;
import locale.LocaleInfo;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AddOrEditGlossaryDialog extends BaseFloatingDialog {
  /**
   * Static, so one flag is shared by all instances; it is true from showDialog until onDetach.
   */
  public static boolean visible = false;

  /**
   * Null means create mode; a non-null id only gives edit mode if UserGlossaryManager finds a
   * glossary for it.
   */
  public final Long glossaryId;
  public final String tag = "AddOrEditGlossaryDialog";
  /**
   * Backs the adapter shared by both spinners, so spinner positions are indices into this list; it
   * is refilled on each showDialog and emptied on detach.
   */
  public final ArrayList<LocaleInfo> languages = new ArrayList<>();

  public AddOrEditGlossaryDialog(Context context, boolean forceDark, Long glossaryId) {
    super(context, forceDark);
    this.glossaryId = glossaryId;
  }

  @Override
  public final void onDetach(Context context) {
    visible = false;
    languages.clear();

    super.onDetach(context);
  }

  public final void showDialog() {
    visible = true;
    // Clearing first keeps a repeated call from appending the locales twice.
    languages.clear();
    languages.addAll(LocalesManager.supportLocaleInfos); // Copy data

    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_glossary_new, null, false);
    // Every required view is looked up; the first missing one is reported after the block
    int missingId = R.id.close;
    bind: {
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
      if (closeButton == null) {
        break bind;
      }
      missingId = R.id.deleteGlossary;
      LinearLayout deleteContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteGlossary);
      if (deleteContainer == null) {
        break bind;
      }
      missingId = R.id.ignoreCase;
      CheckBox ignoreCaseCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.ignoreCase);
      if (ignoreCaseCheck == null) {
        break bind;
      }
      missingId = R.id.srcLangSpinner;
      Spinner srcSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.srcLangSpinner);
      if (srcSpinner == null) {
        break bind;
      }
      missingId = R.id.submitButton;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(view, R.id.submitButton);
      if (submitButton == null) {
        break bind;
      }
      missingId = R.id.targetLangSpinner;
      Spinner targetSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.targetLangSpinner);
      if (targetSpinner == null) {
        break bind;
      }
      missingId = R.id.twoWay;
      CheckBox twoWayCheck = (CheckBox) ViewBindings.findChildViewById(view, R.id.twoWay);
      if (twoWayCheck == null) {
        break bind;
      }
      missingId = R.id.txt_title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.txt_title);
      if (title == null) {
        break bind;
      }
      missingId = R.id.uniqueName;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(view, R.id.uniqueName);
      if (nameInput == null) {
        break bind;
      }

      FrameLayout root = (FrameLayout) view;
      DialogUserGlossaryNewBinding binding = new DialogUserGlossaryNewBinding(root,
              closeButton, deleteContainer, ignoreCaseCheck, srcSpinner, submitButton,
              targetSpinner, twoWayCheck, title, nameInput);

      // Flags 8 gives (8 & 4) == 0, so the window wraps its height, and (8 & 8) != 0, so it is not
      // cancelable. A false result means the base dialog was already created, and returning here
      // skips all listener and spinner setup.
      if (!buildDialog(this, root, closeButton, 8)) {
        return;
      }

      submitButton.setOnClickListener(new ActionClickListener(15, this, binding));

      LanguageAdapter adapter = new LanguageAdapter(getContext(), languages);

      // The source spinner starts at the first language and is only moved in edit mode.
      srcSpinner.setAdapter(adapter);
      srcSpinner.setSelection(0);

      CommonManager manager = CommonManager.INSTANCE;
      String currentUseLang = LocalesManager.appUseLang;
      // The target default is the supported locale for the app's current language, or, if that
      // exact tag is not supported, the one for its base language.
      LocaleInfo defaultAppLocaleInfo = LocalesManager.findSupportLocaleInfo(currentUseLang);

      if (defaultAppLocaleInfo == null) {
        currentUseLang = LocalesManager.appUseLang;

        String baseLanguage = LocalesManager.getBaseLanguage(currentUseLang);
        defaultAppLocaleInfo = LocalesManager.findSupportLocaleInfo(baseLanguage);
      }

      targetSpinner.setAdapter(adapter);

      int targetSelectIndex = -1;
      int srcInitialSelectIndex = 0;
      // Finds the first language whose script equals the default's, ignoring case, and uses "en"
      // when no default locale or script was found. For example, a default script of "de" at
      // position 4 gives targetSelectIndex 4; the index stays -1 if nothing matches.
      for (LocaleInfo languageInfo : languages) {
        String defaultScript;
        if (defaultAppLocaleInfo == null
                || (defaultScript = defaultAppLocaleInfo.getLanguageScript()) == null) {
          defaultScript = "en";
        }
        if (StringsKt.equals(languageInfo.getLanguageScript(), defaultScript, true)) {
          targetSelectIndex = srcInitialSelectIndex;
          break;
        }

        srcInitialSelectIndex++;
      }

      targetSpinner.setSelection(targetSelectIndex);
      title.setText(this.getContext().getString(R.string.title_user_glossary_create));
      // 8 is View.GONE, so the delete action is hidden in create mode; it is shown with 0,
      // View.VISIBLE, only once a stored glossary is loaded.
      deleteContainer.setVisibility(8);
      Long glossaryId = this.glossaryId;

      if (glossaryId != null) {
        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
        // If the id matches no stored glossary, the dialog keeps its create title and the hidden
        // delete action.
        if (UserGlossaryManager.findGlossaryById(glossaryId) != null) {
          UserGlossary glossary = UserGlossaryManager.findGlossaryById(glossaryId);

          title.setText(this.getContext().getString(R.string.title_user_glossary_edit));
          ((EditText) binding.uniqueName).setText(glossary.getUniqueName());
          ((CheckBox) binding.ignoreCase).setChecked(glossary.getIgnoreCase());
          ((CheckBox) binding.twoWay).setChecked(glossary.getTwoWay());

          Spinner srcSelectSpinner = (Spinner) binding.srcLangSpinner;
          int srcIndex = 0;
          int srcSelected = -1;

          // Uses the same case-insensitive script match as the target default, against the
          // glossary's source language; srcSelected stays -1 if no supported language matches.
          for (LocaleInfo item : languages) {
            if (StringsKt.equals(item.getLanguageScript(),
                    glossary.getSrcLang(), true)) {
              srcSelected = srcIndex;
              break;
            }

            srcIndex++;
          }

          srcSelectSpinner.setSelection(srcSelected);
          Spinner targetSelectSpinner = (Spinner) binding.targetLangSpinner;
          int recordCount = 0;
          // srcIndex is reused here to hold the target position, with recordCount as the running
          // index.
          srcIndex = -1;

          for (LocaleInfo item : languages) {
            if (StringsKt.equals(item.getLanguageScript(),
                    glossary.getTargetLang(), true)) {
              srcIndex = recordCount;
              break;
            }

            recordCount++;
          }

          targetSelectSpinner.setSelection(srcIndex);
          deleteContainer.setVisibility(0);
        }
      }

      deleteContainer.setOnClickListener(new ui.galrimex.ActionClickListener(this, 1));
      Dialog dialog = this.dialog;
      // createDialog stored the dialog before returning true, so it is set on this path.
      if (dialog != null) {
        dialog.show();
      }
      return;
    }

    // missingId holds the id of the first lookup that returned null, so the message names that
    // view's resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
