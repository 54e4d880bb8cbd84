/*
 * Base for operands that records their source position; the package-private constructor keeps
 * subclasses inside this package.
 */
package cs132.vapor.ast;

import cs132.util.SourcePos;

public abstract class VOperand {
	public final SourcePos sourcePos;

	VOperand(SourcePos sourcePos) {
		this.sourcePos = sourcePos;
	}
}
