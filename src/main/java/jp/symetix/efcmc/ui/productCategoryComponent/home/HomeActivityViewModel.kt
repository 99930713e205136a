/*
 * Serves the catalogue as LiveData streams, each built by switchMap on a trigger.
 * loadCategoryAndProductData pushes its conditions to one trigger, and each push starts
 * fetchRemoteProductsAndCategories again. loadAllProductsByType toggles a second trigger shared by
 * the features, sub features, sets and all-products streams, so one call restarts every one of
 * them that is observed. Category selections are only stored here, for screens such as the product
 * detail to read. Every repository call here passes "G".
 */
package jp.symetix.efcmc.ui.productCategoryComponent.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.CategorySelection
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSet
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSubFeature
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.LocalValidation
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The shop's catalogue for the category screen and its home page: products by category, the
 * featured products, the lines (sub features), the sets and every product.
 */
class HomeActivityViewModel @Inject constructor(
    private val efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    /**
     * forceRefresh reloads even when a result is already there; getProductById is kept for the
     * screen that asked.
     */
    data class LoadCategoryAndProductDataConditions(val forceRefresh: Boolean, val getProductById: Boolean)

    /**
     * The switchMap below does not read the conditions' values; any new value restarts the fetch.
     */
    private val loadCategoryAndProductDataTrigger = MutableLiveData<LoadCategoryAndProductDataConditions>()

    val resultCategoryAndProductData: LiveData<Result<Pair<List<ProductWithPositionInCategory>, List<Category>>>> =
        loadCategoryAndProductDataTrigger.switchMap {
            /**
             * switchMap drops the earlier source on each new trigger; asLiveData collects the flow
             * in viewModelScope's context.
             */
            efcmcRepository.fetchRemoteProductsAndCategories("G").asLiveData(viewModelScope.coroutineContext)
        }

    private val _categorySelections = MutableLiveData<List<CategorySelection>>()
    val categorySelections: LiveData<List<CategorySelection>> = _categorySelections

    /**
     * Each toggle is a new value, so the four streams below rerun on every loadAllProductsByType
     * call.
     */
    private val loadAllProductsTrigger = ToggleLiveData()

    private val fetchAllFeatures: LiveData<List<DeepProduct>> = loadAllProductsTrigger.switchMap {
        efcmcRepository.getFeatureProducts("G").asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * These two repository calls already return LiveData, so no asLiveData is needed.
     */
    private val fetchSubFeaturesItems: LiveData<List<ProductWithPositionInSubFeature>> = loadAllProductsTrigger.switchMap {
        efcmcRepository.getProductsWithPositionInSubFeature("G")
    }

    private val fetchAllSetsItems: LiveData<List<ProductWithPositionInSet>> = loadAllProductsTrigger.switchMap {
        efcmcRepository.getProductsWithPositionInSet("G")
    }

    private val fetchAllProducts: LiveData<List<DeepProduct>> = loadAllProductsTrigger.switchMap {
        efcmcRepository.getAllProducts("G").asLiveData(viewModelScope.coroutineContext)
    }

    fun loadCategoryAndProductData(conditions: LoadCategoryAndProductDataConditions) {
        // Reloads on forceRefresh, or when the last result is not a success: no value yet, Loading
        // or Failure. A past success with forceRefresh false is kept.
        if (conditions.forceRefresh || resultCategoryAndProductData.value !is Result.Success) {
            loadCategoryAndProductDataTrigger.value = conditions
        }
    }

    fun setProductByCategory(categorySelections: List<CategorySelection>) {
        // Read by ProductDetailFragment for its category list.
        _categorySelections.value = categorySelections
    }

    fun loadAllProductsByType() {
        // A switchMap only fetches while it has an active observer, so unobserved streams do not
        // load.
        loadAllProductsTrigger.toggle()
    }

    fun getFetchAllFeatures(): LiveData<List<DeepProduct>> = fetchAllFeatures

    fun getFetchSubFeaturesItems(): LiveData<List<ProductWithPositionInSubFeature>> = fetchSubFeaturesItems

    fun getFetchAllSetsItems(): LiveData<List<ProductWithPositionInSet>> = fetchAllSetsItems

    fun getFetchAllProducts(): LiveData<List<DeepProduct>> = fetchAllProducts

    fun updateCartWhenLocalValidation(localValidation: LocalValidation) {
        // Runs in viewModelScope, so the update is cancelled when the view model is cleared.
        viewModelScope.launch {
            efcmcRepository.updateCartWhenLocalValidation(localValidation, "G")
        }
    }
}
