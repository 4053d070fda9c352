package gochat.thai.app.data.entity

/** A country-code section of the mobile country picker, under the name its loaders use. */
typealias MobileCountryExpandable = app.chat.MobileCountrySection
