/*
 * Exposes typed references to the twelve views of the content_consent_form layout. It also
 * provides static factories that inflate that layout or bind an existing root view. Each factory
 * goes through ViewDataBinding, which returns a concrete subclass instance; that instance's
 * constructor receives the views in a fixed order and stores them. The overloads without a
 * component argument use DataBindingUtil's default component. Fields are final, so the references
 * stay fixed for the life of the binding.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.CustomNestedScrollView;
import jp.symetix.sdk.ui.widget.ErrorStateView;

public abstract class ContentConsentFormBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConsentNext;

  @NonNull
  public final CheckBox ckbAccept;

  @NonNull
  public final CustomNestedScrollView cnsvConsent;

  /**
   * Root of the layout. The subclass takes it from slot 0 of the mapped view array, not from the
   * id table.
   */
  @NonNull
  public final ConstraintLayout consentBottomSheet;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final FrameLayout flCheckConsent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * vBackground, vDrag and vTop are typed only as View, so a caller that needs a subclass must
   * cast.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDrag;

  @NonNull
  public final View vTop;

  @NonNull
  public final WebView wvConsent;

  /**
   * Only stores references. Each parameter position must line up with the cast the subclass makes
   * from its mapped array; a view put in the wrong position of the same type would be stored under
   * the wrong name without any error.
   */
  protected ContentConsentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConsentNext, CheckBox ckbAccept, CustomNestedScrollView cnsvConsent,
      ConstraintLayout consentBottomSheet, ErrorStateView evState, FrameLayout flCheckConsent,
      ImageView ivClose, ProgressBar pbLoading, View vBackground, View vDrag, View vTop,
      WebView wvConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsentNext = btnConsentNext;
    this.ckbAccept = ckbAccept;
    this.cnsvConsent = cnsvConsent;
    this.consentBottomSheet = consentBottomSheet;
    this.evState = evState;
    this.flCheckConsent = flCheckConsent;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.vBackground = vBackground;
    this.vDrag = vDrag;
    this.vTop = vTop;
    this.wvConsent = wvConsent;
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static ContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.content_consent_form. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  @Deprecated
  public static ContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContentConsentFormBinding) ViewDataBinding.<ContentConsentFormBinding>inflateInternal(inflater, R.layout.content_consent_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root's own layout parameters from the
   * layout are not applied by a parent.
   */
  @NonNull
  @Deprecated
  public static ContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContentConsentFormBinding) ViewDataBinding.<ContentConsentFormBinding>inflateInternal(inflater, R.layout.content_consent_form, null, false, bindingComponent);
  }

  @NonNull
  public static ContentConsentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a content_consent_form tree. It gets its binding from
   * ViewDataBinding instead of inflating.
   */
  @NonNull
  @Deprecated
  public static ContentConsentFormBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ContentConsentFormBinding)bind(bindingComponent, view, R.layout.content_consent_form);
  }
}
