/*
 * Holds int constants named for views, listed in name order rather than value order.
 */
package com.elvoro.ids;

public final class ViewIds {
	
	/**
	 * Both lin fields and the six text fields share one high part and differ only in their last
	 * byte.
	 */
	public static final int linMessage = 0x7f05003c;
	public static final int linReply = 0x7f050040;
	public static final int textLeftDate = 0x7f05003f;
	public static final int textLeftUser = 0x7f05003e;
	public static final int textMessage = 0x7f05003d;
	public static final int textReply = 0x7f050043;
	public static final int textRightDate = 0x7f050042;
	public static final int textRightUser = 0x7f050041;

}
