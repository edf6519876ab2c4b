package app.overlay2;

import android.graphics.Bitmap;
import android.graphics.Point;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.ocr.OcrResultModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import a11y.cyrerel.TranslateJobManager;
import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.function.TripleCallback;
import app.language.LanguageResolver;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import app.render.ImageRenderer;
import app.calsato.TransResultViewer;
import app.task4.FloatingWindowController;
import textlayout.TextShowConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 2, 3 and the default kind of TranslateCallback.invoke, as they stood there: they show a
 * translation through APIs of another version (a static TransResultViewer.showResult,
 * ImageRenderer.render with a service and a bitmap, TranslateJobManager.showResult) that the tree
 * does not have. Nothing creates a TranslateCallback with these kinds, so this file is kept out of
 * the build (build-excludes.txt, README).
 */
final class TranslateCallbackOtherVersion {
   /**
    * first to third are the values each kind captured, value is the delivered result and failure
    * its error. Their types differ by kind, and a wrong type throws ClassCastException.
    */
   static Object invoke(int kind, Object first, Object second, Object third, Object value, Object failure) {
      // Kinds 0, 1 and any unknown kind also take the default branch.
      switch (kind) {
         case 2:
            {
               FloatingWindowService service = (FloatingWindowService)first;
               String requestId = (String)second;
               List list = (List)third;
               Pair result = (Pair)value;
               Throwable error = (Throwable)failure;
               String language = (String)result.getFirst();
               // A missing detected language falls back to "en"; failure is ignored, and a null
               // pair would throw.
               TransResultViewer.showResult(service, requestId, language == null ? "en" : language, list);
               break;
            }
         case 3:
            {
               FloatingWindowService service = (FloatingWindowService)first;
               List list = (List)third;
               // In kind 3 the second argument is the bitmap, not a request id as in kind 2.
               Bitmap bitmap = (Bitmap)second;
               Pair result = (Pair)value;
               Throwable error = (Throwable)failure;
               String language = (String)result.getFirst();
               ImageRenderer.render(service, language == null ? "en" : language, list, bitmap);
               break;
            }
         default:
            {
               // The default kind does not read first; third is the job manager.
               TranslateJobManager jobManager = (TranslateJobManager)third;
               String requestId = (String)second;
               TransItem item = (TransItem)value;
               Throwable error = (Throwable)failure;
               // The item is shown with font scale 1.0 and a default config anchored at point (0,
               // 0).
               TextShowConfig config = new TextShowConfig(null, null, null, null, false, null, new Point(0, 0));
               item.setFontSize(1.0F);
               item.setTextShowConfig(config);
               jobManager.showResult(requestId, item, null);
               break;
            }
      }
      // Every kind returns Unit, whatever the display call did.
      return Unit.INSTANCE;
   }
}
