/*
 * Builds, once in a static initializer, a read-only map from table names to punctuation data:
 * quote swaps, lists of Chinese and ASCII marks, four ASCII/fullwidth mappings, per-language
 * normalization maps and Greek/English swaps. getTable returns a plain Object, so callers must
 * cast to the shape stored under that key: Map<String,String>, List<String> or a map of maps. Only
 * the outer map is wrapped as unmodifiable; the inner HashMaps are not.
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PunctuationTables {
    private static final Map<String, Object> tables;
    static {
        Map<String, Object> util = new LinkedHashMap<>();

        // Entries turn single marks into double ones: ' becomes ", ‘ becomes “ and ’ becomes ”.
        Map<String, String> f = new HashMap<>();
        f.put("'", "\"");
        f.put("\u2018", "\u201c");
        f.put("\u2019", "\u201d");
        util.put("quote_double2single", f);

        // The reverse of the previous table: double marks become single ones.
        f = new HashMap<>();
        f.put("\"", "'");
        f.put("\u201c", "\u2018");
        f.put("\u201d", "\u2019");
        util.put("quote_single2double", f);

        // zh_punc and en_punc list marks in the same order, so index i of one pairs with index i
        // of the other, e.g. index 1 pairs 。 with ".".
        util.put("zh_punc", Arrays.asList("\uff0c", "\u3002", "\uff01", "\uff1f", "\uff1b", "\uff1a"));
        util.put("en_punc", Arrays.asList(",", ".", "!", "?", ";", ":"));
        // Besides ASCII and fullwidth marks, this list includes the Arabic semicolon and question
        // mark and the horizontal ellipsis.
        util.put("PUNCTUATION", Arrays.asList(",", "\uff0c", "'", ".", "\u3002", "!", "\uff01",
                "?", "\uff1f", ";", "\uff1b", ":", "\uff1a", "\"", "\u061b", "\u061f", "\u2026"));
        // punc_dic1 maps ASCII marks to fullwidth ones and punc_dic4 does the reverse; punc_dic2
        // and punc_dic3 map each ASCII or fullwidth mark to itself.
        f = new HashMap<>();
        f.put(",", "\uff0c");
        f.put(".", "\u3002");
        f.put("!", "\uff01");
        f.put("?", "\uff1f");
        f.put(";", "\uff1b");
        f.put(":", "\uff1a");
        util.put("punc_dic1", f);

        f = new HashMap<>();
        f.put(",", ",");
        f.put(".", ".");
        f.put("!", "!");
        f.put("?", "?");
        f.put(";", ";");
        f.put(":", ":");
        util.put("punc_dic2", f);

        f = new HashMap<>();
        f.put("\uff0c", "\uff0c");
        f.put("\u3002", "\u3002");
        f.put("\uff01", "\uff01");
        f.put("\uff1f", "\uff1f");
        f.put("\uff1b", "\uff1b");
        f.put("\uff1a", "\uff1a");
        util.put("punc_dic3", f);

        f = new HashMap<>();
        f.put("\uff0c", ",");
        f.put("\u3002", ".");
        f.put("\uff01", "!");
        f.put("\uff1f", "?");
        f.put("\uff1b", ";");
        f.put("\uff1a", ":");
        util.put("punc_dic4", f);

        // Keyed by language code; each helper call returns a new map, so the change made below for
        // Korean does not reach the other languages.
        Map<String, Map<String, String>> npun = new HashMap<>();
        npun.put("zh", quoteAndPunctMap());
        npun.put("fi", quoteAndPunctMap());
        npun.put("sv", quoteAndPunctMap());
        npun.put("da", quoteAndPunctMap());
        npun.put("pl", quoteAndPunctMap());
        npun.put("ms", quoteAndPunctMap());
        npun.put("tr", quoteAndPunctMap());
        npun.put("pt", quoteAndPunctMap());
        npun.put("en", quoteAndPunctMap());
        // Estonian and Slovak get only fullwidth-to-ASCII entries, so curly quotes stay as they
        // are for them.
        npun.put("et", fullwidthToAscii());
        npun.put("sk", fullwidthToAscii());
        // ko: add dash normalization
        Map<String, String> ko = quoteAndPunctMap();
        // An en dash becomes a plain hyphen, for Korean only.
        ko.put("\u2013", "-");
        npun.put("ko", ko);

        util.put("norm_pun", npun);

        Map<String, Map<String, String>> punTrans = new HashMap<>();
        Map<String, String> el2en = new HashMap<>();
        // In Greek, ";" is the question mark and the middle dot acts as a semicolon, so el2en maps
        // ";" to "?" and "·" to ";"; en2el is its inverse.
        el2en.put(";", "?");
        el2en.put("\u00b7", ";");
        punTrans.put("el2en", el2en);
        Map<String, String> en2el = new HashMap<>();
        en2el.put("?", ";");
        en2el.put(";", "\u00b7");
        punTrans.put("en2el", en2el);
        util.put("pun_trans", punTrans);

        tables = Collections.unmodifiableMap(util);
    }

    /**
     * Returns null for a name not stored here.
     */
    public static Object getTable(String key) {
        return tables.get(key);
    }

    private static HashMap<String, String> quoteAndPunctMap() {
        HashMap<String, String> f = new HashMap<>();
        // quote
        f.put("\u201c", "\"");
        f.put("\u201d", "\"");
        f.put("\u2018", "'");
        f.put("\u2019", "'");
        // full to half
        f.put("\uff0c", ",");
        f.put("\uff1a", ":");
        f.put("\uff01", "!");
        f.put("\uff1f", "?");
        f.put("\u3010", "[");
        f.put("\u3011", "]");

        return f;
    }

    private static HashMap<String, String> fullwidthToAscii() {
        HashMap<String, String> f = new HashMap<>();
        f.put("\uff0c", ",");
        f.put("\uff1a", ":");
        f.put("\uff01", "!");
        f.put("\uff1f", "?");
        f.put("\u3010", "[");
        f.put("\u3011", "]");
        return f;
    }
}
