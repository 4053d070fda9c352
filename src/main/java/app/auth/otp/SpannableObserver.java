/*
 * Relays each Spannable it observes into the OtpViewModel's spannableMessage LiveData.
 */
package app.auth.otp;

import android.text.Spannable;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableObserver implements Observer {
    public final OtpViewModel model;

    public SpannableObserver(OtpViewModel model) {
        this.model = model;
    }

    @Override
    public final void onChanged(Object obj) {
        Spannable spannable = (Spannable) obj;
        OtpViewModel otpViewModel = model;
        Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
        // Uses postValue, so the source may emit on any thread; a null value is cast and forwarded
        // unchanged.
        otpViewModel.spannableMessage.postValue(spannable);
    }
}
