// Stand-in for the controller of the image-crop library the decompiled AnimationUpdateHandler kind 4
// refers to (not served by the registry): it holds the crop builder.
package crop;

public class CropController {
    public Object mCropIntentBuilder;
}
