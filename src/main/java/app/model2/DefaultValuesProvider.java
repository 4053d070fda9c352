/*
 * Immutable ValuesProvider whose getFlags returns the FlagPair passed as extra and whose getValue
 * returns the IntValue. timeMillis and the Flags object are stored, but no getter here returns
 * them.
 */
package app.model2;

public final class DefaultValuesProvider implements ValuesProvider {
    public final long timeMillis;
    public final Flags flags;
    public final IntValue value;
    public final FlagPair extraFlags;

    public DefaultValuesProvider(long time, Flags flags, IntValue value, FlagPair extra) {
        this.timeMillis = time;
        this.flags = flags;
        this.value = value;
        this.extraFlags = extra;
    }

    @Override
    public FlagPair getFlags() {
        return extraFlags;
    }

    @Override
    public IntValue getValue() {
        return value;
    }
}
