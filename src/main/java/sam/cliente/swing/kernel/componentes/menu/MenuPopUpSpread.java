/*
 * Builds a table popup with a print item, a separator and an "Exportar para" submenu holding
 * Excel, TXT and HTML items. Behaviour is supplied afterwards through the two setters, which are
 * the only way callers reach the items since the class has no getters.
 */
package sam.cliente.swing.kernel.componentes.menu;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MenuPopUpSpread extends JPopupMenu
{
	
	private JMenuItem mniHtml;
	private JMenuItem mniText;
	private JMenuItem mniExcel;
	private JMenu mnuExportar;
	private JMenuItem mniImprimir = new JMenuItem();

	public MenuPopUpSpread()
	{
		//------------------------------------------------------------------------------------------------------
		//Manipula o menu de impressão
		//------------------------------------------------------------------------------------------------------
		mniImprimir.setText("Imprimir Tabela");
		this.add(mniImprimir);
		addSeparator();
		//------------------------------------------------------------------------------------------------------
		
		//------------------------------------------------------------------------------------------------------
		//Manipula o menu de exportar
		//------------------------------------------------------------------------------------------------------
		mnuExportar = new JMenu();
		mnuExportar.setText("Exportar para");
		this.add(mnuExportar);
		
		mniExcel = new JMenuItem();
		mniExcel.setText("Excel");
		mnuExportar.add(mniExcel);
		
		mniText = new JMenuItem();
		mniText.setText("TXT");
		mnuExportar.add(mniText);		
		
		mniHtml = new JMenuItem();
		mniHtml.setText("HTML");
		mnuExportar.add(mniHtml);
		
		//------------------------------------------------------------------------------------------------------
	}

	//----------------------------------------------------------------------------------------------------------
	//Setters
	//----------------------------------------------------------------------------------------------------------
	public void setMniImprimirAction(Action action) 
	{
	    // setAction also copies the action's properties onto the item, so its text can be replaced
	    // by the action's name instead of "Imprimir Tabela".
	    mniImprimir.setAction(action);		
	}

	public void setMniExportAction(Action action)
	{
		// One listener serves all three export items; it can tell them apart by the event source
		// or by the action command, which defaults to the item text ("Excel", "TXT" or "HTML").
		// Each call adds the listener again, so calling twice makes it run twice per click.
		this.mniText.addActionListener(action);
		this.mniHtml.addActionListener(action);
		this.mniExcel.addActionListener(action);
	}


	//----------------------------------------------------------------------------------------------------------
}
