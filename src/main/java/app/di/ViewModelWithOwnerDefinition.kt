/*
 * Koin definition that builds a RestoreViewModel from three repositories in the scope plus a
 * LifecycleOwner the caller supplies at injection time.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import app.message.MessageRepository
import app.restore.RestoreViewModel
import room.RoomRepository
import app.user.UserRepository
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelWithOwnerDefinition : Function2<Scope, ParametersHolder, RestoreViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): RestoreViewModel {
        // Takes the first injection parameter as the LifecycleOwner, so callers must pass it, e.g.
        // parametersOf(owner); a missing or wrong-typed parameter throws.
        val owner = p2.elementAt<LifecycleOwner>(0, Reflection.getOrCreateKotlinClass(LifecycleOwner::class.java))
        return RestoreViewModel(
            p1.get<UserRepository>(),
            p1.get<RoomRepository>(),
            p1.get<MessageRepository>(),
            owner,
            p1.androidApplication(),
            p1.androidApplication(),
        )
    }
}
