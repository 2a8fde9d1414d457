/*
 * Assigns SearchLayoutView's back icon, search field and clear icon from the inflated layout, and
 * nulls them on unbind. It uses the common module's R ids, which match the R2 ids in the field
 * annotations. A missing or mistyped view makes the constructor throw IllegalStateException naming
 * the field.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class SearchLayoutView_ViewBinding implements Unbinder {
    private SearchLayoutView target;

    public SearchLayoutView_ViewBinding(SearchLayoutView target, View source) {
        this.target = target;

        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivEditClose = Utils.findRequiredViewAsType(source, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchLayoutView target = this.target;
        // Unbinding twice throws, because the first unbind nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.etSearch = null;
        target.ivEditClose = null;
    }
}
