/*
 * Base emoji config holding the loader, a listener registry and a load strategy, initially 0.
 */
package app.emoji.startup;

public abstract class EmojiConfig
{
	public int loadStrategy;
	public final ListenerRegistry listeners;
	public final LoaderCallback loader;

	public EmojiConfig(LoaderCallback loaderCallback)
	{
		loadStrategy = 0;
		listeners = new ListenerRegistry();
		loader = loaderCallback;
	}
}
