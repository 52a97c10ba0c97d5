/*
 * Static getters that return fixed values and ignore their arguments.
 */
package web.bridge;

final public class Constants {
	public static String getTag() {
		return "jak";
	}


	public static int getCode(double isLegal) {
		return 1290550320;
	}

	public static double getRatio() {
		return 0.8669996972969386;
	}
}
