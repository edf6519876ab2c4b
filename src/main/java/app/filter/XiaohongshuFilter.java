package app.filter;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback2.FilterResult;

import collections.EmptyLists;
import collections.ListUtils;
import collections.NumberListUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

/**
 * Node filter for the com.xingin.xhs package. It drops text from the listed UI-chrome view ids.
 */
public final class XiaohongshuFilter extends NodeFilter {

    public static final XiaohongshuFilter INSTANCE = new XiaohongshuFilter();
    /**
     * "tv_user_name" appears twice. The duplicate only adds a repeated entry to skipIds and does
     * not change the result.
     */
    public static final List ALL_VIEW_IDS = NumberListUtils.listOf(new String[]{"nickNameTV", "illegalDescTV", "livePhotoLogoText", "inputCommentTV", "noteLikeTV", "noteCollectTV", "noteCommentTV", "commentHintTv", "tv_user_name", "tv_author_like", "tv_like_num", "tv_user_name", "tv_author", "loadMoreTV", "noteCommentCountTV", "profile_new_page_avatar_card_nickname", "profile_new_page_avatar_card_redid", "profile_new_page_avatar_card_ip", "profile_new_page_avatar_card_tag_tv", "fansLabel", "likedCollectLabel", "userHeadLayoutMainBtn", "userBrandTitleTv", "userBrandSubtitleTv", "hula_tab_title", "haveSeen", "likedCollectCountView", "fansCountLayout", "attentionCountLayout"});
    /**
     * classes and idSource are empty, so accept currently rejects nothing.
     */
    public static final EmptyLists classes = EmptyLists.INSTANCE;
    public static final EmptyLists idSource = classes;
    public static final ArrayList skipIds;
    public static final ArrayList filterIds;

    static {
        ArrayList arrayList = new ArrayList();
        Iterator it = ALL_VIEW_IDS.iterator();
        while (it.hasNext()) {
            arrayList.add(fullResourceId("com.xingin.xhs", (String) it.next()));
        }
        skipIds = arrayList;

        ArrayList arrayList2 = new ArrayList();
        for (String str : (Iterable<String>) (List) idSource) {
            arrayList2.add(fullResourceId("com.xingin.xhs", str));
        }
        filterIds = arrayList2;
    }

    @Override
    public void init(String packageName, ArrayList events) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
    }

    @Override
    public boolean accept(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        return !ListUtils.contains(classes, node.getClassName()) && (node.getViewIdResourceName() == null || !filterIds.contains(node.getViewIdResourceName()));
    }

    @Override
    public FilterResult buildResult(AccessibilityNodeInfo node, ArrayList events) {
        Intrinsics.checkNotNullParameter(node, "node");
        String viewIdResourceName = node.getViewIdResourceName();
        // Ids in skipIds are still walked by accept but produce an empty result here.
        if (viewIdResourceName != null && skipIds.contains(viewIdResourceName)) {
            return new FilterResult();
        }
        CharSequence contentDescription = node.getContentDescription();
        if (contentDescription != null && StringUtils2.containsText(contentDescription.toString(), "(channel)")) {
            return new FilterResult();
        }
        CharSequence text = node.getText();
        if (text == null) {
            text = node.getContentDescription();
        }
        // A node with neither text nor a content description, such as a layout container, yields
        // an empty FilterResult.
        if (text == null) {
            return new FilterResult();
        }
        String string = text.toString();
        return new FilterResult(1, string, true);
    }
}
