package app.contacts.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** How the contacts adapters read a header type back into its section. */
class ContactsSectionTest {

    @Test
    fun childRowCodesNameTheirAllSection() {
        // Child rows of the "all" sections carry the section's own code: groups 6, OAs 9.
        assertEquals(ContactsSection.PARENT_ALL_GROUP, ContactsSection.SectionTitles.fromType(6))
        assertEquals(ContactsSection.PARENT_ALL_OA, ContactsSection.SectionTitles.fromValue(9))
    }

    @Test
    fun anUnknownHeaderTypeReadsAsTheWholeContactsList() {
        assertEquals(ContactsSection.PARENT_ALL_CONTACTS, ContactsSection.SectionTitles.fromValue(-1))
    }
}
