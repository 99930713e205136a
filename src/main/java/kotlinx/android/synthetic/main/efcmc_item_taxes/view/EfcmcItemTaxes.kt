package kotlinx.android.synthetic.main.efcmc_item_taxes.view

import android.view.View
import android.widget.TextView
import jp.symetix.efcmc.R

/**
 * The views of a price row (efcmc_item_taxes), looked up by id as Kotlin Android Extensions did.
 */
val View.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)!!

val View.tv_value: TextView
    get() = findViewById<TextView>(R.id.tv_value)!!
