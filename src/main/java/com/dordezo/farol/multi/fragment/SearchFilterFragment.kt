/*
 * Shows a grid of category tiles that the user toggles on and off as search filters, storing each
 * choice through PreferenceHelper under the category key. onCreateView inflates the layout and
 * registers a one-shot layout listener. Once the root has been measured, that listener calls
 * through the companion into addCategoryTiles, which splits the usable width into three columns
 * and appends TableRows to the root. Categories live in a companion-level list shared by every
 * instance, so addDefaultCategories must fill it before the first layout pass, or no tiles are
 * added.
 */
package com.dordezo.farol.multi.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TableRow
import android.widget.TextView
import com.dordezo.R
import com.dordezo.farol.codebase.base.BaseFeatureFragment
import com.dordezo.farol.codebase.models.app.AppFeature
import com.dordezo.farol.codebase.models.util.EventAttributeList
import com.dordezo.farol.codebase.util.AppUtils
import com.dordezo.farol.codebase.util.LocaleFormatter
import com.dordezo.farol.codebase.util.Pair
import com.dordezo.farol.codebase.util.PairList
import com.dordezo.farol.codebase.util.PreferenceHelper
import de.hdodenhof.circleimageview.CircleImageView

class SearchFilterFragment : BaseFeatureFragment() {

	private var rootView: View? = null
	private var currentRow: TableRow? = null
	/**
	 * Counts tiles placed in the current build; its remainder modulo columns decides when a new
	 * row begins.
	 */
	private var itemCount = 0
	private val columns = 3

	// Tiles are sized from the measured width, so they are built after the first layout pass.
	class FilterLayoutListener(
		private val view: View,
		private val fragment: SearchFilterFragment,
		private val inflater: LayoutInflater,
	) : ViewTreeObserver.OnGlobalLayoutListener {

		override fun onGlobalLayout() {
			// The listener removes itself first, so later layout passes do not append a second set
			// of rows to the root.
			view.viewTreeObserver.removeOnGlobalLayoutListener(this)
			populateTiles(fragment, inflater)
		}

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: Bundle?,
	): View? {

		rootView = inflater.inflate(R.layout.fragment_search_filter, container, false) as View

		// Initialisation only happens once, so creating the view again keeps the existing helper
		// state.
		if (!PreferenceHelper.isInitialized())
			PreferenceHelper.init(context)

		rootView?.let {
			val listener = FilterLayoutListener(it, this, inflater)
			it.viewTreeObserver.addOnGlobalLayoutListener(listener)
		}

		return rootView
	}

	private fun addCategoryTiles(inflater: LayoutInflater?) {

		// Padding is subtracted and integer division drops the remainder; for example, a width of
		// 1000 with 20 padding per side gives 960 / 3 = 320 per tile.
		val layoutWidth = rootView!!.measuredWidth - rootView!!.paddingStart - rootView!!.paddingEnd
		val tileWidth = layoutWidth / columns
		itemCount = 0
		currentRow = null

		categories.iterator().forEach {

			// A new centered row starts every third tile, so seven categories fill rows of 3, 3
			// and 1. itemCount is reset above each time the tiles are built.
			if (itemCount % columns == 0) {
				currentRow = TableRow(context)
				currentRow?.gravity = Gravity.CENTER
				(rootView as ViewGroup).addView(currentRow)
			}

			// Passing the row as parent with attachToRoot false gives the tile layout params
			// suited to a TableRow, and the next line adds it explicitly.
			val tile = inflater?.inflate(R.layout.template_search_filter, currentRow, false)
			currentRow!!.addView(tile)

			var params = tile?.layoutParams

			if (params != null)
				params.width = tileWidth

			tile?.layoutParams = params

			val iconView = tile?.findViewById<CircleImageView>(com.dordezo.farol.R.id.icon)
			val textView = tile?.findViewById<TextView>(com.dordezo.farol.R.id.text)

			var iconId: Int = AppUtils.getResourceId("category_filter_" + it.key, "drawable", context)

			// A non-positive id is treated as no matching drawable for this key, and the generic
			// logo is shown instead.
			if (iconId <= 0)
				iconId = R.drawable.company_logo

			iconView?.setImageDrawable(resources.getDrawable(iconId))

			val localeFormatter = LocaleFormatter(context)
			textView?.text = localeFormatter.getStringByName(it.value)

			// The initial highlight mirrors whether the key is already stored, so selections from
			// earlier visits show again.
			if (PreferenceHelper.contains(it.key))
				tile?.background = resources.getDrawable(R.drawable.shape_box_primary_color)
			else
				tile?.background = null

			tile?.setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					// The click toggles the selection: a stored key is saved as null and its
					// highlight is cleared, otherwise "true" is saved and the tile is highlighted.
					if (PreferenceHelper.contains(it.key)) {
						PreferenceHelper.save(it.key, null)
						tile.background = null
					} else {
						PreferenceHelper.save(it.key, "true")
						tile.background = resources.getDrawable(R.drawable.shape_box_primary_color)
					}
				}
			})

			itemCount++

		}

	}

	// The name Java callers build this screen by; the companion keeps the categories.
	object SearchFilterFactory {
		@JvmStatic
		fun newInstance(feature: AppFeature): SearchFilterFragment = SearchFilterFragment.newInstance(feature)
	}

	companion object {

		val categories: PairList<String, String> = PairList()

		fun addDefaultCategories(context: Context) {

			// The list is cleared first, so repeated calls leave exactly these seven entries in
			// this order instead of duplicates.
			categories.clear()

			var name: String

			name = context.resources.getString(R.string.RATION)
			categories.add(Pair(EventAttributeList.ration.toString(), name))

			name = context.resources.getString(R.string.HYGIENE_AND_BEAUTY)
			categories.add(Pair(EventAttributeList.hygiene.toString(), name))

			name = context.resources.getString(R.string.TOYS)
			categories.add(Pair(EventAttributeList.toys.toString(), name))

			name = context.resources.getString(R.string.CLOTHES)
			categories.add(Pair(EventAttributeList.clothing.toString(), name))

			name = context.resources.getString(R.string.ACCOMMODATION)
			categories.add(Pair(EventAttributeList.accommodation.toString(), name))

			name = context.resources.getString(R.string.ACCESSORIES)
			categories.add(Pair(EventAttributeList.accessories.toString(), name))

			name = context.resources.getString(R.string.OTHERS)
			categories.add(Pair(EventAttributeList.others.toString(), name))

		}

		fun newInstance(feature: AppFeature): SearchFilterFragment {
			val searchFilterFragment = SearchFilterFragment()
			searchFilterFragment.setFeature(feature)
			return searchFilterFragment
		}

		/**
		 * addCategoryTiles is private to the fragment, and the nested listener reaches it only
		 * through this companion function.
		 */
		private fun populateTiles(fragment: SearchFilterFragment, inflater: LayoutInflater) {
			fragment.addCategoryTiles(inflater)
		}

	}

}
