/*
 * Swing screen for recording an electronic correction letter against an existing fiscal document
 * and showing the corrections already sent for it. windowLoad fills the combo legends and reads
 * two general parameters, which it stores in numCpoValor and isEnvioNFeByIntegrador; the button
 * handlers read those fields later. Mostrar looks up the document by type, number and entity and
 * fills the read-only fields and the history grid. Gravar repeats the lookup, checks the document
 * and the text, asks for confirmation and hands the work to SRF0212BO on a worker thread. Gerar
 * XML opens one of two NFe screens, chosen by the parameter read at load.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0212BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0128;

/**
 * Process window whose fields are laid out by absolute bounds in initComponents; the shared state
 * is the current document in ea01 and the two parameter values read by windowLoad.
 */
public class SRF0212 extends TelaProcesso {

	private ScrollPane scrollPane1;
	/**
	 * Read-only grid with one row per correction record (Ea0128) of the document's items, filled
	 * by btnMostrarActionPerformed.
	 */
	private Spread sprEa0128s;
	private Button btnMostrar;
	private Panel pnlDocumento;
	private Label labelDa02tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15Nome;
	private TextFieldInteger txtEa01num;
	private Label lblNumero;
	private Label label3;
	private Label label4;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipoOper;
	private TextFieldString txtEa01natOper;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label12;
	private TextFieldData txtEa01dtEmis;
	private TextFieldData txtEa01dtES;
	private Label label13;
	private TextFieldDecimal txtEa01vlr;
	private Label label14;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgEa01ent;
	private Label lblAa80na;
	private Panel panel1;
	private ScrollPane scrollPane2;
	private TextArea txtCorrecao;
	private Button btnGravar;
	private Button btnGerarXML;
	private Label label1;
	private Label label8;

	/**
	 * Each navigation control binds a code field and a description label to one entity class, so
	 * typing a code resolves the object that getObjeto later returns.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01sitDoc;
	private ControleDeNavegacao controleEa01ent;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	/**
	 * Document found by the most recent Mostrar or Gravar lookup; Gravar reloads it from the
	 * current field values instead of trusting the one Mostrar left here.
	 */
	private Ea01 ea01;

	/**
	 * Integer value of the CAMPOTOTALGERAL parameter, passed to Ea01.getValor to pick which value
	 * field is shown; stays null when the parameter is missing.
	 */
	private Integer numCpoValor;
	/**
	 * True only when the ENVIONFE parameter exists and its integer value is 1; it decides which
	 * NFe screen Gerar XML opens.
	 */
	private boolean isEnvioNFeByIntegrador;

	/**
	 * The title must be set and the components built before the window is shown, because
	 * initComponents calls pack and centres on the owner.
	 */
	public SRF0212(final Frame owner) {
		super(owner);
		setTitle("SRF0212 - Carta de Correção Eletrônica");
		initComponents();
	}

	/**
	 * Builds every component with absolute bounds, then creates the DAOs and navigation controls,
	 * defines the grid columns and sets the focus order; the combo and grid legends are filled
	 * later, in windowLoad.
	 */
	protected void initComponents() {

		scrollPane1 = new ScrollPane();
		sprEa0128s = new Spread();
		btnMostrar = new Button();
		pnlDocumento = new Panel();
		labelDa02tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15Nome = new Label();
		txtEa01num = new TextFieldInteger();
		lblNumero = new Label();
		label3 = new Label();
		label4 = new Label();
		cmbEa01oper = new ComboBox();
		cmbEa01tipoOper = new ComboBox();
		txtEa01natOper = new TextFieldString();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label12 = new Label();
		txtEa01dtEmis = new TextFieldData();
		txtEa01dtES = new TextFieldData();
		label13 = new Label();
		txtEa01vlr = new TextFieldDecimal();
		label14 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descr = new Label();
		nvgEa01ent = new TextFieldNavegacao();
		lblAa80na = new Label();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		txtCorrecao = new TextArea();
		btnGravar = new Button();
		btnGerarXML = new Button();
		label1 = new Label();
		label8 = new Label();

		//======== this ========
		final Container contentPane = getContentPane();
		// With a null layout each component's setBounds call is its only placement, so moving or
		// resizing anything means editing those coordinates.
		contentPane.setLayout(null);

		//======== scrollPane1 ========
		{

			//---- sprEa0128s ----
			sprEa0128s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprEa0128s);
		}
		contentPane.add(scrollPane1);
		// The grid sits between the document panel, which ends at y 140, and the correction panel,
		// which starts at y 278.
		scrollPane1.setBounds(4, 141, 882, 134);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(784, 108, 101, 30);

