/*
 * Models Vapor variable references as two final subclasses: registers, printed with a leading
 * dollar sign, and locals, printed by bare name; each carries an integer index fixed at
 * construction.
 */
package cs132.vapor.ast;

import cs132.util.SourcePos;

public abstract class VVarRef extends VOperand {
	/**
	 * Package-private, so only classes in this package can subclass it.
	 */
	VVarRef(SourcePos sourcePos) {
		super(sourcePos);
	}

	public static final class Register extends VVarRef {
		private String ident;

		public final int index;

		public Register(SourcePos pos, String ident, int index) {
			super(pos);
			this.ident = ident;
			this.index = index;
		}

		@Override
		public final String toString() {
			return "$" + ident;
		}
	}

	public static final class Local extends VVarRef {
		public final String ident;
		public final int index;

		public Local(SourcePos sourcePos, String ident, int index) {
			super(sourcePos);
			this.ident = ident;
			this.index = index;
		}
		@Override
		public final String toString() {
			return ident;
		}
	}
}
