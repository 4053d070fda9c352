package app.callback

import androidx.fragment.app.FragmentManager
import gochat.thai.app.presentation.dialog.ReportMenuDialog

/** Opens the report menu (the sheet of report reasons) over the screen of [fragmentManager]. */
fun ImageUtils.showReportMenu(fragmentManager: FragmentManager) {
    ReportMenuDialog().show(fragmentManager, "ReportMenuDialog")
}
