/*
 * Edits price tables (Ab60) and their item rows (Ab601) on a TelaCadastro screen: the header
 * fields hold one Ab60 and the Spread grid holds one row per item, payment condition and price
 * set. Rows are not loaded with the header; exibirObjeto clears the grid and
 * btnMostrarItensActionPerformed pages query results into it through mostrarItens, filtered by
 * item type, code range, condition, criteria and last-change dates. Grid deletions collect ids in
 * idsDeletar; executaSalvar deletes them, saves the header, then saves coded rows with a positive
 * price, minimum or maximum.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab601;

/**
 * Overrides the TelaCadastro hooks below; the operation code returned by getOperacao ("a", "c" or
 * "i") decides which buttons are enabled, whether saved row ids are kept, and whether
 * executaSalvar updates the current record or builds a new one.
 */
public class CGS0701 extends TelaCadastro {

	private Label lblAb60codigo;
	private TextFieldString txtAb60codigo;
	private TextFieldString txtAb60descr;
	private Label lblAb60data;
	private TextFieldData txtAb60data;
	private Label lblAb60dtvcto;
	private TextFieldData txtAb60dtvcto;
	private ScrollPane scrAb601s;
	private Spread sprAb601s;
	private CheckBox chkAb60di;
	private Label label2;
	private Panel pnlInteracao;
	private Label label8;
	private TextFieldNavegacao nvgAb31codigo;
	private Label lblAb31descr;
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Label label7;
	private Panel pnlItensCons;
	private CheckBox chkAtivos;
	private CheckBox chkDispVenda;
	private CheckBox chkDispCompra;
	private PanelCriterio pnlCriterio;
	private Panel panel1;
	private TextFieldData txtDataUltimaAlteracaoInicial;
	private Label label10;
	private TextFieldData txtDataUltimaAlteracaoFinal;
	private Panel panel3;
	private Button btnCriar;
	private Button btnExcluir;
	private Button btnReplicar;
	private Button btnReajTab;
	private Button btnMostrarItens;
	private CheckBox chkPrimeiroReg;
	private Label lblAb70descr;
	private TextFieldNavegacao nvgAb60moeda;
	private Label label1;
	private Label label5;
	private TextFieldDecimal txtAb60txcom0;
	private TextFieldDecimal txtAb60txcom1;
	private TextFieldDecimal txtAb60txcom3;
	private TextFieldDecimal txtAb60txcom2;
	private TextFieldDecimal txtAb60txcom4;
	private CheckBox chkAb60icp;
	// Atualizacao de valores em lote
	private Label label6;
	/**
	 * Its entries are shown to the user as plain text; two of them differ from the real grid
	 * column keys, which contain line breaks, so btnAtribuirValorActionPerformed translates those
	 * two before writing.
	 */
	private ComboBox cmbAtribuirValor;
	private TextFieldDecimal txtAtribuirValor;
	private Button btnAtribuirValor;
	private Label label9;
	private TextFieldData txtAtribuirData;
	private Button btnAtribuirData;
	/**
	 * The first two entries lack the line break found in the matching column keys and are
	 * translated in btnAtribuirDataActionPerformed; "Última Alteração" already equals its column
	 * name and is used as is.
	 */
	private ComboBox cmbAtribuirData;
	
	// Controle tabela de preco
	private ControleDeNavegacao controleAb60moeda;

	// Controles Itens Spread
	private ControleDeNavegacao controleAb601item;
	/**
	 * Binds the Cond and Descrição Cond grid columns to Ab31 records; executaSalvar reads each
	 * saved row's payment condition through getObjetoInSpread on this control.
	 */
	private ControleDeNavegacao controleAb601cond;

	// Controle DataSearch Condicao de Pagamento
	private ControleDeNavegacao controleAb31codigo;
	
	// Controle DataSearch Item
	private ControleDeNavegacao controleAb50codigoInicial;
	/**
	 * Range end for the item code filter; paired with controleAb50codigoInicial in btlAb50, whose
	 * getWhereInicialFinal feeds the item-range queries.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	
	/**
	 * DAOs are fetched from RootDAO.factory in initComponents and used by the save and display
	 * paths; ab03Dao only supplies the criteria list for pnlCriterio.
	 */
	private Ab50DAO ab50Dao;
	private Ab31DAO ab31Dao;
	private Ab60DAO ab60Dao;
	private Ab601DAO ab601Dao;
	private Ab03DAO ab03Dao;
	
	// Para nao mostrar o mesmo item quando a linha tem condicao de pagamento
	private Integer mps = -1;
	/**
	 * Together with mps, remembers the type and code of the item last written by mostrarItens
	 * while only the first record of each item is shown; btnMostrarItensActionPerformed resets
	 * both to -1 and an empty string before each load so the first result never matches.
	 */
	private String codigo = "";
	/**
	 * Ids of saved Ab601 rows removed from the grid; null means nothing is pending. exibirObjeto
	 * discards it, operation "a" starts it empty, the deleteRow listener creates it lazily, and
	 * executaSalvar deletes every id in it and sets it back to null.
	 */
	private Set<Long> idsDeletar;
	// Ultima pesquisa de item
	private String ultimaPesquisaItem;
	//mapNomesValoresLivres = Armazena o nome dos valores livres
	private Map<String, String> mapNomesValoresLivres;
	
	/**
	 * Hands a new Ab60 to TelaCadastro and then builds the screen; initComponents calls get on
	 * mapNomesValoresLivres for the free-value column names, so that map has to be filled before
	 * it runs.
	 */
	public CGS0701(Frame framePai) {
		super(framePai, new Ab60());
		setTitle("CGS0701 - Tabelas de Pre\u00e7o");
		initComponents();
	}

	/**
	 * Places every component at fixed pixel bounds on null layouts, creates the DAOs, defines the
	 * grid columns and binds the navigation controls. The column names given to the Spread here
	 * are the keys every other method uses to read or write a cell, so renaming a column means
	 * changing each lookup, including the strings with embedded line breaks.
	 */
	protected void initComponents() {

		// criacao dos componentes
		lblAb60codigo = new Label();
		txtAb60codigo = new TextFieldString();
		txtAb60descr = new TextFieldString();
		lblAb60data = new Label();
		txtAb60data = new TextFieldData();
		lblAb60dtvcto = new Label();
		txtAb60dtvcto = new TextFieldData();
		scrAb601s = new ScrollPane();
		// apagarSpread is overridden only to wait 50 ms before clearing; any exception from the
		// sleep, such as an interruption, is swallowed and the grid is cleared anyway.
		sprAb601s = new Spread() {
			@Override
			public void apagarSpread() {
				try {
					// Pequena pausa antes de limpar o grid
					Thread.sleep(50);
				} catch (Exception ex) {
				}

				super.apagarSpread();
			}
		};
		chkAb60di = new CheckBox();
		label2 = new Label();
		pnlInteracao = new Panel();
		label8 = new Label();
		nvgAb31codigo = new TextFieldNavegacao();
		lblAb31descr = new Label();
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label4 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		label7 = new Label();
		pnlItensCons = new Panel();
		chkAtivos = new CheckBox();
		chkDispVenda = new CheckBox();
		chkDispCompra = new CheckBox();
		pnlCriterio = new PanelCriterio();
		panel1 = new Panel();
		txtDataUltimaAlteracaoInicial = new TextFieldData();
		label10 = new Label();
		txtDataUltimaAlteracaoFinal = new TextFieldData();
		panel3 = new Panel();
		btnCriar = new Button();
		btnExcluir = new Button();
		btnReplicar = new Button();
		btnReajTab = new Button();
		btnMostrarItens = new Button();
		chkPrimeiroReg = new CheckBox();
		lblAb70descr = new Label();
		nvgAb60moeda = new TextFieldNavegacao();
		label1 = new Label();
		label5 = new Label();
		txtAb60txcom0 = new TextFieldDecimal();
		txtAb60txcom1 = new TextFieldDecimal();
		txtAb60txcom3 = new TextFieldDecimal();
		txtAb60txcom2 = new TextFieldDecimal();
		txtAb60txcom4 = new TextFieldDecimal();
		chkAb60icp = new CheckBox();
		label6 = new Label();
		cmbAtribuirValor = new ComboBox();
		txtAtribuirValor = new TextFieldDecimal();
		btnAtribuirValor = new Button();
		label9 = new Label();
		txtAtribuirData = new TextFieldData();
		btnAtribuirData = new Button();
		cmbAtribuirData = new ComboBox();

		// algumas configuracoes
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ---- lblAb60codigo ----
		lblAb60codigo.setText("Tabela");
		contentPane.add(lblAb60codigo);
		lblAb60codigo.setBounds(5, 4, 36, 14);

		// ---- txtAb60codigo ----
		txtAb60codigo.setMaxLength(3);
		// Leaving the code field runs the unique-key check with the filter built in
		// getWhereValidacaoUniqueKey, so a code already used by another table is reported before
		// saving.
		txtAb60codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb60codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb60codigo);
		txtAb60codigo.setBounds(5, 19, 29, 21);

