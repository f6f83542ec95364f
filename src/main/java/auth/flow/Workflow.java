package auth.flow;

import org.json.JSONObject;

/**
 * A workflow is additional named data sent with an authorization request.
 * @see AuthHelper#authorize(AuthRequest)
 */
public interface Workflow {

    /**
     * Returns the workflow name.
     * @return The workflow name
     */
    String getName();

    /**
     * Returns the workflow data.
     * @return The workflow data
     */
    JSONObject getWorkflowData();
}
