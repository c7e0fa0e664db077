/*
 * Shows an info screen with a remote web page, a button that opens the website in a browser, a
 * button that composes a support email, and a radio group for picking a daily notification hour.
 * The chosen hour is stored as an int in private shared preferences. It is read back on creation
 * to restore the checked button.
 */
package com.galnovik.common;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioGroup;

public class InfoActivity extends Activity {

    @Override
    protected void onPause() {
		RadioGroup rg = (RadioGroup) findViewById(R.id.notificationTime);	
		rg.getCheckedRadioButtonId();
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_view);
        
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);    
        // The page request carries this app's package name as a query parameter.
        webView.loadUrl("https://vendor.example/inAppAdAndroid.php?language=es&os=android&package=" + getPackageName());

        Button siteBtn = (Button) findViewById(R.id.siteBtn);
        siteBtn.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
				startActivity(browserIntent);
		    }
		});

        Button supportBtn = (Button) findViewById(R.id.support);
        supportBtn.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
			    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text"); 
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
				// The email subject is the package name, which identifies the app the message
				// concerns.
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getPackageName());
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		    }
		});
        
        RadioGroup rg = (RadioGroup) findViewById(R.id.notificationTime);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
           		// Any checked id other than the three hour buttons leaves nt at -1, and that value
           		// is stored as it is.
           		int nt=-1;
            	if (checkedId==R.id.radio10) nt=10;
            	else if (checkedId==R.id.radio14) nt=14;
            	else if (checkedId==R.id.radio18) nt=18;

            	SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        	    SharedPreferences.Editor editor = settings.edit();
        	    
                editor.putInt("ALARM_TIME_KEY", nt);
            	// commit writes the preference synchronously before the listener returns.
            	editor.commit();

            }
        });
        
        //checking settings
    	SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
    	// A missing key yields -1, which leaves no button checked. For example, a stored 14 checks
    	// radio14, and rg.check then fires the listener above, which writes 14 again.
    	int selectedTime = settings.getInt("ALARM_TIME_KEY", -1);
    	int checked=-1;
    	if (selectedTime == 10) checked = R.id.radio10;
    	else if (selectedTime == 14) checked = R.id.radio14;
    	else if (selectedTime == 18) checked = R.id.radio18;

    	if (checked!=-1)
    		rg.check(checked);
    }
}
