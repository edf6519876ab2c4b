/*
 * Rebuilds AppNewVersionMsg either from a parcel, matching writeToParcel field for field, or from
 * a Gson JsonObject using the server's key names. AppUpdateManager.fetchNewVersion uses the JSON
 * path.
 */
package app.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppNewVersionMsgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        AppNewVersionMsg appNewVersionMsg = new AppNewVersionMsg();
        appNewVersionMsg.versionCode = parcel.readInt();
        // String.valueOf turns a null string read from the parcel into the text "null", so the
        // field itself never ends up null.
        appNewVersionMsg.versionName = String.valueOf(parcel.readString());
        appNewVersionMsg.releaseNotes = String.valueOf(parcel.readString());
        appNewVersionMsg.downloadUrl = String.valueOf(parcel.readString());
        appNewVersionMsg.size = parcel.readInt();
        appNewVersionMsg.releaseTime = parcel.readLong();
        appNewVersionMsg.md5 = String.valueOf(parcel.readString());
        // The two flags are only read while the parcel still holds data
        if (parcel.dataAvail() > 0) {
            // A parcel that ends right after md5 leaves both flags false.
            appNewVersionMsg.remind = parcel.readBoolean();
            appNewVersionMsg.forceUpdate = parcel.readBoolean();
        }
        return appNewVersionMsg;
    }

    @Override
    public final Object[] newArray(int i) {
        // Android calls this to allocate a typed array when it unparcels arrays or lists of
        // messages.
        return new AppNewVersionMsg[i];
    }

    /**
     * Returns null only when the argument is null.
     */
    public static AppNewVersionMsg fromJson(JsonObject json) {
        if (json != null) {
            Map members = json.asMap();
            AppNewVersionMsg appNewVersionMsg = new AppNewVersionMsg();
            // The seven keys from versionCode to md5 are required. A missing key makes get return
            // null and the following getAs call throws. A value of the wrong type also throws, so
            // a partial object is never returned.
            appNewVersionMsg.versionCode = json.get("versionCode").getAsInt();
            appNewVersionMsg.versionName = json.get("versionName").getAsString();
            appNewVersionMsg.releaseNotes = json.get("releaseNotes").getAsString();
            appNewVersionMsg.downloadUrl = json.get("downloadUrl").getAsString();
            appNewVersionMsg.size = json.get("size").getAsInt();
            appNewVersionMsg.releaseTime = json.get("releaseTime").getAsLong();
            appNewVersionMsg.md5 = json.get("md5").getAsString();
            // remind and forceUpdate are optional and stay false when their keys are absent.
            if (members.containsKey("remind")) {
                appNewVersionMsg.remind = json.get("remind").getAsBoolean();
            }
            if (members.containsKey("forceUpdate")) {
                appNewVersionMsg.forceUpdate = json.get("forceUpdate").getAsBoolean();
            }
            return appNewVersionMsg;
        }
        return null;
    }
}
