/*
 * Builds a modal Swing dialog that lists SPP sub-documents matching a set of filter ranges and
 * creates inspection records from the rows the user keeps. The filters are batch, creation date,
 * sub-document number, product, production document type and number. The constructor lays out the
 * window and wires the lookups and grid in initComponents. isTarefaValida loads the sub-document
 * type into ab15subdoc, and windowLoad may use it as the default document type. "Mostrar
 * Sub-documentos" fills the grid from a DAO query, and "Gravar" checks every row, asks for
 * confirmation, then sends one (ba111id, quantity, aa29id) row per grid line to SCQBO on a
 * background thread. The grid is the state these steps share: its hidden id columns are read back
 * when saving and by the per-row specification lookup.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa29;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Dialog built on TelaProcesso, so validation, loading and thread handling come from that base
 * class; this class supplies the filters, the grid and the two button actions.
 */
public class SCQ1001P2 extends TelaProcesso {

	/**
	 * Binds the initial product code field to its description label; its lookups only offer
	 * products with ab50mps = 1 within the standard filter for this client server.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;

	/**
	 * Final end of the product range; it carries the same lookup restriction as the initial
	 * control so both ends choose from the same set.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * Initial batch control; it fills lblBa11identInicial with the batch identification once a
	 * number is resolved.
	 */
	private ControleDeNavegacao controleBa11numInicial;

	private ControleDeNavegacao controleBa11numFinal;

	/**
	 * Initial sub-document control, queried through a join to Ba11 so the standard client-server
	 * filter of the batch table applies to sub-documents.
	 */
	private ControleDeNavegacao controleBa111numInicial;

	private ControleDeNavegacao controleBa111numFinal;

	/**
	 * Production document type control; it has no final partner, so it filters on one type rather
	 * than a range.
	 */
	private ControleDeNavegacao controleAb15codigoDocProd;

	/**
	 * Per-row specification control for the grid; its lookup depends on the ab50id stored in the
	 * row being edited.
	 */
	private ControleDeNavegacao controleAa29;

	/**
	 * Sub-document type found by isTarefaValida; it stays null if that validation did not reach
	 * the lookup, and windowLoad then skips it as a fallback.
	 */
	private Ab15 ab15subdoc;

	/**
	 * DAO used only by the "Mostrar" action; it is obtained at the end of initComponents.
	 */
	private Ba111DAO ba111Dao;

	private Panel panel9;

	private Label label9;

	private Label label10;

	private TextFieldNavegacao nvgBa11numInicial;

	private TextFieldNavegacao nvgBa11numFinal;

	private Label lblBa11identInicial;

	private Label lblBa11identFinal;

	private ButtonList btlBa11;

	private Panel panel1;

	private TextFieldData txtDtIni;

	private TextFieldData txtDtFin;

	private Label label2;

	private Label label3;

	private Panel panel10;

	private Label label7;

	private Label label8;

	private TextFieldNavegacao nvgBa111numInicial;

	private TextFieldNavegacao nvgBa111numFinal;

	private ButtonList btlBa111;

	private Panel panel14;

	private Label label14;

	private Label label15;

	private TextFieldNavegacao nvgAb50codigoInicial;

	private TextFieldNavegacao nvgAb50codigoFinal;

	private Label lblAa50naInicial;

	private Label lblAa50naFinal;

	private ButtonList btlAb50;

	private Panel panel12;

	private Label label11;

	private TextFieldNavegacao nvgAb15codigoDocProd;

	private Label lblAb15nomeDocProd;

	private TextFieldInteger txtBa10numInicial;

	private Label label13;

	private TextFieldInteger txtBa10numFinal;

	private Label label17;

	private Button btnMostarSubDocumentos;

	private Button btnGravar;

	private ScrollPane scrSubDocs;

	/**
	 * Result grid; its column names act as keys for every setValueAt and getValor call, so names
	 * such as "Qtde a ser\nConsiderada" must match character for character, embedded line break
	 * included.
	 */
	private Spread sprSubDocs;

	private Label label1;

	/**
	 * Sets the title, builds every component and binding, then makes the dialog modal, so the
	 * owner waits until the dialog closes.
	 */
	public SCQ1001P2(Dialog owner) {
		super(owner);
		
		setTitle("SCQ1001P2 - Incluir Fichas de Inspeção a partir de Subdocumentos do SPP");
		initComponents();

		setModal(true);
	}

