/*
 * Shows a custom point's detail screen. onAttach finds the host's click listener through
 * IContainer, and onCreateView binds the view model, style and listeners. onViewCreated then
 * observes the merged point and menu data for the id in the arguments. Each emission that carries
 * a point rebuilds one shared list: the point row, then a menu header and the menus when there are
 * any, then the link rows. The adapter is then refreshed. The style lives only in a field set by
 * newInstance, not in the arguments, so it exists only on the instance newInstance built.
 */
package com.dalnevan.map.view.customCategoryDetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.map.R
import com.dalnevan.map.databinding.FragmentCustomCategoryDetailBinding
import com.dalnevan.map.model.SocialLinkModel
import com.dalnevan.map.view.bottomView.listener.ICustomDetailListener
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle
import com.dalnevan.map.view.customCategoryDetail.viewModel.CustomCategoryDetailViewModel
import com.dalnevan.map.view.listener.ISocialLinkListener
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ICustomCategoryDetailContainer
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener

/**
 * A custom point's detail (COMP.CUSTOM_CATEGORY): its picture, name and category, the favourite
 * toggle, then its description, its menu and its links. Links open in the host's web view; back
 * returns to the map.
 */
class CustomCategoryDetailFragment : Fragment(), IBaseComp, ICustomDetailListener, ISocialLinkListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCustomCategoryDetailBinding? = null
    private val viewModel: CustomCategoryDetailViewModel by viewModels()
    private var listener: ICustomCategoryDetailClickListener? = null
    private var style: CustomCategoryDetailViewStyle? = null
    /**
     * The adapter keeps this same list, so it is changed in place and never replaced.
     */
    private val items = mutableListOf<Any>()
    private var adapter: CustomCategoryDetailRecyclerAdapter? = null
    /**
     * Lets the screen be tracked once per fragment instance, though the data may be published many
     * times.
     */
    private var isTracked = false

    /**
     * 0 when no arguments were set.
     */
    private val customPointId: Int get() = arguments?.getInt(ARG_CUSTOM_POINT_ID) ?: 0

    companion object {
        /**
         * Key of the id in the arguments Bundle.
         */
        private const val ARG_CUSTOM_POINT_ID = "custom_point_id"
        /** The row that heads the menu; any object that is no point, menu or link. */
        private const val MENU_HEADER = 1

        /** The style is not parcelable: it is kept by the fragment itself. */
        fun newInstance(customPointId: Int, style: CustomCategoryDetailViewStyle) = CustomCategoryDetailFragment().apply {
            // Only the id goes into the arguments.
            arguments = Bundle().apply { putInt(ARG_CUSTOM_POINT_ID, customPointId) }
            this.style = style
        }
    }

    override fun getCompIdentify(): COMP = COMP.CUSTOM_CATEGORY

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host is not an IContainer or gives no ICustomCategoryDetailContainer for
        // this COMP; every later use is null-safe.
        listener = ((context as? IContainer)?.getCompListener(getCompIdentify()) as? ICustomCategoryDetailContainer)
            ?.getCustomCategoryDetailClickListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gives the view model the style before the binding reads it; skipped when style is null.
        style?.let { viewModel.customDetailViewStyle.value = it }
        val binding = FragmentCustomCategoryDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.style = style
        binding.listener = listener
        binding.customListener = this
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing to set up when onCreateView left no binding.
        val binding = binding ?: return
        adapter = CustomCategoryDetailRecyclerAdapter(items, style, this)
        binding.rvCustomMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCustomMenu.adapter = adapter
        // A pair with no point is ignored; a null menu list counts as no menus.
        viewModel.mergeCustomData(customPointId).observe(viewLifecycleOwner) { pair ->
            val customPoint = pair.first ?: return@observe
            showCustomPoint(customPoint, pair.second.orEmpty())
        }
        listener?.updateStatusBarColor(false)
    }

    private fun showCustomPoint(customPoint: CustomPoint, menus: List<DMCustomMenu>) {
        binding?.custom = customPoint
        // The point's name is tracked from the first emission only.
        if (!isTracked) {
            isTracked = true
            listener?.addTrackingCustomCategoryDetailScreen(customPoint.name)
        }
        items.clear()
        items.add(customPoint)
        // Example: two menus plus a site and an Instagram link give point, MENU_HEADER, two menus,
        // title, site, Instagram, which is seven rows.
        if (menus.isNotEmpty()) {
            items.add(MENU_HEADER)
            items.addAll(menus)
        }
        items.addAll(socialLinks(customPoint))
        // The whole list is rebuilt, so every row is redrawn.
        adapter?.notifyDataSetChanged()
    }

    /** The links title, then one row per link the point has. */
    private fun socialLinks(point: CustomPoint): List<SocialLinkModel> {
        // Only non-empty links are kept, always in the order site, Facebook, Twitter, Instagram.
        val links = listOf(
            SocialLinkModel.TYPE_OFFICIAL_WEB to point.officialSite,
            SocialLinkModel.TYPE_FACEBOOK to point.facebookUrl,
            SocialLinkModel.TYPE_TWITTER to point.twitterUrl,
            SocialLinkModel.TYPE_INSTAGRAM to point.instagramUrl
        ).filter { !it.second.isNullOrEmpty() }.map { SocialLinkModel(it.first, it.second.orEmpty()) }
        // With no links there is no title row either.
        if (links.isEmpty()) return emptyList()
        return listOf(SocialLinkModel(SocialLinkModel.TYPE_TITLE, getString(R.string.text_social_link))) + links
    }

    /** The favourite toggle asks the server; the data layer then publishes the point again. */
    override fun onClickFavoriteCustomPoint(customPointId: Int, isFavorite: Boolean) {
        // Disables the toggle until the request's callback re-enables it, so another tap cannot
        // start a second request meanwhile; postValue lets that callback run on any thread.
        viewModel.isFavoriteCustomPointActive.value = false
        viewModel.setFavoriteCustomPoint(customPointId, isFavorite) {
            viewModel.isFavoriteCustomPointActive.postValue(true)
        }
    }

    override fun onSocialLinkClick(url: String) {
        listener?.onClickToOpenWebView(url)
    }

    /**
     * The binding and adapter hold views, so they go with the view; items stays and is refilled
     * once the data is observed again.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
