package api.grpc.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.AnonymousAddPointsResponse;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.QueryProPricesResponse;
import com.ixbebex.proto.QueryRemainingResponse;
import com.ixbebex.proto.UserContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import backend.BackendServer;
import builders.AddResult;
import builders.BareLiteBuilderK;
import builders.EmptyRequestBuilder;
import builders.AddPointsRequestBuilder;
import builders.SubPeriod;
import builders.TransServiceGrpc;
import builders.UserServiceGrpc;
import io.grpc.ManagedChannel;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpChannelBuilder;

/**
 * The app's dispatcher calls (QueryMiscCall, AddPointsCall) on the stubs the *Grpc classes hand out,
 * against the backend stand-in on localhost.
 */
public class BackendDispatchTest {

    private static ManagedChannel channel;

    @BeforeClass
    public static void connect() {
        int port = BackendServer.start();
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build();
    }

    @AfterClass
    public static void close() {
        channel.shutdownNow();
    }

    private static UserContext device(String id) {
        BareLiteBuilderK context = UserContext.newBuilder();
        context.ensureMutable();
        UserContext.assignUniqueId(context.instance, id);
        return context.build();
    }

    private static EmptyRequest empty(String deviceId) {
        EmptyRequestBuilder builder = EmptyRequest.newBuilder();
        builder.ensureMutable();
        EmptyRequest.setContextOn(builder.instance, device(deviceId));
        return builder.build();
    }

    @Test
    public void userServicePricesComeThroughQueryMiscCall() {
        QueryProPricesResponse prices = (QueryProPricesResponse) new QueryMiscCall(empty("d1"), 3)
                .invoke(UserServiceGrpc.newBlockingStub(channel));
        assertEquals(3, prices.getProPricesCount());
        assertSame(SubPeriod.YEARLY, prices.getProPrices(1).getSubPeriod());
    }

    @Test
    public void transServiceQuotaFallsWithAnonymousPoints() {
        BackendServer.reset();
        QueryRemainingResponse before = (QueryRemainingResponse) new QueryMiscCall(empty("d2"), 0)
                .invoke(TransServiceGrpc.newStub(channel));
        AddPointsRequestBuilder builder = AddPointsRequest.newBuilder();
        builder.ensureMutable();
        AddPointsRequest.assignContext(builder.instance, device("d2"));
        builder.ensureMutable();
        AddPointsRequest.assignPoints(builder.instance, -5);
        AnonymousAddPointsResponse taken = (AnonymousAddPointsResponse) new AddPointsCall(builder.build(), 1)
                .invoke(UserServiceGrpc.newBlockingStub(channel));
        assertSame(AddResult.SUCCESS, taken.getAddResult());
        assertEquals(before.getRemaining() - 5, taken.getRemaining());

        builder.ensureMutable();
        AddPointsRequest.assignPoints(builder.instance, -1000);
        AnonymousAddPointsResponse refused = (AnonymousAddPointsResponse) new AddPointsCall(builder.build(), 1)
                .invoke(UserServiceGrpc.newBlockingStub(channel));
        assertSame(AddResult.NOT_ENOUGH, refused.getAddResult());
        assertEquals(taken.getRemaining(), refused.getRemaining());
    }

    @Test
    public void signedInCallWithoutAccountIsRefused() {
        try {
            new AddPointsCall(AddPointsRequest.getDefaultInstance(), 0).invoke(UserServiceGrpc.newBlockingStub(channel));
            fail("addPoints answered without an account");
        } catch (StatusRuntimeException e) {
            assertTrue(e.getStatus().getCode() == io.grpc.Status.Code.UNAUTHENTICATED);
        }
    }
}
