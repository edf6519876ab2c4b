// Stand-in for Huawei ML Kit's on-device text analyzer com.huawei.hms.mlsdk.text.MLTextAnalyzer: its
// model runs on Huawei devices only. asyncAnalyseFrame hands the frame's picture to Debian's
// tesseract (tesseract-ocr) and builds the blocks, lines and words from its TSV rows; with no
// tesseract on the machine the task fails. Results carry the setting's language.
package com.huawei.hms.mlsdk.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MLTextAnalyzer {
    private final MLLocalTextSetting setting;
    private volatile boolean closed;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        if (closed) {
            return Tasks.fromException(new IllegalStateException("analyzer is closed"));
        }
        Bitmap bitmap = frame.readBitmap();
        return Tasks.callInBackground(() -> analyse(bitmap));
    }

    public void close() {
        closed = true;
    }

    private MLText analyse(Bitmap bitmap) throws IOException, InterruptedException {
        String language = setting.getLanguage();
        File image = File.createTempFile("hocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv").start();
            String tsv;
            try (InputStream in = process.getInputStream()) {
                tsv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                throw new IOException("tesseract failed");
            }
            // Words of one tesseract line (block, paragraph, line) make a line; lines of one block a block.
            Map<String, Map<String, List<MLText.Word>>> blocks = new LinkedHashMap<>();
            for (String row : tsv.split("\n")) {
                String[] cols = row.split("\t", -1);
                if (cols.length != 12 || !"5".equals(cols[0]) || cols[11].trim().isEmpty()) {
                    continue;
                }
                int left = Integer.parseInt(cols[6]);
                int top = Integer.parseInt(cols[7]);
                Rect border = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                MLText.Word word = new MLText.Word(cols[11], border, language, Float.parseFloat(cols[10]) / 100f);
                blocks.computeIfAbsent(cols[2], k -> new LinkedHashMap<>())
                        .computeIfAbsent(cols[3] + "/" + cols[4], k -> new ArrayList<>()).add(word);
            }
            List<MLText.Block> result = new ArrayList<>();
            for (Map<String, List<MLText.Word>> lines : blocks.values()) {
                List<MLText.TextLine> textLines = new ArrayList<>();
                for (List<MLText.Word> words : lines.values()) {
                    textLines.add(new MLText.TextLine(words, language));
                }
                result.add(new MLText.Block(textLines, language));
            }
            return new MLText(result);
        } finally {
            image.delete();
        }
    }
}
