/*
 * Builds a four-column table of an event's attributes once the table has been laid out and
 * measured. The constructor inflates the table into the parent and registers a one-shot layout
 * listener. That listener calls showCategory with the entity's category. showCategory picks a
 * fixed list of attribute names for that category, reads each value by reflection from the
 * entity's attributes, then appends the event's end date as "expiration". renderAttributes then
 * fills rows of four cells, sizing each cell from the table's measured width and finding its icon
 * and label resources by the attribute name.
 */
package com.dordezo.farol.codebase.features.binding

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.dordezo.R
import com.dordezo.farol.codebase.models.NextEventORM
import com.dordezo.farol.codebase.models.util.EventAttributeList
import com.dordezo.farol.codebase.util.AppUtils
import com.dordezo.farol.codebase.util.DateHelper
import com.dordezo.farol.codebase.util.Pair
import com.dordezo.farol.codebase.util.PairList
import java.lang.reflect.InvocationTargetException
import java.util.Date

class AttributesTableCell(entity: NextEventORM, parentView: View) : BaseCell(entity, parentView) {
    /**
     * Row that receives new cells; replaced each time cellCount reaches a multiple of columnCount.
     */
    private var currentRow: TableRow? = null
    private val columnCount = 4
    /**
     * Cells placed so far; it is never reset, so a second render would continue filling the last
     * row.
     */
    private var cellCount = 0
    /**
     * inflate with a non-null root attaches the layout to parentView and returns parentView, so
     * the lookup searches inside it.
     */
    private val table: TableLayout = inflater.inflate(R.layout.cell_attributes_table, parentView as ViewGroup)
            .findViewById(R.id.attributesTableLayout) as TableLayout
    private val context: Context
    private fun renderAttributes(attributes: PairList<String, Any?>) {
        val divider = context.resources.getDrawable(R.drawable.vertical_divider)
        // Three dividers sit between four cells, e.g. a 2px divider gives sizeDiff 6.
        val sizeDiff = divider.intrinsicWidth * (columnCount - 1)
        // Needs measuredWidth, which is only valid after layout, so this runs from the layout
        // listener; e.g. (1000 - 6 - 32) / 4 = 240 by integer division.
        val cellWidth = (table.measuredWidth - sizeDiff - (table.paddingStart + table.paddingEnd)) / columnCount
        for (entry in attributes.items) {
            // A new row starts at cells 0, 4, 8 and so on; the eight ration entries make two full
            // rows, the five hygiene entries a row of four plus a row of one.
            if (cellCount % columnCount == 0) {
                currentRow = TableRow(context)
                currentRow!!.setDividerDrawable(divider)
                currentRow!!.dividerPadding = 15
                currentRow!!.showDividers = TableRow.SHOW_DIVIDER_MIDDLE
                table.addView(currentRow)
            }

            // Not attached on inflate; it is added by hand so the cell gets row layout params,
            // whose width is then overridden.
            val cell = inflater.inflate(R.layout.cell_attribute, currentRow, false)
            currentRow!!.addView(cell)

            val icon = cell.findViewById<ImageView>(R.id.attributeIcon)
            val key = cell.findViewById<TextView>(R.id.attributeKey)
            val value = cell.findViewById<TextView>(R.id.attributeValue)
            val lp = cell.layoutParams
            lp.width = cellWidth
            cell.layoutParams = lp
            // Resource names come from the key, e.g. "foodType" gives drawable
            // "attribute_icon_foodtype" and string "ATTRIBUTE_FOODTYPE".
            icon.setImageResource(AppUtils.getResourceId("attribute_icon_" + entry.key!!.toLowerCase(), "drawable", context))
            val resId = AppUtils.getResourceId("ATTRIBUTE_" + entry.key!!.toUpperCase(), "string", context)
            key.text = context.resources.getString(resId)

            // Formata o texto do valor.
            if (entry.value != null) {
                // String, Float, Int and the final fallback all use toString; only Boolean
                // (SIM/NÃO) and Date (day/month from DateHelper) are formatted differently.
                if (entry.value is String)
                    value.text = entry.value!!.toString()
                else if (entry.value is Boolean) {
                    if (entry.value as Boolean)
                        value.text = "SIM"
                    else
                        value.text = "NÃO"
                } else if (entry.value is Float)
                    value.text = entry.value!!.toString()
                else if (entry.value is Int)
                    value.text = entry.value!!.toString()
                else if (entry.value is Date) {
                    val d2 = entry.value as Date
                    val gc = DateHelper.toCalendarDate(d2)
                    value.text = gc.day.toString() + "/" + gc.month.toString()
                } else
                    value.text = entry.value!!.toString()
            } else {
                // A null value shows red "Error"; readAttribute yields null when no getter matches
                // or the call fails.
                value.text = "Error"
                value.setTextColor(Color.RED)
            }

            cellCount++
        }
    }

