package gochat.thai.app.presentation.chat.share

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the activity as the view model's injection parameter.
class ActivityScopeSupplier(private val activity: ShareMessagesActivity) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity)
    }
}
