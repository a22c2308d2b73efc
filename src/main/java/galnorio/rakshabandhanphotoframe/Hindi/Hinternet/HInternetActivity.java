/*
 * Leads from one menu to four Internet help screens. onCreate inflates activity_hinternet and then
 * binds the four cards, giving every card this activity as its click listener. onClick compares
 * the clicked view's id with the four card ids and starts the matching screen over this menu. The
 * ids in bind and the cases in onClick have to be kept in step: a card bound here but with no case
 * does nothing when tapped.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hinternet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of four cards; every card shares this listener, and onClick picks the screen by view id.
 */
public class HInternetActivity extends AppCompatActivity implements View.OnClickListener {
    CardView netuse,email,send,adv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hinternet);
        bind();
    }

    /**
     * Must run after setContentView, or findViewById returns null and setOnClickListener throws.
     */
    private void bind() {
        // Each id must be present in activity_hinternet, or findViewById returns null and
        // setOnClickListener throws.
        netuse=(CardView)findViewById(R.id.netuse);
        netuse.setOnClickListener(this);
        email=(CardView)findViewById(R.id.email);
        email.setOnClickListener(this);
        send=(CardView)findViewById(R.id.send);
        send.setOnClickListener(this);
        adv=(CardView)findViewById(R.id.adv);
        adv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any id not listed, such as another view that is given this listener, matches no case and
        // starts nothing.
        switch (view.getId()){
            case R.id.netuse:startActivity(new Intent(this,HNetuseActivity.class));
                break;
            case R.id.email:startActivity(new Intent(this,HEmailActivity.class));
                break;
            case R.id.send:startActivity(new Intent(this,HSendmailActivity.class));
                break;
            case R.id.adv:startActivity(new Intent(this,HAdvantageActivity.class));
                break;
        }
    }
}
