package com.dalnevan.style_center.styles.protocol

/** What screens read from the style center: colours, drawable resources and layout choices. */
interface IStyleListener {
    fun color(): IColorStyleListener
    fun resource(): IResourceStyleListener
    fun dimen(): IDimenStyleListener
}
