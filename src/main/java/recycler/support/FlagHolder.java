/*
 * Two independent mutable flags, both starting false, read and set through accessors or directly.
 */
package recycler.support;

public class FlagHolder {
  public boolean first = false;
  public boolean second = false;

  public boolean getFirst() {
    return first; 
  }

  public boolean getSecond() {
    return second;
  }

  public void setFirst(boolean flag) {
    first = flag;
  }

  public void setSecond(boolean flag) {
    second = flag;
  }
}
