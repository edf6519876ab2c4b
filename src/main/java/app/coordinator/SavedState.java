/*
 * Parcelable saved state that carries, besides the superclass state, a sparse map from int keys to
 * Parcelable entries.
 */
package app.coordinator;

import app.ui.popup.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {

  public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreatorFactory(6);

  /**
   * May be null before writing; it is then written as size zero and read back as an empty map, not
   * null.
   */
  public SparseArray behaviors;

  public SavedState(Parcelable superState) {
    super(superState);
  }

  public SavedState(Parcel source, ClassLoader loader) {
    super(source, loader);

    // Reads in the order writeToParcel writes: the count, then the key array, then the value
    // array. readIntArray needs the written array length to equal size, or the Parcel throws.
    final int size = source.readInt();
    final int[] index = new int[size];
    source.readIntArray(index);
    final Parcelable[] behaviors = source.readParcelableArray(loader);

    this.behaviors = new SparseArray(size);
    for (int i = 0; i < size; i++) {
      // Keys were written in ascending keyAt order, so each append adds at the end.
      this.behaviors.append(index[i], behaviors[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    final int size = behaviors != null ? behaviors.size() : 0;
    dest.writeInt(size);

    final int[] index = new int[size];
    final Parcelable[] behaviors = new Parcelable[size];
    for (int i = 0; i < size; i++) {
      index[i] = this.behaviors.keyAt(i);
      behaviors[i] = (Parcelable) this.behaviors.valueAt(i);
    }
    dest.writeIntArray(index);
    dest.writeParcelableArray(behaviors, flags);
  }
}
