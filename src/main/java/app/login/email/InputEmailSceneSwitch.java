package app.login.email;

import builders.EmailCodeScene;

// Maps enum ordinals to the case labels used by InputEmailFragment's switch over the scene
public abstract class InputEmailSceneSwitch {
    /**
     * The case label for each EmailCodeScene ordinal, 0 for scenes without a case: RESET_PASSWORD
     * is 1, ACCOUNT_BIND_EMAIL 2 and ACCOUNT_CHANGE_EMAIL 3.
     */
    public static final int[] SCENE_ORDINALS;

    static {
        // One slot per scene. A scene not listed here keeps 0 and falls to the switch's default
        // branch.
        int[] ordinals = new int[EmailCodeScene.values().length];
        ordinals[EmailCodeScene.RESET_PASSWORD.ordinal()] = 1;
        ordinals[EmailCodeScene.ACCOUNT_BIND_EMAIL.ordinal()] = 2;
        ordinals[EmailCodeScene.ACCOUNT_CHANGE_EMAIL.ordinal()] = 3;
        SCENE_ORDINALS = ordinals;
    }
}
