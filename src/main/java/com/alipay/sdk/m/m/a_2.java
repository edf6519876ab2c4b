/*
 * Logs tracker events onto an attached base object and keeps tracker output as pending upload
 * records. Records are stored through k under the key alipay_cashier_statistic_record as a JSON
 * array of [id, content] pairs in insertion order. Saving a record and starting a background send
 * go together in b. A successful send deletes every entry that carries the same content, while
 * failures leave the record for the next job to retry. A separate nested class keeps a persistent
 * counter for each key.
 */
package com.alipay.sdk.m.m;

import lorrirex.OcrModeItem;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.m.x.f;
import com.alipay.sdk.m.x.k;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

public class a_2 {
    /**
     * Each logging helper here returns silently for a null base.
     */
    public static void OooO0O0(com.alipay.sdk.m.v.a_2 base, String message) {
        if (base == null) {
            return;
        }

        base.OooOOO0.OooO0Oo("biz", message);
    }

    public static void OooO0OO(com.alipay.sdk.m.v.a_2 base, String subCategory, String key, String message) {
        if (base == null) {
            return;
        }

        // Key and message are joined with a pipe, so key "pay" and message "ok" give "pay|ok".
        base.OooOOO0.OooO0Oo(subCategory, key + "|" + message);
    }

    public static void OooO0Oo(com.alipay.sdk.m.v.a_2 base, String subCategory, String key, Throwable th) {
        if (base == null) {
            return;
        }

        base.OooOOO0.OooO0o(subCategory, key, com.alipay.sdk.m.m.b.OooO0O0(th));
    }

    public static void OooO0o0(com.alipay.sdk.m.v.a_2 base, String arg, Throwable th, String exceptionName) {
        if (base == null) {
            return;
        }

        com.alipay.sdk.m.m.b mspTracker = base.OooOOO0;
        // The detail text is the exception name, then ": ", then the formatted throwable, and the
        // category is always "biz".
        mspTracker.OooO0o("biz", arg, OcrModeItem.concat(exceptionName, ": ", com.alipay.sdk.m.m.b.OooO0O0(th)));
    }

    public static void OooO0oO(com.alipay.sdk.m.v.a_2 base, String category, String eventName, String message) {
        if (base == null) {
            return;
        }
        base.OooOOO0.OooO0o(category, eventName, message);
    }

    /**
     * Only saves the tracker output for the category as a pending record and starts no upload; any
     * save error is reported, not rethrown.
     */
    public static synchronized void OooO00o(Context context, com.alipay.sdk.m.v.a_2 base, String category, String uniqueKey) {
        if (context == null || base == null) {
            return;
        }

        try {
            a_3.OooO0Oo(context, base.OooOOO0.OooO0o0(category), uniqueKey);
        } catch (Throwable e) {
            f.OooO00o(e);
        }
    }

    /**
     * Delegates to b, which both stores the record and starts the upload thread.
     */
    public static synchronized void OooO0o(Context ctx, com.alipay.sdk.m.v.a_2 base, String category, String uniqueKey) {
        if (ctx == null) {
            return;
        }

        b.OooO00o(ctx, base.OooOOO0, category, uniqueKey);
    }

    public static final class b {
        public static synchronized void OooO00o(Context ctx, com.alipay.sdk.m.m.b stat, String category, String key) {
            if (ctx == null || stat == null || category == null) {
                return;
            }

            // The content is read before the class lock is taken. Empty content is not stored, but
            // the job still runs and goes straight to draining the stored records.
            String replayFlatContent = stat.OooO0o0(category);
            synchronized (b.class) {
                // 先存为待发记录，再在后台线程上传
                if (!TextUtils.isEmpty(replayFlatContent)) {
                    a_3.OooO0Oo(ctx, replayFlatContent, key);
                }

                new Thread(new a$b$a(replayFlatContent, ctx)).start();
            }
        }

        public static boolean OooO0O0(Context ctx, String strContent) {
            synchronized (b.class) {
                // The sender implementation is picked from a flag on the shared config instance,
                // and both are used through the same interface.
                com.alipay.sdk.m.s.e apm = com.alipay.sdk.m.o.b.OooO().OooO0oO ? new com.alipay.sdk.m.t.e() : new com.alipay.sdk.m.t.f();
                try {
                    // A null reply or an exception counts as failure and leaves the record stored;
                    // only a non-null reply removes it.
                    if (apm.OooO00o(ctx, null, strContent) == null) {
                        return false;
                    }

                    a_3.OooO0OO(ctx, strContent);
                    return true;
                } catch (Throwable th) {
                    f.OooO00o(th);
                    return false;
                }
            }
        }
    }

