/*
 * LitePal-persisted record pairing an int weight with a time string.
 */
package calorie.calculator.photo.entity;

import org.litepal.crud.LitePalSupport;

public class ScglModel extends LitePalSupport {
    public int weight;
    public String time;
}
