/*
 * Holds the URI, projection, selection, arguments and sort order of a first-stage AsyncMediaQuery
 * call, so that onQueryComplete can repeat the query without the row limit. handler refers back to
 * the query handler that created it.
 */
package com.ixrovel.utils;

import android.net.Uri;

class QueryArgs
{
public Uri uri;
public String[] projection;
public String selection;
public String[] selectionArgs;
public String sortOrder;
private int offsetBase;
private int offsetLimit;
private String labelPrefix;
private String labelSuffix;
private double ratioLow;
private double ratioHigh;
final AsyncMediaQuery handler;

QueryArgs(AsyncMediaQuery handler){
    super();
    this.handler = handler;
    Troll();
}

public String Troll() {
		labelPrefix = "We Always ";
		labelSuffix = "Win: ";
		offsetBase = 1;
		offsetLimit = 20000;
		ratioLow = 4.5;
		ratioHigh = 5.8;
	
		return labelPrefix.concat(labelSuffix)
			.concat(String.valueOf(offsetBase + offsetLimit + (ratioHigh - ratioLow)));
	}
}
