// Stand-in for the terminal's printer: prints to standard output.
package sunmi.printer;

public class SunmiPrintHelper {
	public static SunmiPrintHelper getInstance() {
		return new SunmiPrintHelper();
	}

	public void printText(String title, String text) {
		System.out.println(title + "\n" + text);
	}
}
