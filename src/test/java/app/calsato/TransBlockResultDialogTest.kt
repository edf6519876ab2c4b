package app.calsato

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.ixbebex.overlaymask.data.TextRectModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping a recognised block on the photo result shows its original and translated text; copy puts the original on the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransBlockResultDialogTest {
    @Test
    fun showsBlockAndCopiesOriginal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TransBlockResultDialog()
        dialog.item = TransItem(1, TextRectModel(1, 10, 10, Rect(0, 0, 10, 10), "こんにちは"), "Hello")
        dialog.show(activity.supportFragmentManager, "block")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Hello", view.findViewById<TextView>(R.id.resultText).text.toString())
        view.findViewById<android.view.View>(R.id.originCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("こんにちは", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
