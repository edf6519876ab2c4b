package builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.protobuf.ByteString;
import com.ixbebex.proto.ApplyQrCodResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.QueryQrCodeStatusRequest;
import com.ixbebex.proto.QueryQrCodeStatusResponse;
import com.ixbebex.proto.ApplyQrCodRequest;

import java.util.Iterator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import api.messages.CallerBuilder;
import api.messages.SelvoViaServiceGrpc;
import backend.BackendServer;
import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.AgentInfoResponse;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;

/**
 * MiscService and LoginStateSync descriptors on the app's stubs against the backend stand-in: the
 * home page's notice arrives; a QR login code waits for its scan; a translation agent without the
 * caller's key reports the key wrong.
 */
public class ServiceCallsTest {

    private static ManagedChannel channel;

    @BeforeClass
    public static void connect() {
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", BackendServer.start()).usePlaintext().build();
    }

    @AfterClass
    public static void close() {
        channel.shutdownNow();
    }

    @Test
    public void noticeComesThroughTheCallFactoryStub() {
        CallFactory stub = new CallFactory(channel, io.grpc.CallOptions.DEFAULT);
        GetNoticeResponse notice = (GetNoticeResponse) ClientCalls.blockingUnaryCall(stub.channel,
                MiscServiceGrpc.getGetNoticeMethod(), stub.callOptions, GetNoticeRequest.getDefaultInstance());
        assertFalse(notice.getNotice().getTitle().isEmpty());
    }

    @Test
    public void qrLoginCodeWaitsForScan() throws Exception {
        ApplyQrCodResponse applied = (ApplyQrCodResponse) ClientCalls.blockingUnaryCall(channel,
                LoginStateSyncGrpc.getApplyQrCodeMethod(), io.grpc.CallOptions.DEFAULT, ApplyQrCodRequest.getDefaultInstance());
        // field 3 of QueryQrCodeStatusRequest is the code id
        ByteString bytes = ByteString.copyFrom(new byte[] {0x1a, (byte) applied.getCodeId().length()}).concat(ByteString.copyFromUtf8(applied.getCodeId()));
        Iterator<?> answers = ClientCalls.blockingServerStreamingCall(channel, LoginStateSyncGrpc.getQueryQrCodeStatusMethod(),
                io.grpc.CallOptions.DEFAULT, QueryQrCodeStatusRequest.parseFrom(bytes));
        QueryQrCodeStatusResponse status = (QueryQrCodeStatusResponse) answers.next();
        assertSame(ResetPasswordResult.SUCCESS, status.getResult());
        assertSame(QrCodeStatus.WAITING_FOR_SCAN, status.getQrCodeStatus());
        assertEquals(false, status.hasUser());
    }

    @Test
    public void agentWithoutTheKeyRejectsIt() {
        BackendServer.setAgentKey(null);
        CallerBuilder stub = new CallerBuilder(channel, io.grpc.CallOptions.DEFAULT);
        AgentInfoResponse info = (AgentInfoResponse) ClientCalls.blockingUnaryCall(stub.channel,
                SelvoViaServiceGrpc.getAgentInfoMethod(), stub.callOptions, AgentInfoRequest.getDefaultInstance());
        assertFalse(info.getKeyVerificationResult());
        assertEquals(1, info.getEnginesCount());
    }
}
