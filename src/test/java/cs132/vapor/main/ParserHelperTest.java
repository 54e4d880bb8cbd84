/*
 * Tests ParserHelper.parse on small programs written to temporary files. It checks the references
 * recorded for function F in the plain and MIPS forms, the problem messages printed before an Exit
 * with code 2, and code 1 for a path that does not exist.
 */
package cs132.vapor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import cs132.util.CommandLineLauncher.TextOutput.Exit;
import cs132.vapor.ast.VVarRef;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class ParserHelperTest {
	/**
	 * JUnit creates a new instance for each test, so this starts empty every time; within problems
	 * it collects both failures' messages in call order.
	 */
	private final StringWriter err = new StringWriter();

	private List<VVarRef> parse(String code, boolean mips, boolean dumpTypes) throws Exception {
		Path f = Files.write(Files.createTempFile(null, null), code.getBytes());
		f.toFile().deleteOnExit();
		return ParserHelper.parse(f.toString(), new PrintWriter(err), mips, dumpTypes).functions.get("F");
	}

	private void assertFails(String code, boolean mips) {
		assertEquals(2, assertThrows(Exit.class, () -> parse(code, mips, false)).code);
	}

	@Test
	public void parsesBothForms() throws Exception {
		List<VVarRef> refs = parse("func F(a)\nb = Add(a 1)\nret b", false, false);
		assertEquals("[a, b, a, b]", refs.toString());
		// Both uses of a get index 0, because a name keeps the index of its first appearance.
		assertEquals(0, ((VVarRef.Local) refs.get(2)).index);
		refs = parse("func F [in 0, local 1]\nlocal[0] = $t0", true, false);
		assertEquals("[$t0]", refs.toString());
		assertEquals(6, ((VVarRef.Register) refs.get(0)).index);
	}

	@Test
	public void problems() throws Exception {
		assertFails("func F()\n$t0 = DebugPrint(1)", false);
		assertFails("func F [local 0]\na = 1", true);
		assertEquals("2:1: $t0 not allowed\n2:7: DebugPrint not allowed\n2:1: a not allowed\n", err.toString());
		// With dumpTypes set, the same DebugPrint call must parse without throwing Exit.
		parse("func F()\nDebugPrint(1)", false, true);
	}

	@Test
	public void missingFile() {
		assertEquals(1, assertThrows(Exit.class, () -> ParserHelper.parse("missing", new PrintWriter(err), false, false)).code);
	}
}
