/*
 * A Swing dialog for picking production documents and sending their ids to a business object that
 * adjusts the documents' fixed quantities. The user narrows the search by production-plan range,
 * document type, document number range and item range. The Mostrar button sends these filters to
 * the Ba10 DAO and loads each returned row into the grid. The user can drop rows with F7, and
 * Ajustar then passes the id of every remaining row to SPP0205BO on a background thread.
 * initComponents must run before either handler, because it is the only place the DAO and the
 * navigation controls are assigned.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0205BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba01;

/**
 * Process screen built on TelaProcesso with absolute positioning; the widget fields are created in
 * initComponents and the navigation controls tie each code field to the label that shows its
 * description.
 */
@SuppressWarnings("serial")
public class SPP0205 extends TelaProcesso {
	// Variables declaration - do not modify
	private Panel panel14;
	private Label label14;
	private Label label15;
	/**
	 * Initial and final item codes, capped at 15 characters; the Ab50 navigation controls fill the
	 * matching labels below.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naInicial;
	private Label lblAa50naFinal;
	/**
	 * Button list whose initial/final where clause filters the query by item range.
	 */
	private ButtonList btlAb50;
	private Panel panel17;
	private Label label19;
	private TextFieldNavegacao nvgBa01numInicial;
	private Label label20;
	private TextFieldNavegacao nvgBa01numFinal;
	private Label lblBa01desrFinal;
	private Label lblBa01descrInicial;
	/**
	 * Button list whose initial/final where clause filters the query by production-plan range.
	 */
	private ButtonList btlBa01;
	private Panel panel12;
	private Label label11;
	private TextFieldNavegacao nvgAb15codigoDocProd;
	private Label lblAb15nomeDocProd;
	private Panel panel13;
	/**
	 * Document-number range, sent as integers to the query; the final bound starts at 999999999 so
	 * by default the upper end does not exclude anything.
	 */
	private TextFieldInteger txtBa10numInicial;
	private TextFieldInteger txtBa10numFinal;
	private Label label13;
	private Button btnMostrar;
	private Button btnAjustar;
	private ScrollPane scrDocs;
	/**
	 * Grid of the documents found; its hidden ba10id column is what Ajustar reads to build the
	 * list it sends for adjustment.
	 */
	private Spread sprDocs;
	private Label label1;
	// End of variables declaration

	public SPP0205(Frame f) {
		// The parent frame is also used later as the reference for centering the dialog.
		super(f);
		setTitle("SPP0205 - Ajuste das Quantidades Fixas no Documento de Produção");

		// Builds and wires everything, including ba10Dao and the navigation controls, so the
		// button handlers rely on it having completed.
		initComponents();
	}
	
