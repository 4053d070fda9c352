/*
 * Koin definition for the Gson that RetrofitDefinition resolves for its converter; DateTypeAdapter
 * handles its java.util.Date values.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import gochat.thai.app.utils.DateTypeAdapter
import java.util.Date
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Gson {
        // Registered for the exact Date class only, so subclasses such as java.sql.Timestamp are
        // not routed to it.
        val gson =
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .create()

        return gson
    }
}
