package ui;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: the inflated layout's views, reached from its root view.
 */
public interface RootBinding extends ViewBinding {
}
