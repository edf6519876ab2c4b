/*
 * Turns a finished task into a status and timing report and posts it to the client's handler as
 * message 18. reportResult goes on only when the client is ready, the dispatcher's configuration
 * is absent or allows reporting, and the keyed request is backed by a ServiceClient. Limits come
 * from that configuration, or default to 0, 100 and 5000 when there is none. A per-account parcel
 * header can drop the report or replace the retry limit. The result is packed into a FeatureInfo,
 * wrapped in a ResultPayload and delivered on the handler's thread.
 */
package apicall.internal;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.client.Client;
import common.ConnectionStatus;
import account.service.ConnectionConfig;
import account.service.FeatureInfo;
import account.service.ParcelHeader;
import account.service.ParcelState;
import account.service.ResultDispatcher;
import service.ServiceClient;
import tasks.IdentifyTask;
import tasks.TaskRequest;
import tasks.TaskSource;

public final class ClientResultCallback implements TaskSource {
    public final ExecutorHolder client;
    public final ConnectionKey apiKey;
    /**
     * A value above zero is needed for the timeout, wall time and elapsed time to be filled in;
     * otherwise they are sent as 0, 0 and -1.
     */
    public final long timeoutMillis;
    public final int requestCode;
    /**
     * Subtracted from SystemClock.elapsedRealtime at report time, so it must be read from that
     * clock and not from wall time.
     */
    public final long startTimeMillis;

    public ClientResultCallback(ExecutorHolder client, int i, ConnectionKey apiKey, long j, long j2) {
        this.client = client;
        this.requestCode = i;
        this.apiKey = apiKey;
        this.timeoutMillis = j;
        this.startTimeMillis = j2;
    }

    // Returns the header only when this request code may be reported and the request is still below its limit.
    public static ParcelHeader findAvailableConfig(ApiRequest apiRequest, ServiceClient account, int requestCode) {
        ParcelState parcelState = account.parcelState;
        ParcelHeader parcelHeader;
        if (parcelState == null) {
            parcelHeader = null;
        } else {
            parcelHeader = parcelState.header;
        }
        // A non-null ids list is an allow-list and wins outright, and excludedIds is read only
        // when ids is null. Example: ids {3,7} with requestCode 5 returns null even when
        // excludedIds is empty.
        if (parcelHeader != null && parcelHeader.enabled) {
            int[] ids = parcelHeader.ids;
            if (ids != null) {
                boolean listed = false;
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] == requestCode) {
                        listed = true;
                        break;
                    }
                }
                if (!listed) {
                    return null;
                }
            } else {
                int[] excludedIds = parcelHeader.excludedIds;
                if (excludedIds != null) {
                    for (int i = 0; i < excludedIds.length; i++) {
                        if (excludedIds[i] == requestCode) {
                            return null;
                        }
                    }
                }
            }
            // expiry bounds createdAt, so a request created at or after it gets no header.
            if (apiRequest.createdAt < parcelHeader.expiry) {
                return parcelHeader;
            }
        }
        return null;
    }

    @Override
    public final void reportResult(TaskRequest task) {
        if (this.client.isReady()) {
            ConnectionConfig configuration = (ConnectionConfig) ResultDispatcher.getInstance().target;
            // A missing configuration counts as permission, while a present one must have allowed
            // set.
            if (configuration == null || configuration.allowed) {
                ApiRequest request = (ApiRequest) this.client.requests.get(this.apiKey);
                if (request != null) {
                    Client apiClient = request.client;
                    if (apiClient instanceof ServiceClient) {
                        ServiceClient account = (ServiceClient) apiClient;
                        int connectionErrorCode = 0;
                        // Timing needs a positive timeout, and with a configuration it also needs
                        // that configuration's verified flag.
                        boolean logTiming = this.timeoutMillis > 0;
                        int parcelSize = account.parcelSize;
                        int statusCode = 100;
                        int MinCacheTime;
                        int MaxRetryCount;
                        int ConnectTimeout;
                        if (configuration != null) {
                            logTiming &= configuration.verified;
                            ConnectTimeout = configuration.timeout;
                            MaxRetryCount = configuration.retryCount;
                            MinCacheTime = configuration.versionCode;
                            // The header is checked only when the account has parcel state and is
                            // not connecting. A null header then drops the report entirely.
                            if (!(account.parcelState == null || account.isConnecting())) {
                                ParcelHeader parcelHeader = findAvailableConfig(request, account, this.requestCode);
                                if (parcelHeader == null) {
                                    return;
                                }
                                // The header's verified flag replaces the configuration's flag
                                // instead of narrowing it, and the header's expiry overrides the
                                // retry limit.
                                logTiming = parcelHeader.verified && this.timeoutMillis > 0;
                                MaxRetryCount = parcelHeader.expiry;
                            }
                        } else {
                            // Defaults used when no configuration is registered: version code 0,
                            // retry limit 100, connect timeout 5000.
                            MinCacheTime = 0;
                            MaxRetryCount = 100;
                            ConnectTimeout = 5000;
                        }
                        int elapsedMillis = -1;
                        // Resulting codes are 0 for success, the ApiException's own status code,
                        // 101 for any other exception, and 100 kept for a failure that came from
                        // cache. The connection error code is -1 whenever no ConnectionStatus
                        // supplies it.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        } else if (!((IdentifyTask) task).fromCache) {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).mStatus;
                                statusCode = status.OoooO0O;
                                ConnectionStatus connectionStatus = status.o000oOoO;
                                if (connectionStatus != null) {
                                    connectionErrorCode = connectionStatus.errorCode;
                                } else {
                                    connectionErrorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionErrorCode = -1;
                            }
                        } else {
                            connectionErrorCode = -1;
                        }
                        long timeout;
                        long currentTimeMillis;
                        if (logTiming) {
                            timeout = this.timeoutMillis;
                            long startTime = this.startTimeMillis;
                            currentTimeMillis = System.currentTimeMillis();
                            // Narrowed to int, so the value holds at most Integer.MAX_VALUE
                            // milliseconds, about 24.8 days.
                            elapsedMillis = (int) (SystemClock.elapsedRealtime() - startTime);
                        } else {
                            timeout = 0;
                            currentTimeMillis = 0;
                        }
                        FeatureInfo featureInfo = new FeatureInfo(this.requestCode, statusCode, connectionErrorCode, timeout, currentTimeMillis, null, null, parcelSize, elapsedMillis);
                        // ConnectTimeout is carried as the payload's long timeoutMillis, and
                        // MaxRetryCount as its attempt field.
                        ResultPayload payload = new ResultPayload(featureInfo, MinCacheTime, (long) ConnectTimeout, MaxRetryCount);
                        Handler handler = this.client.handler;
                        // The handler's message callback must dispatch on code 18 to receive this
                        // payload.
                        handler.sendMessage(handler.obtainMessage(18, payload));
                    }
                }
            }
        }
    }
}
