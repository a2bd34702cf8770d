/*
 * Builds the shared fonts once, when the class initializes. The edit and label fonts are loaded
 * from TrueType files under etc, relative to the working directory. If loading throws, each falls
 * back to a named font of the same size. The bold label font is derived from the label font.
 */
package sam.cliente.swing.kernel;

import java.awt.Font;
import java.io.File;

public class SwingConstants implements javax.swing.SwingConstants
{
	public static Font FONTE_EDICAO;
	
	public static Font FONTE_LABEL;
	
	public static Font FONTE_LABEL_BOLD;
	
	static{
		try {
			FONTE_EDICAO = Font.createFont(Font.TRUETYPE_FONT, new File("." + File.separator + "etc" + File.separator + "cour.ttf")).deriveFont(12f);
		}
		catch (Exception e) {
			FONTE_EDICAO = new Font("Courier New", Font.PLAIN, 12); 
		}
		
		try {
			FONTE_LABEL = Font.createFont(Font.TRUETYPE_FONT, new File("." + File.separator + "etc" + File.separator + "tahoma.ttf")).deriveFont(11f);
		}
		catch (Exception e) {
			FONTE_LABEL = new Font("Tahoma", Font.PLAIN, 11);
		}

		try {
			// Derives from whichever label font was set above, whether loaded from the file or the
			// fallback.
			FONTE_LABEL_BOLD = FONTE_LABEL.deriveFont(Font.BOLD);
		}
		catch (Exception e) {
			FONTE_LABEL_BOLD = new Font("Tahoma", Font.BOLD, 11); 
		}
	}

}
