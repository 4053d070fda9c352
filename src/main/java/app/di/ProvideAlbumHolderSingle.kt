/*
 * Koin definition that creates an AlbumHolder and then sets its data property to the
 * ChatRepository resolved from the scope.
 */
package app.di

import app.album.holder.AlbumHolder
import app.chat.realm.ChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideAlbumHolderSingle : Function2<Scope, ParametersHolder, AlbumHolder> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AlbumHolder {
        val chatRepository = scope.get<ChatRepository>()
        // Data is assigned after construction, not through the constructor.
        return AlbumHolder().apply {
            data = chatRepository
        }
    }
}
