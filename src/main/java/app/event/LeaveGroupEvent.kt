/*
 * Value event carrying a group id; events with equal ids are equal.
 */
package app.event

data class LeaveGroupEvent(val groupId: String)
