/*
 * Routes a click to one of six handlers, chosen by the action code fixed at construction. Each
 * branch casts the shared target to the screen type it expects, so a mismatched action and target
 * pair fails with ClassCastException only when clicked. Action 0 toggles favorite status for a
 * contact or a group room, depending on the room's session type. Action 4 reads the option form
 * and posts either an edit or a new entry to the view model. Actions 1 and the default each launch
 * a coroutine in the screen's ViewModel scope; actions 2 and 3 forward the click to callbacks held
 * by the target.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.chatroom.actions.BlockUserCoroutine;

import app.databinding.ViewNamesKt;

import gochat.thai.app.data.entity.OptionList;
import gochat.thai.app.data.entity.realm.Options;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity;

import model.ContactAction;
import app.model.ContactAction2;
import model.NoteOptionAction;
import model.SessionType;
import app.optional.edit.OptionalAddViewModel;
import group.GroupRepository;
import signinoption.callbacks.CancelSignInCoroutine;
import signinoption.callbacks.SignInOptionViewModel;

public final class ChatFavoriteClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Its runtime type must match the action; onClick casts it without a type check. The listener
     * keeps a strong reference to it for as long as the view holds the listener.
     */
    public final Object target;

    /**
     * Nothing is validated here; a wrong target type only shows up as a cast failure on the first
     * click.
     */
    public ChatFavoriteClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Used as the session id when a group room has none.
        String empty = "";
        // Stays null when the view model has no room, which leads to the -1 index below.
        SessionType type = null;
        // Never reassigned, so a missing current option list yields a null option code in action
        // 4.
        String noOptionCode = null;
        switch (action) {
            case 0:
            {
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                int DEFAULT_VALUE = ChatProfileSettingActivity.DEFAULT_VALUE;
                // Fails fast with an exception if the target is null, before any view model
                // access.
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");

                Room createRoom = chatProfileSettingActivity.getViewModel().room;
                if (createRoom != null) {
                    type = createRoom.getSessionType();
                }
                // -1 when the room or its session type is unknown
                int selectedIndex = type == null ? -1 : type.ordinal() + 1;
                // A session type with ordinal 0 gives index 1 and takes the contact branch;
                // ordinal 1 gives index 2 and takes the group branch. Any other type, or -1 for an
                // unknown room, does nothing.
                if (selectedIndex == 1) {
                    User user = chatProfileSettingActivity.getViewModel().user;
                    if (user != null) {
                        // Posts the opposite of the current state: a favorited user gets
                        // UN_FAVORITE, any other user gets FAVORITE.
                        if (user.isFavorite()) {
                            chatProfileSettingActivity.getViewModel().postUserAction(user.getId(), ContactAction.UN_FAVORITE);
                        } else {
                            chatProfileSettingActivity.getViewModel().postUserAction(user.getId(), ContactAction.FAVORITE);
                        }
                    }
                } else if (selectedIndex == 2) {
                    Room createRoom2 = chatProfileSettingActivity.getViewModel().room;
                    // Reads the room a second time and throws if it is now null, rather than
                    // passing null to the repository.
                    Intrinsics.checkNotNull(createRoom2);
                    ChatProfileViewModel viewModel = chatProfileSettingActivity.getViewModel();
                    Boolean favorite = createRoom2.isFavorite();
                    // A null favorite flag counts as false, so the requested state becomes true.
                    boolean newFavorite = !(favorite != null ? favorite.booleanValue() : false);
                    String sessionId = createRoom2.getSessionId();
                    String roomSessionId = sessionId != null ? sessionId : empty;
                    // The repository is asked for the new favorite state; the returned LiveData
                    // carries the outcome back to the activity.
                    LiveData data = GroupRepository.observeSession(viewModel.groupRepo, roomSessionId, newFavorite);
                    ChatProfileSettingRoomObserver mediaDetail = new ChatProfileSettingRoomObserver(chatProfileSettingActivity);
                    // The activity is the lifecycle owner, so delivery stops when it is destroyed.
                    // Each click registers another observer on a fresh LiveData.
                    data.observe(chatProfileSettingActivity, new ChatProfileSettingActivity.FunctionObserver(mediaDetail));
                }
            }
            break;
            case 1:
            {
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) target;
                int DEFAULT_ZERO_CODE = ChatRoomFragment.DEFAULT_ZERO_CODE;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                ChatRoomViewModel viewModel = chatRoomFragment.getViewModel();
                // The coroutine runs in viewModelScope and is cancelled when the ViewModel is
                // cleared.
                CoroutineLaunches.launchIn(ViewModelKt.getViewModelScope(viewModel), new BlockUserCoroutine(viewModel));
            }
            break;
            case 2:
            {
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                int CHAT_TOOL_FLAG = ChatToolLayout.CHAT_TOOL_FLAG;
                Intrinsics.checkNotNullParameter(chatToolLayout, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = chatToolLayout.onMoreClick;
                // With no callback set, the click is ignored.
                if (function0 != null) {
                    function0.invoke();
                }
            }
            break;
            case 3:
            {
                NoteOptionsMenuDialog noteOptionsMenuDialog = (NoteOptionsMenuDialog) target;
                int DEFAULT_VALUE = NoteOptionsMenuDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(noteOptionsMenuDialog, "this$0");
                kotlin.jvm.functions.Function2 function2 = noteOptionsMenuDialog.onOptionSelected;
                if (function2 != null) {
                    // The dialog itself is passed with EDIT, letting the callback tell which
                    // dialog reported the choice.
                    function2.invoke(noteOptionsMenuDialog, model.NoteOption.EDIT);
                }
            }
            break;
            case 4:
            {
                OptionalAddActivity optionalAddActivity = (OptionalAddActivity) target;
                int DEFAULT_MODE = OptionalAddActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(optionalAddActivity, "this$0");
                // Comparing with TRUE treats a null editMode as add mode.
                if (Intrinsics.areEqual(optionalAddActivity.editMode, Boolean.TRUE)) {
                    OptionalAddViewModel viewModel = optionalAddActivity.getViewModel();
                    Options current = optionalAddActivity.options;
                    // String.valueOf turns a missing option id into the text "null" rather than an
                    // empty string.
                    String optionId = String.valueOf(current != null ? current.getOptionId() : null);
                    // getText may be null; String.valueOf then yields "null".
                    String optionName = String.valueOf(ViewNamesKt.getEdtOptionalName(optionalAddActivity.getBinding()).getText());
                    OptionList list = optionalAddActivity.getViewModel().getCurrentOption();
                    String optionCode = list != null ? list.getOptionCode() : noOptionCode;
                    String optionInfo = String.valueOf(ViewNamesKt.getEdtOptional2(optionalAddActivity.getBinding()).getText());
                    Options options = new Options(optionId, optionName, optionCode, optionInfo);
                    // Edits go to updateOption, keeping the existing option id; new entries go to
                    // addOption below.
                    viewModel.updateOption.setValue(options);
                } else {
                    OptionalAddViewModel viewModel = optionalAddActivity.getViewModel();
                    String optionName = String.valueOf(ViewNamesKt.getEdtOptionalName(optionalAddActivity.getBinding()).getText());
                    OptionList list = optionalAddActivity.getViewModel().getCurrentOption();
                    String optionCode = list != null ? list.getOptionCode() : noOptionCode;
                    String optionInfo = String.valueOf(ViewNamesKt.getEdtOptional2(optionalAddActivity.getBinding()).getText());
                    // A new option carries an empty id.
                    Options options = new Options("", optionName, optionCode, optionInfo);
                    viewModel.addOption.setValue(options);
                }
            }
            break;
            default:
            {
                SignInOptionVerifyActivity signInOptionVerifyActivity = (SignInOptionVerifyActivity) target;
                int initialFocusIndex = SignInOptionVerifyActivity.initialFocusIndex;
                Intrinsics.checkNotNullParameter(signInOptionVerifyActivity, "this$0");
                SignInOptionViewModel viewModel = signInOptionVerifyActivity.getViewModel();
                // Same launch pattern as action 1, with a coroutine that cancels the sign-in step.
                CoroutineLaunches.launchIn(ViewModelKt.getViewModelScope(viewModel), new CancelSignInCoroutine(viewModel));
            }
        }
    }
}
