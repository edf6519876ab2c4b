/*
 * Row holder for the text comparison list. It passes the binding's layout, which must be a
 * LinearLayout or the cast throws, to ResultHolder and keeps the binding for view access.
 */
package app.calsato;

import android.widget.LinearLayout;

import app.binding.TextCompareBinding;
import adapter.ResultHolder;

public final class CalsaToViewHolder extends ResultHolder {
  public final TextCompareBinding request;

  public CalsaToViewHolder(TextCompareBinding asyncRequest) {
    super((LinearLayout) asyncRequest.layout);
    this.request = asyncRequest;
  }
}
