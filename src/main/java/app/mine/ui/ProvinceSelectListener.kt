/*
 * Receives the address picked in a wheel picker and writes it into the edit fragment. The province
 * and city names, joined by a space, go to place, and the province row shows only the city name.
 * It then asks the fragment to update its save button.
 */
package app.mine.ui

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

class ProvinceSelectListener(private val profileEditFragment: MineEditFragment) :
    OnAddressPickedListener {

    override fun onAddressPicked(
        province: ProvinceEntity?,
        city: CityEntity?,
        county: CountyEntity?
    ) {

        com.blankj.utilcode.util.LogUtils.d("$province, $city, $county")

        profileEditFragment.place = "${province!!.name} ${city!!.name}"

        profileEditFragment.mBinding.mineEditTvProvince
            .rightTextView
            .text = city.name

        profileEditFragment.updateSaveButton()
    }
}
