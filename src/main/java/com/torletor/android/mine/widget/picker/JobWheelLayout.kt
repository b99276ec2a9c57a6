package com.torletor.android.mine.widget.picker

import android.content.Context
import android.util.AttributeSet
import app.mine.job.JobDataSource
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout

class JobWheelLayout : LinkageWheelLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs the base onInit before setData, so the job data is applied after the parent's own handling.
     */
    override fun onInit(context: Context) {
        super.onInit(context)
        this.setData(JobDataSource())
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
