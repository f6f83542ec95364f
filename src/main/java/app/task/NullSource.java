/*
 * Provides a SourceResult that is always null.
 */
package app.task;

import app.api.SourceResult;

public class NullSource {
    public SourceResult getSource() { return null; }
}
