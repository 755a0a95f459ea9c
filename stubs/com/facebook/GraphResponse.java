// Stand-in for the Facebook SDK's GraphResponse, because Facebook's Graph API can't be reached from here.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    private final JSONObject graphObject;

    GraphResponse(GraphRequest request, JSONObject graphObject) {
        this.request = request;
        this.graphObject = graphObject;
    }

    /** The answer, or null when the token's user is unknown. */
    public JSONObject getJSONObject() {
        return graphObject;
    }
}
