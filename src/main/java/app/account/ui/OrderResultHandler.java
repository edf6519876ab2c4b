/*
 * Adapts a two-argument Kotlin callback taking an OrderInfo and a Throwable to the owner's
 * onPayResult, returning Unit as Function2 requires. Every code value, whether 0, 1 or any other,
 * makes the same call.
 */
package app.account.ui;

import com.ixbebex.proto.OrderInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class OrderResultHandler implements Function2 {
    /**
     * The code only selects among switch branches that forward identically.
     */
    public final int code;

    public final OrderPriceBase owner;
    public OrderResultHandler(OrderPriceBase orderPriceBase, int i) {
        this.code = i;
        this.owner = orderPriceBase;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.code;
        OrderInfo orderInfo = (OrderInfo) p1;
        Throwable ex = (Throwable) p2;
        switch (i) {
            case 0:
                this.owner.onPayResult(orderInfo, ex);
                break;
            case 1:
                this.owner.onPayResult(orderInfo, ex);
                break;
            default:
                this.owner.onPayResult(orderInfo, ex);
                break;
        }
        return Unit.INSTANCE;
    }
}
