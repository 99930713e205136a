package jp.symetix.efcmc.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * A plain adapter whose subclasses hold their own list.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
