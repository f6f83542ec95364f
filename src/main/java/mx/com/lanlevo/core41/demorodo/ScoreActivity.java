/*
 * Declares an empty class with no fields, methods or behavior.
 */
package mx.com.lanlevo.core41.demorodo;

public class ScoreActivity {
}
