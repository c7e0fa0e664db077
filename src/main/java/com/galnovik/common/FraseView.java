/*
 * Shows one phrase's category and text in one of two modes, chosen by whether the parent activity
 * is an ActivityStack. Nested, it reads rows from the cursor and position that SearchActivity left
 * on the stack, and next and previous step through that shared position. Standalone, it opens its
 * own database helper, each refresh shows a random phrase, and previous and back are hidden.
 * populateFields does the refresh in both modes and runs from onCreate, onResume and the button
 * handlers. A share menu item sends the body text through a chooser.
 */
package com.galnovik.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.galnovik.common.helper.ContentsDbAdapter;

public class FraseView extends Activity {

	private EditText mTitleText;
	private EditText mBodyText;
	private Long mRowId;
	private ContentsDbAdapter mDbHelper;
	Cursor localCursor;
	private Button nextButton;
	private Button prevButton;
    /**
     * This is the only menu item id, and onOptionsItemSelected matches against it.
     */
    private static final int SHARE_ID = Menu.FIRST;
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, SHARE_ID, 0, R.string.share).setIcon(android.R.drawable.ic_menu_share);

        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case SHARE_ID:
        	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        	sharingIntent.setType("text/plain");
        	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mBodyText.getText());	
        	// The subject carries a store link built from this app's package name.
        	String shareBody = "http://market.android.com/details?id=" + this.getPackageName();
        	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
        	startActivity(Intent.createChooser(sharingIntent, getApplicationContext().getString(R.string.share_using)));
        	return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when the parent is an ActivityStack or a subclass of it; every mode choice in
     * this class hinges on this check.
     */
    private boolean isSubItem() {
    	return ActivityStack.class.isAssignableFrom(getParent().getClass());
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.frase_view);
        
		ImageView back = (ImageView) findViewById(R.id.back1);
		// The background drawable is looked up by name at runtime instead of through R.
		int resID = getResources().getIdentifier("background","drawable", getPackageName());
		back.setImageResource(resID);

        mTitleText = (EditText) findViewById(R.id.title);
        mBodyText = (EditText) findViewById(R.id.body);
        nextButton = (Button) findViewById(R.id.next);
        prevButton = (Button) findViewById(R.id.previous);
        Button backButton = (Button) findViewById(R.id.back);

        if (isSubItem())
        {
        	ActivityStack parentStack=(ActivityStack)getParent();
        	localCursor = parentStack.cursor;
    		localCursor.moveToPosition(parentStack.position);
    		// For example, with 5 rows and position 4, next is disabled because 5 - 1 equals 4,
    		// while previous stays enabled for any position above 0.
    		prevButton.setEnabled(parentStack.position>0);
    		nextButton.setEnabled(localCursor.getCount()-1 != parentStack.position);
            mTitleText.setText(localCursor.getString(localCursor.getColumnIndexOrThrow("category")));
            mBodyText.setText(localCursor.getString(localCursor.getColumnIndexOrThrow("content")));
        } 
        else
        {
        	Log.w("info", "activity independiente " );
        	mDbHelper = new ContentsDbAdapter(this);
        	mDbHelper.open();
        	// Standalone, there is no list to step back through, so only next remains, and each
        	// press draws another random phrase.
        	prevButton.setVisibility(View.GONE);
        	backButton.setVisibility(View.GONE);
        }
        populateFields();

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	ActivityStack parentStack = isSubItem() ? (ActivityStack)getParent() : null;
            	// Nested, next advances the shared position before the refresh; disabling the
            	// button at the last row keeps moveToPosition within range.
            	if (parentStack!=null) parentStack.position++;
                populateFields();
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	if (isSubItem())
            	{
            		((ActivityStack)getParent()).position--;
            	}
                populateFields();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	((ActivityStack)getParent()).pop();
            }
        });
        
    }

    private void populateFields() {
	    if (isSubItem())
	    {
	    	ActivityStack parentStack=(ActivityStack)getParent();
	    	localCursor = parentStack.cursor;
	    		// Moves the shared cursor, the same object SearchActivity created, to the stack's
	    		// current position.
	    		localCursor.moveToPosition(parentStack.position);
	    		startManagingCursor(localCursor);
	    		prevButton.setEnabled(parentStack.position>0);
	    		nextButton.setEnabled(localCursor.getCount()-1 != parentStack.position);
	    } else {
	        // Each call runs a new query and closes the previous phrase's cursor; managing the new
	        // one ties its closing to this activity.
	        if (localCursor != null) {
	            stopManagingCursor(localCursor);
	            localCursor.close();
	        }
	        localCursor = mDbHelper.fetchRandomFrase();
	        startManagingCursor(localCursor);
	    }        	
        
        // Both modes leave localCursor on the row to show; getColumnIndexOrThrow throws
        // IllegalArgumentException if the "category" or "content" column is absent.
        mTitleText.setText(localCursor.getString(localCursor.getColumnIndexOrThrow("category")));
        mBodyText.setText(localCursor.getString(localCursor.getColumnIndexOrThrow("content")));
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("_id", mRowId);
    }    

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Standalone, closes the database opened in onCreate.
        if (mDbHelper != null) mDbHelper.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume refreshes again, so on first start a standalone view replaces the phrase picked
        // in onCreate, and it shows a new random phrase each time it returns to the foreground.
        populateFields();        
    }
}
