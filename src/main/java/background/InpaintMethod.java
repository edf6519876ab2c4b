package background;

/**
 * How the background behind a recognised text is rebuilt: filled with the sampled background
 * colour, or repainted from the surrounding pixels with OpenCV's Telea inpainting.
 */
public enum InpaintMethod {
    BG_COLOR,
    /**
     * BG_COLOR needs one sampled colour; Telea needs the pixels around the text.
     */
    OPENCV_INPAINT_TELEA
}
