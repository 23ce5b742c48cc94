/*
 * Empty marker posted when loadAndShowFullscreen declines to load; it clears the ad-dialog flags.
 */
package calorie.calculator.photo.ad;

public class AdDialogCloseEvent {
}
