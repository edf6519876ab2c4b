package app.calsato

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixbebex.cn.AppStartTest
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.ixbebex.overlaymask.data.TextRectModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Tapping a recognised block on the photo result shows its original and translated text: copy puts
 * the original on the clipboard, the expand button gives the original half the height, and the
 * translate button translates the edited original again into the shown result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransBlockResultDialogTest {
    companion object {
        const val TRANSLATION = "Hello, how are you today? It is nice to meet you here."
    }

    /** As a tap on a block does (MultiActionClickListener 5): the block with its source language; it opens at its small size. */
    private fun showBlock(activity: CnMainActivity): TransBlockResultDialog {
        val dialog = TransBlockResultDialog()
        // The target language "en" is what the translate step later shows as the "[en] " before
        // the edited original.
        dialog.item = TransItem(1, TextRectModel(1, 10, 10, Rect(0, 0, 10, 10), "こんにちは"), TRANSLATION, targetLang = "en")
        dialog.label = "ja"
        dialog.show(activity.supportFragmentManager, "CalsaToBlockResultDialog")
        // The dialog's fragment transaction and first layout must run before requireView and the
        // size checks.
        AppStartTest.idle()
        assertEquals(TransBlockResultDialog.SIZE_SMALL, dialog.sizeMode)
        val view = dialog.requireView()
        val result = view.findViewById<TextView>(R.id.resultText)
        assertEquals(TRANSLATION, result.text.toString())
        // The tool row's five labels and the translation show whole in the dialog's width, every line of the translation in its height.
        PhotoTransTest.assertWhole(result, *listOf(R.string.camera_expand, R.string.camera_translate,
            R.string.camera_size_small, R.string.camera_size_medium, R.string.camera_size_large).map { PhotoTransTest.label(view, activity.getString(it)) }.toTypedArray())
        // The laid-out text plus its padding fits the view's height, so no line of the translation
        // is cut off.
        assertTrue(result.layout.height + result.totalPaddingTop + result.totalPaddingBottom <= result.height)
        return dialog
    }

    @Test
    @Config(qualifiers = "w640dp-h320dp-land")
    fun showsBlockInLandscape() {
        val activity = AppStartTest.startAccepted()
        // The "land" qualifier of 640 by 320 dp gives the small size's row its landscape width.
        val view = showBlock(activity).requireView()
        // The translation's copy button and its word show whole in the small size's row.
        PhotoTransTest.assertWhole(view.findViewById(R.id.resultCopy), PhotoTransTest.label(view.findViewById(R.id.resultWrap), activity.getString(R.string.camera_copy)))
    }

    @Test
    fun showsBlockCopiesAndTranslatesAgain() {
        val activity = AppStartTest.startAccepted()
        val dialog = showBlock(activity)
        val view = dialog.requireView()
        // On the 320dp-wide portrait screen the translation takes two lines.
        assertEquals(2, view.findViewById<TextView>(R.id.resultText).lineCount)
        view.findViewById<View>(R.id.originCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("こんにちは", clipboard.primaryClip!!.getItemAt(0).text.toString())

        view.findViewById<View>(R.id.expand).performClick()
        val originParams = view.findViewById<View>(R.id.originWrap).layoutParams as ConstraintLayout.LayoutParams
        // A weight of 5 is set, not computed, so the comparison allows no difference.
        assertEquals(5f, originParams.verticalWeight, 0f)

        view.findViewById<EditText>(R.id.originText).setText("さようなら")
        view.findViewById<View>(R.id.translateBt).performClick()
        // The translation's reply reaches the result view only after the main looper runs.
        AppStartTest.idle()
        assertEquals("[en] さようなら", view.findViewById<TextView>(R.id.resultText).text.toString())
        // The dialog keeps the same text it shows, for later use.
        assertEquals("[en] さようなら", dialog.transText)
    }
}
