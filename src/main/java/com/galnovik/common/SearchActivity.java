/*
 * Lists phrases: those of the category in the "category" extra, or all of them when that extra is
 * absent. Each row shows the content as its title and the category as its subtitle. Tapping a row
 * stores this list's cursor and the tapped position on the parent ActivityStack and pushes
 * FraseView, which then pages through that same cursor.
 */
package com.galnovik.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.galnovik.common.helper.ContentsDbAdapter;

public class SearchActivity extends Activity {
    private ContentsDbAdapter mDbHelper;
    private Cursor mItemsCursor;
    ListView lv;
	private SimpleCursorAdapter notes;
	private String aCategory;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_view);
        
        Button backButton = (Button) findViewById(R.id.backbutton);
        backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((ActivityStack)getParent()).pop();
			}
        });
        
        lv = (ListView) findViewById(R.id.searchList);        
        lv.setTextFilterEnabled(false);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v,
                    int position, long id) {
            	Intent intent = new Intent();
            	// The parent is used as the context because the intent is started through the
            	// stack.
            	intent.setClass(getParent(), FraseView.class);
            	ActivityStack parentStack=(ActivityStack)getParent(); 	            		
                // Sharing the cursor lets FraseView step through exactly the rows shown here. The
                // list position matches the cursor row because the adapter makes one item per row,
                // and the cursor stays managed by this activity.
                parentStack.cursor = mItemsCursor;
                parentStack.position = position;
                parentStack.push("SecondStackActivity", intent);
            }
        });

		Bundle extras = getIntent().getExtras();

		aCategory = extras != null ? extras.getString("category") : null;
    
		if (aCategory==null) 
		{
			// Without a category this screen is a stack root, so back has nothing to return to and
			// is hidden.
			backButton.setVisibility(View.GONE);
		}
		    	
		mDbHelper = new ContentsDbAdapter(this);  
		mDbHelper.open();
		fillData(); 
    }
    
    @Override
    public void onDestroy() {
    	mDbHelper.close();
        super.onDestroy();
    }
    
    private void fillData() {
        // Get the rows of the category (or all rows) and create the item list
        if (aCategory != null) {
        	mItemsCursor = mDbHelper.fetchNotesForCategory(aCategory);
        } else {
        	mItemsCursor = mDbHelper.fetchAllNotes();
        }
        
        // Managing the cursor ties it to this activity's lifecycle, which also covers the
        // reference that FraseView borrows.
        startManagingCursor(mItemsCursor);

        String[] from = new String[] { "content", "category"};
        int[] to = new int[] { R.id.title, R.id.subtitle };
        
        // Now create a cursor adapter and set it to display using our row
        notes =
            new SimpleCursorAdapter(this, R.layout.notes_row, mItemsCursor, from, to);
        lv.setAdapter(notes);
    }
}
