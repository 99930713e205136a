/*
 * Exposes typed references to the twenty-two views of the content_note_form layout. It also
 * provides static factories that inflate that layout or bind an existing root view. Each factory
 * goes through ViewDataBinding, which returns a concrete subclass whose constructor passes the
 * views here in a fixed order to be stored. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.CustomNestedSmoothScrollView;

public abstract class ContentNoteFormBinding extends ViewDataBinding {

  /**
   * Layout root, taken from slot 0 of the mapped array rather than from an id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * These containers group rows of the form. llContent holds the scrolling content.
   */
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMaxNumberTicket;

  /**
   * Scroll container of the note. Its type is a custom class, so the cast in the subclass must
   * match the layout's declared widget.
   */
  @NonNull
  public final CustomNestedSmoothScrollView scrollNote;

  /**
   * Most of these TextViews come in pairs of a title and a value. They share the same type, so a
   * swapped argument would go undetected.
   */
  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvAgeLimitTitle;

  @NonNull
  public final TextView tvContactInfoTitle;

  @NonNull
  public final TextView tvEventNote;

  @NonNull
  public final TextView tvEventNoteTitle;

  @NonNull
  public final TextView tvMaxNumberTicket;

  @NonNull
  public final TextView tvMaxNumberTicketTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSaleInfoTitle;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketInfoTitle;

  /**
   * Plain View decorations, typed only as View.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDrag;

  @NonNull
  public final View vShadow;

  /**
   * Only stores references. The fifteen TextView parameters can be exchanged without a compile or
   * runtime error, so any change to this order must be matched exactly in the subclass's super
   * call.
   */
  protected ContentNoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, LinearLayout llContactInfo, LinearLayout llContent,
      LinearLayout llMaxNumberTicket, CustomNestedSmoothScrollView scrollNote,
      TextView tvAgeLimit, TextView tvAgeLimitTitle, TextView tvContactInfoTitle,
      TextView tvEventNote, TextView tvEventNoteTitle, TextView tvMaxNumberTicket,
      TextView tvMaxNumberTicketTitle, TextView tvPaymentMethod, TextView tvPaymentMethodTitle,
      TextView tvPrivacyPolicy, TextView tvSaleInfo, TextView tvSaleInfoTitle,
      TextView tvTicketInfo, TextView tvTicketInfoTitle, View vBackground, View vDrag, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.llContactInfo = llContactInfo;
    this.llContent = llContent;
    this.llMaxNumberTicket = llMaxNumberTicket;
    this.scrollNote = scrollNote;
    this.tvAgeLimit = tvAgeLimit;
    this.tvAgeLimitTitle = tvAgeLimitTitle;
    this.tvContactInfoTitle = tvContactInfoTitle;
    this.tvEventNote = tvEventNote;
    this.tvEventNoteTitle = tvEventNoteTitle;
    this.tvMaxNumberTicket = tvMaxNumberTicket;
    this.tvMaxNumberTicketTitle = tvMaxNumberTicketTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSaleInfoTitle = tvSaleInfoTitle;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketInfoTitle = tvTicketInfoTitle;
    this.vBackground = vBackground;
    this.vDrag = vDrag;
    this.vShadow = vShadow;
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static ContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.content_note_form. When attachToRoot is true the view joins root; otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContentNoteFormBinding) ViewDataBinding.<ContentNoteFormBinding>inflateInternal(inflater, R.layout.content_note_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentNoteFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContentNoteFormBinding) ViewDataBinding.<ContentNoteFormBinding>inflateInternal(inflater, R.layout.content_note_form, null, false, bindingComponent);
  }

  @NonNull
  public static ContentNoteFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a content_note_form tree. The binding comes from
   * ViewDataBinding without inflating.
   */
  @NonNull
  @Deprecated
  public static ContentNoteFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ContentNoteFormBinding)bind(bindingComponent, view, R.layout.content_note_form);
  }
}
