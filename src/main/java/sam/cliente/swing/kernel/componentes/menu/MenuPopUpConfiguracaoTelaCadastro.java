/*
 * Builds a popup with an italic heading label and seven check-box items in three separator-divided
 * groups: Incluir, Alterar and Excluir; Navegar; Buscar, Listar and Imprimir. It registers no
 * listeners and sets no selection, so callers reach each item through its getter to read or change
 * its checked state and to attach handlers.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Font;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

public class MenuPopUpConfiguracaoTelaCadastro extends JPopupMenu
{
	/**
	 * Non-interactive heading; the leading spaces in its text indent it toward the item labels.
	 */
	private JLabel lblOpcoes = new JLabel();

	private JCheckBoxMenuItem mniNavegar;
	private JCheckBoxMenuItem mniListar;
	private JCheckBoxMenuItem mniBuscar;
	private JCheckBoxMenuItem mniExcluir;
	private JCheckBoxMenuItem mniAlterar;
	private JCheckBoxMenuItem mniIncluir;
	private JCheckBoxMenuItem mniImprimir;

	public MenuPopUpConfiguracaoTelaCadastro()
	{
		lblOpcoes.setFont(new Font("",Font.ITALIC,12));
		lblOpcoes.setText("   Habilitar/Desabilitar as opções:");
		this.add(lblOpcoes);
		
		mniIncluir = new JCheckBoxMenuItem();
		this.add(mniIncluir);
		mniIncluir.setText("Incluir");
		
		mniAlterar = new JCheckBoxMenuItem();
		mniAlterar.setText("Alterar");
		this.add(mniAlterar);
		
		mniExcluir = new JCheckBoxMenuItem();
		mniExcluir.setText("Excluir");
		this.add(mniExcluir);
		
		// Separators split the items into groups; the order of the add calls here is the order
		// shown in the popup.
		addSeparator();
		
		mniNavegar = new JCheckBoxMenuItem();
		this.add(mniNavegar);
		mniNavegar.setText("Navegar");
		
		addSeparator();
		
		mniBuscar = new JCheckBoxMenuItem();
		this.add(mniBuscar);
		mniBuscar.setText("Buscar");
		
		mniListar = new JCheckBoxMenuItem();
		mniListar.setText("Listar");
		this.add(mniListar);
		
		mniImprimir = new JCheckBoxMenuItem();
		this.add(mniImprimir);
		mniImprimir.setText("Imprimir");
	}

	public JCheckBoxMenuItem getMniAlterar() {
		return mniAlterar;
	}

	public JCheckBoxMenuItem getMniBuscar() {
		return mniBuscar;
	}

	public JCheckBoxMenuItem getMniExcluir() {
		return mniExcluir;
	}

	public JCheckBoxMenuItem getMniIncluir() {
		return mniIncluir;
	}

	public JCheckBoxMenuItem getMniListar() {
		return mniListar;
	}

	public JCheckBoxMenuItem getMniNavegar() {
		return mniNavegar;
	}

	public JCheckBoxMenuItem getMniImprimir() {
		return mniImprimir;
	}
	
}
