/*
 * Contract for an answer option: an integer rating paired with its displayable text.
 */
package mx.com.lanlevo.core4.seguimiento.model;

public interface Answer {
	int getRate();
	CharSequence getAnswer();
}
