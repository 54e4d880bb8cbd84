// A stand-in parser: it checks only registers, locals, stack arrays and built-ins, no other
// syntax, and builds no instructions.
package cs132.vapor.parser;

import cs132.util.Problem;
import cs132.util.ProblemException;
import cs132.util.SourcePos;
import cs132.vapor.ast.VBuiltIn.Op;
import cs132.vapor.ast.VVarRef;
import cs132.vapor.ast.VaporProgram;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VaporParser {
	private static final Pattern WORD = Pattern.compile("\"(\\\\.|[^\"])*\"|([\\w.:$]+)([\\[(]?)");

	public static VaporProgram run(BufferedReader in, List<Op> ops, boolean allowLocals,
			String[] registers, boolean allowStack) throws ProblemException, IOException {
		VaporProgram program = new VaporProgram();
		List<Problem> problems = new ArrayList<Problem>();
		List<VVarRef> refs = null;
		List<String> locals = null;
		String prev = "";
		String line;
		for (int row = 1; (line = in.readLine()) != null; row++) {
			for (Matcher m = WORD.matcher(line); m.find();) {
				String word = m.group(2), next = m.group(3);
				if (word == null)
					continue;
				SourcePos pos = new SourcePos(row, m.start() + 1);
				boolean allowed = true;
				if (prev.equals("func")) {
					refs = new ArrayList<VVarRef>();
					locals = new ArrayList<String>();
					program.functions.put(word, refs);
				} else if (prev.matches("const|var") || word.matches("\\d+|:.*|.*:|func|const|var|call|if0?|goto|ret")
						|| word.matches("in|out|local") && !next.equals("[")) {
				} else if (next.equals("[")) {
					allowed = allowStack;
				} else if (next.equals("(") && !prev.equals("call")) {
					allowed = false;
					for (Op op : ops)
						allowed |= op.name().equals(word);
				} else if (word.startsWith("$")) {
					int index = registers == null ? -1 : Arrays.asList(registers).indexOf(word.substring(1));
					allowed = index >= 0;
					refs.add(new VVarRef.Register(pos, word.substring(1), index));
				} else {
					allowed = allowLocals;
					if (!locals.contains(word))
						locals.add(word);
					refs.add(new VVarRef.Local(pos, word, locals.indexOf(word)));
				}
				if (!allowed)
					problems.add(new Problem(pos, word + " not allowed"));
				prev = word;
			}
		}
		if (!problems.isEmpty())
			throw new ProblemException(problems);
		return program;
	}
}
