package di

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters a fragment's view model is built with: the fragment itself, as the LifecycleOwner
 * that definitions such as NoteListViewModelDef read at index 0.
 */
fun fragmentParameters(fragment: Fragment): ParametersHolder = parametersOf(fragment)
