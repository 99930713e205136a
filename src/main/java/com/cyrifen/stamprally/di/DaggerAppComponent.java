/*
 * Implements AppComponent by wiring all providers once, in initialize, in dependency order, so
 * each provider is created after the providers it takes. DoubleCheck-wrapped providers keep one
 * instance for the component's lifetime. The others create a new object on each get: the local and
 * remote data sources, SyncDataManager, the interceptors and the view models. The repository
 * getters and fragment injection only read from these providers. The Builder requires an
 * Application and creates both modules itself.
 */
package com.cyrifen.stamprally.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.cyrifen.stamprally.core.api.ApiCommonService;
import com.cyrifen.stamprally.core.data.AppDatabase;
import com.cyrifen.stamprally.core.data.BeaconDao;
import com.cyrifen.stamprally.core.data.StampPointDao;
import com.cyrifen.stamprally.core.data.StampRallyDao;
import com.cyrifen.stamprally.core.model.repository.BeaconRepository;
import com.cyrifen.stamprally.core.model.repository.BeaconRepository_Factory;
import com.cyrifen.stamprally.core.model.repository.StampRepository;
import com.cyrifen.stamprally.core.model.repository.StampRepository_Factory;
import com.cyrifen.stamprally.core.model.repository.SyncDataManager;
import com.cyrifen.stamprally.core.model.repository.SyncDataManager_Factory;
import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource;
import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource_Factory;
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource;
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource_Factory;
import com.cyrifen.stamprally.ui.stamppoint.StampPointFragment;
import com.cyrifen.stamprally.ui.stamppoint.StampPointFragment_MembersInjector;
import com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel;
import com.cyrifen.stamprally.ui.stamppoint.StampPointViewModel_Factory;
import com.cyrifen.stamprally.ui.stamprally.StampRallyFragment;
import com.cyrifen.stamprally.ui.stamprally.StampRallyFragment_MembersInjector;
import com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel;
import com.cyrifen.stamprally.ui.stamprally.StampRallyViewModel_Factory;
import com.cyrifen.stamprally.utils.SPUtils;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // InstanceFactory simply returns the Application that was passed to the Builder.
  private Provider<Application> applicationProvider;

  private Provider<Moshi> provideMoshi$stamprally_releaseProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<StampRallyDao> providerStampRallyDaoProvider;

  private Provider<StampPointDao> providerStampPointDaoProvider;

  private Provider<StampLocalDataSource> stampLocalDataSourceProvider;

  private Provider<SPUtils> provideSPUtils$stamprally_releaseProvider;

  private Provider<Interceptor> provideInterceptorCommonProvider;

  private Provider<Interceptor> provideInterceptorBaseAuthProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiCommonService> provideService$stamprally_releaseProvider;

  private Provider<StampRemoteDataSource> stampRemoteDataSourceProvider;

  private Provider<SyncDataManager> syncDataManagerProvider;

  private Provider<StampRepository> stampRepositoryProvider;

  private Provider<BeaconDao> providerBeaconDaoProvider;

  private Provider<BeaconRepository> beaconRepositoryProvider;

  private Provider<StampRallyViewModel> stampRallyViewModelProvider;

  private Provider<StampPointViewModel> stampPointViewModelProvider;

  // Keyed by view model class; the values are the unscoped view model providers, so each lookup
  // through the factory builds a new view model.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private, so instances come only through builder().
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam) {

    initialize(appModuleParam, coreDataModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final CoreDataModule coreDataModuleParam, final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Moshi is wired first because the database, SPUtils and Retrofit all take it.
    this.provideMoshi$stamprally_releaseProvider = DoubleCheck.provider(CoreDataModule_ProvideMoshi$stamprally_releaseFactory.create(coreDataModuleParam));
    // DoubleCheck makes AppModule.provideDb run at most once, on the first get, using the
    // application and Moshi providers.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider, provideMoshi$stamprally_releaseProvider));
    // Every DAO provider reads from the same database provider, so all DAOs come from one
    // AppDatabase.
    this.providerStampRallyDaoProvider = DoubleCheck.provider(CoreDataModule_ProviderStampRallyDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.providerStampPointDaoProvider = DoubleCheck.provider(CoreDataModule_ProviderStampPointDaoFactory.create(coreDataModuleParam, provideDbProvider));
    // Unscoped: each get builds a new StampLocalDataSource, though the DAOs it receives are shared
    // singletons.
    this.stampLocalDataSourceProvider = StampLocalDataSource_Factory.create(providerStampRallyDaoProvider, providerStampPointDaoProvider);
    this.provideSPUtils$stamprally_releaseProvider = DoubleCheck.provider(AppModule_ProvideSPUtils$stamprally_releaseFactory.create(appModuleParam, applicationProvider, provideMoshi$stamprally_releaseProvider));
    // Interceptor providers are unscoped, but the OkHttp provider below is DoubleCheck, so they
    // are asked for only when the client is first built.
    this.provideInterceptorCommonProvider = AppModule_ProvideInterceptorCommonFactory.create(appModuleParam, provideSPUtils$stamprally_releaseProvider);
    this.provideInterceptorBaseAuthProvider = AppModule_ProvideInterceptorBaseAuthFactory.create(appModuleParam);
    this.provideLoggingInterceptorProvider = AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam);
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(appModuleParam, provideInterceptorCommonProvider, provideInterceptorBaseAuthProvider, provideLoggingInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideMoshi$stamprally_releaseProvider, provideOkHttpProvider));
    this.provideService$stamprally_releaseProvider = DoubleCheck.provider(AppModule_ProvideService$stamprally_releaseFactory.create(appModuleParam, provideRetrofitProvider));
    // Unscoped: each get wraps the one singleton service in a new remote data source.
    this.stampRemoteDataSourceProvider = StampRemoteDataSource_Factory.create(provideService$stamprally_releaseProvider);
    // Unscoped like the data sources it takes; each get of this provider builds a new
    // SyncDataManager.
    this.syncDataManagerProvider = SyncDataManager_Factory.create(applicationProvider, stampRemoteDataSourceProvider, stampLocalDataSourceProvider);
    // The repository is a singleton, so getStampRepository and both view models share one instance
    // even though its inputs are unscoped.
    this.stampRepositoryProvider = DoubleCheck.provider(StampRepository_Factory.create(stampLocalDataSourceProvider, stampRemoteDataSourceProvider, syncDataManagerProvider));
    // The beacon DAO also comes from the shared database provider and feeds only the singleton
    // BeaconRepository.
    this.providerBeaconDaoProvider = DoubleCheck.provider(CoreDataModule_ProviderBeaconDaoFactory.create(coreDataModuleParam, provideDbProvider));
    this.beaconRepositoryProvider = DoubleCheck.provider(BeaconRepository_Factory.create(providerBeaconDaoProvider));
    // View model providers are unscoped: each get makes a new view model holding the shared
    // repository and the Application.
    this.stampRallyViewModelProvider = StampRallyViewModel_Factory.create(stampRepositoryProvider, applicationProvider);
    this.stampPointViewModelProvider = StampPointViewModel_Factory.create(stampRepositoryProvider, applicationProvider);
    // A map of two entries; the raw Provider casts widen the typed providers to
    // Provider<ViewModel> so ViewModelFactory can look them up by class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(StampRallyViewModel.class, (Provider) stampRallyViewModelProvider).put(StampPointViewModel.class, (Provider) stampPointViewModelProvider).build();
    // One ViewModelFactory for the component, so both fragments receive the same factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public StampRepository getStampRepository() {
    // Returns the same instance on every call because its provider is DoubleCheck.
    return stampRepositoryProvider.get();
  }

  @Override
  public BeaconRepository getBeaconRepository() {
    // Same singleton behaviour as the stamp repository: one BeaconRepository per component.
    return beaconRepositoryProvider.get();
  }

  @Override
  public void inject(StampRallyFragment fragment) {
    // Only the view model factory is set on the fragment; nothing else on it is injected here.
    injectStampRallyFragment(fragment);
  }

  @Override
  public void inject(StampPointFragment fragment) {
    injectStampPointFragment(fragment);
  }

  private StampRallyFragment injectStampRallyFragment(StampRallyFragment instance) {
    StampRallyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private StampPointFragment injectStampPointFragment(StampPointFragment instance) {
    StampPointFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Collects the Application; a second call to application() replaces the first.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException, before build() is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build() without application() throws IllegalStateException naming Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new modules and therefore new singletons, so two components built this
      // way share no instances.
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
