package com.dalnevan.home.models

/** A row of the home list; type is one of define.Home's types and picks the row's holder. */
interface HomeItemModel {
    var type: Int
}
