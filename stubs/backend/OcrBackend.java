// Stand-in for the app's OCR server (net.ixbebex.ocrserver.grpc.OcrService), part of the backend
// stand-in (see BackendServer): the image the app sends goes to Debian's tesseract-ocr, and each text
// line tesseract finds comes back as an OcrResultItem with its box. Each recognition takes its coins
// from the signed-in caller's balance (the token the app sends), as the backend does.
package backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ocr3.OcrServiceGrpc;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.ixbebex.ocrserver.grpc.OcrResultItem;
import net.ixbebex.ocrserver.grpc.TextRect;
import net.ixbebex.ocrserver.grpc.UsabilityCheckRequest;
import net.ixbebex.ocrserver.grpc.UsabilityCheckResponse;

/**
 * OcrService: ocr runs tesseract on the image bytes (JPEG or WEBP, as the app sends them) and
 * answers one item per text line; usabilityCheck answers whether tesseract can be run here.
 */
final class OcrBackend {

    static final String SERVICE = "net.ixbebex.ocrserver.grpc.OcrService";

    private OcrBackend() {
    }

    static ServerServiceDefinition service() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder(SERVICE);
        BackendServer.bind(b, OcrServiceGrpc.getOcrMethod(), r -> ocr((OcrRequest) r));
        BackendServer.bind(b, OcrServiceGrpc.getUsabilityCheckMethod(), r -> Wire.msg(UsabilityCheckResponse.getDefaultInstance(),
                UsabilityCheckResponse.RESULT_FIELD_NUMBER, tesseractLanguages().contains("eng")));
        return b.build();
    }

    static OcrResponse ocr(OcrRequest request) {
        BackendServer.Account account = BackendServer.caller(null);
        if (account == null || account.coins < BackendServer.OCR_COINS) {
            throw new BackendServer.StatusError(Status.FAILED_PRECONDITION.withDescription("not enough coins for server OCR"));
        }
        List<OcrResultItem> items = new ArrayList<>();
        String lang = tesseractLang(request.getSourceLang());
        for (String[] line : recognize(request.getImageData().toByteArray(), lang)) {
            float left = Float.parseFloat(line[0]);
            float top = Float.parseFloat(line[1]);
            float width = Float.parseFloat(line[2]);
            float height = Float.parseFloat(line[3]);
            items.add(Wire.msg(OcrResultItem.getDefaultInstance(),
                    OcrResultItem.ID_FIELD_NUMBER, items.size(),
                    OcrResultItem.TEXTRECT_FIELD_NUMBER, Wire.msg(TextRect.getDefaultInstance(),
                            TextRect.LEFT_FIELD_NUMBER, left,
                            TextRect.TOP_FIELD_NUMBER, top,
                            TextRect.WIDTH_FIELD_NUMBER, width,
                            TextRect.HEIGHT_FIELD_NUMBER, height),
                    OcrResultItem.TEXT_FIELD_NUMBER, line[4],
                    OcrResultItem.LINEHEIGHT_FIELD_NUMBER, (int) height,
                    OcrResultItem.LINECOUNT_FIELD_NUMBER, 1,
                    OcrResultItem.LANG_FIELD_NUMBER, request.getSourceLang()));
        }
        account.coins -= BackendServer.OCR_COINS;
        account.coinHistory.add(new long[] {BackendServer.ids.incrementAndGet(), BackendServer.OCR_COINS, System.currentTimeMillis(), BackendServer.COINS_CONSUME});
        return Wire.msg(OcrResponse.getDefaultInstance(),
                OcrResponse.REQUESTID_FIELD_NUMBER, request.getRequestId(),
                OcrResponse.LANG_FIELD_NUMBER, request.getSourceLang(),
                OcrResponse.OCRRESULTITEMLIST_FIELD_NUMBER, items);
    }

    /** The app's language code as a tesseract language that is installed, English otherwise. */
    static String tesseractLang(String appLang) {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("zh", "chi_sim");
        names.put("zh-Hant", "chi_tra");
        names.put("ja", "jpn");
        names.put("ko", "kor");
        names.put("fr", "fra");
        names.put("de", "deu");
        names.put("es", "spa");
        names.put("ru", "rus");
        String name = names.get(appLang);
        return name != null && tesseractLanguages().contains(name) ? name : "eng";
    }

    static List<String> tesseractLanguages() {
        List<String> langs = new ArrayList<>();
        try {
            Process p = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    if (!line.contains(" ")) {
                        langs.add(line.trim());
                    }
                }
            }
            p.waitFor();
        } catch (IOException | InterruptedException e) {
            return langs;
        }
        return langs;
    }

    /**
     * Runs tesseract and returns its text lines as {left, top, width, height, text}: the words of
     * one line (same block, paragraph and line number in tesseract's TSV) joined by spaces.
     */
    static List<String[]> recognize(byte[] image, String lang) {
        File file = null;
        try {
            file = File.createTempFile("ocr", ".img");
            Files.write(file.toPath(), image);
            Process p = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", lang, "tsv").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<String, String[]> lines = new LinkedHashMap<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = r.readLine()) != null) {
                    String[] c = row.split("\t", -1);
                    // level 5 rows are words: level, page, block, par, line, word, left, top, width, height, conf, text
                    if (c.length < 12 || !"5".equals(c[0]) || c[11].trim().isEmpty()) {
                        continue;
                    }
                    String key = c[2] + "/" + c[3] + "/" + c[4];
                    int left = Integer.parseInt(c[6]);
                    int top = Integer.parseInt(c[7]);
                    int right = left + Integer.parseInt(c[8]);
                    int bottom = top + Integer.parseInt(c[9]);
                    String[] line = lines.get(key);
                    if (line == null) {
                        lines.put(key, new String[] {"" + left, "" + top, "" + (right - left), "" + (bottom - top), c[11]});
                    } else {
                        int l = Math.min(left, (int) Float.parseFloat(line[0]));
                        int t = Math.min(top, (int) Float.parseFloat(line[1]));
                        int rr = Math.max(right, (int) (Float.parseFloat(line[0]) + Float.parseFloat(line[2])));
                        int bb = Math.max(bottom, (int) (Float.parseFloat(line[1]) + Float.parseFloat(line[3])));
                        lines.put(key, new String[] {"" + l, "" + t, "" + (rr - l), "" + (bb - t), line[4] + " " + c[11]});
                    }
                }
            }
            if (p.waitFor() != 0) {
                throw new BackendServer.StatusError(Status.INVALID_ARGUMENT.withDescription("tesseract could not read the image"));
            }
            return new ArrayList<>(lines.values());
        } catch (IOException e) {
            throw new BackendServer.StatusError(Status.UNAVAILABLE.withDescription("tesseract-ocr is not installed: " + e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new BackendServer.StatusError(Status.CANCELLED);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
