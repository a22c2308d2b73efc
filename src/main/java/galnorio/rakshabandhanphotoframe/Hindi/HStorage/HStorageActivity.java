/*
 * Opens one of HStoreActivity, HRamActivity or HSecActivity: onCreate inflates activity_hstorage,
 * then bind finds the three cards and registers this activity on each, so a tap reaches onClick
 * with the card as the view.
 */
package galnorio.rakshabandhanphotoframe.Hindi.HStorage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of three cards; every card shares this listener, and onClick picks the screen by view id.
 */
public class HStorageActivity extends AppCompatActivity implements View.OnClickListener {
    CardView store,ram,sec;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hstorage);
        // Only valid after setContentView; before it the cards are not in the view tree and the
        // lookups give null.
        bind();
    }

    private void bind() {
        store=(CardView)findViewById(R.id.store);
        store.setOnClickListener(this);
        ram=(CardView)findViewById(R.id.ram);
        ram.setOnClickListener(this);
        sec=(CardView)findViewById(R.id.sec);
        sec.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card's layout id chooses its screen; any other id does nothing.
        switch (view.getId()){
            case R.id.store:startActivity(new Intent(this,HStoreActivity.class));
                break;
            case R.id.ram:startActivity(new Intent(this,HRamActivity.class));
                break;
            case R.id.sec:startActivity(new Intent(this,HSecActivity.class));
                break;
        }
    }
}
