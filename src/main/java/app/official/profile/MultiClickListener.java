/*
 * Dispatches each click by the kind fixed at construction, casting the target to the type that
 * kind expects. Kind 0 opens directions to the official account's stored location, and kind 1
 * clears a custom text field. Kind 2 cancels and deletes the media shown in the full media pager
 * and then updates it. Any other kind acts as a back press on the mobile number settings screen.
 */
package app.official.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callback.ImageUtils;
import app.ui.MediaDownloader;
import app.mediapreview.MediaPagerAdapter;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.entity.realm.official.Info;
import gochat.thai.app.data.entity.realm.official.Location;
import gochat.thai.app.data.entity.realm.official.OaDetails;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stands in for null paths and keys in case 2 and is the text set in case 1.
        String empty = "";
        switch (kind) {
            case 0: {
                OfficialInfoFragment
                        that = (OfficialInfoFragment) target;
                User business = that.getViewModel()
                        .currentUser;
                // Each link from the current user to its coordinates may be null; any null, or a
                // missing latitude or longitude, makes the click do nothing.
                if (business != null) {
                    OaDetails details = business.getOaDetails();
                    if (details != null) {
                        Info info = details.getInfo();
                        if (info != null) {
                            Location location = info.getLocation();
                            if (location != null &&
                                    location.getLat() != null && location.getLng() != null) {
                                Activity activity = that.getActivity();
                                if (activity != null) {
                                    String lat = String.valueOf(location.getLat());
                                    String lng = String.valueOf(location.getLng());
                                    // Coordinates are joined as lat,lng in the destination
                                    // parameter of the map link.
                                    String mapsUrl = "http://maps.google.com/maps?daddr=" + lat + "," + lng;
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl));
                                        // Pinning the intent to the maps app package makes
                                        // startActivity throw ActivityNotFoundException when that
                                        // app is absent, which triggers the unpinned retry below.
                                        intent.setPackage("com.google.android.apps.maps");
                                        activity.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // no Google Maps app: let any app that handles the link open it
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(mapsUrl));
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                ((MobileNumberSettingActivity) target).onBackPressed();
                break;
            }
            case 2: {
                DialogFullMediaPager that = (DialogFullMediaPager) target;
                MediaPagerAdapter adapter = that.getViewModel().pendingTask;
                // The media at the view model's current position; with no adapter, result is null.
                ResultMedia result = adapter == null ? null : adapter.getMediaAt(that.getViewModel().currentPosition);

                ResultMedia mediaDownloader = result;
                if (mediaDownloader != null) {
                    // Cancelling comes before deleting the local file; a null result skips the
                    // cancel, but the delete and update still run with empty strings.
                    MediaDownloader.cancelDownloadMedia(mediaDownloader);
                }

                String localPath = result == null ? null : result.getDownloadMediaPath();
                ImageUtils.deleteFileIfExists(localPath == null ? empty : localPath);

                String refKey = result == null ? null : result.getMediaRefKey();
                // updateMedia receives the media reference key, or the empty string when result or
                // its key is null.
                that.updateMedia(refKey == null ? empty : refKey);
                break;
            }
            case 1: {
                GcEdittext input = (GcEdittext) target;
                input.binding.inputText.setText(empty);
                break;
            }
        }
    }
}
