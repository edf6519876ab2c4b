package app.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixbebex.proto.GetConfigRequest;
import com.ixbebex.proto.GetConfigResponse;
import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.GetUserExtResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.ThirdLoginRequest;
import com.ixbebex.proto.ThirdLoginResponse;
import com.tencent.mmkv.MMKV;

import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import api.grpc.dispatch.RpcInvoker;
import backend.BackendServer;
import builders.CallFactory;
import builders.MiscServiceApi;
import builders.MiscServiceGrpc;
import builders.ThirdLoginBuilder;
import builders.UserServiceGrpc;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import report.ReportConfig;
import session.SessionTag;

/**
 * The app's channel as initModules builds it (ReportConfig, SessionTag, CoinHelpLlmBinding) from a
 * test endpoint on this machine: plaintext to the literal address, and the stored sign-in token goes
 * with each call.
 */
public class ChannelTest {

    @After
    public void release() {
        CoinHelpLlmBinding.instance.release();
        MMKV.defaultMMKV().removeValueForKey("um_user_token");
    }

    /** The app's channel to a test endpoint, built as initModules builds it. */
    private static CallFactory appCaller(String endpoint) {
        ReportConfig target = new ReportConfig(endpoint);
        target.target = 2;
        target.sendTimeoutSeconds(5L);
        CoinHelpLlmBinding.instance = new CoinHelpLlmBinding(0);
        CoinHelpLlmBinding.instance.transManager = new SessionTag(target);
        return new CallFactory(CoinHelpLlmBinding.instance.getChannel(), io.grpc.CallOptions.DEFAULT);
    }

    @Test
    public void channelFromEndpointReachesBackendAndCarriesToken() throws Exception {
        CallFactory caller = appCaller(BackendServer.target());
        GetNoticeResponse notice = (GetNoticeResponse) ClientCalls.blockingUnaryCall(caller.channel,
                MiscServiceGrpc.getGetNoticeMethod(), caller.callOptions, GetNoticeRequest.getDefaultInstance());
        assertEquals(1, notice.getNotice().getId());

        BackendServer.registerThirdPartyToken("wx-code", "Wei");
        ThirdLoginBuilder login = ThirdLoginRequest.newBuilder();
        login.ensureMutable();
        ThirdLoginRequest.assignIdToken(login.instance, "wx-code");
        login.ensureMutable();
        ThirdLoginRequest.assignIdTokenType(login.instance, builders.LoginType.WECHAT.getNumber());
        ThirdLoginResponse signedIn = (ThirdLoginResponse) new RpcInvoker(login.build(), 13)
                .invoke(UserServiceGrpc.newBlockingStub(CoinHelpLlmBinding.instance.getChannel()));

        MMKV.initialize(null, Files.createTempDirectory("mmkv").toString());
        MMKV.defaultMMKV().putString("um_user_token", signedIn.getToken());
        GetUserExtResponse ext = (GetUserExtResponse) new RpcInvoker(GetUserExtRequest.getDefaultInstance(), 2)
                .invoke(UserServiceGrpc.newBlockingStub(CoinHelpLlmBinding.instance.getChannel()));
        assertEquals(signedIn.getUser().getBase().getUid(), ext.getUser().getBase().getUid());
        assertSame(builders.LoginType.WECHAT, ext.getUser().getBase().getOriginType());
    }

    @Test
    public void boundServiceAnswersThroughItsImplementation() throws Exception {
        MMKV.initialize(null, Files.createTempDirectory("mmkv").toString());
        GetConfigResponse answer = GetConfigResponse.parseFrom(new byte[] {10, 2, 'o', 'k'});
        Server server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .addService(MiscServiceGrpc.bindService(new MiscServiceApi() {
                    @Override
                    public void getConfig(GetConfigRequest request, StreamObserver<GetConfigResponse> responseObserver) {
                        responseObserver.onNext(answer);
                        responseObserver.onCompleted();
                    }
                })).build().start();
        try {
            CallFactory caller = appCaller("127.0.0.1:" + server.getPort());
            GetConfigResponse config = (GetConfigResponse) ClientCalls.blockingUnaryCall(caller.channel,
                    MiscServiceGrpc.getGetConfigMethod(), caller.callOptions, GetConfigRequest.getDefaultInstance());
            assertEquals("ok", config.getInfo());
        } finally {
            server.shutdownNow();
        }
    }
}
