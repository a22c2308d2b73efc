/*
 * Opens one of three help screens about starting, restarting and locking the computer. onCreate
 * must inflate activity_start before bind runs, because findViewById only finds the cards in an
 * inflated layout. bind makes this activity the shared click listener of all three cards, and
 * onClick chooses the screen to start from the clicked view's id, stacking it over this menu.
 */
package galnorio.rakshabandhanphotoframe.English.Start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of three cards for starting, restarting and locking the computer.
 */
public class Startactivity extends AppCompatActivity implements View.OnClickListener {

    CardView start,restart,lock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        bind();
    }

    /**
     * If any of these ids is missing from activity_start, findViewById returns null and the
     * following setOnClickListener throws.
     */
    private void bind() {
        start = (CardView)findViewById(R.id.start);
        start.setOnClickListener(this);
        restart = (CardView)findViewById(R.id.restart);
        restart.setOnClickListener(this);
        lock = (CardView)findViewById(R.id.lock);
        lock.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card id maps to exactly one screen. Unmatched ids do nothing.
        switch (view.getId()){
            case R.id.start:
                startActivity(new Intent(this,StartCompActivity.class));
                break;
            case R.id.restart:
                startActivity(new Intent(this,RestartActivity.class));
                break;
            case R.id.lock:
                startActivity(new Intent(this,LockActivity.class));
                break;
        }
    }
}
