/*
 * Lets layouts set a RecyclerView's news list through promoterData; without a PromoterAdapter the
 * list is dropped.
 */
package com.dalnevan.promoter.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.dataMapper.network.response.PromoterNews

@BindingAdapter("promoterData")
fun bindPromoterData(recyclerView: RecyclerView, items: List<PromoterNews>?) {
    (recyclerView.adapter as? PromoterAdapter)?.submitList(items)
}
