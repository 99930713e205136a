/*
 * Declares the Dagger graph for the SDK: the Application comes in through the builder, AppModule
 * and AndroidInjectionModule supply bindings, and the result exposes a few shared objects plus
 * members-injection entry points. AppInjector.init builds an instance and stores it, so the
 * objects read from it and the fields filled by its inject overloads come from that one graph.
 * Screens and services get no constructor injection here; each one is passed to its own inject
 * overload, which fills its @Inject members from the graph. The builder must receive the
 * Application before build, and an object must be injected before its @Inject members are read.
 */
package jp.symetix.sdk.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.core.repository.SyncTicketFactory
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.SnsWebViewActivity
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.authenticationComponent.login.LoginFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterAgreementFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterCreateProfileFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterEmailConfirmationFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterFragment
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterSmsVerifyFragment
import jp.symetix.sdk.ui.authenticationComponent.register.ResendEmailDialogFragment
import jp.symetix.sdk.ui.authenticationComponent.register.ResendSmsDialogFragment
import jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment.UpdateProfileFragment
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.mainComponent.TicketDeletionConfirmDialogFragment
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragment
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragmentExt
import jp.symetix.sdk.ui.oneClickComponent.addAddressFragment.AddAddressFragment
import jp.symetix.sdk.ui.oneClickComponent.addCcvFragment.AddCcvFragment
import jp.symetix.sdk.ui.oneClickComponent.preSale.EventSelectionPreSaleFragment
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleConfirmDialogFragment
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleFragment
import jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment.SelectDeliveryFragment
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.SelectPaymentFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.ConsentFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.SeatTypeListFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketListFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelectionQuanlity.TicketSelectionQuantityFragment
import jp.symetix.sdk.ui.paymentComponent.EnterPasswordPurchaseFragment
import jp.symetix.sdk.ui.paymentComponent.PaymentContainerFragment
import jp.symetix.sdk.ui.paymentComponent.PaymentFragment
import jp.symetix.sdk.ui.paymentComponent.ProcessPaymentFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.TicketFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderFragment
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment
import jp.symetix.sdk.ui.smartTicketComponent.EdsdkSmartTicketSettingActivity
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailFragment
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethodFragment
import jp.symetix.sdk.ui.smartTicketComponent.download.DownloadFactory
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassFragment
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeActivity
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankConfirmFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillConfirmFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditConfirmFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalConfirmFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalFragment
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketCancelDistributionService
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketRefundService
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.SPUtils

