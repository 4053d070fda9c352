package di

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import app.listeners.CreateNoteViewModel
import app.call.presentation.CallAddExceptionViewModel
import app.callexception.CallExceptionViewModel
import gochat.thai.app.data.entity.realm.Member
import fl.CallParameters
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.pin.PinViewModel
import notelist.NoteListViewModel
import org.koin.core.context.startKoin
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
        val app = RuntimeEnvironment.getApplication()
        // as MainApplication.onCreate does: Realm.init, then the default configuration from Koin
        Realm.init(app)
        val koinApp = startKoin {
            allowOverride(false)
            androidContext(app)
            modules(coreModule, networkModule, appModule, retrofitModule, apiModule)
        }
        koinApp.koin.getOrNull<RealmConfiguration>()?.let { Realm.setDefaultConfiguration(it) }
        koinApp.checkModules {
            // view models that take the screen's LifecycleOwner as their first parameter
            withInstance<LifecycleOwner>(ProcessLifecycleOwner.get())
            // view models that read the owner by position (the screens pass parametersOf(this))
            listOf(
                ChatHistoryBackupSettingViewModel::class, CreateNoteViewModel::class, NoteListViewModel::class,
                PinViewModel::class, ShareMessagesShareViewModel::class,
            ).forEach { withParameters(it) { parametersOf(ProcessLifecycleOwner.get()) } }
            // the call-exception picker: the list type and the ids already chosen
            withParameters<CallAddExceptionViewModel> { parametersOf(CallParameters.NEVER, emptySet<String>()) }
            // the call-exception list: the list type and its users (CallEditExceptionActivity's extras)
            withParameters<CallExceptionViewModel> { parametersOf(CallParameters.NEVER, emptyList<Member>()) }
        }
    }
}
