/*
 * Callback pair that receives input and output text, one string per call.
 */
package vagrant.api;

public interface CommandIOListener {

	void onInput(String in);

	void onOutput(String out);
}
