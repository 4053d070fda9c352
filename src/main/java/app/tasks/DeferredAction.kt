package app.tasks

/** An action kept by its owner for later: the kind of action and the object it acts on. */
class DeferredAction(val kind: Int, val target: Any)
