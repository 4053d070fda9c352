/*
 * One click listener type shared by several screens: the id given at construction picks the
 * action, and target is cast to the matching type on each click. Ids 0 to 3 cover the terms
 * screen's back action, a selected-member row, an official-chat menu layout and an album header.
 * Every other id treats target as a UserProfileActivity and shows its menu. A target of the wrong
 * type for its id fails with ClassCastException only when the view is clicked.
 */
package app.terms;

import android.view.View;
import android.widget.FrameLayout;

import app.selectalbum.AlbumViewHolder;

import kotlin.Unit;

import app.databinding.ProfileBindingBase;

import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import app.clicks.SelectedMembersAdapter;

/**
 * Click listener that dispatches on {@code id} to the action for {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
    public ClickHandler(int id, Object target) {
        super();
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
            switch(this.id){
                case 0: {
                    BaseActivity activity = (TermsAndPrivacyActivity) this.target;
                    activity.onBackPressed();
                    break;
                }
                case 1: {
                    SelectedMembersAdapter.SelectedMemberViewHolder holder = (SelectedMembersAdapter.SelectedMemberViewHolder) this.target;
                    // getBindingAdapterPosition is negative (RecyclerView.NO_POSITION) when the
                    // holder is no longer bound, so the click is dropped in that case.
                    if (holder.getBindingAdapterPosition() >= 0) {
                        kotlin.jvm.functions.Function1 onItemClick = holder.getOnClick();
                        if (onItemClick != null) {
                            onItemClick.invoke(holder.getBindingAdapterPosition());
                        }
                    }
                    break;
                }
                case 2: {
                    OfficialChatMenuLayout layout = (OfficialChatMenuLayout) this.target;
                    kotlin.jvm.functions.Function1 onMenuItemClick = layout.getCallbackTouchMenuShortKeyboard();
                    if (onMenuItemClick != null) {
                        // Passes the clicked view, not the layout, to the menu callback.
                        onMenuItemClick.invoke(view);
                    }
                    break;
                }
                case 3: {
                    AlbumViewHolder holder = (AlbumViewHolder) this.target;
                    kotlin.jvm.functions.Function0<Unit> onItemClick = holder.getOnHeaderClick();
                    if (onItemClick != null) {
                        onItemClick.invoke();
                    }
                    break;
                }
                // Any id outside 0 to 3, for example 4 or -1, lands here.
                default: {
                    UserProfileActivity activity = (UserProfileActivity) this.target;
                    FrameLayout btnEndOption = ((ProfileBindingBase) activity.getBinding()).toolbar.getBtnEndOption();
                    // showMenu is called only when the toolbar has an end-option button to pass to
                    // it.
                    if (btnEndOption != null) {
                        activity.showMenu(btnEndOption);
                    }
                }
            }

    }

    public final int id;
    public final Object target;
}
