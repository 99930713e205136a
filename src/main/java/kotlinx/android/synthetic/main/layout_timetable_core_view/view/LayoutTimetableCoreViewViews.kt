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
    get() = findViewById(R.id.timeBoxView)

val View.timeGridLineView: GridLineHourView
    get() = findViewById(R.id.timeGridLineView)

val View.timeImageViewClock: ImageView
    get() = findViewById(R.id.timeImageViewClock)

val View.timeRangeView: TimeRangeView
    get() = findViewById(R.id.timeRangeView)

val View.timeRelativeContainer: RelativeLayout
    get() = findViewById(R.id.timeRelativeContainer)

val View.timeStageHeader: StageHeaderView
    get() = findViewById(R.id.timeStageHeader)

val View.timetableCoreViewPort: View
    get() = findViewById(R.id.timetableCoreViewPort)

val View.zoomLayout: ZoomLayout
    get() = findViewById(R.id.zoomLayout)
