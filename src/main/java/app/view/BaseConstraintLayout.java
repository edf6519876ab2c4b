/*
 * Abstract ConstraintLayout that also implements ViewContract, constructed by passing a null
 * context and null attribute set to the superclass.
 */
package app.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import contract.ViewContract;

/**
 * Base {@link ConstraintLayout} implementing {@link ViewContract}.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {

  public static final int INITIAL_STATE = 0;

  protected BaseConstraintLayout() {
    super(null,null);
  }
  
}
