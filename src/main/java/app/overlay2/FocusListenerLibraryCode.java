package app.overlay2;

/**
 * Kinds 1 and 2 of FocusListener.onFocusChange, as they stood there: decompiled lambdas of
 * Material's text-field end-icon delegates (clear-text and dropdown) that the decompiler merged into
 * that class. Nothing in the tree creates a FocusListener with these kinds, and they need the
 * library's internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class FocusListenerLibraryCode {
   static void onFocusChange(Object target, int kind, boolean hasFocus) {
      // Any kind other than 1 takes the default branch, 2 included.
      switch (kind) {
         case 1:
            {
               o00oOooO.OooO0OO_2 delegate = (o00oOooO.OooO0OO_2)target;
               // The delegate is handed the value it currently reports.
               delegate.OooOo00(delegate.OooOo0());
               return;
            }
         default:
            {
               o00oOooO.OooO0oo_2 delegate = (o00oOooO.OooO0oo_2)target;
               // The focus state is stored before the refresh call that follows.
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
