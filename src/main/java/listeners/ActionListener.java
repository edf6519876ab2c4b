package listeners;

/**
 * Told when the crop view has saved the cropped picture.
 */
public interface ActionListener {
    /**
     * Called once the save is done; it carries no picture.
     */
    void returnCroppedPhoto();
}
