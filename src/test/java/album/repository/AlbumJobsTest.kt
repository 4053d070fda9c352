package album.repository

import app.network.interceptor.Resource
import jobs.tc.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 39 (albums): the album list of a chat comes from chat/albums through AlbumRepository, as AlbumListViewModel asks it. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    /** No albums yet: chat/albums with the session id, and the screen sees EMPTY. */
    @Test
    fun albumListAsksForTheChatsAlbums() {
        web.answer("[]")
        val result = JobServer.final(GlobalContext.get().get<AlbumRepository>().getAlbumList("s1"))
        val r = web.take()
        assertEquals("/app/v1/chat/albums", r.path)
        assertEquals("s1", web.fields(r)["sessionId"])
        assertEquals(Resource.ResourceStatus.EMPTY, result.status)
    }
}
