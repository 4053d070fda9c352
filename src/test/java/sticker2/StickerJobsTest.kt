package sticker2

import androidx.lifecycle.viewModelScope
import app.network.interceptor.Resource
import app.settings.sticker.getStickerDefault
import gochat.thai.app.start.JobServer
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

    /** The sticker settings screen lists the stored packages, then merges the user's packages from sticker/me into them. */
    @Test
    fun settingsListTakesMyPackagesFromTheServer() {
        JobServer.answerData("sticker/me", """[{"packageId":"p9","name":"Cats"}]""")
        val vm = GlobalContext.get().get<app.settings.sticker.SettingStickerViewModel>()
        vm.viewModelScope.launch { vm.getStickerDefault() }
        JobServer.waitFor { vm.stickerPackages.isNotEmpty() || vm.messageText.value != null }
        assertEquals(mapOf("page" to "1", "limit" to "100"), JobServer.fields(JobServer.take("sticker/me")))
        assertEquals(listOf("p9"), vm.stickerPackages.map { it.packageId })
        assertEquals(false, vm.loading.value)
    }
}
