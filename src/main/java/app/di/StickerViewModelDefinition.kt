/*
 * Builds a MediaPreviewViewModel for Koin with no dependencies, ignoring both the scope and the
 * parameters.
 */
package app.di

import app.chatroom.mediapreview.MediaPreviewViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val StickerViewModelDefinition: Function2<Scope, ParametersHolder, MediaPreviewViewModel> =
    { scope, _ ->
        MediaPreviewViewModel()
    }
