/*
 * Keeps the line-up screen's search state. It watches the artist list from DataMapper, decides
 * whether search is shown, and publishes the artists whose names match the current keyword.
 * updateSearchFilter normalizes a new keyword, and listenArtists refilters whenever the list
 * changes. Both paths end in filterSearch, which reads the latest list value and posts matches
 * through searchResults. Style colors and the festival data are read from shared singletons, and
 * listenArtists must be called with a lifecycle owner before list changes trigger refiltering.
 */
package com.dalnevan.lineup.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.styles.LineUpViewStyle
import com.dalnevan.style_center.StyleCenter
import com.ibm.icu.text.Transliterator
import java.util.Locale

class LineUpViewModel() : ViewModel() {

    //style ::start
    var lineUpViewStyle = MutableLiveData<LineUpViewStyle>()
    val baseColor = StyleCenter.getInstance().listen().color().base()
    val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
    val secondaryContentColor = StyleCenter.getInstance().listen().color().secondaryContent()
    val header = StyleCenter.getInstance().listen().color().header()
    val searchField = StyleCenter.getInstance().listen().color().searchField()
    val searchCloseIcon = StyleCenter.getInstance().listen()
        .resource().seachClose()
    val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()
    //style ::end

    val fes: MutableLiveData<String>
        get() = DataMapper.getInstance().listen().festivalChanged() as MutableLiveData<String>

    val fesFetching: MutableLiveData<Boolean>
        get() = DataMapper.getInstance().listen().festivalFetching()

    private val searchFocusData = MutableLiveData(false)
    val searchFocus: LiveData<Boolean> = searchFocusData
    fun updateSearchFocus(isFocus: Boolean) {
        // postValue lets callers update focus from any thread; observers see the change on the
        // main thread.
        searchFocusData.postValue(isFocus)
    }

    //search
    private val hasTextSearchData = MutableLiveData(false)
    val hasTextSearch: LiveData<Boolean> = hasTextSearchData

    private val isShowSearchData = MutableLiveData(false)
    val isShowSearch: LiveData<Boolean> = isShowSearchData

    private val searchResultsData = MutableLiveData<List<Artist>>(emptyList())
    val searchResults: LiveData<List<Artist>> = searchResultsData

    /**
     * Holds the keyword lowercased, trimmed and run through the Fullwidth-Halfwidth
     * transliterator. An empty keyword matches every artist, since any string contains "".
     */
    private var keywordFilter = ""

    fun updateSearchFilter(searchKeyword: String) {
        // Uses the raw keyword, so input of only spaces still counts as text even though
        // keywordFilter becomes empty.
        hasTextSearchData.postValue(searchKeyword.isNotEmpty())
        keywordFilter = convertTextToFullSize(searchKeyword.trim().toLowerCase(Locale.getDefault()))
        filterSearch()
    }

    fun listenArtists(lifecycleOwner: LifecycleOwner) {
        DataMapper.getInstance().listen().lineUps(null).observe(lifecycleOwner, {
            // A null list is treated as size 0, which hides search.
            updateShowSearchState(it?.size ?: 0)
            filterSearch()
        })
    }

    //search is shown only when there are artists.
    private fun updateShowSearchState(artistSize: Int) {
        val isShowSearch = artistSize != 0 // at least one artist to show search.
        //post only when value different
        if (isShowSearchData.value != isShowSearch)
            isShowSearchData.postValue(isShowSearch)
    }

    private fun filterSearch() {
        // Reads the current value instead of the observed emission; it is null when nothing has
        // been loaded.
        val searchArtist = DataMapper.getInstance().listen().lineUps(null).value
        searchArtist?.let { allArtist ->
            /*
            filter rule
            1. (nameSearch split(/) need contain at least one items.contain(search)) return true
            2. (displayName contain search, or name when displayName is empty) return true
            all values are lower case, trimmed and converted to half-width before comparing.
            */
            val filterResult = allArtist.filter { executeFilterRule(it) }
            // The return skips the empty-list post below, so results are cleared only when no list
            // exists.
            searchResultsData.postValue(filterResult)
            return
        }
        //no line up loaded yet
        searchResultsData.postValue(emptyList())
    }

    private fun convertTextToFullSize(text: String): String {
        // A new transliterator is looked up on every call, which includes once per name field per
        // artist during filtering.
        val transliterator =
            Transliterator.getInstance("Fullwidth-Halfwidth"); // full-width characters to half-width.
        return transliterator.transliterate(text)
    }

    private fun executeFilterRule(artist: Artist): Boolean {
        // A null or empty displayName falls back to name, e.g. displayName "" and name "Abc"
        // compares against "abc".
        val hasDisplayNameSearch = !TextUtils.isEmpty(artist.displayName)
        val displayNameSearch =
            convertTextToFullSize(artist.displayName?.toLowerCase(Locale.getDefault())?.trim() ?: "")
        val name = convertTextToFullSize(artist.name.toLowerCase(Locale.getDefault()).trim())
        val nameSearch = convertTextToFullSize(
            artist.nameSearch?.toLowerCase(Locale.getDefault()).orEmpty().trim()
        )
        val nameMatch =
            hasKeywordNameSearch(keywordFilter, nameSearch) || (if (hasDisplayNameSearch) displayNameSearch else name).contains(
                keywordFilter
            )
        return nameMatch
    }

    private fun hasKeywordNameSearch(keyword: String, nameSearch: String?): Boolean {
        nameSearch?.let {
            // Without a "/" the whole string is one segment. An empty nameSearch gives [""], which
            // matches only an empty keyword.
            val listSearch = it.split("/")
            listSearch.forEach { searchKeyword ->
                if (searchKeyword.contains(keyword))
                    return true
            }
        }
        return false
    }
}
