/*
 * Wraps a titled list of WorkingTime entries as one expandable group for WorkingTimeAdapter.
 */
package app.official.profile2

import gochat.thai.app.data.entity.realm.official.WorkingTime
import app.chat.Expandable

class WorkingTimeExpandable(
    title: String,
    workingTime: List<WorkingTime>
) : Expandable<WorkingTime>(title, workingTime)
