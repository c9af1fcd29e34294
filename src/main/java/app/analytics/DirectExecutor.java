/*
 * An Executor whose execute runs the command before returning. Both switch branches do the same
 * thing, so kind changes nothing.
 */
package app.analytics;

import java.util.concurrent.Executor;

// Runs every command on the calling thread.
public final class DirectExecutor implements Executor {
	public final int kind;

	public DirectExecutor(int kind) {
		this.kind = kind;
	}

	@Override
	public final void execute(Runnable command) {
		switch (kind) {
			case 0:
				command.run();
				return;
			default:
				command.run();
		}
	}
}
