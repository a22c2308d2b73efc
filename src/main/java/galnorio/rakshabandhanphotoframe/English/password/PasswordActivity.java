/*
 * Opens the screen for setting or removing a password from two cards. onCreate inflates
 * activity_password first, since bind looks the cards up in that layout. Both cards share this
 * activity as their click listener, and onClick maps the view id to the activity it starts.
 */
package galnorio.rakshabandhanphotoframe.English.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of two cards for setting and removing a password.
 */
public class PasswordActivity extends AppCompatActivity implements View.OnClickListener {

    CardView set,remove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        bind();
    }

    /**
     * Both ids must exist in activity_password, or setOnClickListener is called on null and
     * throws.
     */
    private void bind() {
        set = (CardView)findViewById(R.id.set);
        set.setOnClickListener(this);
        remove = (CardView)findViewById(R.id.remove);
        remove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card id maps to exactly one screen. Unmatched ids do nothing.
        switch (view.getId()){
            case R.id.set:
                startActivity(new Intent(this,SetActivity.class));
                break;
            case R.id.remove:
                startActivity(new Intent(this,RemoveActivity.class));
                break;
        }
    }
}
