/*
 * Dispatches a click by type number to actions on the cast target, the largest being a favorite
 * toggle on a chat profile. That toggle reads the room's session type. For the first SessionType
 * constant it flips the user's favorite flag through the view model. For the second it asks the
 * group repository to set the group's flag to its opposite and observes the result. For any other
 * constant, or a missing room, it does nothing. The remaining cases clear the phone field, send
 * GROUP_CHAT through a dialog callback, or go back from the clear-data screen.
 */
package app.ui.click;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

import app.model.ContactAction2;
import model.ContactAction;
import model.SessionType;

import group.GroupRepository;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.settings.privacy.secure_space.clear.ClearDataGalteTixActivity;

import app.databinding.PhoneLoginBinding;

public final class FavoriteClickListener implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int type;
    public final Object target;

    public FavoriteClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                Room room = chatProfileActivity.getViewModel().room;
                SessionType sessionType = room != null ? room.getSessionType() : null;
                if (sessionType != null) {
                    // Adding 1 to the ordinal maps the first constant to case 1 and the second to
                    // case 2; later constants fall to default and return.
                    switch (sessionType.ordinal() + 1) {
                        case 1:
                            User user = chatProfileActivity.getViewModel().user;
                            if (user != null) {
                                // The action sent is the opposite of the current flag: a favorite
                                // user gets UN_FAVORITE and any other gets FAVORITE; with no user
                                // loaded nothing is sent.
                                if (user.isFavorite()) {
                                    chatProfileActivity.getViewModel().postUserAction(user.getId(), ContactAction.UN_FAVORITE);
                                    return;
                                } else {
                                    chatProfileActivity.getViewModel().postUserAction(user.getId(), ContactAction.FAVORITE);
                                    return;
                                }
                            }
                            return;
                        case 2:
                            Room groupRoom = chatProfileActivity.getViewModel().room;
                            ChatProfileViewModel viewModel = chatProfileActivity.getViewModel();
                            Boolean isFavorite = groupRoom.isFavorite();
                            // A null flag counts as not favorite, so the request sets favorite to
                            // true; a true flag sends false.
                            boolean favorite = !(isFavorite != null ? isFavorite.booleanValue() : false);
                            String sessionId = groupRoom.getSessionId();
                            // A null session id is sent as an empty string rather than null.
                            LiveData data = GroupRepository.observeSession(viewModel.groupRepo, sessionId == null ? "" : sessionId, favorite);
                            ChatProfileRoomObserver resultHandler = new ChatProfileRoomObserver(chatProfileActivity);
                            data.observe(chatProfileActivity, new ChatProfileActivity.FunctionObserver(resultHandler));
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                BaseActivity activity = (ContactIdOrMobileSearchActivity) target;
                Editable text = ((PhoneLoginBinding) activity.getBinding()).editTextPhone.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            case 2:
                ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) target;
                Function2 callback = contactLongTabDialog.callback;
                if (callback != null) {
                    callback.invoke(contactLongTabDialog, ContactAction2.GROUP_CHAT);
                }
                return;
            default:
                ((ClearDataGalteTixActivity) ((BaseActivity) target)).onBackPressed();
                return;
        }
    }
}
