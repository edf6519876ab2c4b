package com.huawei.hms.translate.model.postprocess;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simplified-to-traditional Chinese by dictionary: each asset line is "simplified TAB traditional
 * [alternatives]", later dictionaries override earlier ones, and conversion replaces the longest
 * match at each position. A dictionary missing from the assets is skipped.
 */
public class TraditionalConverter {
    private final Map<String, String> mapping = new HashMap<>();
    /**
     * Length of the longest key loaded. It bounds how long a substring convert tries.
     */
    private int maxKeyLength;

    public void init() {
        // Call this before loading a fresh set; loadDictionaries only adds to what is already
        // mapped.
        mapping.clear();
        maxKeyLength = 0;
    }

    public void loadDictionaries(Context context, List<String> assetNames) {
        for (String name : assetNames) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\t");
                    // Lines with no tab or an empty key are skipped.
                    if (parts.length < 2 || parts[0].isEmpty()) {
                        continue;
                    }
                    // Only the first alternative is kept: "发\t發 髮" maps 发 to 發. A blank target
                    // maps the key to the empty string.
                    String target = parts[1].trim().split(" ")[0];
                    // A later line or dictionary overwrites an earlier entry for the same key.
                    mapping.put(parts[0], target);
                    maxKeyLength = Math.max(maxKeyLength, parts[0].length());
                }
            } catch (IOException e) {
                // A missing dictionary leaves the mapping as the earlier ones built it.
            }
        }
    }

    public String convert(String text) {
        // Null comes back as null. With nothing loaded, the text is returned unchanged.
        if (text == null || mapping.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int matched = 0;
            // Longest match first. With keys "ab" and "a", "abc" becomes map("ab") followed by
            // "c".
            for (int len = Math.min(maxKeyLength, text.length() - i); len > 0; len--) {
                String replacement = mapping.get(text.substring(i, i + len));
                if (replacement != null) {
                    out.append(replacement);
                    matched = len;
                    break;
                }
            }
            if (matched == 0) {
                // Characters with no mapping are copied one at a time.
                out.append(text.charAt(i));
                matched = 1;
            }
            i += matched;
        }
        return out.toString();
    }
}
