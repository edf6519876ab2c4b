// Stand-in for the tap-to-focus helper of the camera library the decompiled AnimationUpdateHandler
// kind 3 refers to (not served by the registry): it holds the focus indicator that fades out.
package tap;

import android.view.View;

public class TapDetector {
    public View indicatorView;
}
