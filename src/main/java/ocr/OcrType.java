package ocr;

/**
 * Where text of one OCR source language can be recognised: by the server OCR and by the local
 * engine (the "server" and "local" columns of ocrid.dat).
 */
public final class OcrType {
    public final boolean server;
    public final boolean local;

    /**
     * Both flags may be false, and the language then cannot be recognised by either.
     */
    public OcrType(boolean server, boolean local) {
        this.server = server;
        this.local = local;
    }

    @Override
    public String toString() {
        return "OcrType(server=" + server + ", local=" + local + ")";
    }
}
