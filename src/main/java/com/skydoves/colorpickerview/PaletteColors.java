package com.skydoves.colorpickerview;

/**
 * Reads the palette's color at a point of a ColorPickerView, which the view itself keeps to its
 * package (getColorFromBitmap).
 */
public final class PaletteColors {
    private PaletteColors() {
    }

    /**
     * This class must stay in com.skydoves.colorpickerview. Outside that package
     * getColorFromBitmap cannot be reached.
     */
    public static int colorAt(ColorPickerView view, int x, int y) {
        return view.getColorFromBitmap(x, y);
    }
}
