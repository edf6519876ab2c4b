/*
 * Handles one translated segment per call, in one of two modes fixed by the constructor that built
 * the instance. In mode 0 the segment's id is a line id that selects a TextRectModel. Its (lineId,
 * text) pair is filled in, and once no pair of that model is null the lines are joined into a
 * TransItem for TranslateJobManager; the floating window controller then receives the job record's
 * flags. The other mode treats each segment id as a model id and derives a font size from the line
 * height and the language pair. It then adds the item to TransJobs. The generic fields hold
 * different types per mode and are cast back inside invoke.
 */
package a11y.cyrerel;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.lifecycle.OooOoOO;
import app.activity.Logger;
import app.callback.ErrorMessageFormatter;
import app.glossary.SegmentRecord;
import app.locale.LocaleConstants;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import textlayout.Size2;
import lorrirex.MessageBuilder;
import translate.TransJobs;

public final class FullScreenLineUpdate implements kotlin.jvm.functions.Function2 {
   /**
    * Meanings depend on mode: callback is the text rect list in mode 0 and a BooleanRef in mode 1,
    * data is a line-to-model map or a model list, and langCode holds the lines-by-model map in
    * mode 0 but a language code in mode 1.
    */
   public final Object callback;
   public final Object data;
   public final Serializable langCode;
   /**
    * Set as the OCR type of every TransItem built, in both modes.
    */
   public final int ocrType;
   public final int mode;
   /**
    * Mode 0 uses it as the item's source language; mode 1 uses it only in the missing-record log
    * message.
    */
   public final String recordTag;

   /**
    * Mode 0 constructor; the lines-by-model map is stored in the langCode field, which works
    * because LinkedHashMap is Serializable.
    */
   public FullScreenLineUpdate(LinkedHashMap nodesById, LinkedHashMap linesByNode, int ocrType, String recordTag, List textRectList) {
      this.mode = 0;
      this.data = nodesById;
      this.langCode = linesByNode;
      this.ocrType = ocrType;
      this.recordTag = recordTag;
      this.callback = textRectList;
   }

   /**
    * Mode 1 constructor; progressHolder is read once per item and then cleared.
    */
   public FullScreenLineUpdate(String recordTag, ArrayList textRectList, int ocrType, String langCode, kotlin.jvm.internal.Ref.BooleanRef progressHolder) {
      this.mode = 1;
      this.recordTag = recordTag;
      this.data = textRectList;
      this.ocrType = ocrType;
      this.langCode = langCode;
      this.callback = progressHolder;
   }

