package app.cyrerel.job;

import overlaycompanion.MaskStyleCompanion;

/**
 * How auto-translate shows its result: in a popup, as a mask over the source text, as a
 * subtitle, as plain text or as highlights. mode is what settings store
 * ("auto_trans_display_mode_key"), so the constants may be reordered.
 */
public enum MaskStyle {
    POPUP(0),
    MASK(1),
    SUBTITLE(2),
    TEXT(3),
    HIGHLIGHT(4);

    public static final MaskStyleCompanion Companion = new MaskStyleCompanion();
    /**
     * Keep each constant's number fixed; stored settings hold mode, not the ordinal.
     */
    public final int mode;

    MaskStyle(int mode) {
        this.mode = mode;
    }
}
