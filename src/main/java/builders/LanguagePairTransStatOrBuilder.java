package builders;

import com.google.protobuf.ByteString;

/**
 * Read side of LanguagePairTransStat: one language pair's translation count and length on a date.
 */
public interface LanguagePairTransStatOrBuilder extends GenericMessageMarkerD {

    long getDate();

    String getSourceLang();

    ByteString getSourceLangBytes();

    String getTargetLang();

    ByteString getTargetLangBytes();

    int getCount();

    /**
     * The length is a long while the count is an int, so keep sums of lengths in long arithmetic.
     */
    long getLength();
}
