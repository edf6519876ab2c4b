/*
 * Builds three lookup maps of translation interventions for one language pair: source-side,
 * target-side and do-not-translate entries. Each map is keyed by a direction string such as
 * "en2all", "all2zh" or "en2zh". Do-not-translate terms come from the alignment records, and
 * segments of type 6 or 7 are parsed into lists of match expressions. Each map then passes through
 * appendLanguageMatches, which nests the wildcard "<src>2all" and "all2<dst>" lists into the
 * direction-specific keys. It then passes through sortKeysByLengthDesc, which orders keys longest
 * first, and the three maps are returned under the names "srcIntervences", "dstIntervences" and
 * "dntIntervences".
 */
package com.huawei.hms.translate.model.postprocess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InterventionBuilder {

    /**
     * Records in dntTerms are changed in place: a null term list becomes an empty list and a null
     * priority becomes 0, so callers see these defaults afterwards.
     */
    public static Map<String, Map<String, List<List>>> buildInterventions(List<SourceSegment> sentExps, List<AlignmentRecord> dntTerms, String srcLang, String dstLang) {
        Integer defaultPriority = 0;
        String srcAll = srcLang + "2all";
        String allDst = "all2" + dstLang;
        // Both wildcard keys are created up front in every map because appendLanguageMatches reads
        // them with get for every entry and needs them present.
        Map<String, List<List>> srcIntervences = new HashMap<>();
        srcIntervences.put(srcAll, new ArrayList<>());
        srcIntervences.put(allDst, new ArrayList<>());

        Map<String, List<List>> dstIntervences = new HashMap<>();
        dstIntervences.put(srcAll, new ArrayList<>());
        dstIntervences.put(allDst, new ArrayList<>());

        String srcLangDstLang = srcLang + "2" + dstLang;
        // Only the do-not-translate map also gets the exact "<src>2<dst>" key, which receives one
        // entry per alignment record below.
        Map<String, List<List>> dntIntervences = new HashMap<>();
        dntIntervences.put(srcAll, new ArrayList<>());
        dntIntervences.put(allDst, new ArrayList<>());
        dntIntervences.put(srcLangDstLang, new ArrayList<>());

        for (AlignmentRecord dntTerm : dntTerms) {
            if (dntTerm.getTerms() == null) {
                dntTerm.setTerms(new ArrayList<>());
            }
            if (dntTerm.getPriority() == null) {
                dntTerm.setPriority(defaultPriority);
            }
            // Each record becomes [null, null, terms, priority]; Arrays.asList gives a fixed-size
            // list, so an entry cannot later be grown or shrunk.
            dntIntervences.get(srcLangDstLang).add(Arrays.asList(null, null, dntTerm.getTerms(), dntTerm.getPriority()));
        }

        for (SourceSegment sentExp : sentExps) {
            // Segments of any type other than 6 or 7 are skipped entirely.
            if (sentExp.getType() != 6 && sentExp.getType() != 7) {
                continue;
            }

            if ("1".equals(null)) {
                sentExp.setLabel(null);
            }
            // When JoinUtils.isEmpty reports the expression empty it is replaced by "", so the
            // trim and split below always work on a string.
            sentExp.setExpression(JoinUtils.isEmpty(sentExp.getExpression()) ? "" : sentExp.getExpression());
            // The expression is trimmed as a whole and split on the literal "|||" (pipes escaped
            // because | is regex alternation); pieces keep their inner spaces, so " a ||| b "
            // gives "a " and " b".
            List<String> matchExps = Arrays.asList(sentExp.getExpression().trim().split("\\|\\|\\|"));

            // Copied into an ArrayList because the list from Arrays.asList does not support the
            // iterator removal below.
            List<String> tempMatchExps = new ArrayList<>();
            tempMatchExps.addAll(matchExps);
            Iterator<String> iterator = tempMatchExps.iterator();
            // Blank pieces are dropped, e.g. "a||||||b" splits into "a", "" and "b" and keeps only
            // "a" and "b".
            while (iterator.hasNext()) {
                String matchExp = iterator.next();
                if (matchExp.trim().length() <= 0) {
                    iterator.remove();
                }
            }

            if (tempMatchExps.size() == 0) {
                tempMatchExps = new ArrayList<>();
            }

            if (!srcIntervences.containsKey(null + "2" + null)) {
                srcIntervences.put(null + "2" + null, new ArrayList<>());
            }
            if (!dstIntervences.containsKey(null + "2" + null)) {
                dstIntervences.put(null + "2" + null, new ArrayList<>());
            }
            if (!dntIntervences.containsKey(null + "2" + null)) {
                dntIntervences.put(null + "2" + null, new ArrayList<>());
            }

            List<String> dictList = new ArrayList<>();
            dictList.add(null + "2" + null);
            dictList.add(srcLangDstLang);


            // Same four-slot shape as the do-not-translate entries, with the segment value in slot
            // 1 and the default priority 0.
            List<Object> intervence = Arrays.asList(null, sentExp.getValue(), tempMatchExps, defaultPriority);
            String dictKey = dictList.get(0);
            String dictSrcLang = dictList.get(1).split("2")[0];
            String dictDstLang = dictList.get(1).split("2")[1];

            if ("1".equals(null) || "4".equals(null)) {
                List<List> currentIntervences = dntIntervences.get(dictKey);
                if (dictSrcLang.equals(null) && dictDstLang.equals(null)) {
                    currentIntervences.add(intervence);
                } else {
                    if (dictSrcLang.equals(null)) {
                        currentIntervences.add(intervence);
                    }

                    if (dictDstLang.equals(null)) {
                        currentIntervences.add(Arrays.asList(sentExp.getValue(), sentExp.getValue(), tempMatchExps));
                    }
                }
            }

            String srcHitId = null + "2" + null;
            List<String> buyIdList = Arrays.asList(srcLangDstLang.split("2"));
            String s2id = buyIdList.get(0);
            String s3id = buyIdList.get(1);

            if ("2".equals(null)) {
                List<List> currentIntervences = srcIntervences.get(srcHitId);
                if (s2id.equals(null) && s3id.equals(null)) {
                    currentIntervences.add(intervence);
                } else if (s2id.equals(null)) {
                    currentIntervences.add(intervence);
                }
            }

            String dstHitId = null + "2" + null;
            buyIdList = Arrays.asList(srcLangDstLang.split("2"));
            s2id = buyIdList.get(0);
            s3id = buyIdList.get(1);

            if ("3".equals(null)) {
                List<List> currentIntervences = dstIntervences.get(dstHitId);
                if (s2id.equals(null) && s3id.equals(null)) {
                    currentIntervences.add(intervence);
                } else if (s3id.equals(null)) {
                    currentIntervences.add(intervence);
                }
            }
        }

        // Wildcard lists are nested before sorting; sortKeysByLengthDesc copies entries into a new
        // map, so the nested lists travel along as the same objects.
        srcIntervences = appendLanguageMatches(srcIntervences, srcLang, dstLang, srcAll, allDst);
        dstIntervences = appendLanguageMatches(dstIntervences, srcLang, dstLang, srcAll, allDst);
        dntIntervences = appendLanguageMatches(dntIntervences, srcLang, dstLang, srcAll, allDst);

        srcIntervences = sortKeysByLengthDesc(srcIntervences);
        dstIntervences = sortKeysByLengthDesc(dstIntervences);
        dntIntervences = sortKeysByLengthDesc(dntIntervences);

        Map<String, Map<String, List<List>>> dictTypes = new HashMap<>();
        dictTypes.put("srcIntervences", srcIntervences);
        dictTypes.put("dstIntervences", dstIntervences);
        dictTypes.put("dntIntervences", dntIntervences);

        return dictTypes;
    }

    /**
     * For each key beginning with srcLang other than srcAll, the whole srcAll list is appended as
     * one nested element, not its contents, when it is non-empty; keys ending with dstLang get
     * allDst the same way. With srcLang "en" and dstLang "zh", key "en2zh" gains the "en2all" list
     * and then the "all2zh" list. Both srcAll and allDst must be keys of the map. Values change
     * during the entry iteration but no key is added, so the iteration stays valid.
     */
    public static Map<String, List<List>> appendLanguageMatches(Map<String, List<List>> intervences, String srcLang, String dstLang, String srcAll, String allDst) {
        for (Map.Entry<String, List<List>> entry : intervences.entrySet()) {
            String key = String.valueOf(entry.getKey());

            if (key.startsWith(srcLang) && !key.equals(srcAll) && !intervences.get(srcAll).isEmpty()) {
                intervences.get(key).add(intervences.get(srcAll));
            }

            if (key.endsWith(dstLang) && !key.equals(allDst) && !intervences.get(allDst).isEmpty()) {
                intervences.get(key).add(intervences.get(allDst));
            }
        }
        return intervences;
    }

    /**
     * Copies the map into a TreeMap ordered by key length, longest first, with equal lengths in
     * reverse lexicographic order: "en2zh", "all2zh" and "en2all" sort as "en2all", "all2zh",
     * "en2zh". An empty map yields a new empty HashMap instead. Keys must be non-null strings,
     * since the comparator casts them and calls length.
     */
    public static Map<String, List<List>> sortKeysByLengthDesc(Map<String, List<List>> dic) {
        if (dic.size() == 0) {
            return new HashMap<>();
        }

        Map<String, List<List>> sortedDics = new TreeMap(new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                String key1 = (String) obj1;
                String key2 = (String) obj2;
                if (key1.length() > key2.length()) {
                    return -1;
                } else if (key1.length() < key2.length()) {
                    return 1;
                }
                return key2.compareTo(key1);
            }
        });

        sortedDics.putAll(dic);
        return sortedDics;
    }
}
