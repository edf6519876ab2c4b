/*
 * Rebuilds one of many record types from an Android Parcel, choosing the type by the integer fixed
 * at construction, and also writes one of them, GetServiceRequest, into a parcel. Cases 0 through
 * 16 read values by position, so each read must follow the exact order the writer used. Cases 17
 * onward parse a bounded block of numbered fields through BaseDataBinderMapper, skip numbers they
 * don't know and keep defaults for absent fields. writeFields produces that numbered-field layout
 * through LayoutResources, using the field numbers that case 24 reads back. newArray must stay in
 * step with createFromParcel, so each type value yields arrays of the class it parses.
 */
package lorrirex;

import account.service.AuthAccountRequest;
import account.service.ConnectionConfig;
import account.service.FeatureInfo;
import account.service.GetServiceRequest;
import account.service.ParcelHeader;
import account.service.ParcelState;
import account.service.ParcelableList;
import account.service.ResolveAccountRequest;
import app.core.Event;
import app.core.VersionInfo;
import app.ui.popup.BooleanHolder;
import app.ui.popup.IntHolder;
import common.Intrinsics;
import parcelreader.BaseDataBinderMapper;
import parcelwriter.LayoutResources;
import records.ExtraIntsRecord;
import records.FlagsRecord;
import records.IntArrayRecord;
import records.extra.EntryRecord;
import records.extra.ItemRecord;
import records.extra.StringListRecord;
import records.extra.StringRecord;
import records.extra.TypedListRecord;
import records.parcel.ParcelRecord;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.OooO0O0_2;
import com.google.android.material.datepicker.OooO0Oo_2;
import com.google.android.material.datepicker.OooOOo_2;

import java.util.ArrayList;

/**
 * One instance serves one type and answers both createFromParcel and newArray for it. Instances
 * with different type values act as independent creators. The type is the only state, so one
 * instance can be reused for every parcel of its type.
 */
