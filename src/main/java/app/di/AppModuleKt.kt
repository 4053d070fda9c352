package app.di

import com.google.crypto.tink.shaded.protobuf.h1_2

/**
 * AppModuleDefinition is passed as the (Module) -> Unit block that fills this module.
 */
val appModule = h1_2.g(AppModuleDefinition)
