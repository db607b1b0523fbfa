/*
 * Passes the whole current text of a watched field to FirstActivity.filter on every change, using
 * the activity given at construction. The before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinetor.apk.FirstActivity;

public class SearchTextWatcher implements TextWatcher {

    public final FirstActivity activity;

    public SearchTextWatcher(FirstActivity _activity) {
        activity = _activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        FirstActivity.filter(activity, text.toString());
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
