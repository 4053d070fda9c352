package sticker2

import app.network.interceptor.Resource
import jobs.tc.JobServer
import app.settings.sticker.getStickerDefault
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    /** The sticker settings screen lists the stored packages, then merges the user's packages from sticker/me into them. */
    @Test
    fun settingsListTakesMyPackagesFromTheServer() {
        web.answer("sticker/me", """[{"packageId":"p9","name":"Cats"}]""")
        val vm = GlobalContext.get().get<app.settings.sticker.SettingStickerViewModel>()
        vm.viewModelScope.launch { vm.getStickerDefault() }
        JobServer.until { vm.stickerPackages.isNotEmpty() || vm.messageText.value != null }
        val f = web.fields(web.take())
        assertEquals(mapOf("page" to "1", "limit" to "100"), f)
        assertEquals(listOf("p9"), vm.stickerPackages.map { it.packageId })
        assertEquals(false, vm.loading.value)
    }
}
