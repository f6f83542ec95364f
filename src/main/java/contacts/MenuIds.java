/*
 * Holds one compile-time integer constant named mcp_menu_main for callers.
 */
package contacts;

public final class MenuIds {
    public static final int mcp_menu_main = 2131623937;
}
