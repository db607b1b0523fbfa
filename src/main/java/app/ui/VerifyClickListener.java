/*
 * Checks the code typed into CheckActivity when its button is tapped. Input that matches either of
 * two fixed strings stores "State" = "Verified", opens FirstActivity with a fade-out and closes
 * CheckActivity. Any other input only clears the field for another try.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brinetor.apk.CheckActivity;
import com.brinetor.apk.FirstActivity;
import com.brinetor.apk.R;

public class VerifyClickListener implements View.OnClickListener {

    public final CheckActivity activity;

    public VerifyClickListener(CheckActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.editText.getText().toString().equals("00000") || activity.editText.getText().toString().equals("\u1040\u1040\u1040\u1040\u1040")){
            activity.editor.putString("State", "Verified");
            // commit writes synchronously, so the flag is already saved before the screen changes.
            activity.editor.commit();
            Intent myIntent = new Intent(activity, FirstActivity.class);
            activity.startActivity(myIntent);
            activity.overridePendingTransition(0, R.anim.fadeout);
            activity.button.setVisibility(View.INVISIBLE);
            activity.finish();
        }else{
            activity.editText.setText("");}
    }
}
