/*
 * Applies the client's global Swing appearance and keyboard behaviour at startup. This covers the
 * Plastic XP look with the DesertBluer theme, decorated frames and dialogs, the application fonts,
 * a few colours and borders, and Enter as a focus traversal key. Any exception inside the try
 * stops the remaining settings and is ignored, so startup goes on with whatever was applied.
 */
package sam.cliente.swing.kernel.main;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.DesertBluer;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import sam.cliente.swing.kernel.SwingConstants;

public class LookAndFeel
{

	public static void inicializaLookAndFeel()
	{
		try
		{
			
			PlasticLookAndFeel.setPlasticTheme(new DesertBluer());
			// Gaining focus from the keyboard leaves existing text unselected.
			PlasticLookAndFeel.setSelectTextOnKeyboardFocusGained(false);
			UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
			
			
			JFrame.setDefaultLookAndFeelDecorated(true);
			JDialog.setDefaultLookAndFeelDecorated(true);
			
			// Every default whose value is a Font is replaced by the label font. This loop must
			// run before the specific font keys below, or it would overwrite them.
			Enumeration<Object> keys = UIManager.getDefaults().keys();
			while (keys.hasMoreElements())
			{
				Object chave = keys.nextElement();
				Object valor = UIManager.get(chave);
				if (valor instanceof Font)
				{
					UIManager.put(chave, SwingConstants.FONTE_LABEL);
				}
			}
			UIManager.put("TitledBorder.font", SwingConstants.FONTE_LABEL_BOLD);
			UIManager.put("TextField.font", SwingConstants.FONTE_EDICAO);
			UIManager.put("TextArea.font", SwingConstants.FONTE_EDICAO);
			UIManager.put("ComboBox.background", ColorUIResource.white);
			UIManager.put("ComboBox.disabledBackground", ColorUIResource.white);
			
			UIManager.put("Table.selectionBackground", new Color(200,200,200));
			// Text areas and lists reuse the text field border so they match text fields.
			UIManager.put("TextArea.border", UIManager.get("TextField.border"));
			UIManager.put("List.border", UIManager.get("TextField.border"));
			

			// The returned key set can't be modified, so it is copied before Enter is added; the
			// existing keys such as Tab keep working.
			Set<AWTKeyStroke> newFocusForward = new HashSet<>(KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
			newFocusForward.add(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
			KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newFocusForward);

			Set<AWTKeyStroke> newFocusBackward = new HashSet<>(KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
			// Modifier 1 is the Shift mask, so Shift+Enter moves focus backward.
			newFocusBackward.add(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 1));
			KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newFocusBackward);
		}
		catch (Exception e)
		{
		}
	}


}
