package app.mocr;

import app.langid.LanguageIdClient;

/**
 * The on-device helpers the photo job uses before its OCR engine runs: the image language
 * identification client.
 */
public final class MOcrSimpleService {
    /**
     * One client is created when the class loads and is shared by every caller.
     */
    public static final LanguageIdClient languageIdClient = new LanguageIdClient();

    private MOcrSimpleService() {
    }
}
