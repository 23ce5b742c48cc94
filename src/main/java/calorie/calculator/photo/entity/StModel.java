/*
 * Mutable record saved and loaded through LitePal's LitePalSupport base, holding one int, ten
 * floats and two strings, with oldtz and newtz starting at zero.
 */
package calorie.calculator.photo.entity;

import org.litepal.crud.LitePalSupport;

public class StModel extends LitePalSupport {
    public int sex;
    public float tz;
    public float sg;
    public float mbtz;


    public float tzl;
    public float bmi;
    public float jcdx;
    public float yw;
    public float lxtz;

    public String oldtime;
    public float oldtz=0;
    public float newtz=0;

    public String newtime;
}
