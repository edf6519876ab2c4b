/*
 * Dispatches the main fragment's button clicks, with actionId choosing the action. Several actions
 * read or write the source text in binding.input and the translation in binding.labelSeven; picker
 * and profile actions go through host.runIfPrivacyAccepted instead of running directly. The
 * language swap writes the new source and target to both MMKV and SettingsDefaults, then calls
 * host.initLanguages so the fragment reloads them. Glossary dialogs check a static isShowing flag
 * so a second copy is not opened.
 */
package app.draviren

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.activity.DensityUtils
import app.database.dao.MmkvHolder
import app.dialog.CoinsHelpDialog
import app.dispatch.ProfileActionCallback
import app.glossary.ui.GlossaryHelpDialog
import app.glossary.ui.UserGlossaryDialog
import app.helper.CommonUtils
import app.locale.AppUtils
import user.UserManager
import app.task4.SettingsDefaults
import app.translate.LocalesManager
import com.ixbebex.i18n.R
import locale.LocaleInfo

class ActionClickListener(
    val host: DraviRenMainFragment,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> host.runIfPrivacyAccepted(LanguagePickerAction(host, 0))
            1 -> {
                // Clears both the source input and the translation shown.
                host.binding.input.setText("")
                host.binding.labelSeven.setText("")
            }

            2 -> {
                // Shares the translated text as plain text through the system chooser.
                val sb = StringBuffer()
                sb.append(host.binding.labelSeven.text.toString())
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                shareIntent.setType("text/plain")
                //每次都显示分享列表
                host.startActivity(Intent.createChooser(shareIntent, null))
            }

            3 -> AppUtils.copyOriginText(host.requireContext(), host.binding.input.text.toString())
            4 -> AppUtils.copyTranslatedText(
                host.requireContext(),
                host.binding.labelSeven.text.toString()
            )

            5 -> try {
                val cm: ClipboardManager =
                    host.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = cm.getPrimaryClip()
                if (primaryClip != null) {
                    // Only the first clip item is read; an item without text becomes an empty
                    // string, and with no clip at all the input is left unchanged but the steps
                    // below still run.
                    val item: ClipData.Item = primaryClip.getItemAt(0)
                    host.binding.input.setText(item.getText()?.toString() ?: "")
                }
                // A null view throws here; the catch logs it and the privacy-gated picker below is
                // then skipped.
                DensityUtils.apply(view!!)
                host.runIfPrivacyAccepted(LanguagePickerAction(host, 1))
            } catch (e: java.lang.Exception) {
                CommonUtils.logWithPrefix("paste error:", e.message, host.tag, e)
            }

            6 -> {
                host.runIfPrivacyAccepted(ProfileActionCallback(1, host, view))
            }

            // Ids 7 and 8 take the same action.
            7 -> CoinsHelpDialog.show(host.requireContext(), false)
            8 -> CoinsHelpDialog.show(host.requireContext(), false)
            9 -> host.runIfPrivacyAccepted(LanguagePickerAction(host, 2))
            // Swaps the source and target languages. For source "de" and target "en" the result is
            // source "en", target "de". With source "auto" and target "ja", the new source is "ja"
            // and the target becomes the app language, "fr" for example; it falls back to "en"
            // when the app language is unsupported or equals "ja".
            10 -> {
                var sourceLanguageScript = host.sourceLang!!.languageScript
                val targetLanguageScript = host.targetLang!!.languageScript
                var newSource = targetLanguageScript
                var newTarget: String
                if (host.sourceLang!!.languageScript == "auto") {
                    newSource = host.targetLang!!.languageScript
                    // Tries the exact app language first, then its base language.
                    val systemLang: LocaleInfo? =
                        LocalesManager.findSupportLocaleInfo(LocalesManager.appUseLang!!)
                        ?: LocalesManager.findSupportLocaleInfo(LocalesManager.getBaseLanguage(LocalesManager.appUseLang!!))
                    newTarget = if (systemLang != null && newSource != systemLang.languageScript) {
                        systemLang.languageScript
                    } else {
                        "en"
                    }
                } else {
                    newSource = host.targetLang!!.languageScript
                    newTarget = host.sourceLang!!.languageScript
                }
                // Both stores are updated before initLanguages, which reloads the fragment's
                // languages.
                MmkvHolder.mMMKV.putString("source_trans_gpt_lang", newSource)
                SettingsDefaults.speechLanguage.setValue(newSource)
                MmkvHolder.mMMKV.putString("target_lang", newTarget)
                SettingsDefaults.targetLanguage.setValue(newTarget)
                host.initLanguages()
            }

            // Signed-out users only get a toast; the glossary dialog opens only after login.
            11 -> if (!UserManager.isLoggedIn()) {
                val context = host.requireContext()
                val message = host.getString(
                    com.ixbebex.i18n.R.string.tips_no_login
                )
                val toast = Toast(context)
                (CommonUtils.inflateToastText(context, R.layout.layout_toast, null, toast, R.id.txt_message) as TextView)
                    .setText(message)
                CommonUtils.showWithGravity(toast, 17, 0, 0, 1)
            } else {
                val context = host.requireContext()
                var dialog: UserGlossaryDialog? = null
                // When a glossary dialog is already showing, dialog stays null and nothing new is
                // shown.
                if (!UserGlossaryDialog.isShowing) {
                    dialog = UserGlossaryDialog(context, false)
                    dialog.dialogTag = "UserGlossaryMainDialog"
                }
                dialog?.show()
            }

            else -> {
                // Id 12 and any other id not handled above open the glossary help dialog, under
                // the same isShowing guard.
                val context = host.requireContext()
                var dialog: GlossaryHelpDialog? = null
                if (!GlossaryHelpDialog.isShowing) {
                    dialog = GlossaryHelpDialog(context, false)
                }
                dialog?.show()
            }
        }
    }
}
