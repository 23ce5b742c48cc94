/*
 * Public-field response holder whose code can be compared with the three constants, such as 200
 * for success; obj carries only privContent.
 */
package calorie.calculator.photo.entity;

public class PolicyModel {

    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }

}