		// ---- txtAb60descr ----
		txtAb60descr.setMaxLength(30);
		contentPane.add(txtAb60descr);
		txtAb60descr.setBounds(37, 19, 218, 21);

		// ---- lblAb60data ----
		lblAb60data.setText("Cria\u00e7\u00e3o");
		contentPane.add(lblAb60data);
		lblAb60data.setBounds(258, 4, 44, 14);

		// ---- txtAb60data ----
		contentPane.add(txtAb60data);
		txtAb60data.setBounds(258, 20, 99, 20);

		// ---- lblAb60dtvcto ----
		lblAb60dtvcto.setText("Vencimento");
		contentPane.add(lblAb60dtvcto);
		lblAb60dtvcto.setBounds(359, 4, 59, 14);

		// ---- txtAb60dtvcto ----
		contentPane.add(txtAb60dtvcto);
		txtAb60dtvcto.setBounds(360, 20, 99, 20);

		// ---- scrAb601s ----
		scrAb601s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
		scrAb601s.setViewportView(sprAb601s);
		contentPane.add(scrAb601s);
		scrAb601s.setBounds(5, 277, 1003, 303);

		// ---- chkAb60di ----
		chkAb60di.setText("Inativar");
		chkAb60di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb60di.setCheckDeInativacao(true);
		contentPane.add(chkAb60di);
		chkAb60di.setBounds(825, 0, 184, 16);

