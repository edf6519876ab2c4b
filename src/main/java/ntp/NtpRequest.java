package ntp;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.NtpState;

/**
 * One SNTP request (RFC 4330) to the ntp server: the server's transmit time, corrected by half the
 * round trip, becomes the ntp time of the shared state, with the elapsedRealtime at which it was
 * read; the state then counts as synced. The result is the ntp time in milliseconds.
 */
public final class NtpRequest implements Callable<Object> {
    /** The ntp server asked. */
    public static String host = "time.android.com";
    public static final int PORT = 123;
    public static final int TIMEOUT_MILLIS = 5000;
    /** Seconds from 1900 (ntp's epoch) to 1970. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    @Override
    public Object call() throws Exception {
        // SNTP packets are 48 bytes; the reply is read back into this same buffer.
        byte[] buffer = new byte[48];
        // LI 0, version 3, mode 3 (client)
        buffer[0] = 0x1B;
        try (DatagramSocket socket = new DatagramSocket()) {
            // receive throws SocketTimeoutException when no reply comes within 5 seconds.
            socket.setSoTimeout(TIMEOUT_MILLIS);
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), PORT);
            // elapsedRealtime is monotonic, so wall-clock changes during the request do not skew
            // the round trip.
            long requestTicks = SystemClock.elapsedRealtime();
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long transmitTime = readTimestamp(buffer, 40);
            // A zero transmit time means the server gave no time, so the reply is rejected.
            if (transmitTime == 0) {
                throw new NtpTimeException("zero transmit time from " + host);
            }
            // Adds half the round trip: sent at tick 1000 and answered at tick 1080 adds 40 ms.
            long ntpTime = transmitTime + (responseTicks - requestTicks) / 2;
            NtpState state = NtpTimeManager.state;
            state.ntpTime = ntpTime;
            state.elapsedAtSync = responseTicks;
            ((AtomicBoolean) state.synced).set(true);
            return ntpTime;
        }
    }

    /** The ntp timestamp at offset as milliseconds since 1970. */
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts units of 1/2^32 s: 0x80000000 gives 500 ms; seconds 2208988801 gives
        // 1000 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        // Masking with 0xFF stops Java's signed bytes from sign-extending into the higher bits.
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }
}