		//======== pnlDocumento ========
		pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDocumento.setLayout(null);

		//---- labelDa02tipo ----
		labelDa02tipo.setText("Tipo");
		pnlDocumento.add(labelDa02tipo);
		labelDa02tipo.setBounds(6, 21, 20, 14);

		//---- nvgEa01tipo ----
		nvgEa01tipo.setMaxLength(5);
		pnlDocumento.add(nvgEa01tipo);
		nvgEa01tipo.setBounds(77, 15, 64, 20);

		//---- lblAb15Nome ----
		lblAb15Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumento.add(lblAb15Nome);
		lblAb15Nome.setBounds(143, 15, 219, 20);

		//---- txtEa01num ----
		txtEa01num.setWorkLong(false);
		txtEa01num.setMaxValue(999999999L);
		pnlDocumento.add(txtEa01num);
		txtEa01num.setBounds(77, 38, txtEa01num.getPreferredSize().width, 21);

		//---- lblNumero ----
		lblNumero.setText("Número");
		pnlDocumento.add(lblNumero);
		lblNumero.setBounds(6, 45, 37, 14);

		//---- label3 ----
		label3.setText("Operação");
		pnlDocumento.add(label3);
		label3.setBounds(new Rectangle(new Point(6, 92), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("Tipo operação");
		pnlDocumento.add(label4);
		label4.setBounds(new Rectangle(new Point(6, 117), label4.getPreferredSize()));

		//---- cmbEa01oper ----
		cmbEa01oper.setEnabled(false);
		pnlDocumento.add(cmbEa01oper);
		cmbEa01oper.setBounds(77, 83, 284, cmbEa01oper.getPreferredSize().height);

		//---- cmbEa01tipoOper ----
		cmbEa01tipoOper.setEnabled(false);
		pnlDocumento.add(cmbEa01tipoOper);
		cmbEa01tipoOper.setBounds(77, 109, 284, cmbEa01tipoOper.getPreferredSize().height);

		//---- txtEa01natOper ----
		txtEa01natOper.setEnabled(false);
		txtEa01natOper.setEditable(false);
		pnlDocumento.add(txtEa01natOper);
		txtEa01natOper.setBounds(417, 60, 278, txtEa01natOper.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Natureza");
		pnlDocumento.add(label5);
		label5.setBounds(new Rectangle(new Point(370, 67), label5.getPreferredSize()));

		//---- label6 ----
		label6.setText("Entidade");
		pnlDocumento.add(label6);
		label6.setBounds(new Rectangle(new Point(6, 67), label6.getPreferredSize()));

		//---- label7 ----
		label7.setText("Emissão");
		pnlDocumento.add(label7);
		label7.setBounds(new Rectangle(new Point(370, 21), label7.getPreferredSize()));

		//---- label12 ----
		label12.setText("E/S");
		pnlDocumento.add(label12);
		label12.setBounds(new Rectangle(new Point(370, 45), label12.getPreferredSize()));

		//---- txtEa01dtEmis ----
		txtEa01dtEmis.setEnabled(false);
		pnlDocumento.add(txtEa01dtEmis);
		txtEa01dtEmis.setBounds(417, 14, 100, txtEa01dtEmis.getPreferredSize().height);

		//---- txtEa01dtES ----
		txtEa01dtES.setEnabled(false);
		pnlDocumento.add(txtEa01dtES);
		txtEa01dtES.setBounds(417, 38, 100, txtEa01dtES.getPreferredSize().height);

		//---- label13 ----
		label13.setText("Valor");
		pnlDocumento.add(label13);
		label13.setBounds(new Rectangle(new Point(370, 92), label13.getPreferredSize()));

		//---- txtEa01vlr ----
		txtEa01vlr.setEnabled(false);
		txtEa01vlr.setEditable(false);
		pnlDocumento.add(txtEa01vlr);
		txtEa01vlr.setBounds(417, 85, 105, txtEa01vlr.getPreferredSize().height);

		//---- label14 ----
		label14.setText("Situação");
		pnlDocumento.add(label14);
		label14.setBounds(370, 116, 44, 14);

		//---- nvgEa01sitDoc ----
		nvgEa01sitDoc.setMaxLength(5);
		nvgEa01sitDoc.setEnabled(false);
		pnlDocumento.add(nvgEa01sitDoc);
		nvgEa01sitDoc.setBounds(417, 110, 46, 20);

		//---- lblAb19descr ----
		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumento.add(lblAb19descr);
		lblAb19descr.setBounds(466, 110, 231, 20);

		//---- nvgEa01ent ----
		nvgEa01ent.setMaxLength(10);
		pnlDocumento.add(nvgEa01ent);
		nvgEa01ent.setBounds(77, 61, 101, 20);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumento.add(lblAa80na);
		lblAa80na.setBounds(180, 61, 181, 20);

		{ // compute preferred size
			// The panel's preferred size is the largest right and bottom edge of its children plus
			// the right and bottom insets; the children's x and y already include the left and top
			// border offsets. The widest fixed-width child is lblAb19descr at 466 + 231 = 697, so
			// the width is at least 697 plus insets.right.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
				final Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = pnlDocumento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDocumento.setMinimumSize(preferredSize);
			pnlDocumento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDocumento);
		// Under the parent's null layout these fixed bounds decide the panel's on-screen size; the
		// computed preferred size only affects pack of the content pane.
		pnlDocumento.setBounds(3, 3, 703, 137);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder("Nova Correção"));
		panel1.setLayout(null);

		//---- txtCorrecao ----
		txtCorrecao.setMaxLength(1000);
		scrollPane2.setViewportView(txtCorrecao);
		panel1.add(scrollPane2);
		scrollPane2.setBounds(6, 15, 871, 113);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				final Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// The correction panel sits under the grid, which ends at y 141 + 134 = 275.
		panel1.setBounds(3, 278, 884, 135);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(679, 419, 101, 30);

		//---- btnGerarXML ----
		btnGerarXML.setText("Gerar XML");
		btnGerarXML.setMnemonic('X');
		btnGerarXML.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnGerarXMLActionPerformed(e);
			}
		});
		contentPane.add(btnGerarXML);
		btnGerarXML.setBounds(784, 419, 101, 30);

		//---- label1 ----
		label1.setText("<html>A Carta de Correção é disciplinada pelo §" +
						" 1º-A do art. 7º do Convênio S/N, de 15 de dezembro de 1970 e pode ser utilizada para regularização de erro" +
						" ocorrido na emissão de documento fiscal, desde que o erro não esteja relacionado com:" +
						" I - as variáveis que determinam o valor do imposto tais como: base de cálculo, alíquota, diferença de preço," +
						" quantidade, valor da operação ou da prestação;" +
						" II - a correção de dados cadastrais que implique mudança do remetente ou do destinatário;" +
						" III - a data de emissão ou de saída.</html>");
		contentPane.add(label1);
		label1.setBounds(59, 420, 614, 73);

		//---- label8 ----
		label8.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label8);
		label8.setBounds(5, 420, 60, 70);

		{ // compute preferred size
			// The same edge-plus-insets rule, applied to the content pane, gives pack the size of
			// the whole window.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must run after the preferred size above is set, and setLocationRelativeTo after
		// pack so the centring uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();

		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15Nome, "ab15nome");

		controleEa01ent = new ControleDeNavegacao(Ab80.class);
		controleEa01ent.adicionaComponente(nvgEa01ent, "ab80codigo");
		controleEa01ent.adicionaComponente(lblAa80na, "aa80na");

		// Situation lookups are limited to Ab19 records of group 4, combined with the standard
		// filter that RootDAO builds for this screen's client/server id.
		controleEa01sitDoc = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer ab19id) {
				return ParametrosWhere.createWhere("ab19grupo = 4 " + RootDAO.getWherePadrao("AND", Ab19.class, SRF0212.this.getIdClientServer()));
			}
		};
		controleEa01sitDoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitDoc.adicionaComponente(lblAb19descr, "ab19descr");

		// The Status column starts with no items; windowLoad adds the ea0128status legends so
		// stored status codes show as text.
		sprEa0128s.adicionaColuna(new ColunaAutoNumerada().setNome("Seq."));
		sprEa0128s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setLarguraTexto(20));
		sprEa0128s.adicionaColuna(new ColunaString().setNome("Retorno").setLarguraTexto(20));
		sprEa0128s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprEa0128s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(8));
		sprEa0128s.adicionaColuna(new ColunaString().setNome("Protocolo").setLarguraTexto(20));
		sprEa0128s.adicionaColuna(new ColunaString().setNome("Correção").setLarguraTexto(150));

		// Rows come only from code, so inclusion, deletion, sorting and editing are all turned off
		// before configuraSpread applies the column setup.
		sprEa0128s.setPermiteInclusao(false);
		sprEa0128s.setPermiteExclusao(false);
		sprEa0128s.setPermiteOrdenacao(false);
		sprEa0128s.setHabilitado(false);
		sprEa0128s.configuraSpread();

		super.setComponenteFocoInicial(nvgEa01tipo);
		// Focus moves from the three search fields to Mostrar, then to the correction text and the
		// two action buttons.
		super.setFocusOrder(nvgEa01tipo, txtEa01num, nvgEa01ent, btnMostrar, txtCorrecao, btnGravar, btnGerarXML);
	}

	/**
	 * Fills legends and reads general parameters when the window loads. A missing CAMPOTOTALGERAL
	 * or any exception closes the screen, because getValor needs numCpoValor later.
	 */
	@Override
	protected void windowLoad() {
		try {
			cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
			cmbEa01tipoOper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
			((ColunaComboBox) sprEa0128s.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("ea0128status"));

			final Decimal decimal = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (decimal == null) {
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
				dispose();
			}
			else {
				numCpoValor = decimal.intValue();
			}

			final Decimal decimalEnvioNFe = ab01Dao.findOneDecimalByCcp("ENVIONFE", "SRF");
			// A missing parameter counts as false; for example a value of 1 gives true, while 0 or
			// 2 gives false.
			isEnvioNFeByIntegrador = decimalEnvioNFe == null ? false : decimalEnvioNFe.intValue() == 1;
		}
		catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados dos Parâmetros Gerais.");
			dispose();
		}
	}

	/**
	 * Looks up the document from the three search fields and shows its data and correction
	 * history. The grid is cleared first, so a failed search leaves no rows from the previous
	 * document.
	 */
	private void btnMostrarActionPerformed(final ActionEvent e) {
		try {
			sprEa0128s.apagarSpread();

			final Ab15 ab15Tipo = (Ab15) controleEa01tipo.getObjeto();
			final Ab80 ab80Ent = (Ab80) controleEa01ent.getObjeto();
			// Empty navigation fields pass null ids, so the DAO receives whatever the user filled
			// in.
			ea01 = ea01Dao.findByTipoNumeroEntidade(
				ab15Tipo == null ? null : ab15Tipo.getAb15id(),
				txtEa01num.getValorInteger(),
				ab80Ent == null ? null : ab80Ent.getAb80id());

			if (ea01 == null) {
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
				return;
			}

			// Selects the combo entries for the document's stored operation codes in the legends
			// loaded by windowLoad.
			cmbEa01oper.setSelectedByStartText(ea01.getEa01oper(), 1);
			cmbEa01tipoOper.setSelectedByStartText(ea01.getEa01tipooper(), 1);
			txtEa01natOper.setValor(ea01.getEa01natoper());
			txtEa01dtEmis.setValor(ea01.getEa01dtemis());
			txtEa01dtES.setValor(ea01.getEa01dtes());
			// Sets the situation lookup by id, or clears it when the document has none.
			controleEa01sitDoc.setObjetoIdTextFieldNavegacao(ea01.getAb19ByEa01sitdoc() == null ? null : ea01.getAb19ByEa01sitdoc().getAb19id());
			// numCpoValor picks which of the document's value fields is displayed.
			txtEa01vlr.setValor(ea01.getValor(numCpoValor));

			// One row counter covers all items, so records append in sequence; for example two
			// items with 2 and 1 records fill rows 0, 1 and 2.
			int rows = 0;
			for (final Ea012 ea012 : ea01.getEa012s()) {

				// Sorts each item's correction records by ascending Ea0128id, which puts them in
				// id order; records with equal ids collapse into a single row.
				final TreeSet<Ea0128> ea0128s = new TreeSet<>(new Comparator<Ea0128>() {
					@Override
					public int compare(final Ea0128 arg0, final Ea0128 arg1) {
						return arg0.getEa0128id().compareTo(arg1.getEa0128id());
					}
				});
				ea0128s.addAll(ea012.getEa0128s());
				for (final Ea0128 ea0128 : ea0128s) {
					sprEa0128s.addRow();
					sprEa0128s.setValueAt(ea0128.getEa0128status(), rows, "Status");
					// Joins the validation code and description with a dash, so code 7 with
					// description ABC shows as 7-ABC; a null code leaves the cell empty.
					sprEa0128s.setValueAt(ea0128.getEa0128codvalid() == null ? null : (ea0128.getEa0128codvalid() + "-" + ea0128.getEa0128descrvalid()), rows, "Retorno");
					sprEa0128s.setValueAt(ea0128.getEa0128dtret(), rows, "Data");
					sprEa0128s.setValueAt(ea0128.getEa0128horaret(), rows, "Hora");
					sprEa0128s.setValueAt(ea0128.getEa0128protocolo(), rows, "Protocolo");
					sprEa0128s.setValueAt(ea0128.getEa0128correcao(), rows, "Correção");
					rows++;
				}
			}

			// A cancelled document is still shown in full; the warning comes only after the grid
			// is filled, and Gravar blocks such documents.
			if (ea01.getEa01cancdata() != null) {
				Mensagem.exibirMensagem("O documento informado está cancelado e não poderá ser corrigido.", TipoMensagem.WARNING);
			}
		}
		catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos financeiros.");
		}
	}

	/**
	 * Saves a new correction for the document that matches the current search fields. The checks
	 * run in order: found, not cancelled, text long enough, then user confirmation. Only then does
	 * the business object run on a worker thread.
	 */
	private void btnGravarActionPerformed(final ActionEvent e) {
		try {
			final Ab15 ab15Tipo = (Ab15) controleEa01tipo.getObjeto();
			final Ab80 ab80Ent = (Ab80) controleEa01ent.getObjeto();
			// The lookup is repeated here, so if the search fields changed after Mostrar, the
			// correction goes to the document they now name.
			ea01 = ea01Dao.findByTipoNumeroEntidade(
				ab15Tipo == null ? null : ab15Tipo.getAb15id(),
				txtEa01num.getValorInteger(),
				ab80Ent == null ? null : ab80Ent.getAb80id());

			if (ea01 == null) {
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
				return;
			}

			if (ea01.getEa01cancdata() != null) {
				Mensagem.exibirMensagem("O documento informado está cancelado e não pode ser corrigido.", TipoMensagem.WARNING);
				return;
			}

			// Requires at least 15 characters; 14 characters are rejected and 15 pass.
			if (txtCorrecao.getValorString() == null || txtCorrecao.getValorString().length() < 15) {
				Mensagem.exibirMensagem("A correção deve ter no mínimo 15 dígitos.", TipoMensagem.INFORMATION);
				return;
			}

			if (Mensagem.exibirMensagem("Confirma gravação da carta de correção?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// iniciaExecucao returns the result of the worker; only a true result shows the
			// success message and clears the screen for the next document.
			if (new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final SRF0212BO bo = new SRF0212BO();
					// Gives the business object this thread's control object before the save
					// begins.
					bo.setControleThread(getControleThread());
					bo.gravarCartaCorrecao(ea01, txtCorrecao.getValorString());
					return true;

				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Carta de correção gravada com sucesso.");
				limparDados();
			}
		}
		catch (final ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar carta de correção.");
		}
	}

	/**
	 * Opens SRF0216 when isEnvioNFeByIntegrador is true and SRF0205 otherwise, with this window as
	 * owner; windowLoad must already have set the flag.
	 */
	private void btnGerarXMLActionPerformed(final ActionEvent e) {
		try {
			if (isEnvioNFeByIntegrador) {
				new SRF0216(SRF0212.this).setVisible(true);
			}
			else {
				new SRF0205(SRF0212.this).setVisible(true);
			}
		}
		catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tela de geração de arquivo NFe.");
		}
	}

	/**
	 * Resets every search and display field, the grid and the correction text after a successful
	 * save, then returns focus to the first search field. The ea01 field keeps the last document
	 * until the next lookup.
	 */
	private void limparDados() {
		sprEa0128s.apagarSpread();
		controleEa01ent.setObjetoIdTextFieldNavegacao(null);
		controleEa01tipo.setObjetoIdTextFieldNavegacao(null);
		txtEa01num.setValor(0);
		// Selects the entries that match code 0, the same way btnMostrarActionPerformed selects a
		// document's codes.
		cmbEa01oper.setSelectedByStartText(0, 1);
		cmbEa01tipoOper.setSelectedByStartText(0, 1);
		txtEa01natOper.setValor(null);
		txtEa01dtEmis.setValor(null);
		txtEa01dtES.setValor(null);
		controleEa01sitDoc.setObjetoIdTextFieldNavegacao(null);
		txtEa01vlr.setValor(0);
		txtCorrecao.setValor(null);

		nvgEa01tipo.requestFocus();
	}

	/**
	 * Accessors that return the screen's components and controls; none of them holds logic.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEa0128s() {
		return sprEa0128s;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPnlDocumento() {
		return pnlDocumento;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Label getLblAb15Nome() {
		return lblAb15Nome;
	}

	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}

	public Label getLblNumero() {
		return lblNumero;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipoOper() {
		return cmbEa01tipoOper;
	}

	public TextFieldString getTxtEa01natOper() {
		return txtEa01natOper;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtEa01dtEmis() {
		return txtEa01dtEmis;
	}

	public TextFieldData getTxtEa01dtES() {
		return txtEa01dtES;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldDecimal getTxtEa01vlr() {
		return txtEa01vlr;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgEa01sitDoc() {
		return nvgEa01sitDoc;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public TextFieldNavegacao getNvgEa01ent() {
		return nvgEa01ent;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtCorrecao() {
		return txtCorrecao;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnGerarXML() {
		return btnGerarXML;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	public ControleDeNavegacao getControleEa01sitDoc() {
		return controleEa01sitDoc;
	}

	public ControleDeNavegacao getControleEa01ent() {
		return controleEa01ent;
	}

	/**
	 * Null until windowLoad reads CAMPOTOTALGERAL, and also null when that parameter is missing.
	 */
	public Integer getNumCpoValor() {
		return numCpoValor;
	}
}
