/*
 * Shows one event map as a tiled, zoomable image whose resources and asset paths are all derived
 * from mapId. The factory methods put the initial x and y coordinates in the arguments and set the
 * map id and feature on the instance. loadMapDimensions reads the map's pixel size from string
 * resources. configureTileView registers three zoom levels of tile images. The background is a
 * downsampled drawable, and no overlay layout is used.
 */
package com.dordezo.farol.single.fragment;

import android.content.Context;
import android.os.Bundle;

import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.single.util.AbstractEventMapFragment;

public class EventMapFragment extends AbstractEventMapFragment {
    private static final String TAG8 = "c";

    public static EventMapFragment newInstance( final String eventMapId, final AppFeature feature ) {
        // Stores -1 for both coordinates.
        return newInstanceWithCoords( eventMapId, -1, -1, feature );
    }

    public static EventMapFragment newInstanceWithCoords( final String eventMapId,
                                                          final Integer coordX, final Integer coordY,
                                                          final AppFeature feature )
    {
        final Bundle args = new Bundle();
        // putInt unboxes the Integer, so a null coordX or coordY throws a NullPointerException
        // here.
        args.putInt( "com.dordezo.eventelis.coord.x", coordX );
        args.putInt( "com.dordezo.eventelis.coord.y", coordY );

        final EventMapFragment fragment = new EventMapFragment();
        fragment.setArguments( args );
        // The map id and feature go through setters rather than the Bundle, which holds only the
        // coordinates.
        fragment.setMapId( eventMapId );
        fragment.setFeature( feature );

        return fragment;
    }

    public void loadMapDimensions( final Context context ) {
        int fileResId;

        // The resource name is built from the id: mapId "hall" looks up the string resource
        // "map_hall_width".
        fileResId = context.getResources().getIdentifier( "map_" + mapId + "_width", "string", context.getPackageName() );

        // getIdentifier returns 0 when no resource is found
        if( fileResId <= 0 ) {
            // A missing width resource stops loading with a NullPointerException carrying this
            // message.
            throw new NullPointerException("No resource found for Event Map!!!" );
        }

        final String mapWidthStr = context.getResources().getString( fileResId );

        // The height is looked up the same way, as "map_<mapId>_height".
        fileResId = context.getResources().getIdentifier( "map_" + mapId + "_height", "string", context.getPackageName() );

        if( fileResId <= 0 ) {
            throw new NullPointerException("No resource found for Event Map!!!" );
        }

        final String mapHeightStr = context.getResources().getString( fileResId );

        // parseInt throws NumberFormatException unless each string is a plain decimal integer.
        mapWidth  = Integer.parseInt( mapWidthStr );
        mapHeight = Integer.parseInt( mapHeightStr );
    }

    @Override
    protected void configureTileView( com.qozix.tileview.TileView tileView ) {
        // Registers zoom levels at 25, 50 and 100 percent scale. Each path pattern has two %d
        // placeholders that TileView fills per tile, under a folder named for the scale.
        tileView.addDetailLevel( (float) 0.25, "map/" + mapId + "/25/%d_%d.webp");
        tileView.addDetailLevel( (float) 0.50, "map/" + mapId + "/50/%d_%d.webp");
        tileView.addDetailLevel( (float) 1.0, "map/" + mapId + "/100/%d_%d.webp");
    }

    @Override
    protected Integer getBackgroundResId( final Context context ) {
        // Returns 0 when no drawable named "map_<mapId>_downsampled" exists.
        return context.getResources().getIdentifier( "map_" + mapId + "_downsampled", "drawable", context.getPackageName() );
    }

    @Override
    protected Integer getOverlayLayoutId() {
        // Returns null because this map has no overlay layout.
        return null;
    }
}