		// ---- label2 ----
		label2.setText("Itens com pre\u00e7o, pre\u00e7o m\u00ednimo e pre\u00e7o m\u00e1ximo \"ZERO (0,000000)\" N\u00c3O est\u00e3o cadastrados, est\u00e3o sendo visualizados devido a sele\u00e7\u00e3o informada.");
		label2.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label2);
		label2.setBounds(255, 578, 752, 18);

		// ======== pnlInteracao ========
		pnlInteracao.setBorder(new TitledBorder(null, "Par\u00e2metros para Exibi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlInteracao.setLayout(null);

		// ---- label8 ----
		label8.setText("Cond. Pgto");
		pnlInteracao.add(label8);
		label8.setBounds(new Rectangle(new Point(9, 104), label8.getPreferredSize()));

		// ---- nvgAb31codigo ----
		nvgAb31codigo.setMaxLength(3);
		pnlInteracao.add(nvgAb31codigo);
		nvgAb31codigo.setBounds(65, 98, 51, nvgAb31codigo.getPreferredSize().height);

		// ---- lblAb31descr ----
		lblAb31descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlInteracao.add(lblAb31descr);
		lblAb31descr.setBounds(118, 98, 167, 20);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// ---- label3 ----
		label3.setText("Inicial");
		panel2.add(label3);
		label3.setBounds(10, 31, 27, 14);

		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(47, 25, 136, 20);

		// ---- label4 ----
		label4.setText("Final");
		panel2.add(label4);
		label4.setBounds(10, 53, 22, 14);

		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(47, 47, 136, 20);

		// ---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(187, 47, 273, 20);

		// ---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(187, 25, 273, 20);

		// ---- btlAb50 ----
		panel2.add(btlAb50);
		btlAb50.setBounds(467, 30, 40, 31);

		// ---- pnlChkMps ----
		panel2.add(pnlChkMps);
		pnlChkMps.setBounds(43, 1, pnlChkMps.getPreferredSize().width, 23);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the largest right and bottom edge among the children plus the right
		// and bottom insets. For panel2, btlAb50 ends at 467 + 40 = 507 and nvgAb50codigoFinal
		// ends at 47 + 20 = 67, giving 507 by 67 before insets.
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
		pnlInteracao.add(panel2);
		// With pnlInteracao on a null layout, these fixed bounds of 515 by 71, not the computed
		// preferred size, decide where and how large panel2 is drawn.
		panel2.setBounds(9, 15, 515, 71);

		// ---- label7 ----
		label7.setText("Para verificar todas as condi\u00e7\u00f5es de pagamento referentes a tabela n\u00e3o informar a mesma");
		pnlInteracao.add(label7);
		label7.setBounds(new Rectangle(new Point(9, 125), label7.getPreferredSize()));

		// ======== pnlItensCons ========
		pnlItensCons.setBorder(new TitledBorder(null, "Itens a Considerar (somente)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlItensCons.setLayout(null);

		// ---- chkAtivos ----
		chkAtivos.setText("Ativos");
		pnlItensCons.add(chkAtivos);
		chkAtivos.setBounds(9, 13, chkAtivos.getPreferredSize().width, 17);

		// ---- chkDispVenda ----
		chkDispVenda.setText("Disponíveis para venda");
		pnlItensCons.add(chkDispVenda);
		chkDispVenda.setBounds(145, 13, chkDispVenda.getPreferredSize().width, 17);

		// ---- chkDispCompra ----
		chkDispCompra.setText("Disponíveis para compra");
		pnlItensCons.add(chkDispCompra);
		chkDispCompra.setBounds(362, 13, chkDispCompra.getPreferredSize().width, 17);

		// compute preferred size
		Dimension preferredSize1 = new Dimension();
		// Same edge calculation for pnlItensCons; its checkboxes use their own preferred widths,
		// so the result follows the label texts and the current look and feel.
		for (int i = 0; i < pnlItensCons.getComponentCount(); i++) {
			Rectangle bounds = pnlItensCons.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math
					.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = pnlItensCons.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		pnlItensCons.setMinimumSize(preferredSize1);
		pnlItensCons.setPreferredSize(preferredSize1);
		pnlInteracao.add(pnlItensCons);
		pnlItensCons.setBounds(9, 137, 515, 33);

		// ---- pnlCriterio ----
		pnlInteracao.add(pnlCriterio);
		pnlCriterio.setBounds(529, 13, 468, 154);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "\u00daltima Altera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- txtDataUltimaAlteracaoInicial ----
		panel1.add(txtDataUltimaAlteracaoInicial);
		txtDataUltimaAlteracaoInicial.setBounds(6, 13, 100, 21);

		// ---- label10 ----
		label10.setText("a");
		panel1.add(label10);
		label10.setBounds(112, 15, 7, label10.getPreferredSize().height);

		// ---- txtDataUltimaAlteracaoFinal ----
		panel1.add(txtDataUltimaAlteracaoFinal);
		txtDataUltimaAlteracaoFinal.setBounds(122, 13, 100, txtDataUltimaAlteracaoFinal.getPreferredSize().height);

		// compute preferred size
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height,
					preferredSize2.height);
		}
		Insets insets2 = panel1.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		panel1.setMinimumSize(preferredSize2);
		panel1.setPreferredSize(preferredSize2);
		pnlInteracao.add(panel1);
		panel1.setBounds(298, 87, 228, 39);

		// compute preferred size
		Dimension preferredSize3 = new Dimension();
		for (int i = 0; i < pnlInteracao.getComponentCount(); i++) {
			Rectangle bounds = pnlInteracao.getComponent(i).getBounds();
			preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
			preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
		}
		Insets insets3 = pnlInteracao.getInsets();
		preferredSize3.width += insets3.right;
		preferredSize3.height += insets3.bottom;
		pnlInteracao.setMinimumSize(preferredSize3);
		pnlInteracao.setPreferredSize(preferredSize3);
		contentPane.add(pnlInteracao);
		// The content pane also has a null layout, so these bounds place the filter panel; the
		// preferred sizes computed above only matter to callers that ask for them.
		pnlInteracao.setBounds(5, 57, 1005, 174);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// ---- btnCriar ----
		btnCriar.setText("Copiar");
		btnCriar.setMnemonic('C');
		btnCriar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCriarActionPerformed(e);
			}
		});
		panel3.add(btnCriar);
		btnCriar.setBounds(11, 15, 210, 21);

		// ---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		panel3.add(btnExcluir);
		btnExcluir.setBounds(267, 15, 210, 21);

		// ---- btnReplicar ----
		btnReplicar.setText("Replicar Descontos");
		btnReplicar.setMnemonic('R');
		btnReplicar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReplicarActionPerformed(e);
			}
		});
		panel3.add(btnReplicar);
		btnReplicar.setBounds(523, 15, 210, 21);

		// ---- btnReajTab ----
		btnReajTab.setText("Reajustar Tabela");
		btnReajTab.setMnemonic('J');
		btnReajTab.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReajustarActionPerformed(e);
			}
		});
		panel3.add(btnReajTab);
		btnReajTab.setBounds(779, 15, 210, 21);

		// compute preferred size
		Dimension preferredSize4 = new Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
			preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
		}
		Insets insets4 = panel3.getInsets();
		preferredSize4.width += insets4.right;
		preferredSize4.height += insets4.bottom;
		panel3.setMinimumSize(preferredSize4);
		panel3.setPreferredSize(preferredSize4);
		contentPane.add(panel3);
		panel3.setBounds(5, 591, 1003, 43);

		// ---- btnMostrarItens ----
		btnMostrarItens.setText("Mostrar Itens");
		btnMostrarItens.setMnemonic('M');
		btnMostrarItens.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarItensActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarItens);
		btnMostrarItens.setBounds(877, 234, 131, 26);

		// ---- chkPrimeiroReg ----
		chkPrimeiroReg.setText("Exibir somente o primeiro registro de cada item");
		contentPane.add(chkPrimeiroReg);
		chkPrimeiroReg.setBounds(8, 232, 242, 26);

		// ---- lblAb70descr ----
		lblAb70descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb70descr);
		lblAb70descr.setBounds(506, 20, 136, 20);

		// ---- nvgAb60moeda ----
		nvgAb60moeda.setMaxLength(2);
		contentPane.add(nvgAb60moeda);
		nvgAb60moeda.setBounds(462, 20, 43, nvgAb60moeda.getPreferredSize().height);

		// ---- label1 ----
		label1.setText("Moeda Estrangeira");
		contentPane.add(label1);
		label1.setBounds(462, 4, 116, label1.getPreferredSize().height);

		// ---- label5 ----
		label5.setText("Taxas de comiss\u00e3o (por documento)");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(646, 4), label5
				.getPreferredSize()));

		// ---- txtAb60txcom0 ----
		txtAb60txcom0.setMaxValue(999.99);
		txtAb60txcom0.setMinValue(-999.99);
		contentPane.add(txtAb60txcom0);
		txtAb60txcom0.setBounds(646, 18, 50, txtAb60txcom0.getPreferredSize().height);

		// ---- txtAb60txcom1 ----
		txtAb60txcom1.setMaxValue(999.99);
		txtAb60txcom1.setMinValue(-999.99);
		contentPane.add(txtAb60txcom1);
		txtAb60txcom1.setBounds(724, 18, 50, 21);

		// ---- txtAb60txcom3 ----
		txtAb60txcom3.setMaxValue(999.99);
		txtAb60txcom3.setMinValue(-999.99);
		contentPane.add(txtAb60txcom3);
		txtAb60txcom3.setBounds(880, 18, 50, 21);

		// ---- txtAb60txcom2 ----
		txtAb60txcom2.setMaxValue(999.99);
		txtAb60txcom2.setMinValue(-999.99);
		contentPane.add(txtAb60txcom2);
		txtAb60txcom2.setBounds(802, 18, 50, 21);

		// ---- txtAb60txcom4 ----
		txtAb60txcom4.setMaxValue(999.99);
		txtAb60txcom4.setMinValue(-999.99);
		contentPane.add(txtAb60txcom4);
		txtAb60txcom4.setBounds(958, 18, 50, 21);

		// ---- chkAb60icp ----
		chkAb60icp.setText("Ignorar condi\u00e7\u00e3o de pagamento");
		contentPane.add(chkAb60icp);
		chkAb60icp.setBounds(462, 40, 171, 20);

		// Atualizacao de valores em lote
		// ---- label6 ----
		label6.setText("Atribuir valor");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(290, 239), label6
				.getPreferredSize()));
		contentPane.add(cmbAtribuirValor);
		cmbAtribuirValor.setBounds(358, 232, 180, cmbAtribuirValor
				.getPreferredSize().height);

		// ---- txtAtribuirValor ----
		txtAtribuirValor.setMaxCasasDecimais(6);
		contentPane.add(txtAtribuirValor);
		txtAtribuirValor.setBounds(543, 232, 127, txtAtribuirValor
				.getPreferredSize().height);

		// ---- btnAtribuirValor ----
		btnAtribuirValor.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirValor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirValorActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirValor);
		btnAtribuirValor.setBounds(674, 232, 27, 21);

		// ---- label9 ----
		label9.setText("Atribuir data");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(290, 262), label9
				.getPreferredSize()));
		contentPane.add(txtAtribuirData);
		txtAtribuirData.setBounds(570, 255, 100, txtAtribuirData
				.getPreferredSize().height);

		// ---- btnAtribuirData ----
		btnAtribuirData.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirDataActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirData);
		btnAtribuirData.setBounds(674, 255, 27, 21);
		contentPane.add(cmbAtribuirData);
		cmbAtribuirData.setBounds(358, 255, 208, 21);

		{ // compute preferred size
			// Computes the content pane's preferred size the same way as the panels, from the
			// outermost child edges plus the right and bottom insets, so the window can be sized
			// to show every fixed-position component.
			Dimension preferredSize5 = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize5.width = Math.max(bounds.x + bounds.width,
						preferredSize5.width);
				preferredSize5.height = Math.max(bounds.y + bounds.height,
						preferredSize5.height);
			}
			Insets insets5 = contentPane.getInsets();
			preferredSize5.width += insets5.right;
			preferredSize5.height += insets5.bottom;
			contentPane.setMinimumSize(preferredSize5);
			contentPane.setPreferredSize(preferredSize5);
		}

		/* --- FIM Componentes do Frame --- */
		setLocationRelativeTo(getOwner());

		// Initialize Objects
		ab50Dao = (Ab50DAO) RootDAO.factory.getAb50DAO();
		ab31Dao = (Ab31DAO) RootDAO.factory.getAb31DAO();
		ab60Dao = (Ab60DAO) RootDAO.factory.getAb60DAO();
		ab601Dao = (Ab601DAO) RootDAO.factory.getAb601DAO();
		ab03Dao = (Ab03DAO) RootDAO.factory.getAb03DAO();
		// Repeats the 999.99 upper limits already set during layout; the -999.99 lower limits set
		// there are left unchanged.
		txtAb60txcom0.setMaxValue(999.99);
		txtAb60txcom1.setMaxValue(999.99);
		txtAb60txcom2.setMaxValue(999.99);
		txtAb60txcom3.setMaxValue(999.99);
		txtAb60txcom4.setMaxValue(999.99);
		txtDataUltimaAlteracaoFinal.setExibeDefault(true);
		// Default upper bound for the last-change date filter, passed to every item query in
		// btnMostrarItensActionPerformed; GregorianCalendar months are zero-based, so 11 is the
		// twelfth month.
		txtDataUltimaAlteracaoFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		
		// Controle DataSearch Moeda da tabela de preco
		controleAb60moeda = new ControleDeNavegacao(Aa70.class);
		// Binds the currency code field and its description label to Aa70 records by aa70codigo
		// and aa70nome; exibirObjeto loads it by id and executaSalvar stores getObjeto as the
		// table's currency.
		controleAb60moeda.adicionaComponente(nvgAb60moeda, "aa70codigo");
		controleAb60moeda.adicionaComponente(lblAb70descr, "aa70nome");

		// Atualizacao de valores em lote
		cmbAtribuirValor.addItem("Quantidade Max Permitida");
		cmbAtribuirValor.addItem("Limite Max Desc");
		cmbAtribuirValor.addItem("Preço");
		cmbAtribuirValor.addItem("Preço Mínimo");
		cmbAtribuirValor.addItem("Preço Máximo");
		cmbAtribuirValor.addItem("Preço Provisório");
		cmbAtribuirValor.addItem("Comissão 0");
		cmbAtribuirValor.addItem("Comissão 1");
		cmbAtribuirValor.addItem("Comissão 2");
		cmbAtribuirValor.addItem("Comissão 3");
		cmbAtribuirValor.addItem("Comissão 4");

		cmbAtribuirData.addItem("Início da vigência preço provisório");
		cmbAtribuirData.addItem("Fim da vigência preço provisório");
		cmbAtribuirData.addItem("Última Alteração");

		// ***** INICIALIZA A SPREAD *****
		// Coluna MPS
		ColunaComboBox c = new ColunaComboBox(new Object[]{"M","P","S"},false, 1);
		((sam.cliente.swing.kernel.componentes.ComboBox)c.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange()==ItemEvent.SELECTED) {
					sprAb601s.setValueAt(null, sprAb601s.getSelectedRow(), "Código");
					sprAb601s.setValueAt("", sprAb601s.getSelectedRow(), "Descrição");
					sprAb601s.setValueAt("", sprAb601s.getSelectedRow(), "Unid");	
				}
			}
		});
		// MPS holds "M", "P" or "S"; the item lookup, validation and display all map these to type
		// codes 0, 1 and 2.
		sprAb601s.adicionaColuna(c.setNome("MPS").setLarguraTexto(5));

		// Coluna Codigo
		sprAb601s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));

		// Coluna Descricao
		sprAb601s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));

		// Coluna Unidade de Medida
		sprAb601s.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));

		// Coluna Condicao de Pagamento
		sprAb601s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Cond").setLarguraTexto(5));

		// Coluna Nome da Condicao de Pagamento
		sprAb601s.adicionaColuna(new ColunaString(30).setNome("Descrição Cond").setEditavel(false).setLarguraTexto(26));

		// Coluna Quantidade Maxima Permitida
		sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999.999999)).setNome("Quantidade \nMax Permitida").setLarguraTexto(18));

		// Coluna Limite Maximo de Desconto
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Limite \n Max Desc").setLarguraTexto(10));

		// Coluna Preco
		sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1000000000000D)).setNome("Preço").setLarguraTexto(18));

		// Coluna Preco Minimo
		sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1000000000000D)).setNome("Preço Mínimo").setLarguraTexto(18));

		// Coluna Preco Maximo
		sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1000000000000D)).setNome("Preço Máximo").setLarguraTexto(18));

		// Coluna Preco Provisorio
		sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1000000000000D)).setNome("Preço Provisório").setLarguraTexto(18));
		// Coluna Data Inicio da Vigencia Preco Provisorio
		sprAb601s.adicionaColuna(new ColunaData().setNome("Início da vigência \npreço provisório").setLarguraTexto(12));

		// Coluna Data Fim da Vigencia Preco Provisorio
		sprAb601s.adicionaColuna(new ColunaData().setNome("Fim da vigência \npreço provisório").setLarguraTexto(12));

		// Coluna Comissao 0
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Comissão 0").setLarguraTexto(10));

		// Coluna Comissao 1
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Comissão 1").setLarguraTexto(10));

		// Coluna Comissao 2
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Comissão 2").setLarguraTexto(10));

		// Coluna Comissao 3
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Comissão 3").setLarguraTexto(10));

		// Coluna Comissao 4
		sprAb601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999.99)).setNome("Comissão 4").setLarguraTexto(10));

		// Coluna Data Alteracao
		sprAb601s.adicionaColuna(new ColunaData().setNome("Última Alteração").setLarguraTexto(15));

		// Valores Livres
		for (int i = 0; i < 20; i++) {
			// Free-value column names come from mapNomesValoresLivres, so a custom name found in
			// Ab01 becomes the column header and also the key used when saving and displaying
			// those values.
			String numeroValorString = StringUtils.ajustarCampo(i,2);
			sprAb601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1000000000000D)).setNome(mapNomesValoresLivres.get("AB601VLR" + numeroValorString)).setLarguraTexto(18));
		}

		// Coluna do id do item
		sprAb601s.adicionaColuna(new ColunaInteger(true).setNome("ab601id").setVisivel(false));

		// Coluna que indica se o item eh grupo
		sprAb601s.adicionaColuna(new ColunaInteger(false).setNome("ab50grupo").setVisivel(false));
		// With automatic resizing off the table keeps each column's set width and scrolls
		// sideways, which the grid needs with its 42 columns, two of them hidden.
		sprAb601s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Configura spread
		sprAb601s.configuraSpread();

		// valida ao deletar linha salva o id num hashset
		sprAb601s.addSpreadRowListner(new SpreadRowAdapter() {
			// Before a row is removed, its saved id is kept for deletion at save time; rows
			// without an id were never stored and need nothing deleted.
			public boolean deleteRow(SpreadRowEvent e) {
				int linha = e.getRow();
				Long id = sprAb601s.getValorLong(linha, "ab601id");
				if (id != null) {
					if (idsDeletar == null) {
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(id);
				}
				// Returning true lets the Spread go on and remove the row.
				return true;
			}
		});
		// Adiciona listener para procurar Item
		sprAb601s.addKeyListener(new KeyAdapter() {
			// F1 opens the SPV0205 item search filtered by the selected row's MPS; the exact
			// modifier comparison means only Alt alone is excluded, while other key combinations
			// with F1 still open the search.
			public void keyPressed(KeyEvent ev) {
				try {
					if (ev.getKeyCode() == KeyEvent.VK_F1) {
						// Alt+F1 does not open the item search.
						if (ev.getModifiers() == KeyEvent.ALT_MASK) {
							return;
						}
						// The where clause comes from the overridden getWhereNavegacao below, so
						// the search lists only items of the row's type and company.
						ParametrosWhere where = controleAb601item.getWhereNavegacao(sprAb601s.getSelectedRow());
						String pesquisaInicial = ultimaPesquisaItem;
						SPV0205 spv0205 = new SPV0205(null, null, null, pesquisaInicial, where);
						spv0205.setVisible(true);
						// The search text is kept so the next F1 search opens with the same text;
						// it is read before dispose is called.
						ultimaPesquisaItem = spv0205.ultimaPesquisaItem;
						Long idItem = spv0205.ab50id;
						spv0205.dispose();
						// A null id means the search closed without a choice, so the row is left
						// as it was.
						if (idItem != null) {
							controleAb601item.setObjetoIdSpread(idItem, sprAb601s.getSelectedRow());
						}
					}
				} catch (Exception e) {
					TelaErro.trataErro(e,"Erro ao executar Listener na spread (Pesquisar Item).");
				}
			}
		});

		// Controle Item
		controleAb601item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// Maps the row's MPS text to ab50mps: "M" gives 0, "P" gives 1 and anything else
				// gives 2, so "S" selects 2.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, CGS0701.this.getIdClientServer()), "mps", sprAb601s.getValorString(linha, "MPS").equals("M") ? 0 : sprAb601s.getValorString(linha, "MPS").equals("P") ? 1 : 2);
			}
		};
		// Maps item fields to grid columns, including ab50grupo into the hidden column that
		// validarRegistro checks to refuse group items.
		controleAb601item.adicionaComponente(sprAb601s, "ab50codigo", "Código", true);
		controleAb601item.adicionaComponente(sprAb601s, "aa50descr", "Descrição");
		controleAb601item.adicionaComponente(sprAb601s, "ab50umv", "Unid");
		controleAb601item.adicionaComponente(sprAb601s, "ab50grupo", "ab50grupo");

		// Controle Condicao de Pagamento
		controleAb601cond = new ControleDeNavegacao(Ab31.class);
		// Binds the payment condition code and name for each row; validarRegistro requires the
		// Cond cell to be filled.
		controleAb601cond.adicionaComponente(sprAb601s, "ab31codigo", "Cond", true);
		controleAb601cond.adicionaComponente(sprAb601s, "ab31nome", "Descrição Cond");

		// Initializing Data Search Components
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		//----- Configuracao do ButtonList -----//
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);
		// seta controle da condicao de pagamento
		controleAb31codigo = new ControleDeNavegacao(Ab31.class);
		controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31codigo.adicionaComponente(lblAb31descr, "ab31nome");

		// seta os metodos quando os checkBoxes forem clicados
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				sprAb601s.apagarSpread();
				ControleDeNavegacao.inicialFinal(
						controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				sprAb601s.apagarSpread();
				ControleDeNavegacao.inicialFinal(
						controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				sprAb601s.apagarSpread();
				ControleDeNavegacao.inicialFinal(
						controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		// Fills the criteria panel from Ab03DAO.findToItem; its getSqlWhereItem("AND") text is
		// appended to each item query.
		pnlCriterio.configurarPainel(ab03Dao.findToItem(),true);
		
		getMenu().habilitaPermissaoRegistro(true);
		getMenu().setMenuImprimirEnabled(true);

		// Focus order
		super.setComponenteFocoDefault(txtAb60codigo);
		// Sets the tab order from the header fields through the filters, batch tools, grid and
		// auxiliary buttons, ending with the inactivation checkbox.
		super.setFocusOrder(txtAb60codigo, txtAb60descr, txtAb60data, txtAb60dtvcto, nvgAb60moeda, txtAb60txcom0, txtAb60txcom1, txtAb60txcom2, txtAb60txcom3, txtAb60txcom4, chkAb60icp, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb31codigo, txtDataUltimaAlteracaoInicial, txtDataUltimaAlteracaoFinal, chkAtivos, chkDispVenda, chkDispCompra, cmbAtribuirValor, txtAtribuirValor, btnAtribuirValor, cmbAtribuirData, txtAtribuirData, btnAtribuirData, btnMostrarItens,sprAb601s, btnCriar, btnExcluir, btnReplicar, btnReajTab, chkAb60di);
		// Exibe controles de thread
		super.setExibeControleThread(true);
	}

	/**
	 * Builds the free-value names before the screen is used: defaults first, then names stored in
	 * Ab01 whose ccp key falls between AB601VLR00 and AB601VLR19. Returns false after showing the
	 * error if anything fails.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01Dao = (Ab01DAO) RootDAO.factory.getAb01DAO();
			//Monta nomes dos campos
			mapNomesValoresLivres = new HashMap<String, String>();
			//Valores livres de 0 a 19
			for (int i=0; i<20; i++) {
				// Keys are "AB601VLR" plus StringUtils.ajustarCampo(i, 2); the same construction
				// is repeated in initComponents, executaSalvar and mostrarItens, so all four must
				// stay in step.
				String numeroValorString = StringUtils.ajustarCampo(i,2);
				mapNomesValoresLivres.put("AB601VLR" + numeroValorString, "Valor Livre " + numeroValorString);
			}
			// Stored names replace the defaults for matching keys; keys missing from Ab01 keep
			// their "Valor Livre" default.
			List<Ab01> listaValoresLivres = ab01Dao.findBetweenCcp("AB601VLR00", "AB601VLR19", "AB601");
			if (listaValoresLivres != null && listaValoresLivres.size() > 0) {
				for (Ab01 ab01 : listaValoresLivres) {
					mapNomesValoresLivres.put(ab01.getAb01ccp(), ab01.getAb01conteudo());
				}
			}
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir cadastro de tabela de pre\u00e7o.");
			return false;
		}
	}

	// Este metodo deve ser usado para habilitar e desabilitar componentes de
	// acordo com o modo de operacao da tarefa. Ele eh executado a cada troca de
	// operacao da tarefa.
	@Override
	protected void operarTela() {
		// Tratamento para campos comuns a todos os registros
		btnMostrarItens.setHabilitado(true);
		// These filters and display tools stay enabled in every operation, since showing items is
		// allowed whatever the mode.
		btnReplicar.setHabilitado(true);
		chkPrimeiroReg.setHabilitado(true);
		txtDataUltimaAlteracaoInicial.setHabilitado(true);
		txtDataUltimaAlteracaoFinal.setHabilitado(true);

		// In operation "a" an empty set replaces the pending deletions, so only rows removed from
		// now on are deleted at save time.
		if (super.getOperacao() == "a") {
			idsDeletar = new HashSet<Long>();
		}
		pnlChkMps.getChkMaterial().setHabilitado(true);
		pnlChkMps.getChkProduto().setHabilitado(true);
		pnlChkMps.getChkServico().setHabilitado(true);
		nvgAb50codigoInicial.setHabilitado(true);
		nvgAb50codigoFinal.setHabilitado(true);
		btlAb50.setHabilitado(true);
		nvgAb31codigo.setHabilitado(true);
		pnlCriterio.setHabilitado(true);
		pnlItensCons.setHabilitado(true);
		// Copy, delete and adjust open separate process windows and are enabled only in operation
		// "c".
		btnCriar.setHabilitado(super.getOperacao() == "c");
		btnExcluir.setHabilitado(super.getOperacao() == "c");
		btnReajTab.setHabilitado(super.getOperacao()  == "c");
		// Na inclusao limpa a chave dos itens exibidos
		if (super.getOperacao() == "i" && sprAb601s.getRowCount()>0) {
			// Clearing the hidden ids makes executaSalvar create new Ab601 rows instead of
			// updating the displayed ones, so items copied on screen become rows of the new table.
			for (int i = 0; i < sprAb601s.getRowCount(); i++) {
				sprAb601s.setValueAt(null,i,"ab601id");
			}
		}
	}

	// Registro a ser exibido de acordo com a operacao atual
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// *-*-*-* apagando atividade anterior *-*-*-*
		idsDeletar = null;

		// *-*-*-* Atribuindo parametros da Tabela de Preço a tela *-*-*-*
		Ab60 ab60 = (Ab60) multitec;
		// Loading a record discards pending deletions first, so deletions from the previous record
		// are never applied to this one.
		txtAb60codigo.setValor(ab60.getAb60codigo());
		txtAb60descr.setValor(ab60.getAb60descr());
		txtAb60data.setValor(ab60.getAb60data());
		txtAb60dtvcto.setValor(ab60.getAb60dtvcto());

		// A table without a currency clears the currency control by passing a null id.
		controleAb60moeda.setObjetoIdTextFieldNavegacao((ab60.getAa70()==null ? null : ab60.getAa70().getAa70id()));

		// The stored flag is 1 for checked and anything else for unchecked, matching the 1 or 0
		// written by executaSalvar.
		chkAb60icp.setSelected(ab60.getAb60icp().intValue() == 1);
		txtAb60txcom0.setValor(ab60.getAb60txcom0());
		txtAb60txcom1.setValor(ab60.getAb60txcom1());
		txtAb60txcom2.setValor(ab60.getAb60txcom2());
		txtAb60txcom3.setValor(ab60.getAb60txcom3());
		txtAb60txcom4.setValor(ab60.getAb60txcom4());
		txtNivel.setValor(ab60.getAb60nv());

		// An inactivation date shows as the checkbox text with the date in day/month/year form;
		// without one the checkbox reverts to plain "Inativar".
		if (ab60.getAb60di() != null) {
			DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
			chkAb60di.setText("Inativado em: " + df.format(ab60.getAb60di()));
			chkAb60di.setSelected(true);
		} else {
			chkAb60di.setText("Inativar");
			chkAb60di.setSelected(false);
		}
		// The item rows of the previous record are cleared; they appear again only after Mostrar
		// Itens is pressed.
		sprAb601s.apagarSpread();
	}

	// Validacao do registro a ser gravado
	@Override
	protected void validarRegistro()
			throws sam.kernel.exceptions.ValidacaoCadastroException,
			ValidacaoSpreadException {
		// The code field is limited to 3 characters, so this requires exactly 3.
		if (txtAb60codigo.getValorString() == null
				|| txtAb60codigo.getValorString().length() < 3) {
			txtAb60codigo.requestFocus();
			throw new ValidacaoCadastroException(
					"Necessário informar um código da tabela com 3 dígitos");
		}
		// valida se existe duplicidade nas linhas 
		Set<String> conjuntoVerificaLinhas = new HashSet<String>();
		// Rows with no item code are ignored here and in executaSalvar, so blank rows never block
		// saving.
		for (int i = 0; i < sprAb601s.getRowCount(); i++) {
			// soh grava se foi digitado o item
			if (sprAb601s.getValorString(i, "Código") != null) {
				// verifica se foi informado item a ser atualizado
				Integer mps = (sprAb601s.getValorString(i, "MPS").equals("M") ? 0 : sprAb601s.getValorString(i, "MPS").equals("P") ? 1 : 2);
				// Item code for this row; the enclosing check already guarantees it is not null.
				String nomeitem = sprAb601s.getValorString(i, "Código");
				if (nomeitem == null) {
					sprAb601s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Item " + nomeitem + " não cadastrado.", sprAb601s, i, "Código");
				}
				// The hidden ab50grupo value comes from the item lookup or the query; a value of 1
				// marks a group item, which cannot be priced.
				if (sprAb601s.getValorInteger(i, "ab50grupo") == 1) {
					sprAb601s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Item não pode ser grupo.", sprAb601s, i, "Código");
				}
				// verifica se foi informado condicao de pagamento
				if (sprAb601s.getValorString(i, "Cond") == null) {
					sprAb601s.editarCelula(i, "Cond");
					throw new ValidacaoSpreadException("Necessário informar a condição de pagamento.", sprAb601s, i, "Cond");
				}
				// The condition code is part of the duplicate key computed next.
				String condicaoNome = sprAb601s.getValorString(i, "Cond");
				Decimal limiteMaxDesc = sprAb601s.getValorDecimal(i, "Limite \n Max Desc");
				Decimal quantMaxPermitida = sprAb601s.getValorDecimal(i, "Quantidade \nMax Permitida");
				// A row counts as a duplicate only if type, item code, condition, discount limit
				// and maximum quantity all match an earlier row; two rows for item "A01" with
				// condition "001" but limits 10 and 20 are both accepted.
				String verificaItem = mps + nomeitem + condicaoNome + limiteMaxDesc + quantMaxPermitida;
				// verifica se estah duplicado
				if (conjuntoVerificaLinhas.size() > 0 && conjuntoVerificaLinhas.contains(verificaItem)) {
					sprAb601s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException((mps == 0 ? "Material " : mps == 1 ? "Produto " : "Serviço ") + nomeitem + " duplicado. Necessário corrigir antes de gravar.", sprAb601s, i, "Código");
				}
				// Records the row's key so a later row with the same five values fails.
				conjuntoVerificaLinhas.add(verificaItem);
				// Any non-zero provisional price requires both validity dates; with zero the dates
				// are optional and executaSalvar clears them.
				if (sprAb601s.getValorDecimal(i, "Preço Provisório").compareTo(0D) != 0) {
					if (sprAb601s.getValorDate(i, "Início da vigência \npreço provisório") == null) {
						sprAb601s.editarCelula(i, "Início da vigência \npreço provisório");
						throw new ValidacaoSpreadException("Necessário informar o início da vigência do preço provisório.", sprAb601s, i, "Início da vigência \npreço provisório");
					}
					if (sprAb601s.getValorDate(i,"Fim da vigência \npreço provisório") == null) {
						sprAb601s.editarCelula(i,"Fim da vigência \npreço provisório");
						throw new ValidacaoSpreadException("Necessário informar o fim da vigência do preço provisório.",sprAb601s, i,"Fim da vigência \npreço provisório");
					}
				}
			}
		}
	}

	/**
	 * Runs the save: for operation "a" it updates the loaded Ab60, otherwise it fills a new one.
	 * Deletions, header save and row saves happen in that order, and a cancel request between rows
	 * throws ThreadCanceladaException.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,
			ThreadCanceladaException {
		Ab60 ab60;
		// Only operation "a" reuses the current record; other operations, including "i", write
		// into a new Ab60.
		if (super.getOperacao() == "a") {
			ab60 = (Ab60) super.getRegistro();
		} else {
			ab60 = new Ab60();
		}
		ab60.setAb60codigo(txtAb60codigo.getValorString());
		ab60.setAb60descr(txtAb60descr.getValorString());
		ab60.setAb60data(txtAb60data.getValorDate());
		ab60.setAb60dtvcto(txtAb60dtvcto.getValorDate());
		ab60.setAa70((Aa70) controleAb60moeda.getObjeto());
		ab60.setAb60icp(chkAb60icp.isSelected() ? 1 : 0);
		ab60.setAb60txcom0(txtAb60txcom0.getValorDecimal());
		ab60.setAb60txcom1(txtAb60txcom1.getValorDecimal());
		ab60.setAb60txcom2(txtAb60txcom2.getValorDecimal());
		ab60.setAb60txcom3(txtAb60txcom3.getValorDecimal());
		ab60.setAb60txcom4(txtAb60txcom4.getValorDecimal());
		// Procura a empresa centralizadora e atualiza na Ab60
		ab60.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab60.getNomeEmpCentralizadora()));
		// Last-change data for the header comes from TelaCadastro.getDataUsrUltimaAlteracao.
		ab60.setAb60du(super.getDataUsrUltimaAlteracao());
		ab60.setAb60nv(txtNivel.getValorInteger());
		// In operation "i" or when unchecked, the inactivation date is cleared; otherwise an
		// existing date is kept and a missing one is set to now, so re-saving an inactive table
		// does not move its date.
		if (super.getOperacao().equals("i") || !chkAb60di.isSelected()) {
			ab60.setAb60di(null);
		} else {
			// se ja estiver inativado, utiliza a mesma data de inativacao
			if (ab60.getAb60di() == null) {
				ab60.setAb60di(new Date());
			}
		}
		// deleta registros de acordo com os ids salvos no hashset
		if (idsDeletar != null && idsDeletar.size() > 0) {
			// Pending deletions run before the header and rows are saved, and the set is cleared
			// so the same ids are not deleted twice.
			for (Long idDeletar : idsDeletar) {
				ab601Dao.delete(idDeletar);
			}
			idsDeletar = null;
		}
		// The header is saved before its rows, each of which is linked to it through setAb60.
		ab60Dao.saveOrUpdate(ab60);
		for (int i = 0; i < sprAb601s.getRowCount(); i++) {
			// The cancel check runs once per grid row, so a cancelled save stops between rows with
			// earlier rows already written.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			// soh grava se nao estah vazio
			if (sprAb601s.getValorString(i, "Código") != null) {
				// A row is written only if price, minimum or maximum is above zero; for example a
				// row with price 0, minimum 0 and maximum 5 is saved, while one with all three at
				// 0 is skipped.
				if (sprAb601s.getValorDecimal(i, "Preço").compareTo(0D) > 0
						|| sprAb601s.getValorDecimal(i, "Preço Mínimo").compareTo(0D) > 0
						|| sprAb601s.getValorDecimal(i, "Preço Máximo").compareTo(0D) > 0) {
					Ab601 ab601 = null;
					// A stored id means the row was loaded from the database; its Ab601 is fetched
					// and updated.
					Long id = sprAb601s.getValorLong(i, "ab601id");
					if (id != null) {
						ab601 = (Ab601) ab601Dao.get(id, false);
					}
					// No id, or no record found for it, creates a new Ab601 for this row.
					if (ab601 == null) {
						ab601 = new Ab601();
					}
					super.setMensagem("Aguarde... Gravando item "+sprAb601s.getValorString(i,"Código"));
					ab601.setAb601txdesc(sprAb601s.getValorDecimal(i, "Limite \n Max Desc"));
					ab601.setAb601qt(sprAb601s.getValorDecimal(i, "Quantidade \nMax Permitida"));
					ab601.setAb601preco(sprAb601s.getValorDecimal(i, "Preço"));
					ab601.setAb601precomin(sprAb601s.getValorDecimal(i,"Preço Mínimo"));
					ab601.setAb601precomax(sprAb601s.getValorDecimal(i,"Preço Máximo"));
					ab601.setAb601precoprov(sprAb601s.getValorDecimal(i,"Preço Provisório"));
					// Validity dates are saved only with a non-zero provisional price; otherwise
					// both are cleared.
					if (sprAb601s.getValorDecimal(i, "Preço Provisório").compareTo(0D) != 0) {
						ab601.setAb601dtvigi(sprAb601s.getValorDate(i,"Início da vigência \npreço provisório"));
						ab601.setAb601dtvigf(sprAb601s.getValorDate(i,"Fim da vigência \npreço provisório"));
					} else {
						ab601.setAb601dtvigi(null);
						ab601.setAb601dtvigf(null);
					}
					ab601.setAb601txcom0(sprAb601s.getValorDecimal(i,"Comissão 0"));
					ab601.setAb601txcom1(sprAb601s.getValorDecimal(i,"Comissão 1"));
					ab601.setAb601txcom2(sprAb601s.getValorDecimal(i,"Comissão 2"));
					ab601.setAb601txcom3(sprAb601s.getValorDecimal(i,"Comissão 3"));
					ab601.setAb601txcom4(sprAb601s.getValorDecimal(i,"Comissão 4"));
					//Valores Livres
					for (int j=0; j<20; j++) {
						String numeroValorString = StringUtils.ajustarCampo(j,2);
						// Free values are read from the column named in mapNomesValoresLivres, so
						// index j and its column must follow the same key.
						ab601.setValor(j, sprAb601s.getValorDecimal(i,mapNomesValoresLivres.get("AB601VLR" + numeroValorString)));
					}
					// Item and condition are loaded by the ids held in the grid's navigation
					// controls; a missing lookup passes a null id to load.
					ab601.setAb50(ab50Dao.load(controleAb601item.getObjetoInSpread(i)==null ? null : controleAb601item.getObjetoInSpread(i).getValorId()));
					ab601.setAb31(ab31Dao.load(controleAb601cond.getObjetoInSpread(i)==null ? null : controleAb601cond.getObjetoInSpread(i).getValorId()));
					// An empty last-change cell is stored as the current date and time.
					ab601.setAb601dtalt(sprAb601s.getValorDate(i,"Última Alteração")==null ? new Date() : sprAb601s.getValorDate(i,"Última Alteração"));
					ab601.setAb60(ab60);
					ab601Dao.saveOrUpdate(ab601);
				}
			}
		}
		super.setMensagem("Aguarde... Concluindo gravação da tabela de preço");
		return ab60;
	}

	/**
	 * Runs the TelaCadastro unique-key check with the filter built just below.
	 */
	private void txtAb60codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code becomes an empty string so the query parameter is never null.
		String tabela = txtAb60codigo.getValorString() == null ? "" : txtAb60codigo.getValorString();
		return ParametrosWhere.createWhere("ab60codigo = :tabela "+ RootDAO.getWherePadrao("And", Ab60.class, getIdClientServer()), "tabela", tabela);
	}

	/**
	 * Fills the grid in pages, picking one of three queries: no initial item code lists the
	 * table's rows, an item range without condition lists rows in that range, and a range with
	 * condition also adds items lacking a row for that condition. Repeated items are then shaded.
	 */
	private void btnMostrarItensActionPerformed(ActionEvent e) {
		ListResultSet rs;
		int linha;
		Ab60 ab60;
		int i;
		int pagina;
		try {
			// The wait cursor is restored in the finally block even if a query fails.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprAb601s.apagarSpread();
			// reinicia o controle de item repetido a cada nova exibicao
			mps = -1;
			// Resetting mps and codigo makes mostrarItens treat the first result as a new item.
			codigo = "";
			ab60 = null;
			// In operation "i" no saved table exists, so the queries receive a null table id.
			if (super.getOperacao() != "i") {
				ab60 = (Ab60) getRegistro();
			}
			// Page numbers start at 0 and the grid row counter at 0; linha advances only when a
			// row is actually added.
			pagina = 0;
			linha = 0;
			// verifica se todos os itens da tabela estao sendo visualizados
			if (nvgAb50codigoInicial.getValor() == null) {
				// With no initial item code the type checkboxes and item range are not sent; only
				// the criteria, item flags and last-change dates filter this query.
				rs = ab601Dao.findByTabelaPrecoCadastro(ab60 == null ? null : ab60.getAb60id(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
				if (rs != null && rs.size()>0) {
					// Pages are fetched until one comes back empty; with pages of three results
					// and five rows, pages 0 and 1 fill the grid and page 2 ends the loop.
					while (rs.size()>0) {
						for (i=0; i<rs.size(); i++) {
							if (mostrarItens(rs,i,linha)) linha++;
						}
						pagina++;
						rs = ab601Dao.findByTabelaPrecoCadastro(ab60 == null ? null : ab60.getAb60id(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
					}
				}
			} else {
				// se não foi informado condicao de pagamento traz todos 
				if (controleAb31codigo.getObjeto() == null) {
					// No condition chosen, so rows of every condition for the selected types and
					// item range are listed.
					rs = ab601Dao.findByTabelaPrecoByBetweenItem(ab60 == null ? null : ab60.getAb60id(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
					if (rs != null && rs.size()>0) {
						while (rs.size()>0) {
							for (i=0; i<rs.size(); i++) {
								if (mostrarItens(rs,i,linha)) linha++;
							}
							pagina++;
							rs = ab601Dao.findByTabelaPrecoByBetweenItem(ab60 == null ? null : ab60.getAb60id(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
						}
					}
				} else {
					// Same range query narrowed to the chosen condition's id.
					rs = ab601Dao.findByMpsBetweenCodigoByTabelaPrecoCadastro(pnlChkMps.getSelectedMPS(),  btlAb50.getWhereInicialFinal(), ab60 == null ? null : ab60.getAb60id(), controleAb31codigo.getObjeto() == null ? null : controleAb31codigo.getObjeto().getValorId(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
					if (rs != null && rs.size()>0) {
						while (rs.size()>0) {
							for (i=0; i<rs.size(); i++) {
								// A result without ab601id is an item with no row for this
								// condition; it is added with the chosen condition, discount limit
								// 999.99 and maximum quantity 999999.999999, and no prices, so it
								// is not saved unless a price is entered.
								if (rs.getLong(i, "ab601id") == null) {
									sprAb601s.addRow();
									sprAb601s.setValueAt((rs.getInteger(i, "ab50mps").intValue()==0 ? "M" : (rs.getInteger(i, "ab50mps").intValue()==1 ? "P" : "S")),linha,"MPS");
									sprAb601s.setValueAt(rs.getString(i,"ab50codigo"),linha,"Código");
									sprAb601s.setValueAt(rs.getString(i,"aa50descr"),linha,"Descrição");
									sprAb601s.setValueAt(rs.getString(i,"ab50umv"),linha,"Unid");
									sprAb601s.setValueAt(rs.getInteger(i, "ab50grupo"), linha, "ab50grupo");
									// coloca o valor da condicao de pagamento existente
									sprAb601s.setValueAt(nvgAb31codigo.getValorString(),linha,"Cond");
									sprAb601s.setValueAt(lblAb31descr.getText(),linha,"Descrição Cond");
									// coloca o valor padrão de limite maximo de desconto
									sprAb601s.setValueAt(new Decimal(999.99),linha,"Limite \n Max Desc");
									// coloca o valor padrão de quantidade maximo permitida
									sprAb601s.setValueAt(new Decimal(999999.999999),linha,"Quantidade \nMax Permitida");
									// These rows bypass mostrarItens, so the first-record-only
									// filter does not apply to them.
									linha++;
								} else {
									if (mostrarItens(rs,i,linha)) linha++;
								}
							}
							pagina++;
							rs = ab601Dao.findByMpsBetweenCodigoByTabelaPrecoCadastro(pnlChkMps.getSelectedMPS(),  btlAb50.getWhereInicialFinal(), ab60 == null ? null : ab60.getAb60id(), controleAb31codigo.getObjeto() == null ? null : controleAb31codigo.getObjeto().getValorId(), pnlCriterio.getSqlWhereItem("AND"), chkAtivos.isSelected(), chkDispVenda.isSelected(), chkDispCompra.isSelected(), txtDataUltimaAlteracaoInicial.getValorDate(), txtDataUltimaAlteracaoFinal.getValorDate(), pagina);
						}
					}
				}
			}

			// Shading compares each row only with the row above, so repeated items are marked only
			// when the query returns them next to each other; rows M01, M01, P01 shade only the
			// second.
			if (sprAb601s.getRowCount()>0 && !chkPrimeiroReg.isSelected()) {
				for (i=1; i<sprAb601s.getRowCount(); i++) {
					// Comparacao feita por string (MPS + codigo do item)
					String mpsAnterior = sprAb601s.getValorString(i-1, "MPS");
					String itemAnterior = mpsAnterior+sprAb601s.getValorString(i-1, "Código");
					String mpsAtual = sprAb601s.getValorString(i, "MPS");
					String itemAtual = mpsAtual+sprAb601s.getValorString(i, "Código");
					// destaca as linhas repetidas do mesmo item
					if (itemAtual.equals(itemAnterior)) {
						// Only the background is set; null is passed for the foreground.
						sprAb601s.setRowColor(i,Color.LIGHT_GRAY,null);
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar itens.");
		} finally {
			// Restores the normal cursor after success or failure.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Metodo para auxiliar o btnMostrarItensActionPerformed: exibe na spread, na linha informada, o registro i do resultado.
	 * @return false quando o registro nao eh exibido (somente o primeiro registro de cada item)
	 */
	public boolean mostrarItens(ListResultSet rs, int i, int linha) throws Exception {
		// With first-record-only on, a result whose type and code equal the previous shown item is
		// skipped and false is returned, so the caller keeps linha unchanged; results without
		// ab601item bypass the filter. For M01, M01, P02 the rows appear at 0 and 1.
		if (chkPrimeiroReg.isSelected() && rs.getLong(i, "ab601item") != null) {
			if (mps == rs.getInteger(i, "ab50mps") && codigo.equals(rs.getString(i, "ab50codigo"))) {
				mps = rs.getInteger(i, "ab50mps");
				codigo = rs.getString(i, "ab50codigo");
				return false;
			} else {
				mps = rs.getInteger(i, "ab50mps");
				codigo = rs.getString(i, "ab50codigo");
			}
		}
		// A row is appended at the end, so linha must equal the current row count for the values
		// below to land in it.
		sprAb601s.addRow();
		// MPS is taken from the item's type even when ab601item is null. Rows come
		// back in the order the query returns them, and the "first record" filter assumes rows of
		// the same item arrive next to each other.
		sprAb601s.setValueAt((rs.getInteger(i, "ab50mps").intValue()==0 ? "M" : (rs.getInteger(i, "ab50mps").intValue()==1 ? "P" : "S")),linha,"MPS");
		sprAb601s.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
		sprAb601s.setValueAt(rs.getString(i, "aa50descr"), linha, "Descrição");
		sprAb601s.setValueAt(rs.getString(i, "ab50umv"), linha, "Unid");
		sprAb601s.setValueAt(rs.getInteger(i, "ab50grupo"), linha, "ab50grupo");
		sprAb601s.setValueAt(rs.getString(i, "ab31codigo"), linha, "Cond");
		sprAb601s.setValueAt(rs.getString(i, "ab31nome"), linha, "Descrição Cond");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txdesc"), linha, "Limite \n Max Desc");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601qt"), linha, "Quantidade \nMax Permitida");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601preco"), linha, "Preço");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601precomin"), linha, "Preço Mínimo");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601precomax"), linha, "Preço Máximo");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601precoprov"), linha, "Preço Provisório");
		sprAb601s.setValueAt((Date)rs.getDate(i, "ab601dtvigi"), linha, "Início da vigência \npreço provisório");
		sprAb601s.setValueAt((Date)rs.getDate(i, "ab601dtvigf"), linha, "Fim da vigência \npreço provisório");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txcom0"), linha, "Comissão 0");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txcom1"), linha, "Comissão 1");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txcom2"), linha, "Comissão 2");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txcom3"), linha, "Comissão 3");
		sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601txcom4"), linha, "Comissão 4");
		sprAb601s.setValueAt((Date)rs.getDate(i, "ab601dtalt"), linha, "Última Alteração");
		//Valores Livres
		for (int j=0; j<20; j++) {
			String numeroValorString = StringUtils.ajustarCampo(j,2);
			// Values are read from result columns "ab601vlr" followed by j and written to the
			// column named by the map key for the same index.
			sprAb601s.setValueAt((Decimal)rs.getDecimal(i, "ab601vlr" + j), linha, mapNomesValoresLivres.get("AB601VLR" + numeroValorString));
		}
		// Keeping the id makes a later save update this Ab601 and lets deleting the row mark it
		// for deletion.
		sprAb601s.setValueAt(rs.getLong(i, "ab601id"), linha, "ab601id");
		return true;
	}

	/**
	 * Opens the copy process window with this screen and clears the grid once setVisible returns,
	 * so rows shown before the process do not remain.
	 */
	private void btnCriarActionPerformed(ActionEvent e) {
		try {
			new CGS0701P1(this).setVisible(true);
			sprAb601s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de processo de Criação/Cópia de Tabela de Preços.");
		}
	}

	/**
	 * Opens the item deletion process window and then clears the grid.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			new CGS0701P2(this).setVisible(true);
			sprAb601s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de processo de Exclusão de Itens da Tabela de Preços.");
		}
	}

	/**
	 * Opens the discount replication window and then clears the grid.
	 */
	private void btnReplicarActionPerformed(ActionEvent e) {
		try {
			new CGS0701P3(this).setVisible(true);
			sprAb601s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de processo de Replicação de Descontos.");
		}
	}

	/**
	 * Opens the price adjustment window and then clears the grid.
	 */
	private void btnReajustarActionPerformed(ActionEvent e) {
		try {
			new CGS0701P4(this).setVisible(true);
			sprAb601s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao abrir tela de processo de Reajuste de Preços.");
		}
	}

	/**
	 * Printing opens CGS0701L1 with this screen.
	 */
	@Override
	protected void executaImprimir() {
		new CGS0701L1(this).setVisible(true);
	}

	/**
	 * Writes the value typed in txtAtribuirValor into the chosen column of every grid row,
	 * including rows not yet saved; an empty grid returns at once.
	 */
	private void btnAtribuirValorActionPerformed(ActionEvent e) {
		try {
			// Atribui o valor informado a coluna selecionada em todas as
			// linhas da spread
			if (sprAb601s.getRowCount() == 0)
				return;
			// The selected text becomes the column key, which works unchanged for entries such as
			// "Preço" or "Comissão 2".
			String atributo = (String) cmbAtribuirValor.getSelectedItem();
			// conversao para chave da spread
			if (atributo.equals("Quantidade Max Permitida"))
				atributo = "Quantidade \nMax Permitida";
			else if (atributo.equals("Limite Max Desc"))
				atributo = "Limite \n Max Desc";

			// The value is read again on each pass and applied to all rows, so one click changes
			// the whole column.
			for (int i = 0; i < sprAb601s.getRowCount(); i++) {
				// Escreve o valor
				sprAb601s.setValueAt(txtAtribuirValor.getValorDecimal(), i, atributo);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valor.");
		}

	}

	/**
	 * Writes the date from txtAtribuirData into the chosen date column of every row; an empty grid
	 * returns at once.
	 */
	private void btnAtribuirDataActionPerformed(ActionEvent e) {
		try {
			// Atribui a data informada a coluna selecionada em todas as
			// linhas da spread
			if (sprAb601s.getRowCount() == 0)
				return;

			// Only the two validity entries need their line break restored; "Última Alteração" is
			// already a column key.
			String atributo = (String) cmbAtribuirData.getSelectedItem();
			// conversao para chave da spread
			if (atributo.equals("Início da vigência pre\u00E7o provisório"))
				atributo = "Início da vigência \npreço provisório";
			else if (atributo.equals("Fim da vigência pre\u00E7o provisório"))
				atributo = "Fim da vigência \npreço provisório";

			// Changing a validity date this way does not check that a provisional price exists;
			// validarRegistro only requires dates when that price is non-zero.
			for (int i = 0; i < sprAb601s.getRowCount(); i++) {
				// Escreve a data
				sprAb601s.setValueAt(txtAtribuirData.getValorDate(), i, atributo);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir data.");
		}
	}

	/**
	 * Accessors below return the screen's components, controls and DAOs to code that holds a
	 * reference to this screen.
	 */
	public CheckBox getChkAb60di() {
		return chkAb60di;
	}

	public CheckBox getChkAb60icp() {
		return chkAb60icp;
	}

	public ControleDeNavegacao getControleAb60moeda() {
		return controleAb60moeda;
	}

	public Label getLblAb60codigo() {
		return lblAb60codigo;
	}

	public Label getLblAb60data() {
		return lblAb60data;
	}

	public Label getLblAb60dtvcto() {
		return lblAb60dtvcto;
	}

	public Label getLblAb70descr() {
		return lblAb70descr;
	}

	public ScrollPane getScrAb601s() {
		return scrAb601s;
	}

	public TextFieldString getTxtAb60codigo() {
		return txtAb60codigo;
	}

	public TextFieldString getTxtAb60descr() {
		return txtAb60descr;
	}

	public TextFieldData getTxtAb60data() {
		return txtAb60data;
	}

	public TextFieldData getTxtAb60dtvcto() {
		return txtAb60dtvcto;
	}

	public TextFieldNavegacao getNvgAb60moeda() {
		return nvgAb60moeda;
	}

	public Spread getSprAb601s() {
		return sprAb601s;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb31descr() {
		return lblAb31descr;
	}

	public TextFieldNavegacao getnvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public TextFieldNavegacao getNvgAb31codigo() {
		return nvgAb31codigo;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Button getBtnMostrarItens() {
		return btnMostrarItens;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnCriar() {
		return btnCriar;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnReplicar() {
		return btnReplicar;
	}

	public Button getBtnReajTab() {
		return btnReajTab;
	}

	public CheckBox getChkAtivos() {
		return chkAtivos;
	}

	public CheckBox getChkDispVenda() {
		return chkDispVenda;
	}

	public CheckBox getChkDispCompra() {
		return chkDispCompra;
	}

	public Label getLabel1() {
		return label1;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public Panel getPnlItensCons() {
		return pnlItensCons;
	}

	public CheckBox getChkPrimeiroReg() {
		return chkPrimeiroReg;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlInteracao() {
		return pnlInteracao;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public Ab601DAO getAb601Dao() {
		return ab601Dao;
	}

	/**
	 * Item code of the last row shown while the first-record-only filter was on; empty after each
	 * reset.
	 */
	public String getCodigo() {
		return codigo;
	}

	public ControleDeNavegacao getControleAb31codigo() {
		return controleAb31codigo;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb601cond() {
		return controleAb601cond;
	}

	public ControleDeNavegacao getControleAb601item() {
		return controleAb601item;
	}

	/**
	 * May return null when no deletion is pending.
	 */
	public Set<Long> getIdsDeletar() {
		return idsDeletar;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * Type code of the last item shown under the first-record-only filter; -1 after each reset.
	 */
	public Integer getMps() {
		return mps;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public TextFieldDecimal getTxtAb60txcom0() {
		return txtAb60txcom0;
	}

	public TextFieldDecimal getTxtAb60txcom1() {
		return txtAb60txcom1;
	}

	public TextFieldDecimal getTxtAb60txcom2() {
		return txtAb60txcom2;
	}

	public TextFieldDecimal getTxtAb60txcom3() {
		return txtAb60txcom3;
	}

	public TextFieldDecimal getTxtAb60txcom4() {
		return txtAb60txcom4;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtDataUltimaAlteracaoInicial() {
		return txtDataUltimaAlteracaoInicial;
	}

	public TextFieldData getTxtDataUltimaAlteracaoFinal() {
		return txtDataUltimaAlteracaoFinal;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel6() {
		return label6;
	}

	public ComboBox getCmbAtribuirValor() {
		return cmbAtribuirValor;
	}

	public TextFieldDecimal getTxtAtribuirValor() {
		return txtAtribuirValor;
	}

	public Button getBtnAtribuirValor() {
		return btnAtribuirValor;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtAtribuirData() {
		return txtAtribuirData;
	}

	public Button getBtnAtribuirData() {
		return btnAtribuirData;
	}

	public ComboBox getCmbAtribuirData() {
		return cmbAtribuirData;
	}

	public Ab60DAO getAb60Dao() {
		return ab60Dao;
	}
}