	/**
	 * Creates the components, places them with absolute bounds, packs the window and only then
	 * wires the DAO, navigation controls, grid columns and focus order; the wiring needs the
	 * components to exist already.
	 */
	protected void initComponents() {
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		panel1 = new Panel();
		txtDtIni = new TextFieldData();
		txtDtFin = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		panel10 = new Panel();
		label7 = new Label();
		label8 = new Label();
		nvgBa111numInicial = new TextFieldNavegacao();
		nvgBa111numFinal = new TextFieldNavegacao();
		btlBa111 = new ButtonList();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		txtBa10numInicial = new TextFieldInteger();
		label13 = new Label();
		txtBa10numFinal = new TextFieldInteger();
		label17 = new Label();
		btnMostarSubDocumentos = new Button();
		btnGravar = new Button();
		scrSubDocs = new ScrollPane();
		sprSubDocs = new Spread();
		label1 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must be given explicit bounds; a component added without
		// setBounds would have zero size and not show.
		contentPane.setLayout(null);

		//======== panel9 ========
		{
			// Each titled panel also uses a null layout, so the coordinates below are relative to
			// the panel and must leave room for the border title.
			panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 19), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 42), label10.getPreferredSize()));

			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			// Nine zeros fill the nine-character limit, which matches the 999999999 upper bound
			// given to the integer editor installed later in initComponents.
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(37, 13, 94, nvgBa11numInicial.getPreferredSize().height);

			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(37, 36, 94, nvgBa11numFinal.getPreferredSize().height);

			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(133, 13, 126, 20);

			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(133, 36, 126, 20);
			panel9.add(btlBa11);
			btlBa11.setBounds(263, 23, 30, 25);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already part of the child
				// coordinates. For example, btlBa11 ends at 263 + 30 = 293, so the width is at
				// least 293 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Fixed bounds inside the null-layout content pane set the displayed size; the size
		// computed above only feeds the minimum and preferred values.
		panel9.setBounds(3, 0, 300, 62);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Data Criação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtDtIni ----
			txtDtIni.setText("01/01/1900");
			panel1.add(txtDtIni);
			txtDtIni.setBounds(38, 14, 100, 21);

			//---- txtDtFin ----
			txtDtFin.setText("31/12/2099");
			panel1.add(txtDtFin);
			txtDtFin.setBounds(38, 37, 100, 21);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 44), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(302, 0, 144, 62);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 20), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 42), label8.getPreferredSize()));

			//---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel10.add(nvgBa111numInicial);
			nvgBa111numInicial.setBounds(37, 14, 92, nvgBa111numInicial.getPreferredSize().height);

			//---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel10.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(37, 36, 92, nvgBa111numFinal.getPreferredSize().height);
			panel10.add(btlBa111);
			btlBa111.setBounds(132, 23, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(445, 0, 169, 62);

		//======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			//---- label14 ----
			label14.setText("Inicial");
			panel14.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 19), label14.getPreferredSize()));

			//---- label15 ----
			label15.setText("Final");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 42), label15.getPreferredSize()));

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel14.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 13, 135, nvgAb50codigoInicial.getPreferredSize().height);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel14.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 36, 135, 20);

			//---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 13, 172, 20);

			//---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 36, 172, 20);
			panel14.add(btlAb50);
			btlAb50.setBounds(354, 21, 30, 25);

			{ // compute preferred size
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
		panel14.setBounds(614, 0, 392, 62);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);

			//---- label11 ----
			label11.setText("Tipo");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(6, 20), label11.getPreferredSize()));

			//---- nvgAb15codigoDocProd ----
			nvgAb15codigoDocProd.setMaxLength(5);
			panel12.add(nvgAb15codigoDocProd);
			nvgAb15codigoDocProd.setBounds(29, 14, 64, nvgAb15codigoDocProd.getPreferredSize().height);

			//---- lblAb15nomeDocProd ----
			lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblAb15nomeDocProd);
			lblAb15nomeDocProd.setBounds(94, 14, 89, 20);

			//---- txtBa10numInicial ----
			txtBa10numInicial.setMaxValue(999999999L);
			panel12.add(txtBa10numInicial);
			txtBa10numInicial.setBounds(30, 36, 70, 21);

			//---- label13 ----
			label13.setText("a");
			panel12.add(label13);
			label13.setBounds(103, 43, 9, 14);

			//---- txtBa10numFinal ----
			txtBa10numFinal.setMaxValue(999999999L);
			panel12.add(txtBa10numFinal);
			txtBa10numFinal.setBounds(112, 36, 70, 21);

			//---- label17 ----
			label17.setText("N\u00fam");
			panel12.add(label17);
			label17.setBounds(new Rectangle(new Point(6, 41), label17.getPreferredSize()));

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
		panel12.setBounds(445, 60, 188, 62);

		//---- btnMostarSubDocumentos ----
		btnMostarSubDocumentos.setText("Mostrar Sub-documentos");
		// Both button listeners only forward the event to the private handlers below, which hold
		// the logic.
		btnMostarSubDocumentos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostarSubDocumentosActionPerformed(e);
			}
		});
		contentPane.add(btnMostarSubDocumentos);
		btnMostarSubDocumentos.setBounds(659, 77, 157, 31);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(848, 77, 157, 31);

		//======== scrSubDocs ========
		{
			scrSubDocs.setViewportView(sprSubDocs);
		}
		contentPane.add(scrSubDocs);
		scrSubDocs.setBounds(4, 123, 1001, 448);

		//---- label1 ----
		label1.setText("F7 para retirar subdocumentos que n\u00e3o deseja criar ficha de inspe\u00e7\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 572), label1.getPreferredSize()));

		{ // compute preferred size
			// Same edge-based calculation for the whole content pane; pack() below reads this
			// preferred size, so the window matches the outermost component bounds.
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
		pack();
		// Centering runs after pack() because it needs the final window size.
		setLocationRelativeTo(getOwner());

		ba111Dao = RootDAO.factory.getBa111DAO();

		// Both date fields are told to show their defaults, which are the wide range set above.
		txtDtIni.setExibeDefault(true);
		txtDtFin.setExibeDefault(true);

		txtBa10numFinal.setValor(999999999);

		// Replaces the editors of the four number lookup fields with integer editors bounded from
		// 0 to 999999999, matching their nine-character limit.
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 000000000L, 999999999L));
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 000000000L, 999999999L));

		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 000000000L, 999999999L));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 000000000L, 999999999L));

		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer criterioAtual) {
				// The space after "ab50mps = 1" keeps the appended standard filter, joined with
				// "And", from running into the literal.
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("And", Ab50.class, SCQ1001P2.this.getIdClientServer()));
			}
		};
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer criterioAtual) {
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("And", Ab50.class, SCQ1001P2.this.getIdClientServer()));
			}
		};
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");

		// One list button serves both product controls; its column specs use the "field;caption"
		// form for the lookup columns.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Registers the initial and final product controls together as a pair; every range in this
		// dialog is registered the same way.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);

		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");

		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");

		btlBa11.configurarButtonList(this, "Batch", new String[] { "ba11num;Número", "ba11ident;Identificação" }, controleBa11numInicial, controleBa11numFinal);

		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer criterioAtual) {
				// An empty prefix is passed because the standard Ba11 filter is the whole
				// condition here; the join declared on the control makes the Ba11 columns visible.
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SCQ1001P2.this.getIdClientServer()));
			}
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");

		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer criterioAtual) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SCQ1001P2.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");

		btlBa111.configurarButtonList(this, "Sub-Documento", new String[] { "ba111num;Número" }, controleBa111numInicial, controleBa111numFinal);

		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);

		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");

		// The document type control is registered with null as its final partner, because it
		// filters on a single value.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);

		// Column order sets the display order; the first nine columns carry read-only query data,
		// except "Qtde a ser Considerada".
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));

		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));

		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));

		sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));

		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));

		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));

		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde Total").setEditavel(false).setLarguraTexto(13));

		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde Já\nConsiderada").setEditavel(false).setLarguraTexto(13));

		// Only this quantity column and "Especificação" are left editable; the user may lower or
		// raise the quantity before saving.
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde a ser\nConsiderada").setLarguraTexto(13));

		sprSubDocs.adicionaColuna(new ColunaNavegacao(new TextFieldString(100, true)).setNome("Especificação").setLarguraTexto(50));

		// Two hidden columns keep each row's ba111id and ab50id: "Gravar" reads ba111id, and the
		// specification lookup reads ab50id.
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));

		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));

		// Rows can be deleted (the F7 hint below) but not inserted, so every row comes from the
		// query and carries valid hidden ids.
		sprSubDocs.setPermiteExclusao(true);
		sprSubDocs.setPermiteInclusao(false);
		sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSubDocs.configuraSpread();

		controleAa29 = new ControleDeNavegacao(Aa29.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer criterioAtual) {
				// Offers only specifications of type 5 with aa29di null that are linked to the
				// row's item through Ab508; criterioAtual is used as the row index whose ab50id is
				// bound to :ab50id.
				return ParametrosWhere.createWhere(" aa29tipo = 5"
						+ " AND aa29di IS NULL"
						+ " AND aa29id IN (SELECT ab508espec FROM Ab508 WHERE ab508item = :ab50id) ",
						"ab50id", sprSubDocs.getValorLong(criterioAtual, "ab50id"));
			}
		};
		// Binds the control to the grid: the aa29tarefa of the chosen object is shown in the
		// "Especificação" column, which is why that column uses a navigation editor.
		controleAa29.adicionaComponente(sprSubDocs, "aa29tarefa", "Especificação", true);

		super.setComponenteFocoInicial(nvgBa11numInicial);
		// The focus order follows the screen from left to right, ending with the grid and the save
		// button.
		super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal, txtDtIni, txtDtFin, nvgBa111numInicial, nvgBa111numFinal, nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb15codigoDocProd,
				txtBa10numInicial, txtBa10numFinal, btnMostarSubDocumentos, sprSubDocs, btnGravar);
	}

	/**
	 * Looks up the SUBDOCTIPO parameter under SPP and then the Ab15 with that code, and stores it
	 * in ab15subdoc. A missing parameter or type shows an information message and returns false. A
	 * ValidacaoException becomes a warning, and any other exception goes to the error screen.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			String subdocTipo = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");

			if (subdocTipo == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			ab15subdoc = RootDAO.factory.getAb15DAO().findByUniqueKey(subdocTipo);
			if (ab15subdoc == null) {
				Mensagem.exibirMensagem("Tipo de documento " + subdocTipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * Prefers the document type id returned by the Ba10 DAO; if that is null it falls back to
	 * ab15subdoc. If both are null the field stays empty, and the query then gets a null type id.
	 */
	@Override
	protected void windowLoad() {
		Long idTipoDocProdBa10 = RootDAO.factory.getBa10DAO().findIdTipoDocProd();
		if (idTipoDocProdBa10 != null) {
			controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(idTipoDocProdBa10);
		} else if (ab15subdoc != null) {
			controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(ab15subdoc.getValorId());
		}
	}

	/**
	 * Shows the wait cursor, clears the grid so repeated clicks do not append to old results, then
	 * runs one query with the where fragments from the three list buttons and the date, type and
	 * number filters.
	 */
	private void btnMostarSubDocumentosActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprSubDocs.apagarSpread();

			ListResultSet rs = ba111Dao.findSubDocumentosIniciadosBetweenBatchSubDocDtCriacaoANDItemBySCQ(
				btlBa11.getWhereInicialFinal(), txtDtIni.getValorDate(), txtDtFin.getValorDate(), btlBa111.getWhereInicialFinal(), btlAb50.getWhereInicialFinal(), 
				controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null, 
				txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger()
			);
			
			if (rs != null && rs.size() > 0) {
				// Rows are added in result order, so grid row i always matches result row i and
				// the index can address both.
				for (int i = 0; i < rs.size(); i++) {
					sprSubDocs.addRow();

					sprSubDocs.setValueAt(rs.getInteger(i, "ba111num"), i, "Sub Doc");
					sprSubDocs.setValueAt(rs.getString(i, "ab73codigo"), i, "Processo");
					sprSubDocs.setValueAt(rs.getString(i, "ab73descr"), i, "Descr. Processo");

					String ab50codigo = rs.getString(i, "ab50codigo");
					sprSubDocs.setValueAt(ab50codigo, i, "Item");
					
					sprSubDocs.setValueAt(rs.getString(i, "aa50na"), i, "Descrição Item");
					sprSubDocs.setValueAt(rs.getString(i, "ab50umu"), i, "UMU");

					Decimal qtdeTotal = rs.getDecimal(i, "ba111qtproc");
					Decimal qtdeJaConsiderada = rs.getDecimal(i, "qtdeJaConsideradaSCQ");
					// Remaining quantity is the total minus what was already counted, floored at
					// zero. For example, 10 − 4 gives 6; 10 − 12 gives −2, which is shown as 0.
					// Such a row then blocks "Gravar" until the user edits the quantity or deletes
					// the row.
					Decimal qtdeAConsiderar = qtdeTotal.subtract(qtdeJaConsiderada);
					if (qtdeAConsiderar.compareTo(0.0) < 0) {
						qtdeAConsiderar = new Decimal(0);
					}
					sprSubDocs.setValueAt(qtdeTotal, i, "Qtde Total");
					sprSubDocs.setValueAt(qtdeJaConsiderada, i, "Qtde Já\nConsiderada");
					sprSubDocs.setValueAt(qtdeAConsiderar, i, "Qtde a ser\nConsiderada");

					// The specification goes through the control, not setValueAt, so the control
					// keeps the object that "Gravar" later reads with getObjetoInSpread.
					controleAa29.setObjetoIdSpread(rs.getLong(i, "aa29id"), i);

					// The hidden ids are written last, after the visible columns, using the same
					// row index.
					sprSubDocs.setValueAt(rs.getLong(i, "ab50id"), i, "ab50id");
					sprSubDocs.setValueAt(rs.getLong(i, "ba111id"), i, "ba111id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar sub-documentos.");
		} finally {
			// Restores the normal cursor on both success and error, since the wait cursor was set
			// before anything that can throw.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Saving is all-or-nothing from the screen's view: every row is checked first, the user
	 * confirms, then all rows go to the business object in one call.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// An empty grid returns without any message.
			if (sprSubDocs.getRowCount() == 0) {
				return;
			}
			
			// Stops at the first invalid row and opens that cell for editing, so the user fixes
			// rows one at a time from the top.
			for (int r = 0; r < sprSubDocs.getRowCount(); r++) {
				Decimal qtdeASerConsiderada = sprSubDocs.getValorDecimal(r, "Qtde a ser\nConsiderada");
				// A zero quantity, for example one floored to 0 by the "Mostrar" calculation, is
				// refused.
				if (qtdeASerConsiderada.compareTo(0.0) == 0) {
					Mensagem.exibirMensagem("Qtde a ser Considerada não pode estar zerada.");
					sprSubDocs.editarCelula(r, "Qtde a ser\nConsiderada");
					sprSubDocs.requestFocus();
					return;
				}
				
				// Each row must have a specification object in the control; a row left blank by
				// the query fails here.
				if (controleAa29.getObjetoInSpread(r) == null) {
					Mensagem.exibirMensagem("Necessário informar uma especificação do item para Subdocumento SPP.");
					sprSubDocs.editarCelula(r, "Especificação");
					sprSubDocs.requestFocus();
					return;
				}
			}
			
			// The process goes ahead unless the answer equals JOptionPane.NO_OPTION.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The inserts run in a MultitecSwingThread with the given wait message; the success
			// message and grid clearing happen only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... Incluindo Fichas de Inspeção", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCQBO bo = ProcessoMultitec.factory.getSCQBO();
					// Hands the thread control to the business object, which ties its work to the
					// running thread.
					bo.setControleThread(getControleThread());
					// The column names declared here must stay in the same order as the Object[]
					// added per row below, since each row is positional.
					MultiMap map = new MultiMap("ba111id, qtdeASerConsiderada, aa29id");
					for (int r = 0; r < sprSubDocs.getRowCount(); r++) {
						Long idBa111 = sprSubDocs.getValorLong(r, "ba111id");
						Decimal qtdeASerConsiderada = sprSubDocs.getValorDecimal(r, "Qtde a ser\nConsiderada");
						// getObjetoInSpread is called twice, once for the null check and once for
						// the id; the null branch only matters if the grid changed after
						// validation.
						Long idAa29 = controleAa29.getObjetoInSpread(r) != null ? controleAa29.getObjetoInSpread(r).getValorId() : null; 
						
						map.addRow(new Object[] { idBa111, qtdeASerConsiderada, idAa29 });
					}
					// All rows are sent in a single call, so the business object receives the full
					// set at once.
					bo.incluirFichasBySubDocumentosSPP(map);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				// Clearing the grid after success keeps the same rows from being submitted twice.
				sprSubDocs.apagarSpread();
			}
		} catch (ValidacaoException e1) {
			// Validation errors from the business layer appear as a warning with their own text;
			// any other exception goes to the generic error screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar fichas de inspeção.");
		}
	}

	/**
	 * These public accessors return the live instances created in initComponents, so callers that
	 * change them change this dialog directly.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleBa11numInicial() {
		return controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return controleBa11numFinal;
	}

	public ControleDeNavegacao getControleBa111numInicial() {
		return controleBa111numInicial;
	}

	public ControleDeNavegacao getControleBa111numFinal() {
		return controleBa111numFinal;
	}

	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return controleAb15codigoDocProd;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return btlBa11;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public TextFieldData getTxtDtFin() {
		return txtDtFin;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return lblAb15nomeDocProd;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel17() {
		return label17;
	}

	public Button getBtnMostarSubDocumentos() {
		return btnMostarSubDocumentos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrSubDocs() {
		return scrSubDocs;
	}

	public Spread getSprSubDocs() {
		return sprSubDocs;
	}

	public Label getLabel1() {
		return label1;
	}
}
