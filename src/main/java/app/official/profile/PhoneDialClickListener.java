/*
 * Serves two screens, chosen by the action code. With code 0 the owner is an OfficialInfoFragment,
 * and the click opens the phone dialer filled in with the official account's mobile number. With
 * any other code the owner is a PinActivity. That click packs the view model's messages and the
 * activity's fromShare flag into a PinContent and stores it as a JSON extra. It then sets result
 * code 76 and finishes the activity. The owner is cast when the click arrives.
 */
package app.official.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.entity.realm.official.Info;
import gochat.thai.app.data.entity.realm.official.OaDetails;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.pin.PinActivity;

import app.chat.PinContent;

import java.util.List;

public final class PhoneDialClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Must be an OfficialInfoFragment for action 0 and a PinActivity for any other value.
     */
    public final Object owner;

    public PhoneDialClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Info info;
        // action 0: dial the official account's phone; any other value: return the pin result
        switch (action) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) owner;
                int initialIndex = OfficialInfoFragment.INITIAL_INDEX;
                User user = officialInfoFragment.getViewModel().currentUser;
                OaDetails oaDetails = user != null ? user.getOaDetails() : null;
                // The dialer opens only when the current user, its official account details and
                // their info all exist; a gap at any step ends the click.
                if (oaDetails != null && (info = oaDetails.getInfo()) != null) {
                    // The dial action only fills in the number in the dialer and does not place
                    // the call itself.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    Uri telUri = Uri.parse("tel:" + info.getOaMobile());
                    intent.setData(telUri);
                    officialInfoFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                PinActivity pinActivity = (PinActivity) owner;
                int defaultFlag = PinActivity.DEFAULT_FLAG;
                Intent resultIntent = new Intent();
                PinContent pinContent = new PinContent();
                List<? extends MessageContent> list = pinActivity.getViewModel().messages;
                // The view model's messages list is attached to the result as msgDeleteOnPin.
                pinContent.msgDeleteOnPin = list;
                // Replaces the activity's room with the view model's copyRoomForPin result before
                // the result is sent.
                pinActivity.room = pinActivity.getViewModel().copyRoomForPin();
                // hasPinUpdate takes the value of the activity's fromShare flag.
                pinContent.hasPinUpdate = pinActivity.fromShare;
                // The PinContent is serialized as JSON under "extra_pin_content"; the receiving
                // screen has to read that same key.
                ImageUtils.putJsonIntentExtra(resultIntent, "extra_pin_content", pinContent);
                // The screen that started this activity must check for result code 76. The result
                // is set before finish so that it is delivered with the closing activity.
                pinActivity.setResult(76, resultIntent);
                pinActivity.finish();
                return;
        }
    }
}
