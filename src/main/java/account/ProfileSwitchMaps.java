package account;

import builders.Gender;
import builders.LoginType;

/**
 * The profile screen's switch tables: for each enum constant (by ordinal) the case the screen
 * handles it with, 0 for none. Gender: 1 male, 2 female, 3 private. Login type: 1 Google,
 * 2 Facebook, 3 email, 4 phone, 5 WeChat, 6 QQ.
 */
public final class ProfileSwitchMaps {
    /**
     * The array is sized by the enum's constant count. Constants not set below keep 0, the
     * screen's no-case value.
     */
    public static final int[] GENDER = new int[Gender.values().length];
    public static final int[] LOGIN_TYPE = new int[LoginType.values().length];

    static {
        GENDER[Gender.MALE.ordinal()] = 1;
        GENDER[Gender.FEMALE.ordinal()] = 2;
        GENDER[Gender.PRIVATE.ordinal()] = 3;
        LOGIN_TYPE[LoginType.GOOGLE.ordinal()] = 1;
        LOGIN_TYPE[LoginType.FACEBOOK.ordinal()] = 2;
        LOGIN_TYPE[LoginType.EMAIL.ordinal()] = 3;
        LOGIN_TYPE[LoginType.PHONE.ordinal()] = 4;
        LOGIN_TYPE[LoginType.WECHAT.ordinal()] = 5;
        LOGIN_TYPE[LoginType.QQ.ordinal()] = 6;
    }

    /**
     * The class holds only static tables and is never instantiated.
     */
    private ProfileSwitchMaps() {
    }
}
