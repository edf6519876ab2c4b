/*
 * Gathers per-line translation results for a node and, once every line of that node has a result,
 * joins them into one text and passes a TransItem to CyreRelManager. Each call receives a
 * SegmentRecord whose id names a line. nodesById maps that line to its TextNode, and linesByNode
 * keeps that node's ordered (lineId, text) pairs, where a null text marks a line still pending.
 * The pair lists, the progress counter and the result flag persist across calls. The call that
 * brings progress up to jobItems.size() is therefore reported as the last one.
 */
package a11y.cyrerel;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import app.activity.Logger;
import app.cyrerel.job.MaskStyle;
import app.database.dao.TransActionCallable;
import app.glossary.SegmentRecord;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import textlayout.Size2;
import app.strings.StringBuilders;

public final class CyreRelLineUpdate implements kotlin.jvm.functions.Function2 {
   /**
    * Keyed by line id, since lookups use result.id; the value is the node that line belongs to.
    */
   public final LinkedHashMap<Integer, TextNode> nodesById;
   /**
    * Keyed by node id; each list keeps the node's lines in order, and a pair whose second value is
    * null has not been answered yet.
    */
   public final LinkedHashMap<Integer, List<kotlin.Pair>> linesByNode;
   public final ArrayList<TextRectModel> textRectModels;
   public final String sourceLang;
   /**
    * Passed to onItemTranslated and then cleared, so only the first delivered item can see it as
    * true.
    */
   public final kotlin.jvm.internal.Ref.BooleanRef resultHolder;
   /**
    * Counts delivered node items across calls; it is compared with jobItems.size() to flag the
    * final delivery.
    */
   public final kotlin.jvm.internal.Ref.IntRef progress;
   public final ArrayList jobItems;

   public CyreRelLineUpdate(LinkedHashMap<Integer, TextNode> nodesById, LinkedHashMap<Integer, List<kotlin.Pair>> linesByNode, ArrayList<TextRectModel> textRectModels, String sourceLang, kotlin.jvm.internal.Ref.BooleanRef resultHolder, kotlin.jvm.internal.Ref.IntRef progress, ArrayList jobItems) {
      this.nodesById = nodesById;
      this.linesByNode = linesByNode;
      this.textRectModels = textRectModels;
      this.sourceLang = sourceLang;
      this.resultHolder = resultHolder;
      this.progress = progress;
      this.jobItems = jobItems;
   }

   @Override
   public Object invoke(Object index, Object result) {
      this.invoke(((Integer) index).intValue(), (SegmentRecord) result);
      return kotlin.Unit.INSTANCE;
   }

   private void invoke(int index, SegmentRecord result) {
      ArrayList pending = CyreRelManager.pendingItems;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
      // While stopped or paused, the result is dropped and the translation is finished instead of
      // recorded.
      if (!CyreRelManager.stopped && !CyreRelManager.paused) {
         int lineId = result.id;
         LinkedHashMap<Integer, TextNode> nodes = this.nodesById;
         if (nodes.containsKey(lineId)) {
            TextNode node = nodes.get(lineId);
            kotlin.jvm.internal.Intrinsics.checkNotNull(node);
            int nodeId = node.id;
            List<kotlin.Pair> lines = this.linesByNode.get(nodeId);
            kotlin.jvm.internal.Intrinsics.checkNotNull(lines);
            Iterator lineIterator = lines.iterator();
            int position = 0;
            // Linear search for the line's slot in its node's list; position ends at -1 when no
            // pair has this line id.
            while (true) {
               if (!lineIterator.hasNext()) {
                  position = -1;
                  break;
               }

               if (((Number) ((kotlin.Pair) lineIterator.next()).getFirst()).intValue() == lineId) {
                  break;
               }

               position++;
            }

            if (position == -1) {
               Logger.log("A11yModeAutoTransManager", StringBuilders.prefixInt(lineId, "line record is null, id:"));
            } else {
               List<kotlin.Pair> removeFrom = this.linesByNode.get(nodeId);
               kotlin.jvm.internal.Intrinsics.checkNotNull(removeFrom);
               removeFrom.remove(position);
               List<kotlin.Pair> addTo = this.linesByNode.get(nodeId);
               kotlin.jvm.internal.Intrinsics.checkNotNull(addTo);
               String label = result.label;
               addTo.add(position, new kotlin.Pair(Integer.valueOf(lineId), label == null ? "" : label));
               Iterable updatedLines = this.linesByNode.get(nodeId);
               kotlin.jvm.internal.Intrinsics.checkNotNull(updatedLines);
               // An empty list skips the check and is joined straight away into an empty text.
               if (!(updatedLines instanceof Collection) || !((Collection) updatedLines).isEmpty()) {
                  for (Object line : updatedLines) {
                     // wait until every line of the node has its result
                     if (((kotlin.Pair) line).getSecond() == null) {
                        return;
                     }
                  }
               }

               List<kotlin.Pair> joinedLines = this.linesByNode.get(nodeId);
               kotlin.jvm.internal.Intrinsics.checkNotNull(joinedLines);
               // Lines are joined with newlines and no length limit, each pair mapped through
               // TransActionCallable(22).
               String text = kotlin.collections.CollectionsKt.joinToString((Iterable) joinedLines, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new TransActionCallable(22));
               ArrayList<TextRectModel> models = this.textRectModels;
               int size = models.size();
               int modelIndex = 0;
               TextRectModel model;
               // Takes the first model whose id equals the node id; if none matches,
               // NoSuchElementException is thrown.
               do {
                  if (modelIndex >= size) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }

                  model = models.get(modelIndex);
                  modelIndex++;
               } while (model.getId() != nodeId);

               SettingsDefaults.INSTANCE.getClass();
               // A null style maps to -1 below, so it falls back to node.index, as does any style
               // whose switch entry is not 1.
               MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.OooO0Oo();
               // the mask style decides whether the item keeps the node id or the node index
               int itemId = (maskStyle != null ? app.cyrerel.job.OcrEngineSwitchMap.$SwitchMap$cyrerel$MaskStyle[maskStyle.ordinal()] : -1) != 1 ? node.index : nodeId;
               int gravity = node.gravity;
               String targetLang = (String) SettingsDefaults.targetLanguage.OooO0Oo();
               Size2 ocrOriginSize = model.getOcrOriginSize();
               kotlin.jvm.internal.Intrinsics.checkNotNull(ocrOriginSize);
               TransItem item = new TransItem(itemId, model, text, null, 0, 0, null, null, null, null, this.sourceLang, targetLang, gravity, ocrOriginSize, models, null, false);
               kotlin.jvm.internal.Ref.BooleanRef holder = this.resultHolder;
               // The counter is pre-incremented before the comparison; with 3 job items, the third
               // delivery makes 3 >= 3 true and marks it as the last.
               CyreRelManager.onItemTranslated(item, holder.element, ++this.progress.element >= this.jobItems.size());
               holder.element = false;
            }
         } else {
            Logger.log("A11yModeAutoTransManager", StringBuilders.prefixInt(lineId, "linesToNode not contain id:"));
         }
      } else {
         CyreRelManager.finishTrans();
      }

   }
}
