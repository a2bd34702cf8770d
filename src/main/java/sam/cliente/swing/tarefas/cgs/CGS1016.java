/*
 * Runs a price update based on item composition from a Swing dialog. initComponents places every
 * widget at fixed pixel bounds, links two navigation controls for an initial and final item code
 * to the product/service radio panel, and creates the three label-to-column maps empty. windowLoad
 * fills the item-type list and the three combos from Ab01DAO lookups, recording for each price
 * label the column name to send. The OK button asks for confirmation, then calls
 * CGS1016BO.atualizarPreco on a MultitecSwingThread, turning the combo labels into column names
 * through the maps. The maps must be filled by windowLoad before OK is pressed, or every lookup
 * returns null.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1016BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Esta tela ira realizar a atualiza&ccedil;&atilde;o dos pre&ccedil;os a partir da composi&ccedil;&atilde;o.
 */
public class CGS1016 extends TelaProcesso {

	private Panel pnlControleAb50;
	private Label labelAb50codigoIni;
	private TextFieldNavegacao nvgAb50codigoIni;
	private Label lblAb50naIni;
	private Label labelAb50codigoFin;
	private TextFieldNavegacao nvgAb50codigoFin;
	private Label lblAb50naFin;
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMps;
	private Label label2;
	private ComboBox cmbPrecoProc;
	private CheckBox chkConsTodosNiveisComp;
	private Panel panel2;
	private CheckBox chkCustoIndireto;
	private CheckBox chkImposto;
	private CheckBox chkMargem;
	private TextFieldInteger txtFormulaInicial;
	private Label labelAb50codigoIni2;
	private Label label3;
	private ComboBox cmbPrecoReajustado;
	private Button btnOk;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private Label label4;
	private TextFieldInteger txtFormulaFinal;
	private Panel panel5;
	private ComboBox cmbPrecoComp;
	private RadioButton rdoPrecoComponenteCadastroItem;
	private RadioButton rdoPrecoComponenteLctosSCE;
	private TextFieldData txtDataPrecoComponenteLctosSCE;
	private Label label5;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;

	/**
	 * Taken from RootDAO.factory inside initComponents; windowLoad reads the item types, price
	 * labels and extra value labels through it.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Keyed by the exact text shown in cmbPrecoComp, with the column name as the value. Labels are
	 * the keys, so if two labels share the same text, the later put wins and both combo entries
	 * send the same column.
	 */
	private Map<String, String> mapPrecoComp;
	/**
	 * Keyed by the numeric prefix of the cmbPrecoProc items (0, 1, 2), with values "nenhum",
	 * "cpadrao" and "coper".
	 */
	private Map<Integer, String> mapPrecoProc;
	/**
	 * Same label-to-column scheme as mapPrecoComp, but holds only the entries offered in
	 * cmbPrecoReajustado.
	 */
	private Map<String, String> mapPrecoReajustado;

	/**
	 * initComponents runs inside the constructor, so every component field, both navigation
	 * controls and the three maps are non-null before any other method is used.
	 */
	public CGS1016(Frame owner) {
		super(owner);
		setTitle("CGS1016 - Atualiza Preços a partir da Composição");
		initComponents();
	}

