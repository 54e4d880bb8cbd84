/*
 * Pairs a source position with a message and prints them as position, colon, message, such as 2:7:
 * DebugPrint not allowed.
 */
package cs132.util;

public final class Problem {
	public final SourcePos pos;
	public final String message;

	public Problem(SourcePos pos, String message) {
		this.pos = pos;
		this.message = message;
	}

	@Override
	public String toString() {
		return pos + ": " + message;
	}
}
