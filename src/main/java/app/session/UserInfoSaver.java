package app.session;

import com.ixbebex.proto.UserExt;

import app.database.dao.MmkvHolder;

import user.UserManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persists the session snapshot under the "um_" keys; the remaining count and coins are captured
 * at construction, while user id and token are read when run executes.
 */
public final class UserInfoSaver implements Runnable {
    public final int remaining;
    public final long coins;
    public final UserExt userExt;

    public UserInfoSaver(int i, long j, UserExt userExt) {
        this.remaining = i;
        this.coins = j;
        this.userExt = userExt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MmkvHolder.putInt(this.remaining, "um_remaining");
        MmkvHolder.put("um_remaining_coins", this.coins);
        MmkvHolder.put("um_user_id", UserManager.userBaseBuilder.getUid());
        String str = UserManager.token;
        // A null session token throws here, after remaining, coins and user id are already stored,
        // leaving the saved snapshot partial.
        Intrinsics.checkNotNull(str);
        MmkvHolder.putString("um_user_token", str);
        byte[] byteArray = this.userExt.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        // The profile is stored as its serialized bytes, so it must be parsed back as UserExt when
        // read.
        MmkvHolder.mMMKV.encode("um_user_userInfo", byteArray);
    }
}
