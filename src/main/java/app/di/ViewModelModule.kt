/*
 * Wraps AppModuleDefinition's factory registrations in one Koin module value.
 */
package app.di

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = AppModuleDefinition)
