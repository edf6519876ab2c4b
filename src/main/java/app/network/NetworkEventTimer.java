/*
 * Times each stage of an OkHttp call and logs a summary when the call ends. callStart takes the
 * next number from a shared counter as the request id and opens a RequestRecord in a static map
 * under that id. Later events store an elapsedRealtime timestamp under their event name. callEnd
 * turns pairs of timestamps into named durations, logs them with the URL and drops the record,
 * while callFailed only drops it. Most event methods read requestId, so callStart must run first
 * on the same listener.
 */
package app.network;

import app.callback.CompressionMethod;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.activity.Logger;

import androidx.annotation.NonNull;
import checks.Checks;

import intents.IntentHandler;

import kotlin.collections.MapsKt;
import collections.NumberListUtils;

import kotlin.jvm.internal.Intrinsics;


import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.EventListener;

public final class NetworkEventTimer extends EventListener {
    /**
     * Shared by every listener instance, so ids are unique within the process. getAndIncrement
     * returns the old value, so the first id is "0".
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Shared across all calls and guarded by the class lock, through the static synchronized
     * getOrCreateCache and the synchronized block in removeRecord.
     */
    public static final LinkedHashMap recordsById = new LinkedHashMap();
    public static final IntentHandler registry = new IntentHandler();
    /**
     * Null until callStart. Methods that read it before then throw an uninitialized-property
     * exception.
     */
    public String requestId;

    // Time between two recorded events, or 0 when either one is missing.
    public static long durationBetween(String startKey, String endKey, Map eventsTimeMap) {
        Intrinsics.checkNotNullParameter(eventsTimeMap, "eventsTimeMap");
        long duration = 0L;
        // For example, dnsStart at 1000 and dnsEnd at 1040 give 40. If either event was never
        // recorded for this call, the result stays 0 instead of failing.
        if (eventsTimeMap.containsKey(startKey) && eventsTimeMap.containsKey(endKey)) {
            Long startTime = (Long) eventsTimeMap.get(startKey);
            Long endTime = (Long) eventsTimeMap.get(endKey);
            Intrinsics.checkNotNull(endTime);
            Intrinsics.checkNotNull(startTime);
            duration = endTime - startTime;
        }
        return duration;
    }

    /**
     * Overwrites any earlier time under the same name, so an event that fires twice keeps only its
     * latest timestamp.
     */
    public void recordTime(String str) {
        String id = this.requestId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRequestId");
            throw null;
        } else {
            RequestRecord record = getOrCreateCache(id);
            // elapsedRealtime is monotonic, so differences are not affected by changes to the wall
            // clock.
            record.timings.put(str, SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void callEnd(Call call) {
        // Recorded before the summary is built so that Total Time can use it.
        recordTime("callEnd");
        String id = this.requestId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRequestId");
            throw null;
        } else {
            RequestRecord record = getOrCreateCache(id);
            HashMap timings = record.timings;
            // The summary is a LinkedHashMap, so the log lists durations in the order they are put
            // below.
            Map summary = record.summary;
            summary.put("Total Time", durationBetween("callStart", "callEnd", timings));
            summary.put("DNS", durationBetween("dnsStart", "dnsEnd", timings));
            summary.put("Secure Connect", durationBetween("secureConnectStart", "secureConnectEnd", timings));
            summary.put("Connect", durationBetween("connectStart", "connectEnd", timings));
            summary.put("Request Headers", durationBetween("requestHeadersStart", "requestHeadersEnd", timings));
            summary.put("Request Body", durationBetween("requestBodyStart", "requestBodyEnd", timings));
            // Measures the gap from the end of the request body to the first response header. It
            // is 0 when no request body was recorded.
            summary.put("Between Request Response", durationBetween("requestBodyEnd", "responseHeadersStart", timings));
            summary.put("Response Headers", durationBetween("responseHeadersStart", "responseHeadersEnd", timings));
            summary.put("Response Body", durationBetween("responseBodyStart", "responseBodyEnd", timings));
            id = this.requestId;
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRequestId");
                throw null;
            } else {
                record = getOrCreateCache(id);
                // Joins each summary entry into one string, with the entries separated by CRLF.
                String totals = NumberListUtils.joinToString((Iterable) MapsKt.toList(record.summary), "\r\n", null, null, null, 62);
                id = this.requestId;
                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRequestId");
                    throw null;
                } else {
                    String url = record.url;
                    // The url is set in callStart. Reaching here without it throws before anything
                    // is logged.
                    if (url == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    } else {
                        String tag = "NetworkEventListener";
                        Logger.log(tag, CompressionMethod.newBuilder("http_request ", id, ": ", url, ",totalTime: ").append(totals).toString());
                        // Removed after logging so the static map does not grow with finished
                        // calls. Any event recorded for this id afterwards would create a fresh
                        // empty record.
                        removeRecord(id);
                    }
                }
            }
        }
    }

    @Override
    public void callStart(Call call) {
        // Each call gets a new id from the counter, which also resets the timings that later
        // events write to.
        String id = String.valueOf(requestCounter.getAndIncrement());

        this.requestId = id;

        StringBuilder message = new StringBuilder();
        message.append("");
        message.append(this.requestId);
        String idText = message.toString();
        String tag = "NetworkEventListener";
        Logger.log(tag, "-------callStart---requestId-----,".concat(idText));
        recordTime("callStart");
        String url = call.request().url().toString();

        // Creates the record if recordTime has not already done so, then stores the URL used in
        // the final log line.
        RequestRecord record = getOrCreateCache(this.requestId);
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        record.url = url;
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        recordTime("connectEnd");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // Guards against a failure before callStart set the id. Failed calls are dropped without
        // logging a summary.
        if (this.requestId != null) {
            removeRecord(this.requestId);
        }
    }

    private static void removeRecord(String id) {
        // Takes the same class lock as the static synchronized getOrCreateCache, so removal cannot
        // interleave with a lookup or creation.
        synchronized (NetworkEventTimer.class) {
            recordsById.remove(id);
        }
    }

    // The protocol is not passed on when the connection fails.
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        super.connectFailed(call, inetSocketAddress, proxy, (Protocol) null, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        super.connectStart(call, inetSocketAddress, proxy);
        recordTime("connectStart");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        recordTime("dnsEnd");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        recordTime("dnsStart");
    }

    /**
     * These stage callbacks only record a time and skip the super call, which does nothing in the
     * base EventListener.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        recordTime("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(Call call) {
        recordTime("requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        recordTime("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(Call call) {
        recordTime("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        recordTime("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(Call call) {
        recordTime("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        recordTime("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(Call call) {
        recordTime("responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        recordTime("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(Call call) {
        recordTime("secureConnectStart");
    }

    @NonNull
    public static synchronized RequestRecord getOrCreateCache(@NonNull String id) {
        RequestRecord entity;
        Checks.checkParameter(id, "id");
        LinkedHashMap map = recordsById;
        if (map.containsKey(id)) {
            Object entity1 = map.get(id);
            Checks.checkNotNull(entity1);
            entity = (RequestRecord) entity1;
        } else {
            RequestRecord newEntity = new RequestRecord();
            newEntity.timings = new HashMap();
            newEntity.summary = new LinkedHashMap();
            long startTime = System.currentTimeMillis();
            map.put(id, newEntity);
            entity = newEntity;
        }
        return entity;
    }
}
