/*
 * Runs one of five click actions selected by a stored code: posting a profile's room id, opening
 * the add-friend screen from contacts, choosing delete-for-me in the delete dialog, saving the
 * map's centre into an address and opening the address note screen, and leaving the secure-space
 * OTP screen. Each branch casts the stored target to its own type, so each code needs a matching
 * target. Codes 4 and above, and negative codes, go to the OTP branch.
 */
package app.ui.click;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.ImageUtils;
import app.model.DeleteMessageOptionsType;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import gochat.thai.app.data.entity.realm.GeneralAddress;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.ContactsFragment;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressMapActivity;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNoteActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ProfileActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //ProfileActionClickListener(0, this.this$0)  ->  ChatProfileActivity
    //ProfileActionClickListener(1, this.this$0)  ->  ContactsFragment
    //ProfileActionClickListener(2, this.this$0)  ->  DeleteMessageOptionsMenuDialog
    //ProfileActionClickListener(3, this.this$0)  ->  GeneralAddressMapActivity
    //ProfileActionClickListener(4, this.this$0)  ->  SmsAutoOtpGalteTixActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileActivity this$0 = (ChatProfileActivity) this.target;
                int defaultValue = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ChatProfileViewModel viewModel = this$0.getViewModel();
                Room room = this$0.getViewModel().room;
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    // An absent room or session id is posted as an empty string rather than null.
                    sessionId = "";
                }

                // postValue hands the value to the main thread later, so observers see it on a
                // later pass and not during this click.
                viewModel.roomIdSource.postValue(sessionId);
                break;
            }
            case 1: {
                ContactsFragment this$1 = (ContactsFragment) this.target;
                int defaultValue1 = ContactsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                FragmentActivity activity = this$1.getActivity();
                // A fragment that is no longer attached has no activity, so the add-friend screen
                // is not started.
                if (activity != null) {
                    int defaultCode2 = AddFriendActivity.DEFAULT_CODE2;
                    AddFriendActivity.Launcher.start(activity);
                }
                break;
            }
            case 2: {
                DeleteMessageOptionsMenuDialog this$2 = (DeleteMessageOptionsMenuDialog) this.target;
                int defaultValue2 = DeleteMessageOptionsMenuDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Function2 function2 = this$2.callback;
                if (function2 != null) {
                    // This branch only reports DELETE_FOR_ME_ONLY through the callback and does
                    // not dismiss the dialog itself.
                    function2.invoke(this$2, DeleteMessageOptionsType.DELETE_FOR_ME_ONLY);
                }
                break;
            }
            case 3: {
                GeneralAddressMapActivity this$3 = (GeneralAddressMapActivity) this.target;
                int defaultFlag = GeneralAddressMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                com.google.android.gms.maps.GoogleMap googleMap = this$3.mMap;
                // The map must be assigned before this click. Otherwise an
                // UninitializedPropertyAccessException naming mMap is thrown.
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                CameraPosition position;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    position = googleMap.getCameraPosition();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // The camera target is the point at the centre of the visible map, so the saved
                // position is wherever the user has panned to.
                LatLng latLng = position.target;
                Intrinsics.checkNotNullExpressionValue(latLng, "target");
                GeneralAddress generalAddress = this$3.address;
                if (generalAddress != null) {
                    // Latitude and longitude are narrowed from double to float. Near 13 degrees
                    // this drops detail below about a millionth of a degree.
                    generalAddress.setLat((float) latLng.latitude);
                }
                GeneralAddress generalAddress2 = this$3.address;
                if (generalAddress2 != null) {
                    generalAddress2.setLng((float) latLng.longitude);
                }
                GeneralAddress generalAddress3 = this$3.address;
                // The lat and lng updates above only change an existing address. When none was
                // loaded, a fresh GeneralAddress is sent and the map position is lost.
                if (generalAddress3 == null) {
                    generalAddress3 = new GeneralAddress();
                }

                GeneralAddress address = generalAddress3;
                Intent intent = new Intent(this$3, GeneralAddressNoteActivity.class);
                // The note screen has to read the address back from the extra_address key.
                ImageUtils.putJsonIntentExtra(intent, "extra_address", address);
                this$3.startActivity(intent);
                break;
            }
            default: {
                SmsAutoOtpGalteTixActivity this$4 = (SmsAutoOtpGalteTixActivity) this.target;
                int defaultIndex = SmsAutoOtpGalteTixActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                this$4.onBackPressed();
                break;
            }
        }
    }
}
