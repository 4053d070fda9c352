/*
 * Routes a click to one of five handlers by action code, casting the shared target to the type
 * each branch expects. Action 0 launches the group settings screen through the activity's result
 * launcher so a result can come back. Action 1 reloads notes, action 2 reports DELETE to a contact
 * dialog's callback, and action 3 opens the optional-info screen. The default builds a two-button
 * alert from localized strings, wires both buttons, and shows it as non-cancelable.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.me.general_account.GeneralAccountActivity;
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity;

import java.util.Locale;

import model.ContactAction;
import app.galtetix.DialogDismissHandler;
import app.galtetix.GalteTixDialogHandler;
import app.callback.ImageUtils;

public final class GroupSettingsClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Cast per branch without a type check; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public GroupSettingsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Actions outside 0 to 4 go to the default branch, which expects a GalteTixActivity as
        // target.
        switch (action) {
            case 0:
            {
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                int DEFAULT_FLAG = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                Room current = chatProfileActivity.getViewModel().room;
                // An empty Room stands in for a missing one, so the settings screen always
                // receives the extra.
                Room room = current == null
                        ? new Room() : current;
                // Launching through the activity's registered launcher routes the settings
                // screen's result to that launcher's callback, unlike startActivity.
                androidx.activity.result.ActivityResultLauncher req = chatProfileActivity.primaryLauncher;
                // Throws if the launcher is null before any intent is built.
                Intrinsics.checkNotNullParameter(req, "req");
                Intent intent = new Intent(chatProfileActivity, GroupSettingsActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                req.launch(intent);
            }
            break;
            case 1:
            {
                NoteListFragment noteListFragment = (NoteListFragment) target;
                int DEFAULT_ZERO = NoteListFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(noteListFragment, "this$0");
                // Asks the note view model to load the notes again.
                noteListFragment.getNoteViewModel().loadNotes();
            }
            break;
            case 2:
            {
                ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) target;
                int DEFAULT_VALUE = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactLongTabDialog, "this$0");
                kotlin.jvm.functions.Function2 function2 = contactLongTabDialog.callback;
                if (function2 != null) {
                    // Passes the dialog with ContactAction2.DELETE; with no callback the click
                    // does nothing.
                    function2.invoke(contactLongTabDialog, app.model.ContactAction2.DELETE);
                }
            }
            break;
            case 3:
            {
                BaseActivity generalAccountActivity = (GeneralAccountActivity) target;
                int FLAG_NONE = GeneralAccountActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(generalAccountActivity, "this$0");
                // The optional-info screen is started with no extras.
                generalAccountActivity.startActivity(new Intent(generalAccountActivity, OptionalActivity.class));
            }
            break;
            default:
            {
                GalteTixActivity galteTixActivity = (GalteTixActivity) target;
                int DEFAULT_VALUE = GalteTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(galteTixActivity, "this$0");
                int defaultFlags = DialogAlertMessage.DEFAULT_FLAGS;
                // Each text is looked up by a tag resource and a default resource.
                String string = galteTixActivity.getStringProvider().getString(R.string.tag_passcode_setting_005, R.string.def_passcode_setting_005);
                String string2 = galteTixActivity.getStringProvider().getString(R.string.tag_passcode_setting_016, R.string.def_passcode_setting_016);
                String string3 = galteTixActivity.getStringProvider().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so for
                // example a Turkish locale does not change how "i" is capitalized.
                Locale locale = Locale.ROOT;
                String upperCase = string3.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String upperCase2 = galteTixActivity.getStringProvider().getString(R.string.tag_general_dialog_040, R.string.def_general_dialog_040)
                        .toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    // The color is resolved to an int through ContextCompat before the dialog is
                    // created.
                    DialogAlertMessage ColorProvider1 = DialogAlertMessage.Companion.createFull(string, string2, upperCase, false, upperCase2,
                        androidx.core.content.ContextCompat.getColor(galteTixActivity, R.color.red), false, "");
                // Both button handlers are set before the dialog is shown. The left button only
                // dismisses it; the right one hands off to GalteTixDialogHandler for this
                // activity.
                ColorProvider1.onLeftClick = new DialogDismissHandler(ColorProvider1);
                ColorProvider1.onRightClick = new GalteTixDialogHandler(galteTixActivity);
                FragmentManager supportFragmentManager = galteTixActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The activity's support fragment manager hosts the alert.
                ColorProvider1.showAlert(supportFragmentManager);
                // Cancelable is turned off right after showAlert, so only the two buttons close
                // the alert.
                ColorProvider1.setCancelable(false);
            }
        }
    }
}
