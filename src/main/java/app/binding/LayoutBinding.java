package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding an activity's content comes from.
 */
public interface LayoutBinding extends ViewBinding {
}
