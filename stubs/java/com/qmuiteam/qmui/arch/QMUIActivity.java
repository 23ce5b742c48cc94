/* Stand-in for QMUI's activity base (QMUIActivity): back presses go through doOnBackPressed. */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** The normal back handling; subclasses may take the press first. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
