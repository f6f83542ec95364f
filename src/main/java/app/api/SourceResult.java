package app.api;

/**
 * The result of a source lookup; NullSource.getSource never gives one.
 */
public class SourceResult {
}
