package app.overlay2;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.DensityUtils;

/**
 * Focus handler; kind picks how target is cast, so target must match the kind given at
 * construction.
 */
public final class FocusListener implements View.OnFocusChangeListener {
   public final int kind;
   public final Object target;

   public FocusListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               // Case 0 expects a ResultItemHolder; another holder type fails the cast below.
               RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)target;
               // hide the keyboard once neither input of the item has focus
               if (!hasFocus && !((EditText)((ResultItemHolder)holder).item.editText).hasFocus()) {
                  // The screen width read has no effect on hiding the keyboard.
                  int screenWidth = DensityUtils.screenWidth;
                  DensityUtils.hideKeyboard(view);
               }
               return;
            }
         case 1:
            {
               o00oOooO.OooO0OO_2 delegate = (o00oOooO.OooO0OO_2)target;
               delegate.OooOo00(delegate.OooOo0());
               return;
            }
         default:
            {
               o00oOooO.OooO0oo_2 delegate = (o00oOooO.OooO0oo_2)target;
               delegate.OooOO0o = hasFocus;
               delegate.OooOOo0();
               // On focus loss the delegate also gets false and its OooOOO0 flag is cleared after
               // the refresh.
               if (!hasFocus) {
                  delegate.OooOo00(false);
                  delegate.OooOOO0 = false;
               }
               return;
            }
      }
   }
}
