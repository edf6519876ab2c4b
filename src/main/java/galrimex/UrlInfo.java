package galrimex;

import kotlin.jvm.internal.Intrinsics;

public final class UrlInfo {

    public final String host;

    public final boolean isHttps;

    public final Integer port;

    public final String protocol;

    /**
     * Port is null when the URL gives none, so the default for the protocol applies.
     */
    public UrlInfo(String protocol, boolean z, String host, Integer num) {
        this.protocol = protocol;
        this.isHttps = z;
        this.host = host;
        this.port = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlInfo)) {
            return false;
        }
        UrlInfo urlInfo = (UrlInfo) obj;
        // All four fields must match; null fields are equal only to null.
        return Intrinsics.areEqual(this.protocol, urlInfo.protocol) && this.isHttps == urlInfo.isHttps && Intrinsics.areEqual(this.host, urlInfo.host) && Intrinsics.areEqual(this.port, urlInfo.port);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.protocol;
        // Combines fields in declaration order with multiplier 31; a null protocol or port adds 0,
        // matching the null-aware equals.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        int result = (this.host.hashCode() + (Boolean.hashCode(this.isHttps) + i) * 31)
                * 31;
        Integer num = this.port;
        return result + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.protocol;
        boolean z = this.isHttps;
        String str2 = this.host;
        Integer num = this.port;
        StringBuilder sb = new StringBuilder("UrlInfo(protocol=");
        sb.append(str);
        sb.append(", isHttps=");
        sb.append(z);
        sb.append(", host=");
        sb.append(str2);
        sb.append(", port=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
