package app.network.interceptor

/** A [Resource]'s status, under the short name its callers import. */
typealias Status = Resource.ResourceStatus
