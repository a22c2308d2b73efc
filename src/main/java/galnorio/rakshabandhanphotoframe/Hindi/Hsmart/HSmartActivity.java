/*
 * Acts as a menu whose seven cards each open a different help activity. onCreate inflates the
 * layout and calls bind, which registers this activity as the click listener of every card;
 * onClick then maps the tapped card's id to the activity class to start. Adding a card needs a
 * view in the layout, a lookup and listener in bind, and a matching case in onClick.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hsmart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

public class HSmartActivity extends AppCompatActivity implements View.OnClickListener {
CardView read,hide,icon,preview,hidetask,change,screen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsmart);
bind();
    }

    /**
     * Must run after setContentView so every card id resolves; a missing id gives null and the
     * setOnClickListener call that follows throws.
     */
    private void bind() {
        read=(CardView)findViewById(R.id.read);
read.setOnClickListener(this);
        hide=(CardView)findViewById(R.id.hide);
hide.setOnClickListener(this);
        icon=(CardView)findViewById(R.id.icon);
icon.setOnClickListener(this);
        preview=(CardView)findViewById(R.id.preview);
preview.setOnClickListener(this);
        hidetask=(CardView)findViewById(R.id.hidetask);
hidetask.setOnClickListener(this);
        change=(CardView)findViewById(R.id.change);
change.setOnClickListener(this);
        screen=(CardView)findViewById(R.id.screen);
screen.setOnClickListener(this);

            }

    @Override
    public void onClick(View view) {
// Each of the seven cards has its own case here; a view id with no case starts nothing.
switch (view.getId()){
    case R.id.change:startActivity(new Intent(this,HChangeTaskActivity.class));
        break;
    case R.id.hide:startActivity(new Intent(this,HHideActivity.class));
        break;
    case R.id.hidetask:startActivity(new Intent(this,HHideTaskActivity.class));
        break;
    case R.id.icon:startActivity(new Intent(this,HIconActivity.class));
        break;
    case R.id.preview:startActivity(new Intent(this,HPreviewActivity.class));
        break;
    case R.id.read:startActivity(new Intent(this,HReadActivity.class));
        break;
    case R.id.screen:startActivity(new Intent(this,HScreenActivity.class));
        break;
}
    }
}
