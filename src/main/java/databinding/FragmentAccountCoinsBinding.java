package databinding;

/**
 * View binding of the coins page (layout fragment_account_coins): the root and the views the page
 * reads or wires. kind tells which layout built it.
 */
public final class FragmentAccountCoinsBinding {
    /**
     * Every view is held as Object, so readers cast each one to its widget type. There is no
     * getRoot, since the class does not implement ViewBinding.
     */
    public final Object root;
    public final Object TipsWrap;
    public final Object accountCoinsTitle;
    public final Object coinsConsume;
    public final Object coinsValue;
    public final Object proExpiredTips;
    public final Object proTipsDetail;
    public final Object recyclerView;
    public final Object todayRemaining;
    public final int kind;

    public FragmentAccountCoinsBinding(Object root, Object TipsWrap, Object accountCoinsTitle, Object coinsConsume,
            Object coinsValue, Object proExpiredTips, Object proTipsDetail, Object recyclerView, Object todayRemaining,
            int kind) {
        this.root = root;
        this.TipsWrap = TipsWrap;
        this.accountCoinsTitle = accountCoinsTitle;
        this.coinsConsume = coinsConsume;
        this.coinsValue = coinsValue;
        this.proExpiredTips = proExpiredTips;
        this.proTipsDetail = proTipsDetail;
        this.recyclerView = recyclerView;
        this.todayRemaining = todayRemaining;
        // kind is only stored, and nothing here branches on it.
        this.kind = kind;
    }
}