    public static final class a_3 {
        /**
         * Empty or missing text, or a read error, yields an empty map, so callers never get null.
         */
        public static synchronized a_4 OooO00o(Context ctx) {
            a_4 map;

            try {
                String strMap = k.OooO0O0(ctx, null, "alipay_cashier_statistic_record", null);
                if (TextUtils.isEmpty(strMap)) {
                    map = new a_4();
                } else {
                    map = new a_4(strMap);
                }
            } catch (Throwable e) {
                f.OooO00o(e);
                map = new a_4();
            }

            return map;
        }

        public static synchronized void OooO0Oo(Context ctx, String content, String identifier) {
            if (ctx == null || TextUtils.isEmpty(content)) {
                return;
            }

            if (TextUtils.isEmpty(identifier)) {
                // A missing identifier gets a random UUID, so each such record becomes a separate
                // entry.
                identifier = UUID.randomUUID().toString();
            }

            // 记录超过 20 条时清空
            a_4 map = OooO00o(ctx);
            // The cap is checked before inserting. With 21 stored records the map is cleared and
            // then holds only the new one, so it can reach 21 entries before a reset.
            if (map.OooO00o.size() > 20) {
                map.OooO00o.clear();
            }

            // Reusing an identifier overwrites its content but keeps its original position.
            map.OooO00o.put(identifier, content);

            OooO0O0(ctx, map);
        }

        /**
         * Writes the whole map as one JSON string, replacing the previous value; write errors are
         * only reported.
         */
        public static synchronized void OooO0O0(Context ctx, a_4 map) {
            try {
                k.OooO0OO(ctx, null, "alipay_cashier_statistic_record", map.OooO00o());
            } catch (Throwable e) {
                f.OooO00o(e);
            }
        }

        /**
         * Matching is by content, not by identifier, so every duplicate of a sent record is
         * removed at once.
         */
        public static synchronized void OooO0OO(Context ctx, String str) {
            if (ctx == null || TextUtils.isEmpty(str)) {
                return;
            }

            a_4 map = OooO00o(ctx);
            if (map.OooO00o.isEmpty()) {
                return;
            }

            try {
                // Keys are collected first and removed after the loop, because removing inside the
                // entry-set loop would throw ConcurrentModificationException.
                List<String> signList = new ArrayList<>();
                for (Map.Entry entry : map.OooO00o.entrySet()) {
                    if (str.equals(entry.getValue())) {
                        signList.add((String) entry.getKey());
                    }
                }

                for (String id : signList) {
                    map.OooO00o.remove(id);
                }

                OooO0O0(ctx, map);

                signList.size();
            } catch (Throwable e) {
                // On any error the stored list is replaced by an empty one, dropping all pending
                // records.
                f.OooO00o(e);

                map.OooO00o.size();

                // 扔掉所有。
                OooO0O0(ctx, new a_4());
            }
        }

        public static final class a_4 {
            /**
             * Keeps insertion order, so the retry job always reads the earliest-inserted record
             * first.
             */
            public final LinkedHashMap<String, String> OooO00o = new LinkedHashMap<>();

            public a_4() {

            }

            /**
             * Expects text like [["id1","c1"],["id2","c2"]]. Parsing stops at the first malformed
             * pair and keeps the pairs read before it.
             */
            public a_4(String str) {
                try {
                    JSONArray recordArray = new JSONArray(str);
                    for (int i = 0; i < recordArray.length(); i++) {
                        JSONArray pairArray = recordArray.getJSONArray(i);
                        OooO00o.put(pairArray.getString(0), pairArray.getString(1));
                    }
                } catch (Throwable e) {
                    f.OooO00o(e);
                }
            }

            /**
             * Turns each entry back into a two-element array, the reverse of the parsing
             * constructor, and returns "[]" on error.
             */
            public final String OooO00o() {
                try {
                    JSONArray jSONArray = new JSONArray();
                    for (Map.Entry entry : this.OooO00o.entrySet()) {
                        JSONArray jSONArray2 = new JSONArray();
                        jSONArray2.put(entry.getKey()).put(entry.getValue());
                        jSONArray.put(jSONArray2);
                    }

                    return jSONArray.toString();
                } catch (Throwable e) {
                    f.OooO00o(e);
                    return new JSONArray().toString();
                }
            }
        }
    }

    /**
     * 持久化的自增计数。
     */
    public static final class d {
        /**
         * Reads the count for uniqueKey, adds one, saves it and returns it. A missing or
         * unparsable value counts as 0, so the first call returns 1, and a failed save is ignored.
         */
        public static synchronized long OooO00o(Context ctx, String uniqueKey) {
            long count;

            try {
                String countStr = k.OooO0O0(ctx, null, uniqueKey, null);
                if (!TextUtils.isEmpty(countStr)) {
                    count = Long.parseLong(countStr);
                } else {
                    count = 0;
                }
            } catch (Throwable e) {
                count = 0;
            }

            count = count + 1;

            try {
                k.OooO0OO(ctx, null, uniqueKey, Long.toString(count));
            } catch (Throwable e) {

            }

            return count;
        }

    }

    public static final class c {

    }

    public static final class e {

    }
}
