/*
 * Runnable that, when run, writes the captured remaining count as an int and the coin balance as a
 * long into the shared MMKV store under the um_remaining keys.
 */
package app.session;

import app.database.dao.MmkvHolder;

public final class RemainingSaver implements Runnable {
    public final int remaining;
    public final long coins;

    public RemainingSaver(int i, long j) {
        this.remaining = i;
        this.coins = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MmkvHolder.mMMKV.putInt("um_remaining", this.remaining);
        MmkvHolder.mMMKV.putLong("um_remaining_coins", this.coins);
    }
}
