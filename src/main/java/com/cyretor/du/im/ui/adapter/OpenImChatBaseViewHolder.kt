/*
 * Wraps a view binding so adapters can reach its views, and uses the binding's root as the item
 * view.
 */
package com.cyretor.du.im.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class OpenImChatBaseViewHolder<T : ViewBinding?>(var viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding!!.root)
