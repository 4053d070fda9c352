/*
 * Returns the chosen country to the calling activity with RESULT_OK, as Gson JSON under the
 * "extra_country_result" extra, then closes the picker.
 */
package app.presentation.touch

import android.app.Activity
import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity

class CountrySelectHandler(private val activity: CountryMobileCodeActivity) :
    Function1<MobileCountry, Unit> {
    override fun invoke(item: MobileCountry) {
        activity.setResult(
            Activity.RESULT_OK, Intent()
                .putExtra(
                    "extra_country_result",
                    ImageUtils.getGson().toJson(item)
                )
        )
        // The result is set before finish so that it is delivered with the closing activity.
        activity.finish()
    }
}
