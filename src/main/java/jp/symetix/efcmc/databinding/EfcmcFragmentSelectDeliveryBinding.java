/*
 * Declares typed, non-null references to the 27 views of the delivery selection layout, and static
 * inflate and bind entry points for R.layout.efcmc_fragment_select_delivery. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the library's
 * bind lookup keyed by the same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(); the ones taking an explicit component are marked
 * deprecated. The view instances come from a concrete subclass through the protected constructor,
 * whose parameter order is the only link between each view and its field.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.widget.ErrorStateView;
import jp.symetix.efcmc.ui.widget.LoadingView;

public abstract class EfcmcFragmentSelectDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final LinearLayout addressInformation;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView descriptionDeliveryMethod;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final ImageView iconAddButton;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  /**
   * Typed as a RelativeLayout despite its ll prefix; callers must treat it as the type declared
   * here.
   */
  @NonNull
  public final RelativeLayout llDeliveryInfo;

  /**
   * The app's LoadingView, not a ProgressBar, so loading state goes through that view's own API.
   */
  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final TextView textAddButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleDeliveryMethod;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vContentDelivery;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDelivery;

  /**
   * The view with id v_root. The binding's actual root is passed separately as _root.
   */
  @NonNull
  public final RelativeLayout vRoot;

  /**
   * All 27 parameters are positional. Many share a type (ten TextViews, eight LinearLayouts, six
   * RelativeLayouts), so passing two of them in swapped order still compiles but wires the wrong
   * views to these fields.
   */
  protected EfcmcFragmentSelectDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addButton, TextView addressDescription,
      LinearLayout addressInformation, LinearLayout bottomArea, TextView btnConfirm,
      TextView descriptionDeliveryMethod, ErrorStateView evState, ImageView iconAddButton,
      ImageView iconSelect, ImageView imgPrevious, LinearLayout llBack,
      LinearLayout llDeliveryAddress, RelativeLayout llDeliveryInfo, LoadingView pbLoading,
      RelativeLayout rlContent, RelativeLayout rlDelivery, RelativeLayout rlTitle,
      RecyclerView rvDelivery, TextView textAddButton, TextView title, TextView titleAddress,
      TextView titleDeliveryMethod, TextView tvDateInfo, LinearLayout vContent,
      LinearLayout vContentDelivery, View vDelivery, RelativeLayout vRoot) {
    // Registers the root and the local field count with ViewDataBinding before the final fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressDescription = addressDescription;
    this.addressInformation = addressInformation;
    this.bottomArea = bottomArea;
    this.btnConfirm = btnConfirm;
    this.descriptionDeliveryMethod = descriptionDeliveryMethod;
    this.evState = evState;
    this.iconAddButton = iconAddButton;
    this.iconSelect = iconSelect;
    this.imgPrevious = imgPrevious;
    this.llBack = llBack;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryInfo = llDeliveryInfo;
    this.pbLoading = pbLoading;
    this.rlContent = rlContent;
    this.rlDelivery = rlDelivery;
    this.rlTitle = rlTitle;
    this.rvDelivery = rvDelivery;
    this.textAddButton = textAddButton;
    this.title = title;
    this.titleAddress = titleAddress;
    this.titleDeliveryMethod = titleDeliveryMethod;
    this.tvDateInfo = tvDateInfo;
    this.vContent = vContent;
    this.vContentDelivery = vContentDelivery;
    this.vDelivery = vDelivery;
    this.vRoot = vRoot;
  }

  @NonNull
  public static EfcmcFragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToParent false,
    // parent only resolves the root's layout params, and the caller is left to add the view.
    return ViewDataBinding.<EfcmcFragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_delivery, parent, attachToParent, component);
  }

  @NonNull
  public static EfcmcFragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EfcmcFragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root whose XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<EfcmcFragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.efcmc_fragment_select_delivery, null, false, component);
  }

  public static EfcmcFragmentSelectDeliveryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example by a fragment's
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentSelectDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id, so the view must be the root of
    // efcmc_fragment_select_delivery for the returned binding to be of this type.
    return (EfcmcFragmentSelectDeliveryBinding)bind(component, view, R.layout.efcmc_fragment_select_delivery);
  }
}
