package app.session;

/**
 * The third-party sign-in platforms. loginType is the id-token type a ThirdLoginRequest carries,
 * the number of the matching LoginType, so the server knows which platform issued the code.
 */
public enum ThirdPartyPlatform {
    WECHAT(4),
    QQ(5);

    /**
     * Must equal the matching LoginType number. A changed value makes the server read the code as
     * another platform's.
     */
    public final int loginType;

    ThirdPartyPlatform(int loginType) {
        this.loginType = loginType;
    }
}
