/*
 * Maintains inventory groups: each group has a 7‑character code entered in three fields of 2, 2
 * and 3 characters, so codes of length 2, 4 or 7 form a three‑level hierarchy, and only full
 * 7‑character groups get pricing, possession, entity and item data. Typing a complete upper‑level
 * code looks up that parent, shows its name and proposes the next free sub‑code, which drives
 * which fields are enabled. Items live in a spread that is filled on demand, by range import or by
 * row navigation, and is written as child rows after the group is saved. Rows removed from the
 * spread are collected in a shared id set and deleted on the next save, while the range exclusion
 * button deletes directly in the database.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc201DAO;
import sam.dao.sce.Bc20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

/**
 * Registration screen built on the generic cadastro base class, which calls windowLoad,
 * operarTela, exibirObjeto, validarRegistro, executaSalvar and the exclusion hooks at the matching
 * points of its lifecycle.
 */
public class SCE2001 extends TelaCadastro {
	private Label lblBc20codigo;
	private TextFieldString txtBc20codigo;
	private Label lblBc20descr;
	private TextFieldString txtBc20descr;
	private Label lblBc20unit;
	private ComboBox cmbBc20unit;
	private Label lblBc20txunit;
	private TextFieldDecimal txtBc20txunit;
	private Label lblBc20posse;
	private ComboBox cmbBc20posse;
	private ScrollPane scrBc201s;
	private Spread sprBc201s;
	private TextFieldString txtBc20codigo1;
	private TextFieldString txtBc20codigo2;
	private Label lblBc20descr1;
	private Label lblBc20descr2;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Button btnOk;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private PanelRadioMPS pnlMps;
	private Button btnExcluir;
	private Button btnMostrarItens;
	private Button btnInconsistencias;
	private Panel pnlEntidade;
	private TextFieldNavegacao nvgBc20ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label lblBc20numvalor;
	private ComboBox cmbBc20numvalor;
	private Label label1;
	private TextFieldNavegacao nvgBc20cta;
	private Label lblAb21nome;
	/**
	 * The three code fields in hierarchy order, indexed by level in procuraCodigo and
	 * validarRegistro; the two labels below hold the names of the level‑1 and level‑2 parents.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[3];
	private Label[] listLblNome = new Label[2];
	/**
	 * Ids of persisted item rows removed from the spread; null after a record is shown or saved,
	 * an empty set when alteration begins, and drained by executaSalvar.
	 */
	private Set<Long> idsDeletar;
	private ControleDeNavegacao controleBc201item;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleBc20ent;
	private ControleDeNavegacao controleBc20cta;
	/**
	 * Value‑field number to name and its inverse, loaded in windowLoad; the combo shows names
	 * while the record stores the number.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;
	private Aa131DAO aa131dao;
	private Bc20DAO bc20Dao;
	private Bc201DAO bc201Dao;
	private Ab50DAO ab50Dao;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	/**
	 * Positions 0..n‑1 of every type item loaded into the list, used to select all types at once;
	 * stays null when no types were found.
	 */
	private int[] indices;

	public SCE2001(Frame frame) {
		// Passes a blank Bc20 as search template, the search columns as "field;label", the result
		// columns with an extra one‑letter flag, and the join that brings in the possessing
		// entity's code and name.
		super(frame, new Bc20(),
				new String[] {
						"bc20codigo;C\u00f3digo",
						"bc20descr;Descri\u00e7\u00e3o",
						"bc20unit;Pre\u00e7o unit\u00e1rio a considerar",
						"bc20txunit;Taxa sobre o pre\u00e7o unit\u00e1rio considerado",
						"bc20numvalor;N\u00famero do campo valor do documento 0 - 79",
						"bc20posse;C\u00f3digo de posse",
						"ab80codigo;Entidade Possuidora",
						"aa80na;Nome Entidade Possuidora" },
				new String[] { "bc20codigo;C\u00f3digo;C",
						"bc20descr;Descri\u00e7\u00e3o;N",
						"bc20unit;Pre\u00e7o unit\u00e1rio a considerar;N",
						"bc20txunit;Taxa sobre o pre\u00e7o unit\u00e1rio considerado;N",
						"bc20numvalor;N\u00famero do campo valor do documento 0 - 79;N",
						"bc20posse;C\u00f3digo de posse;N",
						"ab80codigo;Entidade Possuidora;N",
						"aa80na;Nome Entidade Possuidora;N" },
				"LEFT JOIN Ab80 ON ab80id = bc20ent LEFT JOIN Aa80 ON ab80ent = aa80id");
		setTitle("SCE2001 - Grupos do Invent\u00E1rio");
		initComponents();
	}

	public SCE2001(Dialog dialog) {
		// Same setup as the Frame constructor, differing only in the owner window.
		super(dialog, new Bc20(),
				new String[] {
						"bc20codigo;C\u00f3digo",
						"bc20descr;Descri\u00e7\u00e3o",
						"bc20unit;Pre\u00e7o unit\u00e1rio a considerar",
						"bc20txunit;Taxa sobre o pre\u00e7o unit\u00e1rio considerado",
						"bc20numvalor;N\u00famero do campo valor do documento 0 - 79",
						"bc20posse;C\u00f3digo de posse",
						"ab80codigo;Entidade Possuidora",
						"aa80na;Nome Entidade Possuidora" },
				new String[] { "bc20codigo;C\u00f3digo;C",
						"bc20descr;Descri\u00e7\u00e3o;N",
						"bc20unit;Pre\u00e7o unit\u00e1rio a considerar;N",
						"bc20txunit;Taxa sobre o pre\u00e7o unit\u00e1rio considerado;N",
						"bc20numvalor;N\u00famero do campo valor do documento 0 - 79;N",
						"bc20posse;C\u00f3digo de posse;N",
						"ab80codigo;Entidade Possuidora;N",
						"aa80na;Nome Entidade Possuidora;N" },
				"LEFT JOIN Ab80 ON ab80id = bc20ent LEFT JOIN Aa80 ON ab80ent = aa80id");
		setTitle("SCE2001 - Grupos do Invent\u00E1rio");
		initComponents();
	}