import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent {
    /**
     * These provision properties let code that is not members-injected pull shared objects, e.g.
     * AppInjector.getAppComponent().sdkRepository; whether two reads return the same object
     * depends on the scope of each binding.
     */
    val spUtils: SPUtils
    val sdkRepository: SdkRepository
    val accountRepository: AccountRepository
    val syncTicketFactory: SyncTicketFactory
    val downloadFactory: DownloadFactory

    /**
     * Hands the graph's Retrofit to callers outside injection; like the properties, it returns
     * whatever the binding's scope yields.
     */
    fun provideRetrofit(): Retrofit

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed Application object itself into the graph, so any binding that asks for
         * Application gets this exact instance rather than one built by a module.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    // authentication
    // Activity
    fun inject(authenticatorActivity: AuthenticationActivity)

    fun inject(snsWebViewActivity: SnsWebViewActivity)

    // Fragment
    fun inject(loginFragment: LoginFragment)

    fun inject(registerAgreementFragment: RegisterAgreementFragment)
    fun inject(registerCreateProfileFragment: RegisterCreateProfileFragment)
    fun inject(registerEmailConfirmationFragment: RegisterEmailConfirmationFragment)
    fun inject(registerFragment: RegisterFragment)
    fun inject(registerSmsVerifyFragment: RegisterSmsVerifyFragment)
    fun inject(resendEmailDialogFragment: ResendEmailDialogFragment)
    fun inject(resendSmsDialogFragment: ResendSmsDialogFragment)
    fun inject(updateProfileFragment: UpdateProfileFragment)

    // main
    // Activity
    fun inject(oneClickActivity: OneClickActivity)

    // Dialog
    fun inject(ticketDeletionConfirmDialogFragment: TicketDeletionConfirmDialogFragment)

    // oneClick
    // fragment
    fun inject(eventSelectionFragment: EventSelectionFragment)
    fun inject(eventSelectionFragmentExt: EventSelectionFragmentExt)
    fun inject(addAddressFragment: AddAddressFragment)
    fun inject(addCcvFragment: AddCcvFragment)
    fun inject(eventSelectionPreSaleFragment: EventSelectionPreSaleFragment)
    fun inject(preSaleConfirmDialogFragment: PreSaleConfirmDialogFragment)
    fun inject(preSaleFragment: PreSaleFragment)
    fun inject(selectDeliveryFragment: SelectDeliveryFragment)
    fun inject(selectPaymentFragment: SelectPaymentFragment)
    fun inject(consentFragment: ConsentFragment)
    fun inject(seatTypeListFragment: SeatTypeListFragment)
    fun inject(ticketListFragment: TicketListFragment)
    fun inject(ticketSelectionFragment: TicketSelectionFragment)
    fun inject(ticketSelectionQuantityFragment: TicketSelectionQuantityFragment)

    // payment
    // fragment
    fun inject(enterPasswordPurchaseFragment: EnterPasswordPurchaseFragment)
    /**
     * Calling the same inject overload twice on one object reassigns its members from the graph
     * again; scoped bindings give back the same objects, unscoped ones give fresh instances.
     */
    fun inject(paymentContainerFragment: PaymentContainerFragment)
    fun inject(paymentFragment: PaymentFragment)
    fun inject(processPaymentFragment: ProcessPaymentFragment)

    // purchaseHistory
    // activity
    fun inject(purchaseHistoryActivity: PurchaseHistoryActivity)

    // fragment
    fun inject(purchaseHistoryFragment: PurchaseHistoryFragment)
    fun inject(ticketFragment: TicketFragment)
    fun inject(purchaseHistoryDetailFragment: PurchaseHistoryDetailFragment)

    // qr ticket
    // fragment
    fun inject(qrOrderFragment: QROrderFragment)
    fun inject(qrTicketDetailFragment: QRTicketDetailFragment)

    // smart ticket
    // activity
    fun inject(edsdkSmartTicketSettingActivity: EdsdkSmartTicketSettingActivity)

    // fragment
    fun inject(smartTicketDetailFragment: SmartTicketDetailFragment)
    /**
     * The smart ticket fragments follow the same pattern; this component declares no per-screen
     * scope, so all of them draw from the single application-level graph.
     */
    fun inject(smartTicketsFragment: SmartTicketsFragment)

    // distributeCancel
    // fragment
    fun inject(smartTicketDistributionCancelFragment: SmartTicketDistributionCancelFragment)

    // distributeConfirm
    // fragment
    fun inject(smartTicketDistributionConfirmFragment: SmartTicketDistributionConfirmFragment)

    // distributeMail
    // fragment
    fun inject(smartTicketDistributionMailFragment: SmartTicketDistributionMailFragment)

    // distributeMethod
    // fragment
    fun inject(smartTicketDistributionMethodFragment: SmartTicketDistributionMethodFragment)

    // gatePass
    // fragment
    fun inject(gatePassFragment: GatePassFragment)

    // modelChange
    // activity
    fun inject(smartTicketModelChangeActivity: SmartTicketModelChangeActivity)

    // pick
    // fragment
    fun inject(smartTicketPickFragment: SmartTicketPickFragment)

    // ticketRefundConfirm
    // fragment
    fun inject(smartTicketRefundConfirmBaseFragment: SmartTicketRefundConfirmBaseFragment)

    fun inject(smartTicketRefundFragment: SmartTicketRefundFragment)
    fun inject(smartTicketRefundBankConfirmFragment: SmartTicketRefundBankConfirmFragment)
    fun inject(smartTicketRefundBankFragment: SmartTicketRefundBankFragment)
    fun inject(smartTicketRefundBillConfirmFragment: SmartTicketRefundBillConfirmFragment)
    fun inject(smartTicketRefundBillFragment: SmartTicketRefundBillFragment)
    fun inject(smartTicketRefundCreditConfirmFragment: SmartTicketRefundCreditConfirmFragment)
    fun inject(smartTicketRefundCreditFragment: SmartTicketRefundCreditFragment)
    fun inject(smartTicketRefundPostalConfirmFragment: SmartTicketRefundPostalConfirmFragment)
    fun inject(smartTicketRefundPostalFragment: SmartTicketRefundPostalFragment)

    // service
    // smartTicket
    fun inject(smartTicketCancelDistributionService: SmartTicketCancelDistributionService)

    /**
     * Services are also instantiated by the system, so they use members injection the same way;
     * the call has to happen before the service first reads an injected field.
     */
    fun inject(smartTicketDistributionService: SmartTicketDistributionService)
    fun inject(smartTicketGatePassService: SmartTicketGatePassService)
    fun inject(smartTicketRefundService: SmartTicketRefundService)

    // webView
    // Activity
    fun inject(webViewActivity: WebViewActivity)
}
