/*
 * Routes a click to one of five actions chosen by the action int. They publish a room's session
 * id, navigate back, retry an upload, open the add screen for optional entries while resetting
 * their list, or report a sticker pack selection with its position. The target is cast to the
 * screen or view holder type that the chosen branch expects.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.StickerPackage;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity;
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare;
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity;
import gochat.thai.app.presentation.me.general_account.optional.adapter.OptionalAdapter;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;

import app.settings.sticker.StickerPackViewHolder;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Must be an instance of the type cast in the branch chosen by action, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Values 0 to 3 have their own cases; any other value is treated as a sticker pack click.
     */
    public final int action;


    public SettingsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }



    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ChatProfileSettingActivity activity = (ChatProfileSettingActivity) target;
                Room room = activity.getViewModel().room;
                // A null room or session id publishes an empty string rather than null.
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    sessionId = "";
                }
                activity.getViewModel().sessionIdLiveData.setValue(sessionId);
                break;
            case 1:
                CountryMobileCodeActivity countryActivity = (CountryMobileCodeActivity) target;
                countryActivity.onBackPressed();
                break;
            case 2:
                DialogUploadMediaShare uploadDialog = (DialogUploadMediaShare) target;
                kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback = uploadDialog.onRetryCallback;
                if (retryCallback != null) {
                    // The retry callback is optional; without it the click is ignored.
                    retryCallback.invoke();
                }
                break;
            case 3:
                OptionalActivity optionalActivity = (OptionalActivity) target;
                // The add screen is launched before the list is reset, so the reset and the
                // toolbar refresh happen at once on click, not when the launched screen returns.
                optionalActivity.addLauncher.launch(new Intent(optionalActivity, OptionalAddActivity.class));
                OptionalAdapter optionalAdapter = optionalActivity.getViewModel().adapter;
                if (optionalAdapter != null) {
                    // Reset the adapter mode and redraw every row
                    optionalAdapter.setMode(OptionalAdapter.Mode.NORMAL);
                    optionalAdapter.notifyItemRangeChanged(0, optionalAdapter.getOptions().size());
                }
                optionalActivity.refreshToolbar();
                break;
            default:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) target;
                StickerPackage stickerPackage = stickerPackViewHolder.stickerPackage;
                // Nothing is reported until the holder has a bound stickerPackage; the callback
                // then receives the holder's current binding adapter position and that package.
                if (stickerPackage != null) {
                    kotlin.jvm.functions.Function2 function2 = stickerPackViewHolder.onPositionClick;
                    if (function2 != null) {
                        function2.invoke(stickerPackViewHolder.getBindingAdapterPosition(), stickerPackage);
                    }
                }
                break;
        }
    }
}
