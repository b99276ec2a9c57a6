package app.moment.ui

import com.torletor.android.moment.bean.MomentBean

/**
 * A moment of MomentUserFragment's list with the click listener it was chosen through.
 */
class FragmentHolder(val listener: MomentUserItemClickListener, val moment: MomentBean)
