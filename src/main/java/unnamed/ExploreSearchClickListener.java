/*
 * One click listener class serves two controls of the search results screen, chosen by kind. Kind
 * 0 runs the activity's back-press handling and kind 1 empties the search field's text.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.nortano.android.screens.explore.ExploreSearchResultActivity;

public final class ExploreSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            // Any kind other than 0 or 1 throws.
            if (i != 1) {
                throw null;
            }
            EditText editText = (EditText) ((ExploreSearchResultActivity) this.target)._$_findCachedViewById(ViewIds.etSearch);
            // If the field lookup or its text is null, the click does nothing.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
            }
        } else {
            ExploreSearchResultActivity.callBackPressedSuper((ExploreSearchResultActivity) this.target);
        }
    }

    public ExploreSearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
