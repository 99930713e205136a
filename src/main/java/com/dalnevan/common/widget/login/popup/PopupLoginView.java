/*
 * A RelativeLayout that shows a login prompt over a host screen, with either a blurred backdrop or
 * a plain styled background, titles, a banner image and login, close and later controls. Every
 * constructor inflates the layout, creates the presenter, binds child views and wires listeners;
 * the host then calls inflateView, which hands this view, its context and the root to the
 * presenter. The initUI contract callback stores that root and applies any style passed to
 * inflateView, or else sets up the default blur. The login button checks the network, hides the
 * popup and notifies the listener 300 ms later; close and later dim while pressed and hide the
 * popup on release.
 */
package com.dalnevan.common.widget.login.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalnevan.common.R;
import com.dalnevan.common.dialog.DialogCenter;
import com.dalnevan.common.utils.DimenUtils;
import com.dalnevan.common.utils.NetworkUtil;
import com.dalnevan.common.utils.ViewUtils;
import com.dalnevan.common.widget.login.style.PopupLoginViewStyle;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

/**
 * The login button uses a click listener, while close and later use the touch listener so they can
 * dim while pressed and act on release.
 */
public class PopupLoginView extends RelativeLayout implements IPopupLoginView, PopupLoginContract.View, View.OnClickListener, View.OnTouchListener {

    /**
     * The level only chooses the container's top padding in showPopup: 80dp for home and 72dp for
     * the time table.
     */
    public enum PopupLoginViewLevel {
        POPUP_LOGIN_VIEW_HOME,
        POPUP_LOGIN_VIEW_TIME_TABLE
    }

    private Context mContext;

    private Button mBtnLogin;
    private TextView mBtnLater;
    private ImageView mIvClose, mIvMain;

    private ViewGroup mRootView;
    private BlurView mBlurView;
    private OnPopupLoginViewListener mOnPopupLoginViewListener;
    private FrameLayout mFlLoading;
    private RelativeLayout mRlContainer;
    private PopupLoginPresenter mPresenter;
    /**
     * Kept here and forwarded to the presenter; openLoginView(String) also passes it to the
     * listener next to the login url.
     */
    private String mCallbackUrl = "";
    private TextView mTvTitleFirst, mTvTitleSecond, mTvDes;

    /**
     * Optional; while null, initUI falls back to the default blur overlay.
     */
    private PopupLoginViewStyle mPopupLoginViewStyle;
    private View mViewPanel, mViewMain;
    private CardView mCvPopup;

    public PopupLoginView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public PopupLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public PopupLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * The layout must be inflated before bindView looks up child ids, and the presenter must exist
     * before any inflateView call uses it.
     */
    private void init() {
        View view = inflate(mContext, R.layout.partial_popup_login_view, this);
        mPresenter = new PopupLoginPresenter();
        bindView(view);
        setEvents();
    }

    private void bindView(View view) {
        mBlurView = view.findViewById(R.id.partial_popup_login_blur_view);
        mBtnLogin = view.findViewById(R.id.partial_popup_login_btn_login);

        mIvClose = view.findViewById(R.id.partial_popup_login_iv_close);
        // Several views use partial_banner ids; onTouch compares against the same ids, so any
        // change must be made in both places.
        mBtnLater = view.findViewById(R.id.partial_banner_login_btn_later);
        mFlLoading = view.findViewById(R.id.partial_banner_login_fl_loading);
        mRlContainer = view.findViewById(R.id.partial_banner_login_rl_container);
        mTvTitleFirst = view.findViewById(R.id.partial_popup_login_tv_title_1);
        mTvTitleSecond = view.findViewById(R.id.partial_popup_login_tv_title_2);
        mTvDes = view.findViewById(R.id.partial_popup_login_tv_des);
        mIvMain = view.findViewById(R.id.partial_popup_login_iv_main);
        mViewPanel = view.findViewById(R.id.partial_popup_login_panel_view);
        mViewMain = view.findViewById(R.id.partial_popup_login_view_main);
        mCvPopup = view.findViewById(R.id.partial_banner_login_cv_popup);
    }

