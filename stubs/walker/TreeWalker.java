package walker;

import android.view.View;

import org.json.JSONObject;

import processor.ChildVisitor;
import processor.NodeProcessor;

/** Stand-in for the open-measurement SDK's tree walker (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles; no ad session measures views here. */
public class TreeWalker implements ChildVisitor {
    public void visit(View view, NodeProcessor processor, JSONObject context, boolean force) {
    }
}
