package app.tile;

import app.layout.CyreRelMode;

/**
 * Quick settings tile that starts and stops translation in accessibility (chat) mode.
 */
public final class ChatModeTileService extends GameTileService {

    /**
     * The base tile service runs translation in this mode: accessibility, not OCR.
     */
    @Override
    public final CyreRelMode getMode() {
        return CyreRelMode.ACCESSIBILITY;
    }
}
