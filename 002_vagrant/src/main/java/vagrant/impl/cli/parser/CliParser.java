/*
 * Generic contract that turns one string of text into a value of type T.
 */
package vagrant.impl.cli.parser;

public interface CliParser<T> {

    T parse(String in);
}
