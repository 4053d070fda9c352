/*
 * Gathers fixed defaults in one object created on first access, among them priority 1 and limit 4,
 * shared by every reader.
 */
package app.fetch.util

import app.download.c_2
import app.download.f_2
import app.download.k_2
import app.download.m_2
import app.callback2.h_2

object DownloadDefaults {
  val defaultStatus = c_2.NONE
  val defaultCallback = k_2()
  val defaultFilter = f_2()
  val defaultPriority = 1
  val defaultSortOrder = m_2.ASC
  val defaultLimit = 4
  val defaultObserver = h_2(0)
}
