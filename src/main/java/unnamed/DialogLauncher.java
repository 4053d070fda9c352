package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.storage.UiText2;

import gochat.thai.app.presentation.dialog.DialogAlertMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogLauncher {

   /**
    * Shows the stored UI text for the tag/default resource pair in an alert with one confirm
    * button. A tap on it closes the alert, then hands the alert to callback when one is given.
    */
   public static void showPickerDialog(final int first, final int second, final FragmentManager manager, final Function1 callback) {
      // first and second both go to getString to build the dialog text.
      String text = UiText2.UiTextProvider.INSTANCE.getInstance().getString(first, second);
      DialogAlertMessage dialog = DialogAlertMessage.DialogAlertMessageFactory.INSTANCE.createWithTitle(text);
      dialog.onLeftClick = ((DialogFragment fragment) -> {
         fragment.dismiss();
         if (callback != null) {
            callback.invoke(fragment);
         }
         return Unit.INSTANCE;
      });
      dialog.showAlert(manager);
   }

   /** The same alert as showPickerDialog; callers use this name for the general dialogs. */
   public static void show(final int first, final int second, final FragmentManager manager, final Function1 callback) {
      showPickerDialog(first, second, manager, callback);
   }

   /** The same alert as showPickerDialog. */
   public static void showGeneralDialog(final int first, final int second, final FragmentManager manager, final Function1 callback) {
      showPickerDialog(first, second, manager, callback);
   }

   /** The same alert as showPickerDialog, used for prompt errors. */
   public static void showDialogPromptError(final int first, final int second, final FragmentManager manager, final Function1 callback) {
      showPickerDialog(first, second, manager, callback);
   }
}
