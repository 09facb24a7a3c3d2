/*
 * Pairs a RecyclerView row with its view binding, so binds reach views directly.
 */
package com.valbevo.live.activity.vip

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VipViewHolder<T : ViewBinding>(var viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
