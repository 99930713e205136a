/*
 * Shows a food point's detail screen. onAttach finds the host's click listener through IContainer.
 * onCreateView reads the style from the arguments and binds it with the view model and listeners.
 * onViewCreated observes the merged food and menu data for the id in the arguments. Each emission
 * that carries a food point rebuilds one shared list: the food row, then a menu header and the
 * menus when there are any, then the link rows. The adapter is then refreshed.
 */
package com.dalnevan.map.view.foodDetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.map.databinding.FragmentFoodDetailBinding
import com.dalnevan.map.model.SocialLinkModel
import com.dalnevan.map.view.bottomView.listener.IFoodDetailListener
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle
import com.dalnevan.map.view.foodDetail.viewModel.FoodDetailViewModel
import com.dalnevan.map.view.listener.ISocialLinkListener
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IFoodDetailContainer
import com.dalnevan.protocol.listener.IFoodDetailClickListener

/**
 * A food point's detail (COMP.FOOD_DETAIL): its picture, name and category, the favourite toggle,
 * then its description, its menu and its links. Links open in the host's web view; back returns
 * to the map.
 */
class FoodDetailFragment : Fragment(), IBaseComp, IFoodDetailListener, ISocialLinkListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentFoodDetailBinding? = null
    private val viewModel: FoodDetailViewModel by viewModels()
    private var listener: IFoodDetailClickListener? = null
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private val items = mutableListOf<Any>()
    private var adapter: FoodDetailRecyclerAdapter? = null
    /**
     * Lets the screen be tracked once per fragment instance, however often the food point is
     * published.
     */
    private var isTracked = false

    /**
     * 0 when no arguments were set.
     */
    private val foodId: Int get() = arguments?.getInt(ARG_FOOD_ID) ?: 0

    companion object {
        private const val ARG_FOOD_ID = "food_id"
        private const val ARG_STYLE = "food_detail_view_style"
        /** The row that heads the menu; any object that is no food, menu or link. */
        private const val MENU_HEADER = 1

        /**
         * The style is stored parcelable in the arguments, so a fragment the system recreates can
         * still read it.
         */
        fun newInstance(foodId: Int, style: FoodDetailViewStyle) = FoodDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_FOOD_ID, foodId)
                putParcelable(ARG_STYLE, style)
            }
        }
    }

    override fun getCompIdentify(): COMP = COMP.FOOD_DETAIL

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host is not an IContainer or gives no IFoodDetailContainer for this COMP;
        // later calls are null-safe.
        listener = ((context as? IContainer)?.getCompListener(getCompIdentify()) as? IFoodDetailContainer)
            ?.getFoodDetailClickListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null when the arguments hold no style; the view model's style is then left as it was.
        val style = arguments?.getParcelable<FoodDetailViewStyle>(ARG_STYLE)
        style?.let { viewModel.foodDetailViewStyle.value = it }
        val binding = FragmentFoodDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.style = style
        binding.listener = listener
        binding.foodClickEventListener = this
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The adapter takes the view model's style, which onCreateView set from the arguments when
        // they held one.
        adapter = FoodDetailRecyclerAdapter(items, viewModel.foodDetailViewStyle.value, this)
        binding.rvFoodMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFoodMenu.adapter = adapter
        // A pair with no food point is ignored; a null menu list counts as no menus.
        viewModel.mergeFoodData(foodId).observe(viewLifecycleOwner) { pair ->
            val food = pair.first ?: return@observe
            showFood(food, pair.second.orEmpty())
        }
        listener?.updateStatusBarColor(false)
    }

    private fun showFood(food: FoodPoint, menus: List<DMFoodMenu>) {
        binding?.food = food
        if (!isTracked) {
            isTracked = true
            listener?.addTrackingFoodDetailScreen(food.name)
        }
        items.clear()
        items.add(food)
        // Example: one menu and only a Facebook link give food, MENU_HEADER, menu, title,
        // Facebook, which is five rows.
        if (menus.isNotEmpty()) {
            items.add(MENU_HEADER)
            items.addAll(menus)
        }
        items.addAll(socialLinks(food))
        adapter?.notifyDataSetChanged()
    }

    /** The links title, then one row per link the food point has. */
    private fun socialLinks(food: FoodPoint): List<SocialLinkModel> {
        // Keeps only non-empty links, always in the order site, Facebook, Twitter, Instagram.
        val links = listOf(
            SocialLinkModel.TYPE_OFFICIAL_WEB to food.officialSite,
            SocialLinkModel.TYPE_FACEBOOK to food.facebookUrl,
            SocialLinkModel.TYPE_TWITTER to food.twitterUrl,
            SocialLinkModel.TYPE_INSTAGRAM to food.instagramUrl
        ).filter { !it.second.isNullOrEmpty() }.map { SocialLinkModel(it.first, it.second.orEmpty()) }
        // With no links there is no title row either.
        if (links.isEmpty()) return emptyList()
        return listOf(SocialLinkModel(SocialLinkModel.TYPE_TITLE, getString(com.dalnevan.map.R.string.text_social_link))) + links
    }

    /** The favourite toggle asks the server; the data layer then publishes the food point again. */
    override fun onClickFavoriteFoodPoint(foodPointId: Int, isFavorite: Boolean) {
        // The toggle stays disabled until the request's callback posts true, which blocks a second
        // request from a quick second tap.
        viewModel.isFavoriteFoodPointActive.value = false
        viewModel.setFavoriteFoodPoint(foodPointId, isFavorite) {
            viewModel.isFavoriteFoodPointActive.postValue(true)
        }
    }

    override fun onSocialLinkClick(url: String) {
        listener?.onClickToOpenWebView(url)
    }

    /**
     * Views are released with the view; items survives and is rebuilt on the next emission.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
