/*
 * Bundles a popup list, the helper that ActionTask closes, and an integer code.
 */
package app.task;

import app.ui.popup.PopupList;

public final class Binding {
    public final PopupList config;
    public final KnownSignature helper;
    public final int code;

    public Binding(PopupList c, KnownSignature h, int q) { this.config = c; this.helper = h; this.code = q; }
}
