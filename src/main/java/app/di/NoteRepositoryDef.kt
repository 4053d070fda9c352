package app.di

import android.content.Context
import kotlin.jvm.internal.Reflection
import brimelin.BrimeLinDataSource
import note.NoteRepository
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * The Context comes from the container by type. The note remote data source it also needs requires
 * ApiService in turn.
 */
val NoteRepositoryDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, NoteRepository> = { `$this$single`, `$dstr$it` ->
    NoteRepository(
        `$this$single`.get<Context>(
            null,
            Reflection.getOrCreateKotlinClass(Context::class.java),
            null
        ),
        `$this$single`.get<BrimeLinDataSource>(
            null,
            Reflection.getOrCreateKotlinClass(BrimeLinDataSource::class.java),
            null
        )
    )
}
