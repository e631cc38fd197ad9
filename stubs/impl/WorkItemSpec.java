package impl;

import java.util.Set;

/**
 * Stand-in for a WorkManager internal: a work item's id and the kinds of condition it asks for.
 */
public class WorkItemSpec {
    public String id;
    public Set<Integer> constraints;
}
