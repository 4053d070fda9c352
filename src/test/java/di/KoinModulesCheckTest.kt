package di

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Koin's own module check over the five modules as MainApplication loads them: every definition is
 * built once, so a definition whose dependency no module provides fails here; overriding is off,
 * so a type declared twice across the modules fails too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesCheckTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionOfTheLoadedModulesResolves() {
        koinApplication {
            allowOverride(false)
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreModule, networkModule, appModule, retrofitModule, apiModule)
        }.checkModules {
            // view models that take the screen's LifecycleOwner as their first parameter
            withInstance<LifecycleOwner>(ProcessLifecycleOwner.get())
        }
    }
}
