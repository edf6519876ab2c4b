// Stand-in for androidx.camera.view.ScreenFlashView (CameraX, not served by the registry): the view
// that whitens the screen for a front-camera flash; AnimationUpdateHandler kind 0 fades its alpha.
package animation3;

import android.content.Context;
import android.view.View;

public class ScreenFlashView extends View {

    public ScreenFlashView(Context context) {
        super(context);
    }
}
