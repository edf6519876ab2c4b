package app.session;

/**
 * The third-party sign-in platforms. loginType is the id-token type a ThirdLoginRequest carries,
 * so the server knows which platform issued the code or token.
 */
public enum ThirdPartyPlatform {
    WECHAT(1),
    QQ(2);

    public final int loginType;

    ThirdPartyPlatform(int loginType) {
        this.loginType = loginType;
    }
}
