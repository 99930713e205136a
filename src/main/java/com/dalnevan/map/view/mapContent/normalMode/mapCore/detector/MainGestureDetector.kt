/*
 * Turns touch input on touchView into translation and scale changes of one Matrix, reports every
 * change through onMatrixChanged, and reports taps and long presses through onTouchAction. onTouch
 * passes each event to a GestureDetector, then a ScaleGestureDetector, then processTouchEvent,
 * which tracks a GestureStatus. A drag translates the matrix directly, a pinch applies scale
 * factors, and a fling hands off to FlingRunnable, which steps the matrix from an OverScroller on
 * each animation frame. When a gesture ends, ValueAnimators pull the matrix back into the scale
 * limits or onto the fit that GestureHelper computes, and touchStatus stays LOCK while they run.
 * Until initMatrixStatus runs, mMainMatrix is a fresh identity Matrix and originMapRectF is empty.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.PropertyValuesHolder
import android.animation.PropertyValuesHolder.ofFloat
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.GestureDetector.OnDoubleTapListener
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.OnScaleGestureListener
import android.view.View
import android.view.View.OnTouchListener
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.OverScroller
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.GestureHelper.getBeautifulDistanceOnDrag
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.GestureHelper.getDistanceToFit
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.GestureHelper.getScale
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortManager
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortManager.Companion.GLOBAL_TOUCH_RECT
import kotlin.math.roundToInt

class MainGestureDetector(context: Context,
                          private val touchView: View,
                          private val mOnMatrixChangeListener: OnMatrixChangeListener) : OnTouchListener {

    /**
     * Pinch steps may push the scale anywhere in the THRESHOLD range, for example to 5.0. When the
     * second finger lifts, a scale outside mMinScale..mMaxScale is animated back, so 5.0 returns
     * to 4.0.
     */
    companion object {
        // Upper scale threshold for zooming
        private const val THRESHOLD_MAX_SCALE = 6.0f

        // Lower scale threshold for zooming
        private const val THRESHOLD_MIN_SCALE = 0.1f

        // Minimum scale at which the map screen should be zoomed
        private const val DEFAULT_MIN_SCALE = 1.0f

        //   Maximum scale at which the map should pinch to zoom
        private const val DEFAULT_MAX_SCALE = 4.0f

        // The default duration when get Animation
        private const val DEFAULT_DURATION = 250L

        // Default interpolator to animation
        private val ANIMATION_INTERPOLATOR = AccelerateDecelerateInterpolator()
    }

    /**
     * Holds the animator from the latest onAnimationDrag call, and onTouch cancels it if it is
     * still running so a new touch takes over the matrix. Scale animators are not kept here.
     */
    private var dragAnimation: ValueAnimator? = null

    // The Flag ensure highlight appear completely
    private var isHighLightShowed = false

    /**
     * Focus of the last pinch step that doOnScale accepted; ACTION_POINTER_UP scales back around
     * this point.
     */
    private var mLastFocusX = 0F
    private var mLastFocusY = 0F

    // The current gesture status to handle every action respectively
    private var mGestureStatus = GestureStatus.NONE

    // The current touch status to handle every action respectively
    internal var touchStatus = TouchStatus.UNLOCK

    /**
     * Finger position at the previous ACTION_DOWN or drag move; each move measures its distance
     * from here.
     */
    private var mLastPointF = PointF()
    /**
     * Bounds a released pinch is brought back to. Only mMinScale can change, through
     * updateMinScale. It is also the target of the zoom-out animation and the scale at which a
     * drag may hand the touch to the parent.
     */
    private var mMinScale = DEFAULT_MIN_SCALE
    private var mMaxScale = DEFAULT_MAX_SCALE

    /**
     * Every gesture and animation posts its translation and scale into this matrix.
     * initMatrixStatus replaces it with the manager's touch matrix, and each on-screen rect here
     * comes from getRectF on it and originMapRectF.
     */
    private var mMainMatrix = Matrix()
    private val originMapRectF = RectF()
    private val downFitRectF = RectF()
    /**
     * Created with the Context so its OverScroller exists before any fling; it is also the
     * Runnable posted to touchView for each frame.
     */
    private val flingRunnable = FlingRunnable(context)

    /**
     * Set by onHighLightAppear and cleared by onHighLightGone. When set, its getRectFView result
     * under a matrix is passed into the fit, zoom-out and fling calculations.
     */
    private var highLightView: BaseHighLightView?=null
    private var highLightRectF = RectF()

    /**---------------------Touch Gesture Listeners-------------------**/
    private val mScaleDetectorListener = object : OnScaleGestureListener {
        // Every scale callback keeps the parent from intercepting, but the factor is applied only
        // in Z00M, which ACTION_POINTER_DOWN sets; a non-positive factor is dropped.
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            touchView.parent.requestDisallowInterceptTouchEvent(true)
            if (mGestureStatus == GestureStatus.Z00M) {
                val scaleFactor = detector.scaleFactor
                if (scaleFactor > 0)
                    doOnScale(scaleFactor, detector.focusX, detector.focusY)
            }
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

        override fun onScaleEnd(detector: ScaleGestureDetector) {}
    }

    private val mGestureDetectorListener = object : SimpleOnGestureListener() {
        // Reported on each tap-up before the detector knows whether a second tap follows, so the
        // first tap of a double tap also arrives as SINGE_TAP.
        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            event?.let {
                mOnMatrixChangeListener.onTouchAction(it.x, it.y, TouchAction.SINGE_TAP)
            }

            return true
        }

        // Returns false without moving anything, because single-finger dragging is done in
        // processTouchEvent.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false

        // Flings are ignored while an animation holds touchStatus at LOCK. Otherwise
        // FlingRunnable.fling decides whether the map can move and gives the result.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) : Boolean {
            return if(touchStatus == TouchStatus.UNLOCK) flingRunnable.fling(velocityX, velocityY) else false
        }

        override fun onLongPress(e: MotionEvent?) {
            super.onLongPress(e)
            e?.run {
                mOnMatrixChangeListener.onTouchAction(x, y, TouchAction.LONG_PRESS)
            }
        }
    }

    private val mGestureDoubleTapListener = object : OnDoubleTapListener {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            // Double tap only zooms out. Above mMinScale it animates back to mMinScale around the
            // tapped point; at or below it nothing happens and false is returned.
            return if (getScale(mMainMatrix) > mMinScale) {
                onFitDefaultZoomOut(event.x, event.y)
                true
            } else {
                false
            }
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }

        // Returns true without reporting anything, since taps are already reported from
        // onSingleTapUp.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }
    }

    private val mScaleDetector = ScaleGestureDetector(context, mScaleDetectorListener)
    /**
     * The double-tap listener is attached to the same detector, so onTouch feeds a single
     * GestureDetector for taps, flings and double taps.
     */
    private val mGestureDetector = GestureDetector(context, mGestureDetectorListener).apply {
        setOnDoubleTapListener(mGestureDoubleTapListener)
    }

    /**
     * Registers this object as touchView's touch listener, so every event on the view reaches
     * onTouch.
     */
    init {
        touchView.setOnTouchListener(this)
    }

    /**
     * Takes the touch matrix and the content rects from the view port manager
     */
    fun initMatrixStatus(viewPortManager: MapViewPortManager) {
        // Call before gestures start. downFitRectF is overwritten again on each ACTION_DOWN.
        mMainMatrix = viewPortManager.getTouchMatrix()
        originMapRectF.set(viewPortManager.contentRect)
        downFitRectF.set(viewPortManager.lastDownFitRectF)
    }

    /**
     * Clears the highlight before fitting, so makeScreenFit fits the map alone and fling no longer
     * widens its range for the highlight.
     */
    fun onHighLightGone() {
        // The Flag ensure highlight appear completely
        isHighLightShowed = false
        highLightRectF = RectF()
        highLightView = null
        makeScreenFit()
    }

    /**
     * Stores the highlight first so the fit in makeScreenFit already includes its rect;
     * needShowHighLight is passed on as forceShowHighlight.
     */
    fun onHighLightAppear(highLightView: BaseHighLightView, rectHighLight: RectF, needShowHighLight: Boolean) {
        isHighLightShowed = true
        highLightRectF = rectHighLight
        this.highLightView = highLightView
        makeScreenFit(needShowHighLight)
    }

    /**
     * No animation follows. The matrix keeps its scale until the next release, double tap or drag
     * compares against the new value.
     */
    fun updateMinScale(s: Float) {
        mMinScale = s
    }

    /**
     * Order matters. A running drag animation is cancelled first so it stops posting translations,
     * then both detectors see the event before processTouchEvent, whose result is returned. The
     * detectors run even while touchStatus is LOCK, so taps and long presses are still reported
     * then. An IllegalArgumentException from any step is absorbed and the event counts as
     * consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        return try {
            stopDragAnimation()
            mGestureDetector.onTouchEvent(event)
            mScaleDetector.onTouchEvent(event)
            processTouchEvent(event)
        } catch (iae: IllegalArgumentException) {
            true
        }
    }

    /**
     * ACTION_MOVE: when user drag the map and reach the edge, need to request disallow Intercept Touch Event
     */
    private fun processTouchEvent(event: MotionEvent): Boolean {
        // While locked the event is not consumed, though the detectors have already seen it.
        if (touchStatus == TouchStatus.LOCK) return false
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch always starts as DRAG. The current on-screen map rect is saved and
                // any fling is stopped so it no longer moves the matrix.
                mGestureStatus = GestureStatus.DRAG
                downFitRectF.set(getRectF(mMainMatrix, originMapRectF))
                flingRunnable.cancelFling()
                mLastPointF.set(PointF(event.x, event.y))
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger switches to Z00M, so later moves skip the drag branch and only
                // onScale changes the matrix.
                mGestureStatus = GestureStatus.Z00M
            }
            MotionEvent.ACTION_MOVE -> {
                if (mGestureStatus == GestureStatus.DRAG) {
                    val current = PointF(event.x, event.y)
                    // The step comes from getBeautifulDistanceOnDrag, which also gets the touch
                    // rect and the highlight view. The last point is updated before the
                    // default-scale check, so the next move measures from here even when this step
                    // is not applied.
                    val distance = getBeautifulDistanceOnDrag(mLastPointF, current, mMainMatrix, originMapRectF, GLOBAL_TOUCH_RECT, highLightView)
                    val dx = distance.dx
                    val dy = distance.dy
                    mLastPointF.set(current)
                    // At the default scale the map is not dragged and the event is returned as
                    // unconsumed; the parent may intercept once the map's right edge is inside the
                    // touch rect.
                    if(isDefaultScaleMap()) {
                        onHandlerRequestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    doOnDrag(dx, dy)
                    // For dx < 0 the right edge is checked, otherwise the left edge, to decide
                    // whether the parent may take over the touch.
                    onHandlerRequestDisallowInterceptTouchEvent(dx < 0)
                }
            }
            // Lifting a finger after a pinch snaps the scale back into range around the last pinch
            // focus. Below mMinScale it uses the zoom-out animation, and above mMaxScale it scales
            // to mMaxScale. Status then becomes NONE, so the finger still down no longer drags
            // until a new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> {
                if (mGestureStatus == GestureStatus.Z00M) {
                    val currentScale = getScale(mMainMatrix)
                    when {
                        currentScale < mMinScale -> {
                            onAnimationZoomOutToDefault(mLastFocusX, mLastFocusY)
                        }
                        currentScale > mMaxScale -> {
                            onAnimationScale(currentScale, mMaxScale, mLastFocusX, mLastFocusY)
                        }
                    }
                }
                mGestureStatus = GestureStatus.NONE
            }
            MotionEvent.ACTION_UP -> {
                // Only a drag is settled back to the fit. onFling runs in the detector during this
                // same ACTION_UP; when it starts a fling it sets FLING, so the fit is skipped and
                // status is cleared to NONE.
                if (mGestureStatus == GestureStatus.DRAG) makeScreenFit()
                mGestureStatus = GestureStatus.NONE
            }
            MotionEvent.ACTION_CANCEL -> mGestureStatus = GestureStatus.NONE
        }
        return true
    }

    /**
     * Animates back to the minimum scale around the given focus while touch is unlocked
     */
    fun onAnimationZoomOutToDefault(focusX: Float, focusY: Float) {
        // onDoubleTap calls onFitDefaultZoomOut directly, without this lock check.
        if (touchStatus == TouchStatus.UNLOCK) {
            onFitDefaultZoomOut(focusX, focusY)
        }
    }

    /**
     * The function should call when ACTION_MOVE
     */
    private fun onHandlerRequestDisallowInterceptTouchEvent(value: Boolean) {
        // The parent may intercept only when the scale equals mMinScale exactly (float equality)
        // and the map edge on the checked side lies on or inside GLOBAL_TOUCH_RECT: the right edge
        // for true, the left edge for false. In every other case the parent is kept from
        // intercepting.
        if (value) {
            val originRightPoint = getRectF(mMainMatrix, originMapRectF).right
            if (originRightPoint <= GLOBAL_TOUCH_RECT.right && getScale(mMainMatrix) == mMinScale) {
                touchView.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                touchView.parent.requestDisallowInterceptTouchEvent(true)
            }

        } else {
            val originLeftPoint = getRectF(mMainMatrix, originMapRectF).left
            if (originLeftPoint >= GLOBAL_TOUCH_RECT.left && getScale(mMainMatrix) == mMinScale) {
                touchView.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                touchView.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    /**
     * Animates the matrix back to the minimum scale, touch is locked while it runs
     */
    private fun onFitDefaultZoomOut(focusX: Float, focusY: Float) {
        // The animated value is the absolute scale, running from the current scale to mMinScale.
        val scaleHolder = PropertyValuesHolder.ofFloat("scale", getScale(mMainMatrix), mMinScale)
        // The pivot is fixed once before the animation, so every frame scales around the same
        // point and the last frame lands on the fitted rect found by calculateFocusPosition.
        val focusPosition = calculateFocusPosition(mMainMatrix, focusX, focusY)

        // Three listeners split the lock handling: LOCK on start, UNLOCK on cancel, UNLOCK on end.
        // Frames call the listener directly instead of doOnScale, so the THRESHOLD check is
        // bypassed and mLastFocusX/Y keep their values.
        ValueAnimator.ofPropertyValuesHolder(scaleHolder).apply {
            duration = this.duration
            interpolator = ANIMATION_INTERPOLATOR

            /*Set status lock*/
            addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    touchStatus = TouchStatus.LOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
            })

            /*Set Status to UNLOCK*/
            addListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addListener(object : AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addUpdateListener {
                val scale = it.getAnimatedValue("scale") as Float
                // Each frame posts the ratio of target to current scale. Example: current 2.0 and
                // animated 1.5 give 0.75, and postScale brings the scale to 1.5.
                val multiFactor = scale / getScale(mMainMatrix)
                mMainMatrix.postScale(multiFactor, multiFactor, focusPosition.x, focusPosition.y)

                mOnMatrixChangeListener.onMatrixChanged(mMainMatrix)
            }
        }.start()
    }

    /**
     * Get the exact focus point with some complex algorithm
     *
     * @param currentMatrix The current matrix map
     * @param currentFocusX The current focusX
     * @param currentFocusY The current focusY
     */
    private fun calculateFocusPosition(currentMatrix: Matrix, currentFocusX: Float, currentFocusY: Float): PointF {
        // Builds the end state on a copy. It scales to mMinScale around the touch focus, then adds
        // the translation getDistanceToFit reports for that matrix with the highlight included.
        // The current and target on-screen rects then give one pivot that maps the first onto the
        // second by scaling alone.
        val toMinScaleMatrix = Matrix(currentMatrix).apply {
            val scale = mMinScale / getScale(mMainMatrix)
            postScale(scale, scale, currentFocusX, currentFocusY)

            val distance = getDistanceToFit(this, originMapRectF, GLOBAL_TOUCH_RECT, highLightView?.getRectFView(this), true)
            postTranslate(distance.dx, distance.dy)
        }

        val currentRectF = getRectF(currentMatrix, originMapRectF)
        val targetRectF = getRectF(toMinScaleMatrix, originMapRectF)

        return calculatePivot(PointF(currentRectF.left, currentRectF.top),
                PointF(currentRectF.right, currentRectF.bottom),
                PointF(targetRectF.left, targetRectF.top),
                PointF(targetRectF.right, targetRectF.bottom))
    }

    /**
     * Finds, per axis, the point that stays put when the old rect is scaled into the new one:
     * (oldLeft·newRight − newLeft·oldRight) / (newRight − oldRight + oldLeft − newLeft). Example:
     * old x 0..100 and new 20..70 give (0·70 − 20·100) / (70 − 100 + 0 − 20) = −2000 / −50 = 40.
     * Scaling by 0.5 about 40 maps 0 to 20 and 100 to 70.
     */
    private fun calculatePivot(oldPointLeftTop: PointF, oldPointRightBottom: PointF, newPointLeftTop: PointF, newPointRightBottom: PointF): PointF {
        val fX = (oldPointLeftTop.x * newPointRightBottom.x - newPointLeftTop.x * oldPointRightBottom.x) / (newPointRightBottom.x - oldPointRightBottom.x + oldPointLeftTop.x - newPointLeftTop.x)
        val fY = (oldPointLeftTop.y * newPointRightBottom.y - newPointLeftTop.y * oldPointRightBottom.y) / (newPointRightBottom.y - oldPointRightBottom.y + oldPointLeftTop.y - newPointLeftTop.y)
        return PointF(fX, fY)
    }

    /**
     * Exact float comparison, so a scale a rounding error away from mMinScale does not count as
     * default.
     */
    fun isDefaultScaleMap() = getScale(mMainMatrix).compareTo(mMinScale) == 0

    /**
     * Animates the matrix by the correction getDistanceToFit reports; lockX or lockY keep that
     * axis still while the other is fitted.
     */
    private fun makeScreenFit(forceShowHighlight:Boolean = false, lockX: Boolean = false, lockY: Boolean = false) {
        val distanceFit = getDistanceScreenFit(forceShowHighlight)
        onAnimationDrag(distanceFit.dx, distanceFit.dy, lockX, lockY)
    }

    private fun getDistanceScreenFit(forceShowHighlight:Boolean) = getDistanceToFit(mMainMatrix, originMapRectF, GLOBAL_TOUCH_RECT, highLightView?.getRectFView(mMainMatrix), forceShowHighlight)

    /*stop a running drag Animation*/
    private fun stopDragAnimation() {
        // Cancelling fires the drag animator's cancel listener, which sets touchStatus back to
        // UNLOCK before processTouchEvent sees the event.
        if (dragAnimation?.isRunning == true) dragAnimation?.cancel()
    }

    private fun onAnimationDrag(endX: Float,
                                endY: Float,
                                lockX: Boolean = false,
                                lockY: Boolean = false,
                                animatorListener: SimpleAnimatorListener? = null,
                                duration: Long = DEFAULT_DURATION
    ) {
        // No movement is needed, so the animator and its lock are skipped. The caller's listener
        // still receives an end, with an idle animator.
        if (endX == 0F && endY == 0F) {
            animatorListener?.onAnimationEnd(ValueAnimator())
            return
        }

        // Running totals of what has been applied, so each frame posts only the change since the
        // previous frame and the sum equals the end values. Example: endX 10 with frames at 0, 3
        // and 10 posts dx 0, 3 and 7.
        var lastDx = 0F
        var lastDy = 0F

        // Both axes run on one animator from 0 to the requested distance. The same LOCK/UNLOCK
        // listeners as the zoom-out animation keep touch input out while it runs.
        ValueAnimator.ofPropertyValuesHolder(
                ofFloat("x", 0F, endX),
                ofFloat("y", 0F, endY)
        ).apply {
            this.duration = duration
            interpolator = ANIMATION_INTERPOLATOR
            // The caller's listener is added before the lock listeners, so it is notified first.
            animatorListener?.let { this.addListener(it) }

            /*Set status lock*/
            addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    touchStatus = TouchStatus.LOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
            })

            /*Set Status to UNLOCK*/
            addListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addListener(object : AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addUpdateListener {
                // A locked axis reads 0 on every frame, so it posts no movement on that axis.
                val currentX = if (lockX) 0F else (it.getAnimatedValue("x") as Float)
                val currentY = if (lockY) 0F else (it.getAnimatedValue("y") as Float)

                val dx = currentX - lastDx
                val dy = currentY - lastDy
                // doOnDrag skips the step while a pinch is in progress, but lastDx/lastDy still
                // advance, so that part of the distance is not applied later.
                doOnDrag(dx, dy)
                lastDx = currentX
                lastDy = currentY
            }
            // Kept so that a new touch can cancel it through stopDragAnimation.
            dragAnimation = this
        }.start()
    }

    /**
     * Animates the absolute scale from fromScale to toScale around (scaleX, scaleY) with the same
     * LOCK/UNLOCK listeners. animateFinished runs only on a normal end, not on cancel.
     */
    private fun onAnimationScale(fromScale: Float,
                                 toScale: Float,
                                 scaleX: Float,
                                 scaleY: Float,
                                 animatorListener: SimpleAnimatorListener? = null,
                                 duration: Long = DEFAULT_DURATION,
                                 animateFinished: (() -> Unit)? = null) {
        ValueAnimator.ofFloat(fromScale, toScale).apply {
            this.duration = duration
            interpolator = ANIMATION_INTERPOLATOR
            animatorListener?.let { this.addListener(it) }

            /*Set status lock*/
            addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    touchStatus = TouchStatus.LOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
            })

            /*Set Status to UNLOCK*/
            addListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addListener(object : AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    touchStatus = TouchStatus.UNLOCK
                    animateFinished?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            addUpdateListener {
                val targetScale = (it.animatedValue as Float)
                // Each frame becomes a relative factor for doOnScale. A frame whose result leaves
                // the THRESHOLD range is skipped there, and accepted frames also update
                // mLastFocusX/Y.
                val multiFactor = targetScale / getScale(mMainMatrix)
                doOnScale(multiFactor, scaleX, scaleY)
            }
        }.start()
    }

    private fun doOnDrag(dx: Float, dy: Float) {
        // While a pinch is in progress translations are dropped, so drag, fit and fling steps do
        // not mix with the scale gesture.
        if (mScaleDetector.isInProgress) return
        mMainMatrix.postTranslate(dx, dy)
        mOnMatrixChangeListener.onMatrixChanged(mMainMatrix)
    }

    private fun doOnScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val currentScale = getScale(mMainMatrix)
        // The whole step is rejected, not clamped, when the resulting scale leaves 0.1..6.0.
        // Example: 5.5 times 1.2 would give 6.6, so the matrix stays at 5.5 and the focus is not
        // recorded.
        if (currentScale * scaleFactor <= THRESHOLD_MAX_SCALE && currentScale * scaleFactor >= THRESHOLD_MIN_SCALE) {
            mLastFocusX = focusX
            mLastFocusY = focusY
            mMainMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            mOnMatrixChangeListener.onMatrixChanged(mMainMatrix)
        }
    }

    /**
     * Runs a fling in scroll coordinates that are the negated left and top of the map rect. fling
     * sets the bounds and starts the OverScroller; run then applies the change between successive
     * scroller positions and reposts itself each animation frame until the scroller finishes.
     * currentX/Y hold the last position already applied, and needAutoFitX/Y mark an axis the
     * scroller must not move because makeScreenFit animates it.
     */
    private inner class FlingRunnable(context: Context) : Runnable {
        private val scroller = OverScroller(context)
        private var currentX = 0F
        private var currentY = 0F
        private var needAutoFitX = false
        private var needAutoFitY = false

        fun cancelFling() {
            // Finishing the scroller makes the next run return at once, which ends the posting
            // loop.
            scroller.forceFinished(true)
        }

        fun fling(velocityX: Float, velocityY: Float): Boolean {
            /*Calculate Matrix, Rect*/
            val mapRectF = getRectF(mMainMatrix, originMapRectF)
            val widthGlobal = GLOBAL_TOUCH_RECT.width().toFloat()
            val heightGlobal = GLOBAL_TOUCH_RECT.height().toFloat()
            val widthMapRect = mapRectF.width()
            val heightMapRect = mapRectF.height()
            // originMapRectF.left serves as a margin added to the range on each side. With no
            // highlight shown and the map no larger than the touch rect on both axes, the fling is
            // refused before any bounds are computed.
            val thresholdScale = originMapRectF.left

            /*Need fling checking*/
            if (!isHighLightShowed && widthGlobal >= widthMapRect && heightGlobal >= heightMapRect) return false

            /*Calculate highlight*/
            val highlightRectView = if (isHighLightShowed) highLightView?.getRectFView(mMainMatrix) else null
            /*Calculate others*/
            val flingLeftX: Int
            val flingRightX: Int
            // The scroller starts at the negated map position; a left of −300 gives 300.
            val currentStartX = (-mapRectF.left).roundToInt()

            val flingTopY: Int
            val flingBottomY: Int
            val currentStartY = (-mapRectF.top).roundToInt()

            /*tinh toan diem highlight dat quyet "phong" hay khong*/
            var highlightLeftCheckPoint = 0
            var highlightRightCheckPoint = 0
            var highlightTopCheckPoint = 0
            var highlightBottomCheckPoint = 0
            // For each side, this counts how many whole pixels the highlight rect extends past the
            // map rect widened by thresholdScale. Right and bottom overhangs lower the minimum
            // bounds, and left and top overhangs raise the maximum bounds.
            highlightRectView?.run {
                /*dung highlight bi co duoi ngang*/
                if (this.left < mapRectF.left - thresholdScale) {
                    highlightLeftCheckPoint = (mapRectF.left - thresholdScale).toInt() - this.left.toInt()
                }

                /*dung highlight bi co duoi moc phai*/
                if (this.right > mapRectF.right + thresholdScale) {
                    highlightRightCheckPoint = this.right.toInt() - (mapRectF.right + thresholdScale).toInt()
                }

                /*dung highlight bi co duoi doc tren*/
                if (this.top < mapRectF.top - thresholdScale) {
                    highlightTopCheckPoint = (mapRectF.top - thresholdScale).toInt() - this.top.toInt()
                }

                /*dung highlight bi co duoi doc duoi*/
                if (this.bottom > mapRectF.bottom + thresholdScale) {
                    highlightBottomCheckPoint = this.bottom.toInt() - (mapRectF.bottom + thresholdScale).toInt()
                }

            }

            /*flinging --> right*/
            flingLeftX = currentStartX - (mapRectF.width() - widthGlobal - currentStartX + thresholdScale + highlightRightCheckPoint).toInt()
            /*flinging --> left*/
            flingRightX = (currentStartX * 2 + thresholdScale).toInt() + highlightLeftCheckPoint

            /*flinging --> up*/
            flingTopY = currentStartY - (mapRectF.height() - heightGlobal - currentStartY + thresholdScale + highlightBottomCheckPoint).toInt()
            /*flinging --> down*/
            flingBottomY = (currentStartY * 2 + thresholdScale).toInt() + highlightTopCheckPoint

            // The bounds above allow, on each side of the start, the distance the map can travel
            // before its edge reaches the touch rect, plus margin and highlight overhang. Example:
            // map width 2000, touch width 1000, left −300, margin 0. The start is 300, the minimum
            // is 300 − (2000 − 1000 − 300) = −400 and the maximum is 600, that is 700 one way and
            // 300 the other, the gaps at the right and left edges.
            currentX = currentStartX.toFloat()
            currentY = currentStartY.toFloat()
            needAutoFitX = false
            needAutoFitY = false

            // A fling starts when at least one axis lies within its range. If X is in range and Y
            // is not, Y is marked for an animated fit; if X is out, X is marked instead. The
            // scroller still gets both velocities, but run zeroes the marked axis.
            if ((currentStartX in flingLeftX..flingRightX) || (currentStartY in flingTopY..flingBottomY)) {
                /* X inside its fling range: fit Y when it is out of range, otherwise fit X */
                if (currentStartX in flingLeftX..flingRightX) {
                    if (currentStartY < flingTopY || currentStartY > flingBottomY) {
                        needAutoFitY = true
                    }

                } else {
                    needAutoFitX = true
                }

                mGestureStatus = GestureStatus.FLING
                scroller.fling(currentStartX, currentStartY, velocityX.toInt(), velocityY.toInt(), flingLeftX, flingRightX, flingTopY, flingBottomY, 0, 0)
                startFling()
                return true

            } else {
                /*still can move the map through makeScreenFit*/
                makeScreenFit()
                // With both axes out of range, the map is only animated back to the fit and the
                // fling is reported as not handled.
                return false
            }
        }

        /**
         * The marked axis gets a fit animation with the other axis locked, running alongside the
         * fling; then the first frame is posted to touchView.
         */
        private fun startFling() {
            if (needAutoFitX) {
                /*fit X, keep Y*/
                makeScreenFit(lockY = true)
            } else if (needAutoFitY) {
                /*fit Y, keep X*/
                makeScreenFit(lockX = true)
            }

            touchView.post(this@MainGestureDetector.flingRunnable)
        }

        override fun run() {
            if (scroller.isFinished) return
            // computeScrollOffset advances the scroller to the current time and returns false once
            // it is done, which stops the loop.
            if (scroller.computeScrollOffset()) {
                val start = PointF(currentX, currentY)
                val end = PointF(scroller.currX.toFloat(), scroller.currY.toFloat())

                // Movement since the previous frame, from getDistance. A frame with no change
                // finishes the scroller; the post below then runs once more and returns at the
                // isFinished check.
                val distance = getDistance(start, end)

                if (distance.isChanged()) {
                    // A marked axis stays at 0 here because its fit animation moves it.
                    val dx = if (needAutoFitX) {
                        0f
                    } else {
                        distance.dx
                    }

                    val dy = if (needAutoFitY) {
                        0f
                    } else {
                        distance.dy
                    }
                    doOnDrag(dx, dy)
                } else {
                    cancelFling()
                }

                // The scroller position is stored even for a zeroed axis, so the next frame
                // measures only new scroller movement.
                currentX = scroller.currX.toFloat()
                currentY = scroller.currY.toFloat()
                touchView.postOnAnimation(this)
            }
        }
    }

    /**
     * Gesture state read by onScale and processTouchEvent. Only ACTION_DOWN starts DRAG and only
     * ACTION_POINTER_DOWN starts Z00M.
     */
    enum class GestureStatus {
        NONE, DRAG, Z00M, FLING
    }

    /**
     * LOCK is held while a drag, scale or zoom-out animator runs. It blocks processTouchEvent,
     * onFling and onAnimationZoomOutToDefault.
     */
    enum class TouchStatus {
        LOCK, UNLOCK
    }

    /**
     * Passed to onTouchAction with the event coordinates: onSingleTapUp sends SINGE_TAP and
     * onLongPress sends LONG_PRESS.
     */
    enum class TouchAction {
        SINGE_TAP, DOUBLE_TAP, LONG_PRESS
    }
}
