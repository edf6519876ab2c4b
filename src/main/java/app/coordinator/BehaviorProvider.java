/*
 * Single-method interface through which an object hands out its CoordinatorBehavior.
 */
package app.coordinator;

public interface BehaviorProvider {
  CoordinatorBehavior getBehavior();
}
