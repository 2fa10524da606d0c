/*
 * Integer codes 0 to 3 naming a purchase's outcome, sent to the game.
 */
package com.elberen.sdkPlugin;

public class mmPayCode
{
	public static final int Success=0;
	public static final int Fail=1;
	public static final int Cancel=2;
	public static final int ParamParsingFailed=3;
}
