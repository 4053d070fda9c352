package official

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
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
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Test
    fun followSendsTheRequest() {
        JobServer.answerData("official/request", "null", code = 500)
        val result = JobServer.result(GlobalContext.get().get<OfficialRepository>().sendRequest("oa1", "SEARCH"))
        val r = JobServer.take()
        assertEquals("/app/v1/official/request", r.path)
        assertEquals(mapOf("id" to "oa1", "addedFrom" to "SEARCH"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.FAILED, result.status)
    }
}
