/*
 * Lets the user pick an app to share plain text with, through a custom list dialog instead of the
 * system chooser. share builds one ACTION_SEND intent, asks the package manager which activities
 * accept it, drops the entries on a fixed exclusion list, and shows the rest with their labels and
 * icons. The resolve list and the list of ShareTarget rows are kept index-aligned, so the click
 * handler can map a row back to its app. A click records an analytics share event, then sends the
 * same intent to the chosen package only.
 */
package com.dordezo.farol.codebase.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dordezo.farol.codebase.features.analytics.AnalyticsEvent;
import com.dordezo.farol.codebase.features.analytics.AnalyticsTracker;
import com.dordezo.farol.codebase.models.app.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper utility to customize share dialogs
 */

public class ShareHelper {

	public static final String className  = ShareHelper.class.getCanonicalName();

	public static void share(final Context context, ShareContent content, final String entityId, final String entityItemId) {

		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// With no text, the intent carries no EXTRA_TEXT at all; otherwise the configured social
		// hash tags are appended after one space.
		if (content.getText() != null) {
			intent.putExtra(Intent.EXTRA_TEXT,
					content.getText() + " " + App.getFeatureAttributeValue("social", "hashTags"));
		}

		PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

		final List<ShareTarget> targets = new ArrayList<>();

		for (int i = 0; i < resolveInfos.size(); i++ ) {
			final ResolveInfo resolveInfo = resolveInfos.get(i);
			final String packageName = resolveInfo.activityInfo.packageName;
			// The "NULL" placeholder lets the exclusion check below call equals without a null
			// check when no target activity is declared.
			final String targetActivityName = ((resolveInfo.activityInfo.targetActivity != null)?resolveInfo.activityInfo.targetActivity:"NULL");

			// Remove not supported sharing apps
			if (packageName.equals("com.samsung.android.app.FileShareClient") ||
					packageName.equals("com.android.bluetooth") ||
					packageName.equals("com.google.android.apps.photos") ||
					targetActivityName.equals("com.facebook.timeline.stagingground.ProfilePictureShareActivity") ||
					packageName.equals("com.google.android.apps.maps") ||
					packageName.equals("com.samsung.android.email.provider") ||
					packageName.equals("com.microsoft.office.onenote") ||
					packageName.equals("com.google.android.apps.docs") ||
					packageName.equals("com.microsoft.skydrive") ||
					packageName.equals("com.skype.raider") ||
					packageName.equals("com.samsung.android.app.simplesharing") ||
					packageName.equals("com.google.android.gm") ||
					packageName.equals("com.google.android.talk"))	{

				// Removing the entry keeps resolveInfos aligned with targets, and stepping i back
				// stops the element that moves into slot i from being skipped.
				resolveInfos.remove(i);
				i--;
			} else {
				targets.add(new ShareTarget(resolveInfo.loadLabel(
						context.getPackageManager()).toString(), resolveInfo
						.loadIcon(context.getPackageManager())));
			}
		}

		// ArrayAdapter fills text1 from ShareTarget.toString, which is the label; getView only
		// adds the icon beside it.
		ArrayAdapter<ShareTarget> adapter = new ArrayAdapter<ShareTarget>(context, android.R.layout.select_dialog_item, android.R.id.text1, targets) {

			@Override
			public View getView(int position, View convertView,
								android.view.ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView textView = (TextView) view.findViewById(android.R.id.text1);
				textView.setCompoundDrawablesWithIntrinsicBounds(targets.get(position)
								.icon, null, null, null
				);
				// Converts 5 dp to pixels and rounds: density 2.0 gives 10.5, cut to 10 px;
				// density 1.5 gives 8.
				float scale = context.getResources().getDisplayMetrics().density;
				textView.setCompoundDrawablePadding(
						(int) (5.0f * scale + 0.5f)
				);

				return view;
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (content.getTitle() != null) {
			builder.setTitle(content.getTitle());
		}

		builder.setAdapter(adapter,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is a row in targets, and the same index in the filtered
						// resolveInfos because both lists were built in one pass.
						ResolveInfo resolveInfo = resolveInfos.get(which);

						final String activityType = resolveInfo.activityInfo
								.loadLabel(context
							.getPackageManager()).toString().toLowerCase();

						final Map<String, String> params = new HashMap<>();
						params.put("entityId", entityId);
						params.put("entityItemId", entityItemId);
						params.put("activityType", activityType);

						AnalyticsTracker.track(context,
								AnalyticsEvent.share, params);

						// Restricting the intent to the chosen package makes it open that app
						// directly instead of a second chooser.
						intent.setPackage(resolveInfo.activityInfo.packageName);

						context.startActivity(intent);
					}
				}
		);

		final AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Row model for the dialog, holding the label and icon loaded from the package manager.
	 */
	private static class ShareTarget {

		public ShareTarget(String label, Drawable icon) {
			this.label = label;
			this.icon = icon;
		}

		@Override
		public String toString() {
			return label;
		}

		public final String label;
		public final Drawable icon;
	}
}
