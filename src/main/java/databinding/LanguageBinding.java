/*
 * Holds the language screen's views, which the caller passes in: a root, an ad frame, a RadioGroup
 * and one RadioButton for each language. Nothing is looked up or checked here.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_set_language.xml. The native ad frame is read both as
 * nativeContainerzz and as container: one view.
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final FrameLayout nativeContainerzz;
    public final FrameLayout container;
    public final RadioGroup radioGroup;
    public final RadioButton albanian;
    public final RadioButton arabic;
    public final RadioButton balgurian;
    public final RadioButton catalan;
    public final RadioButton english;
    public final RadioButton french;
    public final RadioButton spanish;
    public final RadioButton turkish;
    public final RadioButton urdu;

    /**
     * The nine RadioButton parameters share one type, so the compiler cannot catch a swapped
     * order. Each argument must line up with the field of the same name, or a tap selects the
     * wrong language.
     */
    public LanguageBinding(ConstraintLayout root, FrameLayout nativeContainerzz, RadioGroup radioGroup,
            RadioButton albanian, RadioButton arabic, RadioButton balgurian, RadioButton catalan,
            RadioButton english, RadioButton french, RadioButton spanish, RadioButton turkish, RadioButton urdu) {
        this.root = root;
        this.nativeContainerzz = nativeContainerzz;
        // container has no parameter of its own. It takes the nativeContainerzz argument, so it is
        // never a separate lookup.
        this.container = nativeContainerzz;
        this.radioGroup = radioGroup;
        this.albanian = albanian;
        this.arabic = arabic;
        this.balgurian = balgurian;
        this.catalan = catalan;
        this.english = english;
        this.french = french;
        this.spanish = spanish;
        this.turkish = turkish;
        this.urdu = urdu;
    }
}
