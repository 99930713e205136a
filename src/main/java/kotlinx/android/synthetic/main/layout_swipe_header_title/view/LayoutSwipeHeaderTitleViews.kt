package kotlinx.android.synthetic.main.layout_swipe_header_title.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.dalnevan.common.R

/*
 * The views of layout_swipe_header_title, reached from the view that holds the inflated layout,
 * each looked up by its id.
 */

val View.header_cl_container: ConstraintLayout
    get() = findViewById(R.id.header_cl_container)

val View.header_title_view_pager: ViewPager
    get() = findViewById(R.id.header_title_view_pager)

val View.header_view_hide_left: View
    get() = findViewById(R.id.header_view_hide_left)

val View.header_view_hide_right: View
    get() = findViewById(R.id.header_view_hide_right)

val View.header_title_image_left: ImageView
    get() = findViewById(R.id.header_title_image_left)

val View.header_title_image_right: ImageView
    get() = findViewById(R.id.header_title_image_right)
