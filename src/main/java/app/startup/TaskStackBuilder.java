/*
 * Builds either a list of Intents launched together as one new task, or a queue of strings written
 * out through a fixed-size char buffer, depending on which constructor runs. The no-argument
 * constructor sets mode 1 with a concurrent queue, while the Context constructor sets mode 0 with
 * an ArrayList and keeps the Context in the untyped context field. The Intent methods need mode 0,
 * writeChunked needs mode 1, and iterator switches on mode.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.FileWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

public final class TaskStackBuilder implements Iterable {

    // 0: intent stack backed by an ArrayList with a Context; 1: string queue with a counter
    public final int mode;

    public AbstractCollection intents = null;
    public Object context = null;

    public TaskStackBuilder() {
        this.mode = 1;

        intents = new ConcurrentLinkedQueue();
        context = new AtomicInteger(0);
    }

    public TaskStackBuilder(Context context) {
        this.mode = 0;

        intents = new ArrayList();
        this.context = context;
    }

    /**
     * Fills the buffer from each queued string in order and writes it each time it is full. For
     * example, a 4-char buffer with "abc" and "defgh" writes "abcd", then "efgh", and nothing is
     * left over. Write and flush errors are ignored, and a null writer or an empty buffer does
     * nothing.
     */
    public void writeChunked(FileWriter writer, char[] chunker) {
        if (writer != null && chunker != null && chunker.length != 0) {

            int curLimit = chunker.length;
            int curPos = 0;

            for (String element : (ConcurrentLinkedQueue<String>) intents) {
                int length = element.length();
                int curSrcPos = 0;

                while (length > 0) {
                    int num = curLimit > length ? length : curLimit;
                    int newSrcPos = curSrcPos + num;

                    element.getChars(curSrcPos, newSrcPos, chunker, curPos);

                    curLimit -= num;
                    curPos += num;
                    length -= num;

                    if (curLimit == 0) {
                        try {
                            writer.write(chunker, 0, chunker.length);
                        } catch (Exception ex) {
                        }

                        curLimit = chunker.length;
                        curPos = 0;
                    }

                    curSrcPos = newSrcPos;
                }
            }

            // Writes only the filled prefix of a partly used buffer.
            if (curPos > 0) {
                try {
                    writer.write(chunker, 0, curPos);
                } catch (Exception ex) {
                }
            }
            try {
                writer.flush();
            } catch (Exception ex) {
            }
        }
    }

    public void addParentStack(ComponentName nextComponent) {
        Context context = (Context) this.context;
        ArrayList intents = (ArrayList) this.intents;
        // Every ancestor is inserted at this fixed index, so farther ancestors land before nearer
        // ones: with [A] already present and the chain C→B→R, the list becomes [A,R,B].
        final int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, nextComponent);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public void startActivities() {
        Context context = (Context) this.context;
        if (this.intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = (Intent[]) this.intents.toArray(new Intent[0]);
        // Copies the first intent so the stored one stays unchanged, and clears any existing task
        // so the stack starts fresh.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // If the batch launch reports failure, only the last intent is started, alone in a new
        // task.
        if (!ContextCompat.startActivities(context, intents, null)) {
            Intent finalActivity = new Intent(intents[intents.length - 1]);
            finalActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(finalActivity);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                return ((ArrayList<Intent>) this.intents).iterator();
            }
        }
        // Any mode other than 0 uses the queue iterator.
        return ((ConcurrentLinkedQueue<String>) this.intents).iterator();
    }
}