public final class TypedParcelCreator
        implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int type;
    /**
     * Any int is accepted. Values 0 to 28 select a specific record type, and every other value,
     * negative ones included, reaches the default branches that handle Status.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }


    /**
     * Writes a GetServiceRequest as one outer block whose inner fields carry the numbers 1 to 8
     * and 10 to 15; no field 9 is written. Case 24 of createFromParcel reads the same numbers
     * back, so a field renumbered here must be renumbered there too. The flags argument goes only
     * to the nested parcelable and typed-array writers.
     */
    public static void writeFields(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // 20293 marks the start of the object header
        int beginHeader = LayoutResources.beginHeader(parcel, 20293);
        // Each fixed-size int field gets a header declaring a 4-byte payload, followed by exactly
        // one writeInt, so the declared size matches the bytes written. A long in this style would
        // need a different size.
        LayoutResources.writeFixedHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.versionCode);
        LayoutResources.writeFixedHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.protocolVersion);
        LayoutResources.writeFixedHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.contextId);
        // String fields go through writeString, which takes the field number directly instead of a
        // separate header call.
        LayoutResources.writeString(parcel, 4, getServiceRequest.packageName);
        IBinder iBinder = getServiceRequest.accountBinder;
        // A null binder writes no field 5 at all rather than an empty one, so the reader never
        // meets the field and keeps its binder null.
        if (iBinder != null) {
            // The value beginHeader returns is passed to finishHeader after the payload, so the
            // two calls bracket exactly the bytes that writeStrongBinder adds.
            int beginHeader2 = LayoutResources.beginHeader(parcel, 5);
            parcel.writeStrongBinder(iBinder);
            LayoutResources.finishHeader(parcel, beginHeader2);
        }
        Scope[] scopeArr = getServiceRequest.scopes;
        // The scopes, the account and both feature arrays are handed over with their field numbers
        // and the caller's flags; how a null array or account is written is decided inside
        // LayoutResources.
        LayoutResources.writeTypedArray(parcel, 6, scopeArr, flags);
        Bundle bundle = getServiceRequest.extras;
        // A null bundle is also left out entirely. Case 24 starts its bundle as a new empty
        // Bundle, so an omitted field 7 comes back as an empty Bundle, not null.
        if (bundle != null) {
            int beginHeader3 = LayoutResources.beginHeader(parcel, 7);
            parcel.writeBundle(bundle);
            LayoutResources.finishHeader(parcel, beginHeader3);
        }
        LayoutResources.writeParcelable(parcel, 8, getServiceRequest.account, flags);
        VersionInfo[] featureArr = getServiceRequest.requiredFeatures;
        // Fields 10 and 11 are both VersionInfo arrays that differ only by number, and case 24
        // keeps them in separate variables keyed on those numbers.
        LayoutResources.writeTypedArray(parcel, 10, featureArr, flags);
        VersionInfo[] featureArr2 = getServiceRequest.optionalFeatures;
        LayoutResources.writeTypedArray(parcel, 11, featureArr2, flags);
        boolean useDefaultAccount = getServiceRequest.useDefaultAccount;
        LayoutResources.writeFixedHeader(parcel, 12, 4);
        // Booleans are written as the ints 1 or 0, and the reader converts them back with
        // readBoolean.
        parcel.writeInt(useDefaultAccount ? 1 : 0);
        int clientFlags = getServiceRequest.clientFlags;
        LayoutResources.writeFixedHeader(parcel, 13, 4);
        parcel.writeInt(clientFlags);
        boolean notifyOnConnect = getServiceRequest.notifyOnConnect;
        LayoutResources.writeFixedHeader(parcel, 14, 4);
        parcel.writeInt(notifyOnConnect ? 1 : 0);
        // Field 15, a string, is the last inner field before the block is closed.
        LayoutResources.writeString(parcel, 15, getServiceRequest.attributionTag);
        // Closing the outer block must come after every field so the block covers all of them.
        // Case 24 uses that block end to stop its field loop.
        LayoutResources.finishHeader(parcel, beginHeader);
    }

    /**
     * Dispatches on type. Positional cases consume the parcel in the order their reads run. Java
     * evaluates constructor arguments left to right, so reads written inside a call happen in
     * argument order. Field-block cases stop at the block end from readHeader and then call
     * skipToEnd, which leaves the parcel just past the block even if a field was not consumed.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An int comes first, then a presence marker. A marker of 0 gives a null Intent;
                // any other value makes Intent.CREATOR read the Intent inline from the current
                // position.
                return new IntentRecord(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is required. checkNotNull throws if readParcelable returned
                // null, before the optional Intent and the two trailing ints are read.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                // Arguments are read in order: the sender, the optional Intent, then two ints that
                // become the third and fourth constructor arguments.
                return new FloatWindow(
                        (IntentSender) parcelable,
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt());
            case 2:
                // Only one int is read. The holder is built with its no-argument constructor and
                // gets its value afterwards.
                IntHolder intHolder =  new IntHolder();
                intHolder.value  = parcel.readInt();
                return intHolder;
            case 3:
                // The constructor receives the parcel. The single byte is read only after whatever
                // that constructor consumes, and any nonzero byte means true.
                BooleanHolder booleanHolder =  new BooleanHolder(parcel);
                booleanHolder.value  = parcel.readByte() != 0;
                return booleanHolder;
            case 4:
                // Three OooOOo_2 values and one OooO0Oo_2 are read in that order, then an int. The
                // constructor takes them as first, second, point, third, so read order and
                // argument order differ, and changing either needs care.
                OooOOo_2 first = (OooOOo_2) parcel.readParcelable(OooOOo_2.class.getClassLoader());
                OooOOo_2 second = (OooOOo_2) parcel.readParcelable(OooOOo_2.class.getClassLoader());
                OooOOo_2 third = (OooOOo_2) parcel.readParcelable(OooOOo_2.class.getClassLoader());
                OooO0Oo_2 point = (OooO0Oo_2) parcel.readParcelable(OooO0Oo_2.class.getClassLoader());
                return new OooO0O0_2(first, second, point, third, parcel.readInt());
            case 5:
                    // A single long is the whole payload.
                    return new OooO0Oo_2(parcel.readLong());
            case 6:
                // Built through the static factory rather than a constructor; the first int read
                // becomes the first factory argument.
                return OooOOo_2.OooO0O0(parcel.readInt(), parcel.readInt());
            case 7:
                FlagsRecord flagsRecord = new FlagsRecord();
                flagsRecord.index = parcel.readInt();
                flagsRecord.offset = parcel.readInt();
                // Only a stored 1 yields true; 0, 2 or any other value yields false.
                flagsRecord.flag = parcel.readInt() == 1;
                return flagsRecord;
            case 8:
                ExtraIntsRecord extraIntsRecord = new ExtraIntsRecord();
                // Same leading pair and flag as case 7, but the second int is stored as direction,
                // and a counted int array follows the flag.
                extraIntsRecord.index = parcel.readInt();
                extraIntsRecord.direction = parcel.readInt();
                extraIntsRecord.flag = parcel.readInt() == 1;
                // A count of zero or less allocates nothing and leaves values as the record set
                // it. readIntArray reads its own length prefix and fails if that prefix differs
                // from the allocated size, so a positive count must agree with the array that
                // follows.
                int valueCount = parcel.readInt();
                if (valueCount > 0) {
                    extraIntsRecord.values = new int[valueCount];
                    parcel.readIntArray(extraIntsRecord.values);
                }
                return extraIntsRecord;
            case 9:
                // Layout: index, offset, a counted first array, a counted second array, three
                // flags, then a list.
                IntArrayRecord intArrayRecord = new IntArrayRecord();
                intArrayRecord.index = parcel.readInt();
                intArrayRecord.offset = parcel.readInt();
                // The count goes into firstCount whatever its sign, but only a positive count
                // allocates and reads firstValues. For example, a stored 3 allocates three ints
                // and expects the following length prefix to be 3 as well.
                int firstLength = parcel.readInt();
                intArrayRecord.firstCount = firstLength;
                if (firstLength > 0) {
                    intArrayRecord.firstValues = new int[firstLength];
                    parcel.readIntArray(intArrayRecord.firstValues);
                }
                int secondLength = parcel.readInt();
                intArrayRecord.secondCount = secondLength;
                if (secondLength > 0) {
                    intArrayRecord.secondValues = new int[secondLength];
                    parcel.readIntArray(intArrayRecord.secondValues);
                }
                // Three flags follow the two arrays, each true only for a stored 1.
                intArrayRecord.firstFlag = parcel.readInt() == 1;
                intArrayRecord.secondFlag = parcel.readInt() == 1;
                intArrayRecord.thirdFlag = parcel.readInt() == 1;
                // The list is read with the ExtraIntsRecord class loader, so its elements must be
                // parcelables that loader can resolve. It is the last value in this layout.
                intArrayRecord.items = parcel.readArrayList(ExtraIntsRecord.class.getClassLoader());
                return intArrayRecord;
            case 10:
                // ItemRecord and EntryRecord read themselves through their parcel constructors;
                // case 13 also reads arrays of them through their CREATOR fields.
                return new ItemRecord(parcel);
            case 11:
                return new EntryRecord(parcel);
            case 12:
                // A string followed by an index int.
                StringRecord stringRecord = new StringRecord();
                stringRecord.name = parcel.readString();
                stringRecord.index = parcel.readInt();
                return stringRecord;
            case 13:
                StringListRecord stringListRecord = new StringListRecord();
                // These starting values are overwritten by the reads below. createStringArrayList,
                // createTypedArray and createTypedArrayList return null when the stored length is
                // negative, so the list and array fields can still end up null.
                stringListRecord.currentKey = null;
                stringListRecord.extraKeys = new ArrayList<>();
                stringListRecord.entries = new ArrayList<>();
                // Read order is fixed: keys, addedKeys, the items array, index, currentKey,
                // extraKeys, entries, records. Each element of items, entries and records is built
                // by its type's CREATOR.
                stringListRecord.keys = parcel.createStringArrayList();
                stringListRecord.addedKeys = parcel.createStringArrayList();
                stringListRecord.items = parcel.createTypedArray(ItemRecord.CREATOR);
                stringListRecord.index = parcel.readInt();
                stringListRecord.currentKey = parcel.readString();
                stringListRecord.extraKeys = parcel.createStringArrayList();
                stringListRecord.entries = parcel.createTypedArrayList(EntryRecord.CREATOR);
                stringListRecord.records = parcel.createTypedArrayList(StringRecord.CREATOR);
                return stringListRecord;
            case 14:
                // TypedListRecord reads itself through its parcel constructor.
                return new TypedListRecord(parcel);
            case 15:
                // ParcelImpl from androidx.versionedparcelable reads itself through its parcel
                // constructor.
                return new ParcelImpl(parcel);
            case 16:
                // The constructor reads its own part first and value is read after it, so the
                // constructor must consume exactly what was written for it or value comes from the
                // wrong position.
                ParcelRecord parcelRecord = new ParcelRecord(parcel);
                parcelRecord.value = parcel.readInt();
                return parcelRecord;
            case 17:
                // First of the numbered-field layouts. Each one gets the block end from
                // readHeader, loops while the position is before it, and dispatches on each field
                // number. Any field that never appears keeps the default assigned here.
                ArrayList parcelableList = null;
                int versionCode = 0;
                // readHeader returns the position where the block ends; the loop compares
                // dataPosition against it.
                int readHeader = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader) {
                    // Each field starts with a header int. Casting it to char keeps only its low
                    // 16 bits, which select the case: a header of 65537 becomes 1 and selects case
                    // 1. The full int is still passed to each helper, and readSize takes the field
                    // size from it in later cases.
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = BaseDataBinderMapper.readInt(parcel, readInt);
                            break;
                        case 2:
                            // Field 2 is a typed list of FeatureInfo elements and stays null if
                            // the field never appears.
                            parcelableList = BaseDataBinderMapper.readTypedList(parcel, readInt, FeatureInfo.CREATOR);
                            break;
                        default:
                            // Unknown field numbers are skipped so the fields after them still
                            // line up instead of being read from the middle of another field.
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Moves to the block end after the loop, so whatever reads the parcel next starts
                // right after this object.
                BaseDataBinderMapper.skipToEnd(parcel, readHeader);
                // A missing field 1 leaves versionCode at 0.
                return new ParcelableList(versionCode, parcelableList);
            case 18:
                int versionCode1 = 0;
                int versionInt = 0;
                int throwStatusCode = 0;
                long acceptStatusCode = 0;
                long finishStatusCode = 0;
                String throwPendingIntent = null;
                String syncAdapterType = null;
                int result = 0;
                // errorCode defaults to -1 while every other field defaults to 0 or null, so a
                // parcel without field 9 yields -1 here.
                int errorCode = -1;
                int readHeader2 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            versionCode1 = BaseDataBinderMapper.readInt(parcel, readInt2);
                            break;
                        case 2:
                            versionInt = BaseDataBinderMapper.readInt(parcel, readInt2);
                            break;
                        case 3:
                            throwStatusCode = BaseDataBinderMapper.readInt(parcel, readInt2);
                            break;
                        case 4:
                            // Fields 4 and 5 are longs; the rest of this layout is ints and
                            // strings.
                            acceptStatusCode = BaseDataBinderMapper.readLong(parcel, readInt2);
                            break;
                        case 5:
                            finishStatusCode = BaseDataBinderMapper.readLong(parcel, readInt2);
                            break;
                        case 6:
                            throwPendingIntent = BaseDataBinderMapper.readString(parcel, readInt2);
                            break;
                        case 7:
                            syncAdapterType = BaseDataBinderMapper.readString(parcel, readInt2);
                            break;
                        case 8:
                            result = BaseDataBinderMapper.readInt(parcel, readInt2);
                            break;
                        case 9:
                            errorCode = BaseDataBinderMapper.readInt(parcel, readInt2);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader2);
                // Constructor arguments follow field numbers 1 to 9 in order.
                return new FeatureInfo(
                        versionCode1,
                        versionInt,
                        throwStatusCode,
                        acceptStatusCode,
                        finishStatusCode,
                        throwPendingIntent,
                        syncAdapterType,
                        result,
                        errorCode);
            case 19:
                Account account = null;
                int versionCode2 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                int readHeader3 = BaseDataBinderMapper.readHeader(parcel);
                // The int from field 3 is kept in a local that shares the name AuthAccountRequest;
                // it stays 0 when the field is absent.
                int AuthAccountRequest = 0;
                while (parcel.dataPosition() < readHeader3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 1:
                            versionCode2 = BaseDataBinderMapper.readInt(parcel, readInt3);
                            break;
                        case 2:
                            // Field 2 is an Account built by Account.CREATOR, left null if absent.
                            account = (Account) BaseDataBinderMapper.readParcelable(parcel, readInt3, Account.CREATOR);
                            break;
                        case 3:
                            AuthAccountRequest = BaseDataBinderMapper.readInt(parcel, readInt3);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) BaseDataBinderMapper.readParcelable(parcel, readInt3, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader3);
                // Arguments follow field order 1 to 4.
                return new AuthAccountRequest(versionCode2, account, AuthAccountRequest, googleSignInAccount);
            case 20:
                int versionCode3 = 0;
                IBinder bundle2 = null;
                Event connectionResult = null;
                boolean AuthAccountRequest2 = false;
                boolean bool = false;
                int readHeader6 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader6) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 1:
                            versionCode3 = BaseDataBinderMapper.readInt(parcel, readInt6);
                            break;
                        case 2:
                            // Field 2 is a binder read by hand. readSize gives the payload size
                            // from the header, the current position marks where the payload
                            // starts, and a size of 0 means no binder. The position is then set to
                            // start plus size, so the next header is read from the right place
                            // whatever readStrongBinder consumed. For example, size 8 at position
                            // 120 resumes at 128.
                            int readSize = BaseDataBinderMapper.readSize(parcel, readInt6);
                            int dataPosition = parcel.dataPosition();
                            if (readSize != 0) {
                                bundle2 = parcel.readStrongBinder();
                            } else {
                                bundle2 = null;
                            }
                            parcel.setDataPosition(readSize + dataPosition);
                            break;
                        case 3:
                            connectionResult = (Event) BaseDataBinderMapper.readParcelable(parcel, readInt6, Event.CREATOR);
                            break;
                        case 4:
                            // Fields 4 and 5 are booleans, each false when absent.
                            AuthAccountRequest2 = BaseDataBinderMapper.readBoolean(parcel, readInt6);
                            break;
                        case 5:
                            bool = BaseDataBinderMapper.readBoolean(parcel, readInt6);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader6);
                // Arguments follow field order 1 to 5.
                return new ResolveAccountRequest(versionCode3, bundle2, connectionResult, AuthAccountRequest2, bool);
            case 21:
                int versionCode4 = 0;
                boolean hasExtras = false;
                boolean isMock = false;
                int timeout = 0;
                int retryCount = 0;
                // After the version come two booleans and two ints, all defaulting to false or 0.
                int readHeader7 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader7) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case 1:
                            versionCode4 = BaseDataBinderMapper.readInt(parcel, readInt7);
                            break;
                        case 2:
                            hasExtras = BaseDataBinderMapper.readBoolean(parcel, readInt7);
                            break;
                        case 3:
                            isMock = BaseDataBinderMapper.readBoolean(parcel, readInt7);
                            break;
                        case 4:
                            timeout = BaseDataBinderMapper.readInt(parcel, readInt7);
                            break;
                        case 5:
                            retryCount = BaseDataBinderMapper.readInt(parcel, readInt7);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader7);
                // Arguments follow field order 1 to 5.
                return new ConnectionConfig(versionCode4, hasExtras, isMock, timeout, retryCount);
            case 22:
                int logId = 0;
                Bundle extras = null;
                VersionInfo[] parcelableExtra = null;
                ParcelHeader resId = null;
                int readHeader8 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader8) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 1:
                            // Field 1 is a Bundle read with the same size-then-jump steps as the
                            // binder in case 20. Size 0 gives null; otherwise readBundle reads it.
                            // Afterwards the position is set to the recorded start plus the size.
                            int readSize2 = BaseDataBinderMapper.readSize(parcel, readInt8);
                            int dataPosition2 = parcel.dataPosition();
                            if (readSize2 != 0) {
                                extras = parcel.readBundle();
                            } else {
                                extras = null;
                            }
                            parcel.setDataPosition(readSize2 + dataPosition2);
                            break;
                        case 2:
                            // Field 2 is an array of VersionInfo, each element built by
                            // VersionInfo.CREATOR.
                            parcelableExtra = (VersionInfo[]) BaseDataBinderMapper.readTypedArray(parcel, readInt8, VersionInfo.CREATOR);
                            break;
                        case 3:
                            logId = BaseDataBinderMapper.readInt(parcel, readInt8);
                            break;
                        case 4:
                            // Field 4 nests a ParcelHeader built through its CREATOR.
                            resId = (ParcelHeader) BaseDataBinderMapper.readParcelable(parcel, readInt8, ParcelHeader.CREATOR);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader8);
                // Built with a no-argument constructor and filled after parsing. Missing fields
                // leave logId at 0 and the rest null.
                ParcelState parcelState = new ParcelState();
                parcelState.extras = extras;
                parcelState.versionInfos = parcelableExtra;
                parcelState.logId = logId;
                parcelState.header = resId;
                return parcelState;
            case 23:
                ConnectionConfig parcelableExtra2 = null;
                int[] bundle4 = null;
                int[] arrayExtra = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int timeout2 = 0;
                int readHeader9 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader9) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 1:
                            // Field 1 nests a ConnectionConfig built through its CREATOR.
                            parcelableExtra2 = (ConnectionConfig) BaseDataBinderMapper.readParcelable(parcel, readInt9, ConnectionConfig.CREATOR);
                            break;
                        case 2:
                            firstFlag = BaseDataBinderMapper.readBoolean(parcel, readInt9);
                            break;
                        case 3:
                            secondFlag = BaseDataBinderMapper.readBoolean(parcel, readInt9);
                            break;
                        case 4:
                            // The int arrays in fields 4 and 6 use the size-then-jump steps. A
                            // zero size leaves the array null; otherwise createIntArray reads it,
                            // and the position is then set to start plus size.
                            int readSize3 = BaseDataBinderMapper.readSize(parcel, readInt9);
                            int dataPosition3 = parcel.dataPosition();
                            if (readSize3 != 0) {
                                bundle4 = parcel.createIntArray();
                            } else {
                                bundle4 = null;
                            }
                            parcel.setDataPosition(readSize3 + dataPosition3);
                            break;
                        case 5:
                            timeout2 = BaseDataBinderMapper.readInt(parcel, readInt9);
                            break;
                        case 6:
                            int readSize4 = BaseDataBinderMapper.readSize(parcel, readInt9);
                            int dataPosition4 = parcel.dataPosition();
                            if (readSize4 != 0) {
                                arrayExtra = parcel.createIntArray();
                            } else {
                                arrayExtra = null;
                            }
                            parcel.setDataPosition(readSize4 + dataPosition4);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader9);
                // The constructor takes the config, both flags, the field 4 array, the field 5
                // int, then the field 6 array, which is not field-number order.
                return new ParcelHeader(parcelableExtra2, firstFlag, secondFlag, bundle4, timeout2, arrayExtra);
            case 24:
                int versionCode5 = 0;
                int readInt10 = 0;
                int protocolVersion = 0;
                String packageName = null;
                IBinder bundle6 = null;
                // The array defaults are empty constants from GetServiceRequest, so a request
                // without fields 6, 10 or 11 gets empty arrays rather than null. Fields 10 and 11
                // start from the same EMPTY_FEATURES constant.
                Scope[] extras2 = GetServiceRequest.EMPTY_SCOPES;
                VersionInfo[] parcelableExtra3 = GetServiceRequest.EMPTY_FEATURES;
                VersionInfo[] featureArr = parcelableExtra3;
                boolean AuthAccountRequest3 = false;
                int connectionId = 0;
                boolean bool2 = false;
                String extraData = null;
                Account parcelableExtra4 = null;
                // The bundle starts as a new empty Bundle, so an absent field 7 gives an empty
                // Bundle, while a present field with size 0 gives null.
                Bundle arrayExtra2 = new Bundle();
                int readHeader10 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader10) {
                    int readInt11 = parcel.readInt();
                    // Field numbers match those writeFields emits. Field 9 has no case and falls
                    // to the skip branch if it appears.
                    switch ((char) readInt11) {
                        case 1:
                            versionCode5 = BaseDataBinderMapper.readInt(parcel, readInt11);
                            break;
                        case 2:
                            readInt10 = BaseDataBinderMapper.readInt(parcel, readInt11);
                            break;
                        case 3:
                            protocolVersion = BaseDataBinderMapper.readInt(parcel, readInt11);
                            break;
                        case 4:
                            packageName = BaseDataBinderMapper.readString(parcel, readInt11);
                            break;
                        case 5:
                            int readSize5 = BaseDataBinderMapper.readSize(parcel, readInt11);
                            int dataPosition5 = parcel.dataPosition();
                            if (readSize5 != 0) {
                                // The binder is read with the size-then-jump steps; an absent or
                                // zero-sized field leaves it null.
                                bundle6 = parcel.readStrongBinder();
                            } else {
                                bundle6 = null;
                            }
                            parcel.setDataPosition(readSize5 + dataPosition5);
                            break;
                        case 6:
                            extras2 = (Scope[]) BaseDataBinderMapper.readTypedArray(parcel, readInt11, Scope.CREATOR);
                            break;
                        case 7:
                            int readSize6 = BaseDataBinderMapper.readSize(parcel, readInt11);
                            int dataPosition6 = parcel.dataPosition();
                            if (readSize6 != 0) {
                                arrayExtra2 = parcel.readBundle();
                            } else {
                                arrayExtra2 = null;
                            }
                            parcel.setDataPosition(readSize6 + dataPosition6);
                            break;
                        case 8:
                            parcelableExtra4 = (Account) BaseDataBinderMapper.readParcelable(parcel, readInt11, Account.CREATOR);
                            break;
                        case 10:
                            // Fields 10 and 11 each replace only their own variable, so one can be
                            // read while the other keeps the empty default.
                            parcelableExtra3 = (VersionInfo[]) BaseDataBinderMapper.readTypedArray(parcel, readInt11, VersionInfo.CREATOR);
                            break;
                        case 11:
                            featureArr = (VersionInfo[]) BaseDataBinderMapper.readTypedArray(parcel, readInt11, VersionInfo.CREATOR);
                            break;
                        case 12:
                            AuthAccountRequest3 = BaseDataBinderMapper.readBoolean(parcel, readInt11);
                            break;
                        case 13:
                            connectionId = BaseDataBinderMapper.readInt(parcel, readInt11);
                            break;
                        case 14:
                            bool2 = BaseDataBinderMapper.readBoolean(parcel, readInt11);
                            break;
                        case 15:
                            extraData = BaseDataBinderMapper.readString(parcel, readInt11);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader10);
                // The fourteen arguments follow field numbers 1 to 8 and then 10 to 15.
                return new GetServiceRequest(versionCode5, readInt10, protocolVersion, packageName, bundle6, extras2, arrayExtra2, parcelableExtra4, parcelableExtra3, featureArr, AuthAccountRequest3, connectionId, bool2, extraData);
            case 25:
                String countryListLabel = null;
                String countryCodeLabel = null;
                Uri uri = null;
                int accountVersion = 0;
                String regionCodeLabel = null;
                long dateInterpretationLabel = 0;
                String dateSeparatorLabel = null;
                String hintTextLabel = null;
                ArrayList errorTextLabel = null;
                String maxLengthLabel = null;
                String editTextLabel = null;
                String buttonTextLabel = null;
                // Twelve numbered fields: field 1 is an int, field 6 a Uri, field 8 a long, field
                // 10 a list of Scope, and the rest are strings.
                int readHeader11 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader11) {
                    int readInt14 = parcel.readInt();
                    switch ((char) readInt14) {
                        case 1:
                            accountVersion = BaseDataBinderMapper.readInt(parcel, readInt14);
                            break;
                        case 2:
                            regionCodeLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 3:
                            countryCodeLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 4:
                            dateSeparatorLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 5:
                            hintTextLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 6:
                            uri = (Uri) BaseDataBinderMapper.readParcelable(parcel, readInt14, Uri.CREATOR);
                            break;
                        case 7:
                            maxLengthLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 8:
                            dateInterpretationLabel = BaseDataBinderMapper.readLong(parcel, readInt14);
                            break;
                        case 9:
                            editTextLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 10:
                            errorTextLabel = BaseDataBinderMapper.readTypedList(parcel, readInt14, Scope.CREATOR);
                            break;
                        case 11:
                            buttonTextLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        case 12:
                            countryListLabel = BaseDataBinderMapper.readString(parcel, readInt14);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader11);
                // Arguments follow field numbers 1 to 12 in order, with field 12 last even though
                // its local is declared first.
                return new GoogleSignInAccount(accountVersion, regionCodeLabel, countryCodeLabel, dateSeparatorLabel, hintTextLabel, uri, maxLengthLabel, dateInterpretationLabel, editTextLabel, errorTextLabel, buttonTextLabel, countryListLabel);
            case 26:
                int statusCode = 0;
                int resolution = 0;
                PendingIntent resolutionListLabel = null;
                String countryListLabel2 = null;
                int readHeader12 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader12) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 1:
                            // Field 1 fills resolution and field 2 fills statusCode, and the
                            // constructor takes field 1 first.
                            resolution = BaseDataBinderMapper.readInt(parcel, readInt15);
                            break;
                        case 2:
                            statusCode = BaseDataBinderMapper.readInt(parcel, readInt15);
                            break;
                        case 3:
                            resolutionListLabel = (PendingIntent) BaseDataBinderMapper.readParcelable(parcel, readInt15, PendingIntent.CREATOR);
                            break;
                        case 4:
                            countryListLabel2 = BaseDataBinderMapper.readString(parcel, readInt15);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader12);
                // Arguments follow field order 1 to 4.
                return new Event(resolution, statusCode, resolutionListLabel, countryListLabel2);
            case 27:
                int versionCode6 = 0;
                String countryListLabel3 = null;
                // Field 3 defaults to -1, so a VersionInfo without it carries -1 rather than 0.
                long versionInt2 = -1;
                int readHeader13 = BaseDataBinderMapper.readHeader(parcel);
                while (parcel.dataPosition() < readHeader13) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 1:
                            countryListLabel3 = BaseDataBinderMapper.readString(parcel, readInt16);
                            break;
                        case 2:
                            versionCode6 = BaseDataBinderMapper.readInt(parcel, readInt16);
                            break;
                        case 3:
                            versionInt2 = BaseDataBinderMapper.readLong(parcel, readInt16);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader13);
                // The constructor takes the string from field 1, then the int from field 2, then
                // the long from field 3.
                return new VersionInfo(countryListLabel3, versionCode6, versionInt2);
            case 28:
                String countryListLabel4 = null;
                int readHeader14 = BaseDataBinderMapper.readHeader(parcel);
                int countryScopeLabel = 0;
                while (parcel.dataPosition() < readHeader14) {
                    int readInt17 = parcel.readInt();
                    switch ((char) readInt17) {
                        case 1:
                            countryScopeLabel = BaseDataBinderMapper.readInt(parcel, readInt17);
                            break;
                        case 2:
                            countryListLabel4 = BaseDataBinderMapper.readString(parcel, readInt17);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt17);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader14);
                // The int from field 1 comes first, then the string from field 2; either stays 0
                // or null when absent.
                return new Scope(countryScopeLabel, countryListLabel4);
            // Every type value not listed above, negatives and anything over 28 included, parses a
            // Status from fields 1 to 4: an int, a string, a PendingIntent and a nested Event.
            default:
                String countryListLabel5 = null;
                PendingIntent pendingIntent = null;
                Event event = null;
                int readHeader16 = BaseDataBinderMapper.readHeader(parcel);
                int statusCodeLabel = 0;
                while (parcel.dataPosition() < readHeader16) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 1:
                            statusCodeLabel = BaseDataBinderMapper.readInt(parcel, readInt19);
                            break;
                        case 2:
                            countryListLabel5 = BaseDataBinderMapper.readString(parcel, readInt19);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) BaseDataBinderMapper.readParcelable(parcel, readInt19, PendingIntent.CREATOR);
                            break;
                        case 4:
                            event = (Event) BaseDataBinderMapper.readParcelable(parcel, readInt19, Event.CREATOR);
                            break;
                        default:
                            BaseDataBinderMapper.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                BaseDataBinderMapper.skipToEnd(parcel, readHeader16);
                // Arguments follow field order 1 to 4.
                return new Status(statusCodeLabel, countryListLabel5, pendingIntent, event);
        }
    }

    /**
     * Maps each type to the same class createFromParcel builds, because Parcel calls this for
     * typed arrays of these records. The array elements start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new IntentRecord[size];
            case 1:
                return new FloatWindow[size];
            case 2:
                return new IntHolder[size];
            case 3:
                return new BooleanHolder[size];
            case 4:
                return new OooO0O0_2[size];
            case 5:
                return new OooO0Oo_2[size];
            case 6:
                return new OooOOo_2[size];
            case 7:
                return new FlagsRecord[size];
            case 8:
                return new ExtraIntsRecord[size];
            case 9:
                return new IntArrayRecord[size];
            case 10:
                return new ItemRecord[size];
            case 11:
                return new EntryRecord[size];
            case 12:
                return new StringRecord[size];
            case 13:
                return new StringListRecord[size];
            case 14:
                return new TypedListRecord[size];
            case 15:
                return new ParcelImpl[size];
            case 16:
                return new ParcelRecord[size];
            case 17:
                return new ParcelableList[size];
            case 18:
                return new FeatureInfo[size];
            case 19:
                return new AuthAccountRequest[size];
            case 20:
                return new ResolveAccountRequest[size];
            case 21:
                return new ConnectionConfig[size];
            case 22:
                return new ParcelState[size];
            case 23:
                return new ParcelHeader[size];
            case 24:
                return new GetServiceRequest[size];
            case 25:
                return new GoogleSignInAccount[size];
            case 26:
                return new Event[size];
            case 27:
                return new VersionInfo[size];
            case 28:
                return new Scope[size];
            default:
                // This default matches the default in createFromParcel, so unlisted type values
                // give Status arrays.
                return new Status[size];
        }
    }
}
