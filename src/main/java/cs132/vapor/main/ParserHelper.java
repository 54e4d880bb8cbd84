/*
 * Parses a Vapor source file into a VaporProgram, writing any failure to the given writer and
 * exiting with a status code. A fixed table of register names is indexed into a lookup map when
 * the class loads. In MIPS mode parse hands that table to the parser, along with a list of
 * built-in operations that gains DebugPrint when type dumping is requested.
 */
package cs132.vapor.main;

import cs132.util.CommandLineLauncher;
import cs132.util.Problem;
import cs132.util.ProblemException;
import cs132.vapor.ast.VBuiltIn.Op;
import cs132.vapor.ast.VaporProgram;
import cs132.vapor.parser.VaporParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParserHelper {
	public static final String[] MipsRegisters = new String[] { "v0", "v1",
			"a0", "a1", "a2", "a3", "t0", "t1", "t2", "t3", "t4", "t5", "t6",
			"t7", "s0", "s1", "s2", "s3", "s4", "s5", "s6", "s7", "t8" };

	static final Map<String, Integer> MipsRegisterMap;
	static {
		MipsRegisterMap = new HashMap<String, Integer>();
		for (int i = 0; i < MipsRegisters.length; ++i) {
			// put returns the earlier mapping, so with assertions enabled a repeated name fails
			// here; for example "a0" maps to 2.
			Object obj = MipsRegisterMap.put(MipsRegisters[i], i);
			assert obj == null;
		}
	}

	public static VaporProgram parse(String fileName, PrintWriter err,
			boolean mips, boolean dumpTypes) {

		InputStream s;
		try {
			s = new FileInputStream(fileName);
		} catch (IOException e) {
			err.println("Error reading from file \"" + fileName + "\": "
					+ e.getMessage());
			// Status 1 means the file could not be opened; status 2 below covers parse problems
			// and read errors.
			throw CommandLineLauncher.TextOutput.exit(1);
		}

		try {
			List<Op> ops = new ArrayList<Op>(Arrays.asList(Op.Add, Op.Sub,
					Op.MulS, Op.Eq, Op.Lt, Op.LtS, Op.PrintIntS,
					Op.HeapAllocZ, Op.Error));
			if (dumpTypes)
				ops.add(Op.DebugPrint);
			if (mips)
				return VaporParser.run(new BufferedReader(new InputStreamReader(s)), ops,
						false, MipsRegisters, true);
			else
				return VaporParser.run(new BufferedReader(new InputStreamReader(s)), ops,
						true, null, false);
		} catch (ProblemException e) {
			for (Problem problem : e.problems) {
				err.println(problem);
			}
			throw CommandLineLauncher.TextOutput.exit(2);
		} catch (IOException e) {
			err.println("Error reading from file \"" + fileName + "\": "
					+ e.getMessage());
			throw CommandLineLauncher.TextOutput.exit(2);
		} finally {
			// Close errors are swallowed so they cannot replace the returned program or the exit
			// already thrown.
			try {
				s.close();
			} catch (IOException e) {
			}
		}
	}
}
