/*
 * Builds a single shared ItemViewBinding once, during class initialization, and exposes it through
 * a static final field.
 */
package app.archive;

import view.ItemViewBinding;

public abstract class DefaultsHolder {
  
  public static final ItemViewBinding defaults;
  
  static {
    ItemViewBinding defaultsTmp = new ItemViewBinding(16, '\0');
    defaults = defaultsTmp;
    defaultsTmp.prefix = "";
    defaultsTmp.suffix = "";
  }
};