   @Override
   public Object invoke(Object index, Object value) {
      int currentMode = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object callbackValue = this.callback;
      Serializable langValue = this.langCode;
      int type = this.ocrType;
      Object dataValue = this.data;
      // Any mode other than 0 takes the default branch.
      switch (currentMode) {
         case 0: {
            LinkedHashMap modelsById = (LinkedHashMap) dataValue;
            LinkedHashMap linesByNode = (LinkedHashMap) langValue;
            List textRectList = (List) callbackValue;
            ((Integer) index).getClass();
            SegmentRecord result = (SegmentRecord) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            int lineId = result.id;
            // modelsById is keyed by line id, and its value is the model that contains that line.
            if (modelsById.containsKey(lineId)) {
               TextRectModel model = (TextRectModel) modelsById.get(lineId);
               kotlin.jvm.internal.Intrinsics.checkNotNull(model);
               int id = model.getId();
               Object lines = linesByNode.get(id);
               kotlin.jvm.internal.Intrinsics.checkNotNull(lines);
               Iterator lineIterator = ((List) lines).iterator();
               int position = 0;
               // Linear search for the line's slot; position becomes -1 when the model's list has
               // no pair with this id.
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
                  Logger.log("A11yModeFullScreenTransManager", MessageBuilder.buildMessage(lineId, "line record is null, id:"));
                  return unit;
               }

               Object removeFrom = linesByNode.get(id);
               kotlin.jvm.internal.Intrinsics.checkNotNull(removeFrom);
               ((List) removeFrom).remove(position);
               Object addTo = linesByNode.get(id);
               kotlin.jvm.internal.Intrinsics.checkNotNull(addTo);
               String label = result.label;
               ((List) addTo).add(position, new kotlin.Pair(Integer.valueOf(lineId), label == null ? "" : label));
               Object updatedLines = linesByNode.get(id);
               kotlin.jvm.internal.Intrinsics.checkNotNull(updatedLines);
               Iterable updated = (Iterable) updatedLines;
               // An empty list skips the pending check and is joined straight away.
               if (!(updated instanceof Collection) || !((Collection) updated).isEmpty()) {
                  for (Object line : updated) {
                     // wait until every line of the model has its result
                     if (((kotlin.Pair) line).getSecond() == null) {
                        return unit;
                     }
                  }
               }

               Object joinedLines = linesByNode.get(id);
               kotlin.jvm.internal.Intrinsics.checkNotNull(joinedLines);
               // Newline join with no limit, each pair mapped through CallbackDispatcher(2).
               String text = kotlin.collections.CollectionsKt.joinToString((Iterable) joinedLines, "\n", "", "", -1, "...", new CallbackDispatcher(2));
               int modelId = model.getId();
               Integer ocr = type;
               SettingsDefaults.INSTANCE.getClass();
               String targetLang = (String) SettingsDefaults.targetLanguage.OooO0Oo();
               Size2 ocrOriginSize = model.getOcrOriginSize();
               kotlin.jvm.internal.Intrinsics.checkNotNull(ocrOriginSize);
               String lang = this.recordTag;
               // Gravity is fixed at -1 here, and the whole text rect list goes with every item.
               TransItem item = new TransItem(modelId, model, text, null, 0, 0, null, ocr, null, null, lang, targetLang, -1, ocrOriginSize, textRectList, null, false);
               TranslateJobManager.onItemTranslated(model.getId(), item);
               // Flags are sent only while a job record exists; the service instance and its
               // controller must then be non-null, or checkNotNull throws.
               if (TranslateJobManager.jobRecord != null) {
                  FloatingWindowService service = FloatingWindowService.instance;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                  FloatingWindowController controller = service.controller;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(controller);
                  TransJobRecord record = TranslateJobManager.jobRecord;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(record);
                  boolean bgBuildFinished = record.isBgBuildFinished();
                  TransJobRecord currentRecord = TranslateJobManager.jobRecord;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(currentRecord);
                  controller.sendTransFlags(bgBuildFinished, currentRecord.isTranslateFinished());
               }

               return unit;
            }

            // A line id that is not in the map is logged and ignored.
            Logger.log("A11yModeFullScreenTransManager", MessageBuilder.buildMessage(lineId, "linesToNode not contain id:"));
            return unit;
         }

         default: {
            ArrayList models = (ArrayList) dataValue;
            String lang = (String) langValue;
            kotlin.jvm.internal.Ref.BooleanRef progressHolder = (kotlin.jvm.internal.Ref.BooleanRef) callbackValue;
            // The index is forwarded as the item's position to TransJobs.addTransItem.
            int position = (Integer) index;
            SegmentRecord result = (SegmentRecord) value;
            TransJobRecord record = TransJobs.currentRecord;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            int lineId = result.id;
            // Without a current record the result is dropped and the job finished with false.
            if (TransJobs.currentRecord == null) {
               Logger.logError("PHTJ", ErrorMessageFormatter.concat("mCurrRecord is null:", this.recordTag));
               TransJobs.finishJob(false);
            } else {
               int size = models.size();
               int modelIndex = 0;
               TextRectModel model;
               // In this mode the segment id must equal a model id; the first match is used, and
               // NoSuchElementException is thrown when none matches.
               do {
                  if (modelIndex >= size) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }

                  Object candidate = models.get(modelIndex);
                  modelIndex++;
                  model = (TextRectModel) candidate;
               } while (model.getId() != lineId);

               int id = model.getId();
               String label = result.label;
               Integer ocr = type;
               SettingsDefaults.INSTANCE.getClass();
               OooOoOO targetLanguage = SettingsDefaults.targetLanguage;
               String targetLang = (String) targetLanguage.OooO0Oo();
               Size2 ocrOriginSize = model.getOcrOriginSize();
               kotlin.jvm.internal.Intrinsics.checkNotNull(ocrOriginSize);
               // The label becomes the item text as is, with no joining of lines.
               TransItem item = new TransItem(id, model, label, null, 0, 0, null, ocr, null, null, lang, targetLang, -1, ocrOriginSize, models, null, false);
               kotlin.jvm.internal.Intrinsics.checkNotNull(result.label);
               float avgLineHeight = model.getAvgLineHeight();
               String srcLang = TransJobs.srcLang;
               kotlin.jvm.internal.Intrinsics.checkNotNull(srcLang);
               Object target = targetLanguage.OooO0Oo();
               kotlin.jvm.internal.Intrinsics.checkNotNull(target);
               String targetCode = (String) target;
               int lineCount = model.getLineCount();
               String srcBase = LocalesManager.getBaseLanguage(srcLang);
               String targetBase = LocalesManager.getBaseLanguage(targetCode);
               // font size follows the line height, scaled by the language pair's factors
               float fontSize;
               // Same base language: font size is the average line height minus the density.
               // Different bases: height is divided by the source scale and multiplied by the
               // target scale, and missing scales default to 1. Example: height 40, source scale 2
               // on a single line becomes 2.4, so 40 / 2.4 = 16.67, times target scale 1.5 gives
               // 25 minus density.
               if (kotlin.jvm.internal.Intrinsics.areEqual(srcBase, targetBase)) {
                  fontSize = avgLineHeight - CommonManager.density;
               } else {
                  HashMap baseScales = LocaleConstants.baseScales;
                  float srcScale;
                  if (baseScales.containsKey(srcBase)) {
                     Object scale = baseScales.get(srcBase);
                     kotlin.jvm.internal.Intrinsics.checkNotNull(scale);
                     srcScale = ((Number) scale).floatValue();
                  } else {
                     srcScale = 1.0F;
                  }

                  // Single-line text with a source scale above 1 is scaled a further 1.2 times,
                  // which shrinks the derived base height.
                  if (lineCount == 1 && srcScale > 1.0F) {
                     srcScale *= 1.2F;
                  }

                  HashMap scaleFactors = LocaleConstants.scaleFactors;
                  Float targetScale;
                  if (scaleFactors.containsKey(targetBase)) {
                     targetScale = (Float) scaleFactors.get(targetBase);
                  } else {
                     targetScale = 1.0F;
                  }

                  float baseHeight = avgLineHeight / srcScale;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(targetScale);
                  fontSize = targetScale * baseHeight - CommonManager.density;
               }

               item.setFontSize(fontSize);
               // The holder's value is passed and then cleared, so only the first item added
               // through this instance can see it as true.
               TransJobs.addTransItem(model.getId(), item, position, progressHolder.element);
               progressHolder.element = false;
            }

            return unit;
         }
      }
   }
}
