/*
 * Receives one translated line at a time and writes it into the placeholder list of the TextNode
 * it came from. It uses linesToNode (line id to node) and nodeToLines (node to ordered pairs of
 * line id and text). When every pair of a node holds text, the lines are joined with "\n" into one
 * node record appended to the shared resultCallback list. Once that list holds as many node
 * records as there are lines, sorted inputs and labels are sent to the floating window controller,
 * and TranslationDispatcher.handleRootWindowNull(null) resets shared UI state.
 */
package a11y.cyrerel;

import com.ixbebex.a11y.FloatingWindowService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.activity.Logger;
import app.database.dao.TransActionCallable;
import app.floating.model.IxvaVexResult;
import app.glossary.SegmentRecord;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import collections.CollectionUtils;
import collections.NumberListUtils;
import kotlin.Pair;
import kotlin.Unit;
import functions.ResultCallback2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import lorrirex.MessageBuilder;

public final class LineRecordUpdater implements ResultCallback2 {
    /**
     * Keyed by line id; each value is the TextNode whose visibleText contained that line.
     */
    public final LinkedHashMap linesToNode;
    /**
     * Keyed by TextNode; each value is a List of Pair(lineId, text) in the node's line order, and
     * its text stays null until a result arrives.
     */
    public final LinkedHashMap nodeToLines;
    /**
     * Every invocation appends to this one shared list, and the send is triggered by its size.
     */
    public final Ref.ObjectRef resultCallback;
    /**
     * Only its size is read, as the number of node records needed before sending.
     */
    public final List lines;
    public final String targetLang;
    public final FloatingWindowService service;

