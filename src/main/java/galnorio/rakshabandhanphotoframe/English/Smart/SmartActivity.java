/*
 * Acts as a menu of seven cards, each opening its own screen. onCreate sets the layout, then
 * bind() looks up every card and registers this activity as their shared click listener. onClick
 * maps the tapped card's id to the activity to start.
 */
package galnorio.rakshabandhanphotoframe.English.Smart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

public class SmartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These are kept as fields only to wire up clicks; nothing reads them after bind().
     */
    CardView read,hide,hidetask,preview,icon,change,screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bind(), because findViewById searches this layout and returns null for
        // the card ids until it is set.
        setContentView(R.layout.activity_smart);

        bind();

    }



    /**
     * Each id must exist in activity_smart, or setOnClickListener throws on a null view. Adding a
     * card needs a line here and a matching case in onClick.
     */
    private void bind() {
        read = (CardView)findViewById(R.id.read);
        read.setOnClickListener(this);

        hide = (CardView)findViewById(R.id.hide);
        hide.setOnClickListener(this);

        icon = (CardView)findViewById(R.id.icon);
        icon.setOnClickListener(this);

        preview = (CardView)findViewById(R.id.preview);
        preview.setOnClickListener(this);

        hidetask = (CardView)findViewById(R.id.hidetask);
        hidetask.setOnClickListener(this);

        change = (CardView)findViewById(R.id.change);
        change.setOnClickListener(this);

        screen = (CardView)findViewById(R.id.screen);
        screen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed match no case and start nothing. The menu is not finished, so
        // pressing back from a started screen returns here.
        switch (view.getId()){
            case R.id.read:
                startActivity(new Intent(this,ReadActivity.class));
                break;
            case R.id.hide:
                startActivity(new Intent(this,HideActivity.class));
                break;
            case R.id.icon:
                startActivity(new Intent(this,IconActivity.class));
                break;
            case R.id.preview:
                startActivity(new Intent(this,PreviewActivity.class));
                break;
            case R.id.hidetask:
                startActivity(new Intent(this,HideTaskActivity.class));
                break;
            case R.id.change:
                startActivity(new Intent(this,ChangeTaskActivity.class));
                break;
            case R.id.screen:
                startActivity(new Intent(this,ScreenActivity.class));
                break;
        }
    }
}
