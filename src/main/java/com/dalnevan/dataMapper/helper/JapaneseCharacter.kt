package com.dalnevan.dataMapper.helper

/**
 * Character classes used to sort artist names the Japanese way.
 */
object JapaneseCharacter {

    fun isKanji(c: Char): Boolean =
        Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS

    fun isHiragana(c: Char): Boolean = c in '\u3041'..'\u3096'

    fun isKatakana(c: Char): Boolean = c in '\u30A1'..'\u30F6'

    /** The hiragana of a katakana character; any other character is returned as it is. */
    fun toHiragana(c: Char): Char = if (isKatakana(c)) c - 0x60 else c
}
