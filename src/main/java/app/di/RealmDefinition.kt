package app.di

import app.chat.realm.RoomHelper
import io.realm.o0_2
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

internal object RealmDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, RoomHelper> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): RoomHelper {
        // Resolved like the other dependencies, but the instance is not used
        val realm = `$this$single`.get(null, o0_2::class, null) as o0_2
        // RoomHelper takes no arguments, yet the o0_2 lookup above still throws if that binding is
        // absent.
        return RoomHelper()
    }
}
