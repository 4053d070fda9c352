/*
 * Turns each observed network Resource into a result on a LiveData. When the status ordinal is 1,
 * the e-mail OTP payload is copied field by field into a new DataSmsOtp, wrapped in a new
 * Containers and posted as success. When it is 2, the message is posted as an error. Any other
 * status posts nothing.
 */
package app.auth.otp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import gochat.thai.app.data.remote.model.Containers;
import gochat.thai.app.data.remote.model.DataEmailOtp;
import gochat.thai.app.data.remote.model.DataSmsOtp;

import app.network.interceptor.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class EmailOtpResultObserver implements Observer {
    /**
     * Receives every converted result through postValue, so onChanged may run off the main thread.
     */
    public final MutableLiveData resultLiveData;

    public EmailOtpResultObserver(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        MutableLiveData mutableLiveData = resultLiveData;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$res");
        // Branching on ordinal() ties this code to the declaration order of the status enum;
        // reordering its constants changes which branch runs.
        int i = resource.getStatus().ordinal();

        String expireTime = null;
        if (i != 1) {
            if (i == 2) {
                Resource.Companion str = Resource.Companion;
                String str2 = resource.getMessage();
                // A null message is posted as an empty string, so the error result never carries a
                // null text.
                if (str2 == null) {
                    str2 = "";
                }
                mutableLiveData.postValue(Resource.Companion.error(str2, null));
                return;
            }
            // Ordinals other than 1 and 2, such as 0, are ignored and leave the LiveData
            // unchanged.
            return;
        }

        // Copy the e-mail OTP data into an SMS OTP result
        Containers containers1 = (Containers) resource.getData();
        // Each field re-reads the data and checks both container and payload for null; a payload
        // that is not a DataEmailOtp throws ClassCastException.
        DataEmailOtp otp;
        String referenceCode2;
        if (containers1 != null && (otp = (DataEmailOtp) containers1.getData()) != null) {
            referenceCode2 = otp.getReferenceCode();
        } else {
            referenceCode2 = null;
        }
        if (referenceCode2 == null) {
            referenceCode2 = "";
        }
        Containers containers2 = (Containers) resource.getData();
        DataEmailOtp otp2;
        String intervalTime;
        if (containers2 != null && (otp2 = (DataEmailOtp) containers2.getData()) != null) {
            intervalTime = otp2.getIntervalTime();
        } else {
            intervalTime = null;
        }
        if (intervalTime == null) {
            intervalTime = "";
        }
        Containers containers3 = (Containers) resource.getData();
        DataEmailOtp otp3;
        if (containers3 != null) {
            otp3 = (DataEmailOtp) containers3.getData();
        } else {
            otp3 = null;
        }
        if (otp3 != null) {
            expireTime = otp3.getExpireTime();
        }
        // Expire time falls back to "" like the other strings, so a missing payload yields
        // DataSmsOtp("", "", "", 0.0).
        if (expireTime == null) {
            expireTime = "";
        }
        Containers containers4 = (Containers) resource.getData();
        DataEmailOtp otp4;
        double diffTime;
        if (containers4 != null && (otp4 = (DataEmailOtp) containers4.getData()) != null) {
            diffTime = otp4.getDiffTime();
        } else {
            diffTime = 0.0d;
        }
        // A new container is posted rather than the incoming one, so observers receive the SMS
        // payload type.
        Containers containers = new Containers();
        // Argument order is reference code, interval, expire time, then diff time, and must match
        // the DataSmsOtp constructor.
        containers.setData(new DataSmsOtp(referenceCode2, intervalTime, expireTime, diffTime));
        Resource.Companion str3 = Resource.Companion;
        mutableLiveData.postValue(Resource.Companion.success(containers));
    }
}