	/**
	 * Lays out the dialog, then wires it up: the radio button group, the DAO, both navigation
	 * controls, ButtonList, the radio listeners, the empty maps and the focus order.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		pnlControleAb50 = new Panel();
		labelAb50codigoIni = new Label();
		nvgAb50codigoIni = new TextFieldNavegacao();
		lblAb50naIni = new Label();
		labelAb50codigoFin = new Label();
		nvgAb50codigoFin = new TextFieldNavegacao();
		lblAb50naFin = new Label();
		btlAb50 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		label2 = new Label();
		cmbPrecoProc = new ComboBox();
		chkConsTodosNiveisComp = new CheckBox();
		panel2 = new Panel();
		chkCustoIndireto = new CheckBox();
		chkImposto = new CheckBox();
		chkMargem = new CheckBox();

		txtFormulaInicial = new TextFieldInteger();

		labelAb50codigoIni2 = new Label();

		label3 = new Label();
		cmbPrecoReajustado = new ComboBox();
		btnOk = new Button();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		label4 = new Label();
		txtFormulaFinal = new TextFieldInteger();
		panel5 = new Panel();
		cmbPrecoComp = new ComboBox();
		rdoPrecoComponenteCadastroItem = new RadioButton();
		rdoPrecoComponenteLctosSCE = new RadioButton();
		txtDataPrecoComponenteLctosSCE = new TextFieldData();
		label5 = new Label();
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each component below needs its
		// own setBounds or it keeps a zero size.
		contentPane.setLayout(null);

		// ---- pnlControleAb50 ----
		pnlControleAb50.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAb50.setLayout(null);

		// ---- labelAb50codigoIni ----
		labelAb50codigoIni.setText("Inicial");
		pnlControleAb50.add(labelAb50codigoIni);
		labelAb50codigoIni.setBounds(new Rectangle(new Point(12, 28), labelAb50codigoIni.getPreferredSize()));
		// Both code fields accept at most 15 characters.
		nvgAb50codigoIni.setMaxLength(15);
		pnlControleAb50.add(nvgAb50codigoIni);
		nvgAb50codigoIni.setBounds(44, 22, 134, nvgAb50codigoIni.getPreferredSize().height);

		// ---- lblAb50naIni ----
		lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb50.add(lblAb50naIni);
		lblAb50naIni.setBounds(181, 22, 230, 20);

		// ---- labelAb50codigoFin ----
		labelAb50codigoFin.setText("Final");
		pnlControleAb50.add(labelAb50codigoFin);
		labelAb50codigoFin.setBounds(new Rectangle(new Point(12, 53), labelAb50codigoFin.getPreferredSize()));
		nvgAb50codigoFin.setMaxLength(15);
		pnlControleAb50.add(nvgAb50codigoFin);
		nvgAb50codigoFin.setBounds(44, 47, 134, nvgAb50codigoFin.getPreferredSize().height);

		// ---- lblAb50naFin ----
		lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb50.add(lblAb50naFin);
		lblAb50naFin.setBounds(181, 47, 230, 20);
		pnlControleAb50.add(btlAb50);
		btlAb50.setBounds(417, 29, 40, 31);
		pnlControleAb50.add(pnlMps);
		// The negative y moves the radio panel up into the border's title strip, which holds a
		// single space as its title.
		pnlMps.setBounds(new Rectangle(new Point(6, -6), pnlMps.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb50.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb50.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb50.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb50.setMinimumSize(preferredSize);
			pnlControleAb50.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb50);
		// The real size comes from these fixed bounds. The content-pane calculation below reads
		// bounds, not the preferred size set above.
		pnlControleAb50.setBounds(1, 1, 465, 76);

		// ---- label2 ----
		label2.setText("Pre\u00e7o dos Processos");
		contentPane.add(label2);
		label2.setBounds(3, 182, 116, 14);

		// ---- cmbPrecoProc ----
		contentPane.add(cmbPrecoProc);
		cmbPrecoProc.setBounds(3, 198, 259, 21);

		// ---- chkConsTodosNiveisComp ----
		chkConsTodosNiveisComp.setText("Considerar todos os n\u00edveis da composi\u00e7\u00e3o");
		// Starts checked, so by default every level of the composition is sent as considered.
		chkConsTodosNiveisComp.setSelected(true);
		contentPane.add(chkConsTodosNiveisComp);
		chkConsTodosNiveisComp.setBounds(5, 263, 217, 18);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Acrescentar no Pre\u00e7o", TitledBorder.LEADING, TitledBorder.TOP));
		panel2.setLayout(null);

		// ---- chkCustoIndireto ----
		chkCustoIndireto.setText("Custo indireto");
		chkCustoIndireto.setSelectDefault(true);
		chkCustoIndireto.setSelected(true);
		panel2.add(chkCustoIndireto);
		chkCustoIndireto.setBounds(9, 20, chkCustoIndireto.getPreferredSize().width, 18);

		// ---- chkImposto ----
		chkImposto.setText("Imposto");
		chkImposto.setSelectDefault(true);
		chkImposto.setSelected(true);
		panel2.add(chkImposto);
		chkImposto.setBounds(9, 47, chkImposto.getPreferredSize().width, 18);

		// ---- chkMargem ----
		chkMargem.setText("Margem");
		chkMargem.setSelectDefault(true);
		panel2.add(chkMargem);
		chkMargem.setBounds(new Rectangle(new Point(9, 74), chkMargem.getPreferredSize()));
		contentPane.add(panel2);
		panel2.setBounds(316, 149, 148, 101);

		// ---- txtFormulaInicial ----
		txtFormulaInicial.setMaxValue(99L);
		contentPane.add(txtFormulaInicial);
		txtFormulaInicial.setBounds(253, 77, 20, 21);

		// ---- labelAb50codigoIni2 ----
		labelAb50codigoIni2.setText("F\u00f3rmula a ser utilizada para sele\u00e7\u00e3o da composi\u00e7\u00e3o");
		contentPane.add(labelAb50codigoIni2);
		labelAb50codigoIni2.setBounds(3, 82, 251, 14);

		// ---- label3 ----
		label3.setText("Pre\u00e7o dos produtos a ser reajustado");
		label3.setFont(label3.getFont().deriveFont(label3.getFont().getStyle() | Font.BOLD));
		contentPane.add(label3);
		label3.setBounds(3, 222, 218, 14);

		// ---- cmbPrecoReajustado ----
		contentPane.add(cmbPrecoReajustado);
		cmbPrecoReajustado.setBounds(3, 238, 259, 21);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		// Delegates to btnOkActionPerformed, which holds the whole confirm-and-run flow.
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(315, 254, 150, 30);

		// ======== scrTipoItens ========
		scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
		// The item-type list sits inside a titled scroll pane. windowLoad fills it and selects all
		// its entries.
		scrTipoItens.setViewportView(lstTipoItens);
		contentPane.add(scrTipoItens);
		scrTipoItens.setBounds(316, 78, 149, 71);

		// ---- label4 ----
		label4.setText("a");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(278, 83), label4.getPreferredSize()));

		// ---- txtFormulaFinal ----
		txtFormulaFinal.setMaxValue(99L);
		txtFormulaFinal.setText("99");
		contentPane.add(txtFormulaFinal);
		txtFormulaFinal.setBounds(289, 77, 20, 21);

		// ======== panel5 ========
		panel5.setBorder(new TitledBorder("Pre\u00e7o dos Componentes"));
		panel5.setLayout(null);
		panel5.add(cmbPrecoComp);
		cmbPrecoComp.setBounds(7, 15, 253, 21);

		// ---- rdoPrecoComponenteCadastroItem ----
		rdoPrecoComponenteCadastroItem.setText("Atual (do Cadastro do Item)");
		rdoPrecoComponenteCadastroItem.setSelectDefault(true);
		rdoPrecoComponenteCadastroItem.setSelected(true);
		panel5.add(rdoPrecoComponenteCadastroItem);
		rdoPrecoComponenteCadastroItem.setBounds(new Rectangle(new Point(7, 38), rdoPrecoComponenteCadastroItem
				.getPreferredSize()));

		// ---- rdoPrecoComponenteLctosSCE ----
		rdoPrecoComponenteLctosSCE.setText("em");
		panel5.add(rdoPrecoComponenteLctosSCE);
		rdoPrecoComponenteLctosSCE.setBounds(new Rectangle(new Point(7, 59), rdoPrecoComponenteLctosSCE
				.getPreferredSize()));
		panel5.add(txtDataPrecoComponenteLctosSCE);
		txtDataPrecoComponenteLctosSCE.setBounds(45, 56, 100, txtDataPrecoComponenteLctosSCE.getPreferredSize().height);

		// ---- label5 ----
		label5.setText("(dos Lctos. SCE)");
		panel5.add(label5);
		label5.setBounds(new Rectangle(new Point(148, 63), label5.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(0, 99, 268, 83);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack must come after the preferred size is set, since it sizes the window from it.
		// Centering comes after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// The group makes the two component-price sources mutually exclusive. "Atual (do Cadastro
		// do Item)" starts selected, and its isSelected state is later passed to the business
		// object.
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoPrecoComponenteCadastroItem);
		buttonGroup2.add(rdoPrecoComponenteLctosSCE);
		ab01Dao = RootDAO.factory.getAb01DAO();
		txtDataPrecoComponenteLctosSCE.setExibeDefault(true);
		// Both controls use the same fragment: a join of Aa50 on ab50item, followed by the company
		// restriction that RootDAO.getWhereEmpresa builds for this client. Each binds its code
		// field to ab50codigo and its label to aa50na, and follows the MPS radio controllers.
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Ini.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naIni, "aa50na");

		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFin, "aa50na");

		// ButtonList is tied to both controls. Its getWhereInicialFinal supplies the code-range
		// filter passed to atualizarPreco.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Nome abreviado" },
				controleAb50Ini, controleAb50Fin);

		// Clicking product or service calls ControleDeNavegacao.inicialFinal on both controls
		// again, so the range follows the chosen type.
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		// With the material radio removed, only product and service remain, which are the two
		// radios windowLoad tries to click.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Created empty here and filled only in windowLoad. Lookups made before windowLoad runs
		// return null.
		mapPrecoComp = new HashMap<String, String>();
		mapPrecoProc = new HashMap<Integer, String>();
		mapPrecoReajustado = new HashMap<String, String>();

		// Focus goes through the fields in the same order the arguments to atualizarPreco are
		// gathered.
		super.setComponenteFocoInicial(nvgAb50codigoIni);
		super.setFocusOrder(nvgAb50codigoIni, nvgAb50codigoFin, txtFormulaInicial, txtFormulaFinal, cmbPrecoComp,
				rdoPrecoComponenteCadastroItem, rdoPrecoComponenteLctosSCE, txtDataPrecoComponenteLctosSCE,
				cmbPrecoProc, cmbPrecoReajustado, chkConsTodosNiveisComp, chkCustoIndireto, chkImposto, chkMargem,
				btnOk);
	}

	@Override
	protected void windowLoad() {
		if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if(pnlMps.getRdoServico().isEnabled()){
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

		// Reads the Ab01 entries whose ccp lies between AB50TIPO00 and AB50TIPO99. Characters 8 to
		// 10 of the ccp give both the list id and the prefix, so "AB50TIPO03" becomes id 3 with
		// text "03 - " followed by the content. A non-numeric suffix makes parseInt throw, and a
		// ccp shorter than 10 characters makes substring throw.
		List<Ab01> listaTipoItem = this.ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if (listaTipoItem != null && listaTipoItem.size() > 0) {
			int idx[] = new int[listaTipoItem.size()];
			int cont = 0;
			for (Ab01 itemAb01 : listaTipoItem) {
				ListItem listItem = new ListItem(Integer.parseInt(itemAb01.getAb01ccp().substring(8, 10)), itemAb01
						.getAb01ccp().substring(8, 10)
						+ " - " + itemAb01.getAb01conteudo());
				this.lstTipoItens.addItem(listItem);
				// The index is evaluated before cont++ runs, so the old value lands in its own
				// slot and idx becomes {0, 1, 2, ...}. Every type therefore starts selected.
				idx[cont] = cont++;
			}
			this.lstTipoItens.setSelectedIndices(idx);
		}

		// These keys must match the numeric prefixes of the combo items added just below.
		this.mapPrecoProc.put(0, "nenhum");
		this.mapPrecoProc.put(1, "cpadrao");
		this.mapPrecoProc.put(2, "coper");

		this.cmbPrecoProc.addItens(new Object[] { "0-Nenhum", "1-Custo Padrão", "2-Custo Operacional" });

		// The two free-price labels come from configuration and fall back to fixed text when
		// nothing is found. The resulting string is both the visible combo item and the map key.
		String precoLivre1 = this.ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		StringBuilder sb1 = new StringBuilder("");
		if (precoLivre1 != null) {
			sb1.append(precoLivre1);
		} else {
			sb1.append("Preço Livre");
		}

		String precoLivre2 = this.ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
		StringBuilder sb2 = new StringBuilder("");
		if (precoLivre2 != null) {
			sb2.append(precoLivre2);
		} else {
			sb2.append("Preço Livre 1");
		}

		// Each display label is registered in the map under the same text the combo shows, so the
		// selected item can be looked up directly.
		this.mapPrecoComp.put("Médio", "ab50pmatu");
		this.mapPrecoComp.put("Custo", "ab50custo");
		this.mapPrecoComp.put("Maior", "ab50maior");
		this.mapPrecoComp.put("Menor", "ab50menor");
		this.mapPrecoComp.put("Último", "ab50ultimo");
		this.mapPrecoComp.put(sb1.toString(), "ab50precolivre");
		this.mapPrecoComp.put(sb2.toString(), "ab50precolivre1");
		this.cmbPrecoComp.addItens(new Object[] { "Médio", "Custo", "Maior", "Menor", "Último", sb1.toString(),
				sb2.toString() });

		// The adjusted-price combo offers only the cost, the two free prices and any configured
		// extra values found below.
		this.mapPrecoReajustado.put("Custo", "ab50custo");
		this.mapPrecoReajustado.put(sb1.toString(), "ab50precolivre");
		this.mapPrecoReajustado.put(sb2.toString(), "ab50precolivre1");
		this.cmbPrecoReajustado.addItens(new Object[] { "Custo", sb1.toString(), sb2.toString() });
		String itemCombo = null;
		// Tries 19 keys, for i from 0 to 18. Each one found is added to both combos and both maps.
		// The column name uses the unpadded i, so i=5 gives "ab50vlr5", while the lookup key is
		// built through StringUtils.ajustarCampo(i, 2).
		for (int i = 0; i < 19; i++) {
			itemCombo = this.ab01Dao.findOneStringByCcp(
					"AB50VLR" + StringUtils.ajustarCampo(Integer.valueOf(i), 2), "AB50");
			if (itemCombo != null) {
				this.cmbPrecoComp.addItem(itemCombo);
				this.mapPrecoComp.put(itemCombo, "ab50vlr" + i);
				this.cmbPrecoReajustado.addItem(itemCombo);
				this.mapPrecoReajustado.put(itemCombo, "ab50vlr" + i);
			}
		}
	}

	/**
	 * Only an explicit NO_OPTION cancels. Any other answer from the dialog goes on to run the
	 * process.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The anonymous thread does the work. The success message and dispose happen only when
			// iniciaExecucao returns true.
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS1016BO cgs1016BO = ProcessoMultitec.factory.getCGS1016BO();
					cgs1016BO.setControleThread(getControleThread());
					// Collects the Integer ids of the selected types. An empty selection is sent
					// as null rather than as an empty list.
					Set<ListItem> setId = lstTipoItens.getSelectedItens();
					List<Integer> listItens = new ArrayList<Integer>();
					for (ListItem item : setId) {
						listItens.add((Integer) item.getItemId());
					}
					if (listItens == null || listItens.size() == 0) {
						listItens = null;
					}
					// Lookups return null when no combo item is selected or the text is not a map
					// key. For processes, the Integer from getStartNumber(1) is looked up against
					// keys 0 to 2.
					String itemCmbPrecoComp = mapPrecoComp.get((String) cmbPrecoComp.getSelectedItem());
					String itemCmbPrecoProc = mapPrecoProc.get(cmbPrecoProc.getStartNumber(1));
					String itemCmbPrecoReajustado = mapPrecoReajustado.get((String) cmbPrecoReajustado.getSelectedItem());

					// Arguments are the MPS type, the code-range filter, the type ids, the formula
					// range, the three column names, the four checkboxes, the component-price
					// source flag and the date from the date field.
					cgs1016BO.atualizarPreco(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), listItens,
							txtFormulaInicial.getValorInteger(), txtFormulaFinal.getValorInteger(),
							itemCmbPrecoComp, itemCmbPrecoProc, itemCmbPrecoReajustado, chkConsTodosNiveisComp
							.isSelected(), chkCustoIndireto.isSelected(), chkImposto.isSelected(), chkMargem
							.isSelected(), rdoPrecoComponenteCadastroItem.isSelected(),
							txtDataPrecoComponenteLctosSCE.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
			}
		} catch (ValidacaoException ex) {
			// A ValidacaoException shows its message as a warning and leaves the dialog open. Any
			// other exception goes to TelaErro with a generic message.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar processo.");
		}
	}

	/**
	 * This and the accessors below return the fields themselves, not copies, so callers get the
	 * live components.
	 */
	public Panel getPnlControleAb50() {
		return pnlControleAb50;
	}

