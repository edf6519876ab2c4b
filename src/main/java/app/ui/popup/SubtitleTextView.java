package app.ui.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of the auto-translate subtitle bar: a text view that the subtitle window fills and
 * styles (text, colours, size, padding) for each translated item.
 */
public class SubtitleTextView extends AppCompatTextView {

    /**
     * Layout inflation calls this two-argument constructor, which lets the view be declared in
     * XML.
     */
    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
