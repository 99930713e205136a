/*
 * Lists the area-map screen identifiers passed to openAreaMap, each carrying a transaction string
 * equal to its own name.
 */
package com.dalnevan.appPattern

enum class ScreenTransaction (val transaction: String) {
    AM10("AM10"),
    AM11("AM11"),
    AM12("AM12"),
    AM13("AM13"),
    AM14("AM14");
}
