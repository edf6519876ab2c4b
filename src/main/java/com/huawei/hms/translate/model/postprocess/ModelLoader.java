/*
 * Reads model inputs from file paths. loadSpmModel copies a whole file into memory and hands the
 * bytes to a tokenizer object. readLines decodes a stream as UTF-8 into lines, and loadVocab uses
 * it to map each line to its zero-based line index. Each method logs a short message on
 * IOException, rethrows it, and closes what it opened in a finally block.
 */
package com.huawei.hms.translate.model.postprocess;

import com.github.google.sentencepiece.OooO00o_2;
import com.huawei.hms.ml.common.utils.SmartLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoader {
    /**
     * Loads a serialized tokenizer model from the given file.
     *
     * @return the tokenizer model.
     * @throws IOException
     */
    public static OooO00o_2 loadSpmModel(String mFileName) throws IOException {
        OooO00o_2 sentencePieceProcessor = new OooO00o_2();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(mFileName);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The file is read in 10 KB chunks until read returns -1 at end of file; all chunks
            // build up in baos, so model holds the entire file.
            byte[] buff = new byte[1024 * 10];
            while (true) {
                int rc = fileInputStream.read(buff, 0, 1024 * 10);
                if (rc > 0) {
                    baos.write(buff, 0, rc);
                } else {
                    break;
                }
            }
            byte[] model = baos.toByteArray();
            baos.close();
            // The processor gets the complete file contents in one call; anything this call throws
            // other than IOException skips the log line, but finally still closes the file.
            sentencePieceProcessor.OooOOOO(model);
        } catch (IOException e) {
            SmartLog.e("t", "initSpm error");
            throw e;
        } finally {
            if (fileInputStream != null) fileInputStream.close();
        }
        return sentencePieceProcessor;
    }

    /**
     * Line terminators are dropped and an empty stream yields an empty list.
     */
    public static List<String> readLines(InputStream inputStream) throws IOException {
        InputStreamReader is = null;
        BufferedReader reader = null;
        List<String> lines = new ArrayList<>();
        try {
            is = new InputStreamReader(inputStream, "utf-8");
            reader = new BufferedReader(is);
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            SmartLog.e("t", "getVocList error");
            throw e;
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and the caller's
            // inputStream, so the stream cannot be reused after this returns.
            if (reader != null) {
                reader.close();
            }
            if (is != null) {
                is.close();
            }
        }
        return lines;
    }

    public static Map<String, String> loadVocab(String mFileName) throws IOException {
        FileInputStream fileInputStream = null;
        // 30000 is only the starting capacity; larger vocabularies still load.
        Map<String, String> vocab = new HashMap<>(30000);
        try {
            fileInputStream = new FileInputStream(mFileName);
            List<String> subvocs = readLines(fileInputStream);
            for (int i = 0; i < subvocs.size(); i++) {
                String key = subvocs.get(i);
                // Values are the line index as a string; a repeated line keeps its last index,
                // e.g. lines "a","b","a" give a→"2", b→"1".
                vocab.put(key, i + "");
            }
        } catch (IOException e) {
            SmartLog.e("t", "initVoc error");
            throw e;
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
        return vocab;
    }
}
