/*
 * A header bar view that inflates a fixed layout into itself, takes colors and a left icon from
 * XML attributes, and reports taps on its two icons to an IBaseHeaderBar listener. The
 * attribute-taking constructors run initAttributeValue and then init. init inflates the layout,
 * binds the child views, applies the stored style and wires clicks, in that order. Each setter
 * records its value in a field or applies it straight to a bound child, using safe calls.
 * setStyleType and setHeaderInfo apply preset looks keyed by HeaderBarType; a type without a
 * branch leaves the bar unchanged.
 */
package com.dalnevan.common.headerbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalnevan.common.R
import com.dalnevan.common.utils.ViewUtils

class BaseHeaderBar : RelativeLayout, View.OnClickListener {
    //IMAGE
    private var mHeaderBarImageLeft: ImageView? = null
    private var mHeaderBarImageRight: ImageView? = null
    private var mHeaderBarLine: View? = null

    //TEXT
    private var mHeaderBarTextTitle: TextView? = null
    private var mHeaderBarTextSubTitle: TextView? = null
    private var mRlContainer: RelativeLayout? = null
    private var mLnPanel: LinearLayout? = null

    /**
     * Stays null until setListener is called; taps on the icons then reach no callback.
     */
    private var mListener: IBaseHeaderBar? = null

    //VALUE
    private var mMainColor = Color.parseColor("#FF000000")
    private var mTitleColor = Color.parseColor("#FFFFFFFF")
    private var mSubTitleColor = Color.parseColor("#FFFFFFFF")
    /**
     * Both icons default to the same drawable; only the left one can come from XML, and only it is
     * applied by setStyle.
     */
    private var mImageLeft = R.drawable.ic_comp_back
    private var mImageRight = R.drawable.ic_comp_back


