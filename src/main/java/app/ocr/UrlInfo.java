/*
 * Holds the parts of a URL (protocol, an HTTPS flag, host and port) as an immutable value. equals
 * compares all four fields with null-tolerant checks for the object fields, and hashCode mixes the
 * same four fields in the same order, so two instances with equal parts are interchangeable as map
 * keys.
 */
package app.ocr;

import java.util.Objects;

/**
 * URL information container.
 */
public final class UrlInfo {
    public final String protocol;
    public final boolean isHttps;
    public final String host;
    /**
     * A boxed Integer, so it may be null; equals and hashCode treat two null ports as equal.
     */
    public final Integer port;

    /**
     * @param protocol Protocol
     * @param isHttps  Whether the URL uses HTTPS
     * @param host     Host name
     * @param port     Port number
     */
    public UrlInfo(String protocol, boolean isHttps, String host, Integer port) {
        this.protocol = protocol;
        this.isHttps = isHttps;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlInfo)) {
            return false;
        }
        UrlInfo other = (UrlInfo) o;
        // Objects.equals lets two null protocols count as equal.
        if (!Objects.equals(protocol, other.protocol)) {
            return false;
        }
        if (isHttps != other.isHttps) {
            return false;
        }
        if (!Objects.equals(host, other.host)) {
            return false;
        }
        if (!Objects.equals(port, other.port)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: protocol null, isHttps false and port null give 0, then (host.hashCode()
        // + 1237 * 31) * 31, since Boolean.hashCode(false) is 1237 and a null port adds 0.
        int result = (protocol == null ? 0 : protocol.hashCode()) * 31;
        result = (host.hashCode() + (Boolean.hashCode(isHttps) + result) * 31) * 31;
        return result + (port != null ? port.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UrlInfo(protocol=" + protocol + ", isHttps=" + isHttps + ", host=" + host + ", port=" + port + ")";
    }
}
