package app.data.contact

class ContactFilter(
    private val repository: ContactsRepository,
    private val filter: String
) : () -> Any {

    override fun invoke(): Any {
        // The return type is Any, so callers must already know the concrete result type.
        return repository.userStore.realmHelper.filterFriends(filter)
    }

}
