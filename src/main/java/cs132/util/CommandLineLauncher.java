/*
 * Provides Exit, an unchecked exception that carries a process exit code and is built through
 * TextOutput.exit.
 */
package cs132.util;

public class CommandLineLauncher {
	public static class TextOutput {
		public static Exit exit(int code) {
			return new Exit(code);
		}

		public static final class Exit extends RuntimeException {
			public final int code;

			private Exit(int code) {
				this.code = code;
			}
		}
	}
}
