/*
 * Routes clicks by kind to six actions. These are hiding the note editor's chat layout, handling
 * selection taps on a chat message, submitting selected group members as admins, reporting an
 * unhide choice from the long-tap dialog, and going back from SetGochatIdActivity or
 * RalneDorActivity. The admin branch is the only multi-step one. It gathers member ids from the
 * view model's member source and takes the room's session id. It then asks the group repository
 * for a LiveData of the request and observes that with the selector activity as lifecycle owner,
 * passing each state to a SelectorRequestStateHandler.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity;
import gochat.thai.app.presentation.settings.contact.hidden_chats.RalneDorActivity;

import activity.observers.ChatMessageItem;
import app.chat.message3.ChatMessageViewHolder;
import app.clicks.MemberListAdapter;
import app.contacts.groupmember.GroupMembersViewModel;
import app.contacts.groupmember.SelectorRequestStateHandler;
import app.data.repository.LiveDataBuilderKt;
import model.ChatTabAction;
import kotlin.Unit;
import group.GroupAdminAddKt;
import group.GroupRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * kind 0 expects a CreateNoteActivity, 1 a ChatMessageViewHolder, 2 a GroupMemberSelectorActivity,
 * 3 a ChatTabLongTapDialog, 4 a SetGochatIdActivity and every other value a RalneDorActivity; a
 * mismatched target fails the cast when clicked.
 */
public final class VisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VisibilityClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                // 8 is View.GONE, so the chat layout is taken out of the layout, not just made
                // invisible.
                createNoteActivity.getBinding().chatLayout.setVisibility(8);
                return;
            case 1:
                ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) this.target;
                int i2 = ChatMessageViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(chatMessageViewHolder, "this$0");
                // Both checks must pass. Outside selection mode, or for an item that cannot be
                // selected, the tap does nothing.
                if (chatMessageViewHolder.isSelectionType() && chatMessageViewHolder.isSelectable()) {
                    Function1 function1 = chatMessageViewHolder.onTouchCallback;
                    if (function1 != null) {
                        // The touch callback fires before the item callback, even when no item is
                        // bound.
                        function1.invoke(Unit.INSTANCE);
                    }
                    ChatMessageItem chatMessageItem = chatMessageViewHolder.item;
                    if (chatMessageItem != null) {
                        Function1 function12 = chatMessageViewHolder.onItemClick;
                        if (function12 != null) {
                            function12.invoke(chatMessageItem);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GroupMemberSelectorActivity groupMemberSelectorActivity = (GroupMemberSelectorActivity) this.target;
                int i3 = GroupMemberSelectorActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(groupMemberSelectorActivity, "this$0");
                GroupMembersViewModel viewModel = groupMemberSelectorActivity.getViewModel();
                MemberListAdapter memberListAdapter = viewModel.memberSource;
                Iterable selectedMembers;
                ArrayList memberIds;
                if (memberListAdapter != null && (selectedMembers = memberListAdapter.members) != null) {
                    // The list is sized from the member collection when its size is known, falling
                    // back to 10. Each user is then mapped to its id in iteration order; for
                    // example, three selected users give a list of their three ids.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedMembers, 10));
                    for (User user : (Iterable<User>) selectedMembers) {
                        arrayList.add(user.getId());
                    }
                    // The ids are copied into a fresh list. With no member source or no members,
                    // the request goes out with an empty list.
                    memberIds = new ArrayList<>(arrayList);
                } else {
                    memberIds = new ArrayList<>();
                }
                Room room = viewModel.room;
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    // A missing room or session id becomes an empty string, and the request is
                    // still sent with it.
                    sessionId = "";
                }
                GroupRepository repository = viewModel.repository;
                repository.getClass();
                LiveData liveData = GroupAdminAddKt.addGroupAdmins(repository, sessionId, memberIds);
                SelectorRequestStateHandler selectorRequestStateHandler = new SelectorRequestStateHandler(groupMemberSelectorActivity);
                // Each click attaches a new observer to the LiveData returned by the call, so
                // repeated taps each watch their own request.
                liveData.observe(groupMemberSelectorActivity, new app.shortcuts.FunctionObserver(selectorRequestStateHandler));
                return;
            case 3:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) this.target;
                int i4 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                Function2 function22 = chatTabLongTapDialog.onOptionSelected;
                // Without a callback the click is ignored.
                if (function22 != null) {
                    function22.invoke(chatTabLongTapDialog, ChatTabAction.UNHIDE);
                    return;
                }
                return;
            case 4:
                SetGochatIdActivity setGochatIdActivity = (SetGochatIdActivity) this.target;
                int i5 = SetGochatIdActivity.initialValue;
                Intrinsics.checkNotNullParameter(setGochatIdActivity, "this$0");
                setGochatIdActivity.onBackPressed();
                return;
            default:
                RalneDorActivity ralneDorActivity = (RalneDorActivity) this.target;
                int i6 = RalneDorActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(ralneDorActivity, "this$0");
                ralneDorActivity.onBackPressed();
                return;
        }
    }
}
