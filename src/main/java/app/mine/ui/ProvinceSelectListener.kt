package app.mine.ui

class ProvinceSelectListener(private val profileEditFragment: MineEditFragment) :
    j.l.a.b.d.f {

    override fun a(
        province: j.l.a.b.e.f?,
        city: j.l.a.b.e.b?,
        county: j.l.a.b.e.c?
    ) {

        com.blankj.utilcode.util.LogUtils.d("$province, $city, $county")

        // Stores the province and city joined by one space, while the row shows only the city.
        profileEditFragment.place = "${province!!.b} ${city!!.b}"

        profileEditFragment.binding.mineEditTvProvince
            .rightTextView
            .text = city.b

        profileEditFragment.updateSaveButton()
    }
}
