/*
 * Exposes a single View as the root.
 */
package app.view2;

import android.view.View;

public interface RootViewProvider {
    View getRoot();
}