    public LineRecordUpdater(LinkedHashMap linesToNode, LinkedHashMap nodeToLines, Ref.ObjectRef resultCallback, List lines, String targetLang, FloatingWindowService service) {

        this.linesToNode = linesToNode;
        this.nodeToLines = nodeToLines;
        this.resultCallback = resultCallback;
        this.lines = lines;
        this.targetLang = targetLang;
        this.service = service;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is only checked here, so a null first argument fails with NullPointerException.
        p1.getClass();
        SegmentRecord result = (SegmentRecord) p2;
        Intrinsics.checkNotNullParameter(result, "result");
        int lineId = result.id;
        LinkedHashMap linesToNode = this.linesToNode;
        // A result whose id was never registered is logged and dropped, and every list stays
        // untouched.
        if (linesToNode.containsKey(lineId)) {
            TextNode textNode = (TextNode) linesToNode.get(lineId);
            LinkedHashMap nodeToLines = this.nodeToLines;
            Object lineRecords = nodeToLines.get(textNode);
            Intrinsics.checkNotNull(lineRecords);
            List recList = (List) lineRecords;
            Iterator recIterator = recList.iterator();
            boolean skipUpdate = false;


            // Find index of the record to update
            int recordIndex = 0;
            // This is a linear search for the pair with this line id, giving its position or -1.
            // For example, [(1,null),(2,null)] with lineId 2 gives 1.
            while (true) {
                if (!recIterator.hasNext()) {
                    recordIndex = -1;
                    break;
                }
                Pair rec = (Pair) recIterator.next();
                if (((Number) rec.getFirst()).intValue() == lineId) {
                    break;
                }

                recordIndex++;
            }

            if (recordIndex == -1) {
                Logger.error("A11yModeAreaTransManager", MessageBuilder.format(lineId, "line record is null, id:"));
            } else {

                // Removing and inserting at the same index keeps the node's line order for the
                // later join. A null label is stored as "", so that line still counts as done in
                // the check below.
                Object origRec = nodeToLines.get(textNode);
                Intrinsics.checkNotNull(origRec);
                ((List) origRec).remove(recordIndex);
                Object updatedRec = nodeToLines.get(textNode);
                Intrinsics.checkNotNull(updatedRec);
                String labelText = result.label;
                String newText = labelText == null ? "" : labelText;
                ((List) updatedRec).add(recordIndex, new Pair(lineId, newText));

                Object updatedList = nodeToLines.get(textNode);
                Intrinsics.checkNotNull(updatedList);

                // Only continue once every line of this node has a translation
                for (Object lineRecord : (Iterable) updatedList) {
                    if (((Pair) lineRecord).getSecond() == null) {
                        skipUpdate = true;
                        break;
                    }
                }

                if (!skipUpdate) {
                    Object source = nodeToLines.get(textNode);
                    Intrinsics.checkNotNull(source);
                    // Texts are joined in list order with "\n", and TransActionCallable(18)
                    // supplies the string for each pair.
                    String joinedText = NumberListUtils.joinToString(
                            (Iterable) source, "\n", null, null, new TransActionCallable(18), 30
                    );
                    Ref.ObjectRef resultCallback = this.resultCallback;
                    List itemsList = (List) resultCallback.element;
                    Intrinsics.checkNotNull(textNode);
                    int textNodeIndex = textNode.index;
                    String textNodeText = textNode.visibleText;
                    // The node record is built from the node's index and visibleText plus the
                    // joined text.
                    itemsList.add(
                            new SegmentRecord(textNodeIndex, textNodeText, 24, joinedText, null)
                    );

                    // Completion is counted in nodes, not in split lines. For example, nodes
                    // "Hello\nWorld" and "Bye" give ids 1, 2 and 3. Results 1 and 2 complete the
                    // first node (size 1), and result 3 completes the second (size 2, equal to
                    // lines.size()), which triggers the send.
                    if (((List) resultCallback.element).size() >= this.lines.size()) {
                        // Sort results by ID
                        Iterable sortedLabels = (Iterable) NumberListUtils.sortedWith(
                                (Iterable) resultCallback.element,
                                new LineIdComparator(0)
                        );
                        ArrayList labelsWithNewline = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedLabels, 10));
                        for (Object item : sortedLabels) {
                            String label = ((SegmentRecord) item).label;
                            Intrinsics.checkNotNull(label);
                            labelsWithNewline.add(label.concat("\n"));
                        }

                        // A second sort with the same id order yields the inputs, so inputs and
                        // labels line up entry for entry.
                        Iterable sortedInputs = (Iterable) NumberListUtils.sortedWith(
                                (Iterable) resultCallback.element,
                                new LineIdComparator(1)
                        );
                        ArrayList inputsWithNewline = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedInputs, 10));
                        for (Object item : sortedInputs) {
                            inputsWithNewline.add(((SegmentRecord) item).input + "\n");
                        }

                        SettingsDefaults.INSTANCE.getClass();
                        // The saved SettingsDefaults.targetLanguage fills the third IxvaVexResult
                        // slot and this.targetLang fills the second. checkNotNull throws if no
                        // language is saved.
                        Object savedSourceLang = SettingsDefaults.targetLanguage.OooO0Oo();
                        Intrinsics.checkNotNull(savedSourceLang);
                        String sourceLang = (String) savedSourceLang;

                        // The page index is read at send time, not when the request began.
                        Object currentPageIndex = FlowDefaults.pageIndexState.get();
                        Intrinsics.checkNotNull(currentPageIndex);
                        int pageIndex = ((Number) currentPageIndex).intValue();

                        IxvaVexResult translationResult = new IxvaVexResult(
                                "0", this.targetLang, sourceLang,
                                inputsWithNewline, labelsWithNewline, pageIndex
                        );

                        FloatingWindowController controller = this.service.controller;
                        Intrinsics.checkNotNull(controller);
                        // After sending, handleRootWindowNull(null) resets darkModeState,
                        // dismisses any showing dialog and cancels the shared timer, without
                        // showing a toast.
                        controller.sendResult(translationResult);
                        TranslationDispatcher.handleRootWindowNull(null);
                    }
                }
            }
        } else {
            Logger.error("A11yModeAreaTransManager", MessageBuilder.format(lineId, "linesToNode not contain id:"));
        }

        // Unit is returned on every path, including both logged error paths.
        return Unit.INSTANCE;
    }
}
