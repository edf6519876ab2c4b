/*
 * Immutable parcelable record of a name with an int version and a long version. A long version of
 * -1 means it is unset, and getVersion then falls back to the int version. equals, hashCode and
 * toString use that effective version rather than the raw fields. writeToParcel writes the name,
 * the raw int and the effective long as numbered fields inside an object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.format.BrowserDialogViews;
import app.parcel.LayoutResources;
import app.model.StateBase;
import lorrirex.TypedParcelCreator;

public final class VersionInfo extends StateBase
{
  
  public static final Parcelable.Creator<VersionInfo> CREATOR = new TypedParcelCreator(27);
  
  public final String name;
  
  public final int versionInt;
  
  public final long versionCode;
  
  public VersionInfo( String name, int versionInt, long versionCode )
  {
    this.name = name;
    this.versionInt = versionInt;
    this.versionCode = versionCode;
  }
  
  public VersionInfo( String name, long versionCode )
  {
    this.name = name;
    this.versionCode = versionCode;
    versionInt = -1;
  }
  
  // Falls back to the int version when no long version is set.
  public final long getVersion()
  {
    long l = versionCode;
    // For example, ("x", 3, -1L) yields 3, while ("x", 3, 7L) yields 7.
    if( l == -1L )
      return versionInt;
    return l;
  }
  
  @Override
  public final boolean equals( Object obj )
  {
    if( ( obj instanceof VersionInfo ) )
    {
      VersionInfo versionInfo = (VersionInfo)obj;
      String str = name;
      // Records with different raw fields can be equal, e.g. (n, 5, -1L) and (n, 0, 5L) both have
      // effective version 5.
      if( ( ( str != null && str.equals(versionInfo.name) ) || ( str == null && versionInfo.name == null ) ) && getVersion() == versionInfo.getVersion() )
        return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { name, Long.valueOf(getVersion()) });
  }
  
  @Override
  public final String toString()
  {
    BrowserDialogViews toStringHelper = new BrowserDialogViews(this);
    toStringHelper.add(name, "name");
    toStringHelper.add(Long.valueOf(getVersion()), "version");
    return toStringHelper.toString();
  }
  
  @Override
  public final void writeToParcel( Parcel dest, int flags )
  {
    int start = LayoutResources.beginObject(dest, 20293);
    LayoutResources.writeString(dest, 1, name);
    LayoutResources.writeHeader(dest, 2, 4);
    dest.writeInt(versionInt);
    LayoutResources.writeHeader(dest, 3, 8);
    dest.writeLong(getVersion());
    LayoutResources.finishObject(dest, start);
  }
}
