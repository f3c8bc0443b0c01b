/*
 * Tests BrowserHistory's three readers against TableProvider registered under the "browser"
 * authority. getVisitedUrls reads bookmark rows, getSearches reads search rows, and
 * getVisitedSearches keeps only visited URLs that carry a search query. Each test inserts rows,
 * then checks the mapped fields and the mode constant each result carries.
 */
package com.elvoro.app.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.provider.Browser;

import com.elvoro.app.util.TimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryTest {
	TableProvider provider;
	BrowserHistory reader;

	@Before
	public void setUp() {
		provider = Robolectric.setupContentProvider(TableProvider.class, "browser");
		reader = new BrowserHistory(RuntimeEnvironment.getApplication());
	}

	void visit(String url, String date) {
		ContentValues cv = new ContentValues();
		cv.put("url", url);
		cv.put("date", date);
		provider.insert(Browser.BOOKMARKS_URI, cv);
	}

	@Test
	public void visitedUrlsAreTheHistoryRows() throws Exception {
		visit("http://a.example/", "1600000000000");
		// A null date comes back as an empty string rather than a formatted time.
		visit("http://b.example/", null);

		ArrayList<BrowserHistory> all = reader.getVisitedUrls();

		assertEquals(2, all.size());
		// The title is the row's _id as text; the first insert into a new table gets 1.
		assertEquals("1", all.get(0).getTitle());
		assertEquals("http://a.example/", all.get(0).getUrl());
		assertEquals(TimeFormatter.format(1600000000000L), all.get(0).getDate());
		assertEquals("", all.get(1).getDate());
		assertEquals(BrowserHistory.MODE_ALL, all.get(0).getVisits());
		// writeObject throws NotSerializableException if the object or any field it writes cannot
		// be serialized.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(all.get(0));
	}

	@Test
	public void searchesAreTheSearchRows() {
		ContentValues cv = new ContentValues();
		cv.put("search", "cats");
		cv.put("date", "1600000000000");
		provider.insert(Browser.SEARCHES_URI, cv);

		ArrayList<BrowserHistory> all = reader.getSearches();

		assertEquals(1, all.size());
		assertEquals("cats", all.get(0).getQuery());
		assertEquals(TimeFormatter.format(1600000000000L), all.get(0).getDate());
		assertEquals(BrowserHistory.MODE_SEARCH, all.get(0).getVisits());
	}

	@Test
	public void visitedSearchesKeepTheHostAndFirstQueryOfUrlsThatHaveOne() {
		visit("https://www.google.com/search?hl=en&q=cats&query=dogs", null);
		visit("http://m.search.example/search%3Fquery%3D%EA%B3%A0%EC%96%91%EC%9D%B4", null);
		visit("http://a.example/page?id=3", null);
		visit("http://c.example/search?q=", null);
		visit("not a url", null);
		visit("http://a.example/%E0%A4%A", null);

		// Three of the six rows pass. The first keeps its host and the first query value (q=cats,
		// not query=dogs). The percent-encoded URL is decoded before its query is found. An empty
		// q gives an empty query. The URL without a search parameter, the non-URL and the broken
		// escape are dropped.
		ArrayList<BrowserHistory> found = reader.getVisitedSearches();

		assertEquals(3, found.size());
		assertEquals("www.google.com", found.get(0).getUrl());
		assertEquals("cats", found.get(0).getQuery());
		assertEquals("1", found.get(0).getTitle());
		assertEquals(BrowserHistory.MODE_FILTERED, found.get(0).getVisits());
		assertEquals("m.search.example", found.get(1).getUrl());
		assertEquals("고양이", found.get(1).getQuery());
		assertEquals("", found.get(2).getQuery());
	}
}
