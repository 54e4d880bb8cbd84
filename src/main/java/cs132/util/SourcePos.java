/*
 * Immutable line and column pair that prints as line:column, such as 2:7.
 */
package cs132.util;

public final class SourcePos {
	public final int line;
	public final int column;

	public SourcePos(int line, int column) {
		this.line = line;
		this.column = column;
	}

	@Override
	public String toString() {
		return line + ":" + column;
	}
}