    /**
     * Turns "foodType" into "getFoodType" and invokes the first public method of that name,
     * including inherited ones, with no arguments. The key is always set. The value stays null if
     * nothing matches or the call throws. entity.attributes must be non-null.
     */
    private fun readAttribute(name: String): Pair<String, Any?> {
        val attribute = Pair<String, Any?>()
        val e = entity as NextEventORM
        val att = e.attributes
        val clazz = att!!.javaClass
        try {
            attribute.key = name
            val methodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1, name.length)
            // Looks up the getter of the attribute by name.
            for (method in clazz.methods) {
                if (method.name == methodName) {
                    attribute.value = method.invoke(att)
                    return attribute
                }
            }
        } catch (e: IllegalAccessException) {
            Log.e(BaseCell.getTag(), e.localizedMessage)
        } catch (e: InvocationTargetException) {
            Log.e(BaseCell.getTag(), e.localizedMessage)
        }

        return attribute
    }

    /**
     * Matches the category string against each EventAttributeList constant's toString; every
     * matched branch ends with the entity's endOn as "expiration".
     */
    private fun showCategory(category: String) {
        val attributes = PairList<String, Any?>()
        if (category == EventAttributeList.ration.toString()) {

            attributes.add(readAttribute("foodType"))
            attributes.add(readAttribute("age"))
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("rationCategory"))
            attributes.add(readAttribute("size"))
            attributes.add(readAttribute("weight"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))

        } else if (category == EventAttributeList.hygiene.toString()) {
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("size"))
            attributes.add(readAttribute("fur"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))
        } else if (category == EventAttributeList.toys.toString()) {
            attributes.add(readAttribute("age"))
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("size"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))
        } else if (category == EventAttributeList.clothing.toString()) {
            attributes.add(readAttribute("clothingSize"))
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))
        } else if (category == EventAttributeList.accommodation.toString()) {
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("size"))
            attributes.add(readAttribute("time"))
            attributes.add(readAttribute("dates"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))
        } else if (category == EventAttributeList.accessories.toString()) {
            attributes.add(readAttribute("age"))
            attributes.add(readAttribute("pet"))
            attributes.add(readAttribute("size"))
            attributes.add(readAttribute("delivery"))
            val e = entity as NextEventORM
            attributes.add(Pair("expiration", e.endOn))
        } else {
            // With no match the list stays empty, so renderAttributes adds no rows.
            Log.e(BaseCell.getTag(), "No category match! Review AttributesTableCellMethod: " + AppUtils.getCallerStackTraceElement().methodName)
        }

        renderAttributes(attributes)
    }

    class LayoutListener(private val view: View, private val cell: AttributesTableCell, private val entity: NextEventORM) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so the table is filled only once, even though later layouts fire
            // again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val l = view as TableLayout
            cell.showCategory(entity.category!!)
        }

    }

    /**
     * Init runs after the table property initializer, so table exists here; context is used only
     * later, from the layout callback.
     */
    init {
        context = parentView.getContext()
        table.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(table, this, entity));
    }
}
