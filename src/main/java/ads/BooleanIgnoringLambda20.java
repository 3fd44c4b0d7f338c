/*
 * A shared one-argument function that discards its Boolean input and returns Unit.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoringLambda20 extends Lambda implements Function1
{

	public static final BooleanIgnoringLambda20 INSTANCE = new BooleanIgnoringLambda20();

	public BooleanIgnoringLambda20()
	{
		super(1);
	}

	@Override
	public final Object invoke(Object obj)
	{
		((Boolean) obj).booleanValue();
		// The cast and unboxing still run, so null or non-Boolean input throws.
		return Unit.INSTANCE;
	}
}
