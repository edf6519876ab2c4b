package app.tile;

import app.layout.CyreRelMode;

/**
 * Quick settings tile that starts and stops translation in OCR (game) mode.
 */
public final class GameModeTileService extends GameTileService {

    /**
     * The base tile service runs translation in this mode: OCR, not accessibility.
     */
    @Override
    public final CyreRelMode getMode() {
        return CyreRelMode.OCR;
    }
}