	public Label getLabelAb50codigoIni() {
		return labelAb50codigoIni;
	}

	public TextFieldNavegacao getNvgAb50codigoIni() {
		return nvgAb50codigoIni;
	}

	public Label getLblAb50naIni() {
		return lblAb50naIni;
	}

	public Label getLabelAb50codigoFin() {
		return labelAb50codigoFin;
	}

	public TextFieldNavegacao getNvgAb50codigoFin() {
		return nvgAb50codigoFin;
	}

	public Label getLblAb50naFin() {
		return lblAb50naFin;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public ComboBox getCmbPrecoComp() {
		return cmbPrecoComp;
	}

	public Label getLabel2() {
		return label2;
	}

	public ComboBox getCmbPrecoProc() {
		return cmbPrecoProc;
	}

	public CheckBox getChkConsTodosNiveisComp() {
		return chkConsTodosNiveisComp;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public CheckBox getChkCustoIndireto() {
		return chkCustoIndireto;
	}

	public CheckBox getChkImposto() {
		return chkImposto;
	}

	public CheckBox getChkMargem() {
		return chkMargem;
	}

	public Label getLabelAb50codigoIni2() {
		return labelAb50codigoIni2;
	}

	public Label getLabel3() {
		return label3;
	}

	public ComboBox getCmbPrecoReajustado() {
		return cmbPrecoReajustado;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public TextFieldInteger getTxtFormulaInicial() {
		return txtFormulaInicial;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtFormulaFinal() {
		return txtFormulaFinal;
	}

	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * A caller changing this map changes the column names that btnOkActionPerformed sends.
	 */
	public Map<String, String> getMapPrecoComp() {
		return mapPrecoComp;
	}

	/**
	 * Returns the live process map, whose keys 0 to 2 match the combo's numeric prefixes.
	 */
	public Map<Integer, String> getMapPrecoProc() {
		return mapPrecoProc;
	}

	public Map<String, String> getMapPrecoReajustado() {
		return mapPrecoReajustado;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoPrecoComponenteCadastroItem() {
		return rdoPrecoComponenteCadastroItem;
	}

	public RadioButton getRdoPrecoComponenteLctosSCE() {
		return rdoPrecoComponenteLctosSCE;
	}

	/**
	 * Returns the date field whose value is sent as the component-price date on every run,
	 * whichever source radio is selected.
	 */
	public TextFieldData getTxtDataPrecoComponenteLctosSCE() {
		return txtDataPrecoComponenteLctosSCE;
	}

	public Label getLabel5() {
		return label5;
	}

}
