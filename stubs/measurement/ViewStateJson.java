package measurement;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the open-measurement SDK's view-state helper (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles: position and size as JSON. */
public final class ViewStateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }
}
