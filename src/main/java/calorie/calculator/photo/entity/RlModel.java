/*
 * LitePal-persisted record holding a type, a name, an int rlnum and a day string.
 */
package calorie.calculator.photo.entity;

import org.litepal.crud.LitePalSupport;

public class RlModel extends LitePalSupport {
    public int type;
    public String name;
    public int rlnum;
    public String timeday;
}
