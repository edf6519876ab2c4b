package builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;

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
 * MiscService descriptors on the app's stubs against the backend stand-in: the home page's notice
 * arrives; a translation agent without the caller's key reports the key wrong.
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
    public void agentWithoutTheKeyRejectsIt() {
        BackendServer.setAgentKey(null);
        CallerBuilder stub = new CallerBuilder(channel, io.grpc.CallOptions.DEFAULT);
        AgentInfoResponse info = (AgentInfoResponse) ClientCalls.blockingUnaryCall(stub.channel,
                SelvoViaServiceGrpc.getAgentInfoMethod(), stub.callOptions, AgentInfoRequest.getDefaultInstance());
        assertFalse(info.getKeyVerificationResult());
        assertEquals(1, info.getEnginesCount());
    }
}
