/*
 * Reverses one financial document in a modal dialog. It shows the document's value, its
 * cost-center rows and the natures of one cost center, plus a launch code, description, operation,
 * bearer and notes, then hands them to SCF0102P1BO.estornarDocumentoFinanceiro on a background
 * thread. windowLoad fills the spreads from the document, or locks editing when an open document
 * with the same key exists. Row listeners prefill new rows with the unassigned remainder, Fixar
 * checks the selected cost center's natures, and Ok confirms, recomposes the cost-center rows,
 * runs the reversal and reloads the document by id.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;

import sam.business.scf.SCF0102P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;
import sam.vo.scf.Da11;

/**
 * Tela de estorno de documentos financeiros.
 */
public class SCF0102P1 extends TelaProcesso {

	/**
	 * Swing components placed with absolute bounds in initComponents; the public getters at the
	 * end of the class return them as they are.
	 */
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane4;
	/**
	 * Cost-center rows; each row's instance column holds the Da021 it was loaded from or composed
	 * into, which the click handler, Fixar and Ok read back.
	 */
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa021s;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane5;
	/**
	 * Nature rows of a single cost center; cleared whenever a cost-center row is clicked, inserted
	 * or deleted, and refilled only by the click handler and windowLoad.
	 */
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa0211s;
	private sam.cliente.swing.kernel.componentes.Button btnComporDa0211;
	private sam.cliente.swing.kernel.componentes.Panel pnlLancamento;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa02codlct;
	private sam.cliente.swing.kernel.componentes.Label lblAb49Descr;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtDa02descr;
	private sam.cliente.swing.kernel.componentes.Panel pnlClassificacao;
	private sam.cliente.swing.kernel.componentes.Label labelDa02port;
	private sam.cliente.swing.kernel.componentes.Label labelDa02oper;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa02port;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa02oper;
	private sam.cliente.swing.kernel.componentes.Label lblAb02descr;
	private sam.cliente.swing.kernel.componentes.Label lblAb19descr;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane3;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtObs;
	private sam.cliente.swing.kernel.componentes.Button btnOk;
	private sam.cliente.swing.kernel.componentes.Label label1;
	/**
	 * Shows the document value; calcularValorCCusto reads it back as the starting amount for a new
	 * cost-center row.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValorDoc;
	/**
	 * Red warning set by windowLoad when the document has no accounting entries; lblAvisoFin below
	 * carries the matching warning for a missing financial entry.
	 */
	private sam.cliente.swing.kernel.componentes.Label lblAviso;
	private sam.cliente.swing.kernel.componentes.Label lblAvisoFin;

	/** Controles. */
	private ControleDeNavegacao controleAb02port;
	/**
	 * Each control binds a lookup entity class to fields or spread columns; getObjeto and
	 * getObjetoInSpread return the chosen entity that Fixar and Ok pass on.
	 */
	private ControleDeNavegacao controleAb19oper;
	private ControleDeNavegacao controleDa021cc;
	private ControleDeNavegacao controleDa0211nat;
	private ControleDeNavegacao controleDa02codlct;

	/** Da02 para efetuar o estorno. */
	private Da02 da02AEstornar;

	/** Da02 DAO. */
	private Da02DAO da02Dao;

	/**
	 * Construtor para SCF0102P1.
	 */
	public SCF0102P1(Dialog pai, Da02 da02) {
		super(pai);
		super.setTitle("SCF0102P1 - Estornar Documentos");

		// initComponents runs before da02AEstornar is assigned, so code installed there that reads
		// the document, such as the launch-code lookup filter, can only read it later when
		// invoked.
		initComponents();
		super.setModal(true);

		da02AEstornar = da02;
	}

