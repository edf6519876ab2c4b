/*
 * Persists and displays the layout choice. The choice is stored as an integer id under the key
 * comic_optimization in the shared MMKV instance and read back as an Orientation. It is shown on
 * TextViews as an icon glyph plus a label. Saving also pushes the choice into
 * SettingsDefaults.themeMode, so in-memory readers get it without going back to storage.
 * MmkvHolder.mMMKV must be set before loading or saving; otherwise both methods fail instead of
 * returning a default.
 */
package app.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.database.dao.MmkvHolder;
import androidx.core.content.res.ResourcesCompat;
import common.LayoutResources;
import app.task4.SettingsDefaults;
import collections.ListUtils;
import checks.Checks;

public abstract class LayoutTypeHelper {

    /**
     * Fixed order in which the layout choices are listed: seven entries, starting with AUTO.
     */
    public static final List<Orientation> layoutTypes = ListUtils.asList(new Orientation[]{Orientation.AUTO, Orientation.HORIZONTAL, Orientation.VERTICAL, Orientation.SINGLE_COLUMN, Orientation.GAME_STORY_AND_DIALOG, Orientation.GAME_UI, Orientation.MENU_LIST});

    public static Orientation loadLayoutType() {
        Orientation orientation = Orientation.AUTO;
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Checks.throwUninitialized("mMMKV");
            throw null;
        }
        // A missing key reads as 0 and is passed to fromId like any stored id; an id that fromId
        // cannot map yields null, which falls back to AUTO below.
        int intValue = mmkv.getInt("comic_optimization", 0);
        Orientation fromId = Orientation.fromId(intValue);
        return fromId == null ? orientation : fromId;
    }

    public static void saveLayoutType(Orientation layoutType) {
        Checks.checkParameter(layoutType, "layoutType");
        int value = layoutType.value;
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Checks.throwUninitialized("mMMKV");
            throw null;
        }
        mmkv.putInt("comic_optimization", value);
        SettingsDefaults.INSTANCE.getClass();
        // The stored int and this setting hold the same choice, but loadLayoutType reads only the
        // stored int.
        SettingsDefaults.themeMode.set(layoutType);
        layoutType.toString();
    }

    public static void applyLayoutIcon(Context context, TextView iconView, Orientation layoutType) {
        Typeface loadFont;
        Checks.checkParameter(context, "context");
        Checks.checkParameter(iconView, "iconView");
        Checks.checkParameter(layoutType, "layoutType");
        iconView.setText(context.getString(LayoutResources.textLayoutIconResId(layoutType)));
        // AUTO, HORIZONTAL, VERTICAL and GAME_STORY_AND_DIALOG take their glyphs from icons_font,
        // and every other value uses the second icon font. Adding a layout type therefore means
        // choosing its glyph text and its typeface branch together.
        if (layoutType == Orientation.AUTO || layoutType == Orientation.HORIZONTAL || layoutType == Orientation.VERTICAL || layoutType == Orientation.GAME_STORY_AND_DIALOG) {
            loadFont = ResourcesCompat.getFont(context, R.font.icons_font);
        } else {
            loadFont = ResourcesCompat.getFont(context, R.font.font_awesome_6_free_solid_900);
        }
        iconView.setTypeface(loadFont);
    }

    public static void applyLayoutText(Context context, TextView view, Orientation layoutType) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(layoutType, "layoutType");
        view.setText(context.getString(LayoutResources.textLayoutLabelResId(layoutType)));
    }
}
