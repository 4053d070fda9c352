package app.di

import com.google.gson.Gson
import org.koin.dsl.module

object NetworkModule {

    /**
     * Declaration order does not matter, because Koin resolves each get() only when the instance
     * is first needed.
     */
    val networkModule = module {
        single { provideNetworkConfig() }

        single { Gson() }

        single { provideRetrofit(get()) }

        single { provideApi(get()) }
        single { provideCallApi(get()) }
        single {
            provideRemoteApi(get())
        }
        single { provideOkHttpClient() }


    }


}
