package app.login.email;

import builders.EmailCodeScene;

/** Switch table for the scene check in SignupVerifyCodeFragment. */
public abstract class SignupSceneSwitch {
    public static final int[] SCENE_ORDINALS;

    static {
        // The table has one slot per enum constant, so any ordinal indexes inside its bounds.
        int[] map = new int[EmailCodeScene.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        SCENE_ORDINALS = map;
    }
}
