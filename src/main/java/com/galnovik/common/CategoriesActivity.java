/*
 * Lists the categories from the contents database in a plain ListView. Tapping a row opens a
 * SearchActivity filtered to that row's category, pushed onto the enclosing ActivityStack. The
 * database helper is opened in onCreate and closed in onDestroy, and the activity manages the
 * list's cursor.
 */
package com.galnovik.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.galnovik.common.helper.ContentsDbAdapter;

public class CategoriesActivity extends Activity {
    private ContentsDbAdapter mDbHelper;
    private Cursor mItemsCursor;
    ListView lv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lv = new ListView(this);
        lv.setTextFilterEnabled(false);
        setContentView(lv);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                    int position, long id) {
                // The row's title view holds the category text because fillData maps the
                // "category" column onto R.id.title.
                TextView category = (TextView) v.findViewById(R.id.title);
                Intent i = new Intent(v.getContext(),SearchActivity.class);
                i.putExtra("category", category.getText());
        		// This activity must run as a child of an ActivityStack, because getParent is cast
        		// without a check.
        		ActivityStack parentStack=(ActivityStack)getParent(); 
                parentStack.push("CategorySearch", i);
            }
        });

		// The helper has to be open before fillData queries through it.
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
        // Get all of the categories from the database and create the item list
        mItemsCursor = mDbHelper.fetchAllCategories();
        // The activity now deactivates, requeries and closes this cursor in step with its own
        // lifecycle.
        startManagingCursor(mItemsCursor);

        String[] from = new String[] { "category" };
        int[] to = new int[] { R.id.title };
        
        // Now create a cursor adapter and set it to display using our row
        SimpleCursorAdapter notes =
            new SimpleCursorAdapter(this, R.layout.notes_row, mItemsCursor, from, to);
        lv.setAdapter(notes);
    }
}
