/*
 * Holds one replaceable upstream source and mirrors its values. setSource first tears down
 * whatever is registered for the previous source, then stores the new one and registers a tag-0
 * TaggedObserver that pushes each emitted value into this object through OooOO0.
 */
package app.callback;

public final class SwitchableLiveData extends androidx.lifecycle.OooOoo_2 {
  public final Object fallbackValue;
  public androidx.lifecycle.OooOoOO source;

  public SwitchableLiveData(Object fallbackValue) {
    this.fallbackValue = fallbackValue;
  }

  // Reads through to the attached source, or returns the fallback when none is attached.
  @Override
  public final Object OooO0Oo() {
    androidx.lifecycle.OooOoOO s = this.source;
    Object value = s == null ? this.fallbackValue : s.OooO0Oo();
    return value;
  }

  public final void setSource(androidx.lifecycle.OooOooO_2 newSource) {
    androidx.lifecycle.OooOoOO s2 = this.source;
    // The cleanup reads the old source, so it must run before the field is overwritten. It is
    // skipped when there is no previous source or no entry is found for it.
    if (s2 != null) {
      androidx.lifecycle.OooOoo0_2 previous = (androidx.lifecycle.OooOoo0_2) OooOO0o.OooO0OO(s2);
      if (previous != null) {
        previous.OooO00o.OooO(previous);
      }
    }

    this.source = newSource;
    OooOO0o(newSource, new TaggedObserver(this, 0));
  }
}