    /**
     * onTouch returns true, so close and later consume their touches and are handled only there.
     */
    private void setEvents() {
        mBtnLogin.setOnClickListener(this);
        mIvClose.setOnTouchListener(this);
        mBtnLater.setOnTouchListener(this);
    }

    @Override
    public void inflateView(ViewGroup rootView) {
        mPresenter.onCreate(this, mContext, rootView);
    }

    @Override
    public void inflateView(ViewGroup rootView, PopupLoginViewStyle popupLoginViewStyle) {
        // Stored before onCreate so that initUI, when called back, finds the style and applies it
        // instead of the default blur.
        this.mPopupLoginViewStyle = popupLoginViewStyle;
        mPresenter.onCreate(this, mContext, rootView);
    }

    @Override
    public void initUI(ViewGroup rootView) {
        // Kept so that a later setPopupLoginViewStyle call can set up the blur against the same
        // root.
        this.mRootView = rootView;
        if (mPopupLoginViewStyle != null) {
            setPopupLoginViewStyle(mPopupLoginViewStyle);
        } else {
            initBlurView(rootView);
        }
    }

    @Override
    public void initBlurView(ViewGroup rootView) {
        // ARGB colour: black with alpha 0xBF, about 75% opaque, used when no style is set.
        int blurColor = 0xBF000000;
        if (mPopupLoginViewStyle != null) {
            blurColor = mPopupLoginViewStyle.getBlurColor();
        }

        // Auto update is off, so the blur is not redrawn when the content behind it changes.
        mBlurView.setupWith(rootView)
                .setOverlayColor(blurColor)
                .setBlurAlgorithm(new RenderScriptBlur(mContext))
                .setBlurRadius(10f)
                .setBlurAutoUpdate(false)
                .setHasFixedTransformationMatrix(true);
    }

