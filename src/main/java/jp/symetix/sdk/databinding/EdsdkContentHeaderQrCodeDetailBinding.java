/*
 * Exposes sixteen views from the edsdk_content_header_qr_code_detail layout as final fields: a
 * ConstraintLayout, a thumbnail ImageView, three LinearLayouts and eleven text views. The fields
 * are set once in the constructor from views a subclass finds, so they stay fixed for the
 * binding's life. Callers get an instance through inflate or bind and fill the views directly; the
 * component-less overloads substitute the default component and forward to the deprecated ones.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_content_header_qr_code_detail; each public field is a view with an id in that layout.
 */
public abstract class EdsdkContentHeaderQrCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clText;

  /**
   * ImageView slot for the thumbnail; nothing here loads an image into it.
   */
  @NonNull
  public final ImageView ivThumbnail;

  /**
   * These three LinearLayouts each wrap a group of views, so setting visibility on one hides
   * everything inside it.
   */
  @NonNull
  public final LinearLayout llEndDay;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llTourImage;

  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvEndDayName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeName;

  @NonNull
  public final TextView tvPrefectureName;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeName;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters are in alphabetical id order, matching slots 1 to 16 in the subclass; swapping two
   * of the same type would compile but bind the wrong views.
   */
  protected EdsdkContentHeaderQrCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clText,
      ImageView ivThumbnail,
      LinearLayout llEndDay,
      LinearLayout llOpenTime,
      LinearLayout llTourImage,
      TextView tvEndDateTime,
      TextView tvEndDayName,
      TextView tvName,
      TextView tvOpenTime,
      TextView tvOpenTimeName,
      TextView tvPrefectureName,
      TextView tvStartDayName,
      TextView tvStartDayTime,
      TextView tvStartTime,
      TextView tvStartTimeName,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clText = clText;
    this.ivThumbnail = ivThumbnail;
    this.llEndDay = llEndDay;
    this.llOpenTime = llOpenTime;
    this.llTourImage = llTourImage;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndDayName = tvEndDayName;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeName = tvOpenTimeName;
    this.tvPrefectureName = tvPrefectureName;
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeName = tvStartTimeName;
    this.tvYear = tvYear;
  }

  @NonNull
  public static EdsdkContentHeaderQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the tree joins root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentHeaderQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkContentHeaderQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_header_qr_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkContentHeaderQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentHeaderQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view comes back detached and without parent-derived layout params.
    return ViewDataBinding.<EdsdkContentHeaderQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_header_qr_code_detail, null, false, component);
  }

  public static EdsdkContentHeaderQrCodeDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; its child views are found again by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkContentHeaderQrCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding class.
    return (EdsdkContentHeaderQrCodeDetailBinding)bind(component, view, R.layout.edsdk_content_header_qr_code_detail);
  }
}
