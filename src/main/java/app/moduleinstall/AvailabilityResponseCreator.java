/*
 * Rebuilds an AvailabilityResponse from a Parcel by reading field headers until the end position
 * returned by validateObjectHeader, then dispatching on each field number. Fields with unknown
 * numbers are skipped. Fields that never appear keep their defaults: a null list, false and null
 * strings.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.core.VersionInfo;

import app.parcelreader.BaseDataBinderMapper;

public final class AvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = BaseDataBinderMapper.validateObjectHeader(parcel);;
        ArrayList features = null;
        boolean available = false;
        String tag = null;
        String label = null;
        while(parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          // Casting to char keeps only the low 16 bits, which select the field. The full header is
          // still passed to each reader.
          switch((char)header) {
              case 1: {
                  features = BaseDataBinderMapper.createTypedList(parcel, header, VersionInfo.CREATOR);
                  continue;
              }
              case 2: {
                  available = BaseDataBinderMapper.readBoolean(parcel, header);
                  continue;
              }
              case 3: {
                  label = BaseDataBinderMapper.createString(parcel, header);
                  continue;
              }
              case 4: {
                  tag = BaseDataBinderMapper.createString(parcel, header);
                  continue;
              }    
              default: {
                  BaseDataBinderMapper.skipUnknownField(parcel, header);
                  continue;
              }
          }
        }
        
        BaseDataBinderMapper.ensureAtEnd(parcel, end);
        // If field 1 was absent, features is still null when it is handed to the constructor.
        return new AvailabilityResponse(features, available, label, tag);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AvailabilityResponse[n];
    }
}