    @Override
    public void setPopupLoginViewStyle(PopupLoginViewStyle popupLoginViewStyle) {
        // A null style is ignored and leaves any earlier style in place.
        if (popupLoginViewStyle != null) {
            this.mPopupLoginViewStyle = popupLoginViewStyle;
        } else {
            return;
        }
        if (mBlurView != null) {
            // The blur view and the plain main view are shown exclusively, one or the other.
            mBlurView.setVisibility(mPopupLoginViewStyle.isBlurView() ? VISIBLE : GONE);
            mViewMain.setVisibility(!mPopupLoginViewStyle.isBlurView() ? VISIBLE : GONE);
            // Blur is only set up once the root is known; before initUI runs, the root is still
            // null and initUI sets up the blur later through this method.
            if (mPopupLoginViewStyle.isBlurView() && mRootView != null) {
                initBlurView(mRootView);
            }
        }
        if (mIvClose != null) {
            ViewUtils.INSTANCE.setTintColor(mIvClose, mPopupLoginViewStyle.getTintIconCloseColor());
        }

        if (mTvTitleFirst != null) {
            mTvTitleFirst.setTextColor(mPopupLoginViewStyle.getTextTitleColor());
            if (getContext() != null) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), mPopupLoginViewStyle.getFontTextTitle());
                mTvTitleFirst.setTypeface(typeface);
            }
        }

        if (mTvTitleSecond != null) {
            mTvTitleSecond.setTextColor(mPopupLoginViewStyle.getTextTitleColor());
            Typeface typeface = ResourcesCompat.getFont(getContext(), mPopupLoginViewStyle.getFontTextTitle());
            mTvTitleSecond.setTypeface(typeface);
        }

        if (mTvDes != null) {
            mTvDes.setTextColor(mPopupLoginViewStyle.getTextDesColor());
            if (getContext() != null) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), mPopupLoginViewStyle.getFontTextDes());
                mTvDes.setTypeface(typeface);
            }
        }

        if (mIvMain != null) {
            // The image is not set here but on the image view's next layout change, once its size
            // is known.
            imageBannerScaleTypeInit(mPopupLoginViewStyle.getMainImage());
        }

        if (mBtnLogin != null) {
            // The margin, tint and font steps all sit under this check, so a button without a
            // background gets none of them.
            if (mBtnLogin.getBackground() != null) {
                // Only the top margin comes from the style; the left, right and bottom margins
                // reuse the button's own padding values. The cast assumes the parent is a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBtnLogin.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setMargins(mBtnLogin.getPaddingLeft(),
                            mPopupLoginViewStyle.getPaddingTopBtnLogin(),
                            mBtnLogin.getPaddingRight(),
                            mBtnLogin.getPaddingBottom());
                }
                if (mBtnLogin.getBackground() != null) {
                    // Above API 21 the background is tinted directly; otherwise it is wrapped with
                    // DrawableCompat before tinting.
                    if (Build.VERSION.SDK_INT > 21) {
                        DrawableCompat.setTint(mBtnLogin.getBackground(), mPopupLoginViewStyle.getBgButtonLoginColor());
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(mBtnLogin.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, mPopupLoginViewStyle.getBgButtonLoginColor());
                    }
                }
                if (getContext() != null) {
                    Typeface typeface = ResourcesCompat.getFont(getContext(), mPopupLoginViewStyle.getFontTextButton());
                    mBtnLogin.setTypeface(typeface);
                }
            }
        }

        if (mBtnLater != null) {
            mBtnLater.setTextColor(mPopupLoginViewStyle.getTextLaterColor());
            if (getContext() != null) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), mPopupLoginViewStyle.getFontTextLater());
                mBtnLater.setTypeface(typeface);
            }
        }

        if (mViewPanel != null) {
            mViewPanel.setBackgroundResource(mPopupLoginViewStyle.getBgViewPanel());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPanel.getLayoutParams();
            if (layoutParams != null) {
                // The panel height comes straight from the style value.
                layoutParams.height = mPopupLoginViewStyle.getViewPanelHeight();
            }
        }

        if (mViewMain != null && !mPopupLoginViewStyle.isBlurView()) {
            // The container background only applies in the non-blur mode, where the main view is
            // the one shown.
            mViewMain.setBackgroundResource(mPopupLoginViewStyle.getBgContainer());
        }

        if (mCvPopup != null) {
            // Compat padding is on only for a positive elevation, so the card leaves room for its
            // shadow.
            mCvPopup.setUseCompatPadding(mPopupLoginViewStyle.getPopupElevation() > 0);
            mCvPopup.setCardElevation(mPopupLoginViewStyle.getPopupElevation());
        }

    }

    /**
     * Chooses the scale type by comparing aspect ratios. A 1080x600 view (1.8) with an 800x600
     * image (1.33) is wider than the image, so CENTER_INSIDE; with a 1600x600 image (2.67) it gets
     * FIT_START.
     */
    private void imageBannerScaleTypeInit(int bannerResource) {
        // Pick the scale type once the view has been laid out and its size is known
        mIvMain.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                if (mIvMain.getWidth() > 0) {
                    float viewWidth = mIvMain.getWidth();
                    float viewHeight = mIvMain.getHeight();
                    Resources res = getResources();

                    // Read image bounds only
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled in and
                    // no bitmap is built; if decoding fails they are not positive and the check
                    // below falls to FIT_START.
                    BitmapFactory.decodeResource(res, bannerResource, options);

                    float imageWidth = options.outWidth;
                    float imageHeight = options.outHeight;
                    if (imageWidth > 0 && imageHeight > 0 && viewWidth > 0 && viewHeight > 0 && (viewWidth / viewHeight > imageWidth / imageHeight)) {
                        //The view is wider than the image's aspect ratio, set centerInside scale type
                        mIvMain.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        //Otherwise set fitStart scale type
                        mIvMain.setScaleType(ImageView.ScaleType.FIT_START);
                    }

                    //Set image banner
                    mIvMain.setImageResource(bannerResource);
                }
                // Removed after the first layout change, even when the width was 0, in which case
                // no image is ever set.
                mIvMain.removeOnLayoutChangeListener(this);
            }
        });

    }

    @Override
    public void setCallbackUrl(String callbackUrl) {
        this.mCallbackUrl = callbackUrl;
        if (mPresenter != null) {
            mPresenter.setCallbackUrl(mCallbackUrl);
        }
    }

    @Override
    public void showPopup(PopupLoginViewLevel popupLoginViewLevel) {
        // Padding is set before the view becomes visible, so the popup appears already in place.
        setTopViewPaddingByScreen(popupLoginViewLevel);
        setVisibility(VISIBLE);
        // Both calls drive the view's single animator, so fade-in and slide-back run together and
        // undo the alpha 0 and 200dp offset left by hidePopup.
        animate()
                .alpha(1)
                .start();
        animate()
                .translationY(0)
                .start();
    }

    private void setTopViewPaddingByScreen(PopupLoginViewLevel popupLoginViewLevel) {
        switch (popupLoginViewLevel) {
            case POPUP_LOGIN_VIEW_HOME:
                mRlContainer.setPadding(0, DimenUtils.INSTANCE.dpToPx(80), 0, 0);
                break;
            case POPUP_LOGIN_VIEW_TIME_TABLE:
                mRlContainer.setPadding(0, DimenUtils.INSTANCE.dpToPx(72), 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void hidePopup() {
        // The view turns GONE only after the fade ends, while the same animator slides it 200dp
        // down.
        animate()
                .alpha(0)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                    }
                })
                .start();
        animate()
                .translationY(DimenUtils.INSTANCE.dpToPx(200))
                .start();
    }

    @Override
    public void showLoading(boolean isShow) {
        if (mFlLoading != null) {
            mFlLoading.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    @Override
    public void openLoginView(final String url) {
        hidePopup();
        // The 300 ms delay lets the hide animation play before the listener opens the login
        // screen. Handler() binds to the calling thread's looper, so this must run on a looper
        // thread such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnPopupLoginViewListener != null) {
                    // If no listener is set, the popup hides and nothing else happens.
                    mOnPopupLoginViewListener.onOpenLoginView(url, mCallbackUrl);
                }
            }
        }, 300);
    }

    @Override
    public void openLoginView() {
        hidePopup();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnPopupLoginViewListener != null) {
                    mOnPopupLoginViewListener.onOpenLoginView();
                }
            }
        }, 300);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        DialogCenter.INSTANCE.showErrorMessage(mContext, errorMessage);
    }

    @Override
    public void onClick(View v) {
        // Runs before the id check, for any view that routes its click here.
        ViewUtils.INSTANCE.delayEnableViewAfterTouch(v);
        int viewId = v.getId();
        if (viewId == R.id.partial_popup_login_btn_login) {
            // When offline, an error dialog is shown and the popup stays open.
            if (!NetworkUtil.INSTANCE.isNetworkAvailable(mContext)) {
                DialogCenter.INSTANCE.showErrorMessage(mContext,
                        getResources().getString(R.string.network_error),
                        getResources().getString(R.string.dialog_network_error_title));
            } else {
                openLoginView();
            }

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every action keeps the whole gesture on this view. ACTION_UP hides
        // the popup wherever the finger lifts, while ACTION_CANCEL only restores the alpha.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.partial_popup_login_iv_close) {
                    mIvClose.setAlpha(0.5f);
                } else if (v.getId() == R.id.partial_banner_login_btn_later) {
                    mBtnLater.setAlpha(0.5f);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (v.getId() == R.id.partial_popup_login_iv_close) {
                    mIvClose.setAlpha(1f);
                } else if (v.getId() == R.id.partial_banner_login_btn_later) {
                    mBtnLater.setAlpha(1f);
                }
                hidePopup();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (v.getId() == R.id.partial_popup_login_iv_close) {
                    mIvClose.setAlpha(1f);
                } else if (v.getId() == R.id.partial_banner_login_btn_later) {
                    mBtnLater.setAlpha(1f);
                }
                break;
        }
        return true;
    }

    @Override
    public void addOnPopupLoginViewListener(OnPopupLoginViewListener onPopupLoginViewListener) {
        // Holds one listener; each call replaces the previous one.
        mOnPopupLoginViewListener = onPopupLoginViewListener;
    }
}
