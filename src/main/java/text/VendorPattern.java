package text;

import java.util.regex.Pattern;

/**
 * A package-name pattern of a vendor or system app. kind tells the pattern's group (0: system and
 * vendor apps).
 */
public final class VendorPattern {
    public final Pattern pattern;
    public final int kind;

    public VendorPattern(String regex, int kind) {
        // Compiled once here; an invalid regex throws PatternSyntaxException from the constructor.
        this.pattern = Pattern.compile(regex);
        this.kind = kind;
    }

    /** Whether the whole package name matches. */
    public boolean matches(CharSequence packageName) {
        // The whole name must match; a prefix or substring match gives false.
        return pattern.matcher(packageName).matches();
    }
}
