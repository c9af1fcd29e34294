/*
 * Holds two static arrays of attribute resource ids, one with three entries and one with seven.
 */
package app.main;

public abstract class StyleableAttributes
{

	public static final int[] themeAttributes = new int[]
	{
			16843017, 16843264,
			2130969074
	};
	public static final int[] customAttributes = new int[]
	{
			2130968822, 2130969594,
			2130969841, 2130969842,
			2130969843, 2130969844,
			2130969845
	};

}
