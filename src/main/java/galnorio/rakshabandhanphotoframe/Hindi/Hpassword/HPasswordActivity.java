/*
 * Chooses between HSetActivity and HRemoveActivity: after the layout is inflated, bind registers
 * this activity as click listener of both cards and onClick maps the card id to the screen.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of two cards; every card shares this listener, and onClick picks the screen by view id.
 */
public class HPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    CardView set,remove;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpassword);
        // After setContentView, so both cards exist when looked up; called earlier, findViewById
        // would give null.
        bind();
    }

    private void bind() {
        set=(CardView)findViewById(R.id.set);
        set.setOnClickListener(this);
        remove=(CardView)findViewById(R.id.remove);
        remove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Other view ids fall through and nothing opens.
        switch (view.getId()){
            case R.id.set:startActivity(new Intent(this,HSetActivity.class));
                break;
            case R.id.remove:startActivity(new Intent(this,HRemoveActivity.class));
                break;
        }
    }
}
