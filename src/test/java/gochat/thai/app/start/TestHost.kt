package gochat.thai.app.start

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Robolectric plugin (META-INF/services) run before each test's Application is created, for every
 * Robolectric test of the module: installs the AndroidKeyStore stand-in once, and stops the Koin
 * of the previous test's Application, since each Application (MainApplication) starts its own.
 */
class TestHost : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore())
        stopKoin()
    }
}
