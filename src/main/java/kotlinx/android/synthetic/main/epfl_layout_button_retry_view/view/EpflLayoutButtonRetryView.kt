package kotlinx.android.synthetic.main.epfl_layout_button_retry_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrifen.lottery.R

// The views of epfl_layout_button_retry_view that ButtonRetryView uses, looked up by id
// (what the retired Kotlin Android Extensions generated for this import).

val View.cl_button_retry: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.cl_button_retry)!!

val View.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)!!

val View.iv_icon: ImageView
    get() = findViewById<ImageView>(R.id.iv_icon)!!
