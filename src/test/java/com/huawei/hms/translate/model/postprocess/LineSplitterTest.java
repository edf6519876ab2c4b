package com.huawei.hms.translate.model.postprocess;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Offline translation's post-processing: sentence splitting of tokenized lines (abbreviations keep
 * a sentence whole), cutting of long lines, and Serbian Cyrillic-to-Latin input.
 */
public class LineSplitterTest {

    @Test
    public void englishSentencesSplitButAbbreviationsKeepTheirSentence() {
        List<String> lines = Arrays.asList("▁Mr . ▁Smith ▁came . ▁He ▁left .", "");
        Map<String, Object> result = LineSplitter.segmentLines("en", lines);
        // Pieces keep the space in front of their first token; a piece glued after "Mr." keeps it too.
        assertEquals(Arrays.asList("▁Mr .  ▁Smith ▁came .", " ▁He ▁left ."), result.get("lines"));
        assertEquals(Arrays.asList(2, 0), result.get("paraInfo"));
    }

    @Test
    public void longLinesAreCutAfterADelimiter() {
        List<String> tokens = new ArrayList<>(Collections.nCopies(70, "▁w"));
        // Token 40 becomes the delimiter, so the cut comes after it. That gives 41 tokens (0 to
        // 40) in the first chunk and 70 - 41 = 29 in the second.
        tokens.set(40, ",");
        Map<String, Object> result = LineSplitter.splitLines("en", Collections.singletonList(String.join(" ", tokens)));
        List<String> chunks = (List<String>) result.get("aftLines");
        // One input line, cut into 2 chunks.
        assertEquals(Collections.singletonList(2), result.get("cutInfo"));
        assertEquals(41, chunks.get(0).split(" ").length);
        assertEquals(29, chunks.get(1).split(" ").length);
    }

    @Test
    public void serbianCyrillicIsTransliteratedBeforeTranslation() {
        List<String> out = PunctuationNormalizer.normalizePunctuation(Collections.singletonList("Љубав ."), "sr", "en");
        // Transliteration runs together with punctuation normalisation: the space before the
        // period goes as well.
        assertEquals("Ljubav.", out.get(0));
    }
}
