package com.dalnevan.common.dialog

/** The app's default dialog look: a light alert theme with dark-blue buttons. */
object DialogStyleConstant {
    val contentStyleRes: Int = android.R.style.Theme_Material_Light_Dialog_Alert
    val buttonColor: Int = android.R.color.holo_blue_dark
}
