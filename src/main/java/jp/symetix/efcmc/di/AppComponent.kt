/*
 * Declares the application's dependency graph from AppModule and AndroidInjectionModule. A caller
 * builds it through the Builder with the Application. It then either reads the two exposed objects
 * directly or passes an activity, fragment or dialog to an inject method so that its @Inject
 * fields are filled.
 */
package jp.symetix.efcmc.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakFullCartFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPaymentFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectCreditCardFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectStockFragment
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment
import jp.symetix.efcmc.ui.dialog.DialogSuccess
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.DialogConfirmCancelOrderFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment
import jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment.AddAddressFragment
import jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo.DeliveryMethodInfoFragment
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartFragment
import jp.symetix.efcmc.ui.placeOrderComponent.payment.BasePaymentFragment
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.AddCcvFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.CloakAddCcvFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.SelectCreditCardFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment.DeliverySelectDateTimeFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockFragment
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryFragment
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryOtherFragment
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeFragment
import jp.symetix.efcmc.ui.productDetailComponent.PreviewExportedImageFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailExpandedFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductRecommendFragment
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment
import jp.symetix.efcmc.ui.selectPaymentFragment.SelectPaymentFragment
import jp.symetix.efcmc.utils.SPUtils
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent {

    /**
     * Lets code that holds the component fetch the repository directly rather than through
     * injected fields; the instance comes from the modules' binding.
     */
    val efcmcRepository: EfcmcRepository

    /**
     * The same applies to SPUtils, which ExchangeTokenAuthenticator reads the current user's
     * access token from.
     */
    val spUtil: SPUtils

    fun inject(cloakActivity: CloakActivity)

    fun inject(cloakFullCartFragment: CloakFullCartFragment)

    fun inject(cloakPaymentFragment: CloakPaymentFragment)

    fun inject(cloakPlaceOrderFragment: CloakPlaceOrderFragment)

    fun inject(cloakSelectCreditCardFragment: CloakSelectCreditCardFragment)

    fun inject(cloakSelectStockFragment: CloakSelectStockFragment)

    fun inject(beginCloakFragment: BeginCloakFragment)

    fun inject(dialogSuccess: DialogSuccess)

    fun inject(exposeProductFragment: ExposeProductFragment)

    fun inject(mainActivity: MainActivity)

    fun inject(orderHistoryActivity: OrderHistoryActivity)

    /**
     * Parameter names here have no effect on injection; only the parameter type selects what is
     * filled.
     */
    fun inject(orderOrderHistoryListFragment: OrderHistoryListFragment)

    fun inject(dialogConfirmCancelOrderFragment: DialogConfirmCancelOrderFragment)

    fun inject(orderOrderHistoryDetailFragment: OrderHistoryDetailFragment)

    fun inject(placeOrderFragment: PlaceOrderFragment)

    fun inject(addAddressFragment: AddAddressFragment)

    fun inject(deliveryMethodInfoFragment: DeliveryMethodInfoFragment)

    fun inject(productFragment: FullCartFragment)

    /**
     * BasePaymentFragment and PaymentFragment each have an overload, so fields declared on either
     * type are filled by calling the one matching the instance's declared type.
     */
    fun inject(basePaymentFragment: BasePaymentFragment)

    fun inject(paymentFragment: PaymentFragment)

    fun inject(addCcvFragment: AddCcvFragment)

    fun inject(cloakAddCcvFragment: CloakAddCcvFragment)

    fun inject(selectCreditCardFragment: SelectCreditCardFragment)

    fun inject(selectDateTimeFragment: DeliverySelectDateTimeFragment)

    fun inject(selectStockFragment: SelectStockFragment)

    fun inject(productCategoryFragment: ProductCategoryFragment)

    fun inject(productCategoryOtherFragment: ProductCategoryOtherFragment)

    fun inject(homeFragment: HomeFragment)

    fun inject(previewExportedImageFragment: PreviewExportedImageFragment)

    fun inject(productDetailExpandedFragment: ProductDetailExpandedFragment)

    fun inject(productDetailFragment: ProductDetailFragment)

    fun inject(productDetailItemFragment: ProductDetailItemFragment)

    fun inject(productRecommendFragment: ProductRecommendFragment)

    fun inject(selectDeliveryFragment: SelectDeliveryFragment)

    fun inject(selectPaymentFragment: SelectPaymentFragment)

    /**
     * Dagger implements this builder, and application must be called before build.
     */
    @Component.Builder
    interface Builder {
        // @BindsInstance puts the given Application into the graph, so modules and injected
        // classes can depend on it without a provider method.
        @BindsInstance
        fun application(application: Application): Builder

        // This throws IllegalStateException if application was not set. Each call yields a new
        // component with its own singleton instances.
        fun build(): AppComponent
    }
}
