package app.calsato;

import android.widget.LinearLayout;

import app.binding.AsyncRequest;
import adapter.ResultHolder;

/**
 * Holder whose root view is the request's layout, which must be a LinearLayout.
 */
public final class CalsaToViewHolder extends ResultHolder {
  public final AsyncRequest request;

  public CalsaToViewHolder(AsyncRequest asyncRequest) {
    super((LinearLayout) asyncRequest.layout);
    this.request = asyncRequest;
  }
}
