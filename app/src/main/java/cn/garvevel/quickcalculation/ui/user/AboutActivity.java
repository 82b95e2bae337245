package cn.garvevel.quickcalculation.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.garvevel.quickcalculation.R;

/**
 * About screen: the app's name and what it is for, under a toolbar with a back arrow.
 */
public class AboutActivity extends android.support.v7.app.AppCompatActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.about);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));
    }
}
