/*
 * Routes callbacks to a target object whose type depends on an integer id chosen at construction.
 * accept casts the target according to the id and forwards the value. returnCroppedPhoto and
 * saveTransItem treat the target as the crop screen and the result screen. The crop step passes
 * the cropped photo's URI to the result screen by intent, and the save step inserts or updates the
 * result screen's translation item in the app database before signalling the emitter. Each id must
 * be paired with a target of the matching type, because every path casts without checking.
 */
package app.translate2;

import android.content.Intent;
import android.net.Uri;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;

import java.util.List;

import app.customerservice.ConversationResponseHandler;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import app.dialog.DialogHelper;
import app.calsato.BatchTransStateHandler;
import app.calsato.CalsaToCompareCallback;
import app.calsato.CalsaToExportDialog;
import app.calsato.CalsaToResultCallback;
import app.calsato.CalsaToTextCompareCallback;
import app.calsato.SaveImageRunnable;

import consumers.CallbackAware;
import functions.ResultCallback;
import emitters.EmitterSubscriber;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.ActionListener;
import app.rx.Schedulers;
import app.callback.ResultCallbackWrapper;

public final class MultiTaskCallback implements CallbackAware, ActionListener, EmitterSubscriber {
   /**
    * Fixed at construction; it alone decides which cast accept applies to the target.
    */
   public final int id;
   /**
    * Its runtime type must match how it is used: a crop activity for returnCroppedPhoto, a result
    * activity for saveTransItem, or the type named in accept's case for this id.
    */
   public final Object target;

   public MultiTaskCallback(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public void returnCroppedPhoto() {
      CalsaToCropActivity activity = (CalsaToCropActivity)this.target;
      // -1 is Activity.RESULT_OK, reported to whatever started this activity before it finishes.
      activity.setResult(-1);
      Uri photoUri = activity.getOutputUri();
      // Throws a NullPointerException if the activity produced no output URI, so the result screen
      // is never started without a photo.
      Intrinsics.checkNotNull(photoUri);
      Intent intent = new Intent(activity, CalsaToResultActivity.class);
      intent.putExtra("PHOTO_URI", photoUri);
      activity.startActivity(intent);
      activity.hasLoaded = false;
      activity.finish();
   }

   @Override
   public void saveTransItem(ResultCallbackWrapper emitter) {
      CalsaToResultActivity activity = (CalsaToResultActivity)this.target;
      CalsaToItem transItem = activity.transItem;
      Intrinsics.checkNotNull(transItem);
      // A null id means the item has not been stored yet, so it is inserted and its generated row
      // id written back; otherwise the existing row is updated.
      if (transItem.getId() == null) {
         AppDatabase database = AppDatabase.getInstance();
         CalsaToItemDao dao;
         List<Long> ids;
         // If the database or DAO is unavailable, ids stays null and the item keeps its null id,
         // so a later save will try to insert again.
         if (database != null && (dao = database.calsaToItemDao()) != null) {
            CalsaToItem[] items = new CalsaToItem[1];
            Intrinsics.checkNotNull(items[0] = activity.transItem);
            ids = ((CalsaToItemDaoImpl)dao).insert(items);
         } else {
            ids = null;
         }

         if (ids != null) {
            CalsaToItem current = activity.transItem;
            Intrinsics.checkNotNull(current);
            // The item was inserted alone, so the first returned id is taken as its key.
            current.setId(ids.get(0));
         }
      } else {
         AppDatabase database = AppDatabase.getInstance();
         if (database != null) {
            CalsaToItemDao dao = database.calsaToItemDao();
            if (dao != null) {
               CalsaToItem[] items = new CalsaToItem[1];
               Intrinsics.checkNotNull(items[0] = activity.transItem);
               ((CalsaToItemDaoImpl)dao).update(items);
            }
         }
      }

      // The emitter receives TRUE and completes even when no database was available and nothing
      // was written.
      emitter.onNext(Boolean.TRUE);
      emitter.onComplete();
   }

   @Override
   public void accept(Object value) {
      // Most cases only forward the value to the target's invoke; they differ in the type the
      // target is cast to, which must match what the constructor received.
      switch (this.id) {
         case 0:
            ((Function1)this.target).invoke(value);
            return;
         case 1:
            ((Function1)this.target).invoke(value);
            return;
         case 2:
            ((Function1)this.target).invoke(value);
            return;
         case 3:
            ((Function1)this.target).invoke(value);
            return;
         case 4:
            ((Function1)this.target).invoke(value);
            return;
         case 5:
            ((Function1)this.target).invoke(value);
            return;
         case 6:
            ((Function1)this.target).invoke(value);
            return;
         case 7:
            ((Function1)this.target).invoke(value);
            return;
         case 8:
            ((Function1)this.target).invoke(value);
            return;
         case 9:
            ((BatchTransStateHandler)this.target).invoke(value);
            return;
         case 10:
            ((BatchTransStateHandler)this.target).invoke(value);
            return;
         case 11:
            ((BatchTransStateHandler)this.target).invoke(value);
            return;
         case 13:
            // Id 13 treats the value as a Boolean: on true it shows a loading dialog with an empty
            // message and saves images on the background scheduler, on false it does nothing, and
            // a null value fails when unboxed.
            CalsaToExportDialog dialog = (CalsaToExportDialog)this.target;
            if ((Boolean)value) {
               DialogHelper.showLoadingDialog(dialog.requireActivity(), "");
               Schedulers.background.execute(new SaveImageRunnable(dialog, 0));
            }

            return;
         case 14:
            ((Function1)this.target).invoke(value);
            return;
         case 15:
            ((Function1)this.target).invoke(value);
            return;
         case 16:
            ((CalsaToCompareCallback)this.target).invoke(value);
            return;
         case 17:
            ((CalsaToCompareCallback)this.target).invoke(value);
            return;
         case 18:
            ((Function1)this.target).invoke(value);
            return;
         case 19:
            ((CalsaToResultCallback)this.target).invoke(value);
            return;
         case 20:
            ((Function1)this.target).invoke(value);
            return;
         case 21:
            ((Function1)this.target).invoke(value);
            return;
         case 23:
            ((ResultCallback)this.target).invoke(value);
            return;
         case 24:
            ((ResultCallback)this.target).invoke(value);
            return;
         case 25:
            ((Function1)this.target).invoke(value);
            return;
         case 26:
            ((Function1)this.target).invoke(value);
            return;
         case 27:
            ((CalsaToTextCompareCallback)this.target).invoke(value);
            return;
         case 28:
            ((CalsaToTextCompareCallback)this.target).invoke(value);
            return;
         // Every id without its own case, including 12, 22, negatives and anything above 28, is
         // cast to ConversationResponseHandler.
         default:
            ((ConversationResponseHandler)this.target).invoke(value);
      }
   }
}
