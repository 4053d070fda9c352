package sticker2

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

/** Job 52 (stickers): a purchase posts sticker/purchase; the package stays unpaid unless the server's answer says it is purchased. */
@RunWith(RobolectricTestRunner::class)
class StickerJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    @Test
    fun purchaseStaysUnpaidWithoutTheServersWord() {
        web.answer("sticker/purchase", """{"packageId":"p1"}""")
        val result = JobServer.run { GlobalContext.get().get<StickerRepository>().purchaseSticker("p1") }
        val r = web.take()
        assertEquals("/app/v1/sticker/purchase", r.path)
        assertEquals("p1", web.fields(r)["packageId"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        assertEquals("p1", result.data?.data?.packageId)
        assertEquals(null, result.data?.data?.purchase)
    }
}
