/*
 * Dispatches a click to one of four screens, picked by the constructor's int, with an untyped
 * target that must match. Type 0 toggles a contact's selection in a SelectableContactViewHolder.
 * Type 1 sends a group invitation for the members of the view model's friend adapter and observes
 * the result. Type 2 opens the country code picker from the phone field's context. Any other value
 * dismisses a DialogVerification. A target of the wrong class throws a ClassCastException when the
 * view is clicked.
 */
package app.contacts2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.data.repository.LiveDataBuilderKt;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.MemberListAdapter;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import gochat.thai.app.data.entity.realm.MobileContact;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity;
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout;
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification;

import group.GroupInvitationRequest;
import group.GroupInvitationUpdate;
import group.GroupRepository;


import groupinvitation.ActionStateHandler;
import groupinvitation.GroupInvitationViewModel;

import java.util.ArrayList;

public final class ContactActionClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;

        public ContactActionClickListener(int type, Object target) {
            this.type = type;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            int type = this.type;
            Object target = this.target;
            // The type selects which screen's click action the target belongs to
            switch (type) {
                case 0:
                    {
                        SelectableContactsAdapter.SelectableContactViewHolder holder = (SelectableContactsAdapter.SelectableContactViewHolder) target;
                        Intrinsics.checkNotNullParameter(holder, "this$0");
                        MobileContact contact = holder.contact;
                        // A holder with no bound contact ignores the click.
                        if (contact != null) {
                            // The selection flips in place on the contact object, so the icon and
                            // the callback below both see the new state.
                            contact.setSelected(!contact.isSelected());
                            // Selected / unselected icon
                            int i = contact.isSelected() ? 2131231156 : 2131231160;
                            holder.getBinding().avatarView.setImageResource(i);
                            // The row callback runs after the icon change, so it reads the updated
                            // selection; the callback is optional.
                            Function0<Unit> onSelectionChanged = holder.getOnRowClick();
                            if (onSelectionChanged != null) {
                                onSelectionChanged.invoke();
                            }
                        }
                        return;
                    }
                case 1:
                    {
                        GroupInvitationActivity activity = (GroupInvitationActivity) target;
                        int defaultIndex = GroupInvitationActivity.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        GroupInvitationViewModel viewModel = activity.getViewModel();
                        MemberListAdapter groupInfo = viewModel.getFriendAdapter();
                        Iterable members;
                        ArrayList list;
                        // Members are mapped to their ids; a missing adapter or member list sends
                        // an empty list instead of failing.
                        if (groupInfo != null && (members = groupInfo.members) != null) {
                            // collectionSizeOrDefault presizes the list to the member count, or to
                            // 10 when members is not a Collection.
                            ArrayList memberIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                            for (User user : (Iterable<User>) members) {
                                memberIds.add(user.getId());
                            }
                            // The ids are copied into a fresh ArrayList, which is what the request
                            // receives.
                            list = new ArrayList<>(memberIds);
                        } else {
                            list = new ArrayList<>();
                        }
                        Room room = viewModel.room;
                        String sessionId;
                        if (room != null) {
                            sessionId = room.getSessionId();
                        } else {
                            sessionId = null;
                        }
                        // If there is no room, or the room has no session id, an empty string is
                        // sent as the session id.
                        String roomSessionId = sessionId == null ? "" : sessionId;
                        GroupRepository repository = viewModel.getGroupRepo();
                        // Builds the LiveData from a request object that carries the session id
                        // and member ids, plus an update object; both share one repository
                        // instance.
                        LiveData data = LiveDataBuilderKt.liveData(
                                new GroupInvitationRequest(repository, roomSessionId, list),
                                new GroupInvitationUpdate(repository), null, null, null);
                        ActionStateHandler handler = new ActionStateHandler(activity);
                        // Observing with the activity as lifecycle owner ties delivery of each
                        // state to ActionStateHandler to the activity's lifecycle. A new observer
                        // is attached on every click.
                        data.observe(activity, new GroupInvitationActivity.LiveDataObserver(handler));
                        return;
                    }
                case 2:
                    {
                        Context context = (Context) target;
                        int stableFlag = PhoneNumberEditTextWhiteLayout.STABLE_FLAG;
                        Intrinsics.checkNotNullParameter(context, "$context");
                        int codeStableFlag = CountryMobileCodeActivity.STABLE_FLAG;
                        // The context is cast to Activity, so this branch needs the phone field to
                        // live in an Activity; any other context throws.
                        Activity activity = (Activity) context;
                        // The picker's result comes back to that activity's onActivityResult under
                        // request code 43.
                        activity.startActivityForResult(new Intent(activity, CountryMobileCodeActivity.class), 43);
                        return;
                    }
                default:
                    {
                        DialogVerification verification = (DialogVerification) target;
                        int stableFlag = DialogVerification.STABLE_FLAG;
                        Intrinsics.checkNotNullParameter(verification, "this$0");
                        // Closes the dialog through its own dismissDialog.
                        verification.dismissDialog();
                        return;
                    }
            }
        }
    }
