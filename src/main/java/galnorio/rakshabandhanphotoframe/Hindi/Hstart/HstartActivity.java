/*
 * Leads from one menu to four help screens about starting, restarting, locking and putting the
 * computer to sleep. onCreate inflates activity_hstart and then binds the four cards, making this
 * activity their shared click listener. onClick matches the clicked view's id to one case and
 * starts that screen over this menu. Adding a card means adding it to the layout, to bind and to
 * the switch.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hstart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of four cards; every card shares this listener, and onClick picks the screen by view id.
 */
public class HstartActivity extends AppCompatActivity implements View.OnClickListener {
    CardView comp,restart,lock,sleep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hstart);
        bind();
    }

    /**
     * Must run after setContentView, or findViewById returns null and setOnClickListener throws.
     */
    private void bind() {
        // Every id here must exist in activity_hstart, or findViewById returns null and
        // setOnClickListener throws.
        comp=(CardView)findViewById(R.id.comp);
        comp.setOnClickListener(this);
        restart=(CardView)findViewById(R.id.restart);
        restart.setOnClickListener(this);
        lock=(CardView)findViewById(R.id.lock);
        lock.setOnClickListener(this);
        sleep=(CardView)findViewById(R.id.sleep);
        sleep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view id that has no case falls through the switch and starts no activity.
        switch (view.getId()){
            case R.id.comp:startActivity(new Intent(this,HStartCompActivity.class));
                break;
            case R.id.restart:startActivity(new Intent(this,HrestartActivity.class));
                break;
            case R.id.lock:startActivity(new Intent(this,HlockActivity.class));
                break;
            case R.id.sleep:startActivity(new Intent(this,HsleepActivity.class));
                break;
        }
    }
}