	@SuppressWarnings("serial")
    protected void initComponents() {
		lblBc20codigo = new Label();
		txtBc20codigo = new TextFieldString();
		lblBc20descr = new Label();
		txtBc20descr = new TextFieldString();
		lblBc20unit = new Label();
		cmbBc20unit = new ComboBox();
		lblBc20txunit = new Label();
		txtBc20txunit = new TextFieldDecimal();
		lblBc20posse = new Label();
		cmbBc20posse = new ComboBox();
		scrBc201s = new ScrollPane();
		sprBc201s = new Spread();
		txtBc20codigo1 = new TextFieldString();
		txtBc20codigo2 = new TextFieldString();
		// Clearing this label only blanks its text, so a screen reset also erases the parent‑level
		// names shown beside the code.
		lblBc20descr1 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblBc20descr2 = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		btnOk = new Button();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlMps = new PanelRadioMPS();
		btnExcluir = new Button();
		btnMostrarItens = new Button();
		btnInconsistencias = new Button();
		pnlEntidade = new Panel();
		nvgBc20ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		lblBc20numvalor = new Label();
		cmbBc20numvalor = new ComboBox();
		label1 = new Label();
		nvgBc20cta = new TextFieldNavegacao();
		lblAb21nome = new Label();
		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component below is placed with explicit setBounds, so moving one
		// means editing its coordinates.
		contentPane.setLayout(null);
		// ---- lblBc20codigo ----
		lblBc20codigo.setText("C\u00f3digo");
		contentPane.add(lblBc20codigo);
		lblBc20codigo.setBounds(7, 3, 92, 14);
		// ---- txtBc20codigo ----
		txtBc20codigo.setMaxLength(2);
		contentPane.add(txtBc20codigo);
		txtBc20codigo.setBounds(7, 18, 22, 21);
		// ---- lblBc20descr ----
		lblBc20descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblBc20descr);
		lblBc20descr.setBounds(45, 71, 46, 14);
		// ---- txtBc20descr ----
		txtBc20descr.setMaxLength(60);
		contentPane.add(txtBc20descr);
		txtBc20descr.setBounds(94, 64, 548, 21);
		// ---- lblBc20unit ----
		lblBc20unit.setText("Pre\u00E7o Unit\u00E1rio");
		contentPane.add(lblBc20unit);
		lblBc20unit.setBounds(8, 89, 79, 14);
		// ---- cmbBc20unit ----
		contentPane.add(cmbBc20unit);
		cmbBc20unit.setBounds(7, 104, 339, 21);
		// ---- lblBc20txunit ----
		lblBc20txunit.setText("Percentual sobre o Pre\u00E7o Unit\u00E1rio");
		contentPane.add(lblBc20txunit);
		lblBc20txunit.setBounds(481, 89, 161, 14);
		// ---- txtBc20txunit ----
		txtBc20txunit.setMaxValue(999.99D);
		// Percentage accepts −999.99 through 999.99 with up to six decimals.
		txtBc20txunit.setMinValue(-999.99D);
		txtBc20txunit.setMaxCasasDecimais(6);
		contentPane.add(txtBc20txunit);
		txtBc20txunit.setBounds(550, 104, 92, 21);
		// ---- lblBc20posse ----
		lblBc20posse.setText("C\u00f3digo de posse");
		contentPane.add(lblBc20posse);
		lblBc20posse.setBounds(7, 126, 79, 14);
		// ---- cmbBc20posse ----
		cmbBc20posse.addItemListener(new ItemListener() {
			@Override public void itemStateChanged(ItemEvent e) {
				cmbBc20posseItemStateChanged(e);
			}
		});
		contentPane.add(cmbBc20posse);
		cmbBc20posse.setBounds(7, 141, 339, 21);
		// ======== scrBc201s ========
		scrBc201s.setBorder(new TitledBorder(
			null, 
			"Itens",
			TitledBorder.LEADING, 
			TitledBorder.TOP));
		// ---- scrBc201s ----
		scrBc201s.setViewportView(sprBc201s);
		contentPane.add(scrBc201s);
		scrBc201s.setBounds(5, 233, 641, 283);
		// ---- txtBc20codigo1 ----
		txtBc20codigo1.setMaxLength(2);
		contentPane.add(txtBc20codigo1);
		txtBc20codigo1.setBounds(34, 18, 22, 21);
		// ---- txtBc20codigo2 ----
		txtBc20codigo2.setMaxLength(3);
		// Leaving the last code field checks that the assembled code is not already registered.
		txtBc20codigo2.addFocusListener(new FocusAdapter() {
			@Override public void focusLost(FocusEvent e) {
				txtBc20codigo2FocusLost(e);
			}
		});
		contentPane.add(txtBc20codigo2);
		txtBc20codigo2.setBounds(61, 18, 29, 21);
		// ---- lblBc20descr1 ----
		lblBc20descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblBc20descr1);
		lblBc20descr1.setBounds(94, 18, 547, 21);
		// ---- lblBc20descr2 ----
		lblBc20descr2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblBc20descr2);
		lblBc20descr2.setBounds(94, 41, 547, 21);
		// ======== pnlItens ========
		pnlItens.setBorder(new TitledBorder(
			null, 
			"Importar Itens para o Grupo / Excluir Itens do Grupo",
			TitledBorder.LEADING, 
			TitledBorder.TOP, 
			new Font("Tahoma", Font.BOLD, 11)));
		pnlItens.setLayout(null);
		// ---- lblInicial ----
		lblInicial.setText("Inicial");
		pnlItens.add(lblInicial);
		lblInicial.setBounds(7, 42, 27, 14);
		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		pnlItens.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(37, 38, 134, 20);
		// ---- lblFinal ----
		lblFinal.setText("Final");
		pnlItens.add(lblFinal);
		lblFinal.setBounds(7, 67, 22, 14);
		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		pnlItens.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(37, 61, 134, 20);
		// ---- lblab50naInicial ----
		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add(lblab50naInicial);
		lblab50naInicial.setBounds(172, 38, 178, 20);
		// ---- lblab50naFinal ----
		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add(lblab50naFinal);
		lblab50naFinal.setBounds(172, 61, 178, 20);
		// ---- btlAb50 ----
		pnlItens.add(btlAb50);
		btlAb50.setBounds(353, 47, 30, 25);
		// ---- btnOk ----
		btnOk.setText("Importar");
		btnOk.setMnemonic('P');
		btnOk.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		pnlItens.add(btnOk);
		btnOk.setBounds(573, 15, 58, 31);
		// ======== scrTipoItens ========
		scrTipoItens.setBorder(new TitledBorder(
			null, 
			"Tipos de Itens",
			TitledBorder.LEADING, 
			TitledBorder.TOP));
		// ---- scrTipoItens ----
		scrTipoItens.setViewportView(lstTipoItens);
		pnlItens.add(scrTipoItens);
		scrTipoItens.setBounds(386, 8, 185, 76);
		pnlItens.add(pnlMps);
		pnlMps.setBounds(36, 14, 130, 23);
		// ---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		pnlItens.add(btnExcluir);
		btnExcluir.setBounds(573, 50, 58, 31);
		{ // compute preferred size
			// Preferred size is the largest right and bottom edge of the children plus the right
			// and bottom insets; for example the Excluir button ends at 573 + 58 = 631 wide, which
			// with the border's right inset sets the panel width.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlItens.getComponentCount(); i++) {
				Rectangle bounds = pnlItens.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlItens.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlItens.setMinimumSize(preferredSize);
			pnlItens.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlItens);
		pnlItens.setBounds(5, 546, 639, 87);
		// ---- btnMostrarItens ----
		btnMostrarItens.setText("Mostrar Itens");
		btnMostrarItens.setMnemonic('M');
		btnMostrarItens.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				btnMostrarItensActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarItens);
		btnMostrarItens.setBounds(7, 518, 150, 28);
		// ---- btnInconsistencias ----
		btnInconsistencias.setText("Inconsist\u00EAncias");
		btnInconsistencias.setMnemonic('I');
		btnInconsistencias.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				btnInconsistenciasActionPerformed(e);
			}
		});
		contentPane.add(btnInconsistencias);
		btnInconsistencias.setBounds(494, 518, 150, 28);
		// ======== pnlEntidade ========
		pnlEntidade.setBorder(new TitledBorder(
			null, 
			"Entidade",
			TitledBorder.LEADING, 
			TitledBorder.TOP, 
			new Font("Tahoma", Font.BOLD, 11)));
		pnlEntidade.setLayout(null);
		// ---- nvgBc20ent ----
		nvgBc20ent.setMaxLength(10);
		pnlEntidade.add(nvgBc20ent);
		nvgBc20ent.setBounds(10, 18, 99, nvgBc20ent.getPreferredSize().height);
		// ---- nvgAa80na ----
		nvgAa80na.setMaxLength(20);
		pnlEntidade.add(nvgAa80na);
		nvgAa80na.setBounds(132, 18, 298, nvgAa80na.getPreferredSize().height);
		// ---- nvgAa80ni ----
		nvgAa80ni.setMaxLength(18);
		pnlEntidade.add(nvgAa80ni);
		nvgAa80ni.setBounds(455, 18, 155, nvgAa80ni.getPreferredSize().height);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
				Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlEntidade.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEntidade.setMinimumSize(preferredSize);
			pnlEntidade.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlEntidade);
		pnlEntidade.setBounds(5, 164, 640, 44);
		// ---- lblBc20numvalor ----
		lblBc20numvalor.setText("Valor quando pre\u00E7o for por documento - Pre\u00E7o Unit\u00E1rio Op\u00E7\u00E3o 6, 7 ou 8)");
		contentPane.add(lblBc20numvalor);
		lblBc20numvalor.setBounds(295, 126, 348, 14);
		// ---- cmbBc20numvalor ----
		contentPane.add(cmbBc20numvalor);
		cmbBc20numvalor.setBounds(456, 141, 186, cmbBc20numvalor.getPreferredSize().height);
		// ---- label1 ----
		label1.setText("Conta cont\u00E1bil");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 217), label1.getPreferredSize()));
		// ---- nvgBc20cta ----
		nvgBc20cta.setMaxLength(11);
		contentPane.add(nvgBc20cta);
		nvgBc20cta.setBounds(79, 211, 106, 20);
		// ---- lblAb21nome ----
		lblAb21nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb21nome);
		lblAb21nome.setBounds(187, 211, 456, 20);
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
		pack();
		setLocationRelativeTo(getOwner());
		aa131dao = RootDAO.factory.getAa131DAO();
		bc20Dao = RootDAO.factory.getBc20DAO();
		bc201Dao = RootDAO.factory.getBc201DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		// remover Mps servico
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		/******** controles de navega\u00E7\u00E3o: Item inicial e final **********/
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50descr");
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50descr");
		// One list button feeds both ends of the range, and btlAb50.getWhereInicialFinal later
		// turns them into the filter used by import and exclusion.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;C\u00F3digo", "aa50na;NA", "aa50descr;Descri\u00E7\u00E3o" }, controleAb50itemInicial, controleAb50itemFinal);
		// Switching between material and product re‑runs the range setup for both ends.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		controleBc20ent = new ControleDeNavegacao(Ab80.class);
		controleBc20ent.adicionaComponente(nvgBc20ent, "ab80codigo");
		controleBc20ent.adicionaComponente(nvgAa80na, "aa80na");
		controleBc20ent.adicionaComponente(nvgAa80ni, "aa80ni");
		
		controleBc20cta = new ControleDeNavegacao(Ab21.class);
		controleBc20cta.adicionaComponente(nvgBc20cta, "ab21codigo");
		controleBc20cta.adicionaComponente(lblAb21nome, "ab21nome");
		
		/**** configura spread padr\u00E3o **********/
		ColunaComboBox ccbMPS = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);

		((ComboBox) ccbMPS.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Changing a row's kind wipes its item code and every column filled from it, so no
				// item of the other kind is left in the row.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprBc201s.setValueAt(null, sprBc201s.getSelectedRow(), "C\u00F3digo");
					sprBc201s.setValueAt("", sprBc201s.getSelectedRow(), "Descri\u00E7\u00E3o");
					sprBc201s.setValueAt("", sprBc201s.getSelectedRow(), "UMU");
					sprBc201s.setValueAt(new Decimal(0), sprBc201s.getSelectedRow(), "Fator");
					sprBc201s.setValueAt("", sprBc201s.getSelectedRow(), "UMI");
					sprBc201s.setValueAt("", sprBc201s.getSelectedRow(), "NCM");
				}
			}
		});

		sprBc201s.adicionaColuna(ccbMPS.setNome("MP").setLarguraTexto(5));
		sprBc201s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("C\u00F3digo").setLarguraTexto(15));            
		sprBc201s.adicionaColuna(new ColunaString().setNome("Descri\u00E7\u00E3o").setEditavel(false).setLarguraTexto(30));            

		sprBc201s.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// Fator is read‑only, from 0 to 999999.999999 with six decimals.
		sprBc201s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Fator").setEditavel(false).setLarguraTexto(11));
		sprBc201s.adicionaColuna(new ColunaString(6).setNome("UMI").setEditavel(false).setLarguraTexto(6));
		sprBc201s.adicionaColuna(new ColunaString(15).setNome("NCM").setEditavel(false).setLarguraTexto(15));
		// Hidden columns: bc201id marks rows already stored, ab50grupo lets validation reject
		// group items, and ab50id is what the save links to.
		sprBc201s.adicionaColuna(new ColunaInteger(true).setNome("bc201id").setVisivel(false));
		sprBc201s.adicionaColuna(new ColunaInteger(false).setNome("ab50grupo").setVisivel(false));
		sprBc201s.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprBc201s.configuraSpread();

		sprBc201s.addSpreadRowListner(new SpreadRowAdapter() {
			// Rows that already exist in the database are remembered for deletion at save time;
			// rows never saved just vanish. Returning true lets every removal go ahead.
			@Override public boolean deleteRow(SpreadRowEvent event) {
				int row = event.getRow();
				Long bc201id = sprBc201s.getValorLong(row, "bc201id");

				if (bc201id != null) {
					if (idsDeletar == null){
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(bc201id);
				}
				return true;
			}
		});
		controleBc201item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab10 ON ab50ncm = ab10id ") {
			// Row lookups use the row's own kind, mapping "M" to 0 and anything else to 1, plus
			// the default filter for this client server.
			@Override public ParametrosWhere getWhereNavegacao(Integer row) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SCE2001.this.getIdClientServer()), "mps", sprBc201s.getValorString(row, "MP").equals("M") ? 0 : 1);
			}
		};
		// The code column is the lookup key; the rest are filled from the chosen item, including
		// the hidden ab50grupo and ab50id.
		controleBc201item.adicionaComponente(sprBc201s, "ab50codigo", "C\u00F3digo", true);
		controleBc201item.adicionaComponente(sprBc201s, "aa50descr", "Descri\u00E7\u00E3o");
		controleBc201item.adicionaComponente(sprBc201s, "ab50umu", "UMU");
		controleBc201item.adicionaComponente(sprBc201s, "ab50fcui", "Fator");
		controleBc201item.adicionaComponente(sprBc201s, "ab50umi", "UMI");
		controleBc201item.adicionaComponente(sprBc201s, "ab10codigo", "NCM");
		controleBc201item.adicionaComponente(sprBc201s, "ab50grupo", "ab50grupo");
		controleBc201item.adicionaComponente(sprBc201s, "ab50id", "ab50id");
		listTxtCodigo[0] = txtBc20codigo;
		listTxtCodigo[1] = txtBc20codigo1;
		listTxtCodigo[2] = txtBc20codigo2;
		listLblNome[0] = lblBc20descr1;
		listLblNome[1] = lblBc20descr2;
		// Only the first two code fields search on key release, since only they have a following
		// field to propose a code for.
		txtBc20codigo.addKeyListener(new KeyAdapter() {
			@Override public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 0);
			}
		});
		txtBc20codigo1.addKeyListener(new KeyAdapter() {
			@Override public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 1);
			}
		});

		// Selects the first enabled kind so the range has a kind from the start; doClick also
		// fires the listeners above.
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		}
		
		// Loads type entries whose key lies between the two bounds; characters 8–9 of each key
		// become the item id and label prefix, e.g. "AB50TIPO07" gives id 7 and text "07 - " plus
		// its content.
		List<Ab01> lista = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if (lista != null && lista.size() > 0) {
			indices = new int[lista.size()];
			int index = 0;
			for (Ab01 ab01 : lista) {
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(item);
				// Index n is stored at position n so the whole list can later be selected with one
				// call.
				indices[index] = index;
				index++;
			}
		}

		super.setExibeControleThread(true);
		super.setComponenteFocoDefault(txtBc20codigo);
		// Tab order runs through the code fields, the group data, the items, then the
		// import/exclusion range controls.
		super.setFocusOrder(txtBc20codigo, txtBc20codigo1, txtBc20codigo2, txtBc20descr, cmbBc20unit, txtBc20txunit, cmbBc20posse,
		                    cmbBc20numvalor, nvgBc20ent, nvgAa80na, nvgAa80ni, sprBc201s, btnMostrarItens, btnInconsistencias, pnlMps.getRdoMaterial(),
		                    pnlMps.getRdoProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, btnOk);
	}

	/**
	 * Fills the option combos from the legend tables and loads both field maps; runs before a
	 * record is shown, which is when exibirObjeto reads mapNomeByCpo.
	 */
	@Override protected void windowLoad() {
		cmbBc20unit.addItens(aa131dao.findLegendaByNome("bc20unit"));
		cmbBc20posse.addItens(aa131dao.findLegendaByNome("bc20posse"));

		super.setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();
		
		for(Integer i : mapNomeByCpo.keySet()){
			String in = mapNomeByCpo.get(i);
			
			// Field numbers without a name are left out, so the combo lists named fields only, in
			// the map's key iteration order.
			if(in == null){
				continue;
			}
			
			cmbBc20numvalor.addItem(in);
		}
	}

	/**
	 * Sets field and button state for the current operation: "i" insert, "a" alter, "c" consult.
	 */
	@Override protected void operarTela() {
		try {
			if (super.getOperacao().equals("i")) {
				// New record: only the first code field is open; the next ones are opened by
				// procuraCodigo once a parent is found.
				listTxtCodigo[0].setHabilitado(true);
				listTxtCodigo[1].setHabilitado(false);
				listTxtCodigo[2].setHabilitado(false);
				
				cmbBc20unit.setHabilitado(false);
				cmbBc20posse.setHabilitado(false);
			}
			else if (super.getOperacao().equals("a")) {
				// Alteration keeps the code's length: only fields that already hold text are
				// opened, and the last of them gets the focus.
				for (TextFieldString txtCodigo : listTxtCodigo) {
					if (txtCodigo.getText().length() > 0) {
						txtCodigo.setHabilitado(true);
						txtCodigo.requestFocus();
					}
					else{
						txtCodigo.setHabilitado(false);
					}
				}
			}

			if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
				String strCodigo = txtBc20codigo.getText().trim() + txtBc20codigo1.getText().trim() + txtBc20codigo2.getText().trim();

				// Fewer than 7 characters means an upper level, which has no pricing, possession
				// or items; e.g. "0104" (4) disables them and clears the type selection.
				if (strCodigo.length() < 7) {
					habilitarObjetos(false);
					habilitarPnlItens(false);
					lstTipoItens.clearSelection();
					btnOk.setHabilitado(false);
					btnExcluir.setHabilitado(false);
				}
				else {
					habilitarObjetos(true);
					habilitarPnlItens(true);
					if (indices != null && indices.length > 0){
						lstTipoItens.setSelectedIndices(indices);
					}
					btnOk.setHabilitado(true);
					btnExcluir.setHabilitado(false);
				}
				
				// The entity panel is usable only when the possession code is not 0, matching the
				// rule in validarRegistro.
				if (!cmbBc20posse.getStartNumber(1).equals(0)){
					pnlEntidade.setHabilitado(true);
				}
				else{
					pnlEntidade.setHabilitado(false);
				}
			}
			
			if (super.getOperacao() == "a"){
				this.idsDeletar = new HashSet<Long>();
			}

			if (super.getOperacao().equals("c")) {
				String strCodigo = txtBc20codigo.getText().trim() + txtBc20codigo1.getText().trim() + txtBc20codigo2.getText().trim();

				// In consultation the items and the range panel make sense only for a full
				// 7‑character group; here import is off and range exclusion is on, since exclusion
				// writes directly while import needs a save.
				boolean blnCodigoCompleto = strCodigo.length() == 7;
				btnMostrarItens.setHabilitado(blnCodigoCompleto);
				habilitarPnlItens(blnCodigoCompleto);
				if (blnCodigoCompleto) {
					if (indices != null && indices.length > 0){
						lstTipoItens.setSelectedIndices(indices);
					}
					btnOk.setHabilitado(false);
					btnExcluir.setHabilitado(true);
				}
				else{
					lstTipoItens.clearSelection();
				}
					
			}

			btnInconsistencias.setHabilitado(super.getOperacao().equals("c"));
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao configurar c\u00F3digo do Grupo do Invent\u00E1rio - Contas.");
		}
	}

	/**
	 * Shows a stored group: splits its code into the three fields, shows parent names, restores
	 * combos and links, and empties the spread, whose items are loaded only by Mostrar Itens.
	 */
	@Override protected void exibirObjeto(EntidadeMultitec multitec) {
		// Discards pending row deletions that belonged to whatever was shown before.
		this.idsDeletar = null;
		Bc20 bc20 = (Bc20) multitec;
		// The code is split by position, e.g. "0104012" gives "01", "04" and "012"; a 2‑character
		// code leaves the other two fields empty.
		txtBc20codigo.setText(bc20.getBc20codigo().substring(0, 2));
		// The level‑1 parent name is shown only when this record is below level 1; e.g. for "0104"
		// the label gets the name of "01".
		if (txtBc20codigo.getValorString() != null && bc20.getBc20codigo().length() > 2) {
			lblBc20descr1.setText(bc20Dao.findNomeByCodigo(txtBc20codigo.getText()));
		}
		else {
			lblBc20descr1.setText("");
		}
		txtBc20codigo1.setText(bc20.getBc20codigo().length() > 2 ? bc20.getBc20codigo().substring(2, 4) : "");
		if (txtBc20codigo1.getValorString() != null && bc20.getBc20codigo().length() > 4) {
			lblBc20descr2.setText(bc20Dao.findNomeByCodigo(txtBc20codigo.getText() + txtBc20codigo1.getText()));
		}
		else {
			lblBc20descr2.setText("");
		}

		txtBc20codigo2.setText(bc20.getBc20codigo().length() > 4 ? bc20.getBc20codigo().substring(4, 7) : "");
		txtBc20descr.setValor(bc20.getBc20descr());
		cmbBc20unit.setSelectedByStartText(bc20.getBc20unit(), 1);
		txtBc20txunit.setValor(bc20.getBc20txunit());
		
		// The stored field number is turned into its display name; a number with no name selects
		// nothing.
		cmbBc20numvalor.setSelectedItem(mapNomeByCpo.get(bc20.getBc20numvalor()));
		
		cmbBc20posse.setSelectedByStartText(bc20.getBc20posse(), 1);
		// With possession code 0 any linked entity is ignored on screen, as it is on save.
		if (!cmbBc20posse.getStartNumber(1).equals(0)){
			controleBc20ent.setObjetoIdTextFieldNavegacao(bc20.getAb80() != null ? bc20.getAb80().getAb80id() : null);
		}
		else{
			controleBc20ent.setObjetoIdTextFieldNavegacao(null);
		}
		
		controleBc20cta.setObjetoIdTextFieldNavegacao(bc20.getAb21() == null ? null : bc20.getAb21().getAb21id());
		sprBc201s.apagarSpread();
		
		txtNivel.setValor(bc20.getBc20nv());
	}

	/**
	 * Rejects the record by throwing, with the message and the field to focus; checks run in order
	 * and the first failure wins.
	 */
	@Override protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Validar C\u00f3digo do Grupo do Invent\u00E1rio
		StringBuffer codigo = new StringBuffer("");
		for (int i = 0; i < 3; i++) {
			codigo.append(listTxtCodigo[i].getText().trim());
		}

		// On alteration the new code must have the same length as the stored one, e.g. stored
		// "0104" with 7 characters typed fails with "igual a 4"; focus goes to the first field
		// that is not full.
		if (getOperacao().equals("a")) {
			String codigoAtual = ((Bc20) getRegistro()).getBc20codigo();
			int tamanhoProcurado = codigoAtual.length();

			if (tamanhoProcurado != codigo.length()) {
				if (txtBc20codigo.getText().trim().length() < 2) {// codigo
					txtBc20codigo.requestFocus();
				}
				else if (txtBc20codigo1.getText().trim().length() < 2) {// codigo1
					txtBc20codigo1.requestFocus();
				}
				else if (txtBc20codigo2.getText().trim().length() < 3) {// codigo2 
					txtBc20codigo2.requestFocus();
				}
				throw new ValidacaoCadastroException("N\u00FAmero de d\u00EDgitos do c\u00F3digo deve ser igual a " + tamanhoProcurado + ".");
			}
		}
		
		if (codigo.length() == 0) {
			throw new ValidacaoCadastroException("C\u00F3digo do Grupo do Invent\u00E1rio n\u00E3o pode ser nulo.", "bc20codigo");
		}
		// Only the three hierarchy lengths are accepted: 2, 4 or 7.
		if (codigo.length() != 2 && codigo.length() != 4 && codigo.length() != 7) {
			txtBc20codigo.requestFocus();
			throw new ValidacaoCadastroException("C\u00F3digo do Grupo do Invent\u00E1rio inv\u00E1lido, n\u00FAmero de caracteres incorreto.", "bc20codigo");
		}
		// Preenchimento n\u00E3o sequencial
		if (txtBc20codigo.getValorString() == null) {
			// Nada
		}
		else if (txtBc20codigo.getValorString().length() < 2) { // N\u00E3o enche 2 campos
			txtBc20codigo.requestFocus();
			throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 2.", "bc20codigo");
		}
		else if (txtBc20codigo1.getValorString() == null) {
		}
		else if ((txtBc20codigo.getValorString() + txtBc20codigo1.getValorString()).length() < 4) {
			txtBc20codigo1.requestFocus();
			throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 4.", "bc20codigo1");
		}
		else if (txtBc20codigo2.getValorString() == null) {
		}
		else if ((txtBc20codigo.getValorString() + txtBc20codigo1.getValorString() + txtBc20codigo2.getValorString()).length() < 7) {
			txtBc20codigo2.requestFocus();
			throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 7.", "bc20codigo2");
		}

		// Pre\u00E7o Unit\u00E1rio x C\u00F3digo de Posse
		if (cmbBc20posse.getStartNumber(1).equals(0) && cmbBc20unit.getStartNumber(1).equals(8)) { 
			throw new ValidacaoCadastroException("Posse e poder da empresa n\u00E3o permitida a utilizar op\u00E7\u00E3o 8 de Pre\u00E7o Unit\u00E1rio.", "bc20unit");
		}
		
		if (!cmbBc20posse.getStartNumber(1).equals(0) && controleBc20ent.getObjeto() == null){
			nvgBc20ent.requestFocus();
			
			throw new ValidacaoCadastroException("Necess\u00E1rio informar a entidade para posse de/com terceiros.", "bc20ent");
		}
		
		// The account must be a full 11‑character code; shorter codes are rejected as groups.
		if(nvgBc20cta.getValorString() != null){
			if(nvgBc20cta.getValorString().length() < 11)
				throw new ValidacaoCadastroException("A conta cont\u00E1bil n\u00E3o pode ser grupo.", "bc20cta");
		}
		
		// Validar itens
		Set<String> itens = new HashSet<String>();
		for (int i = 0; i < sprBc201s.getRowCount(); i++) {
			String mps = sprBc201s.getValorString(i, "MP");
			String codigoItem = sprBc201s.getValorString(i, "C\u00F3digo");
			if (codigoItem == null) {
				sprBc201s.editarCelula(i, "C\u00F3digo");
				throw new ValidacaoSpreadException("Item " + codigoItem + " n\u00E3o cadastrado.", sprBc201s, i, "C\u00F3digo");
			}
			// Reads the hidden flag filled from the chosen item; value 1 means the item is a group
			// and cannot be added.
			if (sprBc201s.getValorInteger(i, "ab50grupo") == 1) {
				sprBc201s.editarCelula(i, "C\u00F3digo");
				throw new ValidacaoSpreadException("Item n\u00E3o pode ser grupo.", sprBc201s, i, "C\u00F3digo");
			}
			String mpsItem = mps + "|" + codigoItem;
			if (itens.contains(mpsItem)) {
				sprBc201s.editarCelula(i, "C\u00F3digo");
				throw new ValidacaoSpreadException("Item " + codigoItem + " est\u00E1 repetido.", sprBc201s, i, "C\u00F3digo");
			}
			else {
				itens.add(mpsItem);

			}
		}
	}

	/**
	 * Writes the group and its items: pending deletions first, then the group itself, then one
	 * item row per spread row, checking for cancellation before each row.
	 */
	@Override protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		super.setMensagem("Aguarde... Gravando Grupo de Invent\u00E1rio");
		Bc20 bc20;
		// Alteration updates the loaded record in place; any other operation builds a new one.
		if(super.getOperacao() == "a"){
			bc20 = (Bc20) super.getRegistro();
		}
		else{
			bc20 = new Bc20();
		}
		bc20.setBc20codigo(txtBc20codigo.getText() + txtBc20codigo1.getText() + txtBc20codigo2.getText());
		bc20.setBc20descr(txtBc20descr.getValorString());
		bc20.setBc20unit(cmbBc20unit.getStartNumber(1));
		bc20.setBc20txunit(txtBc20txunit.getValorDecimal());
		
		// The selected name is turned back into its field number; nothing selected stores null.
		bc20.setBc20numvalor(cmbBc20numvalor.getSelectedItem() == null ? null : mapCpoByNome.get(cmbBc20numvalor.getSelectedItem().toString()));
		
		bc20.setBc20posse(cmbBc20posse.getStartNumber(1));
		bc20.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc20.getNomeEmpCentralizadora()));
		bc20.setBc20du(getDataUsrUltimaAlteracao());
		bc20.setBc20nv(txtNivel.getValorInteger());
		
		// The possessing entity is stored only for possession codes other than 0; code 0 always
		// clears it.
		if(!cmbBc20posse.getStartNumber(1).equals(0)){
			bc20.setAb80((Ab80) controleBc20ent.getObjeto());
		}
		else{
			bc20.setAb80(null);
		}
		
		bc20.setAb21((Ab21)controleBc20cta.getObjeto());
		
		// Rows removed from the spread are deleted before the group is saved; the set is then
		// cleared so a second save does not repeat them.
		if(idsDeletar != null && idsDeletar.size() > 0){
			for(Long l : idsDeletar){
				bc201Dao.delete(l);
			}
			
			this.idsDeletar = null;
		}
		
		bc20Dao.saveOrUpdate(bc20);
		// If cancelled during this loop, the deletions, the group and the rows before the current
		// one have already been sent to the DAOs.
		for (int i = 0; i < sprBc201s.getRowCount(); i++) {
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			}
				
			super.setMensagem("Aguarde... Gravando item " + sprBc201s.getValorString(i, "C\u00F3digo"));
			Bc201 bc201 = null;
			Long bc201id = sprBc201s.getValorLong(i, "bc201id");
			// Rows with an id update their stored link; new rows, or ids no longer found, create a
			// new one.
			if (bc201id != null) {
				bc201 = bc201Dao.get(bc201id, false);
			}

			if (bc201 == null) {
				bc201 = new Bc201();
			}
			bc201.setAb50(ab50Dao.load(sprBc201s.getValorLong(i, "ab50id")));
			bc201.setBc20(bc20);

			bc201Dao.saveOrUpdate(bc201);
		}
		super.setMensagem("Aguarde... Concluindo grava\u00E7\u00E3o do grupo de invent\u00E1rio");

		return bc20;
	}

	/**
	 * Upper‑level codes (length 4 or less) ask for a confirmation warning that every lower level
	 * goes too; full codes and a null code use the base confirmation.
	 */
	@Override protected boolean preExcluir() {
		Bc20 bc20 = (Bc20) super.getRegistro();
		if (bc20.getBc20codigo() != null && bc20.getBc20codigo().length() <= 4) {
			return Mensagem.exibirMensagem("Todos os graus inferiores ser\u00E3o exclu\u00EDdos do cadastro. Confirma a exclus\u00E3o?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
		}
		else{
			return super.preExcluir();
		}
	}

	/**
	 * Items of the code's family are deleted before the groups they point to, then the screen is
	 * refreshed.
	 */
	@Override protected void executaExcluir() throws Exception {
		String codigo = ((Bc20) getRegistro()).getBc20codigo();
		bc201Dao.deletaFamilia(codigo);
		bc20Dao.deletaFamilia(codigo);
		executaAtualizar();
	}

	/**
	 * The search template's code is the raw concatenation of the three fields, untrimmed, before
	 * the base class builds the filter.
	 */
	@Override protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		StringBuffer codigo = new StringBuffer("");
		for (int i = 0; i < 3; i++) {
			codigo.append(listTxtCodigo[i].getText());
		}

		((Bc20) entidade).setBc20codigo(codigo.toString());
		return super.comporObjetoBusca(entidade);
	}

	/**
	 * Reloads the spread from the database for the current group; a null record asks the DAO with
	 * a null id.
	 */
	private void btnMostrarItensActionPerformed(ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			sprBc201s.apagarSpread();
			Bc20 registro = (Bc20) this.getRegistro();

			ListResultSet rsltItens = bc201Dao.findItensByGrupo(registro != null ? registro.getBc20id() : null);

			if (rsltItens != null && rsltItens.size() > 0) {

				for (int i = 0; i < rsltItens.size(); i++) {
					sprBc201s.addRow();
					// Kind is null when the row has no item; otherwise item kind 0 shows "M" and
					// any other value "P".
					sprBc201s.setValueAt(rsltItens.getLong(i, "ab50id") == null ? null : rsltItens.getInteger(i, "ab50mps").intValue() == 0 ? "M" : "P", i, "MP");
					sprBc201s.setValueAt(rsltItens.getString(i, "ab50codigo"), i, "C\u00F3digo");
					sprBc201s.setValueAt(rsltItens.getString(i, "aa50descr"), i, "Descri\u00E7\u00E3o");
					sprBc201s.setValueAt(rsltItens.getInteger(i, "ab50grupo"), i, "ab50grupo");
					sprBc201s.setValueAt(rsltItens.getString(i, "ab50umu"), i, "UMU");
					sprBc201s.setValueAt(rsltItens.getDecimal(i, "ab50fcui"), i, "Fator");
					sprBc201s.setValueAt(rsltItens.getString(i, "ab50umi"), i, "UMI");
					sprBc201s.setValueAt(rsltItens.getString(i, "ab10codigo"), i, "NCM");
					// Loading bc201id marks each row as stored, so removing it later queues a
					// database delete.
					sprBc201s.setValueAt(rsltItens.getLong(i, "bc201id"), i, "bc201id");
					sprBc201s.setValueAt(rsltItens.getLong(i, "ab50id"), i, "ab50id");
				}
			}
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao mostrar itens do Grupo de Invent\u00E1rio.");
		}
		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	@SuppressWarnings("unchecked")
    private void btnInconsistenciasActionPerformed(ActionEvent event) {
		try {
			final SCE2001P1 sce2001p1 = new SCE2001P1(this, (Bc20) getRegistro());
			sce2001p1.setVisible(true);
			super.executaAtualizar();
			String strCodigo = txtBc20codigo.getText().trim() + txtBc20codigo1.getText().trim() + txtBc20codigo2.getText().trim();
			btnMostrarItens.setHabilitado(strCodigo.length() == 7);
			btnInconsistencias.setHabilitado(super.getOperacao().equals("c"));
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao abrir tela de processo para apurar inconsist\u00EAncias.");
		}
	}

	@SuppressWarnings("unchecked")
    private void btnOkActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Item ids already in the spread, used to skip duplicates.
			Set<Long> idsAb50 = new HashSet<Long>();
			if (sprBc201s.getRowCount() > 0){
				for (int i = 0; i < sprBc201s.getRowCount(); i++) {
					idsAb50.add(sprBc201s.getValorLong(i, "ab50id"));
				}
			}
			
			Set<ListItem> itens = lstTipoItens.getSelectedItens();
			List<Integer> tipoItens = new ArrayList<Integer>();
			for (ListItem item : itens) {
				tipoItens.add((Integer) item.getItemId());
			}

			// With no type selected the DAO receives null instead of an empty list.
			if (tipoItens == null || tipoItens.size() == 0){
				tipoItens = null;
			}
			boolean incluidos = false;
			List<Long> itensPendentes = ab50Dao.findIdsByMPSBetweenCodigoAndTipoItemAndInventariaveis(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), tipoItens);
			
			if (itensPendentes != null && itensPendentes.size() > 0) {
				// New rows start after the last existing row; row advances only when a row is
				// added, so skipped ids leave no gaps.
				int row = sprBc201s.getRowCount();
				
				for (Long itemPendente : itensPendentes) {
					if (idsAb50.contains(itemPendente)) {
						continue;
					}

					sprBc201s.addRow();
					Ab50 ab50 = ab50Dao.get(itemPendente);
					String mps = ab50.getAb50mps().equals(0) ? "M" : "P";
					sprBc201s.setValueAt(mps, row, "MP");
					sprBc201s.setValueAt(ab50.getAb50codigo(), row, "C\u00F3digo");
					sprBc201s.setValueAt(ab50.getAa50().getAa50descr(), row, "Descri\u00E7\u00E3o");
					sprBc201s.setValueAt(ab50.getAb50umu(), row, "UMU");
					sprBc201s.setValueAt(ab50.getAb50fcui(), row, "Fator");
					sprBc201s.setValueAt(ab50.getAb50umi(), row, "UMI");
					sprBc201s.setValueAt(ab50.getAb10() == null ? null : ab50.getAb10().getAb10codigo(), row, "NCM");
					sprBc201s.setValueAt(ab50.getAb50grupo(), row, "ab50grupo");
					sprBc201s.setValueAt(ab50.getAb50id(), row, "ab50id");
					row++;
					incluidos = true;
					
				}
			}

			// The message tells whether at least one row was appended, covering both "nothing
			// found" and "everything already listed".
			if (incluidos == false) {
				Mensagem.exibirMensagem("Nenhum item foi inclu\u00EDdo na lista por j\u00E1 conter na mesma ou n\u00E3o encontrado a partir da filtragem.");
			}
			else {
				Mensagem.exibirMensagem("Inclus\u00E3o de itens efetuada com sucesso na lista. Necess\u00E1rio salv\u00E1-la para efetivar.");
			}

		}catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao importar itens para o grupo.");
		}finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	@SuppressWarnings("unchecked")
    private void btnExcluirActionPerformed(ActionEvent evt) {
		try{
			Long bc20Id = getRegistro().getValorId();
			if (bc20Id == null) {
				return;
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Set<ListItem> itens = lstTipoItens.getSelectedItens();
			List<Integer> tipoItens = new ArrayList<Integer>();
			for (ListItem item : itens) {
				tipoItens.add((Integer) item.getItemId());
			}
			
			if (tipoItens == null || tipoItens.size() == 0){
				tipoItens = null;
			}

			// Uses a different DAO lookup from import and passes the kind as an Integer.
			List<Long> ifns = ab50Dao.findIdsByMPSBetweenCodigoAndTipoItem(Integer.valueOf(pnlMps.getSelectedMPS()), btlAb50.getWhereInicialFinal(), tipoItens);
			if (ifns == null || ifns.size() == 0) {
				Mensagem.exibirMensagem("N\u00E3o foi encontrado nenhum item para se efetuar a exclus\u00E3o.");
				return;
			}
			else {
				int resp = Mensagem.exibirMensagem("Confirma a execu\u00E7\u00E3o da exclus\u00E3o de itens do grupo de invent\u00E1rio?", TipoMensagem.QUESTION);
				if (resp == JOptionPane.NO_OPTION) {
					return;
				}

				// The DAO returns how many rows went; only a positive count reports success.
				int deletados = bc201Dao.deletaItensByGrupoInventario(bc20Id, ifns);

				if (deletados > 0) {
					Mensagem.exibirMensagem(deletados + " itens foram exclu\u00EDdos do grupo de invent\u00E1rio com sucesso!");
					// The spread is reloaded only if it was showing items, so deleted rows
					// disappear from view.
					if (sprBc201s.getRowCount() > 0) {
						btnMostrarItensActionPerformed(null);
					}

				}
				else {
					Mensagem.exibirMensagem("Nenhum item do grupo de invent\u00E1rio foi exclu\u00EDdo.");

				}
			}
		}catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao excluir itens do grupo.");
		}finally{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void txtBc20codigo2FocusLost(FocusEvent event) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * Uniqueness filter used on focus loss and by the base class.
	 */
	@Override protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The key is the three field values joined together and upper-cased. Comparison is on
		// UPPER(bc20codigo), so the case typed does not matter, within the current company.
		String chaveUnica = (txtBc20codigo.getText() + txtBc20codigo1.getText() + txtBc20codigo2.getText()).toUpperCase();

		// Combined with the company filter for this client server, so the check covers the current
		// company only.
		return ParametrosWhere.createWhere("UPPER(bc20codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Bc20.class, getIdClientServer()), "codigo", chaveUnica);
	}

	/**
	 * After a key release in code field i (0 or 1) with that field full during insert or
	 * alteration, looks up the code so far; if found, shows its name and proposes the next
	 * sub‑code in field i+1, otherwise clears and closes the later fields.
	 */
	protected void procuraCodigo(KeyEvent e, int i) {
		try {
			// Keys that produce no character (arrows, shift) are ignored.
			if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
				int maxLength = listTxtCodigo[i].getMaxLength();
				if (listTxtCodigo[i].getText().trim().length() == maxLength && (super.getOperacao() == "i" || super.getOperacao() == "a")) {

					StringBuffer codigo = new StringBuffer("");
					for (int j = 0; j <= i; j++) {
						codigo.append(listTxtCodigo[j].getText().trim());
					}

					Bc20 bc20 = new Bc20();
					bc20 = bc20Dao.findByUniqueKey(codigo.toString());

					if (bc20 != null) {
						String nome = bc20.getBc20descr();
						listLblNome[i].setText(nome);
						String codigoSuperior = codigo.toString();

						// Asks for the highest code under this parent to derive the next one.
						codigoSuperior = bc20Dao.findMaxCodigo(codigoSuperior);
						final int inicio = i == 0 ? 2 : 4;
						final int fim = i == 0 ? 4 : 7;
						final int qtdeCampos = i == 0 ? 2 : 3;
						// Worked example: for i=0 and parent "01", a max of "0103" gives "03"+1,
						// shown as "04"; a max of just "01" (no children) gives 1, shown as "01".
						// For i=1 and "0104", a max of "0104012" gives "013".
						long novoNumCodSeq = codigoSuperior.length() > inicio ? Long.parseLong(codigoSuperior.substring(inicio, fim)) + 1 : 1;
						listTxtCodigo[i + 1].setText(String.format("%0" + qtdeCampos + "d", novoNumCodSeq));

						listTxtCodigo[i + 1].setHabilitado(true);
						listTxtCodigo[i + 1].requestFocus();

						// Adds the proposed part so the length check below sees the full code;
						// e.g. "01"+"04" is 4, so detail fields stay off.
						codigo.append(listTxtCodigo[i + 1].getText());
					}
					else {
						// Parent not found: every later field is emptied and closed, and each
						// parent‑name label from this level down is blanked.
						for (int j = i; j < listTxtCodigo.length - 1; j++) {
							listTxtCodigo[j + 1].setText(String.format(""));
							listTxtCodigo[j + 1].setHabilitado(false);
							listLblNome[j].setText(String.format(""));
						}
						listTxtCodigo[i].requestFocus();
					}
					// Upper levels reset the two option combos to their first entry and close the
					// detail fields; only a 7‑character code opens them.
					if (codigo.toString().length() < 7) {
						cmbBc20unit.setSelectedIndex(0);
						cmbBc20posse.setSelectedIndex(0);
						habilitarObjetos(false);
					}
					else {
						habilitarObjetos(true);
					}
				}
			}
		}
		catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao procurar pr\u00F3ximo c\u00F3digo.");
		}
	}

	/**
	 * Enables or disables the fields that only full 7‑character groups use, including the item
	 * spread and its load button.
	 */
	private void habilitarObjetos(boolean blnHabilitar) {
		cmbBc20unit.setHabilitado(blnHabilitar);
		cmbBc20posse.setHabilitado(blnHabilitar);
		txtBc20txunit.setHabilitado(blnHabilitar);
		cmbBc20numvalor.setHabilitado(blnHabilitar);
		sprBc201s.setHabilitado(blnHabilitar);
		btnMostrarItens.setHabilitado(blnHabilitar);
	}

	/**
	 * Disabling the range panel also clears both range ends, so a later enable starts from an
	 * empty range.
	 */
	private void habilitarPnlItens(boolean blnHabilitar) {
		pnlItens.setHabilitado(blnHabilitar);
		if (blnHabilitar){
			ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		}
		else{
			controleAb50itemInicial.setObjetoIdTextFieldNavegacao(null);
			controleAb50itemFinal.setObjetoIdTextFieldNavegacao(null);
		}
	}

	/**
	 * Only while editing: a nonzero possession code opens the entity panel; code 0 clears the
	 * linked entity and closes it.
	 */
	private void cmbBc20posseItemStateChanged(ItemEvent event) {
		try {
			if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
				if (!cmbBc20posse.getStartNumber(1).equals(0))
					pnlEntidade.setHabilitado(true);
				else{
					controleBc20ent.setObjetoIdTextFieldNavegacao(null);
					pnlEntidade.setHabilitado(false);
				}
			}

		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mudar posse.");
		}
	}

	public TextFieldString getTxtBc20codigo() {
		return txtBc20codigo;
	}

	public TextFieldString getTxtBc20descr() {
		return txtBc20descr;
	}

	public ComboBox getCmbBc20unit() {
		return cmbBc20unit;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public TextFieldDecimal getTxtBc20txunit() {
		return txtBc20txunit;
	}

	public ComboBox getCmbBc20posse() {
		return cmbBc20posse;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Bc201DAO getBc201Dao() {
		return bc201Dao;
	}

	public Bc20DAO getBc20Dao() {
		return bc20Dao;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ComboBox getCmbBc20numvalor() {
		return cmbBc20numvalor;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleBc20ent() {
		return controleBc20ent;
	}

	/**
	 * Null after a record is shown or saved, an empty set right after entering alteration.
	 */
	public Set<Long> getIdsDeletar() {
		return idsDeletar;
	}

	public Label[] getListLblNome() {
		return listLblNome;
	}

	/**
	 * Fields in level order, holding 2, 2 and 3 characters.
	 */
	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public TextFieldNavegacao getNvgBc20ent() {
		return nvgBc20ent;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Spread getSprBc201s() {
		return sprBc201s;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnInconsistencias() {
		return btnInconsistencias;
	}

	public Button getBtnMostrarItens() {
		return btnMostrarItens;
	}

	public ControleDeNavegacao getControleBc201item() {
		return controleBc201item;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblBc20codigo() {
		return lblBc20codigo;
	}

	public Label getLblBc20descr() {
		return lblBc20descr;
	}

	public Label getLblBc20descr1() {
		return lblBc20descr1;
	}

	public Label getLblBc20descr2() {
		return lblBc20descr2;
	}

	public Label getLblBc20numvalor() {
		return lblBc20numvalor;
	}

	public Label getLblBc20posse() {
		return lblBc20posse;
	}

	public Label getLblBc20txunit() {
		return lblBc20txunit;
	}

	public Label getLblBc20unit() {
		return lblBc20unit;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgBc20cta() {
		return nvgBc20cta;
	}

	public Label getLblAb21nome() {
		return lblAb21nome;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public ScrollPane getScrBc201s() {
		return scrBc201s;
	}

	public TextFieldString getTxtBc20codigo2() {
		return txtBc20codigo2;
	}

	public TextFieldString getTxtBc20codigo1() {
		return txtBc20codigo1;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public ControleDeNavegacao getControleBc20cta() {
		return controleBc20cta;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Null when no item types were loaded.
	 */
	public int[] getIndices() {
		return indices;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}
}
