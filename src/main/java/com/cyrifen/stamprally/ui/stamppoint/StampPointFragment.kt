/*
 * Shows one stamp point: the fragment reads a point id and a rally id from its arguments, passes
 * them to StampPointViewModel, and renders the view model's load result through data binding.
 * After a successful load, it sets check-in and banner state by comparing the loaded point with
 * the focused point id kept in PreferencesHelper. It then registers itself with BeaconAppManager,
 * so beacon updates arrive through onUpdatePoint. Pausing or destroying the screen tells
 * BeaconAppManager to ignore the stamp point again, and each successful load clears that flag.
 */
package com.cyrifen.stamprally.ui.stamppoint

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.base.BaseFragment
import com.cyrifen.stamprally.beacon.BeaconAppManager
import com.cyrifen.stamprally.beacon.IPointListener
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.databinding.FragmentStampPointBinding
import com.cyrifen.stamprally.di.AppInjector
import com.cyrifen.stamprally.manager.EpfsManager
import com.cyrifen.stamprally.ui.stamprally.IStampListener
import com.cyrifen.stamprally.utils.Constants
import com.cyrifen.stamprally.utils.LocationUtils
import com.cyrifen.stamprally.utils.PreferencesHelper
import com.cyrifen.stamprally.utils.ScreenUtils
import com.cyrifen.stamprally.utils.StyleUtils

import javax.inject.Inject

class StampPointFragment : BaseFragment(), IStampListener, IPointListener {

    companion object {
        private const val ID_POINT = "idStampPoint"
        private const val ID_STAMP_RALLY = "idStampRally"

        /**
         * Builds the arguments that onAttach expects; both keys must be set, because onAttach
         * reads them with non-null assertions.
         */
        fun createBundle(idPoint: String, idStampRally: String): Bundle {
            val bundle = Bundle()
            bundle.putString(ID_POINT, idPoint)
            bundle.putString(ID_STAMP_RALLY, idStampRally)
            return bundle
        }
    }

    private lateinit var mBinding: FragmentStampPointBinding
    private lateinit var prefs: PreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily from the injected factory, so it must not be read before
     * inject runs in onAttach.
     */
    private val mViewModel: StampPointViewModel by viewModels { viewModelFactory }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = PreferencesHelper(context)
        // Injection must come before the next line, because the first access to mViewModel builds
        // the view model from viewModelFactory.
        AppInjector.appComponent.inject(this)
        // This throws if the arguments or either id are missing.
        mViewModel.setIdPoint(arguments?.getString(ID_POINT)!!, arguments?.getString(ID_STAMP_RALLY)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStampPointBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        setIconCloseMarginTop()
    }

    private fun setIconCloseMarginTop() {
        val statusBarHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
        // The 24dp value is added to the status bar height to give the close icon's top margin;
        // for example, a 72px bar plus 72px converted from 24dp gives 144px.
        val marginRight = ScreenUtils.dpToPx(24).toInt()
        mViewModel.setIconCloseMarginTop(statusBarHeight + marginRight)
    }

    private fun initView() {
        mBinding.viewmodel = mViewModel
        mBinding.lifecycleOwner = this
        // If EpfsManager.style is null, the binding gets a null loading style.
        mBinding.loadingStyle = EpfsManager.style?.loadingViewStyle
        mViewModel.setErrorListener(this)

        checkVersionBluetoothValid()
        setEvent()
    }

    private fun checkVersionBluetoothValid() {
        if (prefs.isDeviceOsValid) {
            mViewModel.mMsgWarming.value = context?.getString(R.string.epfs_label_warming_description)
        } else {
            mViewModel.mMsgWarming.value =
                context?.getString(R.string.epfs_stamp_point_device_not_support)
        }
    }

    private fun observerData() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.stampPointLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Loading -> {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    mBinding.progressBar.visibility = View.GONE
                    // A success with null data hides the progress bar and leaves the point state
                    // unchanged, but the Bluetooth check still runs.
                    result.data?.let { stampPoint ->
                        onUpdateStampPoint(stampPoint)
                    }
                    checkToShowBluetoothDialog()
                }
                is Result.Failure -> {
                    mBinding.progressBar.visibility = View.GONE
                    // Only the no-internet failure shows a dialog; any other failure just hides
                    // the progress bar.
                    if (result.status == Constants.NO_INTERNET_CODE) {
                        showAlertDialog(Constants.NO_INTERNET_MSG)
                    }
                }
                else -> {}
            }
        })
    }

    private fun checkToShowBluetoothDialog() {
        context?.let { context ->
            val canShowDialog = (!prefs.isShowedBluetoothPopup)
                    && LocationUtils.isPermissionLocationGranted(context)
            if (canShowDialog) {
                BeaconAppManager.verifyBluetoothForStampRally(context)
                prefs.isShowedBluetoothPopup = true
            }
        }

    }

    private fun onUpdateStampPoint(stampPoint: StampPoint) {
        mViewModel.setStampPoint(stampPoint)
        // When the focused id matches the point id (case-sensitive, since ignoreCase is false),
        // check-in is allowed and the banner is hidden. A null, empty or different id disables
        // check-in and shows the banner only if the point is not done; for example, a focus of "A"
        // against a point of "a" is a mismatch.
        if (!TextUtils.isEmpty(prefs.idPointFocusing)) {
            if (prefs.idPointFocusing.equals(stampPoint.stampPointId, false)) {
                mViewModel.setCanCheckIn(true)
                mViewModel.setShowBanner(false)
            } else {
                mViewModel.setCanCheckIn(false)
                mViewModel.setShowBanner(!stampPoint.isDone)
            }
        } else {
            mViewModel.setCanCheckIn(false)
            mViewModel.setShowBanner(!stampPoint.isDone)
        }
        // This is the only place the class registers itself as the point listener; it then lets
        // beacon handling resume.
        BeaconAppManager.onFocusPoint(stampPoint, this)
        BeaconAppManager.setIgnoresStampPoint(false)
    }

    private fun setEvent() {
        mBinding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onShowErrorDialog(msg: String) {
        showAlertDialog(msg)
    }

    override fun onHideKeyboard() {}

    override fun onShowViewError() {}

    /**
     * For beacon updates, the banner is always the inverse of check-in, and isDone is not
     * considered.
     */
    override fun onUpdatePoint(canCheckIn: Boolean) {
        mViewModel.setCanCheckIn(canCheckIn)
        mViewModel.setShowBanner(!canCheckIn)
    }

    override fun onPause() {
        super.onPause()
        // Nothing here re-registers on resume; the listener returns only after the next successful
        // load.
        BeaconAppManager.removePointListener()
        BeaconAppManager.setIgnoresStampPoint(true)
    }

    override fun onDestroy() {
        BeaconAppManager.setIgnoresStampPoint(true)
        BeaconAppManager.removePointListener()
        // This repeats the pause cleanup and also has the view model drop its own observer.
        mViewModel.removeObserver()
        super.onDestroy()
    }

    /**
     * Switches to another point without recreating the fragment; viewLifecycleOwner throws if the
     * view does not exist.
     */
    fun reloadPointWithId(idPoint: String, idStampRally: String) {
        // The observer of the load being replaced is removed first, so each result is handled
        // once.
        mViewModel.stampPointLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.setIdPoint(idPoint, idStampRally)
        mViewModel.getData()
        // The observer attaches after getData; LiveData delivers its latest value on observe, so a
        // result already set is still handled.
        observerData()
    }
}