	/**
	 * Builds the fixed-position layout, creates the DAO and wires the lookup controls and spread
	 * columns; the column names given here are the keys later used with getValueAt and setValueAt.
	 */
	protected void initComponents() {
		this.panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		this.scrollPane4 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		this.sprDa021s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		this.panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		this.scrollPane5 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		this.sprDa0211s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		this.btnComporDa0211 = new sam.cliente.swing.kernel.componentes.Button();
		this.pnlLancamento = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgDa02codlct = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb49Descr = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDa02descr = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		this.pnlClassificacao = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelDa02port = new sam.cliente.swing.kernel.componentes.Label();
		this.labelDa02oper = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgDa02port = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgDa02oper = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb02descr = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb19descr = new sam.cliente.swing.kernel.componentes.Label();
		this.label2 = new sam.cliente.swing.kernel.componentes.Label();
		this.scrollPane3 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		this.txtObs = new sam.cliente.swing.kernel.componentes.text.TextArea();
		this.btnOk = new sam.cliente.swing.kernel.componentes.Button();
		this.label1 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtValorDoc = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		this.lblAviso = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAvisoFin = new sam.cliente.swing.kernel.componentes.Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds, and each panel's preferred size
		// has to be computed by hand as in the blocks below.
		contentPane.setLayout(null);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new javax.swing.border.TitledBorder(null, "Centros de Custo",
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ======== sprDa021s ========
			{
				// Clicking a cost-center row reloads the natures spread for that row.
				this.sprDa021s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDa021sMouseClicked(e);
					}
				});
				this.scrollPane4.setViewportView(this.sprDa021s);
			}
			this.panel3.add(this.scrollPane4);
			this.scrollPane4.setBounds(5, 15, 311, 135);

			// calcula tamanho da classe para atender todos os componentes
			Dimension minimumSize = new Dimension();
			// The minimum size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; scrollPane4 at x 5 with width 311 and y 15 with height 135 gives
			// an edge of 316 by 150 before insets.
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				Rectangle bounds = this.panel3.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = this.panel3.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			this.panel3.setMinimumSize(minimumSize);
			this.panel3.setPreferredSize(minimumSize);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(2, 32, 322, 156);

		// ======== panel5 ========
		{
			this.panel5.setBorder(new javax.swing.border.TitledBorder(null, "Naturezas",
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", Font.BOLD, 11)));
			this.panel5.setLayout(null);
			{
				this.scrollPane5.setViewportView(this.sprDa0211s);
			}
			this.panel5.add(this.scrollPane5);
			this.scrollPane5.setBounds(5, 15, 310, 135);

			// ---- btnComporDa0211 ----
			this.btnComporDa0211.setText("Fixar");
			this.btnComporDa0211.setMnemonic('F');
			// Fixar validates the natures spread against the selected cost center.
			this.btnComporDa0211.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnComporDa0211ActionPerformed(e);
				}
			});
			this.panel5.add(this.btnComporDa0211);
			// Width is fixed at 68 while height follows the button's preferred size, so the button
			// keeps the height its font needs.
			this.btnComporDa0211.setBounds(317, 129, 68, this.btnComporDa0211.getPreferredSize().height);

			// calcula tamanho da classe para atender todos os componentes
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < this.panel5.getComponentCount(); i++) {
				Rectangle bounds = this.panel5.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = this.panel5.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			this.panel5.setMinimumSize(minimumSize);
			this.panel5.setPreferredSize(minimumSize);
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(323, 32, 391, 156);

		// ======== pnlLancamento ========
		{
			this.pnlLancamento.setBorder(new javax.swing.border.TitledBorder(null, "Lan\u00e7amento",
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", Font.BOLD, 11)));
			this.pnlLancamento.setLayout(null);

			// ---- nvgDa02codlct ----
			this.nvgDa02codlct.setMaxLength(3);
			this.pnlLancamento.add(this.nvgDa02codlct);
			this.nvgDa02codlct.setBounds(7, 15, 56, 20);

			// ---- lblAb49Descr ----
			this.lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlLancamento.add(this.lblAb49Descr);
			this.lblAb49Descr.setBounds(66, 15, 195, 20);

			// ---- txtDa02descr ----
			this.txtDa02descr.setMaxLength(35);
			this.pnlLancamento.add(this.txtDa02descr);
			this.txtDa02descr.setBounds(7, 38, 253, 21);

			// calcula tamanho da classe para atender todos os componentes
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < this.pnlLancamento.getComponentCount(); i++) {
				Rectangle bounds = this.pnlLancamento.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = this.pnlLancamento.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			this.pnlLancamento.setMinimumSize(minimumSize);
			this.pnlLancamento.setPreferredSize(minimumSize);
		}
		contentPane.add(this.pnlLancamento);
		this.pnlLancamento.setBounds(2, 188, 268, 66);

		// ======== pnlClassificacao ========
		{
			this.pnlClassificacao.setBorder(new javax.swing.border.TitledBorder(null, "Classifica\u00e7\u00e3o",
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", Font.BOLD, 11)));
			this.pnlClassificacao.setLayout(null);

			// ---- labelDa02port ----
			this.labelDa02port.setText("Portador");
			this.pnlClassificacao.add(this.labelDa02port);
			// Labels sit at a fixed point and take their own preferred size, so their width
			// follows their text.
			this.labelDa02port.setBounds(new Rectangle(new Point(8, 23), this.labelDa02port.getPreferredSize()));

			// ---- labelDa02oper ----
			this.labelDa02oper.setText("Opera\u00e7\u00e3o");
			this.pnlClassificacao.add(this.labelDa02oper);
			this.labelDa02oper.setBounds(new Rectangle(new Point(8, 47), this.labelDa02oper.getPreferredSize()));

			// ---- nvgDa02port ----
			this.nvgDa02port.setMaxLength(4);
			this.pnlClassificacao.add(this.nvgDa02port);
			this.nvgDa02port.setBounds(58, 17, 58, 20);

			// ---- nvgDa02oper ----
			this.nvgDa02oper.setMaxLength(2);
			this.pnlClassificacao.add(this.nvgDa02oper);
			this.nvgDa02oper.setBounds(58, 41, 49, 20);

			// ---- lblAb02descr ----
			this.lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlClassificacao.add(this.lblAb02descr);
			this.lblAb02descr.setBounds(118, 17, 143, 20);

			// ---- lblAb19descr ----
			this.lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlClassificacao.add(this.lblAb19descr);
			this.lblAb19descr.setBounds(109, 41, 152, 20);

			// calcula tamanho da classe para atender todos os componentes
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < this.pnlClassificacao.getComponentCount(); i++) {
				Rectangle bounds = this.pnlClassificacao.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = this.pnlClassificacao.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			this.pnlClassificacao.setMinimumSize(minimumSize);
			this.pnlClassificacao.setPreferredSize(minimumSize);
		}
		contentPane.add(this.pnlClassificacao);
		this.pnlClassificacao.setBounds(2, 254, 268, 68);

		// ---- label2 ----
		this.label2.setText("Observa\u00e7\u00f5es");
		contentPane.add(this.label2);
		this.label2.setBounds(274, 192, 63, 14);

		// ======== scrollPane3 ========
		{
			this.scrollPane3.setViewportView(this.txtObs);
		}
		contentPane.add(this.scrollPane3);
		this.scrollPane3.setBounds(273, 208, 440, 112);

		// ---- btnOk ----
		this.btnOk.setText("Ok");
		this.btnOk.setMnemonic('O');
		// Ok starts the whole reversal flow.
		this.btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(this.btnOk);
		this.btnOk.setBounds(613, 332, 100, 25);

		// ---- label1 ----
		this.label1.setText("Valor do documento");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(5, 11), this.label1.getPreferredSize()));

		// ---- txtValorDoc ----
		this.txtValorDoc.setEditable(false);
		// Non-editable and disabled, so the user cannot type here; in this class only windowLoad
		// sets its value.
		this.txtValorDoc.setEnabled(false);
		contentPane.add(this.txtValorDoc);
		this.txtValorDoc.setBounds(104, 4, 119, this.txtValorDoc.getPreferredSize().height);

		// ---- lblAviso ----
		this.lblAviso.setText(" ");
		// The single space set just above gives the label one text line, so the preferred height
		// read below is not that of an empty label; windowLoad resets to a space for the same
		// reason.
		this.lblAviso.setForeground(Color.red);
		contentPane.add(this.lblAviso);
		this.lblAviso.setBounds(4, 341, 600, this.lblAviso.getPreferredSize().height);

		// ---- lblAvisoFin ----
		this.lblAvisoFin.setText(" ");
		contentPane.add(this.lblAvisoFin);
		this.lblAvisoFin.setBounds(4, 325, 600, this.lblAvisoFin.getPreferredSize().height);

		// calcula tamanho do frame para atender todos os componentes
		Dimension minimumSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
			minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
		}
		Insets insets = contentPane.getInsets();
		minimumSize.width += insets.right;
		minimumSize.height += insets.bottom;
		contentPane.setMinimumSize(minimumSize);
		contentPane.setPreferredSize(minimumSize);
		// pack sizes the dialog from the content pane's preferred size computed above, and the
		// dialog is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// DAOs
		da02Dao = RootDAO.factory.getDa02DAO();

		// inicializacao dos controles
		this.controleDa02codlct = new ControleDeNavegacao(Ab49.class) {
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSelecionada) {
				// Launch codes are limited to those whose ab49oper matches the document: 0 when
				// da02rp is 0 and 1 for any other value, e.g. da02rp 2 gives oper 1; the standard
				// client/server filter is appended with AND.
				return ParametrosWhere.createWhere(
						"ab49oper = :oper " + RootDAO.getWherePadrao("AND", Ab49.class, SCF0102P1.this.getIdClientServer()), "oper",
						Integer.valueOf(da02AEstornar.getDa02rp().intValue() == 0 ? 0 : 1));
			}
		};
		// The code field, the description label and the editable description field all read the
		// same chosen entity, so picking a code also prefills txtDa02descr from ab49descr.
		this.controleDa02codlct.adicionaComponente(this.nvgDa02codlct, "ab49codigo");
		this.controleDa02codlct.adicionaComponente(this.lblAb49Descr, "ab49descr");
		this.controleDa02codlct.adicionaComponente(this.txtDa02descr, "ab49descr");

		this.controleAb02port = new ControleDeNavegacao(Ab02.class);
		this.controleAb02port.adicionaComponente(this.nvgDa02port, "ab02codigo");
		this.controleAb02port.adicionaComponente(this.lblAb02descr, "ab02nome");

		this.controleAb19oper = new ControleDeNavegacao(Ab19.class) {
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSelecionada) {
				// Operations are limited to ab19grupo 1 plus the standard client/server filter.
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF0102P1.this.getIdClientServer()));
			}
		};
		this.controleAb19oper.adicionaComponente(this.nvgDa02oper, "ab19codigo");
		this.controleAb19oper.adicionaComponente(this.lblAb19descr, "ab19descr");

		// Inserting a cost-center row clears the natures spread and fills the new row with the
		// unassigned remainder; deleting one clears the natures before the deletion proceeds.
		this.sprDa021s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent e) {
				super.rowInserted(e);
				sprDa0211s.apagarSpread();
				calcularValorCCusto(e.getRow());
			}

			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				sprDa0211s.apagarSpread();
				return super.deleteRow(e);
			}
		});
		// C. Custo, Nome, Valor and Instancia are the column keys used through the class; Nome is
		// read-only because the lookup fills it.
		this.sprDa021s.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		this.sprDa021s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		this.sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
		this.sprDa021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprDa021s.configuraSpread();
		this.controleDa021cc = new ControleDeNavegacao(Ab20.class);
		// Binds the lookup to the spread: ab20codigo goes to the editable C. Custo column and
		// ab20nome to Nome.
		this.controleDa021cc.adicionaComponente(this.sprDa021s, "ab20codigo", "C. Custo", true);
		this.controleDa021cc.adicionaComponente(this.sprDa021s, "ab20nome", "Nome");

		// A new nature row gets the part of the selected cost center's value not yet covered by
		// other nature rows.
		this.sprDa0211s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(SpreadRowEvent e) {
				super.rowInserted(e);
				calcularValorNatureza(e.getRow());
			}
		});
		this.sprDa0211s.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		this.sprDa0211s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		this.sprDa0211s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
		this.sprDa0211s.adicionaColuna(new ColunaInstancia().setNome("instancia"));
		this.sprDa0211s.configuraSpread();
		this.controleDa0211nat = new ControleDeNavegacao(Ab40.class);
		this.controleDa0211nat.adicionaComponente(this.sprDa0211s, "ab40codigo", "Natureza", true);
		this.controleDa0211nat.adicionaComponente(this.sprDa0211s, "ab40nome", "Nome");

		// define foco inicial
		super.setComponenteFocoInicial(this.sprDa021s);

		// define ordem de foco dos componentes gerenciaveis por esta tela.
		super.setFocusOrder(this.sprDa021s, this.sprDa0211s, this.nvgDa02codlct, this.txtDa02descr, this.nvgDa02port,
				this.nvgDa02oper, this.txtObs, this.btnOk);

	}

	/**
	 * Shows the document value, then either locks editing when an open document with the same key
	 * exists, or fills the cost-center spread and the natures of its first cost center; last it
	 * sets the two warning labels.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void windowLoad() {
		// apresenta o valor do documento
		this.txtValorDoc.setValor(this.da02AEstornar.getDa02valor());

		// apaga os espreads
		this.sprDa021s.apagarSpread();
		// Both spreads are cleared before filling, so rows are not appended to those of an earlier
		// call.
		this.sprDa0211s.apagarSpread();

		// procura documento em aberto com a mesma chave
		Da02 da02Baixa = this.da02Dao.findByUniqueKey(this.da02AEstornar.getAb80ByDa02ent().getAb80id(),
				this.da02AEstornar.getAb15().getAb15id(), this.da02AEstornar.getDa02num(),
				this.da02AEstornar.getDa02parcela(), this.da02AEstornar.getDa02serie(), 0);
		// The lookup uses the document's entity, ab15 id, number, installment and series with a
		// final argument of 0; on a match every editable area is disabled and both spreads stay
		// empty, as the message announces.
		if (da02Baixa != null) {
			// documento ainda em aberto
			Mensagem.exibirMensagem(
					"O documento a estornar ainda possui valor a quitar. Nesse caso somente o valor será acrescido no documento em aberto.",
					TipoMensagem.INFORMATION);

			this.sprDa021s.setHabilitado(false);
			this.sprDa0211s.setHabilitado(false);
			this.txtObs.setHabilitado(false);
			this.pnlLancamento.setHabilitado(false);
			this.pnlClassificacao.setHabilitado(false);
		} else {
			// inclusao inicial

			// centros de custo
			int rowIndex = 0;

			// Ordenador dos centros de custo
			Comparator<Da021> da021Comparator = new Comparator<Da021>() {
				// The TreeSet orders cost centers by ab20codigo; entries with equal codes compare
				// as the same element, so only one of them is shown.
				public int compare(Da021 d21a, Da021 d21b) {
					return d21a.getAb20().getAb20codigo().compareTo(d21b.getAb20().getAb20codigo());
				}
			};
			TreeSet<Da021> da021Ordenados = new TreeSet<Da021>(da021Comparator);
			da021Ordenados.addAll(this.da02AEstornar.getDa021s());

			// rowIndex advances only after a row is added, so it always names the row just
			// appended.
			for (Da021 da021 : da021Ordenados) {
				if (da021 == null)
					continue;

				// adiciona nova linha para exibicao do centro de custo
				this.sprDa021s.addRow();
				this.sprDa021s.setValueAt(da021.getDa021valor(), rowIndex, "Valor");

				// seta a entidade selecionada
				this.controleDa021cc.setObjetoIdSpread(da021.getAb20() == null ? null : da021.getAb20().getAb20id(),
						rowIndex);

				// grava a instancia na spread
				this.sprDa021s.setValueAt(da021, rowIndex, "instancia");

				// exibe as naturezas somente do primeiro centro de custo
				if (rowIndex == 0) {
					// natureza do centro de custo
					int rowIndexNatureza = 0;

					// ordena naturezas
					Comparator<Da0211> da0211Comparator = new Comparator<Da0211>() {
						// Natures are ordered by ab40codigo; as with cost centers, equal codes
						// collapse into one entry.
						public int compare(Da0211 d211a, Da0211 d211b) {
							return d211a.getAb40().getAb40codigo().compareTo(d211b.getAb40().getAb40codigo());
						}
					};
					TreeSet<Da0211> da0211Ordenados = new TreeSet<Da0211>(da0211Comparator);
					da0211Ordenados.addAll(da021.getDa0211s());

					for (Da0211 da0211 : da0211Ordenados) {
						if (da0211 == null)
							continue;

						// adiciona nova linha para exibicao da natureza do centro de custo
						this.sprDa0211s.addRow();
						this.sprDa0211s.setValueAt(da0211.getDa0211valor(), rowIndexNatureza, "Valor");

						// seta a entidade selecionada
						this.controleDa0211nat.setObjetoIdSpread(
								da0211.getAb40() == null ? null : da0211.getAb40().getAb40id(), rowIndexNatureza);

						// grava a instancia na spread
						this.sprDa0211s.setValueAt(da0211, rowIndexNatureza, "instancia");

						rowIndexNatureza++;
					}
				}
				rowIndex++;
			}

			// Notes are filled only in this branch; when an open document exists the notes field
			// is not filled and is disabled.
			this.txtObs.setValor(this.da02AEstornar.getDa02obs());

			// edita a primeira celula do spread dos centros de custo
			this.sprDa021s.editarPrimeiraCelula();
		}

		// avisa que nao foi encontrado lancamento financeiro.
		if (this.da02AEstornar.getDa11() == null) {
			// Evaluated after both branches, so the warnings appear even when editing is locked.
			this.lblAvisoFin.setText(
					"Nenhum lançamento financeiro foi encontrado para estorno. Portanto, o lançamento não será estornado.");
		} else {
			this.lblAvisoFin.setText(" ");
		}

		// avisa que nao foi encontrado lancamento contabil.
		if (this.da02AEstornar.getDa023s() == null || this.da02AEstornar.getDa023s().size() == 0) {
			// An absent list and an empty list lead to the same warning.
			this.lblAviso.setText(
					"Nenhum lançamento contábil foi encontrado para estorno. Portanto, a contabilidade não será alterada.");
		} else {
			this.lblAviso.setText(" ");
		}
	}

	// ***********
	// * Eventos *
	// ***********

	private void sprDa021sMouseClicked(MouseEvent e) {
		// Rebuilds the natures spread for the clicked cost center, using row 0 when nothing is
		// selected; stored natures are listed by ab40codigo, and a cost center without natures
		// gets one row carrying its whole value, e.g. a cost center of 400 gets a single nature
		// row of 400.
		try {
			// apaga as naturezas
			this.sprDa0211s.apagarSpread();

			// pega instancia
			Da021 da021 = (Da021) this.sprDa021s
					.getValueAt(this.sprDa021s.getSelectedRow() == -1 ? 0 : this.sprDa021s.getSelectedRow(), "Instancia");

			// lanca naturezas
			if ((da021 != null) && (da021.getDa0211s() != null) && (da021.getDa0211s().size() > 0)) {
				// Ordenador das naturezas
				Comparator<Da0211> da0211Comparator = new Comparator<Da0211>() {
					// Same code ordering as in windowLoad, so the list looks alike whichever way
					// it is reached.
					public int compare(Da0211 d42a, Da0211 d42b) {
						return d42a.getAb40().getAb40codigo().compareTo(d42b.getAb40().getAb40codigo());
					}
				};
				TreeSet<Da0211> da0211Ordenados = new TreeSet<Da0211>(da0211Comparator);
				da0211Ordenados.addAll(da021.getDa0211s());

				int rowIndex = 0;
				for (Da0211 da0211 : da0211Ordenados) {
					this.sprDa0211s.addRow();
					this.sprDa0211s.setValueAt(da0211.getDa0211valor(), rowIndex, "Valor");

					// seta a entidade selecionada
					this.controleDa0211nat.setObjetoIdSpread(
							da0211.getAb40() == null ? null : da0211.getAb40().getAb40id(), rowIndex);

					// grava a instancia na spread
					this.sprDa0211s.setValueAt(da0211, rowIndex, "instancia");

					rowIndex++;
				}

			} else {
				// nao foi lancada nenhuma natureza para o centro de custo, lanca a natureza padrao.
				this.sprDa0211s.addRow();
				// After clearing, the new row is the only one, so getRowCount() − 1 is row 0.
				this.sprDa0211s.setValueAt(this.sprDa021s.getValorDecimal(this.sprDa021s.getSelectedRow(), "Valor"),
						this.sprDa0211s.getRowCount() - 1, "Valor");
			}
		} catch (Exception ex) {
			// Any failure is reported through TelaErro instead of propagating out of the mouse
			// listener.
			TelaErro.trataErro(ex, "Erro ao exibir naturezas.");
		}
	}

	/**
	 * Validates and composes the natures of the selected cost center: a row must be selected, its
	 * Da021 is created if absent, every nature row needs a nature, repeated codes are rejected and
	 * the nature values must add up to the cost-center value.
	 */
	private void btnComporDa0211ActionPerformed(ActionEvent event) {
		try {
			int rowSelecionada = this.sprDa021s.getSelectedRow();
			// Unlike the click handler, no selection stops the work instead of falling back to row
			// 0.
			if (rowSelecionada == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
				return;
			}

			// pega o da021
			Da021 da021 = (Da021) this.sprDa021s.getValueAt(rowSelecionada, "instancia");
			// Storing the new Da021 in the row lets Ok find and compose the same object later.
			if (da021 == null) {
				da021 = new Da021();
				this.sprDa021s.setValueAt(da021, rowSelecionada, "instancia");
			}

			// cria o set para saber se existem naturezas repetidas
			Set<String> naturezas = new HashSet<String>();

			// guarda o valor total das naturezas
			Decimal valorTotalNaturezas = new Decimal(0);

			// garante que nao tenha da0211 incorretos
			if (da021.getDa0211s() != null)
				da021.getDa0211s().clear();
			// Each row is composed into the Da021 before its duplicate check, so when a repeated
			// code stops the loop the rows up to and including the repeat have already been
			// composed.
			for (int i = 0; i < this.sprDa0211s.getRowCount(); i++) {
				Da0211 da0211 = (Da0211) this.sprDa0211s.getValueAt(i, "instancia");
				if (da0211 == null)
					da0211 = new Da0211();

				// valida natureza
				Ab40 ab40 = (Ab40) this.controleDa0211nat.getObjetoInSpread(i);

				// valida campos
				if (ab40 == null) {
					Mensagem.exibirMensagem("É necessário informar a natureza.", TipoMensagem.WARNING);
					// Puts the cursor on the offending row so the user can correct it.
					this.sprDa0211s.editarCelula(i, "Natureza");
					return;
				}

				// grava o da0211
				da0211.comporEntidade(da021, ab40, this.sprDa0211s.getValorDecimal(i, "Valor"));

				// soma valores
				valorTotalNaturezas = valorTotalNaturezas.sum(this.sprDa0211s.getValorDecimal(i, "Valor"));

				// natureza existente
				String codigo = ab40.getAb40codigo();
				// The set holds the codes seen so far; the second row with a given code triggers
				// the warning.
				if ((naturezas.size() > 0) && (naturezas.contains(codigo))) {
					Mensagem.exibirMensagem("Existem naturezas repetidas no lançamento financeiro.",
							TipoMensagem.WARNING);
					this.sprDa0211s.editarCelula(i, "Natureza");
					return;
				}

				// guarda a natureza
				naturezas.add(codigo);
			}

			// avisa sobre a soma dos valores das naturezas
			Decimal valorCentroCusto = this.sprDa021s.getValorDecimal(rowSelecionada, "Valor");
			// Checked only after every row passes; e.g. a cost center of 100.00 with natures of
			// 60.00 and 30.00 totals 90.00 and shows the message quoting the cost-center value.
			// When the totals match, the method ends without a message.
			if (valorCentroCusto.compareTo(valorTotalNaturezas) != 0) {
				Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + valorCentroCusto + ".",
						TipoMensagem.INFORMATION);
				return;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao compor naturezas do centro de custo.");
		}
	}
	
	/**
	 * Asks one or two confirmations, composes the cost-center rows into the document on a
	 * background thread, runs the reversal through SCF0102P1BO and closes the dialog on success.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// caso o tipo de contabilidade seja tesouraria, alerta sobre a
			// situacao do estorno do lancamento contabil da conta transitoria
			// (ele nao sera efetuado mas os demais lancamentos serao).
			if (this.da02AEstornar.getAb49().getAb49contab().intValue() == 3) {
				int opcao = Mensagem.exibirMensagem("A contabilidade foi efetuada por tesouraria, portanto "
						+ "o sistema irá atualizar os lançamentos gerados mas não irá atualizar o lançamento contábil "
						+ "de estorno da conta transitória. Deseja continuar?", TipoMensagem.QUESTION);
				if (opcao == 1)
					return;
			}

			// consulta os documentos do lancamento financeiro
			boolean isBaixaParcial = false;
			// With a Da11 the plain confirmation is skipped: three documents on the entry, for
			// instance, raise the shared-entry question, while a single document raises no
			// question at all; without a Da11 the plain confirmation is asked.
			Da11 da11 = this.da02AEstornar.getDa11();
			if (da11 != null) {
				List documentos = this.da02Dao.findDocumentosByLcto(da11.getDa11id());
				if (documentos != null && documentos.size() > 1) {
					// lancamento compartilhado, pergunta se deseja continuar
					int opcao = Mensagem.exibirMensagem("O lançamento financeiro a estornar "
							+ "deste documento pertence também a outros documentos, e estes outros documentos "
							+ "financeiros serão também estornados. Confirma estorno dos documentos?",
							TipoMensagem.QUESTION);

					if (opcao == 1)
						return;
				}

				// Set whenever a Da11 exists, whatever the document count, and used only to skip
				// the plain confirmation.
				isBaixaParcial = true;
			}

			if (!isBaixaParcial) {
				int opcao = Mensagem.exibirMensagem("Confirma estorno do documento?", TipoMensagem.QUESTION);

				if (opcao == 1)
					return;
			}

			// execucao does the work off the dialog; it checks isCancelado between rows and throws
			// ThreadCanceladaException to stop, and returning true marks success.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// With an empty cost-center spread, as when an open document locked editing,
					// the document's Da021 list is left untouched and passed on as it is.
					if (sprDa021s.getRowCount() > 0) {
						// garante que nao tenha da021s antigos
						da02AEstornar.getDa021s().clear();
						for (int i = 0; i < sprDa021s.getRowCount(); i++) {
							if (super.isCancelado())
								throw new ThreadCanceladaException();

							super.setMensagem(
									"Compondo centro de custo: " + sprDa021s.getValorString(i, "C. Custo"));

							Da021 da021 = (Da021) sprDa021s.getValueAt(i, "Instancia");

							if (da021 == null)
								da021 = new Da021();

							// A row without an instance gets a fresh Da021; its cost center comes
							// from the row's lookup and its value from the Valor cell.
							da021.comporEntidade(da02AEstornar, (Ab20) controleDa021cc.getObjetoInSpread(i),
									sprDa021s.getValorDecimal(i, "Valor"));
						}
					}

					SCF0102P1BO bo = new SCF0102P1BO();
					bo.setControleThread(getControleThread());
					// The chosen launch code, operation and bearer entities and the description
					// and notes texts go to the business object along with the recomposed
					// document.
					bo.estornarDocumentoFinanceiro(da02AEstornar, (Ab49) controleDa02codlct.getObjeto(),
							txtDa02descr.getValorString(), (Ab19) controleAb19oper.getObjeto(),
							(Ab02) controleAb02port.getObjeto(), txtObs.getValorString());

					return true;

				}

			};

			// The success message and dispose happen only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Estorno realizado com sucesso.");
				this.dispose();
			}
		} catch (ValidacaoException ex) {
			// Validation failures reaching this method are shown as plain warnings instead of the
			// error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao estornar documento financeiro.");
		} finally {
			// recarrega documento para mostrar atualizacoes
			this.da02AEstornar = this.da02Dao.get(this.da02AEstornar.getDa02id());
		}
	}

	/**
	 * Fills a new cost-center row with the document value not yet assigned. With one row it gets
	 * the whole value; with more, every row's Valor is subtracted, e.g. a document of 1000 with
	 * rows 600 and a new row holding 0 gives 1000 − 600 − 0 = 400. A zero document value skips the
	 * subtraction.
	 */
	private void calcularValorCCusto(Integer row) {
		Decimal valor = this.txtValorDoc.getValorDecimal();

		if ((this.sprDa021s.getRowCount() > 1) && (valor.compareTo(0.0) != 0)) {
			for (int i = 0; i < this.sprDa021s.getRowCount(); i++) {
				valor = valor.subtract(this.sprDa021s.getValorDecimal(i, "Valor"));
			}
		}
		// Nothing bounds the result, so rows already above the document value yield a negative
		// remainder.
		this.sprDa021s.setValueAt(valor, row.intValue(), "Valor");
	}

	/**
	 * Same remainder rule for natures, starting from the selected cost center's value: a cost
	 * center of 400 with nature rows 250 and a new 0 gives 150. Nothing happens without a selected
	 * cost-center row, and unlike cost centers the subtraction also runs with a single row.
	 */
	private void calcularValorNatureza(Integer row) {
		if (this.sprDa021s.getSelectedRow() >= 0) {
			Decimal valor = this.sprDa021s.getValorDecimal(this.sprDa021s.getSelectedRow(), "Valor");

			if (valor.compareTo(0.0) != 0) {
				for (int i = 0; i < this.sprDa0211s.getRowCount(); i++) {
					valor = valor.subtract(this.sprDa0211s.getValorDecimal(i, "Valor"));
				}
			}
			this.sprDa0211s.setValueAt(valor, row.intValue(), "Valor");
		}
	}

	/**
	 * Accessors returning the components as created in initComponents.
	 */
	public Panel getPanel3() {
		return this.panel3;
	}

	public ScrollPane getScrollPane4() {
		return this.scrollPane4;
	}

	public Spread getSprDa021s() {
		return this.sprDa021s;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public ScrollPane getScrollPane5() {
		return this.scrollPane5;
	}

	public Spread getSprDa0211s() {
		return this.sprDa0211s;
	}

	public Button getBtnComporDa0211() {
		return this.btnComporDa0211;
	}

	public TextFieldNavegacao getNvgDa02codlct() {
		return this.nvgDa02codlct;
	}

	public Label getLblAb49Descr() {
		return this.lblAb49Descr;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Panel getPnlLancamento() {
		return this.pnlLancamento;
	}

	public Panel getPnlClassificacao() {
		return this.pnlClassificacao;
	}

	public TextFieldDecimal getTxtValorDoc() {
		return this.txtValorDoc;
	}

	public TextFieldString getTxtDa02descr() {
		return this.txtDa02descr;
	}

	public Label getLabelDa02port() {
		return this.labelDa02port;
	}

	public Label getLabelDa02oper() {
		return this.labelDa02oper;
	}

	public TextFieldNavegacao getNvgDa02port() {
		return this.nvgDa02port;
	}

	public TextFieldNavegacao getNvgDa02oper() {
		return this.nvgDa02oper;
	}

	public Label getLblAb02descr() {
		return this.lblAb02descr;
	}

	public Label getLblAb19descr() {
		return this.lblAb19descr;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public ScrollPane getScrollPane3() {
		return this.scrollPane3;
	}

	public TextArea getTxtObs() {
		return this.txtObs;
	}

	public Button getBtnOk() {
		return this.btnOk;
	}

}
