// Stand-in for the Facebook SDK's GraphRequest, because Facebook's Graph API can't be reached from here. The "me"
// request answers with the requested fields of the account the stand-in's LoginManager signed in (the one a test set
// through LoginManager.setTestAccount), when the token is that account's.
package com.facebook;

import android.os.Bundle;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphRequestAsyncTask executeAsync() {
        GraphRequestAsyncTask task = new GraphRequestAsyncTask(this);
        task.execute();
        return task;
    }

    public GraphResponse executeAndWait() {
        JSONObject account = LoginManager.getTestAccount();
        JSONObject answer = null;
        if (account != null && accessToken != null && accessToken.getUserId().equals(account.optString("id"))) {
            answer = new JSONObject();
            String fields = parameters.getString("fields", "id,name");
            for (String field : fields.split(",")) {
                try {
                    answer.putOpt(field.trim(), account.opt(field.trim()));
                } catch (JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
            }
        }
        return new GraphResponse(this, answer);
    }

    void complete(GraphResponse response) {
        if (callback != null) {
            callback.onCompleted(response.getJSONObject(), response);
        }
    }
}
