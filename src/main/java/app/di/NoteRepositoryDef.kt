/*
 * Koin definition that builds NoteRepository from the registered Context and the
 * BrimeLinDataSource, whose apiService BrimeLinDataSourceDef sets.
 */
package app.di

import android.content.Context
import brimelin.BrimeLinDataSource
import note.NoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NoteRepositoryDef: Function2<Scope, ParametersHolder, NoteRepository> = { `$this$single`, `$dstr$it` ->
    NoteRepository(
        `$this$single`.get<Context>(),
        `$this$single`.get<BrimeLinDataSource>()
    )
}
