/*
 * Opens one of three format help screens from a menu of cards. onCreate inflates activity_format
 * before bind runs, because findViewById can only find the cards once the layout exists. bind
 * registers this activity as the one click listener for all three cards, and onClick picks the
 * target screen from the clicked view's id. Each tap starts a new activity on top of this menu.
 */
package galnorio.rakshabandhanphotoframe.English.Format;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of three cards: why to format, how to format and the tools it needs.
 */
public class FormatActivity extends AppCompatActivity implements View.OnClickListener {

    CardView why,how,tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_format);

        bind();
    }

    /**
     * Each of the three ids must be present in activity_format, or findViewById returns null and
     * setOnClickListener throws.
     */
    private void bind() {
        why = (CardView)findViewById(R.id.why);
        why.setOnClickListener(this);
        how = (CardView)findViewById(R.id.how);
        how.setOnClickListener(this);
        tools = (CardView)findViewById(R.id.tools);
        tools.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card id maps to exactly one screen. Unmatched ids do nothing.
        switch (view.getId()){
            case R.id.why:
                startActivity(new Intent(this,FormatWhyActivity.class));
                break;
            case R.id.how:
                startActivity(new Intent(this,FormatHowActivity.class));
                break;
            case R.id.tools:
                startActivity(new Intent(this,FormatToolsActivity.class));
                break;
        }
    }
}
