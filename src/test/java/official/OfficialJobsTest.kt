package official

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

/** Job 41 (official accounts): following one sends official/request with the id and where it was added from. */
@RunWith(RobolectricTestRunner::class)
class OfficialJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    @Test
    fun followSendsTheRequest() {
        web.answer("official/request", "null", code = 500)
        val result = JobServer.final(GlobalContext.get().get<OfficialRepository>().sendRequest("oa1", "SEARCH"))
        val r = web.take()
        assertEquals("/app/v1/official/request", r.path)
        assertEquals(mapOf("id" to "oa1", "addedFrom" to "SEARCH"), web.fields(r))
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
    }
}
