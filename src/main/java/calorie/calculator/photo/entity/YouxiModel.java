/*
 * Plain LitePal record whose nine public fields are all Strings, saved and queried through the
 * LitePalSupport base class.
 */
package calorie.calculator.photo.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String image;
    public String title;
    public String type;
    public String yunyingshang;
    public String score;
    public String huamian;
    public String biaoqian;
    public String renqi;
}
