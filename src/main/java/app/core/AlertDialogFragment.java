/*
 * Supplies the dialog shown by a DialogFragment. onCreateDialog returns a dialog preset in the
 * public field if there is one. Otherwise it builds an empty AlertDialog from the host activity,
 * caches it in both fields and turns off showing. Cancel events go to an optional listener.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment
    extends DialogFragment
{
  public Dialog dialog;
  
  public AlertDialog alertDialog;
  
  public DialogInterface.OnCancelListener cancelListener;
  
  public AlertDialogFragment() {}
  
  public AlertDialogFragment( int i ) {}
  
  @Override
  public final void onCancel( DialogInterface dialogInterface )
  {
    if( cancelListener != null )
      cancelListener.onCancel(dialogInterface);
  }
  
  // Without a preset dialog, an empty alert dialog is created once and not shown.
  @Override
  public final Dialog onCreateDialog( Bundle savedInstanceState )
  {
    if( dialog == null )
    {
      setShowsDialog(false);
      if( alertDialog == null )
      {
        Activity activity = getActivity();
        // Throws if the fragment has no activity, before the builder would use it.
        Intrinsics.checkNotNull(activity);
        alertDialog = new AlertDialog.Builder(activity).create();
      }
      dialog = alertDialog;
    }
    return dialog;
  }
}
