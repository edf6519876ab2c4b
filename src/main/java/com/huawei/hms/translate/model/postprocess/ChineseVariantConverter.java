/*
 * Picks a Hong Kong or Taiwan traditional-Chinese converter by language tag, keeping one
 * TraditionalConverter and one loaded flag per region. A region's load method must run before
 * convert changes anything; until then convert returns the text unchanged. Each load builds a
 * fresh converter, calls init, then gives it four dictionary paths: a shared script table, a
 * regional script table, a shared word table and a regional word table.
 */
package com.huawei.hms.translate.model.postprocess;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class ChineseVariantConverter {
    private TraditionalConverter hkConverter;
    private TraditionalConverter twConverter;
    private boolean hkLoaded;
    private boolean twLoaded;

    public ChineseVariantConverter() {
        hkConverter = new TraditionalConverter();
        twConverter = new TraditionalConverter();
        hkLoaded = false;
        twLoaded = false;
    }

    /**
     * Only the exact tags "zh-HK" and "zh-TW" select a converter, so "zh-hk", a null tag or any
     * other language returns text as given, as does a region whose load has not finished.
     */
    public String convert(String lang, String text) {
        if (hkLoaded && "zh-HK".equals(lang)) {
            return hkConverter.convert(text);
        } else if (twLoaded && "zh-TW".equals(lang)) {
            return twConverter.convert(text);
        } else {
            return text;
        }
    }

    public void loadTaiwanConverter(Context ctx) {
        twConverter = new TraditionalConverter();
        twConverter.init();
        List<String> twMapperFileNames = Arrays.asList(
                "traditionalSimpleTransDict/script/s2t.txt",
                "traditionalSimpleTransDict/script/s2t_zhtw.txt",
                "traditionalSimpleTransDict/word/s2t.txt",
                "traditionalSimpleTransDict/word/s2t_zhtw.txt"
        );
        twConverter.loadDictionaries(ctx, twMapperFileNames);
        // The flag is set only after loadDictionaries returns, so a first load that throws leaves
        // convert passing Taiwan text through unchanged.
        twLoaded = true;
    }

    public void loadHongKongConverter(Context ctx) {
        hkConverter = new TraditionalConverter();
        hkConverter.init();
        List<String> hkMapperFileNames = Arrays.asList(
                "traditionalSimpleTransDict/script/s2t.txt",
                "traditionalSimpleTransDict/script/s2t_zhhk.txt",
                "traditionalSimpleTransDict/word/s2t.txt",
                "traditionalSimpleTransDict/word/s2t_zhhk.txt"
        );
        hkConverter.loadDictionaries(ctx, hkMapperFileNames);
        hkLoaded = true;
    }

    public boolean isTaiwanReady() {
        return twLoaded;
    }

    public boolean isHongKongReady() {
        return hkLoaded;
    }
}
