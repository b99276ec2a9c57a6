/*
 * Feeds a two-level linkage picker with job names. First-level names and all second-level names
 * come from two string arrays that are read lazily from the application resources on first use. A
 * fixed list of inclusive index ranges maps each first-level position to its slice of the second
 * array. The third level is hidden and always empty.
 */
package app.mine.job

import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * 职业的数据源实现
 */
class JobDataSource : LinkageProvider {
    private val firstItems by lazy {
        BaseApplication
            .instance
            .resources
            .getStringArray(R.array.job_first)
    }
    private val secondItems by lazy {
        BaseApplication
            .instance
            .resources
            .getStringArray(R.array.job_second)
    }

    // 每个一级职业对应的二级职业下标区间（含两端）
    private val ranges = listOf(
        Pair(0, 4), Pair(5, 11), Pair(12, 23), Pair(24, 36), Pair(37, 56),
        Pair(57, 60), Pair(61, 66), Pair(67, 73), Pair(74, 85),
        Pair(86, 95), Pair(96, 103), Pair(104, 114), Pair(115, 118), Pair(119, 126),
        Pair(127, 138), Pair(139, 145), Pair(146, 151), Pair(152, 152), Pair(153, 159)
    )

    override fun provideFirstData(): MutableList<String> = firstItems.toMutableList()

    /**
     * Looks up by value, not by position, and returns -1 for null or an unknown name.
     */
    override fun findFirstIndex(firstPosition: Any?): Int = firstPosition?.let { firstItems.indexOf(it) } ?: -1

    override fun linkageSecondData(firstPosition: Int): MutableList<String> =
        ranges.getOrNull(firstPosition)?.run {
            // The range end is inclusive, hence the +1: position 1 maps to (5, 11) and gives items
            // 5 to 11, seven names. The end is capped at the array size, and positions past the 19
            // ranges give an empty list.
            secondItems.toList().subList(this.first, (this.second + 1).coerceAtMost(secondItems.size)).toMutableList()
        }
            ?: mutableListOf()

    override fun findSecondIndex(firstPosition: Int, secondPosition: Any?): Int =
        ranges.getOrNull(firstPosition)?.run {
            secondPosition?.let {
                val index = secondItems.indexOf(it)
                // Turns an absolute index into an index within the slice, e.g. absolute 7 under
                // range (5, 11) gives 2.
                if (index != -1) index - this.first else -1
            } ?: -1
        } ?: -1

    override fun thirdLevelVisible(): Boolean = false

    override fun firstLevelVisible(): Boolean {
        return true
    }


    override fun linkageThirdData(firstPosition: Int, secondPosition: Int): MutableList<String> {
        // 不使用第三级
        return mutableListOf()
    }

    override fun findThirdIndex(firstPosition: Int, secondPosition: Int, thirdPosition: Any?): Int {
        // 不使用第三级
        return -1;
    }


}
