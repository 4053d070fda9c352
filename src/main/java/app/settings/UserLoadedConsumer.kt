/*
 * An RxJava consumer that redraws the settings user info each time a User arrives; the emitted
 * User itself is not passed on.
 */
package app.settings

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.settings.SettingFragment
import io.reactivex.functions.Consumer

internal class UserLoadedConsumer(
    private val fragment: SettingFragment,
) : Consumer<User> {
    override fun accept(value: User) {
        fragment.apply {
            showUserInfo()
        }
    }
}
