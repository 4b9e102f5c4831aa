package processor;

import android.view.View;

import org.json.JSONObject;

/** Stand-in for the open-measurement SDK's view processor (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public interface NodeProcessor {
    JSONObject getState(View view);

    void iterateChildren(View rootView, JSONObject context, ChildVisitor bounds, boolean parentAccessible, boolean force);
}
