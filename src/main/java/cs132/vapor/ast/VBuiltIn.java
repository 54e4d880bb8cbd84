/*
 * Enumerates the built-in operations that a parse may accept or reject by name.
 */
package cs132.vapor.ast;

public class VBuiltIn {
	public enum Op {
		Add, Sub, MulS, Eq, Lt, LtS, PrintIntS, HeapAllocZ, Error, DebugPrint
	}
}
