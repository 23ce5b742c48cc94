/*
 * Empty marker posted on EventBus when a gated ad flow ends, so the waiting screen runs its
 * action.
 */
package calorie.calculator.photo.ad;

public class AdCloseEvent {
}
