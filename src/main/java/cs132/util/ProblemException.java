/*
 * Checked exception that carries the list of problems it is given, as is.
 */
package cs132.util;

import java.util.List;

public class ProblemException extends Exception {
	public final List<Problem> problems;

	public ProblemException(List<Problem> problems) {
		this.problems = problems;
	}
}
