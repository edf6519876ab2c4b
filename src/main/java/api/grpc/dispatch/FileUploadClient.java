/*
 * Sends user-service gRPC requests through MmkvHolder. Each method builds a fresh blocking
 * UserServiceGrpc stub on the channel from MmkvHolder.getChannel() and wraps its request in a call
 * object. It then passes this client, the stub and that call to MmkvHolder.request and returns the
 * NtpObservable it produces. The class keeps no state, so its six static instances differ only in
 * identity.
 */
package api.grpc.dispatch;

import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetFileUploadTokenRequest;

import app.database.dao.MmkvHolder;
import builders.UserServiceGrpc;
import app.core.NtpObservable;

public final class FileUploadClient {
    public static final FileUploadClient tokenFetcher = new FileUploadClient();
    public static final FileUploadClient tokenFetcherDefault = new FileUploadClient();
    public static final FileUploadClient sessionFetcher = new FileUploadClient();
    public static final FileUploadClient sessionFetcherDefault = new FileUploadClient();
    public static final FileUploadClient emptyFetcher = new FileUploadClient();
    public static final FileUploadClient emptyFetcherDefault = new FileUploadClient();

    public NtpObservable fetchUploadToken(GetFileUploadTokenRequest getFileUploadTokenRequest) {
        return MmkvHolder.request(this, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new FileUploadTokenCall(getFileUploadTokenRequest, 1));
    }

    /**
     * Identical to fetchUploadToken except that the call object is built with 0 instead of 1.
     */
    public NtpObservable fetchUploadTokenDefault(GetFileUploadTokenRequest getFileUploadTokenRequest) {
        return MmkvHolder.request(this, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new FileUploadTokenCall(getFileUploadTokenRequest, 0));
    }

    public NtpObservable fetchUploadSession(EmptyRequest emptyRequest) {
        return MmkvHolder.request(this, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new QueryMiscCall(emptyRequest, 3));
    }
}
