/*
 * requireViewById throws IllegalArgumentException when no view with the id is under the receiver,
 * so a missing view fails at the access rather than giving null. Each read walks the view tree
 * again.
 */
package kotlinx.android.synthetic.main.layout_timetable_core_view.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalnevan.timetable.R
import com.dalnevan.timetable.twod.ZoomLayout
import com.dalnevan.timetable.ui.core.childview.GridLineHourView
import com.dalnevan.timetable.ui.core.childview.StageHeaderView
import com.dalnevan.timetable.ui.core.childview.TimeBoxView
import com.dalnevan.timetable.ui.core.childview.TimeRangeView

/*
 * The views of layout_timetable_core_view, reached from the view that holds the inflated layout,
 * each looked up by its id.
 */

val View.timeBoxView: TimeBoxView
    get() = requireViewById(R.id.timeBoxView)

val View.timeGridLineView: GridLineHourView
    get() = requireViewById(R.id.timeGridLineView)

val View.timeImageViewClock: ImageView
    get() = requireViewById(R.id.timeImageViewClock)

val View.timeRangeView: TimeRangeView
    get() = requireViewById(R.id.timeRangeView)

val View.timeRelativeContainer: RelativeLayout
    get() = requireViewById(R.id.timeRelativeContainer)

val View.timeStageHeader: StageHeaderView
    get() = requireViewById(R.id.timeStageHeader)

val View.timetableCoreViewPort: View
    get() = requireViewById(R.id.timetableCoreViewPort)

/**
 * The inferred type casts the found view, so a view of another class under this id fails with
 * ClassCastException at the caller.
 */
val View.zoomLayout: ZoomLayout
    get() = requireViewById(R.id.zoomLayout)
