package jp.symetix.efcmc.core.model

/**
 * Which product list the product detail pager pages through.
 */
enum class QueryType {
    ALL_PRODUCTS,
    FEATURE_PRODUCTS,
    SUB_FEATURE_PRODUCTS,
    SET_PRODUCTS,
    CATEGORY_PRODUCTS,
    SHOPPING_CART_PRODUCTS,
    RECOMMEND_PRODUCTS
}