    /**
     * Skips attribute reading and inflation, so every child reference stays null and the safe-call
     * setters have no visible effect.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes must be read before init, because setStyle applies the fields that
        // initAttributeValue fills.
        initAttributeValue(attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributeValue(attrs)
        init()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributeValue(attrs: AttributeSet?) {
        // With no AttributeSet the field defaults remain; each getColor or getResourceId falls
        // back to the current field value when its attribute is absent.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BaseHeaderBar)

            mMainColor =
                typedArray.getColor(R.styleable.BaseHeaderBar_header_bar_color, mMainColor)
            mTitleColor =
                typedArray.getColor(R.styleable.BaseHeaderBar_text_title_color, mTitleColor)
            mSubTitleColor = typedArray.getColor(
                R.styleable.BaseHeaderBar_text_subtitle_color,
                mSubTitleColor
            )

            mImageLeft = typedArray.getResourceId(
                R.styleable.BaseHeaderBar_img_left,
                mImageLeft
            )

            // The TypedArray goes back to the framework here and must not be read afterwards.
            typedArray.recycle()
        }
    }

    private fun init() {
        // Passing this as root attaches the inflated layout to this view and returns this view, so
        // bindView searches this view's own subtree.
        val root = inflate(context, R.layout.layout_base_header_bar, this)
        bindView(root)

        // setStyle must follow bindView; before binding, the setters only store their values.
        setStyle()
        setEvent()
    }

    private fun bindView(root: View) {
        mHeaderBarImageLeft = root.findViewById(R.id.header_bar_iv_left)
        mHeaderBarImageRight = root.findViewById(R.id.header_bar_iv_right)
        mHeaderBarTextTitle = root.findViewById(R.id.header_bar_tv_title)
        mHeaderBarTextSubTitle = root.findViewById(R.id.header_bar_tv_subtitle)
        mRlContainer = root.findViewById(R.id.header_bar_rl_container)
        mLnPanel = root.findViewById(R.id.header_bar_ln_panel)
        mHeaderBarLine = root.findViewById(R.id.header_bar_line)
    }

    private fun setStyle() {
        setMainColor(mMainColor)
        setTitleColor(mTitleColor)
        setSubTitleColor(mSubTitleColor)
        setHeaderBarImageLeft(mImageLeft)
    }

    /**
     * A null type is ignored; only HEADER_BAR_PN20 has a preset, which replaces the background,
     * left icon, title color, title text and title font.
     */
    fun setStyleType(type: HeaderBarType?) {
        if (type == null) {
            return
        }
        when (type) {
            HeaderBarType.HEADER_BAR_PN20 -> {
                setMainColor(Color.parseColor("#FAFAFA"))
                setHeaderBarImageLeft(R.drawable.ic_close_grey_24dp)
                setTitleColor(Color.parseColor("#000000"))
                setTitle("TOKYO")

                mHeaderBarTextTitle!!.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)
            }

            else -> {}
        }
    }

    private fun setEvent() {
        // Both icons share this view as listener; onClick tells them apart by identity.
        mHeaderBarImageLeft!!.setOnClickListener(this)
        mHeaderBarImageRight!!.setOnClickListener(this)
    }

    /**
     * The tapped view goes to ViewUtils before and after dispatch; a left-icon tap calls
     * onClickLeftIcon, a right-icon tap calls onClickRightIcon, and a null listener means nothing
     * is called.
     */
    override fun onClick(v: View) {
        ViewUtils.delayEnableViewAfterTouch(v)

        when (v) {
            mHeaderBarImageLeft -> {
                mListener.also {
                    it?.onClickLeftIcon()
                }
            }
            mHeaderBarImageRight -> {
                mListener.also {
                    it?.onClickRightIcon()
                }
            }
            else -> {}
        }

        ViewUtils.preventFastTouching(v)
    }

    /**
     * Stores the color and paints the container; if the container is not bound, only the field
     * changes.
     */
    fun setMainColor(mainColor: Int) {
        mMainColor = mainColor

        mRlContainer?.setBackgroundColor(mainColor)
    }

    fun setTitleColor(titleColor: Int) {
        mTitleColor = titleColor

        if (mHeaderBarTextTitle != null) {
            mHeaderBarTextTitle!!.setTextColor(titleColor)
        }
    }

    fun setSubTitleColor(subTitleColor: Int) {
        mSubTitleColor = subTitleColor

        if (mHeaderBarTextSubTitle != null) {
            mHeaderBarTextSubTitle!!.setTextColor(subTitleColor)
        }
    }

    fun setFontTitle(typeface: Typeface) {
        mHeaderBarTextTitle!!.typeface = typeface
    }

    fun setHeaderBarImageLeft(imageLeft: Int) {
        mImageLeft = imageLeft

        mHeaderBarImageLeft?.setImageResource(imageLeft)
    }

    /**
     * Setting an image also forces the right icon visible.
     */
    fun setHeaderBarImageRight(image: Int) {
        mImageRight = image

        mHeaderBarImageRight?.setImageResource(image)
        mHeaderBarImageRight?.visibility = View.VISIBLE
    }

    fun setRotateImageRight(degrees: Float) {
        mHeaderBarImageRight?.rotation = degrees
    }

    fun setTitle(title: String) {
        mHeaderBarTextTitle?.text = title
    }

    /**
     * For example, HEADER_AM20_PREVIEW_MODE with an empty subTitle hides the subtitle and shows a
     * 13sp title. HEADER_TT10_PREVIEW_MODE always shows the subtitle, even when it is empty.
     */
    fun setHeaderInfo(headerBarType: HeaderBarType, title: String, subTitle: String) {
        when (headerBarType) {
            HeaderBarType.HEADER_AM20_PREVIEW_MODE -> {
                // An empty click listener makes the panel clickable, so taps on it are consumed
                // without any action.
                mLnPanel?.setOnClickListener {}

                mHeaderBarTextSubTitle?.let {
                    it.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
                    it.text = subTitle
                }

                mHeaderBarTextTitle?.let {
                    setTitle(title)
                    it.textSize = 13f
                }
            }

            HeaderBarType.HEADER_TT10_PREVIEW_MODE -> {
                mHeaderBarTextSubTitle?.also {
                    it.visibility = View.VISIBLE
                    it.text = subTitle
                }

                mHeaderBarTextTitle?.also {
                    it.text = title
                    it.textSize = 13f
                }
            }

            // This case and DEFAULT_HEADER both hide the subtitle and use a 15sp title.
            HeaderBarType.HEADER_PN20_CONGESTION_POINT -> {
                mHeaderBarTextSubTitle?.also {
                    it.visibility = View.GONE
                }

                mHeaderBarTextTitle?.also {
                    it.text = title
                    it.textSize = 15f
                }
            }

            HeaderBarType.DEFAULT_HEADER -> {
                mHeaderBarTextSubTitle?.also {
                    it.visibility = View.GONE
                }

                mHeaderBarTextTitle?.also {
                    setTitle(title)
                    it.textSize = 15f
                }
            }

            else -> {}
        }
    }

    fun setTitleSize(size: Float) {
        mHeaderBarTextTitle?.textSize = size
    }

    fun setTitleAlpha(alpha: Float) {
        mHeaderBarTextTitle?.alpha = alpha
    }

    /**
     * Hiding uses GONE, so the line also stops taking layout space.
     */
    fun setShowHeaderBarLine(isShow: Boolean) {
        mHeaderBarLine?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setHeaderBarLineColor(color: Int) {
        mHeaderBarLine?.setBackgroundColor(color)
    }

    fun setHeaderLineAlpha(alpha: Float) {
        mHeaderBarLine?.alpha = alpha
    }

    /**
     * Implemented by the host to receive icon taps dispatched from onClick.
     */
    interface IBaseHeaderBar {
        fun onClickLeftIcon()
        fun onClickRightIcon()
    }

    fun setListener(listener: IBaseHeaderBar) {
        mListener = listener
    }

    /**
     * HEADER_TIMETABLE and HEADER_BAR_TD10 have no branch in setStyleType or setHeaderInfo, so
     * passing them changes nothing.
     */
    enum class HeaderBarType {
        DEFAULT_HEADER,
        HEADER_AM20_PREVIEW_MODE,
        HEADER_TIMETABLE,
        HEADER_BAR_TD10,
        HEADER_BAR_PN20,
        HEADER_TT10_PREVIEW_MODE,
        HEADER_PN20_CONGESTION_POINT
    }
}
