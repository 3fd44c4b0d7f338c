package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The MobileAds init callback's result handler: it ignores the Boolean.
 */
public final class BooleanIgnoringCallback extends Lambda implements Function1
{

	public static final BooleanIgnoringCallback INSTANCE = new BooleanIgnoringCallback();

	public BooleanIgnoringCallback()
	{
		super(1);
	}

	@Override
	public final Object invoke(Object obj)
	{
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}
}
