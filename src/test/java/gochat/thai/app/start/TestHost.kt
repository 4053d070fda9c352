package gochat.thai.app.start

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Robolectric plugin (META-INF/services) run before each test's Application is created, for every
 * Robolectric test of the module: installs the AndroidKeyStore stand-in once, and stops the Koin
 * of the previous test's Application, since each Application (MainApplication) starts its own, and
 * forgets Realm's context so that each Application's Realm opens in its own files dir, and Compose's default Koin
 * scope so that each Application's screens resolve from its own Koin.
 */
class TestHost : TestEnvironmentLifecyclePlugin {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun onSetupApplicationState() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore())
        stopKoin()
        // Realm.init keeps the first Application's context (files dir) for the process; each test's
        // Application makes a new encryption key, so its Realm must open under its own files dir.
        io.realm.Realm::class.java.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, null)
        // The call screens' koinViewModel (no KoinContext around them) takes LocalKoinScope's default, which Compose
        // computes once for the process: it would keep the first Application's (closed) root scope.
        val holder = androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
            .apply { isAccessible = true }.get(org.koin.compose.LocalKoinScope)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }
            .set(holder, lazy { org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope })
    }
}
