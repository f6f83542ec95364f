package app;

/**
 * Empty class with no members; it holds no state or behaviour.
 */
public class Placeholder {
}
