/*
 * Supplies a FlagPair and an IntValue; DefaultValuesProvider implements it.
 */
package app.model2;

public interface ValuesProvider {
    FlagPair getFlags();

    IntValue getValue();
}
