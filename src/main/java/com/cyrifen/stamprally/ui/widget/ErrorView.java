/*
 * A LinearLayout that inflates an error layout with an icon, a message and a retry button into
 * itself, then shows or hides the inner container. show stores the listener, optionally sets the
 * message, and makes the container visible, while hide collapses it. Touches on the retry button
 * dim it while pressed and, on release, call onClickRetryButton if a listener is set.
 */
package com.cyrifen.stamprally.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrifen.stamprally.R;

public class ErrorView extends LinearLayout implements View.OnClickListener, Animation.AnimationListener {
    private static final float DISABLE_BUTTON_ALPHA = 0.5f;
    private static final float ENABLE_BUTTON_ALPHA = 1f;

    private LinearLayout mContainer;
    private TextView mTvErrorMessage;
    private TextView mBtnRetry;
    private IEmptyViewListener mListener;
    private String mMessage;
    private Animation mAnimationStart;
    private Animation mAnimationEnd;
    private ImageView mIcon;

    private int colorDefault = Color.parseColor("#008BAB");

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // View.inflate with a root attaches the layout to this view and returns that root, so the
        // lookups below find the inflated children.
        final View inflate = inflate(getContext(), R.layout.epfs_error_view, this);
        mContainer = (LinearLayout) inflate.findViewById(R.id.container);
        mBtnRetry = (TextView) inflate.findViewById(R.id.empty_data_error_common_button);
        mTvErrorMessage = (TextView) inflate.findViewById(R.id.tv_error);
        mIcon = (ImageView) inflate.findViewById(R.id.icon);
        // The views must be looked up before this point, because setEvent and setIconColor use
        // mBtnRetry and mIcon.
        setEvent();
        setIconColor(colorDefault);
    }

    private void setEvent() {
        mBtnRetry.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtnRetry.setAlpha(DISABLE_BUTTON_ALPHA);
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtnRetry.setAlpha(ENABLE_BUTTON_ALPHA);
                        setRetryButtonEvent();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mBtnRetry.setAlpha(ENABLE_BUTTON_ALPHA);
                        break;
                }
                // Returning true claims the whole gesture, so the later up and cancel events reach
                // this listener, and the retry fires from ACTION_UP rather than from a click
                // listener.
                return true;
            }
        });
    }

    /**
     * The argument is a color value passed straight to setColorFilter to tint the icon. For
     * example, init passes the parsed default color.
     */
    public void setIconColor(int colorId) {
        mIcon.setColorFilter(colorId);
    }

    private void setRetryButtonEvent() {
        // With a null listener, as before any show call, a release only restores the button's
        // alpha.
        if (mListener != null) {
            mListener.onClickRetryButton();
        }
    }

    public void show(IEmptyViewListener listener) {
        mListener = listener;
        showEmptyView();
    }

    /**
     * Only this overload sets the text, while show(listener) keeps whatever message is currently
     * displayed.
     */
    public void show(final String message, IEmptyViewListener listener) {
        mListener = listener;
        mMessage = message;
        mTvErrorMessage.setText(mMessage);
        showEmptyView();
    }

    private void showEmptyView() {
        mContainer.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mContainer.setVisibility(View.GONE);

    }

    public interface IEmptyViewListener {
        void onClickRetryButton();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the stored end animation hides the container and clears both animation fields. Any
        // other animation that reports here is ignored.
        if (mAnimationEnd == animation) {
            mContainer.setVisibility(GONE);

            mAnimationEnd = null;
            mAnimationStart = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
