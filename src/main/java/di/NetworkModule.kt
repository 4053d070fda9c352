package di

import app.di.NetworkModule
import org.koin.core.module.Module

/** The server address (NetworkConfig), Gson, the OkHttp client and its header interceptor. Its definitions are in [NetworkModule]. */
val networkModule: Module = NetworkModule.networkModule
