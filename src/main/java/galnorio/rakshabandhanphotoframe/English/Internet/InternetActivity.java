/*
 * Menu screen: setContentView inflates the layout, then bind looks up the two cards and makes this
 * activity their shared click listener, and onClick opens the matching screen by the clicked
 * view's id.
 */
package galnorio.rakshabandhanphotoframe.English.Internet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Menu of two cards: uses of the Internet and sending an e-mail.
 */
public class InternetActivity extends AppCompatActivity implements View.OnClickListener {

    CardView use,mail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);

        // Must follow setContentView, since before it findViewById finds no cards and
        // setOnClickListener would throw a NullPointerException.
        bind();
    }

    private void bind() {
        use = (CardView)findViewById(R.id.use);
        use.setOnClickListener(this);
        mail = (CardView)findViewById(R.id.mail);
        mail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id not listed falls through without starting anything.
        switch (view.getId()){
            case R.id.use:
                startActivity(new Intent(this,NetuseActivity.class));
                break;
            case R.id.mail:
                startActivity(new Intent(this,SendmailActivity.class));
                break;
        }
    }
}
