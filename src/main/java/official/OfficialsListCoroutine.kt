package official

class OfficialsListCoroutine(private val repository: OfficialRepository, private val query: String?) {

    /**
     * A null query is passed unchanged to the remote call.
     */
    suspend operator fun invoke() = repository.remoteSource.officials(query)

}
