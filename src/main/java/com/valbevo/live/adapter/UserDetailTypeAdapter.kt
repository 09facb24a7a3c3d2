/*
 * Shows user detail categories through view binding. Each row gets a title, a description, a cover
 * loaded by Glide and a background drawable, all taken from the bean at that position. Taps on a
 * row's root view are passed to the base adapter's item click listener together with the row
 * position.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.UserDetailsTypeInfo
import com.valbevo.live.databinding.ItemUserDetailTypeBinding

internal class UserDetailTypeAdapter(context: Context) :
	BaseAdapter2<UserDetailsTypeInfo, ItemUserDetailTypeBinding>(context) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): BindingViewHolder<ItemUserDetailTypeBinding> {
		return BindingViewHolder(
			ItemUserDetailTypeBinding.inflate(
				LayoutInflater.from(
					mContext
				), parent, false
			)
		)
	}

	override fun onBindViewHolder(holder: BindingViewHolder<ItemUserDetailTypeBinding>, position: Int) {
		val typeInfo = getBean(position)
		// Title and desc are always set, so an empty one clears the text of the recycled holder.
		holder.viewBinding.tvTitle.text = typeInfo.title
		holder.viewBinding.tvDesc.text = typeInfo.desc
		// Placeholder and error share one image, so a cover that is loading and one that failed
		// look the same. HIGH priority asks Glide to favor these requests over lower-priority
		// ones.
		val options: RequestOptions = RequestOptions()
			.placeholder(R.mipmap.default_occupy_bitmap)
			.error(R.mipmap.default_occupy_bitmap)
			.priority(Priority.HIGH)
		Glide.with(mContext).load(typeInfo.cover).apply(options).into(holder.viewBinding.ivCover)
		// typeInfo.bg must be a drawable resource id.
		holder.viewBinding.llRoot.setBackgroundResource(typeInfo.bg)
		// The listener is looked up at tap time, so a listener set after binding still receives
		// clicks. The reported position is the one captured at bind time.
		holder.viewBinding.llRoot.setOnClickListener { v ->
			if (onItemClickListener != null) {
				onItemClickListener!!.onItemClick(v, position)
			}
		}
	}
}
