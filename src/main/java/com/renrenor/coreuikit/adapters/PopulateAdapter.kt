package com.renrenor.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable

/**
 * RecyclerView adapter whose item layout's root is an IPopulatable view of T. A click on an item
 * goes to onClick: through setListener when the view is IClickable, else from the whole view.
 */
class PopulateAdapter<T>(
    @LayoutRes private val layout: Int,
    private val onClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<PopulateAdapter.ViewHolder>() {

    private val data = mutableListOf<T>()

    fun updateData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        (holder.itemView as IPopulatable<T>).populate(item)

        val onClick = onClick ?: return
        when (val view = holder.itemView) {
            is IClickable -> view.setListener { onClick(item) }
            else -> view.setOnClickListener { onClick(item) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
