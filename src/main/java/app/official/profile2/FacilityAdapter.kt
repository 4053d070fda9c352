/*
 * Shows a list of facilities in a RecyclerView, one row per Facility. Callers fill the public
 * facilities list directly. onCreateViewHolder inflates item_facilities, and onBindViewHolder
 * chooses per row between an icon image and a text label, adding commas so consecutive options
 * read as one list.
 */
package app.official.profile2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.IconLabelBinding
import gochat.thai.app.data.entity.realm.official.Facility
import app.callback.ImageUtils
import app.databinding.label
import app.databinding.icFacilities
import app.databinding.tvFacilities
import app.databinding.row

class FacilityAdapter : RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder>() {
    class FacilityViewHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Public and edited in place by callers. Nothing shown here notifies the adapter, so whoever
     * changes the list must trigger the refresh.
     */
    val facilities: ArrayList<Facility> = arrayListOf()

    override fun getItemCount(): Int = facilities.size

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        // Compares by equality against the final element to decide whether a trailing separator is
        // needed.
        val isLast = facilities[position] == facilities[facilities.lastIndex]
        val facility = facilities[position]
        holder.binding.run {
            label.isVisible = facility.icon.isNullOrEmpty()
            icon.isVisible = !facility.icon.isNullOrEmpty()
            // Every option except the last gets a trailing ", ", so rows read like "Wifi,
            // Parking".
            if (isLast) tvFacilities.text = facility.option
            else tvFacilities.text = facility.option + ", "
            // A null icon skips image loading. The default user drawable is the placeholder handed
            // to the loader.
            facility.icon?.let {
                ImageUtils.loadImageWithSize(
                    icFacilities,
                    it,
                    R.drawable.my_default_user_150dp
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FacilityViewHolder {
        val binding = DataBindingUtil.inflate<IconLabelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_facilities,
            parent,
            false
        )
        return FacilityViewHolder(binding)
    }
}
