/*
 * A contract for an answer that pairs an integer rating with its display text.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

public interface RatedAnswer {
    int getRate();
    CharSequence getAnswer();
}
