package app.filter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps an app package name to its NodeFilter singleton. A ConcurrentHashMap lets accessibility
 * callbacks on different threads read it without locking.
 */
public abstract class FilterRegistry {

    public static final ConcurrentHashMap FILTERS;

    static {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        concurrentHashMap.put("com.discord", DiscordFilter.INSTANCE);
        concurrentHashMap.put("com.twitter.android", TwitterNodeFilter.INSTANCE);
        concurrentHashMap.put("com.facebook.katana", FacebookFilter.INSTANCE);
        concurrentHashMap.put("org.telegram.messenger", TelegramNodeFilter.INSTANCE);
        concurrentHashMap.put("com.instagram.android", InstagramNodeFilter.INSTANCE);
        concurrentHashMap.put("com.whatsapp", WhatsAppNodeFilter.INSTANCE);
        concurrentHashMap.put("com.reddit.frontpage", RedditNodeFilter.INSTANCE);
        concurrentHashMap.put("com.xingin.xhs", XiaohongshuFilter.INSTANCE);
        FILTERS = concurrentHashMap;
    }
}
