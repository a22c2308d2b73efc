/*
 * Leads to HwhyActivity, HhowActivity or HtoolsActivity: the layout is inflated, bind wires the
 * three cards to this activity's onClick, and the clicked view's id decides which screen starts.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hformat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of three cards; every card shares this listener, and onClick picks the screen by view id.
 */
public class HformatActivity extends AppCompatActivity implements View.OnClickListener {
    CardView why,how,tools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hformat);
        // Needs the layout set first, or findViewById returns null and the listener call fails.
        bind();
    }

    private void bind() {
        why=(CardView)findViewById(R.id.why);
        why.setOnClickListener(this);
        how=(CardView)findViewById(R.id.how);
        how.setOnClickListener(this);
        tools=(CardView)findViewById(R.id.tools);
        tools.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three card ids start a screen; the menu stays under the opened one, so Back
        // returns here.
        switch (view.getId()){
            case R.id.why:startActivity(new Intent(this,HwhyActivity.class));
                break;
            case R.id.how:startActivity(new Intent(this,HhowActivity.class));
                break;
            case R.id.tools:startActivity(new Intent(this,HtoolsActivity.class));
                break;
        }
    }
}
