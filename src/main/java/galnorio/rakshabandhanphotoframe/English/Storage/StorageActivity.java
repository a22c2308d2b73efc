/*
 * Opens StoreActivity from a single card: onCreate inflates the layout, bind finds the card and
 * registers this activity as its listener, and onClick starts the screen.
 */
package galnorio.rakshabandhanphotoframe.English.Storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu with one card, which opens the storage units page.
 */
public class StorageActivity extends AppCompatActivity implements View.OnClickListener {

    CardView store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);

        // Runs after setContentView, or findViewById would return null for the card.
        bind();
    }

    private void bind() {
        store = (CardView)findViewById(R.id.store);
        store.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.store:
                // StoreActivity opens on top, and this menu stays below it so Back returns here.
                startActivity(new Intent(this,StoreActivity.class));
                break;
        }
    }
}
