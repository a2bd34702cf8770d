/*
 * Builds the record-screen toolbar: fourteen icon buttons in groups split by vertical separators,
 * followed by a message icon label, laid out left to right inside a panel. The class attaches no
 * listeners and binds no keys; callers obtain each button through its getter to wire actions and
 * enablement, and the label to change its icon.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;

public class ToolBarCadastro extends Panel
{
	/**
	 * Fields hold the toolbar children so the getters can expose them; the separators have no
	 * getter.
	 */
	private JButton btnImprimir;
	private Label lblMensagem;
	private JSeparator separator;
	private JSeparator separator1;
	private JSeparator separator2;
	private JSeparator separator3;
	private JButton btnCalculadora;
	private JButton btnListar;
	private JButton btnBuscar;
	private JButton btnUltimo;
	private JButton btnProximo;
	private JButton btnAnterior;
	private JButton btnPrimeiro;
	private JButton btnCancelar;
	private JButton btnAtualizar;
	private JButton btnExcluir;
	private JButton btnSalvar;
	private JButton btnAlterar;
	private JButton btnNovo;
	private JToolBar toolBar;

	public ToolBarCadastro()
	{
		// BorderLayout with the toolbar at WEST keeps the toolbar at its preferred width, pinned
		// to the left, rather than stretched across the panel.
		this.setLayout(new BorderLayout());
		
		toolBar = new JToolBar();
		toolBar.setBorderPainted(false);
		// FlowLayout replaces the toolbar's default layout; it sizes children from their preferred
		// size, so the setPreferredSize calls below decide each item's footprint, and the 1-pixel
		// gaps sit between items and at the edges.
		toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
		
		//--------------------------------------------------------------------------------------------------------
		
		btnNovo = new JButton();
		// Icons load from the classpath root (leading slash). getResource returns null for a
		// missing file and ImageIcon cannot be built from a null URL, so a missing image makes
		// this constructor throw.
		btnNovo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f5_16.gif")));
		// Setting min, max and preferred all to 26×26 pins the button to one square size whatever
		// layout measures it; every button below repeats this.
		btnNovo.setMaximumSize(new Dimension(26, 26));
		btnNovo.setMinimumSize(new Dimension(26, 26));
		btnNovo.setPreferredSize(new Dimension(26, 26));
		// The tooltip only advertises the shortcut; no key binding is registered here.
		btnNovo.setToolTipText("Novo registro (F5)");
		
		toolBar.add(btnNovo);
		
		//--------------------------------------------------------------------------------------------------------
		
		btnAlterar = new JButton();
		btnAlterar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f6_16.gif")));
		btnAlterar.setMaximumSize(new Dimension(26, 26));
		btnAlterar.setMinimumSize(new Dimension(26, 26));
		btnAlterar.setPreferredSize(new Dimension(26, 26));
		btnAlterar.setToolTipText("Alterar registro (F6)");
		
		toolBar.add(btnAlterar);
		
		//--------------------------------------------------------------------------------------------------------

		btnSalvar = new JButton();
		// The order of the toolBar.add calls is the on-screen order, left to right.
		btnSalvar.setMaximumSize(new Dimension(26, 26));
		btnSalvar.setMinimumSize(new Dimension(26, 26));
		btnSalvar.setPreferredSize(new Dimension(26, 26));
		btnSalvar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f9_16.gif")));
		btnSalvar.setToolTipText("Salvar registro (F9)");

		toolBar.add(btnSalvar);

		//--------------------------------------------------------------------------------------------------------

		btnExcluir = new JButton();
		btnExcluir.setMaximumSize(new Dimension(26, 26));
		btnExcluir.setMinimumSize(new Dimension(26, 26));
		btnExcluir.setPreferredSize(new Dimension(26, 26));
		btnExcluir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/del_16.gif")));
		btnExcluir.setToolTipText("Excluir registro (Delete)");

		toolBar.add(btnExcluir);

		//--------------------------------------------------------------------------------------------------------

		separator = new JSeparator();
		// Each separator is 2 pixels wide and 30 tall, taller than the 26-pixel buttons:
		// FlowLayout makes the row as tall as its tallest item and centres the others, so buttons
		// sit 2 pixels below the row top.
		separator.setLayout(null);
		separator.setMaximumSize(new Dimension(2, 30));
		separator.setMinimumSize(new Dimension(2, 30));
		separator.setPreferredSize(new Dimension(2, 30));
		// Without VERTICAL the separator would draw a horizontal line in its narrow 2-pixel box.
		separator.setOrientation(SwingConstants.VERTICAL);
		
		// This separator closes the editing group (new, alter, save, delete); Atualizar and
		// Cancelar follow.
		toolBar.add(separator);
		
		//--------------------------------------------------------------------------------------------------------

		btnAtualizar = new JButton();
		btnAtualizar.setMaximumSize(new Dimension(26, 26));
		btnAtualizar.setMinimumSize(new Dimension(26, 26));
		btnAtualizar.setPreferredSize(new Dimension(26, 26));
		btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f2.gif")));
		btnAtualizar.setToolTipText("Atualizar registros (F2)");
		
		toolBar.add(btnAtualizar);

		//--------------------------------------------------------------------------------------------------------

		btnCancelar = new JButton();
		btnCancelar.setMaximumSize(new Dimension(26, 26));
		btnCancelar.setMinimumSize(new Dimension(26, 26));
		btnCancelar.setPreferredSize(new Dimension(26, 26));
		btnCancelar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/esc_16.gif")));
		btnCancelar.setToolTipText("Cancelar operação (Esc)");

		toolBar.add(btnCancelar);

		//--------------------------------------------------------------------------------------------------------

		separator1 = new JSeparator();
		separator1.setLayout(null);
		separator1.setMaximumSize(new Dimension(2, 30));
		separator1.setMinimumSize(new Dimension(2, 30));
		separator1.setPreferredSize(new Dimension(2, 30));
		separator1.setOrientation(SwingConstants.VERTICAL);
		
		// Second separator; the navigation buttons first, previous, next and last follow.
		toolBar.add(separator1);
		
		//--------------------------------------------------------------------------------------------------------
		
		btnPrimeiro = new JButton();
		btnPrimeiro.setMaximumSize(new Dimension(26, 26));
		btnPrimeiro.setMinimumSize(new Dimension(26, 26));
		btnPrimeiro.setPreferredSize(new Dimension(26, 26));
		btnPrimeiro.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/home_16.gif")));
		btnPrimeiro.setToolTipText("Primeiro registro (Home)");
				
		toolBar.add(btnPrimeiro);

		//--------------------------------------------------------------------------------------------------------

		btnAnterior = new JButton();
		btnAnterior.setMaximumSize(new Dimension(26, 26));
		btnAnterior.setMinimumSize(new Dimension(26, 26));
		btnAnterior.setPreferredSize(new Dimension(26, 26));
		btnAnterior.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_up_16.gif")));
		btnAnterior.setToolTipText("Registro anterior (Page Up)");

		toolBar.add(btnAnterior);
		
		//--------------------------------------------------------------------------------------------------------

		btnProximo = new JButton();
		btnProximo.setMaximumSize(new Dimension(26, 26));
		btnProximo.setMinimumSize(new Dimension(26, 26));
		btnProximo.setPreferredSize(new Dimension(26, 26));
		btnProximo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
		btnProximo.setToolTipText("Próximo registro (Page Down)");

		toolBar.add(btnProximo);

		//--------------------------------------------------------------------------------------------------------

		btnUltimo = new JButton();
		btnUltimo.setMaximumSize(new Dimension(26, 26));
		btnUltimo.setMinimumSize(new Dimension(26, 26));
		btnUltimo.setPreferredSize(new Dimension(26, 26));
		btnUltimo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/end_16.gif")));
		btnUltimo.setToolTipText("Último registro (End)");

		toolBar.add(btnUltimo);
		
		//--------------------------------------------------------------------------------------------------------

		separator2 = new JSeparator();
		separator2.setLayout(null);
		separator2.setMaximumSize(new Dimension(2, 30));
		separator2.setMinimumSize(new Dimension(2, 30));
		separator2.setPreferredSize(new Dimension(2, 30));
		separator2.setOrientation(SwingConstants.VERTICAL);
		
		// Third separator; search and list follow.
		toolBar.add(separator2);

		//--------------------------------------------------------------------------------------------------------

		btnBuscar = new JButton();
		btnBuscar.setMaximumSize(new Dimension(26, 26));
		btnBuscar.setMinimumSize(new Dimension(26, 26));
		btnBuscar.setPreferredSize(new Dimension(26, 26));
		btnBuscar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f3_16.gif")));
		btnBuscar.setToolTipText("Buscar registros (F3)");

		toolBar.add(btnBuscar);
		
		//--------------------------------------------------------------------------------------------------------

		btnListar = new JButton();
		btnListar.setMaximumSize(new Dimension(26, 26));
		btnListar.setMinimumSize(new Dimension(26, 26));
		btnListar.setPreferredSize(new Dimension(26, 26));
		btnListar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f8_16.gif")));
		btnListar.setToolTipText("Listar registros (F8)");

		toolBar.add(btnListar);
		
		//--------------------------------------------------------------------------------------------------------

		separator3 = new JSeparator();
		separator3.setLayout(null);
		separator3.setMaximumSize(new Dimension(2, 30));
		separator3.setMinimumSize(new Dimension(2, 30));
		separator3.setPreferredSize(new Dimension(2, 30));
		separator3.setOrientation(SwingConstants.VERTICAL);
		
		// Last separator; calculator, print and the message label follow.
		toolBar.add(separator3);

		//-----------------------------------------------------------------------
		
		btnCalculadora = new JButton();
		btnCalculadora.setMaximumSize(new Dimension(26, 26));
		btnCalculadora.setMinimumSize(new Dimension(26, 26));
		btnCalculadora.setPreferredSize(new Dimension(26, 26));
		// Here the tooltip is set before the icon; the order of these setters has no effect on the
		// result.
		btnCalculadora.setToolTipText("Calculadora (F12)");
		btnCalculadora.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/calc_16.gif")));

		toolBar.add(btnCalculadora);
		
		//--------------------------------------------------------------------------------------------------------

		btnImprimir = new JButton();
		btnImprimir.setMaximumSize(new Dimension(26, 26));
		btnImprimir.setMinimumSize(new Dimension(26, 26));
		btnImprimir.setPreferredSize(new Dimension(26, 26));
		btnImprimir.setToolTipText("Imprimir (Ctrl + P)");
		btnImprimir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/listagem_16.gif")));

		toolBar.add(btnImprimir);
		
		//--------------------------------------------------------------------------------------------------------

		lblMensagem = new Label();
		// The label shows only an icon, sized like a button so the row stays even; callers swap
		// its icon through getLblMensagem.
		lblMensagem.setMaximumSize(new Dimension(26, 26));
		lblMensagem.setMinimumSize(new Dimension(26, 26));
		lblMensagem.setPreferredSize(new Dimension(26, 26));
		lblMensagem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/sem_mensagem_16.gif")));

		toolBar.add(lblMensagem);
		
		//--------------------------------------------------------------------------------------------------------
		
		toolBar.setRollover(true);
		
		// Worked width: 15 items of 26 plus 4 separators of 2 is 398 pixels, and FlowLayout adds
		// 1-pixel gaps between the 19 items and at both ends, 20 in all, giving a preferred width
		// of 418 plus the toolbar insets.
		this.add(toolBar, BorderLayout.WEST);
		// setSize gives only the initial bounds; an enclosing layout manager may resize the panel.
		this.setSize(1024, 30);
	}

	//----------------------------------------------------------------------------------------------------------------
	//Getters
	//----------------------------------------------------------------------------------------------------------------

	public JButton getBtnAlterar()
	{
		// Getters return the live components, so callers change the toolbar directly, for example
		// adding listeners or disabling buttons.
		return btnAlterar;
	}

	public JButton getBtnAnterior()
	{
		return btnAnterior;
	}

	public JButton getBtnAtualizar()
	{
		return btnAtualizar;
	}

	public JButton getBtnBuscar() 
	{
		return btnBuscar;
	}

	public JButton getBtnCalculadora()
	{
		return btnCalculadora;
	}

	public JButton getBtnCancelar()
	{
		return btnCancelar;
	}

	public JButton getBtnExcluir()
	{
		return btnExcluir;
	}

	public JButton getBtnListar()
	{
		return btnListar;
	}

	public JButton getBtnNovo()
	{
		return btnNovo;
	}

	public JButton getBtnPrimeiro()
	{
		return btnPrimeiro;
	}

	public JButton getBtnProximo()
	{
		return btnProximo;
	}

	public JButton getBtnSalvar() 
	{
		return btnSalvar;
	}

	public JButton getBtnUltimo() 
	{
		return btnUltimo;
	}

	public JButton getBtnImprimir()
	{
		return btnImprimir;
	}

	public JToolBar getJToolBar() 
	{
		// getJToolBar and getToolBar return the same toolbar instance.
		return toolBar;
	}

	public Label getLblMensagem()
	{
		return lblMensagem;
	}

	public JToolBar getToolBar() 
	{
		return toolBar;
	}
}
