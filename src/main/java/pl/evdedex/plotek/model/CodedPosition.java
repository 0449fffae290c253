/*
 * Carries a fixed pair of ints with an optional int or string attached; each constructor that
 * takes a third argument fills only one of the two, leaving the other at zero or null.
 */
package pl.evdedex.plotek.model;

public final class CodedPosition {
	public final int first;
	public final int second;
	public int extra;
	public String text;

	public CodedPosition(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public CodedPosition(int first, int second, int extra) {
		this.first = first;
		this.second = second;
		this.extra = extra;
	}

	public CodedPosition(int first, int second,String text) {
		this.first = first;
		this.second = second;
		this.text = text;
	}
}
