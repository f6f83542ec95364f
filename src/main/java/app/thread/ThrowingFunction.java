/*
 * Callback mapping a ge78eb580 to an EvalResult, which may throw checked exceptions.
 */
package app.thread;

import j$.te4ad05f5.ge78eb580;

interface ThrowingFunction {
    EvalResult eval(ge78eb580 params) throws Exception;
}
