package app.di

import app.chat.realm.RealmUserRepository
import app.storage.AppPreferences
import app.userpref.UserPreferenceHolder
import gochat.thai.app.data.pref.UserPreference
import r20.a_2
import u20.c_2

object PreferenceSingleDefinition :
    Function2<c_2, a_2, UserPreferenceHolder> {
    override fun invoke(p1: c_2, p2: a_2): UserPreferenceHolder {
        // Context and the other dependencies are resolved eagerly; only the preference is kept.
        jf.a_2.d(p1)
        p1.a<RealmUserRepository>(null, RealmUserRepository::class, null)
        val userPreference = p1.a<UserPreference>(null, UserPreference::class, null)
        p1.a<AppPreferences>(null, AppPreferences::class, null)
        // The holder has an empty constructor; userPreference is assigned before returning, so no
        // caller gets the field unassigned.
        val userPreferenceHolder = UserPreferenceHolder()
        userPreferenceHolder.userPreference = userPreference
        return userPreferenceHolder
    }


}
