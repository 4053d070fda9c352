/*
 * Gives ViewPager2 one StickerFragment per sticker package and passes the package as a parcelable
 * argument. Each fragment's sticker and package callbacks are relayed to this adapter's nullable
 * listeners. Item ids come from the hash of the package id. containsItem recomputes those ids from
 * the current list, so the pager can tell which fragments still match a package after the list
 * changes.
 */
package app.sticker.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerFragment

class StickerPagerAdapter(
    val packages: MutableList<StickerPackage>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    val fragmentsById: HashMap<Long, StickerFragment> =
        HashMap()

    var onStickerSelected: ((Sticker, String) -> Unit)? = null
    var onPackageSelected: ((StickerPackage) -> Unit)? = null

    override fun getItemCount(): Int = packages.size

    override fun getItemId(position: Int): Long {
        // A null packageId maps to 0, so packages without an id, or with equal hashes, share one
        // item id.
        return packages[position].packageId?.hashCode()?.toLong() ?: 0L
    }

    override fun containsItem(itemId: Long): Boolean {
        return packages.any { (it.packageId?.hashCode()?.toLong() ?: 0L) == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val sp = packages[position]

        val fragment = StickerFragment()
        val bundle = Bundle()
        bundle.putParcelable("key_sticker", sp)
        fragment.arguments = bundle

        val itemId = getItemId(position)
        if (!fragmentsById.containsKey(itemId)) {
            // Only the first fragment created for an id is stored; a fragment created later for
            // the same id does not replace it.
            fragmentsById[itemId] = fragment
        }

        fragment.onStickerClick = { sticker, pkg ->
            onStickerSelected?.invoke(sticker, pkg)
        }

        fragment.onPackageSelected = { pkg ->
            onPackageSelected?.invoke(pkg)
        }

        return fragment
    }
}
