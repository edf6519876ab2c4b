package databinding;

/**
 * View binding of the free-plan intro page (layout fragment_account_free_intro): the root and the
 * views the page reads or wires. kind tells which layout built it.
 */
public final class FragmentAccountFreeIntroBinding {
    /**
     * Views are held as Object and there is no getRoot, so callers read root directly and cast
     * each view.
     */
    public final Object root;
    public final Object playAdLayout;
    public final Object refreshTipsView;
    public final Object timesView;
    public final Object todayRemainingView;
    public final Object todayRemainingWrapLayout;
    public final Object upgradeProAccountView;
    public final Object useReferralCodeView;
    public final Object zhCnTipsView;
    public final int kind;

    /**
     * Arguments follow the field order. All are Object, so a swapped pair compiles without
     * warning.
     */
    public FragmentAccountFreeIntroBinding(Object root, Object playAdLayout, Object refreshTipsView, Object timesView,
            Object todayRemainingView, Object todayRemainingWrapLayout, Object upgradeProAccountView,
            Object useReferralCodeView, Object zhCnTipsView, int kind) {
        this.root = root;
        this.playAdLayout = playAdLayout;
        this.refreshTipsView = refreshTipsView;
        this.timesView = timesView;
        this.todayRemainingView = todayRemainingView;
        this.todayRemainingWrapLayout = todayRemainingWrapLayout;
        this.upgradeProAccountView = upgradeProAccountView;
        this.useReferralCodeView = useReferralCodeView;
        this.zhCnTipsView = zhCnTipsView;
        this.kind = kind;
    }
}
