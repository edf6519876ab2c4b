package app.ocr.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.task3.RouteEntry;

/**
 * The case of OcrTranslateTask.invoke as it stood there: the navigation library's back-stack
 * restore step (kind 0), which the decompiler merged into that class. Nothing in the app creates
 * kind 0, and it needs the library's internal classes, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
abstract class OcrTranslateTaskLibraryCode {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public final Object invoke(Object object) {
            switch (this.kind) {
                case 0: {
                    kotlin.jvm.internal.Ref.BooleanRef restored = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                    ArrayList entries = (ArrayList) this.second;
                    kotlin.jvm.internal.Ref.IntRef startIndex = (kotlin.jvm.internal.Ref.IntRef) this.third;
                    FloatWindow floatWindow = (FloatWindow) this.fourth;
                    Bundle bundle = (Bundle) this.fifth;
                    RouteEntry entry = (RouteEntry) object;
                    o0OOO0O.OooO_2.OooO0o0(entry, "entry");
                    // Records that this step ran for at least one entry.
                    restored.element = true;
                    // The entries restored are those from the previous stop up to and including
                    // this entry; the stop then moves past it. For example, with a stop of 2 and
                    // the entry at index 4, entries 2 to 4 are passed and the stop becomes 5.
                    int indexOf = entries.indexOf(entry);
                    List subList;
                    if (indexOf != -1) {
                        // The range runs from the previous stop to this entry. Entries must arrive
                        // in list order: an entry before the stop makes subList throw.
                        int start = startIndex.element;
                        // subList's end index is exclusive, hence the +1.
                        int end = indexOf + 1;
                        // subList is a view backed by entries, not a copy; changing entries
                        // structurally afterwards invalidates it.
                        subList = entries.subList(start, end);
                        startIndex.element = end;
                    } else {
                        // An entry not in the list gets the fixed list instead of a sub-range, and
                        // the stop stays where it was.
                        subList = collections.EmptyLists.INSTANCE;
                    }
                    // All entries are passed the same bundle.
                    floatWindow.restore(entry.node, bundle, entry, subList);
                    break;
                }
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
    }
}
