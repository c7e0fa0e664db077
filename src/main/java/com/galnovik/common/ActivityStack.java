package com.galnovik.common;

import java.util.ArrayList;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.database.Cursor;

/**
 * The screens of one tab. push starts a child activity above the others and shows its window;
 * pop destroys the top one and shows the one below. SearchActivity hands its cursor and the tapped
 * row to FraseView through cursor and position.
 */
public class ActivityStack extends ActivityGroup {
	public Cursor cursor;
	public int position;
	private final ArrayList<String> ids = new ArrayList<String>();

	public void push(String id, Intent intent) {
		ids.add(id);
		setContentView(getLocalActivityManager().startActivity(id, intent).getDecorView());
	}

	public void pop() {
		LocalActivityManager manager = getLocalActivityManager();
		manager.destroyActivity(ids.remove(ids.size() - 1), true);
		// The screen below is created afresh from its intent: the popped one may have closed the
		// cursor that they shared.
		String id = ids.remove(ids.size() - 1);
		push(id, manager.getActivity(id).getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
