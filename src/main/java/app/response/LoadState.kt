/*
 * Lists four load states: ready, not ready, done and failed.
 */
package app.response

enum class LoadState {
    Ready, NotReady, Done, Failed;
}
