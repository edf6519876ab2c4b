package builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.UserContext;

import org.junit.Test;

/**
 * The message layer's rules: a request written the way the app writes it (copy on write, then the
 * message's static setter) survives serialize and parse; a built message stays unchanged by later
 * writes to its builder.
 */
public class MessageRulesTest {

    @Test
    public void requestRoundTripsAndBuiltMessagesStayUnchanged() throws Exception {
        // Each assign is preceded by ensureMutable. It copies the instance when an earlier build()
        // shared it, so the built message is not written through.
        BareLiteBuilderK context = UserContext.newBuilder();
        context.ensureMutable();
        UserContext.assignUniqueId(context.instance, "device-1");
        context.ensureMutable();
        UserContext.assignLoginType(context.instance, LoginType.EMAIL);

        AddPointsRequestBuilder builder = AddPointsRequest.newBuilder();
        builder.ensureMutable();
        // The context is built before it is assigned, so later writes to its builder do not reach
        // the request.
        AddPointsRequest.assignContext(builder.instance, context.build());
        builder.ensureMutable();
        AddPointsRequest.assignPoints(builder.instance, -3);
        AddPointsRequest first = builder.build();

        // This write goes to a fresh copy: first keeps -3 while the builder now holds 7.
        builder.ensureMutable();
        AddPointsRequest.assignPoints(builder.instance, 7);
        assertNotSame(first, builder.instance);
        assertEquals(-3, first.getPoints());

        AddPointsRequest parsed = AddPointsRequest.parseFrom(first.toByteArray());
        assertEquals(-3, parsed.getPoints());
        assertEquals("device-1", parsed.getContext().getUniqueId());
        assertSame(LoginType.EMAIL, parsed.getContext().getLoginType());
        // An unset string field parses back as the empty string rather than null.
        assertEquals("", parsed.getSign());
        assertTrue(parsed.hasContext());
        assertFalse(AddPointsRequest.getDefaultInstance().hasContext());
    }
}
