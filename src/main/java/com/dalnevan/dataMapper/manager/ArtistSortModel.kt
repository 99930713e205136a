/*
 * ArtistSortModel wraps a DMArtist with the flags and numbers that decide its place in a sorted
 * artist list, and compareTo hands every comparison to one shared comparator in the companion
 * object. That comparator reads isDateSort and then isLineupOrder or isArtistOrder from the
 * left-hand model only, so every model in one list should carry the same flags. In all four
 * branches favorites come first. Ties then fall to a numeric field, and in two branches after that
 * to the sort name. Names go through getSortedField and compareString, which rank characters by
 * class and compare Japanese text after ICU width conversion and JapaneseCharacter kana handling.
 */
package com.dalnevan.dataMapper.manager

import android.text.TextUtils
import com.dalnevan.dataMapper.helper.JapaneseCharacter
import com.dalnevan.dataMapper.models.response.DMArtist
import com.ibm.icu.text.Transliterator

/**
 * The defaults decide where unset models land: headLineNo Int.MAX_VALUE puts them after every
 * numbered headliner, and ordering -1 puts them before any non-negative ordering.
 */
class ArtistSortModel(var isDateSort: Boolean, val artistId: Int, var dmArtist: DMArtist, var isLineupOrder: Int ,
                      var isArtistOrder: Int, var favorite: Boolean = false,var headLineNo:Int= Int.MAX_VALUE,var performanceDate:String = "",var ordering: Int = -1) : Comparable<ArtistSortModel> {

    override fun compareTo(other: ArtistSortModel): Int {
        return comparator.compare(this, other)
    }
    companion object {
        /**
         * The flags for the whole comparison come from model, never from model1, so the result
         * depends on which side holds which flags.
         */
        private val comparator = Comparator<ArtistSortModel> { model, model1 ->
            return@Comparator if(!model.isDateSort){
                if(model.isArtistOrder == 1){
                    if (model.favorite && !model1.favorite) {
                        -1
                    } else if (!(!model.favorite && model1.favorite)) {
                        // This branch compares the wrapped dmArtist.ordering, not the ordering
                        // field of this class.
                        if (model.dmArtist.ordering < model1.dmArtist.ordering) {
                            -1
                        } else if (model.dmArtist.ordering > model1.dmArtist.ordering) {
                            1
                        } else {
                            0
                        }
                    } else {
                        1
                    }
                } else {
                    if (model.favorite && !model1.favorite) {
                        -1
                    } else if (!(!model.favorite && model1.favorite)) {
                        // Lower headLineNo comes first, so a model with headLineNo 1 comes before
                        // one left at the default Int.MAX_VALUE.
                        if (model.headLineNo < model1.headLineNo) {
                            -1
                        } else if (model.headLineNo > model1.headLineNo) {
                            1
                        } else {
                            // A non-empty sort name comes before an empty one: "" against "A"
                            // gives 1, and two empty names tie.
                            if(getSortedField(model.dmArtist) != "" && getSortedField(model1.dmArtist) != "") {
                                compareString(getSortedField(model.dmArtist), getSortedField(model1.dmArtist))
                            } else if(getSortedField(model.dmArtist) != "" && getSortedField(model1.dmArtist) == ""){
                                -1
                            } else if(getSortedField(model.dmArtist) == "" && getSortedField(model1.dmArtist) != ""){
                                1
                            } else{
                               0
                            }
                        }
                    } else {
                        1
                    }
                }
            }else {
                // Lineup mode uses this class's own ordering field, which the caller fills in.
                if(model.isLineupOrder == 1){
                    if (model.favorite && !model1.favorite) {
                        -1
                    } else if (!(!model.favorite && model1.favorite)) {
                        if (model.ordering < model1.ordering) {
                            -1
                        } else if (model.ordering > model1.ordering) {
                            1
                        } else {
                             0
                        }
                    } else {
                        1
                    }
                } else {
                    // Date mode without lineup order falls back to the same favorite, headline and
                    // name steps as the non-date branch.
                    if (model.favorite && !model1.favorite) {
                        -1
                    } else if (!(!model.favorite && model1.favorite)) {
                        if (model.headLineNo < model1.headLineNo) {
                            -1
                        } else if (model.headLineNo > model1.headLineNo) {
                            1
                        } else {
                            if(getSortedField(model.dmArtist) != "" && getSortedField(model1.dmArtist) != "") {
                                compareString(getSortedField(model.dmArtist), getSortedField(model1.dmArtist))
                            } else if(getSortedField(model.dmArtist) != "" && getSortedField(model1.dmArtist) == ""){
                                -1
                            } else if(getSortedField(model.dmArtist) == "" && getSortedField(model1.dmArtist) != ""){
                                1
                            } else{
                                0
                            }
                        }
                    } else {
                        1
                    }
                }
            }
        }
        private fun isKanji(str: String?): Boolean {
            // Returns true if any character is kanji; a null string gives false.
            return str?.any { JapaneseCharacter.isKanji(it) } ?: false
        }

        private fun isKanji(c: Char?): Boolean {
            return c?.let { JapaneseCharacter.isKanji(it) } ?: false
        }

        /**
         * Converts to hiragana only when the first character is katakana, and then converts the
         * whole string; input that starts with anything else comes back unchanged.
         */
        private fun convertToHiragana(input: String?): String {
            if (input.isNullOrEmpty()) return ""
            val result = StringBuilder()
            if (JapaneseCharacter.isKatakana(input[0])) {
                for (c in input) {
                     result.append(JapaneseCharacter.toHiragana(c))
                }
                return result.toString()
            }
            return input
        }
        fun compareString(a: String, b: String): Int {
            // An empty string is read as a space, which falls in the symbol group below.
            val c1 = a.firstOrNull() ?: ' '
            val c2 = b.firstOrNull() ?: ' '

            // Order by first character: non-kanji letters, then symbols, then digits, then kanji.
            if (c1.isLetter() && !isKanji(c1) && !c2.isLetter()) return -1
            if (!c1.isLetter() && c2.isLetter() && !isKanji(c2)) return 1
            // Kanji also pass isLetter, so these two checks split letters into kanji and
            // non-kanji. For example, "A" against "1" returns -1 at the first check because A is a
            // letter and 1 is not.
            if (c1.isLetter() && c2.isLetter() && isKanji(c1) && !isKanji(c2)) return 1
            if (c1.isLetter() && c2.isLetter() && !isKanji(c1) && isKanji(c2)) return -1
            if (!c1.isLetter() && !c1.isDigit() && c2.isDigit()) return -1
            if (c1.isDigit() && !c2.isLetter() && !c2.isDigit()) return 1
            if (c1.isDigit() && isKanji(c2)) return -1
            if (isKanji(c1) && (c2.isDigit() || !c2.isLetter())) return 1
            if (isKanji(c2) && !c1.isLetter()) return -1

            // If the first characters normalize to the same text, hiragana comes before katakana,
            // and then the rest of each string is compared.
            if (compareJapanese(c1.toString(), c2.toString()) == 0) {
                if (JapaneseCharacter.isHiragana(c1) && JapaneseCharacter.isKatakana(c2)) return -1
                if (JapaneseCharacter.isKatakana(c1) && JapaneseCharacter.isHiragana(c2)) return 1

                val remainingA = if (a.length > 1) a.substring(1) else ""
                val remainingB = if (b.length > 1) b.substring(1) else ""

                // A string that is a prefix of the other comes first: "ab" against "abc" recurses
                // to "" against "c" and returns -1. Recursion depth grows with the length of the
                // shared prefix.
                return when {
                    remainingA.isEmpty() && remainingB.isEmpty() -> 0
                    remainingA.isEmpty() && remainingB.isNotEmpty() -> -1
                    remainingA.isNotEmpty() && remainingB.isEmpty() -> 1
                    else -> compareString(remainingA, remainingB)
                }
            } else {
                return compareJapanese(c1.toString(), c2.toString())
            }
        }

        /**
         * Uses displayName if it is non-empty, else name. If that text contains any kanji,
         * furigana is used in its place when present. A null artist or empty names give "".
         */
        internal fun getSortedField(dmArtist: DMArtist?): String {
            var name = if (!TextUtils.isEmpty(dmArtist?.displayName)) dmArtist?.displayName ?: "" else dmArtist?.name ?: ""
            return if(!TextUtils.isEmpty(name)) {
                return if(!isKanji(name)) name else if(!TextUtils.isEmpty(dmArtist?.furigana)) dmArtist?.furigana!! else name
            }  else {
                ""
            }
        }
        private fun convertTextToHalfSize(text: String): String {
            // A Transliterator is fetched on every call, and comparisons call this twice for each
            // character pair.
            return Transliterator.getInstance("Fullwidth-Halfwidth").transliterate(text)
        }

        private fun convertTextToFullSize(text: String): String {
            return Transliterator.getInstance("Halfwidth-Fullwidth").transliterate(text)
        }

        private fun compareJapanese(a: String, b: String): Int {
            // Text is widened to full width first so that half-width katakana is caught by
            // convertToHiragana, then narrowed back so that full-width Latin letters and digits
            // match their ASCII forms.
            val s1 = convertToHiragana(convertTextToFullSize(a)).let(::convertTextToHalfSize)
            val s2 = convertToHiragana(convertTextToFullSize(b)).let(::convertTextToHalfSize)
            // String.compareTo orders by character code, not by locale collation, with case
            // ignored.
            return s1.compareTo(s2, ignoreCase = true)
        }
    }

}
