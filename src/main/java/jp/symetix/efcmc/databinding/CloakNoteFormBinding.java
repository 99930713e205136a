/*
 * Holds typed references to the nine views of the cloak_note_form layout, whose root
 * ConstraintLayout is exposed as bottomSheet rather than vRoot. Besides a
 * CustomNestedSmoothScrollView, it exposes two TextViews, an ImageView, a LinearLayout and three
 * plain Views. The constructor stores the views a subclass passes in. The static inflate and bind
 * overloads give ViewDataBinding the R.layout.cloak_note_form id, using
 * DataBindingUtil.getDefaultComponent() where no component is supplied.
 */
package jp.symetix.efcmc.databinding;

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

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.CustomNestedSmoothScrollView;

public abstract class CloakNoteFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomNestedSmoothScrollView scrollNote;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDrag;

  @NonNull
  public final View vShadow;

  /**
   * Parameters follow field-name order, and the two TextViews and three Views share types. Passing
   * them in the wrong order compiles yet binds tvDescription and tvOrderNote, or vBackground,
   * vDrag and vShadow, to the wrong views.
   */
  protected CloakNoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, ImageView imgMap, LinearLayout llContent,
      CustomNestedSmoothScrollView scrollNote, TextView tvDescription, TextView tvOrderNote,
      View vBackground, View vDrag, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgMap = imgMap;
    this.llContent = llContent;
    this.scrollNote = scrollNote;
    this.tvDescription = tvDescription;
    this.tvOrderNote = tvOrderNote;
    this.vBackground = vBackground;
    this.vDrag = vDrag;
    this.vShadow = vShadow;
  }

  @NonNull
  public static CloakNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies the layout parameters of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloakNoteFormBinding>inflateInternal(inflater, R.layout.cloak_note_form, root, attachToRoot, component);
  }

  @NonNull
  public static CloakNoteFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CloakNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root's layout attributes have no parent to apply to, and the caller
    // must attach getRoot() itself.
    return ViewDataBinding.<CloakNoteFormBinding>inflateInternal(inflater, R.layout.cloak_note_form, null, false, component);
  }

  public static CloakNoteFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CloakNoteFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the cloak_note_form layout id, so view must be the root of a tree inflated from
    // that layout.
    return (CloakNoteFormBinding)bind(component, view, R.layout.cloak_note_form);
  }
}
