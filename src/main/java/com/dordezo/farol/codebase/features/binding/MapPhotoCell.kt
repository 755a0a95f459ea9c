/*
 * Shows a map image of the event owner's location. The constructor registers a one-shot layout
 * listener only when the owner, its location and both coordinates are non-null. On first layout
 * the listener builds a square map URL sized from the parent's measured width and inflates
 * map_photo_cell into the parent. It then passes the URL and image to FarolSdk.loadImage with
 * R.drawable.maps for both drawable arguments.
 */
package com.dordezo.farol.codebase.features.binding

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.dordezo.R
import com.dordezo.farol.FarolSdk
import com.dordezo.farol.codebase.models.NextEventORM
import com.dordezo.farol.codebase.models.cloud.LocationORM

class MapPhotoCell(entity: NextEventORM, parentView: View) : BaseCell(entity, parentView) {
    private var url: String? = null

    class MapLayoutListener(private val anchor: View, private val cell: MapPhotoCell, private val container: View, private val location: LocationORM, private val zoom: Int) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Puts y before x in the marker; size repeats the width, e.g. 720 gives "720x720",
            // with zoom 15 from init.
            cell.url = "http://maps.google.com/maps/api/staticmap?markers=color:blue|" + location.y + "," + location.x + "&zoom=" + zoom + "&size=" + container.measuredWidth + "x" + container.measuredWidth + "&sensor=true"
            val image = cell.inflater.inflate(R.layout.map_photo_cell, container as ViewGroup).findViewById(R.id.locationImage) as ImageView
            FarolSdk.getInstance().loadImage(cell.url, image, R.drawable.maps, R.drawable.maps)
        }
    }

    init {
        val owner = entity.owner
        var userLocation: LocationORM? = null
        if (owner != null) {
            userLocation = owner.location
            if (userLocation != null && userLocation.x != null && userLocation.y != null)
                // parentView serves as both anchor and container.
                parentView.viewTreeObserver.addOnGlobalLayoutListener(MapLayoutListener(parentView, this, parentView, userLocation, 15))
        }
    }
}
