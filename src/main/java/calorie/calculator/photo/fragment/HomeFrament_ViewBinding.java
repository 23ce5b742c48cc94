/*
 * Fills HomeFrament's view fields from an inflated layout by looking up each view by its resource
 * id in source and casting it to the field's type. Utils.findRequiredViewAsType throws an
 * exception that names the field when the id is absent or the view has another type. A layout that
 * drops or retypes one of these views therefore fails at bind time instead of leaving a null
 * field.
 */
package calorie.calculator.photo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.ueoxni.fibiam.oijaa.R;

public class HomeFrament_ViewBinding implements Unbinder {

    /**
     * The target's fields are package-private, which is what lets this constructor assign them
     * directly.
     */
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.tvst2 = Utils.findRequiredViewAsType(source, R.id.tvst2, "field 'tvst2'", TextView.class);
        target.tvst4 = Utils.findRequiredViewAsType(source, R.id.tvst4, "field 'tvst4'", TextView.class);
        target.tvst6 = Utils.findRequiredViewAsType(source, R.id.tvst6, "field 'tvst6'", TextView.class);
        target.tvst8 = Utils.findRequiredViewAsType(source, R.id.tvst8, "field 'tvst8'", TextView.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
        target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
        target.qib6 = Utils.findRequiredViewAsType(source, R.id.qib6, "field 'qib6'", QMUIAlphaImageButton.class);
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    }
}
