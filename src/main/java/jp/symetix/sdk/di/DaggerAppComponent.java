/*
 * Builds the SDK's object graph with Dagger and hands its parts to activities, fragments and
 * services. The builder takes the Application, and the constructor runs initialize once, which
 * wires every provider field from AppModule and CoreDataModule in dependency order without
 * creating any object yet. Providers wrapped in DoubleCheck build their object on the first get()
 * and return that same object for the life of this component; the other providers build a new
 * object on every get(). AccountRepository sits in a dependency cycle with the HTTP stack and the
 * token supply, so it starts as a DelegateFactory placeholder and is linked to its real factory
 * later in initialize, before anything calls get(). The public inject overloads forward to private
 * helpers that set fields through each type's members injector, mostly handing out the shared
 * ViewModelFactory, SPUtils and the repositories, and the getters expose those same objects to
 * code outside injection.
 */
package jp.symetix.sdk.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.EventDao;
import jp.symetix.edsdk.common.core.room.SaleDao;
import jp.symetix.edsdk.common.core.room.UserDao;
import jp.symetix.sdk.core.api.RetrofitAuthenticationService;
import jp.symetix.sdk.core.api.RetrofitService;
import jp.symetix.sdk.core.api.SmartTicketService;
import jp.symetix.sdk.core.data.SmartTicketDatabase;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.core.repository.SdkRepository_Factory;
import jp.symetix.sdk.core.repository.SyncTicketFactory;
import jp.symetix.sdk.core.repository.SyncTicketFactory_Factory;
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource;
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource_Factory;
import jp.symetix.sdk.core.repository.local.SmartTicketDao;
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource;
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource_Factory;
import jp.symetix.sdk.livedata.DistributeCancelLiveData;
import jp.symetix.sdk.livedata.DistributeCancelLiveData_Factory;
import jp.symetix.sdk.livedata.DistributeResultLiveData;
import jp.symetix.sdk.livedata.DistributeResultLiveData_Factory;
import jp.symetix.sdk.livedata.DownloadResultLiveData;
import jp.symetix.sdk.livedata.DownloadResultLiveData_Factory;
import jp.symetix.sdk.livedata.GatePassResultLiveData;
import jp.symetix.sdk.livedata.GatePassResultLiveData_Factory;
import jp.symetix.sdk.livedata.RefundResultLiveEvent;
import jp.symetix.sdk.livedata.RefundResultLiveEvent_Factory;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.SnsWebViewActivity;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository_Factory;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory_Factory;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.remote.AccessTokenAuthenticator;
import jp.symetix.sdk.ui.authenticationComponent.login.LoginFragment;
import jp.symetix.sdk.ui.authenticationComponent.login.LoginFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.login.LoginViewModel;
import jp.symetix.sdk.ui.authenticationComponent.login.LoginViewModel_Factory;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterAgreementFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterAgreementFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterAgreementViewModel;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterAgreementViewModel_Factory;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterCreateProfileFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterCreateProfileFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterEmailConfirmationFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterEmailConfirmationFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterSmsVerifyFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterSmsVerifyFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel;
import jp.symetix.sdk.ui.authenticationComponent.register.RegisterViewModel_Factory;
import jp.symetix.sdk.ui.authenticationComponent.register.ResendEmailDialogFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.ResendEmailDialogFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.register.ResendSmsDialogFragment;
import jp.symetix.sdk.ui.authenticationComponent.register.ResendSmsDialogFragment_MembersInjector;
import jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment.UpdateProfileFragment;
import jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment.UpdateProfileFragment_MembersInjector;
import jp.symetix.sdk.ui.mainComponent.OneClickActivity;
import jp.symetix.sdk.ui.mainComponent.OneClickActivity_MembersInjector;
import jp.symetix.sdk.ui.mainComponent.OneClickViewModel;
import jp.symetix.sdk.ui.mainComponent.OneClickViewModel_Factory;
import jp.symetix.sdk.ui.mainComponent.TicketDeletionConfirmDialogFragment;
import jp.symetix.sdk.ui.mainComponent.TicketDeletionConfirmDialogFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.EvenSelectionViewModel;
import jp.symetix.sdk.ui.oneClickComponent.EvenSelectionViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragment;
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragmentExt;
import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel;
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.addAddressFragment.AddAddressFragment;
import jp.symetix.sdk.ui.oneClickComponent.addAddressFragment.AddAddressFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.addCcvFragment.AddCcvFragment;
import jp.symetix.sdk.ui.oneClickComponent.addCcvFragment.AddCcvFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.preSale.EventSelectionPreSaleFragment;
import jp.symetix.sdk.ui.oneClickComponent.preSale.EventSelectionPreSaleFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleConfirmDialogFragment;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleConfirmDialogFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleFragment;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleViewModel;
import jp.symetix.sdk.ui.oneClickComponent.preSale.PreSaleViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment.SelectDeliveryFragment;
import jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment.SelectDeliveryFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.PayViewModel;
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.PayViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.SelectPaymentFragment;
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.SelectPaymentFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.ConsentFragment;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.ConsentFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.ConsentViewModel;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.ConsentViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.SeatTypeListFragment;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.SeatTypeListFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketListFragment;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment_MembersInjector;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionViewModel;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionViewModel_Factory;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelectionQuanlity.TicketSelectionQuantityFragment;
import jp.symetix.sdk.ui.paymentComponent.CalculatePaymentViewModel;
import jp.symetix.sdk.ui.paymentComponent.CalculatePaymentViewModel_Factory;
import jp.symetix.sdk.ui.paymentComponent.ContainerPaymentViewModel;
import jp.symetix.sdk.ui.paymentComponent.ContainerPaymentViewModel_Factory;
import jp.symetix.sdk.ui.paymentComponent.CreatePurchaseViewModel;
import jp.symetix.sdk.ui.paymentComponent.CreatePurchaseViewModel_Factory;
import jp.symetix.sdk.ui.paymentComponent.EnterPasswordPurchaseFragment;
import jp.symetix.sdk.ui.paymentComponent.EnterPasswordPurchaseFragment_MembersInjector;
import jp.symetix.sdk.ui.paymentComponent.PaymentContainerFragment;
import jp.symetix.sdk.ui.paymentComponent.PaymentContainerFragment_MembersInjector;
import jp.symetix.sdk.ui.paymentComponent.PaymentFragment;
import jp.symetix.sdk.ui.paymentComponent.PaymentFragment_MembersInjector;
import jp.symetix.sdk.ui.paymentComponent.ProcessPaymentFragment;
import jp.symetix.sdk.ui.paymentComponent.ProcessPaymentFragment_MembersInjector;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity_MembersInjector;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFragment_MembersInjector;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryViewModel;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryViewModel_Factory;
import jp.symetix.sdk.ui.purchaseHistoryComponent.TicketFragment;
import jp.symetix.sdk.ui.purchaseHistoryComponent.TicketFragment_MembersInjector;
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment;
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailFragment_MembersInjector;
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailViewModel;
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.PurchaseHistoryDetailViewModel_Factory;
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderFragment;
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderFragment_MembersInjector;
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderViewModel;
import jp.symetix.sdk.ui.qrTicketComponent.qrorder.QROrderViewModel_Factory;
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment;
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment_MembersInjector;
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailViewModel;
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailViewModel_Factory;
import jp.symetix.sdk.ui.qrTicketComponent.socket.WebSocketManager;
import jp.symetix.sdk.ui.smartTicketComponent.EdsdkSmartTicketSettingActivity;
import jp.symetix.sdk.ui.smartTicketComponent.EdsdkSmartTicketSettingActivity_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailFragment;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsFragment;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.SmartTicketDistributeSendViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.SmartTicketDistributeSendViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelFragment;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmFragment;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm.SmartTicketDistributionConfirmViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailFragment;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.mail.SmartTicketDistributionMailViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethodFragment;
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethodFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.download.DownloadFactory;
import jp.symetix.sdk.ui.smartTicketComponent.download.DownloadFactory_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassFragment;
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeActivity;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeActivity_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragment;
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.pick.SmartTicketPickViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmViewModel_Factory;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankConfirmFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bank.SmartTicketRefundBankFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillConfirmFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.bill.SmartTicketRefundBillFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditConfirmFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.credit.SmartTicketRefundCreditFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalConfirmFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalFragment;
import jp.symetix.sdk.ui.smartTicketComponent.refund.postal.SmartTicketRefundPostalFragment_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketCancelDistributionService;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketCancelDistributionService_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketRefundService;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketRefundService_MembersInjector;
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel;
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel_Factory;
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity;
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity_MembersInjector;
import jp.symetix.sdk.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in the view model map need these suppressions, because a Provider of a
 * concrete view model type is not a Provider<ViewModel> in Java's generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the one Application passed to the builder; every get() returns that same object, and it
  // feeds the databases, SPUtils, the default-headers interceptor, SdkRepository and several view
  // models.
  private Provider<Application> applicationProvider;

  // Main Moshi, memoized by DoubleCheck so one instance is shared by SPUtils, the authentication
  // and main Retrofits, the smart-ticket OkHttp client and each WebSocketManager. The smart-ticket
  // Retrofit does not use it; it has its own Moshi below.
  private Provider<Moshi> provideMoshi$edsdk_productionPublishReleaseProvider;

  // Not wrapped in DoubleCheck, so each get() calls the module method again with the Application
  // and the shared Moshi; nothing here caches the result, and getSpUtils() makes the same call
  // directly.
  private Provider<SPUtils> provideSPUtils$edsdk_productionPublishReleaseProvider;

  // User DAO taken from the shared CommonDatabase and memoized; it is only passed to the account
  // local data source.
  private Provider<UserDao> provideUserDaoProvider;

  // CommonDatabase built from the Application and memoized, so the user, event and sale DAOs all
  // come from one database object per component.
  private Provider<CommonDatabase> provideDbProvider;

  // Account local data source built once from SPUtils and the user DAO; shared by
  // AccountRepository, SdkRepository and every AccountRepository that getAccountRepository()
  // creates.
  private Provider<IAccountLocalDataSource> provideAccountLocalDataSourceProvider;

  // Placeholder that breaks the account dependency cycle. Its delegate is the unscoped
  // AccountRepository factory, so each get() builds a new repository; calling get() before
  // setDelegate has run throws IllegalStateException.
  private Provider<AccountRepository> accountRepositoryProvider;

  // Interceptor for the main OkHttp client, memoized; built from the Application, SPUtils and the
  // account repository provider, which is why it lies on the cycle.
  private Provider<Interceptor> provideDefaultHeadersInterceptorProvider;

  // Logging interceptor, unscoped, so the main client and the smart-ticket client each obtain it
  // through a separate call to the module.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Authenticator for the main OkHttp client, memoized; it takes the account repository provider
  // and is the second path of the cycle back to AccountRepository.
  private Provider<AccessTokenAuthenticator> provideRefreshTokenAuthenticatorProvider;

  // Main OkHttpClient, one per component, built from the default-headers interceptor, the logging
  // interceptor and the authenticator; both the authentication Retrofit and the main Retrofit
  // share it.
  private Provider<OkHttpClient> provideOkHttpProvider;

  // Retrofit for the authentication service, memoized; built on the main Moshi and the main OkHttp
  // client.
  private Provider<Retrofit> provideAuthenticationRetrofitProvider;

  private Provider<RetrofitAuthenticationService> provideAuthenticationServiceProvider;

  // Remote account data source built once on the authentication service; it is the dependency
  // through which AccountRepository reaches the HTTP stack and, from there, itself.
  private Provider<IAccountRemoteDataSource> provideAccountRemoteDataSourceProvider;

  // Memoized TokenSupplyFactory built from the account repository provider; this is a third back
  // edge of the cycle, so it too is created before the delegate is set.
  private Provider<TokenSupplyFactory> tokenSupplyFactoryProvider;

  private Provider<EventDao> provideEventDaoProvider;

  private Provider<SaleDao> provideSaleDaoProvider;

  // Smart-ticket DAO from the separate SmartTicketDatabase, memoized and shared by
  // SdkLocalDataSource, SdkRepository and SyncTicketFactory.
  private Provider<SmartTicketDao> provideSmartTicketDaoProvider;

  // A second database, distinct from CommonDatabase, built once from the Application; only the
  // smart-ticket DAO is read from it.
  private Provider<SmartTicketDatabase> provideSmartTicketDbProvider;

  // Unscoped local data source of the event, sale and smart-ticket DAOs; in this class only the
  // SdkRepository factory receives it.
  private Provider<SdkLocalDataSource> sdkLocalDataSourceProvider;

  // Main Retrofit, memoized; same Moshi and OkHttp client as the authentication Retrofit, and the
  // object returned by provideRetrofit().
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitService> provideService$edsdk_productionPublishReleaseProvider;

  // Separate Moshi for the smart-ticket Retrofit, memoized independently of the main Moshi so the
  // two can be configured apart by the module.
  private Provider<Moshi> provideSmartTicketMoshi$edsdk_productionPublishReleaseProvider;

  // Smart-ticket OkHttpClient, memoized, built only from the main Moshi and the logging
  // interceptor; it receives neither the default-headers interceptor nor the authenticator, so it
  // stays outside the account cycle.
  private Provider<OkHttpClient> provideSmartTicketOkHttpProvider;

  private Provider<Retrofit> provideSmartTicketRetrofitProvider;

  private Provider<SmartTicketService> provideSmartTicketServiceProvider;

  // Unscoped remote data source over the main service and the smart-ticket service; like the local
  // one, it is only handed to the SdkRepository factory here.
  private Provider<SdkRemoteDataSource> sdkRemoteDataSourceProvider;

  // Memoized, so the same object goes to SdkRepository and to the send and confirm distribution
  // view models.
  private Provider<DistributeResultLiveData> distributeResultLiveDataProvider;

  // Memoized; one instance is shared by SdkRepository and the distribution send, cancel, confirm
  // and refund-confirm view models.
  private Provider<GatePassResultLiveData> gatePassResultLiveDataProvider;

  // Memoized; shared by SdkRepository and the refund-confirm view model.
  private Provider<RefundResultLiveEvent> refundResultLiveEventProvider;

  // Memoized; shared by SdkRepository and the distribution-cancel view model.
  private Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider;

  // SdkRepository, one per component; it backs most view models, several fragments and activities,
  // the four services, and getSdkRepository().
  private Provider<SdkRepository> sdkRepositoryProvider;

  // View model providers from here to the map are unscoped: each get() builds a fresh view model
  // from the shared, memoized dependencies they were created with.
  private Provider<EvenSelectionViewModel> evenSelectionViewModelProvider;

  private Provider<PreSaleViewModel> preSaleViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<TicketSelectionViewModel> ticketSelectionViewModelProvider;

  private Provider<RegisterAgreementViewModel> registerAgreementViewModelProvider;

  private Provider<PayViewModel> payViewModelProvider;

  private Provider<CalculatePaymentViewModel> calculatePaymentViewModelProvider;

  private Provider<CreatePurchaseViewModel> createPurchaseViewModelProvider;

  private Provider<ConsentViewModel> consentViewModelProvider;

  private Provider<PurchaseHistoryViewModel> purchaseHistoryViewModelProvider;

  private Provider<PurchaseHistoryDetailViewModel> purchaseHistoryDetailViewModelProvider;

  private Provider<OneClickViewModel> oneClickViewModelProvider;

  private Provider<ShareViewModel> shareViewModelProvider;

  private Provider<ContainerPaymentViewModel> containerPaymentViewModelProvider;

  private Provider<QRTicketDetailViewModel> qRTicketDetailViewModelProvider;

  private Provider<QROrderViewModel> qROrderViewModelProvider;

  private Provider<GatePassViewModel> gatePassViewModelProvider;

  private Provider<SmartTicketsViewModel> smartTicketsViewModelProvider;

  private Provider<SmartTicketDetailViewModel> smartTicketDetailViewModelProvider;

  private Provider<SmartTicketDistributeSendViewModel> smartTicketDistributeSendViewModelProvider;

  // SyncTicketFactory is memoized, so SyncTicketViewModel instances and getSyncTicketFactory() all
  // see the same factory.
  private Provider<SyncTicketFactory> syncTicketFactoryProvider;

  private Provider<SyncTicketViewModel> syncTicketViewModelProvider;

  private Provider<SmartTicketPickViewModel> smartTicketPickViewModelProvider;

  private Provider<SmartTicketDistributionCancelViewModel> smartTicketDistributionCancelViewModelProvider;

  private Provider<SmartTicketDistributionMailViewModel> smartTicketDistributionMailViewModelProvider;

  private Provider<SmartTicketDistributionConfirmViewModel> smartTicketDistributionConfirmViewModelProvider;

  private Provider<SmartTicketModelChangeViewModel> smartTicketModelChangeViewModelProvider;

  private Provider<SmartTicketRefundConfirmViewModel> smartTicketRefundConfirmViewModelProvider;

  // Provider of a map keyed by view model class whose values are the unscoped providers above;
  // looking up a class and calling get() on its value yields a new view model each time.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // ViewModelFactory, memoized, so every activity and fragment that receives a factory gets the
  // same object, which wraps the map provider.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Memoized; one instance is shared by DownloadFactory, PurchaseHistoryActivity and
  // SmartTicketsFragment.
  private Provider<DownloadResultLiveData> downloadResultLiveDataProvider;

  // Memoized DownloadFactory built from SdkRepository, SPUtils and the shared
  // DownloadResultLiveData; exposed by getDownloadFactory().
  private Provider<DownloadFactory> downloadFactoryProvider;

  // Kept after initialize because getSpUtils() calls the module method directly; CoreDataModule is
  // not kept since nothing outside initialize needs it.
  private final AppModule appModule;

  // Passed to the direct SPUtils module call in getSpUtils().
  private final Application application;

  // Private, so Builder.build() is the only way in. Storing the fields and running initialize
  // creates no graph objects: every provider builds lazily on its first get().
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, coreDataModuleParam, applicationParam);

  }

  // Entry point: builder().application(app).build() returns a ready component; skipping
  // application() makes build() throw.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new WebSocketManager on every call, each sharing the main memoized Moshi; every
  // QRTicketDetailFragment injection therefore gets its own manager.
  private WebSocketManager getWebSocketManager() {
    return new WebSocketManager(provideMoshi$edsdk_productionPublishReleaseProvider.get());
  }

  // Wires all providers in dependency order. A provider field is captured by value when passed to
  // a create call, so each field must be assigned before any later line passes it; moving a line
  // above the one that assigns its input would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CoreDataModule coreDataModuleParam,
      final Application applicationParam) {
    // Wraps the Application so it can be passed wherever a Provider<Application> is expected.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideMoshi$edsdk_productionPublishReleaseProvider = DoubleCheck.provider(CoreDataModule_ProvideMoshi$edsdk_productionPublishReleaseFactory.create(coreDataModuleParam));
    // Left unwrapped, so each SPUtils request reaches the module method anew.
    this.provideSPUtils$edsdk_productionPublishReleaseProvider = AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory.create(appModuleParam, applicationProvider, provideMoshi$edsdk_productionPublishReleaseProvider);
    // The database is assigned before the user DAO below, which reads it through this field.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideUserDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.provideAccountLocalDataSourceProvider = DoubleCheck.provider(CoreDataModule_ProvideAccountLocalDataSourceFactory.create(coreDataModuleParam, provideSPUtils$edsdk_productionPublishReleaseProvider, provideUserDaoProvider));
    // Placeholder assigned first because AccountRepository needs the remote data source, which
    // needs the authentication service, Retrofit and OkHttp, whose interceptor and authenticator
    // need AccountRepository again; the token supply factory needs it too.
    this.accountRepositoryProvider = new DelegateFactory<>();
    // Receives the placeholder, not a finished provider; that works only because the interceptor
    // is built lazily, after setDelegate has run.
    this.provideDefaultHeadersInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDefaultHeadersInterceptorFactory.create(appModuleParam, applicationProvider, provideSPUtils$edsdk_productionPublishReleaseProvider, accountRepositoryProvider));
    this.provideLoggingInterceptorProvider = AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam);
    // Same pattern as the interceptor: it captures the placeholder and first reaches the real
    // factory on a later get().
    this.provideRefreshTokenAuthenticatorProvider = DoubleCheck.provider(AppModule_ProvideRefreshTokenAuthenticatorFactory.create(appModuleParam, accountRepositoryProvider));
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(appModuleParam, provideDefaultHeadersInterceptorProvider, provideLoggingInterceptorProvider, provideRefreshTokenAuthenticatorProvider));
    this.provideAuthenticationRetrofitProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationRetrofitFactory.create(appModuleParam, provideMoshi$edsdk_productionPublishReleaseProvider, provideOkHttpProvider));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationServiceFactory.create(appModuleParam, provideAuthenticationRetrofitProvider));
    this.provideAccountRemoteDataSourceProvider = DoubleCheck.provider(CoreDataModule_ProvideAccountRemoteDataSourceFactory.create(coreDataModuleParam, provideAuthenticationServiceProvider));
    // Third user of the placeholder, built before the delegate exists for the same reason.
    this.tokenSupplyFactoryProvider = DoubleCheck.provider(TokenSupplyFactory_Factory.create(accountRepositoryProvider));
    // Closes the cycle by pointing the placeholder at the real AccountRepository factory. It must
    // run before any get() on accountRepositoryProvider; nothing above has called get(), since
    // every dependent is lazy. A second setDelegate on the same placeholder throws.
    DelegateFactory.setDelegate(accountRepositoryProvider, AccountRepository_Factory.create(provideAccountLocalDataSourceProvider, provideAccountRemoteDataSourceProvider, tokenSupplyFactoryProvider));
    this.provideEventDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideEventDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.provideSaleDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideSaleDaoFactory.create(coreDataModuleParam, provideDbProvider));
    // The smart-ticket database is assigned before its DAO on the next line, which reads this
    // field.
    this.provideSmartTicketDbProvider = DoubleCheck.provider(AppModule_ProvideSmartTicketDbFactory.create(appModuleParam, applicationProvider));
    this.provideSmartTicketDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideSmartTicketDaoFactory.create(coreDataModuleParam, provideSmartTicketDbProvider));
    // Not wrapped; the repository that receives it is memoized, so this factory's result is tied
    // to that one repository.
    this.sdkLocalDataSourceProvider = SdkLocalDataSource_Factory.create(provideEventDaoProvider, provideSaleDaoProvider, provideSmartTicketDaoProvider);
    // The main Retrofit reuses the main OkHttp client, so requests through RetrofitService carry
    // the same interceptors and authenticator as authentication requests.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideMoshi$edsdk_productionPublishReleaseProvider, provideOkHttpProvider));
    this.provideService$edsdk_productionPublishReleaseProvider = DoubleCheck.provider(AppModule_ProvideService$edsdk_productionPublishReleaseFactory.create(appModuleParam, provideRetrofitProvider));
    this.provideSmartTicketMoshi$edsdk_productionPublishReleaseProvider = DoubleCheck.provider(CoreDataModule_ProvideSmartTicketMoshi$edsdk_productionPublishReleaseFactory.create(coreDataModuleParam));
    // Built from the main Moshi and the logging interceptor only; a change that adds the
    // authenticator here would pull this client into the account cycle.
    this.provideSmartTicketOkHttpProvider = DoubleCheck.provider(AppModule_ProvideSmartTicketOkHttpFactory.create(appModuleParam, provideMoshi$edsdk_productionPublishReleaseProvider, provideLoggingInterceptorProvider));
    // Uses the smart-ticket Moshi from the line above rather than the main Moshi.
    this.provideSmartTicketRetrofitProvider = DoubleCheck.provider(AppModule_ProvideSmartTicketRetrofitFactory.create(appModuleParam, provideSmartTicketMoshi$edsdk_productionPublishReleaseProvider, provideSmartTicketOkHttpProvider));
    this.provideSmartTicketServiceProvider = DoubleCheck.provider(AppModule_ProvideSmartTicketServiceFactory.create(appModuleParam, provideSmartTicketRetrofitProvider));
    this.sdkRemoteDataSourceProvider = SdkRemoteDataSource_Factory.create(provideService$edsdk_productionPublishReleaseProvider, provideSmartTicketServiceProvider);
    // The four LiveData holders are created with no inputs and memoized, so whichever caller calls
    // get() first creates the single instance the rest share.
    this.distributeResultLiveDataProvider = DoubleCheck.provider(DistributeResultLiveData_Factory.create());
    this.gatePassResultLiveDataProvider = DoubleCheck.provider(GatePassResultLiveData_Factory.create());
    this.refundResultLiveEventProvider = DoubleCheck.provider(RefundResultLiveEvent_Factory.create());
    this.distributeCancelLiveDataProvider = DoubleCheck.provider(DistributeCancelLiveData_Factory.create());
    // Assigned after all ten of its inputs, including the four LiveData providers, so none is
    // captured as null.
    this.sdkRepositoryProvider = DoubleCheck.provider(SdkRepository_Factory.create(sdkLocalDataSourceProvider, sdkRemoteDataSourceProvider, provideAccountLocalDataSourceProvider, provideSPUtils$edsdk_productionPublishReleaseProvider, provideSmartTicketDaoProvider, applicationProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider, refundResultLiveEventProvider, distributeCancelLiveDataProvider));
    // Each view model provider below captures the repository providers, not repository objects;
    // the repositories are created only when the first view model of that kind is built.
    this.evenSelectionViewModelProvider = EvenSelectionViewModel_Factory.create(sdkRepositoryProvider);
    this.preSaleViewModelProvider = PreSaleViewModel_Factory.create(sdkRepositoryProvider, accountRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(accountRepositoryProvider, sdkRepositoryProvider);
    this.registerViewModelProvider = RegisterViewModel_Factory.create(accountRepositoryProvider, sdkRepositoryProvider);
    this.ticketSelectionViewModelProvider = TicketSelectionViewModel_Factory.create(sdkRepositoryProvider, accountRepositoryProvider);
    this.registerAgreementViewModelProvider = RegisterAgreementViewModel_Factory.create(accountRepositoryProvider);
    this.payViewModelProvider = PayViewModel_Factory.create(sdkRepositoryProvider);
    this.calculatePaymentViewModelProvider = CalculatePaymentViewModel_Factory.create(sdkRepositoryProvider, accountRepositoryProvider, provideSPUtils$edsdk_productionPublishReleaseProvider);
    this.createPurchaseViewModelProvider = CreatePurchaseViewModel_Factory.create(sdkRepositoryProvider, accountRepositoryProvider, provideSPUtils$edsdk_productionPublishReleaseProvider);
    this.consentViewModelProvider = ConsentViewModel_Factory.create(sdkRepositoryProvider);
    this.purchaseHistoryViewModelProvider = PurchaseHistoryViewModel_Factory.create(sdkRepositoryProvider);
    this.purchaseHistoryDetailViewModelProvider = PurchaseHistoryDetailViewModel_Factory.create(sdkRepositoryProvider, applicationProvider);
    // OneClickViewModel is the only one here built from SPUtils and the event DAO without
    // SdkRepository.
    this.oneClickViewModelProvider = OneClickViewModel_Factory.create(provideSPUtils$edsdk_productionPublishReleaseProvider, provideEventDaoProvider);
    this.shareViewModelProvider = ShareViewModel_Factory.create(sdkRepositoryProvider, provideSPUtils$edsdk_productionPublishReleaseProvider);
    this.containerPaymentViewModelProvider = ContainerPaymentViewModel_Factory.create(sdkRepositoryProvider, accountRepositoryProvider);
    this.qRTicketDetailViewModelProvider = QRTicketDetailViewModel_Factory.create(sdkRepositoryProvider);
    this.qROrderViewModelProvider = QROrderViewModel_Factory.create(sdkRepositoryProvider);
    this.gatePassViewModelProvider = GatePassViewModel_Factory.create(sdkRepositoryProvider);
    this.smartTicketsViewModelProvider = SmartTicketsViewModel_Factory.create(sdkRepositoryProvider);
    this.smartTicketDetailViewModelProvider = SmartTicketDetailViewModel_Factory.create(sdkRepositoryProvider);
    // Receives the same distribute-result and gate-pass LiveData objects that SdkRepository
    // receives.
    this.smartTicketDistributeSendViewModelProvider = SmartTicketDistributeSendViewModel_Factory.create(applicationProvider, sdkRepositoryProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider);
    // Memoized, so SyncTicketViewModel on the next line and getSyncTicketFactory() share one
    // factory.
    this.syncTicketFactoryProvider = DoubleCheck.provider(SyncTicketFactory_Factory.create(sdkRepositoryProvider, provideSPUtils$edsdk_productionPublishReleaseProvider, provideSmartTicketDaoProvider));
    this.syncTicketViewModelProvider = SyncTicketViewModel_Factory.create(sdkRepositoryProvider, syncTicketFactoryProvider);
    this.smartTicketPickViewModelProvider = SmartTicketPickViewModel_Factory.create(sdkRepositoryProvider);
    this.smartTicketDistributionCancelViewModelProvider = SmartTicketDistributionCancelViewModel_Factory.create(applicationProvider, sdkRepositoryProvider, distributeCancelLiveDataProvider, gatePassResultLiveDataProvider);
    this.smartTicketDistributionMailViewModelProvider = SmartTicketDistributionMailViewModel_Factory.create(provideSPUtils$edsdk_productionPublishReleaseProvider);
    this.smartTicketDistributionConfirmViewModelProvider = SmartTicketDistributionConfirmViewModel_Factory.create(applicationProvider, sdkRepositoryProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider);
    this.smartTicketModelChangeViewModelProvider = SmartTicketModelChangeViewModel_Factory.create(applicationProvider, sdkRepositoryProvider);
    this.smartTicketRefundConfirmViewModelProvider = SmartTicketRefundConfirmViewModel_Factory.create(applicationProvider, sdkRepositoryProvider, gatePassResultLiveDataProvider, refundResultLiveEventProvider);
    // The 29 passed to builder matches the number of put calls. Each value is cast to a raw
    // Provider to fit the Provider<ViewModel> slot. SmartTicketTrackingViewModel needs no inputs
    // and no other user, so its factory is passed straight in rather than kept in a field.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(29).put(EvenSelectionViewModel.class, ((Provider) evenSelectionViewModelProvider)).put(PreSaleViewModel.class, ((Provider) preSaleViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(RegisterViewModel.class, ((Provider) registerViewModelProvider)).put(TicketSelectionViewModel.class, ((Provider) ticketSelectionViewModelProvider)).put(RegisterAgreementViewModel.class, ((Provider) registerAgreementViewModelProvider)).put(PayViewModel.class, ((Provider) payViewModelProvider)).put(CalculatePaymentViewModel.class, ((Provider) calculatePaymentViewModelProvider)).put(CreatePurchaseViewModel.class, ((Provider) createPurchaseViewModelProvider)).put(ConsentViewModel.class, ((Provider) consentViewModelProvider)).put(PurchaseHistoryViewModel.class, ((Provider) purchaseHistoryViewModelProvider)).put(PurchaseHistoryDetailViewModel.class, ((Provider) purchaseHistoryDetailViewModelProvider)).put(OneClickViewModel.class, ((Provider) oneClickViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(ContainerPaymentViewModel.class, ((Provider) containerPaymentViewModelProvider)).put(QRTicketDetailViewModel.class, ((Provider) qRTicketDetailViewModelProvider)).put(QROrderViewModel.class, ((Provider) qROrderViewModelProvider)).put(GatePassViewModel.class, ((Provider) gatePassViewModelProvider)).put(SmartTicketsViewModel.class, ((Provider) smartTicketsViewModelProvider)).put(SmartTicketDetailViewModel.class, ((Provider) smartTicketDetailViewModelProvider)).put(SmartTicketDistributeSendViewModel.class, ((Provider) smartTicketDistributeSendViewModelProvider)).put(SyncTicketViewModel.class, ((Provider) syncTicketViewModelProvider)).put(SmartTicketPickViewModel.class, ((Provider) smartTicketPickViewModelProvider)).put(SmartTicketDistributionCancelViewModel.class, ((Provider) smartTicketDistributionCancelViewModelProvider)).put(SmartTicketDistributionMailViewModel.class, ((Provider) smartTicketDistributionMailViewModelProvider)).put(SmartTicketDistributionConfirmViewModel.class, ((Provider) smartTicketDistributionConfirmViewModelProvider)).put(SmartTicketModelChangeViewModel.class, ((Provider) smartTicketModelChangeViewModelProvider)).put(SmartTicketRefundConfirmViewModel.class, ((Provider) smartTicketRefundConfirmViewModelProvider)).put(SmartTicketTrackingViewModel.class, SmartTicketTrackingViewModel_Factory.create()).build();
    // The map provider must be assigned before this line, since the factory captures it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.downloadResultLiveDataProvider = DoubleCheck.provider(DownloadResultLiveData_Factory.create());
    // Assigned after the DownloadResultLiveData provider it captures.
    this.downloadFactoryProvider = DoubleCheck.provider(DownloadFactory_Factory.create(sdkRepositoryProvider, provideSPUtils$edsdk_productionPublishReleaseProvider, downloadResultLiveDataProvider));
  }

  // Each public inject overload forwards to a private helper that sets the instance's fields and
  // returns it; the return value is discarded here.
  @Override
  public void inject(OneClickActivity oneClickActivityParam) {
    injectOneClickActivity(oneClickActivityParam);
  }

  @Override
  public void inject(AuthenticationActivity authenticationActivityParam) {
    injectAuthenticationActivity(authenticationActivityParam);
  }

  @Override
  public void inject(PurchaseHistoryActivity purchaseHistoryActivityParam) {
    injectPurchaseHistoryActivity(purchaseHistoryActivityParam);
  }

  @Override
  public void inject(WebViewActivity webViewActivityParam) {
    injectWebViewActivity(webViewActivityParam);
  }

  @Override
  public void inject(SmartTicketModelChangeActivity smartTicketModelChangeActivityParam) {
    injectSmartTicketModelChangeActivity(smartTicketModelChangeActivityParam);
  }

  @Override
  public void inject(EdsdkSmartTicketSettingActivity edsdkSmartTicketSettingActivityParam) {
    injectEdsdkSmartTicketSettingActivity(edsdkSmartTicketSettingActivityParam);
  }

  // Sets the shared ViewModelFactory, a new AccountRepository and SPUtils on the fragment.
  @Override
  public void inject(LoginFragment loginFragmentParam) {
    injectLoginFragment(loginFragmentParam);
  }

  @Override
  public void inject(EventSelectionFragment eventSelectionFragmentParam) {
    injectEventSelectionFragment(eventSelectionFragmentParam);
  }

  @Override
  public void inject(EventSelectionPreSaleFragment eventSelectionPreSaleFragmentParam) {
    injectEventSelectionPreSaleFragment(eventSelectionPreSaleFragmentParam);
  }

  @Override
  public void inject(PreSaleFragment preSaleFragmentParam) {
    injectPreSaleFragment(preSaleFragmentParam);
  }

  @Override
  public void inject(TicketSelectionFragment ticketSelectionFragmentParam) {
    injectTicketSelectionFragment(ticketSelectionFragmentParam);
  }

  @Override
  public void inject(SeatTypeListFragment seatTypeListFragmentParam) {
    injectSeatTypeListFragment(seatTypeListFragmentParam);
  }

  @Override
  public void inject(RegisterFragment registerFragmentParam) {
    injectRegisterFragment(registerFragmentParam);
  }

  @Override
  public void inject(RegisterCreateProfileFragment registerCreateProfileFragmentParam) {
    injectRegisterCreateProfileFragment(registerCreateProfileFragmentParam);
  }

  @Override
  public void inject(RegisterEmailConfirmationFragment registerEmailConfirmationFragmentParam) {
    injectRegisterEmailConfirmationFragment(registerEmailConfirmationFragmentParam);
  }

  @Override
  public void inject(RegisterAgreementFragment registerAgreementFragmentParam) {
    injectRegisterAgreementFragment(registerAgreementFragmentParam);
  }

  @Override
  public void inject(ResendEmailDialogFragment resendEmailDialogFragmentParam) {
    injectResendEmailDialogFragment(resendEmailDialogFragmentParam);
  }

  @Override
  public void inject(RegisterSmsVerifyFragment registerSmsVerifyFragmentParam) {
    injectRegisterSmsVerifyFragment(registerSmsVerifyFragmentParam);
  }

  @Override
  public void inject(ResendSmsDialogFragment resendSmsDialogFragmentParam) {
    injectResendSmsDialogFragment(resendSmsDialogFragmentParam);
  }

  @Override
  public void inject(EnterPasswordPurchaseFragment enterPasswordPurchaseFragmentParam) {
    injectEnterPasswordPurchaseFragment(enterPasswordPurchaseFragmentParam);
  }

  @Override
  public void inject(ProcessPaymentFragment processPaymentFragmentParam) {
    injectProcessPaymentFragment(processPaymentFragmentParam);
  }

  @Override
  public void inject(SelectPaymentFragment selectPaymentFragmentParam) {
    injectSelectPaymentFragment(selectPaymentFragmentParam);
  }

  @Override
  public void inject(SelectDeliveryFragment selectDeliveryFragmentParam) {
    injectSelectDeliveryFragment(selectDeliveryFragmentParam);
  }

  @Override
  public void inject(PaymentFragment paymentFragmentParam) {
    injectPaymentFragment(paymentFragmentParam);
  }

  @Override
  public void inject(AddCcvFragment addCcvFragmentParam) {
    injectAddCcvFragment(addCcvFragmentParam);
  }

  // Routes to a helper that reuses EventSelectionFragment's injector, so the extension gets the
  // same two fields as that fragment.
  @Override
  public void inject(EventSelectionFragmentExt eventSelectionFragmentExt) {
    injectEventSelectionFragmentExt(eventSelectionFragmentExt);
  }

  @Override
  public void inject(ConsentFragment consentFragmentParam) {
    injectConsentFragment(consentFragmentParam);
  }

  @Override
  public void inject(PurchaseHistoryFragment purchaseHistoryFragmentParam) {
    injectPurchaseHistoryFragment(purchaseHistoryFragmentParam);
  }

  @Override
  public void inject(PurchaseHistoryDetailFragment purchaseHistoryDetailFragmentParam) {
    injectPurchaseHistoryDetailFragment(purchaseHistoryDetailFragmentParam);
  }

  @Override
  public void inject(AddAddressFragment addAddressFragmentParam) {
    injectAddAddressFragment(addAddressFragmentParam);
  }

  @Override
  public void inject(UpdateProfileFragment updateProfileFragmentParam) {
    injectUpdateProfileFragment(updateProfileFragmentParam);
  }

  @Override
  public void inject(TicketDeletionConfirmDialogFragment ticketDeletionConfirmDialogFragmentParam) {
    injectTicketDeletionConfirmDialogFragment(ticketDeletionConfirmDialogFragmentParam);
  }

  // Routes to a helper that uses WebViewActivity's injector, so this activity gets SPUtils and
  // SdkRepository like WebViewActivity.
  @Override
  public void inject(SnsWebViewActivity snsWebViewActivityParam) {
    injectSnsWebViewActivity(snsWebViewActivityParam);
  }

  @Override
  public void inject(QRTicketDetailFragment qrTicketDetailFragmentParam) {
    injectQRTicketDetailFragment(qrTicketDetailFragmentParam);
  }

  @Override
  public void inject(PreSaleConfirmDialogFragment preSaleConfirmDialogFragmentParam) {
    injectPreSaleConfirmDialogFragment(preSaleConfirmDialogFragmentParam);
  }

  @Override
  public void inject(PaymentContainerFragment paymentContainerFragmentParam) {
    injectPaymentContainerFragment(paymentContainerFragmentParam);
  }

  @Override
  public void inject(QROrderFragment qrOrderFragmentParam) {
    injectQROrderFragment(qrOrderFragmentParam);
  }

  @Override
  public void inject(SmartTicketsFragment smartTicketsFragmentParam) {
    injectSmartTicketsFragment(smartTicketsFragmentParam);
  }

  @Override
  public void inject(GatePassFragment gatePassFragmentParam) {
    injectGatePassFragment(gatePassFragmentParam);
  }

  @Override
  public void inject(SmartTicketDetailFragment smartTicketDetailFragmentParam) {
    injectSmartTicketDetailFragment(smartTicketDetailFragmentParam);
  }

  @Override
  public void inject(SmartTicketDistributionMethodFragment smartTicketDistributionMethodFragmentParam) {
    injectSmartTicketDistributionMethodFragment(smartTicketDistributionMethodFragmentParam);
  }

  @Override
  public void inject(SmartTicketPickFragment smartTicketPickFragmentParam) {
    injectSmartTicketPickFragment(smartTicketPickFragmentParam);
  }

  @Override
  public void inject(SmartTicketDistributionCancelFragment smartTicketDistributionCancelFragmentParam) {
    injectSmartTicketDistributionCancelFragment(smartTicketDistributionCancelFragmentParam);
  }

  @Override
  public void inject(SmartTicketDistributionMailFragment smartTicketDistributionMailFragmentParam) {
    injectSmartTicketDistributionMailFragment(smartTicketDistributionMailFragmentParam);
  }

  @Override
  public void inject(SmartTicketDistributionConfirmFragment smartTicketDistributionConfirmFragmentParam) {
    injectSmartTicketDistributionConfirmFragment(smartTicketDistributionConfirmFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundCreditFragment smartTicketRefundCreditFragmentParam) {
    injectSmartTicketRefundCreditFragment(smartTicketRefundCreditFragmentParam);
  }

  // The credit, bill, bank and postal confirm fragments are all set through
  // SmartTicketRefundConfirmBaseFragment's injector, so they receive only the factory.
  @Override
  public void inject(SmartTicketRefundCreditConfirmFragment smartTicketRefundCreditConfirmFragmentParam) {
    injectSmartTicketRefundCreditConfirmFragment(smartTicketRefundCreditConfirmFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundConfirmBaseFragment smartTicketRefundConfirmBaseFragmentParam) {
    injectSmartTicketRefundConfirmBaseFragment(smartTicketRefundConfirmBaseFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundFragment smartTicketRefundFragmentParam) {
    injectSmartTicketRefundFragment(smartTicketRefundFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundBillFragment smartTicketRefundBillFragmentParam) {
    injectSmartTicketRefundBillFragment(smartTicketRefundBillFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundBillConfirmFragment smartTicketRefundBillConfirmFragmentParam) {
    injectSmartTicketRefundBillConfirmFragment(smartTicketRefundBillConfirmFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundBankFragment smartTicketRefundBankFragmentParam) {
    injectSmartTicketRefundBankFragment(smartTicketRefundBankFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundBankConfirmFragment smartTicketRefundBankConfirmFragmentParam) {
    injectSmartTicketRefundBankConfirmFragment(smartTicketRefundBankConfirmFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundPostalFragment smartTicketRefundPostalFragmentParam) {
    injectSmartTicketRefundPostalFragment(smartTicketRefundPostalFragmentParam);
  }

  @Override
  public void inject(SmartTicketRefundPostalConfirmFragment smartTicketRefundPostalConfirmFragmentParam) {
    injectSmartTicketRefundPostalConfirmFragment(smartTicketRefundPostalConfirmFragmentParam);
  }

  @Override
  public void inject(TicketFragment ticketFragmentParam) {
    injectTicketFragment(ticketFragmentParam);
  }

  // The first call builds SdkRepository and whatever of the graph it depends on; every later call
  // returns that same object.
  @Override
  public SdkRepository getSdkRepository() {
    return sdkRepositoryProvider.get();
  }

  // Returns the memoized factory, the same one SyncTicketViewModel instances receive.
  @Override
  public SyncTicketFactory getSyncTicketFactory() {
    return syncTicketFactoryProvider.get();
  }

  // Returns the memoized factory that shares DownloadResultLiveData with the activity and fragment
  // that also receive it.
  @Override
  public DownloadFactory getDownloadFactory() {
    return downloadFactoryProvider.get();
  }

  // Calls the constructor directly instead of the placeholder, so each call returns a new
  // AccountRepository; two calls give two distinct repositories sharing one local data source, one
  // remote data source and one TokenSupplyFactory.
  @Override
  public AccountRepository getAccountRepository() {
    return new AccountRepository(provideAccountLocalDataSourceProvider.get(), provideAccountRemoteDataSourceProvider.get(), tokenSupplyFactoryProvider.get());
  }

  // Returns the main Retrofit, not the authentication or smart-ticket one, so services created
  // from it use the main OkHttp client.
  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  // Calls the module method directly with the stored module, the stored Application and the shared
  // Moshi; nothing is cached, so each call is a separate module call, the same as each get() on
  // the unscoped SPUtils provider.
  @Override
  public SPUtils getSpUtils() {
    return AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory.provideSPUtils$edsdk_productionPublishRelease(appModule, application, provideMoshi$edsdk_productionPublishReleaseProvider.get());
  }

  // The four service overloads each receive only the shared SdkRepository.
  @Override
  public void inject(SmartTicketGatePassService smartTicketGatePassServiceParam) {
    injectSmartTicketGatePassService(smartTicketGatePassServiceParam);
  }

  @Override
  public void inject(SmartTicketRefundService smartTicketRefundServiceParam) {
    injectSmartTicketRefundService(smartTicketRefundServiceParam);
  }

  @Override
  public void inject(SmartTicketDistributionService smartTicketDistributionServiceParam) {
    injectSmartTicketDistributionService(smartTicketDistributionServiceParam);
  }

  @Override
  public void inject(SmartTicketCancelDistributionService smartTicketCancelDistributionServiceParam) {
    injectSmartTicketCancelDistributionService(smartTicketCancelDistributionServiceParam);
  }

  // The body is empty, so the call leaves the fragment unchanged.
  @Override
  public void inject(TicketListFragment ticketListFragmentParam) {
  }

  // The body is empty, so the call leaves the fragment unchanged.
  @Override
  public void inject(TicketSelectionQuantityFragment ticketSelectionQuantityFragmentParam) {
  }

  // The activity gets its own AccountRepository from getAccountRepository(), distinct from any
  // held by view models.
  private OneClickActivity injectOneClickActivity(OneClickActivity instance) {
    OneClickActivity_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    // The sp and spUtils fields are filled by two separate getSpUtils() calls, so each receives
    // the result of its own module call.
    OneClickActivity_MembersInjector.injectSp(instance, getSpUtils());
    OneClickActivity_MembersInjector.injectSpUtils(instance, getSpUtils());
    return instance;
  }

  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    // Passes a Lazy over the unscoped provider: nothing is built until the activity first calls
    // get(), after which that Lazy keeps returning the same repository for this activity.
    AuthenticationActivity_MembersInjector.injectAccountRepository(instance, DoubleCheck.lazy(accountRepositoryProvider));
    // The shared factory; view models it creates still come from the unscoped providers, so each
    // is new.
    AuthenticationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AuthenticationActivity_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  private PurchaseHistoryActivity injectPurchaseHistoryActivity(PurchaseHistoryActivity instance) {
    // Gets the same DownloadResultLiveData as SmartTicketsFragment and DownloadFactory, so all
    // three hold one object.
    PurchaseHistoryActivity_MembersInjector.injectDownloadResultLiveData(instance, downloadResultLiveDataProvider.get());
    PurchaseHistoryActivity_MembersInjector.injectSp(instance, getSpUtils());
    PurchaseHistoryActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Takes SdkRepository directly as well as SPUtils; SnsWebViewActivity goes through the same
  // injector calls.
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSp(instance, getSpUtils());
    WebViewActivity_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Receives only the shared ViewModelFactory.
  private SmartTicketModelChangeActivity injectSmartTicketModelChangeActivity(
      SmartTicketModelChangeActivity instance) {
    SmartTicketModelChangeActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Receives only the shared ViewModelFactory.
  private EdsdkSmartTicketSettingActivity injectEdsdkSmartTicketSettingActivity(
      EdsdkSmartTicketSettingActivity instance) {
    EdsdkSmartTicketSettingActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Order of these calls does not matter; each pulls from an independent provider or getter.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    LoginFragment_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    LoginFragment_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  // Shares its injector calls with EventSelectionFragmentExt below.
  private EventSelectionFragment injectEventSelectionFragment(EventSelectionFragment instance) {
    EventSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    EventSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Adds a new AccountRepository and the factory to the SPUtils the plain event-selection fragment
  // gets.
  private EventSelectionPreSaleFragment injectEventSelectionPreSaleFragment(
      EventSelectionPreSaleFragment instance) {
    EventSelectionPreSaleFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    EventSelectionPreSaleFragment_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    EventSelectionPreSaleFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Factory and SPUtils only.
  private PreSaleFragment injectPreSaleFragment(PreSaleFragment instance) {
    PreSaleFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    PreSaleFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    return instance;
  }

  // The fragment receives both repositories directly, alongside the factory, instead of reaching
  // them only through view models.
  private TicketSelectionFragment injectTicketSelectionFragment(TicketSelectionFragment instance) {
    TicketSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TicketSelectionFragment_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    TicketSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    // The memoized repository, so this field is the same object that the fragment's view models
    // use.
    TicketSelectionFragment_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Only SPUtils; this fragment receives no factory.
  private SeatTypeListFragment injectSeatTypeListFragment(SeatTypeListFragment instance) {
    SeatTypeListFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    return instance;
  }

  // The registration fragments below receive only the shared factory.
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterCreateProfileFragment injectRegisterCreateProfileFragment(
      RegisterCreateProfileFragment instance) {
    RegisterCreateProfileFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterEmailConfirmationFragment injectRegisterEmailConfirmationFragment(
      RegisterEmailConfirmationFragment instance) {
    RegisterEmailConfirmationFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterAgreementFragment injectRegisterAgreementFragment(
      RegisterAgreementFragment instance) {
    RegisterAgreementFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ResendEmailDialogFragment injectResendEmailDialogFragment(
      ResendEmailDialogFragment instance) {
    ResendEmailDialogFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterSmsVerifyFragment injectRegisterSmsVerifyFragment(
      RegisterSmsVerifyFragment instance) {
    RegisterSmsVerifyFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ResendSmsDialogFragment injectResendSmsDialogFragment(ResendSmsDialogFragment instance) {
    ResendSmsDialogFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Gets the factory and the memoized SdkRepository.
  private EnterPasswordPurchaseFragment injectEnterPasswordPurchaseFragment(
      EnterPasswordPurchaseFragment instance) {
    EnterPasswordPurchaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    EnterPasswordPurchaseFragment_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // SPUtils, the factory and the memoized SdkRepository.
  private ProcessPaymentFragment injectProcessPaymentFragment(ProcessPaymentFragment instance) {
    ProcessPaymentFragment_MembersInjector.injectSp(instance, getSpUtils());
    ProcessPaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    ProcessPaymentFragment_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // The factory and the memoized SdkRepository.
  private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
    SelectPaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    SelectPaymentFragment_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // SPUtils and the factory.
  private SelectDeliveryFragment injectSelectDeliveryFragment(SelectDeliveryFragment instance) {
    SelectDeliveryFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    SelectDeliveryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The factory and SPUtils.
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    PaymentFragment_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  // Only the factory.
  private AddCcvFragment injectAddCcvFragment(AddCcvFragment instance) {
    AddCcvFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // EventSelectionFragment's injector is called with this instance, so the extension's fields are
  // set exactly as the parent's.
  private EventSelectionFragmentExt injectEventSelectionFragmentExt(
      EventSelectionFragmentExt instance) {
    EventSelectionFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    EventSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory.
  private ConsentFragment injectConsentFragment(ConsentFragment instance) {
    ConsentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // SPUtils, a new AccountRepository from getAccountRepository(), and the factory.
  private PurchaseHistoryFragment injectPurchaseHistoryFragment(PurchaseHistoryFragment instance) {
    PurchaseHistoryFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    PurchaseHistoryFragment_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    PurchaseHistoryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // SPUtils and the factory.
  private PurchaseHistoryDetailFragment injectPurchaseHistoryDetailFragment(
      PurchaseHistoryDetailFragment instance) {
    PurchaseHistoryDetailFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    PurchaseHistoryDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // SPUtils and the factory.
  private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
    AddAddressFragment_MembersInjector.injectSp(instance, getSpUtils());
    AddAddressFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The factory and SPUtils.
  private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
    UpdateProfileFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    UpdateProfileFragment_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  // The factory and SPUtils.
  private TicketDeletionConfirmDialogFragment injectTicketDeletionConfirmDialogFragment(
      TicketDeletionConfirmDialogFragment instance) {
    TicketDeletionConfirmDialogFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    TicketDeletionConfirmDialogFragment_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  // Uses WebViewActivity's injector rather than one of its own, so this activity gets the same two
  // fields in the same order.
  private SnsWebViewActivity injectSnsWebViewActivity(SnsWebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSp(instance, getSpUtils());
    WebViewActivity_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // SPUtils, the factory, and a WebSocketManager built fresh for this fragment.
  private QRTicketDetailFragment injectQRTicketDetailFragment(QRTicketDetailFragment instance) {
    QRTicketDetailFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    QRTicketDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // getWebSocketManager() builds a new manager each time, so two fragment instances never share
    // one.
    QRTicketDetailFragment_MembersInjector.injectWebSocketManager(instance, getWebSocketManager());
    return instance;
  }

  // Only SPUtils; this dialog receives no factory.
  private PreSaleConfirmDialogFragment injectPreSaleConfirmDialogFragment(
      PreSaleConfirmDialogFragment instance) {
    PreSaleConfirmDialogFragment_MembersInjector.injectSp(instance, getSpUtils());
    return instance;
  }

  // The factory and SPUtils.
  private PaymentContainerFragment injectPaymentContainerFragment(
      PaymentContainerFragment instance) {
    PaymentContainerFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    PaymentContainerFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    return instance;
  }

  // SPUtils, a new AccountRepository and the factory.
  private QROrderFragment injectQROrderFragment(QROrderFragment instance) {
    QROrderFragment_MembersInjector.injectSpUtils(instance, getSpUtils());
    QROrderFragment_MembersInjector.injectAccountRepository(instance, getAccountRepository());
    QROrderFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shares the single DownloadResultLiveData with PurchaseHistoryActivity and DownloadFactory,
  // alongside the factory.
  private SmartTicketsFragment injectSmartTicketsFragment(SmartTicketsFragment instance) {
    SmartTicketsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    SmartTicketsFragment_MembersInjector.injectDownloadResultLiveData(instance, downloadResultLiveDataProvider.get());
    return instance;
  }

  // The smart-ticket screens below receive only the shared factory.
  private GatePassFragment injectGatePassFragment(GatePassFragment instance) {
    GatePassFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketDetailFragment injectSmartTicketDetailFragment(
      SmartTicketDetailFragment instance) {
    SmartTicketDetailFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketDistributionMethodFragment injectSmartTicketDistributionMethodFragment(
      SmartTicketDistributionMethodFragment instance) {
    SmartTicketDistributionMethodFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketPickFragment injectSmartTicketPickFragment(SmartTicketPickFragment instance) {
    SmartTicketPickFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketDistributionCancelFragment injectSmartTicketDistributionCancelFragment(
      SmartTicketDistributionCancelFragment instance) {
    SmartTicketDistributionCancelFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketDistributionMailFragment injectSmartTicketDistributionMailFragment(
      SmartTicketDistributionMailFragment instance) {
    SmartTicketDistributionMailFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketDistributionConfirmFragment injectSmartTicketDistributionConfirmFragment(
      SmartTicketDistributionConfirmFragment instance) {
    SmartTicketDistributionConfirmFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SmartTicketRefundCreditFragment injectSmartTicketRefundCreditFragment(
      SmartTicketRefundCreditFragment instance) {
    SmartTicketRefundCreditFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Confirm fragments go through the base fragment's injector, so adding a field to one of them
  // alone would not be set here.
  private SmartTicketRefundCreditConfirmFragment injectSmartTicketRefundCreditConfirmFragment(
      SmartTicketRefundCreditConfirmFragment instance) {
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same injector call as the confirm subclasses above.
  private SmartTicketRefundConfirmBaseFragment injectSmartTicketRefundConfirmBaseFragment(
      SmartTicketRefundConfirmBaseFragment instance) {
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory, through this fragment's own injector.
  private SmartTicketRefundFragment injectSmartTicketRefundFragment(
      SmartTicketRefundFragment instance) {
    SmartTicketRefundFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory.
  private SmartTicketRefundBillFragment injectSmartTicketRefundBillFragment(
      SmartTicketRefundBillFragment instance) {
    SmartTicketRefundBillFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base fragment injector again, like the credit confirm fragment.
  private SmartTicketRefundBillConfirmFragment injectSmartTicketRefundBillConfirmFragment(
      SmartTicketRefundBillConfirmFragment instance) {
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory.
  private SmartTicketRefundBankFragment injectSmartTicketRefundBankFragment(
      SmartTicketRefundBankFragment instance) {
    SmartTicketRefundBankFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base fragment injector again, like the credit confirm fragment.
  private SmartTicketRefundBankConfirmFragment injectSmartTicketRefundBankConfirmFragment(
      SmartTicketRefundBankConfirmFragment instance) {
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory.
  private SmartTicketRefundPostalFragment injectSmartTicketRefundPostalFragment(
      SmartTicketRefundPostalFragment instance) {
    SmartTicketRefundPostalFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base fragment injector again, like the credit confirm fragment.
  private SmartTicketRefundPostalConfirmFragment injectSmartTicketRefundPostalConfirmFragment(
      SmartTicketRefundPostalConfirmFragment instance) {
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the factory.
  private TicketFragment injectTicketFragment(TicketFragment instance) {
    TicketFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Each service helper sets only the memoized SdkRepository, so all four services and the UI
  // share one repository.
  private SmartTicketGatePassService injectSmartTicketGatePassService(
      SmartTicketGatePassService instance) {
    SmartTicketGatePassService_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Same as the gate-pass service: only the shared SdkRepository.
  private SmartTicketRefundService injectSmartTicketRefundService(
      SmartTicketRefundService instance) {
    SmartTicketRefundService_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Same as the gate-pass service: only the shared SdkRepository.
  private SmartTicketDistributionService injectSmartTicketDistributionService(
      SmartTicketDistributionService instance) {
    SmartTicketDistributionService_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Same as the gate-pass service: only the shared SdkRepository.
  private SmartTicketCancelDistributionService injectSmartTicketCancelDistributionService(
      SmartTicketCancelDistributionService instance) {
    SmartTicketCancelDistributionService_MembersInjector.injectSdkRepository(instance, sdkRepositoryProvider.get());
    return instance;
  }

  // Collects the one required input, the Application; the modules are created inside build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called, which build() checks.
     */
    private Application application;

    /**
     * checkNotNull throws NullPointerException on a null Application; it returns this builder so
     * calls can be chained.
     */
    @Override
    public DaggerAppComponent.Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when application() was never called.
     * Each call makes fresh modules and a fresh component, so building twice yields two
     * independent graphs, each with its own memoized databases, clients and repositories.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
