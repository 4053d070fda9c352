package sticker2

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

/** Job 52 (stickers): a purchase posts sticker/purchase; the package stays unpaid unless the server's answer says it is purchased. */
@RunWith(RobolectricTestRunner::class)
class StickerJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Test
    fun purchaseStaysUnpaidWithoutTheServersWord() {
        JobServer.answerData("sticker/purchase", """{"packageId":"p1"}""")
        val result = JobServer.run { GlobalContext.get().get<StickerRepository>().purchaseSticker("p1") }
        val r = JobServer.take()
        assertEquals("/app/v1/sticker/purchase", r.path)
        assertEquals("p1", JobServer.fields(r)["packageId"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        assertEquals("p1", result.data?.data?.packageId)
        assertEquals(null, result.data?.data?.purchase)
    }
}
