/*
 * Maps each function name to its variable references, in the order the functions were added.
 */
package cs132.vapor.ast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VaporProgram {
	public final Map<String, List<VVarRef>> functions = new LinkedHashMap<String, List<VVarRef>>();
}
