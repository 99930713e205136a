/*
 * Builds the app's object graph with Dagger, and a single component instance owns every shared
 * object it creates. At construction it chains providers from the Application and one shared Moshi
 * through two databases and their DAOs, a local data source, the HTTP client stack and a remote
 * data source. These feed into one repository, and that repository feeds ten view-model providers,
 * which are gathered into a class-keyed map behind one view-model factory. Activities and
 * fragments call the inject overload for their type, which writes that factory into their fields,
 * and for a few screens also the repository, a settings helper or a shared live-data object. The
 * repository and the HTTP client depend on each other, so the repository provider starts empty and
 * is filled only after the network chain exists.
 */
package jp.symetix.efcmc.di;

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

import jp.symetix.efcmc.core.api.RetrofitService;
import jp.symetix.efcmc.core.data.AppDatabase;
import jp.symetix.efcmc.core.data.CloakDatabase;
import jp.symetix.efcmc.core.repository.EfcmcRepository;
import jp.symetix.efcmc.core.repository.EfcmcRepository_Factory;
import jp.symetix.efcmc.core.repository.local.CloakDao;
import jp.symetix.efcmc.core.repository.local.GoodsDao;
import jp.symetix.efcmc.core.repository.local.LocalDataSource;
import jp.symetix.efcmc.core.repository.local.LocalDataSource_Factory;
import jp.symetix.efcmc.core.repository.remote.AppMeInterceptor;
import jp.symetix.efcmc.core.repository.remote.ExchangeTokenAuthenticator;
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource;
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource_Factory;
import jp.symetix.efcmc.livedata.LocalValidationProductLiveData;
import jp.symetix.efcmc.livedata.LocalValidationProductLiveData_Factory;
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity;
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakFullCartFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakFullCartFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPaymentFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPaymentFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel_Factory;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectCreditCardFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectCreditCardFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectStockFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectStockFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment_MembersInjector;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.CloakProductViewModel;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.CloakProductViewModel_Factory;
import jp.symetix.efcmc.ui.dialog.DialogSuccess;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment_MembersInjector;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductViewModel;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductViewModel_Factory;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.mainComponent.MainActivity_MembersInjector;
import jp.symetix.efcmc.ui.mainComponent.MainViewModel;
import jp.symetix.efcmc.ui.mainComponent.MainViewModel_Factory;
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel;
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel_Factory;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity_MembersInjector;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment_MembersInjector;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListViewModel;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListViewModel_Factory;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.DialogConfirmCancelOrderFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel_Factory;
import jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment.AddAddressFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment.AddAddressFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo.DeliveryMethodInfoFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo.DeliveryMethodInfoFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.BaseFullCartFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.payment.BasePaymentFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.AddCcvFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.AddCcvFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.CloakAddCcvFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.CloakAddCcvFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.SelectCreditCardFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.SelectCreditCardFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment.DeliverySelectDateTimeFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment.DeliverySelectDateTimeFragment_MembersInjector;
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockFragment_MembersInjector;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryFragment;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryFragment_MembersInjector;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryOtherFragment;
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryOtherFragment_MembersInjector;
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel;
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel_Factory;
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeFragment;
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeFragment_MembersInjector;
import jp.symetix.efcmc.ui.productDetailComponent.PreviewExportedImageFragment;
import jp.symetix.efcmc.ui.productDetailComponent.PreviewExportedImageFragment_MembersInjector;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailExpandedFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailExpandedFragment_MembersInjector;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment_MembersInjector;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment_MembersInjector;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemViewModel;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemViewModel_Factory;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailViewModel;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailViewModel_Factory;
import jp.symetix.efcmc.ui.productDetailComponent.ProductRecommendFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductRecommendFragment_MembersInjector;
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment;
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment_MembersInjector;
import jp.symetix.efcmc.ui.selectPaymentFragment.SelectPaymentFragment;
import jp.symetix.efcmc.ui.selectPaymentFragment.SelectPaymentFragment_MembersInjector;
import jp.symetix.efcmc.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Every provider is kept as a field so that the cached ones hold their instance for as long as
 * this component lives. Building a second component through builder() creates a second database,
 * HTTP client and repository, because each component wraps its own providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept beside the module so that getSpUtil can call the module's SPUtils method directly,
   * without going through a stored provider.
   */
  private final Application application;

  private final AppModule appModule;

  /**
   * Returns the exact Application passed to the builder on every get(). Both databases, SPUtils
   * and the order-history view model read it from here.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached, so the app database, every SPUtils and Retrofit all receive the same Moshi instance
   * and therefore the same registered adapters.
   */
  private Provider<Moshi> provideMoshi$efcmc_productionPublishReleaseProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<GoodsDao> provideGoodsDaoProvider;

  private Provider<CloakDatabase> provideCloakDbProvider;

  private Provider<CloakDao> provideCloakDaoProvider;

  /**
   * Cached. The same object is handed to LocalDataSource and to ProductCategoryFragment, which is
   * how those two end up holding one shared live-data instance.
   */
  private Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider;

  /**
   * Not cached, so each get() constructs a new LocalDataSource. Its only reader is the repository
   * factory, and the repository itself is cached, so one is built in practice.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Not cached. The headers interceptor, the authenticator, the AppMe interceptor and the
   * repository each receive their own SPUtils object, and getSpUtil builds yet another on every
   * call, so nothing held only in memory by one SPUtils is seen by the others.
   */
  private Provider<SPUtils> provideSPUtils$efcmc_productionPublishReleaseProvider;

  private Provider<Interceptor> provideDefaultHeadersInterceptorProvider;

  /**
   * Not cached, but its only reader is the cached OkHttp provider, so a single logging interceptor
   * is created.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Starts as an empty DelegateFactory and only forwards to the real cached provider after
   * setDelegate in initialize. Every consumer keeps this same field, so all of them end up with
   * the one repository.
   */
  private Provider<EfcmcRepository> efcmcRepositoryProvider;

  /**
   * Receives the repository slot while it is still empty. This works only because DoubleCheck
   * builds the authenticator lazily, on the first get() of the HTTP client, which happens after
   * initialize has filled the slot.
   */
  private Provider<ExchangeTokenAuthenticator> provideRefreshExchangeTokenAuthenticatorProvider;

  private Provider<AppMeInterceptor> provideAppMeInterceptorProvider;

  /**
   * One client for the whole app, built on first use from the headers interceptor, the logging
   * interceptor, the authenticator and the AppMe interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitService> provideService$efcmc_productionPublishReleaseProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * The view-model providers from here down are not cached, so each get() constructs a new view
   * model. This class does not keep them alive across screens or configuration changes.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<OrderHistoryListViewModel> orderHistoryListViewModelProvider;

  private Provider<PlaceOrderViewModel> placeOrderViewModelProvider;

  private Provider<ProductDetailItemViewModel> productDetailItemViewModelProvider;

  private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private Provider<ExposeProductViewModel> exposeProductViewModelProvider;

  private Provider<SharedViewModel> sharedViewModelProvider;

  private Provider<CloakProductViewModel> cloakProductViewModelProvider;

  private Provider<CloakPlaceOrderViewModel> cloakPlaceOrderViewModelProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. The ten entries are assembled in
   * initialize and handed as a whole to ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached, so every activity and fragment injected by this component receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only Builder.build calls this constructor. Running initialize here means every provider field
   * is assigned before the component can be used, so inject and the getters never see a null
   * provider.
   */
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, coreDataModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Builder, and each Builder builds an independent graph with its own
   * singletons.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each create() receives the provider fields as they stand at
   * that moment. Moving a line above the field it reads would pass null into that factory.
   */
  private void initialize(final AppModule appModuleParam, final CoreDataModule coreDataModuleParam,
      final Application applicationParam) {
    // Wraps the already built Application so that the factories can depend on it like any other
    // provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Moshi is set up first because the app database at 209, SPUtils at 215 and Retrofit at 222
    // all take it.
    this.provideMoshi$efcmc_productionPublishReleaseProvider = DoubleCheck.provider(CoreDataModule_ProvideMoshi$efcmc_productionPublishReleaseFactory.create(coreDataModuleParam));
    // Wrapping in DoubleCheck means the database is opened once, lazily, on the first get(), which
    // first happens when the GoodsDao provider or a consumer asks for it.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider, provideMoshi$efcmc_productionPublishReleaseProvider));
    this.provideGoodsDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideGoodsDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.provideCloakDbProvider = DoubleCheck.provider(AppModule_ProvideCloakDbFactory.create(appModuleParam, applicationProvider));
    // The cloak database, unlike the app database, is built from the Application alone, so it does
    // not depend on Moshi.
    this.provideCloakDaoProvider = DoubleCheck.provider(CoreDataModule_ProvideCloakDaoFactory.create(coreDataModuleParam, provideCloakDbProvider));
    this.localValidationProductLiveDataProvider = DoubleCheck.provider(LocalValidationProductLiveData_Factory.create());
    this.localDataSourceProvider = LocalDataSource_Factory.create(provideGoodsDaoProvider, provideCloakDaoProvider, localValidationProductLiveDataProvider);
    // Deliberately left unwrapped; the field comment above lists who receives separate instances
    // as a result.
    this.provideSPUtils$efcmc_productionPublishReleaseProvider = AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory.create(appModuleParam, applicationProvider, provideMoshi$efcmc_productionPublishReleaseProvider);
    // Captures a single SPUtils when the interceptor is first built, and keeps that same SPUtils
    // for the life of the interceptor.
    this.provideDefaultHeadersInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDefaultHeadersInterceptorFactory.create(appModuleParam, provideSPUtils$efcmc_productionPublishReleaseProvider));
    this.provideLoggingInterceptorProvider = AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam);
    this.efcmcRepositoryProvider = new DelegateFactory<EfcmcRepository>();
    this.provideRefreshExchangeTokenAuthenticatorProvider = DoubleCheck.provider(AppModule_ProvideRefreshExchangeTokenAuthenticatorFactory.create(appModuleParam, efcmcRepositoryProvider, provideSPUtils$efcmc_productionPublishReleaseProvider));
    this.provideAppMeInterceptorProvider = DoubleCheck.provider(AppModule_ProvideAppMeInterceptorFactory.create(appModuleParam, efcmcRepositoryProvider, provideSPUtils$efcmc_productionPublishReleaseProvider));
    // Built only when Retrofit at 222 is first resolved, and by then the repository slot has been
    // filled.
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(appModuleParam, provideDefaultHeadersInterceptorProvider, provideLoggingInterceptorProvider, provideRefreshExchangeTokenAuthenticatorProvider, provideAppMeInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideMoshi$efcmc_productionPublishReleaseProvider, provideOkHttpProvider));
    this.provideService$efcmc_productionPublishReleaseProvider = DoubleCheck.provider(AppModule_ProvideService$efcmc_productionPublishReleaseFactory.create(appModuleParam, provideRetrofitProvider));
    // Not cached, but the only reader is the cached repository, so it receives exactly one
    // RemoteDataSource.
    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(provideService$efcmc_productionPublishReleaseProvider);
    // Fills the slot with a cached repository provider. From this point, get() on
    // efcmcRepositoryProvider returns the one shared repository. DelegateFactory rejects a second
    // setDelegate call on the same slot, so this line must run exactly once.
    DelegateFactory.setDelegate(efcmcRepositoryProvider, DoubleCheck.provider(EfcmcRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider, provideSPUtils$efcmc_productionPublishReleaseProvider)));
    // Each view-model factory receives the repository slot, not a repository instance, so all view
    // models share the single cached repository.
    this.mainViewModelProvider = MainViewModel_Factory.create(efcmcRepositoryProvider);
    // This one view model also receives the Application.
    this.orderHistoryListViewModelProvider = OrderHistoryListViewModel_Factory.create(applicationProvider, efcmcRepositoryProvider);
    this.placeOrderViewModelProvider = PlaceOrderViewModel_Factory.create(efcmcRepositoryProvider);
    this.productDetailItemViewModelProvider = ProductDetailItemViewModel_Factory.create(efcmcRepositoryProvider);
    this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(efcmcRepositoryProvider);
    this.exposeProductViewModelProvider = ExposeProductViewModel_Factory.create(efcmcRepositoryProvider);
    this.sharedViewModelProvider = SharedViewModel_Factory.create(efcmcRepositoryProvider);
    this.cloakProductViewModelProvider = CloakProductViewModel_Factory.create(efcmcRepositoryProvider);
    this.cloakPlaceOrderViewModelProvider = CloakPlaceOrderViewModel_Factory.create(efcmcRepositoryProvider);
    // The builder is sized for the ten entries that follow. The raw Provider casts are needed
    // because, under Java generics, a Provider of a subclass cannot be assigned to
    // Provider<ViewModel>. ProductDetailViewModel's factory takes no inputs, so it is created
    // inline here and has no field of its own.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10).put(MainViewModel.class, (Provider) mainViewModelProvider).put(OrderHistoryListViewModel.class, (Provider) orderHistoryListViewModelProvider).put(PlaceOrderViewModel.class, (Provider) placeOrderViewModelProvider).put(ProductDetailViewModel.class, (Provider) ProductDetailViewModel_Factory.create()).put(ProductDetailItemViewModel.class, (Provider) productDetailItemViewModelProvider).put(HomeActivityViewModel.class, (Provider) homeActivityViewModelProvider).put(ExposeProductViewModel.class, (Provider) exposeProductViewModelProvider).put(SharedViewModel.class, (Provider) sharedViewModelProvider).put(CloakProductViewModel.class, (Provider) cloakProductViewModelProvider).put(CloakPlaceOrderViewModel.class, (Provider) cloakPlaceOrderViewModelProvider).build();
    // The factory keeps the map provider, so view models are still built on demand and are not
    // created at this point.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Which inject overload runs is chosen at compile time from the declared type of the argument.
   * Each overload hands off to a private helper that writes fields and returns the same object.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(OrderHistoryActivity orderHistoryActivity) {
    injectOrderHistoryActivity(orderHistoryActivity);
  }

  @Override
  public void inject(CloakActivity cloakActivity) {
    injectCloakActivity(cloakActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(OrderHistoryListFragment orderHistoryListFragment) {
    injectOrderHistoryListFragment(orderHistoryListFragment);
  }

  @Override
  public void inject(OrderHistoryDetailFragment orderHistoryDetailFragment) {
    injectOrderHistoryDetailFragment(orderHistoryDetailFragment);
  }

  @Override
  public void inject(DialogConfirmCancelOrderFragment dialogConfirmCancelOrderFragment) {
    // Nothing needs to be done for injection to succeed.
  }

  @Override
  public void inject(PlaceOrderFragment placeOrderFragment) {
    injectPlaceOrderFragment(placeOrderFragment);
  }

  @Override
  public void inject(FullCartFragment fullCartFragment) {
    injectFullCartFragment(fullCartFragment);
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  @Override
  public void inject(SelectCreditCardFragment selectCreditCardFragment) {
    injectSelectCreditCardFragment(selectCreditCardFragment);
  }

  @Override
  public void inject(AddCcvFragment addCcvFragment) {
    injectAddCcvFragment(addCcvFragment);
  }

  @Override
  public void inject(SelectStockFragment selectStockFragment) {
    injectSelectStockFragment(selectStockFragment);
  }

  @Override
  public void inject(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }

  @Override
  public void inject(ProductDetailExpandedFragment productDetailExpandedFragment) {
    injectProductDetailExpandedFragment(productDetailExpandedFragment);
  }

  @Override
  public void inject(ProductDetailItemFragment productDetailItemFragment) {
    injectProductDetailItemFragment(productDetailItemFragment);
  }

  @Override
  public void inject(ProductCategoryFragment productCategoryFragment) {
    injectProductCategoryFragment(productCategoryFragment);
  }

  @Override
  public void inject(ProductCategoryOtherFragment productCategoryOtherFragment) {
    injectProductCategoryOtherFragment(productCategoryOtherFragment);
  }

  @Override
  public void inject(ExposeProductFragment exposeProductFragment) {
    injectExposeProductFragment(exposeProductFragment);
  }

  @Override
  public void inject(CloakPlaceOrderFragment cloakPlaceOrderFragment) {
    injectCloakPlaceOrderFragment(cloakPlaceOrderFragment);
  }

  @Override
  public void inject(CloakFullCartFragment cloakFullCartFragment) {
    injectCloakFullCartFragment(cloakFullCartFragment);
  }

  @Override
  public void inject(CloakPaymentFragment cloakPaymentFragment) {
    injectCloakPaymentFragment(cloakPaymentFragment);
  }

  @Override
  public void inject(BeginCloakFragment beginCloakFragment) {
    injectBeginCloakFragment(beginCloakFragment);
  }

  @Override
  public void inject(CloakSelectStockFragment cloakSelectStockFragment) {
    injectCloakSelectStockFragment(cloakSelectStockFragment);
  }

  @Override
  public void inject(CloakSelectCreditCardFragment cloakSelectCreditCardFragment) {
    injectCloakSelectCreditCardFragment(cloakSelectCreditCardFragment);
  }

  @Override
  public void inject(CloakAddCcvFragment cloakAddCcvFragment) {
    injectCloakAddCcvFragment(cloakAddCcvFragment);
  }

  @Override
  public void inject(ProductRecommendFragment productRecommendFragment) {
    injectProductRecommendFragment(productRecommendFragment);
  }

  @Override
  public void inject(DialogSuccess dialogSuccess) {
    // Nothing needs to be done for injection to succeed.
  }

  @Override
  public void inject(AddAddressFragment addAddressFragment) {
    injectAddAddressFragment(addAddressFragment);
  }

  @Override
  public void inject(SelectDeliveryFragment selectDeliveryFragment) {
    injectSelectDeliveryFragment(selectDeliveryFragment);
  }

  @Override
  public void inject(SelectPaymentFragment selectPaymentFragment) {
    injectSelectPaymentFragment(selectPaymentFragment);
  }

  @Override
  public void inject(DeliveryMethodInfoFragment deliveryMethodInfoFragment) {
    injectDeliveryMethodInfoFragment(deliveryMethodInfoFragment);
  }

  /**
   * Because overloads are chosen by static type, a PaymentFragment passed through a variable
   * declared as BasePaymentFragment lands here and receives no fields, while the PaymentFragment
   * overload above would give it the factory.
   */
  @Override
  public void inject(BasePaymentFragment basePaymentFragment) {
    // Nothing needs to be done for injection to succeed.
  }

  @Override
  public void inject(PreviewExportedImageFragment previewExportedImageFragment) {
    injectPreviewExportedImageFragment(previewExportedImageFragment);
  }

  @Override
  public void inject(DeliverySelectDateTimeFragment deliverySelectDateTimeFragment) {
    injectDeliverySelectDateTimeFragment(deliverySelectDateTimeFragment);
  }

  /**
   * Returns the same repository that the view models, the authenticator and the AppMe interceptor
   * use. It is valid at any time after construction, because the slot is filled in initialize.
   */
  @Override
  public EfcmcRepository getEfcmcRepository() {
    return efcmcRepositoryProvider.get();
  }

  @Override
  public SPUtils getSpUtil() {
    // Calls the module method directly with the stored Application and the cached Moshi, bypassing
    // the unwrapped SPUtils provider. Each call therefore yields a new SPUtils; two fragments
    // injected one after the other get two different SPUtils objects.
    return AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory.provideSPUtils$efcmc_productionPublishRelease(appModule, application, provideMoshi$efcmc_productionPublishReleaseProvider.get());
  }

  /**
   * The shared pattern for every helper below: the cached factory is fetched and written into the
   * target's field, so all screens receive the same ViewModelFactory.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
    OrderHistoryActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CloakActivity injectCloakActivity(CloakActivity instance) {
    CloakActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OrderHistoryListFragment injectOrderHistoryListFragment(
      OrderHistoryListFragment instance) {
    OrderHistoryListFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(
      OrderHistoryDetailFragment instance) {
    OrderHistoryDetailFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PlaceOrderFragment injectPlaceOrderFragment(PlaceOrderFragment instance) {
    PlaceOrderFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // This fragment receives the repository directly as well as the factory, and it is the same
    // instance the view models use.
    PlaceOrderFragment_MembersInjector.injectRepository(instance, efcmcRepositoryProvider.get());
    return instance;
  }

  private FullCartFragment injectFullCartFragment(FullCartFragment instance) {
    // The spUtils field belongs to the shared cart base type, so it is written through the base
    // injector before the fragment's own factory field. Every cart fragment receives a freshly
    // built SPUtils.
    BaseFullCartFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    FullCartFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SelectCreditCardFragment injectSelectCreditCardFragment(SelectCreditCardFragment instance) {
    SelectCreditCardFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddCcvFragment injectAddCcvFragment(AddCcvFragment instance) {
    AddCcvFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SelectStockFragment injectSelectStockFragment(SelectStockFragment instance) {
    SelectStockFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    ProductDetailFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductDetailExpandedFragment injectProductDetailExpandedFragment(
      ProductDetailExpandedFragment instance) {
    ProductDetailExpandedFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductDetailItemFragment injectProductDetailItemFragment(
      ProductDetailItemFragment instance) {
    ProductDetailItemFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductCategoryFragment injectProductCategoryFragment(ProductCategoryFragment instance) {
    ProductCategoryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // The fragment and LocalDataSource receive one and the same live-data object, because its
    // provider is cached.
    ProductCategoryFragment_MembersInjector.injectLocalValidationProductLiveData(instance, localValidationProductLiveDataProvider.get());
    return instance;
  }

  private ProductCategoryOtherFragment injectProductCategoryOtherFragment(
      ProductCategoryOtherFragment instance) {
    ProductCategoryOtherFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ExposeProductFragment injectExposeProductFragment(ExposeProductFragment instance) {
    ExposeProductFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // Like the cart fragments, this fragment gets a new SPUtils from getSpUtil on every injection.
    ExposeProductFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    return instance;
  }

  private CloakPlaceOrderFragment injectCloakPlaceOrderFragment(CloakPlaceOrderFragment instance) {
    CloakPlaceOrderFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // This mirrors injectPlaceOrderFragment, giving the same shared repository to the cloak
    // ordering flow.
    CloakPlaceOrderFragment_MembersInjector.injectRepository(instance, efcmcRepositoryProvider.get());
    return instance;
  }

  private CloakFullCartFragment injectCloakFullCartFragment(CloakFullCartFragment instance) {
    // Reuses the base cart injector, so this fragment gets its own new SPUtils exactly as
    // FullCartFragment does.
    BaseFullCartFragment_MembersInjector.injectSpUtils(instance, getSpUtil());
    CloakFullCartFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CloakPaymentFragment injectCloakPaymentFragment(CloakPaymentFragment instance) {
    CloakPaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BeginCloakFragment injectBeginCloakFragment(BeginCloakFragment instance) {
    // The repository is written before the factory here. Both values come from cached providers,
    // so each call returns the same objects whatever the order.
    BeginCloakFragment_MembersInjector.injectRepository(instance, efcmcRepositoryProvider.get());
    BeginCloakFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CloakSelectStockFragment injectCloakSelectStockFragment(
      CloakSelectStockFragment instance) {
    CloakSelectStockFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CloakSelectCreditCardFragment injectCloakSelectCreditCardFragment(
      CloakSelectCreditCardFragment instance) {
    CloakSelectCreditCardFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CloakAddCcvFragment injectCloakAddCcvFragment(CloakAddCcvFragment instance) {
    CloakAddCcvFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductRecommendFragment injectProductRecommendFragment(
      ProductRecommendFragment instance) {
    // This helper and those below write only the factory, so the repository and SPUtils reach
    // these screens, if at all, through the view models that the factory builds.
    ProductRecommendFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
    AddAddressFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SelectDeliveryFragment injectSelectDeliveryFragment(SelectDeliveryFragment instance) {
    SelectDeliveryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
    SelectPaymentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DeliveryMethodInfoFragment injectDeliveryMethodInfoFragment(
      DeliveryMethodInfoFragment instance) {
    DeliveryMethodInfoFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PreviewExportedImageFragment injectPreviewExportedImageFragment(
      PreviewExportedImageFragment instance) {
    PreviewExportedImageFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private DeliverySelectDateTimeFragment injectDeliverySelectDateTimeFragment(
      DeliverySelectDateTimeFragment instance) {
    // Even for the last screen, the factory comes from the same cached provider, so no injection
    // ever builds a second ViewModelFactory.
    DeliverySelectDateTimeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the one required input, then creates the module objects itself, so callers never
   * supply AppModule or CoreDataModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here, at the call site, instead of later when a database or
      // SPUtils is built from it.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build() before application(...) fails immediately with an error that names
      // Application, rather than producing a component with a missing input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh module objects are created on each build, so two components built from separate
      // builders share no module instances.
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
