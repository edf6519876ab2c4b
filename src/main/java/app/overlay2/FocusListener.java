package app.overlay2;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.DensityUtils;

/**
 * Focus handler; kind picks how target is cast, so target must match the kind given at
 * construction. Kind 0 is the app's own; the library kinds stand in FocusListenerLibraryCode.java.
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
               // hide the keyboard once the item's input (the origin text, seventhSlot) has lost focus
               if (!hasFocus && !((EditText)((ResultItemHolder)holder).item.seventhSlot).hasFocus()) {
                  // The screen width read has no effect on hiding the keyboard.
                  int screenWidth = DensityUtils.screenWidth;
                  DensityUtils.hideKeyboard(view);
               }
               return;
            }
         default:
            // Kinds 1 and 2 were decompiled library lambdas (Material's text-field end-icon
            // delegates); nothing in the tree creates them, and they stand in
            // FocusListenerLibraryCode.java, out of the build.
            return;
      }
   }
}
