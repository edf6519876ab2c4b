/*
 * Runs on-device machine translation of a block of text and keeps the loaded model state between
 * calls. On the first call, or when the model name changes, translate loads the SentencePiece
 * model, vocabulary, IdMatcher and Bolt model from one directory. It then pushes the text through
 * a fixed sequence: punctuation normalization, dnt extraction, piece encoding, marker parsing,
 * sentence and length splitting, and filtering of chunks not sent to the model. Id lookup, Bolt
 * decoding, mapping back to words, regrouping, marker substitution and punctuation restoration
 * follow. release frees the native models and forces a reload on the next call.
 */
package com.huawei.hms.translate.model.postprocess;

import lorrirex.MessageBuilder;

import app.callback.CompressionMethod;

import android.text.TextUtils;

import com.github.google.sentencepiece.OooO00o_2;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.translate.IdMatcher;
import com.huawei.noah.bolttranslator.BoltModel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineTranslator {
    /**
     * Stays false until every step of loadModels succeeds; while false, translate returns its
     * input unchanged.
     */
    private boolean loaded = false;
    private BoltTranslator boltTranslator;
    /**
     * Compared case-insensitively with the requested name to decide whether the models must be
     * swapped.
     */
    private String modelName;
    private OooO00o_2 spmProcessor;
    private Map<String, String> wordToId;
    /**
     * Inverse of wordToId, built in loadModels. If two words share an id, the one put last wins.
     */
    private Map<String, String> idToWord;
    private IdMatcher idMatcher;
    /**
     * Id given to any piece missing from the vocabulary or mapped to an empty id.
     */
    private String unknownId = "1";
    /**
     * Written as the final id of every line sent to the model.
     */
    private int padId = 0;
    /**
     * Word-start tag piece plus a space, set in loadModels and placed in front of every line sent
     * to the model.
     */
    private String prefix = null;

    /**
     * Returns the translated lines joined with the platform line separator, or queryInfo unchanged
     * when loading failed. modelFileAbsPath is the directory that holds the model files. The
     * dstLang tag is stored in prefix only when models load, so it takes effect on the first call
     * or on a model-name change.
     */
    public String translate(String modelFileAbsPath, String modelName, String queryInfo, String srcLang, String dstLang) {
        String dstLangWithSrc = MessageBuilder.wrap("<", dstLang, ">");
        if (!this.loaded) {
            loadModels(modelFileAbsPath, modelName, dstLangWithSrc);
        } else if (!this.modelName.equalsIgnoreCase(modelName)) {
            // Switching models frees the native resources of the old set before the new set is
            // loaded.
            if (this.boltTranslator != null) {
                this.boltTranslator.unload();
            }
            if (this.idMatcher != null) {
                this.idMatcher.a();
            }
            this.loaded = false;
            loadModels(modelFileAbsPath, modelName, dstLangWithSrc);
        }
        if (!loaded) {
            return queryInfo;
        }

        // 翻译处理
        long startTime = System.currentTimeMillis();
        // lineSplitLst is kept until the end, where restorePunctuation receives it together with
        // the translated lines.
        List<String> lineSplitLst = PunctuationNormalizer.normalizePunctuation(PunctuationNormalizer.splitLines(queryInfo), srcLang, dstLang);

        // The same extractor instance is reused at the end for protectSegments.
        DntExtractor dntExtractor = new DntExtractor();
        Map<String, Object> extractDntMap = dntExtractor.extractDnt(lineSplitLst, srcLang, dstLang);
        List<List<String>> dntList = new ArrayList<>();
        if (extractDntMap.get("dntLists") instanceof List) {
            dntList = (List<List<String>>) extractDntMap.get("dntLists");
        }
        List<String> newLines = getStringList(extractDntMap, "newLines");

        // spm分词
        OooO00o_2 sentencePieceProcessor = this.spmProcessor;
        List<String> encodeLst = new ArrayList<>();
        // Each line becomes the list returned by spmProcessor, joined by spaces; every later step
        // splits on those spaces.
        for (int index = 0; index < newLines.size(); index++) {
            List<String> subStrList = sentencePieceProcessor.OooOO0O(newLines.get(index));
            encodeLst.add(JoinUtils.join(" ", subStrList));
        }

        Map<String, String> wordToIdMap = wordToId;
        Map<String, Object> outVocDntRet = new HashMap<>();
        List<List<String>> dntOutLst = new ArrayList<>();
        List<String> linesOutLst = new ArrayList<>();
        try {
            // Rows are read as an encoded line and the dnt list for that line.
            List<List> linesTransLst = (List<List>) TextUtils2.transpose(encodeLst, dntList);
            for (List<Object> linesTransLstRow : linesTransLst) {
                String currLine = String.valueOf(linesTransLstRow.get(0));
                // For Persian on either side, the marker that encoding broke into "#*@$ 1" is
                // rejoined into a single word-start piece.
                if ("fa".equals(srcLang) || "fa".equals(dstLang)) {
                    currLine = currLine.replace("#*@$ 1", " ▁#*@$1 ");
                }
                List<String> currDnt = new ArrayList<>();
                if (linesTransLstRow.get(1) instanceof List) {
                    currDnt = (List<String>) linesTransLstRow.get(1);
                }
                Map<String, Object> outVocDntMap = DntLineParser.parseLine(currLine, currDnt, wordToIdMap);

                List<String> dntListPerLine = new ArrayList<>();
                if (outVocDntMap.get("dntListPerLine") instanceof List) {
                    dntListPerLine = (List<String>) outVocDntMap.get("dntListPerLine");
                }
                dntOutLst.add(dntListPerLine);
                linesOutLst.add(String.valueOf(outVocDntMap.get("line")));
            }
        } catch (UnsupportedEncodingException e) {
            // On this exception the lines parsed so far are kept and the rest are dropped.
            SmartLog.e("OutVocDnt", "UnsupportedEncodingException :" + e.getMessage());
        }

        outVocDntRet.put("linesOut", linesOutLst);
        outVocDntRet.put("dntList", dntOutLst);

        List<String> linesOut = getStringList(outVocDntRet, "linesOut");
        List<List<String>> dntOutLst1 = new ArrayList<>();
        if (outVocDntRet.get("dntList") instanceof List) {
            dntOutLst1 = (List<List<String>>) outVocDntRet.get("dntList");
        }
        List<String> wordOutLst = new ArrayList<>();
        List<List> linesOutLst2 = (List<List>) TextUtils2.transpose(linesOut, dntOutLst1);
        for (List<Object> currLst : linesOutLst2) {
            String strCurr = String.valueOf(currLst.get(0));
            List<String> currDntLst = new ArrayList<>();
            if (currLst.get(1) instanceof List) {
                currDntLst = (List<String>) currLst.get(1);
            }
            // wordOutLst holds one entry per input line and is used again at marker substitution
            // as the source side.
            wordOutLst.add(LangTables.restoreTokens(strCurr, currDntLst));
        }

        // Sentence splitting runs first, then length splitting. paraInfo and lineInfo are the
        // counts used to regroup the output, in reverse order, after decoding.
        Map<String, Object> segmentLine = LineSplitter.segmentLines(srcLang, wordOutLst);
        List<String> linesTmp = getStringList(segmentLine, "lines");
        List<Integer> paraInfo = getIntList(segmentLine, "paraInfo");
        Map<String, Object> splitLine = LineSplitter.splitLines(srcLang, linesTmp);
        List<String> infosFlag = getStringList(splitLine, "aftLines");
        List<Integer> lineInfo = getIntList(splitLine, "cutInfo");

        Map<String, Object> noHasMeanLine = new HashMap<>();
        List<String> linesMeanOut = new ArrayList<>();
        List<Integer> noHasInfoFlag = new ArrayList<>();
        List<String> noInfosMean = new ArrayList<>();
        for (String lineTmp : infosFlag) {
            String lineTrimmed = lineTmp.trim();
            // A chunk goes to the model only if it is longer than one character and is either
            // several pieces or one piece under 30 characters that is not a function or stop word.
            // It must also not be, with "▁" removed, a single character for which containsLetters
            // is true. noHasInfoFlag keeps one 1 or 0 per chunk in order and is handed to
            // mergeByFlags with both lists.
            if (lineTrimmed.length() != 0 && (lineTrimmed.length() != 1
                    && (lineTrimmed.split(" ").length != 1 || lineTrimmed.length() < 30
                            && !LangTables.getFunctionWords().contains(lineTrimmed) && !LangTables.getStopWords().contains(lineTrimmed))
                    && (lineTrimmed.replace("▁", " ").trim().length() != 1 || !TextUtils2.containsLetters(lineTrimmed.replace("▁", " ").trim())))) {
                noHasInfoFlag.add(1);
                linesMeanOut.add(lineTmp);
            } else {
                noHasInfoFlag.add(0);
                noInfosMean.add(lineTmp);
            }
        }
        noHasMeanLine.put("linesOut", linesMeanOut);
        noHasMeanLine.put("noMeanLines", noInfosMean);
        noHasMeanLine.put("noMeanInfo", noHasInfoFlag);

        linesOut = getStringList(noHasMeanLine, "linesOut");
        noInfosMean = getStringList(noHasMeanLine, "noMeanLines");
        noHasInfoFlag = getIntList(noHasMeanLine, "noMeanInfo");

        String srcWithDst = prefix;
        List<String> linesInWithPrefix = new ArrayList<>();
        for (int i = 0; i < linesOut.size(); i++) {
            // Each line is the prefix followed by its pieces, so the first model token is the
            // target-language tag.
            linesInWithPrefix.add(MessageBuilder.newBuilder(srcWithDst).append(linesOut.get(i)).toString());
        }

        long startTimeTmp = System.currentTimeMillis();
        String unknow = this.unknownId;
        int pad = this.padId;
        List<float[]> fqp = new ArrayList<>();
        for (String tmp : linesInWithPrefix) {
            String[] blank = tmp.split(" ");
            // One extra slot holds padId, so a line of 3 pieces gives 4 values: three ids, then
            // padId.
            float[] idArrayT = new float[blank.length + 1];
            for (int idx = 0; idx < blank.length; idx++) {
                String idTmp = wordToIdMap.get(blank[idx]);
                // A piece absent from the map, or mapped to an empty string, takes unknownId. A
                // non-numeric id would make parseInt throw.
                if (idTmp == null && !wordToIdMap.containsKey(blank[idx])) {
                    idTmp = unknow;
                }
                if (TextUtils.isEmpty(idTmp)) {
                    idTmp = unknow;
                }
                idArrayT[idx] = Integer.parseInt(idTmp);
            }
            idArrayT[idArrayT.length - 1] = pad;
            fqp.add(idArrayT);
        }
        List<int[]> decoderOut = boltTranslator.decode(fqp, idMatcher);
        List<String> translateOut;
        Map<String, String> idToWordMap = idToWord;
        translateOut = new ArrayList<>(decoderOut.size());
        for (int[] outNew : decoderOut) {
            List<String> tmp = new ArrayList<>(outNew.length);
            // Output ids are read up to the first 0. For example, [45, 12, 0, 7] yields only the
            // words for 45 and 12.
            for (int l : outNew) {
                if (l != 0) {
                    tmp.add(idToWordMap.get(String.valueOf(l)));
                } else {
                    break;
                }
            }
            translateOut.add(JoinUtils.join(" ", tmp));
        }
        long endTimeTmp = System.currentTimeMillis();
        SmartLog.i("TimePrint", "MttlTranslate: model MT spend: "+ (endTimeTmp - startTimeTmp) +" ms");

        // 合并
        List<String> translateFin = TranslationPostProcessor.mergeByFlags(translateOut, noInfosMean, noHasInfoFlag);

        // 组合
        List<String> aftLinesTmp = new ArrayList<>();
        int idxIn = 0;
        // translateFin needs one entry per chunk in infosFlag. lineInfo [2, 0, 1] joins chunks 0
        // and 1 into one sentence, gives an empty string for the empty sentence, and keeps chunk 2
        // alone.
        for (int i : lineInfo) {
            aftLinesTmp.add(JoinUtils.join(" ", translateFin.subList(idxIn, idxIn + i)));
            idxIn = idxIn + i;
        }

        List<String> paraTmp = new ArrayList<>();
        idxIn = 0;
        // Sentences are regrouped into paragraphs the same way, giving one entry per entry of
        // wordOutLst, which the transpose below pairs them with.
        for (int i : paraInfo) {
            paraTmp.add(JoinUtils.join(" ", aftLinesTmp.subList(idxIn, idxIn + i)));
            idxIn = idxIn + i;
        }

        List<String> outDnt = new ArrayList<>();
        // Rows are read as a translated paragraph, its source pieces and its dnt values.
        for (List<Object> current : (List<List>) TextUtils2.transpose(paraTmp, wordOutLst, dntOutLst1)) {
            String translatedLine = String.valueOf(current.get(0));
            String originalLine = String.valueOf(current.get(1));
            List<String> idsList = new ArrayList<>();
            if (current.get(2) instanceof List) {
                idsList = (List<String>) current.get(2);
            }
            List<String> translatedMarkers = TranslationPostProcessor.splitByMarker(translatedLine);
            List<String> originalMarkers = TranslationPostProcessor.splitByMarker(originalLine);

            // Spaces the model put around markers are removed. For example, "( #*@$1 )" becomes
            // "(#*@$1)" and "#*@$1 ," becomes "#*@$1,".
            String translatedProcessed = translatedLine
                    .replaceAll("\\( ?(#\\*@\\$\\d) ?\\)", "($1)")
                    .replaceAll("(#\\*@\\$\\d) ?(,|\\.|;|\\)|:)", "$1$2");
            if (idsList.size() > 0) {
                // Each source marker takes the next dnt value in order, so a marker that appears
                // twice collects two values. The removals empty idsList.
                Map<String, List<String>> markerToIds = new HashMap<>();
                for (String marker : originalMarkers) {
                    if (!markerToIds.containsKey(marker)) {
                        markerToIds.put(marker, new ArrayList<>());
                    }
                    String idVal = String.valueOf(idsList.get(0));
                    idsList.remove(0);
                    markerToIds.get(marker).add(idVal);
                }
                // First occurrences are replaced in translation order, and a marker not found in
                // the source is deleted. A known marker reuses its last value once earlier ones
                // are used up, so values [A, B] fill three occurrences as A, B, B. The escaping is
                // needed because replaceFirst reads its first argument as a regex and its second
                // as replacement text.
                for (String translatedMarker : translatedMarkers) {
                    if (!markerToIds.containsKey(translatedMarker)) {
                        translatedProcessed = translatedProcessed.replaceFirst(translatedMarker, "");
                    } else {
                        List<String> valList = markerToIds.get(translatedMarker);
                        translatedProcessed = translatedProcessed.replaceFirst(
                                translatedMarker.replace("$", "\\$").replace("#", "\\#").replace("*", "\\*").replace("@", "\\@"),
                                String.valueOf(valList.get(0)).replace("\\", "\\\\").replace("$", "\\$").replace("#", "\\#").replace("*", "\\*").replace("@", "\\@"));
                        if (valList.size() > 1) {
                            valList.remove(0);
                        }
                    }
                }
            }
            outDnt.add(translatedProcessed);
        }

        List<String> outDntTmp = new ArrayList<>();
        for (String outDntTmp2 : outDnt) {
            // All whitespace is removed and "▁" becomes a space, turning pieces back into words.
            // For example, "▁Hel lo ▁world" becomes " Hello world".
            outDntTmp.add(outDntTmp2.replaceAll("\\s+", "").replace("▁", " "));
        }

        // Rules from DntContext for this language pair are applied line by line through
        // protectSegments.
        List<List<String>> dntRules = new DntContext(srcLang, dstLang).getRules();
        for (int j = 0; j < outDntTmp.size(); j++) {
            String translatedText = dntExtractor.protectSegments(outDntTmp.get(j), dntRules, dstLang);
            outDntTmp.set(j, translatedText);
        }

        // The lines saved at the start are passed back in so punctuation can be restored against
        // them.
        outDntTmp = TranslationPostProcessor.restorePunctuation(lineSplitLst, outDntTmp, srcLang, dstLang);
        String machineTranslated = JoinUtils.join(System.lineSeparator(), outDntTmp);

        long endTime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "MttlTranslate: translate process spend: "+ (endTime - startTime) +" ms");

        return machineTranslated;
    }

    /**
     * The first parameter is the model directory. The .txt, .bin and .bolt paths are built as
     * directory, separator, modelName and extension, and the .model path comes from concatPath
     * over the same parts. An IOException is logged and leaves loaded false, so the next translate
     * call tries again.
     */
    private void loadModels(String queryInfo, String modelName, String dstLang) {
        String path = CompressionMethod.concatPath(MessageBuilder.newBuilder(queryInfo), File.separator, modelName, ".model");
        String path2 = queryInfo + File.separator + modelName + ".txt";
        try {
            long startTime = System.currentTimeMillis();
            spmProcessor = ModelLoader.loadSpmModel(path);
            long endTime = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: load spm spend: "+ (endTime - startTime) +" ms");

            long startTime1 = System.currentTimeMillis();
            wordToId = ModelLoader.loadVocab(path2);
            Map<String, String> id2WordTmp = new HashMap<>(wordToId.size());
            for(Map.Entry<String, String> element : wordToId.entrySet()) {
                id2WordTmp.put(element.getValue(), element.getKey());
            }
            this.idToWord = id2WordTmp;
            String path3 = queryInfo + File.separator + modelName + ".bin";
            String path4 = queryInfo + File.separator + modelName + ".bolt";
            long endTime1 = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: load voc spend: "+ (endTime1 - startTime1) +" ms");

            long startTime2 = System.currentTimeMillis();
            this.idMatcher = new IdMatcher(path3);
            this.idMatcher.b();
            long endTime2 = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: loadIdMatcher spend: "+ (endTime2 - startTime2) +" ms");

            this.boltTranslator = new BoltTranslator(path4, BoltModel.a_2.CPU_HIGH_PERFORMANCE);
            this.boltTranslator.load();

            // dstLang here is the tag built in translate. prefix keeps it as a word-start piece
            // followed by a space.
            this.prefix = "▁" + dstLang + " ";
            this.modelName = modelName;
            this.loaded = true;
        } catch (IOException e) {
            SmartLog.e("MachineTranslateCenter", "load model file  error:" + e.getMessage());
        }
    }

    /**
     * Returns the value stored under key when it is a List, otherwise a new empty list. Element
     * types are not checked, and the returned list is the map's own object.
     */
    private List<Integer> getIntList(Map<String, Object> map, String key) {
        List<Integer> listTmp = new ArrayList<>();
        if (map.get(key) instanceof List) {
            listTmp = (List<Integer>) map.get(key);
        }
        return listTmp;
    }

    /**
     * Frees native resources and clears loaded, so the next translate call loads the models again.
     */
    public void release() {
        if (boltTranslator != null) {
            boltTranslator.unload();
        }
        if (idMatcher != null) {
            idMatcher.a();
        }
        // modelName is left as is, so the next translate call reloads through its !loaded branch.
        loaded = false;
    }

    /**
     * Same lookup as getIntList, for lists of strings.
     */
    private List<String> getStringList(Map<String, Object> map, String key) {
        List<String> listTmp = new ArrayList<>();
        if (map.get(key) instanceof List) {
            listTmp = (List<String>) map.get(key);
        }
        return listTmp;
    }
}
