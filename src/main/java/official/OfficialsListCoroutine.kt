package official

class OfficialsListCoroutine(private val repository: OfficialRepository, private val query: String?) {

    /**
     * A null query is sent as an empty one.
     */
    suspend operator fun invoke() = repository.remoteSource.officials(query.orEmpty())

}
