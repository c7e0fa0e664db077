/*
 * Hosts the category browsing stack and pushes CategoriesActivity as its first screen, so later
 * pushes from that list stack on top of it.
 */
package com.galnovik.common;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

public class CategoriesGroupActivity extends ActivityStack {
	public int position;
	public Cursor cursor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        push("FirstStackActivity",new Intent(this, CategoriesActivity.class));
    }
}
