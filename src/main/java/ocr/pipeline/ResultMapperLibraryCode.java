package ocr.pipeline;

import entries.TextEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * The case of ResultMapper.invoke as it stood there: a library text-entry mapper (kind 25) that the
 * decompiler merged into that class. Nothing in the app creates kind 25, and it needs the
 * library's internal class, so this file is kept out of the build (build-excludes.txt, README).
 */
abstract class ResultMapperLibraryCode {
    public int kind;

    public final Object invoke(Object obj) {
        // Only kind 25 maps an entry; every other kind returns null.
        switch (this.kind) {
            case 25:
                // A value that is not a TextEntry throws ClassCastException here.
                final TextEntry textEntry = (TextEntry) obj;
                // A null entry throws, naming the parameter "it".
                Intrinsics.checkNotNullParameter(textEntry, "it");
                final String str = textEntry.text;
                // A null text field throws here instead of returning null.
                Intrinsics.checkNotNull(str);
                return str;
            default:
                return null;
        }
    }
}
