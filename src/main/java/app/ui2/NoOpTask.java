/*
 * Runnable whose run method does nothing, for places that need a task but have no work to do.
 */
package app.ui2;

public class NoOpTask implements Runnable {

  @Override
  public void run() {
    // No op.
  }
}
