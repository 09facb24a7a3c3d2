/*
 * Holds a ViewBinding and uses its root as the row's item view.
 */
package com.cyretor.du.base.module.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T : ViewBinding>(var viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
