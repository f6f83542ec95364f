/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package mx.tv.app.mobile.app.db;

public class DaoMarker {}