	/**
	 * Lays out the three filter panels, the two buttons, the grid and the hint label with fixed
	 * pixel bounds, then wires the DAO, the navigation controls and the grid columns.
	 */
	protected void initComponents() {

		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel17 = new Panel();
		label19 = new Label();
		nvgBa01numInicial = new TextFieldNavegacao();
		label20 = new Label();
		nvgBa01numFinal = new TextFieldNavegacao();
		lblBa01desrFinal = new Label();
		lblBa01descrInicial = new Label();
		btlBa01 = new ButtonList();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		panel13 = new Panel();
		txtBa10numInicial = new TextFieldInteger();
		txtBa10numFinal = new TextFieldInteger();
		label13 = new Label();
		btnMostrar = new Button();
		btnAjustar = new Button();
		scrDocs = new ScrollPane();
		sprDocs = new Spread();
		label1 = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child gets explicit
		// bounds and each container's preferred size is computed by hand below.
		contentPane.setLayout(null);

		// ======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			label14.setText("Inicial");
			panel14.add(label14);
			// Only the position is fixed here; width and height come from the label's preferred
			// size for its text.
			label14.setBounds(new Rectangle(new Point(8, 25), label14.getPreferredSize()));

			label15.setText("Final");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 53), label15.getPreferredSize()));
			
			nvgAb50codigoInicial.setMaxLength(15);
			panel14.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 19, 135, nvgAb50codigoInicial.getPreferredSize().height);
			
			nvgAb50codigoFinal.setMaxLength(15);
			panel14.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 47, 135, 20);
			
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 19, 241, 20);
			
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 47, 241, 20);
			panel14.add(btlAb50);
			btlAb50.setBounds(423, 30, 30, 25);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets, e.g. btlAb50 at x 423 with width 30 gives 453 plus the right
				// inset; left and top insets are already inside the child coordinates.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		// Item panel sits under the plan panel in the left column.
		panel14.setBounds(4, 79, 463, 80);

		// ======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Plano de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);
			
			label19.setText("Inicial");
			panel17.add(label19);
			label19.setBounds(7, 26, 27, 14);
			
			nvgBa01numInicial.setNavegacaoIsInteger(true);
			// Nine zeros match the nine-character limit set next and the 999999999 maximum used
			// for plan numbers.
			nvgBa01numInicial.setText("000000000");
			nvgBa01numInicial.setMaxLength(9);
			panel17.add(nvgBa01numInicial);
			nvgBa01numInicial.setBounds(41, 20, 94, 20);
			
			label20.setText("Final");
			panel17.add(label20);
			label20.setBounds(7, 53, 22, 14);
			
			nvgBa01numFinal.setNavegacaoIsInteger(true);
			nvgBa01numFinal.setText("000000000");
			nvgBa01numFinal.setMaxLength(9);
			panel17.add(nvgBa01numFinal);
			nvgBa01numFinal.setBounds(41, 47, 94, 20);
			
			lblBa01desrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01desrFinal);
			lblBa01desrFinal.setBounds(137, 47, 189, 20);
			
			lblBa01descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01descrInicial);
			lblBa01descrInicial.setBounds(137, 20, 189, 20);
			panel17.add(btlBa01);
			// Button list placed between the initial and final rows so it serves both.
			btlBa01.setBounds(334, 33, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		panel17.setBounds(4, 1, 376, 80);

		// ======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);

			label11.setText("Tipo");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(9, 22), label11.getPreferredSize()));

			nvgAb15codigoDocProd.setMaxLength(5);
			panel12.add(nvgAb15codigoDocProd);
			nvgAb15codigoDocProd.setBounds(33, 16, 64, nvgAb15codigoDocProd.getPreferredSize().height);

			lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblAb15nomeDocProd);
			lblAb15nomeDocProd.setBounds(99, 16, 141, 20);

			// ======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);

				// Nine-digit ceiling, the same maximum used for plan numbers and for the grid's
				// number columns.
				txtBa10numInicial.setMaxValue(999999999L);
				panel13.add(txtBa10numInicial);
				txtBa10numInicial.setBounds(35, 13, 70, 21);
				
				txtBa10numFinal.setMaxValue(999999999L);
				panel13.add(txtBa10numFinal);
				txtBa10numFinal.setBounds(128, 13, 70, 21);
				
				label13.setText("a");
				panel13.add(label13);
				label13.setBounds(113, 20, 15, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			panel12.add(panel13);
			// The number sub-panel is nested inside the document panel, so its bounds are relative
			// to panel12.
			panel13.setBounds(6, 36, 234, 40);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(381, 1, 250, 80);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The listener only delegates, keeping the handler logic in a named method.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(471, 86, 158, 32);

		// ---- btnAjustar ----
		btnAjustar.setText("Ajustar");
		btnAjustar.setMnemonic('A');
		btnAjustar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAjustarActionPerformed(e);
			}
		});
		contentPane.add(btnAjustar);
		btnAjustar.setBounds(471, 126, 158, 32);

		// ======== scrDocs ========
		{
			// The grid sits in the scroll pane's viewport, so long result lists and the wide
			// fixed-width columns scroll instead of being clipped.
			scrDocs.setViewportView(sprDocs);
		}
		contentPane.add(scrDocs);
		scrDocs.setBounds(6, 177, 623, 368);

		// Rows removed with F7 are not sent by Ajustar, since it collects ids only from rows still
		// in the grid.
		label1.setText("F7 para retirar os Documentos de Produção que não deseja ajustar");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 160), label1.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane's preferred size computed just above, and
		// centering must follow it so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());
		
		// DAO used only by the Mostrar handler.
		ba10Dao = RootDAO.factory.getBa10DAO();
		// Default upper bound, so an untouched final number field keeps every document number up
		// to the maximum.
		txtBa10numFinal.setValor(999999999);
		
		// The plan fields get integer text fields bounded from 0 to 999999999, matching their
		// nine-character limit.
		nvgBa01numInicial.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));
		nvgBa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		//**************************************************************************************
		// Controle Ab50
		//**************************************************************************************
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			// Limits lookups to Ab50 rows with ab50mps = 1, ANDed with the repository's default
			// where for Ab50 and this client/server id; the Aa50 join supplies aa50na for the
			// description label.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer pos) {
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class , getIdClientServer()));
			}
		};
		
		// The code field is bound to column ab50codigo and the label to aa50na, so choosing a code
		// fills the description.
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			// Same filter as the initial control, so both ends of the item range draw from the
			// same set.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer pos) {
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class , getIdClientServer()));
			}
		};
		
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		
		// Both item controls go to the button list, which produces the range clause read in
		// btnMostrarActionPerformed.
		btlAb50.configurarButtonList(this,
				"Itens",
				new String[] {"ab50codigo;Código", "aa50na;Descrição"}, 							 
				controleAb50codigoInicial,
				controleAb50codigoFinal);
	
		// Registers the two controls together through the shared static helper; the document-type
		// control is registered the same way with null as its partner.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
		
		//**************************************************************************************
		// Controle Ba01
		//**************************************************************************************
		controleBa01numInicial = new ControleDeNavegacao(Ba01.class);
		// Plan controls bind ba01num to the field and ba01descr to the description label.
		controleBa01numInicial.adicionaComponente(nvgBa01numInicial, "ba01num");
		controleBa01numInicial.adicionaComponente(lblBa01descrInicial, "ba01descr");
		
		controleBa01numFinal = new ControleDeNavegacao(Ba01.class);
		controleBa01numFinal.adicionaComponente(nvgBa01numFinal, "ba01num");
		controleBa01numFinal.adicionaComponente(lblBa01desrFinal, "ba01descr");
		
		// Plan button list supplies the plan-range clause passed first to the DAO query.
		btlBa01.configurarButtonList(this,
				"Plano de Produção",
				new String[] {"ba01num;Número", "ba01descr;Descrição"}, 							 
				controleBa01numInicial,
				controleBa01numFinal);
	
		ControleDeNavegacao.inicialFinal(controleBa01numInicial, controleBa01numFinal);
		
		controleBa01numInicial.setObjetoIdTextFieldNavegacao(null);
		
		//**************************************************************************************
		// Controle Ab15
		//**************************************************************************************
		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		// Single document-type control; its selected object's id is passed to the query, or null
		// when nothing is chosen.
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
	
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);
		
		//**************************************************************************************
		// Colunas do sprDocs
		//**************************************************************************************
		sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Plano").setEditavel(false).setLarguraTexto(8));
		// Column names act as keys: Mostrar writes values by these exact names, so renaming a
		// column here breaks the loading loop.
		sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc. Prod.").setEditavel(false).setLarguraTexto(8));
		sprDocs.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		// Six decimal places with a 999999.999999 ceiling for quantities.
		sprDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
		sprDocs.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(13).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString(30).setNome("Descrição do Item").setEditavel(false).setLarguraTexto(25));
		sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm.").setEditavel(false).setLarguraTexto(4));
		// Hidden id column; Ajustar reads it with getValorLong by this name to build the
		// adjustment list.
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ba10id").setVisivel(false));
		// Rows can't be added by hand, so the grid only holds rows loaded from the query.
		sprDocs.setPermiteInclusao(false);
		// Auto-resize is off so the widths set by setLarguraTexto stay fixed and the scroll pane
		// handles overflow.
		sprDocs.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		// Runs after every column has been added.
		sprDocs.configuraSpread();
		
		super.setComponenteFocoInicial(nvgBa01numInicial);
		// Tab order follows the visual flow: plan range, type, number range, item range, then
		// show, grid and adjust.
		super.setFocusOrder(nvgBa01numInicial, nvgBa01numFinal, nvgAb15codigoDocProd, txtBa10numInicial, txtBa10numFinal, nvgAb50codigoInicial, nvgAb50codigoFinal, btnMostrar, sprDocs, btnAjustar);
	}
	
	/*****************************************************************************************/
	/** Variáveis **/
	/*****************************************************************************************/
	private Ba10DAO ba10Dao;
	/**
	 * Navigation controls created in initComponents, one per lookup field; each links a code field
	 * to its description label.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleBa01numInicial;
	private ControleDeNavegacao controleBa01numFinal;
	private ControleDeNavegacao controleAb15codigoDocProd;
	
	/*****************************************************************************************/
	/** Eventos e Botões **/
	/*****************************************************************************************/
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Wait cursor for the duration of the query; the finally block restores it even when
			// the query fails.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Clears the grid first so each click replaces the previous result, and a failed query
			// leaves it empty.
			sprDocs.apagarSpread();
			// Arguments in order: plan-range clause, document-type id or null if none selected,
			// number range from the two integer fields, and item-range clause.
			ListResultSet list = ba10Dao.findByTipoBetweenNumeroAndPlanejadosNaoAjustadosBetweenPlano(
						btlBa01.getWhereInicialFinal(),
						controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null, 
						txtBa10numInicial.getValorInteger(), 
						txtBa10numFinal.getValorInteger(),
						btlAb50.getWhereInicialFinal());
			// A null or empty result just leaves the grid empty, with no message.
			if(list != null && list.size() > 0) {
				for(int i=0; i < list.size(); i++) {
					// Because the grid was emptied above, the row just added has index i, which
					// the setValueAt calls rely on.
					sprDocs.addRow();
					sprDocs.setValueAt(list.getInteger(i, "ba01num"), i, "Plano");
					sprDocs.setValueAt(list.getInteger(i, "ba10num"), i, "Doc. Prod.");
					sprDocs.setValueAt(list.getDate(i, "ba10data"), i, "Data");
					sprDocs.setValueAt(list.getDecimal(i, "ba10qta"), i, "Quantidade");
					sprDocs.setValueAt(list.getString(i, "ab50codigo"), i, "Item");
					sprDocs.setValueAt(list.getString(i, "aa50na"), i, "Descrição do Item");
					sprDocs.setValueAt(list.getInteger(i, "ab76formula"), i, "Fórm.");
					// The id is stored as a Long in the hidden column, matching the getValorLong
					// read in the adjust handler.
					sprDocs.setValueAt(list.getLong(i, "ba10id"), i, "ba10id");
				}
			}
		} catch (Exception ex) {
			// Any failure in the query or while filling rows is reported through the shared error
			// screen.
			TelaErro.trataErro(ex, "Erro ao exibir documentos de produção com status planejado.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Confirms with the user, then sends every remaining row's ba10id to SPP0205BO on a
	 * MultitecSwingThread and closes the screen on success.
	 */
	private void btnAjustarActionPerformed(ActionEvent e) {
		try {
			// Nothing to adjust: returns silently without asking for confirmation.
			if(sprDocs.getRowCount() == 0) {
				return;
			}
			
			// Only an explicit NO_OPTION cancels; any other return from the message dialog lets
			// the process run.
			if(Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// iniciaExecucao returns a boolean; the success message and dispose run only when it
			// returns true.
			if(new MultitecSwingThread("Aguarde... Efetuando ajuste", true) {
				@Override
				public boolean execucao() throws Exception,  ThreadCanceladaException {
					SPP0205BO bo = ProcessoMultitec.factory.getSPP0205BO();
					// The business object receives this thread's control object.
					bo.setControleThread(getControleThread());
					// Ids are collected from every grid row in display order at run time, so rows
					// removed earlier with F7 are left out.
					List<Long> ba10idlist = new ArrayList<Long>();
					for(int i=0; i < sprDocs.getRowCount(); i++) {
						ba10idlist.add(sprDocs.getValorLong(i, "ba10id"));
					}
					// Hands the whole id list to the business object in a single call.
					bo.ajustarQtdeFixaDocProd(ba10idlist);
					return true;
				} 
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				// Closes the screen after a successful run, so a new adjustment requires opening
				// it again.
				dispose();
			}
		} catch (Exception ex) {
			// Errors from confirmation, thread start-up or the business call are shown through the
			// shared error screen.
			TelaErro.trataErro(ex, "Erro ao ajustar quantidades fixas no documento de produção.");
		}
	}

	//=========================================================================================
	// Getters and Setters
	//=========================================================================================
	
	public Panel getPanel14() {
		// Accessors expose the widgets built in initComponents; setters only reassign the field
		// and do not add the new component to the layout or rebind any navigation control.
		return panel14;
	}
	public void setPanel14(Panel panel14) {
		this.panel14 = panel14;
	}

	public Label getLabel14() {
		return label14;
	}
	public void setLabel14(Label label14) {
		this.label14 = label14;
	}

	public Label getLabel15() {
		return label15;
	}
	public void setLabel15(Label label15) {
		this.label15 = label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	public void setNvgAb50codigoInicial(
			TextFieldNavegacao nvgAb50codigoInicial) {
		this.nvgAb50codigoInicial = nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	public void setNvgAb50codigoFinal(TextFieldNavegacao nvgAb50codigoFinal) {
		this.nvgAb50codigoFinal = nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}
	public void setLblAa50naInicial(Label lblAa50naInicial) {
		this.lblAa50naInicial = lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}
	public void setLblAa50naFinal(Label lblAa50naFinal) {
		this.lblAa50naFinal = lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}
	public void setBtlAb50(ButtonList btlAb50) {
		this.btlAb50 = btlAb50;
	}

	public Panel getPanel17() {
		return panel17;
	}
	public void setPanel17(Panel panel17) {
		this.panel17 = panel17;
	}

	public Label getLabel19() {
		return label19;
	}
	public void setLabel19(Label label19) {
		this.label19 = label19;
	}

	public TextFieldNavegacao getNvgBa01numInicial() {
		return nvgBa01numInicial;
	}
	public void setNvgBa01numInicial(TextFieldNavegacao nvgBa01numInicial) {
		this.nvgBa01numInicial = nvgBa01numInicial;
	}

	public Label getLabel20() {
		return label20;
	}
	public void setLabel20(Label label20) {
		this.label20 = label20;
	}

	public TextFieldNavegacao getNvgBa01numFinal() {
		return nvgBa01numFinal;
	}
	public void setNvgBa01numFinal(TextFieldNavegacao nvgBa01numFinal) {
		this.nvgBa01numFinal = nvgBa01numFinal;
	}

	public Label getLblBa01desrFinal() {
		return lblBa01desrFinal;
	}
	public void setLblBa01desrFinal(Label lblBa01desrFinal) {
		this.lblBa01desrFinal = lblBa01desrFinal;
	}

	public Label getLblBa01descrInicial() {
		return lblBa01descrInicial;
	}
	public void setLblBa01descrInicial(Label lblBa01descrInicial) {
		this.lblBa01descrInicial = lblBa01descrInicial;
	}

	public ButtonList getBtlBa01() {
		return btlBa01;
	}
	public void setBtlBa01(ButtonList btlBa01) {
		this.btlBa01 = btlBa01;
	}

	public Panel getPanel12() {
		return panel12;
	}
	public void setPanel12(Panel panel12) {
		this.panel12 = panel12;
	}

	public Label getLabel11() {
		return label11;
	}
	public void setLabel11(Label label11) {
		this.label11 = label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return nvgAb15codigoDocProd;
	}

	public void setNvgAb15codigoDocProd(
			TextFieldNavegacao nvgAb15codigoDocProd) {
		this.nvgAb15codigoDocProd = nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return lblAb15nomeDocProd;
	}
	public void setLblAb15nomeDocProd(Label lblAb15nomeDocProd) {
		this.lblAb15nomeDocProd = lblAb15nomeDocProd;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public void setPanel13(Panel panel13) {
		this.panel13 = panel13;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public void setTxtBa10numInicial(TextFieldInteger txtBa10numInicial) {
		this.txtBa10numInicial = txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public void setTxtBa10numFinal(TextFieldInteger txtBa10numFinal) {
		this.txtBa10numFinal = txtBa10numFinal;
	}

	public Label getLabel13() {
		return label13;
	}
	public void setLabel13(Label label13) {
		this.label13 = label13;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}
	public void setBtnMostrar(Button btnMostrar) {
		this.btnMostrar = btnMostrar;
	}

	public Button getBtnAjustar() {
		return btnAjustar;
	}
	public void setBtnAjustar(Button btnAjustar) {
		this.btnAjustar = btnAjustar;
	}

	public ScrollPane getScrDocs() {
		return scrDocs;
	}

	public void setScrDocs(ScrollPane scrDocs) {
		this.scrDocs = scrDocs;
	}

	public Spread getSprDocs() {
		return sprDocs;
	}

	public void setSprDocs(Spread sprDocs) {
		// Replacing the grid changes which one the handlers read, while scrDocs keeps showing the
		// one set as its viewport in initComponents.
		this.sprDocs = sprDocs;
	}

	public Label getLabel1() {
		return label1;
	}
	public void setLabel1(Label label1) {
		this.label1 = label1;
	}
	
}
