/*
 * Value type naming a backend, optional extras bytes and a priority. Equality and hashing compare
 * extras by content, so two contexts with separate but identical arrays are equal and hash the
 * same.
 */
package app.transport;

import android.util.Base64;

import java.util.Arrays;

import app.event.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.extras = bArr;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // backendName and priority must be non-null here and in hashCode; null extras equal
            // only null extras.
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        String str = "";
        // Null extras print as an empty string, and any other extras print as Base64.
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (bArr == null ? str : Base64.encodeToString(bArr, 2)) + ")";
    }
}
