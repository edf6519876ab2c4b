/*
 * Callback contract with one method taking four int values as bounds.
 */
package app.ui.callback;

public interface BoxChangedListener {
    void setBounds(int i, int i2, int i3, int i4);
}
