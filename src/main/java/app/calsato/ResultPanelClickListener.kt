/*
 * Handles clicks in a TransBlockResultDialog's result panel, with actionId picking the action and
 * rootView supplying the views. Id 0 expands the panel when it is collapsed by giving both text
 * areas equal weight and swapping the icon; otherwise it hands collapsing to owner.toggleExpanded.
 * Id 1 sends the edited origin text for translation and reports the result back to the owner. Ids
 * 2, 3 and any other value apply size modes 1, 0 and 2.
 */
package app.calsato

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixbebex.i18n.R
import app.translate2.TranslationHelper

class ResultPanelClickListener(
    val owner: TransBlockResultDialog,
    val rootView: View,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> if (!owner.expanded) {
                val originParams = rootView.findViewById<ViewGroup>(R.id.originWrap)
                    .layoutParams as ConstraintLayout.LayoutParams
                val resultParams = rootView.findViewById<ViewGroup>(R.id.resultWrap)
                    .layoutParams as ConstraintLayout.LayoutParams
                
                // Equal weights of 5 split the vertical space evenly between the origin and result
                // areas when they share a weighted chain.
                originParams.verticalWeight = 5f
                resultParams.verticalWeight = 5f
                rootView.findViewById<ImageView>(R.id.expand)
                    .setImageResource(R.drawable.ic_expand_less)
                // This branch only runs while expanded is false, so the flip always sets it to
                // true.
                owner.expanded = !owner.expanded
                // Expanding while in size mode 1 also switches the dialog to mode 0.
                if (owner.sizeMode == 1) {
                    owner.applySizeMode(rootView, 0)
                }
            } else {
                owner.toggleExpanded(rootView)
            }

            1 -> {
                val text = rootView.findViewById<EditText>(R.id.originText)
                    .getText().toString()
                // Only the stored copy is trimmed; the untrimmed text is what gets translated.
                owner.originText = text.trim()
                // The prefix changes with each millisecond, so two clicks within the same
                // millisecond produce the same prefix.
                val prefix = "s" + System.currentTimeMillis()
                TranslationHelper.translateWithAutoDetect(
                    owner.requireActivity(), prefix, text,
                    owner.label!!, owner.item!!.targetLang!!, false
                ) { originText: String, translatedText: String ->
                    owner.onTranslationResult(
                        rootView,
                        originText,
                        translatedText
                    )
                    // The callback has to return a value, so it returns a null Void.
                    null as Void?
                }
            }

            2 -> owner.applySizeMode(rootView, 1)
            3 -> owner.applySizeMode(rootView, 0)
            else -> owner.applySizeMode(rootView, 2)
        }
    }
}
