/*
 * Reads the browser provider's history and search tables into BrowserHistory entries, and builds
 * search entries from visited URLs that carry a q= or query= parameter. One instance bound to a
 * Context does the querying, and each public query method creates new entries through fromCursor,
 * which reads columns by name with getFirstColumn. The shared mode field is copied into each new
 * entry's visits value, so getSearches and getVisitedSearches set it before building entries and
 * reset it to MODE_ALL afterwards.
 */
package com.elvoro.app.provider;

import android.content.Context;
import android.database.Cursor;
import android.provider.Browser;

import com.elvoro.app.util.TimeFormatter;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

public class BrowserHistory implements Serializable {
	public final static int MODE_ALL = 0; // 전체 기록
	public final static int MODE_SEARCH = 1; // 검색 기록
	public final static int MODE_FILTERED = 2; // 필터링 기록(검색에서 추출)
	
	private static final long serialVersionUID = 1L;
	private String[] idColumns = new String[] { android.provider.Browser.BookmarkColumns._ID };
	private String[] urlColumns = new String[] { android.provider.Browser.BookmarkColumns.URL };
	private String[] searchColumns = new String[] { android.provider.Browser.SearchColumns.SEARCH };
	private String[] dateColumns = new String[] { android.provider.Browser.BookmarkColumns.DATE };
	
	private int mode; // 필터 기록을 위해
	/**
	 * Transient, so a deserialized entry has a null context and can only serve its getters.
	 */
	private transient Context context; // 컨텍스트
	
	private String title;
	private String url;
	private String query; // 검색
	private String date;
	private int visits;
	
	public BrowserHistory(Context context) {
		this.context = context;
	}
	
	/**
	 * The new entry takes the ID column as its title and the current mode as its visits value,
	 * e.g. 2 when reached from getVisitedSearches.
	 */
	private BrowserHistory fromCursor(Cursor cursor) {
		BrowserHistory history = new BrowserHistory(context);
		history.setTitle(getFirstColumn(idColumns, cursor)); // ID is title
		history.setUrl(getFirstColumn(urlColumns, cursor));
		history.setQuery(getFirstColumn(searchColumns, cursor));
		history.setDate(getFirstColumn(dateColumns, cursor));
		history.setVisits(mode);
		return history;
	}
	
	private BrowserHistory toSearchEntry(BrowserHistory history) {
		String decodedUrl = decodeUrl(history.getUrl());
		if (decodedUrl.length() == 0) {
			return null;
		}
		
		URL url = null;
		try {
			url = new URL(decodedUrl);
			if (url == null) {
				return null;
			}
		} catch (MalformedURLException e) {
			return null;
		}
		
		String query = extractQuery(url.getQuery());
		if (query == null) {
			return null;
		} else {
			BrowserHistory newHistory = new BrowserHistory(context);
			newHistory.setTitle(history.getTitle());
			newHistory.setUrl(url.getHost());
			newHistory.setQuery(query);
			newHistory.setVisits(mode);
			return newHistory;
		}
	}
	
	/**
	 * Tries the names in order and returns "" when none exists in the cursor, instead of reading
	 * an invalid index.
	 */
	private String getFirstColumn(String[] columns, Cursor cursor) {
		for (int i = 0; i < columns.length; i++) {
			int index = cursor.getColumnIndex(columns[i]);
			if (index >= 0) {
				return cursor.getString(index);
			}
		}
		return "";
	}
	
	/**
	 * The first parameter starting with "q=" or "query=" wins; limit -1 keeps a trailing empty
	 * piece, so "q=" yields "" and "q=a=b" yields "a".
	 */
	private String extractQuery(String queryString) {
		if (queryString == null) {
			return null;
		}
		String[] params = queryString.split("&");
		if (params != null) {
			for (String param : params) {
				if (param.startsWith("q=") || param.startsWith("query=")) {
					return param.split("=", -1)[1];
				}
			}
		}
		return null;
	}
	
	/**
	 * Any exception, such as a malformed percent escape, leaves the result "", which toSearchEntry
	 * rejects.
	 */
	private String decodeUrl(String url) {
		String decodedUrl = "";
		try {
			decodedUrl = URLDecoder.decode(url, "UTF-8");
		} catch (Exception e) {
		}
		return decodedUrl;
	}
	
	/*
	 * 클라이언트 반환 메소드
	 */
	public ArrayList<BrowserHistory> getVisitedUrls() {
		ArrayList<BrowserHistory> histories = new ArrayList<BrowserHistory>();
		
		// A null projection returns every column; mode is left as the caller set it.
		Cursor c = context.getContentResolver().query(android.provider.Browser.BOOKMARKS_URI, null, null, null, null);
		while (c.moveToNext()) {
			histories.add(fromCursor(c));
		}
		c.close();
		return histories;
	}
	
	public void setVisits(int visits) {
		this.visits = visits;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public ArrayList<BrowserHistory> getSearches() {
		ArrayList<BrowserHistory> histories = new ArrayList<BrowserHistory>();
		
		Cursor c = context.getContentResolver().query(android.provider.Browser.SEARCHES_URI, null, null, null, null);
		// Set only for this loop and reset to MODE_ALL after it, so only these entries carry
		// MODE_SEARCH.
		mode = MODE_SEARCH;
		while (c.moveToNext()) {
			histories.add(fromCursor(c));
		}
		c.close();
		mode = MODE_ALL;
		return histories;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public ArrayList<BrowserHistory> getVisitedSearches() {
		ArrayList<BrowserHistory> histories = new ArrayList<BrowserHistory>();
		// Must be set before getVisitedUrls, because that call builds the entries that carry it.
		mode = MODE_FILTERED;
		ArrayList<BrowserHistory> visitedUrls = getVisitedUrls();
		for (int i = 0; i < visitedUrls.size(); i++) {
			BrowserHistory history = toSearchEntry(visitedUrls.get(i));
			if (history != null) {
				histories.add(history);
			}
		}
		mode = MODE_ALL;
		return histories;
	}
	
	public void setQuery(String query) {
		this.query = query;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	/**
	 * Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so any such
	 * date is stored as "".
	 */
	public void setDate(String date) {
		String value = null;
		try {
			value = TimeFormatter.format(Long.parseLong(date));
		} catch (NumberFormatException e) {
			value = "";
		}
		this.date = value;
	}
	
	public String getUrl() {
		return this.url;
	}
	
	public String getQuery() {
		return this.query;
	}
	
	public String getDate() {
		return this.date;
	}
	
	public int getVisits() {
		return this.visits;
	}
}
