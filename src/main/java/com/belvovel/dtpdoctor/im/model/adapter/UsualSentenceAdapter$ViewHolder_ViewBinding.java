/*
 * Looks up the two TextViews of an UsualSentenceAdapter row by id and stores them in the holder's
 * fields; unbind clears them again. Utils.findRequiredViewAsType throws when a view is missing or
 * has another type, naming the field in its message.
 */
package com.belvovel.dtpdoctor.im.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

public class UsualSentenceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UsualSentenceAdapter.ViewHolder target;

    public UsualSentenceAdapter$ViewHolder_ViewBinding(UsualSentenceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvUsualSentence = Utils.findRequiredViewAsType(source, R.id.tv_usual_sentence, "field 'tvUsualSentence'", TextView.class);
        target.tvSentenceDelete = Utils.findRequiredViewAsType(source, R.id.tv_sentence_delete, "field 'tvSentenceDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        UsualSentenceAdapter.ViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws; the local copy still lets
        // this call clear the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUsualSentence = null;
        target.tvSentenceDelete = null;
    }
}
