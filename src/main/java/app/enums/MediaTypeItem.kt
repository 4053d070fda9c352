package app.enums

/** The kind of a picked media item, under the name the message factory compares with. */
typealias MediaTypeItem = app.model.MediaKind
