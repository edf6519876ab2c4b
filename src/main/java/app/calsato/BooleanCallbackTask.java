/*
 * Runnable that passes Boolean.TRUE to a BatchTransStateHandler when its type is 0 and
 * Boolean.FALSE otherwise.
 */
package app.calsato;

import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

public final class BooleanCallbackTask implements Runnable {

    public final int type;
    public final BatchTransStateHandler callback;

    public BooleanCallbackTask(BatchTransStateHandler batchTransStateHandler, int i) {
        this.type = i;
        this.callback = batchTransStateHandler;
    }

    @Override
    public final void run() {
        int i = this.type;
        BatchTransStateHandler callback = this.callback;
        switch (i) {
            case 0: {
                int flag = BatchCalsaToActivity.staticFlag;
                callback.invoke(Boolean.TRUE);
                return;
            }
            // Any nonzero type, not only one value, reports false.
            default: {
                int flag = BatchCalsaToActivity.staticFlag;
                callback.invoke(Boolean.FALSE);
                return;
            }
        }
    }

}
