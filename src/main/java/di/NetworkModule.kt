package di

import app.di.NetworkModule
import org.koin.core.module.Module

/** The server address (NetworkConfig), Gson, the OkHttp client and its header interceptor. Its lines stand in app/di/NetworkModule.kt. */
val networkModule: Module = NetworkModule.networkModule
