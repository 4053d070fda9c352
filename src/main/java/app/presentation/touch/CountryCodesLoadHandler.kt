/*
 * Turns a loaded country-code response into the picker's list. On a delivered result it ends the
 * loading state, falls back to three built-in countries when the server list is empty, then builds
 * a sorted "popular" section followed by one section per initial letter. The sections go into a
 * new MobileCountryAdapter, which is stored on the activity's view model before it is set on the
 * list view. The adapter's item listener is wired to CountrySelectHandler last. Statuses other
 * than ordinal 4 also end loading.
 */
package app.presentation.touch

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.MobileCountryExpandable
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.data.remote.model.DataMobileCountryCode
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity

class CountryCodesLoadHandler(private val activity: CountryMobileCodeActivity) : Function1<Resource<DataMobileCountryCode>, Unit> {
    override fun invoke(resource: Resource<DataMobileCountryCode>) {
        // Ordinals 0, 1 and 3 deliver a result; ordinal 4 leaves the loading state untouched
        when (resource.status.ordinal) {

            0, 1, 3 -> {
                CountryMobileCodeActivity.finishLoading(activity)
                val result = resource.data
                // A null payload returns after loading has already been ended, so the list and
                // adapter stay as they were.
                if (result == null){
                    return
                }


                //Default
                if (result.items.size == 0)
                {
                    // Built-in entries used only when the server sends no items; each flag points
                    // at a drawable in this app's own package through an android.resource URI.
                    val packageName = activity.getPackageName()
                    val china = MobileCountry()
                    china.id = "60d5baffc9e53e1e9f4ecfac"
                    china.countryCode = "CN"
                    china.countryName = "China"
                    china.nationalPrefix = ""
                    china.countryRegex = ""
                    china.placeHolder = "131 2345 6789"
                    china.dialCode = "+86"
                    china.flag = "android.resource://" + packageName + "/drawable/flag_cn"
                    val unitedStates = MobileCountry()
                    unitedStates.id = "60d5baffc9e53e1e9f4ed06d"
                    unitedStates.countryCode = "US"
                    unitedStates.countryName = "United States"
                    unitedStates.nationalPrefix = ""
                    unitedStates.countryRegex = ""
                    unitedStates.placeHolder = "(201) 555-0123"
                    unitedStates.dialCode = "+1"
                    unitedStates.flag = "android.resource://" + packageName + "/drawable/flag_en"
                    val thailand = MobileCountry()
                    thailand.id = "60d5baffc9e53e1e9f4ed05d"
                    thailand.countryCode = "TH"
                    thailand.countryName = "Thailand"
                    thailand.nationalPrefix = "0"
                    thailand.countryRegex = "671[0-3]\\d{5}|(?:14|6[1-6]|[89]\\d)\\d{7}"
                    thailand.placeHolder = "081 234 5678"
                    thailand.dialCode = "+66"
                    thailand.flag = "android.resource://" + packageName + "/drawable/flag_th"
                    // Stored on the result so the grouping below can read it in place of the empty
                    // items list.
                    result.default = arrayListOf(china, unitedStates, thailand)
                }

                val viewModel = activity.viewModel
                val sections = ArrayList<MobileCountryExpandable>()
                // Sorted copy by name through compareValues, so a country with a null name sorts
                // before named ones; no header is added when the list is empty.
                val popular = ArrayList(result.popularItems.sortedWith(CountryNameSorter<MobileCountry>()))
                val popularSection = if (popular.isNotEmpty()) {
                    val title = viewModel.uiText.getString(
                        R.string.tag_mobile_country_code_002,
                        R.string.def_mobile_country_code_002
                    )
                    MobileCountryExpandable(true, popular, title)
                } else {
                    null
                }
                if (popularSection != null) {
                    sections.add(popularSection)
                }

                // Group the remaining countries by the first letter of their name
                val letterSections = ArrayList<MobileCountryExpandable>()
                // Falls back to default in exactly the case where default was filled above.
                val countries = (if (result.items.size == 0) result.default else result.items).toMutableList()
                if (countries.isNotEmpty()) {
                    if (countries.size > 1) {
                        countries.sortWith(CountryNameComparator<MobileCountry>())
                    }
                    // Grouping ignores case on the first character while titles are upper case;
                    // for example, sorted names Chad, China and Denmark give sections "C" [Chad,
                    // China] and "D" [Denmark].
                    var letter: Char? = countries[0].countryName?.get(0)?.lowercaseChar()
                    var section = MobileCountryExpandable(true, ArrayList<MobileCountry>(), letter?.uppercaseChar().toString())
                    letterSections.add(section)
                    for (country in countries) {
                        val name = country.countryName
                        // A country with a null or empty name joins whichever section is current
                        // instead of starting a new one.
                        if (name != null && name.length > 0) {
                            if (country.countryName?.get(0)?.lowercaseChar() == letter) {
                                (section.items as MutableList<MobileCountry>).add(country)
                                continue
                            }
                            letter = country.countryName?.get(0)?.lowercaseChar()
                            section = MobileCountryExpandable(true, arrayListOf(country), letter?.uppercaseChar().toString())
                            letterSections.add(section)
                            continue
                        }
                        (section.items as MutableList<MobileCountry>).add(country)
                    }
                }
                for (letterSection in letterSections) {
                    sections.add(letterSection)
                }

                // The adapter is kept on the view model and read back from there for the list
                // view, the collapse call and the listener assignment.
                activity.viewModel.adapter = MobileCountryAdapter(activity, sections)

                activity.binding.listView.adapter = activity.viewModel.adapter
                if (sections.isNotEmpty()) {
                    activity.viewModel.adapter?.collapseEmptyGroups()
                }

                // CountryItemClickListener reads this property at click time, so rows bound before
                // this assignment still dispatch to the handler.
                activity.viewModel.adapter?.onItemClickListener = CountrySelectHandler(activity)
                return
            }
            4 -> {}
            else -> {
                CountryMobileCodeActivity.finishLoading(activity)
                return
            }
        }
    }
}
