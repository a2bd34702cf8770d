/*
 * Builds and runs a report screen for the cost sheet ("Ficha de Custos"). It lays out filter
 * controls at fixed positions, fills its lists and combo boxes from Ab01 configuration entries
 * when the window loads, and checks the inactivation dates before printing. It then hands every
 * selection to CGS1012BO on a background thread. initComponents creates the components, the two
 * navigation controls for the initial and final Ab50 codes, and the radio groups. windowLoad fills
 * lstTipoItens, cmbPrecoProc and cmbPrecoComp along with mapPrecoProc and mapPrecoComp, and
 * executaImprimir uses those maps to turn combo text back into column names, so each map must stay
 * in step with its combo.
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
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Report window that collects filters and options in Swing components, then passes them as report
 * parameters and business-object arguments; the generated result is stored in the inherited print
 * field.
 */
public class CGS1012 extends TelaRelatorio {
	private PanelRadioMPS panelRadioMPS3;
	private Label labelAb50codigoIni;
	private Label labelAb50codigoFin;
	private TextFieldNavegacao nvgAb50codigoFin;
	private TextFieldNavegacao nvgAb50codigoIni;
	private Label lblAb50naFin;
	private Label lblAb50naIni;
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMps;
	private Panel panel1;
	private TextFieldInteger txtFormulaIni;
	private TextFieldInteger txtFormulaFin;
	private Label labelAb50codigoIni2;
	private Label labelAb50codigoFin2;
	private CheckBox chkConsNAComp;
	private CheckBox chkListarCompAtivas;
	private CheckBox chkListarCompInativadas;
	private TextFieldData txtDtInatIni;
	private Label label1;
	private TextFieldData txtDtInatFin;
	private Label label3;
	private ComboBox cmbPrecoProc;
	private TextFieldDecimal txtQtde;
	private Label label4;
	private CheckBox chkConsTodosNiveisComp;
	private CheckBox chkComponentes;
	private CheckBox chkAtividades;
	private CheckBox chkRecursos;
	private CheckBox chkSaltarPagina;
	private CheckBox chkListarResumoCustoComponentesTipoItem;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private Panel panel2;
	private ComboBox cmbPrecoComp;
	private RadioButton rdoPrecoComponenteCadastroItem;
	private RadioButton rdoPrecoComponenteLctosSCE;
	private TextFieldData txtDataPrecoComponenteLctosSCE;
	private Label label2;
	private Label label5;
	private RadioButton rdoPercCalcQuantidade;
	private RadioButton rdoPercCalcTotalValor;

	// Não visuais
	private ControleDeNavegacao controleAb50Ini;
	/**
	 * Navigation controls for the final and initial Ab50 code fields; they are built in
	 * initComponents and paired by ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb50Fin;
	/**
	 * Maps each text shown in cmbPrecoComp to an Ab50 column name, for example "Médio" to
	 * "ab50pmatu"; it is filled in windowLoad and read in executaImprimir, and a duplicate text
	 * keeps only the column put last.
	 */
	private Map<String, String> mapPrecoComp;
	/**
	 * Maps the leading digit of each cmbPrecoProc item (0, 1 or 2) to the cost name sent to the
	 * business object; it is filled in windowLoad.
	 */
	private Map<Integer, String> mapPrecoProc;
	/**
	 * DAO for the Ab01 configuration entries; windowLoad uses it to read the item types and price
	 * descriptions, so it must be set before the window loads.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * Sets the title and builds all components before the window is shown; windowLoad depends on
	 * the fields created here, including ab01Dao.
	 */
	public CGS1012(Frame frame) {
		super(frame);
		setTitle("CGS1012 - Ficha de Custos");
		initComponents();
	}

	/**
	 * Creates every component, places each one at absolute coordinates, groups the radio buttons,
	 * wires the Ab50 navigation and sets the default values and focus order. Data that needs the
	 * DAO is loaded later, in windowLoad.
	 */
	protected void initComponents() {
		panelRadioMPS3 = new PanelRadioMPS();
		labelAb50codigoIni = new Label();
		labelAb50codigoFin = new Label();
		nvgAb50codigoFin = new TextFieldNavegacao();
		nvgAb50codigoIni = new TextFieldNavegacao();
		lblAb50naFin = new Label();
		lblAb50naIni = new Label();
		btlAb50 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		panel1 = new Panel();
		txtFormulaIni = new TextFieldInteger();
		txtFormulaFin = new TextFieldInteger();
		labelAb50codigoIni2 = new Label();
		labelAb50codigoFin2 = new Label();
		chkConsNAComp = new CheckBox();
		chkListarCompAtivas = new CheckBox();
		chkListarCompInativadas = new CheckBox();
		txtDtInatIni = new TextFieldData();
		label1 = new Label();
		txtDtInatFin = new TextFieldData();
		label3 = new Label();
		cmbPrecoProc = new ComboBox();
		txtQtde = new TextFieldDecimal();
		label4 = new Label();
		chkConsTodosNiveisComp = new CheckBox();
		chkComponentes = new CheckBox();
		chkAtividades = new CheckBox();
		chkRecursos = new CheckBox();
		chkSaltarPagina = new CheckBox();
		chkListarResumoCustoComponentesTipoItem = new CheckBox();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		panel2 = new Panel();
		cmbPrecoComp = new ComboBox();
		rdoPrecoComponenteCadastroItem = new RadioButton();
		rdoPrecoComponenteLctosSCE = new RadioButton();
		txtDataPrecoComponenteLctosSCE = new TextFieldData();
		label2 = new Label();
		label5 = new Label();
		rdoPercCalcQuantidade = new RadioButton();
		rdoPercCalcTotalValor = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child keeps the bounds set here, so the content pane's
		// preferred size has to be computed by hand before pack().
		contentPane.setLayout(null);

		// ======== panelRadioMPS3 ========
		{
			panelRadioMPS3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panelRadioMPS3.setLayout(null);

			// ---- labelAb50codigoIni ----
			labelAb50codigoIni.setText("Inicial");
			panelRadioMPS3.add(labelAb50codigoIni);
			labelAb50codigoIni.setBounds(10, 34, 27, 14);

			// ---- labelAb50codigoFin ----
			labelAb50codigoFin.setText("Final");
			panelRadioMPS3.add(labelAb50codigoFin);
			labelAb50codigoFin.setBounds(10, 57, 22, 14);

			// ---- nvgAb50codigoFin ----
			nvgAb50codigoFin.setMaxLength(15);
			panelRadioMPS3.add(nvgAb50codigoFin);
			nvgAb50codigoFin.setBounds(42, 51, 134, 20);

			// ---- nvgAb50codigoIni ----
			nvgAb50codigoIni.setMaxLength(15);
			panelRadioMPS3.add(nvgAb50codigoIni);
			nvgAb50codigoIni.setBounds(42, 28, 134, 20);

			// ---- lblAb50naFin ----
			lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panelRadioMPS3.add(lblAb50naFin);
			lblAb50naFin.setBounds(179, 51, 253, 20);

			// ---- lblAb50naIni ----
			lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panelRadioMPS3.add(lblAb50naIni);
			lblAb50naIni.setBounds(179, 28, 253, 20);
			panelRadioMPS3.add(btlAb50);
			btlAb50.setBounds(438, 32, 40, 31);
			panelRadioMPS3.add(pnlMps);
			// Places the MPS radio panel at its own preferred size inside the code filter panel,
			// above the Initial and Final fields.
			pnlMps.setBounds(new Rectangle(new Point(42, 2), pnlMps.getPreferredSize()));
		}
		contentPane.add(panelRadioMPS3);
		panelRadioMPS3.setBounds(3, 10, 484, 76);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Fórmula", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- txtFormulaIni ----
			txtFormulaIni.setMaxValue(99L);
			// The limit of 99 matches the default final formula of 99 set at the end of
			// initComponents, so the default range 1 to 99 covers every accepted value.
			panel1.add(txtFormulaIni);
			txtFormulaIni.setBounds(new Rectangle(new Point(38, 22), txtFormulaIni.getPreferredSize()));

			// ---- txtFormulaFin ----
			txtFormulaFin.setMaxValue(99L);
			panel1.add(txtFormulaFin);
			txtFormulaFin.setBounds(new Rectangle(new Point(38, 52), txtFormulaFin.getPreferredSize()));

			// ---- labelAb50codigoIni2 ----
			labelAb50codigoIni2.setText("Inicial");
			panel1.add(labelAb50codigoIni2);
			labelAb50codigoIni2.setBounds(8, 29, 27, 14);

			// ---- labelAb50codigoFin2 ----
			labelAb50codigoFin2.setText("Final");
			panel1.add(labelAb50codigoFin2);
			labelAb50codigoFin2.setBounds(8, 59, 22, 14);
		}
		contentPane.add(panel1);
		panel1.setBounds(489, 3, 66, 85);

		// ---- chkConsNAComp ----
		chkConsNAComp.setText("Considerar o nome abreviado dos componentes");
		chkConsNAComp.setSelected(true);
		chkConsNAComp.setSelectDefault(true);
		contentPane.add(chkConsNAComp);
		chkConsNAComp.setBounds(4, 221, 246, 18);

		// ---- chkListarCompAtivas ----
		chkListarCompAtivas.setText("Listar composições ativas");
		chkListarCompAtivas.setSelected(true);
		chkListarCompAtivas.setSelectDefault(true);
		contentPane.add(chkListarCompAtivas);
		chkListarCompAtivas.setBounds(4, 241, 139, 18);

		// ---- chkListarCompInativadas ----
		chkListarCompInativadas.setText("Listar composições inativadas em:");
		contentPane.add(chkListarCompInativadas);
		chkListarCompInativadas.setBounds(4, 261, 180, 18);
		contentPane.add(txtDtInatIni);
		txtDtInatIni.setBounds(190, 259, 104, 20);

		// ---- label1 ----
		label1.setText("a");
		contentPane.add(label1);
		label1.setBounds(299, 265, 6, 14);
		contentPane.add(txtDtInatFin);
		txtDtInatFin.setBounds(310, 259, 104, 20);

		// ---- label3 ----
		label3.setText("Preço dos Processos");
		contentPane.add(label3);
		label3.setBounds(241, 116, 116, 14);
		contentPane.add(cmbPrecoProc);
		cmbPrecoProc.setBounds(241, 132, 176, 21);

		// ---- txtQtde ----
		txtQtde.setMaxCasasDecimais(6);
		// Zero is the lowest quantity accepted, with up to six decimal places; initComponents and
		// windowLoad both set the default to 1.
		txtQtde.setMinValue(0.000000d);
		contentPane.add(txtQtde);
		txtQtde.setBounds(105, 92, 110, 21);

		// ---- label4 ----
		label4.setText("Quantidade do item");
		contentPane.add(label4);
		label4.setBounds(5, 99, 94, 14);

		// ---- chkConsTodosNiveisComp ----
		chkConsTodosNiveisComp.setText("Considerar todos os n\u00edveis da composi\u00e7\u00e3o");
		chkConsTodosNiveisComp.setSelected(true);
		contentPane.add(chkConsTodosNiveisComp);
		// Bounds use the checkbox's preferred size so the label text is not clipped under the null
		// layout.
		chkConsTodosNiveisComp.setBounds(new Rectangle(new Point(4, 201), chkConsTodosNiveisComp.getPreferredSize()));

		// ---- chkComponentes ----
		chkComponentes.setText("Listar componentes");
		chkComponentes.setSelectDefault(true);
		contentPane.add(chkComponentes);
		chkComponentes.setBounds(new Rectangle(new Point(4, 281), chkComponentes.getPreferredSize()));

		// ---- chkAtividades ----
		chkAtividades.setText("Listar atividades");
		chkAtividades.setSelectDefault(true);
		contentPane.add(chkAtividades);
		chkAtividades.setBounds(new Rectangle(new Point(4, 301), chkAtividades.getPreferredSize()));

		// ---- chkRecursos ----
		chkRecursos.setText("Listar recursos produtivos");
		chkRecursos.setSelectDefault(true);
		contentPane.add(chkRecursos);
		chkRecursos.setBounds(new Rectangle(new Point(4, 321), chkRecursos.getPreferredSize()));

		// ---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar página");
		chkSaltarPagina.setSelectDefault(true);
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(new Rectangle(new Point(4, 341), chkSaltarPagina.getPreferredSize()));

		// ---- chkListarResumoCustoComponentesTipoItem ----
		chkListarResumoCustoComponentesTipoItem.setText("Listar resumo do custo dos componentes por tipo de item");
		contentPane.add(chkListarResumoCustoComponentesTipoItem);
		// Width is fixed at 340 so the long label fits, while the height follows the component's
		// preferred height.
		chkListarResumoCustoComponentesTipoItem.setBounds(4, 360, 340, chkListarResumoCustoComponentesTipoItem
				.getPreferredSize().height);

		// ======== scrTipoItens ========
		{
			scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));

			// ---- lstTipoItens ----
			scrTipoItens.setViewportView(lstTipoItens);
		}
		contentPane.add(scrTipoItens);
		scrTipoItens.setBounds(421, 87, 134, 112);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Pre\u00e7o dos Componentes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(cmbPrecoComp);
			cmbPrecoComp.setBounds(7, 15, 176, 21);

			// ---- rdoPrecoComponenteCadastroItem ----
			rdoPrecoComponenteCadastroItem.setText("Atual (do Cadastro do Item)");
			rdoPrecoComponenteCadastroItem.setSelectDefault(true);
			rdoPrecoComponenteCadastroItem.setSelected(true);
			panel2.add(rdoPrecoComponenteCadastroItem);
			rdoPrecoComponenteCadastroItem.setBounds(new Rectangle(new Point(7, 38), rdoPrecoComponenteCadastroItem.getPreferredSize()));

			// ---- rdoPrecoComponenteLctosSCE ----
			rdoPrecoComponenteLctosSCE.setText("em");
			panel2.add(rdoPrecoComponenteLctosSCE);
			rdoPrecoComponenteLctosSCE.setBounds(new Rectangle(new Point(7, 59), rdoPrecoComponenteLctosSCE.getPreferredSize()));
			panel2.add(txtDataPrecoComponenteLctosSCE);
			txtDataPrecoComponenteLctosSCE.setBounds(45, 56, 100, txtDataPrecoComponenteLctosSCE.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("(dos Lctos. SCE)");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(148, 63), label2.getPreferredSize()));

			{ // compute preferred size
				// Width and height become the farthest right and bottom edges of the children plus
				// the right and bottom insets. For example, cmbPrecoComp at x 7 with width 176
				// reaches 183 before the inset is added.
				Dimension preferredSize = new Dimension();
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
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(1, 117, 234, 83);

		// ---- label5 ----
		label5.setText("(%) Percentual calculado com base ");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(190, 305), label5.getPreferredSize()));

		// ---- rdoPercCalcQuantidade ----
		rdoPercCalcQuantidade.setText("na Quantidade");
		contentPane.add(rdoPercCalcQuantidade);
		rdoPercCalcQuantidade.setBounds(new Rectangle(new Point(365, 303), rdoPercCalcQuantidade.getPreferredSize()));

		// ---- rdoPercCalcTotalValor ----
		rdoPercCalcTotalValor.setText("no Total (valor)");
		rdoPercCalcTotalValor.setSelectDefault(true);
		rdoPercCalcTotalValor.setSelected(true);
		contentPane.add(rdoPercCalcTotalValor);
		rdoPercCalcTotalValor.setBounds(new Rectangle(new Point(365, 320), rdoPercCalcTotalValor.getPreferredSize()));

		{ // compute preferred size
			// Same calculation as for panel2, applied to the content pane so that pack() can size
			// the window around the absolutely placed children.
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
		// pack() runs after the preferred size is set; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Makes the two component price sources mutually exclusive. Only
		// rdoPrecoComponenteCadastroItem's state is passed to the business object, where false
		// means the date from the SCE entries field applies.
		ButtonGroup grupoPrecoComp = new ButtonGroup();
		grupoPrecoComp.add(rdoPrecoComponenteCadastroItem);
		grupoPrecoComp.add(rdoPrecoComponenteLctosSCE);

		// Makes the percentage basis exclusive; executaImprimir turns it into PERC_QTDE_VALOR.
		ButtonGroup grupoPercCalc = new ButtonGroup();
		grupoPercCalc.add(rdoPercCalcQuantidade);
		grupoPercCalc.add(rdoPercCalcTotalValor);

		{
			// Default values: quantity 1 and the formula range 1 to 99.
			ab01Dao = RootDAO.factory.getAb01DAO();
			txtQtde.setValor(1);
			txtFormulaIni.setValor(1);
			txtFormulaFin.setValor(99);
			txtDataPrecoComponenteLctosSCE.setExibeDefault(true);
			// Both navigation controls browse Ab50 joined to Aa50 on ab50item = aa50id, with the
			// company filter from RootDAO appended after an AND. Each control fills its code field
			// from ab50codigo and its name label from aa50na.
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
			// Pairs the initial and final controls; the same call is repeated whenever the product
			// or service radio fires.
			ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			// Each column spec is "field;caption". The button list shares both navigation controls
			// and later builds the where clause that executaImprimir reads through
			// getWhereInicialFinal.
			btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código",
					"aa50na;Nome abreviado" }, controleAb50Ini, controleAb50Fin);

			// Reconfigura a navegação inicial/final ao trocar a MPS
			pnlMps.getRdoProduto().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
				}
			});
			pnlMps.getRdoServico().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
				}
			});

			// mapa
			mapPrecoComp = new HashMap<String, String>();
			// Both maps start empty here and are filled in windowLoad; executaImprimir finds no
			// entry if a lookup runs before that.
			mapPrecoProc = new HashMap<Integer, String>();

			// exclusão de insumos
			pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

			// seleção de MPS
			if (pnlMps.getRdoProduto().isEnabled()) {
				// doClick fires the action listeners above, so selecting the first enabled MPS
				// type also re-pairs the navigation controls. The removed MATERIAL option leaves
				// product first, then service.
				pnlMps.getRdoProduto().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoProduto());
			} else if (pnlMps.getRdoServico().isEnabled()) {
				pnlMps.getRdoServico().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoServico());
			}

			// título do relatório
			super.getTxtNomeRelatorio().setText("Ficha de Custos");

			// The tab order follows the screen from the MPS radios through every filter down to
			// the percentage basis.
			super.setFocusOrder(pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoIni, nvgAb50codigoFin,
					txtFormulaIni, txtFormulaFin, txtQtde, lstTipoItens, cmbPrecoComp, rdoPrecoComponenteCadastroItem,
					rdoPrecoComponenteLctosSCE, txtDataPrecoComponenteLctosSCE, cmbPrecoProc, chkConsTodosNiveisComp,
					chkConsNAComp, chkListarCompAtivas, chkListarCompInativadas, txtDtInatIni, txtDtInatFin,
					chkComponentes, chkAtividades, chkRecursos, chkSaltarPagina,
					chkListarResumoCustoComponentesTipoItem, rdoPercCalcQuantidade, rdoPercCalcTotalValor);
		}
	}

	/**
	 * Runs the data-dependent setup. It selects an MPS type again, resets the quantity, loads the
	 * item types and all preselects them, and fills both price combo boxes with their maps. Items
	 * are appended without clearing the lists first.
	 */
	@Override
	protected void windowLoad() {
		// seleção de MPS
		if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
		}

		txtQtde.setValor(new Decimal(1));
		// Reads the Ab01 entries whose ccp lies between "AB50TIPO00" and "AB50TIPO99" for "AB50".
		// A null or empty result leaves the list empty, and executaImprimir then passes null as
		// the type filter.
		List listTipoItens = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if (listTipoItens != null && listTipoItens.size() > 0) {
			int[] indicesSelecionados = new int[listTipoItens .size()];
			int cont = 0;
			for (Ab01 vo : (List<Ab01>) listTipoItens) {
				// The characters after the eight-character "AB50TIPO" prefix are both the item id
				// and the start of the label. For example, "AB50TIPO07" gives id 7 and the text
				// "07 - " followed by the entry content. A non-numeric suffix makes parseInt
				// throw.
				ListItem item = new ListItem(Integer.parseInt(vo.getAb01ccp().substring(8, 10)), vo.getAb01ccp()
						.substring(8, 10)
						+ " - " + vo.getAb01conteudo());

				lstTipoItens.addItem(item);
				// Index i is stored at position i, so every loaded type starts out selected.
				indicesSelecionados[cont] = cont;
				cont++;
			}
			lstTipoItens.setSelectedIndices(indicesSelecionados);
		}

		// Keys 0 to 2 match the leading digit of the three combo items added below; only those
		// digits have a mapping.
		mapPrecoProc.put(0, "nenhum");
		mapPrecoProc.put(1, "cpadrao");
		mapPrecoProc.put(2, "coper");
		cmbPrecoProc.addItens(new Object[] { "0-Nenhum", "1-Custo Padrão", "2-Custo Operacional" });

		// AB50PRECOLIVRE - descrição do preço livre
		String descPrecoLivre = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		// Uses the configured description when one exists and otherwise falls back to a fixed
		// label. The resulting text is both the combo item and the map key for ab50precolivre.
		StringBuilder ab50PrecoLivre = new StringBuilder("");
		if (descPrecoLivre != null) {
			ab50PrecoLivre.append(descPrecoLivre);
		} else {
			ab50PrecoLivre.append("Preço Livre");
		}

		// AB50PRECOLIVRE1 - descrição do preço livre 1
		String descPrecoLivre1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
		StringBuilder ab50PrecoLivre1 = new StringBuilder("");
		if (descPrecoLivre1 != null) {
			ab50PrecoLivre1.append(descPrecoLivre1);
		} else {
			ab50PrecoLivre1.append("Preço Livre 1");
		}

		// The fixed keys must match the combo items added next word for word, because
		// executaImprimir looks up the selected text. A configured free-price description equal to
		// one of them would overwrite that entry.
		mapPrecoComp.put("Médio", "ab50pmatu");
		mapPrecoComp.put("Custo", "ab50custo");
		mapPrecoComp.put("Maior", "ab50maior");
		mapPrecoComp.put("Menor", "ab50menor");
		mapPrecoComp.put("Último", "ab50ultimo");
		mapPrecoComp.put(ab50PrecoLivre.toString(), "ab50precolivre");
		mapPrecoComp.put(ab50PrecoLivre1.toString(), "ab50precolivre1");

		cmbPrecoComp.addItens(new Object[] { "Médio", "Custo", "Maior", "Menor", "Último", ab50PrecoLivre.toString(),
				ab50PrecoLivre1.toString() });

		// Checks the codes for i from 0 to 18 and adds only those that have a stored description.
		// The map value uses i unpadded, so i = 3 maps to "ab50vlr3".
		for (int i = 0; i < 19; i++) {
			String vlr = ab01Dao.findOneStringByCcp("AB50VLR" + StringUtils.ajustarCampo(i, 2), "AB50");
			if (vlr != null) {
				cmbPrecoComp.addItem(vlr);
				mapPrecoComp.put(vlr, "ab50vlr" + i);
			}
		}
	}

	/**
	 * Blocks printing with an information message when inactivated compositions are requested but
	 * either date is empty; otherwise it defers to the superclass check.
	 */
	@Override
	protected boolean preImprimir() {
		if (chkListarCompInativadas.isSelected()) {
			// The start date is checked first, so with both dates empty only the start-date
			// message is shown.
			if (txtDtInatIni.getValorDate() == null) {
				Mensagem.exibirMensagem("É necessário selecionar a data inicial do período de inativação.",
						TipoMensagem.INFORMATION);
				return false;
			} else if (txtDtInatFin.getValorDate() == null) {
				Mensagem.exibirMensagem("É necessário selecionar a data final do período de inativação.",
						TipoMensagem.INFORMATION);
				return false;
			}
		}

		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		/*
		 * Setando os parâmetros.
		 */
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// 0 means the percentage is based on quantity and 1 means it is based on the total value.
		super.addParametro("PERC_QTDE_VALOR", rdoPercCalcQuantidade.isSelected() ? 0 : 1);
		super.addParametro("QUANTIDADE", txtQtde.getValorDecimal());
		super.addParametro("PRECO_COMP", cmbPrecoComp.getSelectedItem().toString());
		// Drops the "digit-" prefix, so "1-Custo Padrão" is sent as "Custo Padrão".
		super.addParametro("PRECO_PROC", cmbPrecoProc.getSelectedItem().toString().substring(2));
		super.addParametro("LISTAR_COMPONENTES", chkComponentes.isSelected());
		super.addParametro("LISTAR_ATIVIDADES", chkAtividades.isSelected());
		super.addParametro("LISTAR_RECURSOS", chkRecursos.isSelected());
		super.addParametro("LISTAR_RESUMO_CUSTO_COMPONENTES_POR_TIPO", chkListarResumoCustoComponentesTipoItem
				.isSelected());
		// Paths of the four compiled subreports, resolved by the superclass from each file name.
		super.addParametro("cgs1012l1r1s1Path", super.getCaminhoRelatorio("CGS1012L1R1S1.jasper"));
		super.addParametro("cgs1012l1r1s2Path", super.getCaminhoRelatorio("CGS1012L1R1S2.jasper"));
		super.addParametro("cgs1012l1r1s3Path", super.getCaminhoRelatorio("CGS1012L1R1S3.jasper"));
		super.addParametro("cgs1012l1r1s4Path", super.getCaminhoRelatorio("CGS1012L1R1S4.jasper"));

		// The data is gathered inside the thread body; the parameters above are already added to
		// the inherited parameter set that is passed in through getParametros().
		MultitecSwingThread processo = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				CGS1012BO pbo = ProcessoMultitec.factory.getCGS1012BO();
				pbo.setControleThread(this.getControleThread());

				// The where clause for the initial and final Ab50 codes comes from the button list
				// that shares both navigation controls.
				ParametrosWhere paramWhere = btlAb50.getWhereInicialFinal();
				Set<ListItem> listTipoItens = lstTipoItens.getSelectedItens();
				List<Integer> tipoIntes = new ArrayList<Integer>();

				for (ListItem item : listTipoItens) {
					tipoIntes.add((Integer) item.getItemId());
				}
				// An empty selection is passed on as null rather than as an empty list.
				if (tipoIntes == null || tipoIntes.size() == 0)
					tipoIntes = null;

				// Turns the selected display text back into its Ab50 column name. Text with no map
				// entry gives null.
				String precoComp = mapPrecoComp.get((String) cmbPrecoComp.getSelectedItem());
				// Obtendo o valor do itemId do preço de processo.
				String precoProc = mapPrecoProc.get(cmbPrecoProc.getStartNumber(1));

				// Passes every filter to the business object in the order of its signature. Both
				// inactivation dates are passed even when chkListarCompInativadas is off, and the
				// result becomes the window's print data.
				CGS1012.this.print = pbo.getDadosRelatorio(pnlMps.getSelectedMPS(), paramWhere, tipoIntes, txtFormulaIni
						.getValorInteger(), txtFormulaFin.getValorInteger(), txtQtde.getValorDecimal(),
						chkListarCompAtivas.isSelected(), chkListarCompInativadas.isSelected(), txtDtInatIni
								.getValorDate(), txtDtInatFin.getValorDate(), chkConsTodosNiveisComp.isSelected(),
						chkConsNAComp.isSelected(), precoComp, precoProc, chkSaltarPagina.isSelected(),
						chkListarResumoCustoComponentesTipoItem.isSelected(), CGS1012.this.getParametros(),
						rdoPrecoComponenteCadastroItem.isSelected(), txtDataPrecoComponenteLctosSCE.getValorDate());
				return true;
			}
		};
		// Starts the background work; the data is set on print only once execucao completes.
		processo.iniciaExecucao();
	}

	// <editor-fold defaultstate="collapsed" desc="Getters">
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public CheckBox getChkConsNAComp() {
		return chkConsNAComp;
	}

	public CheckBox getChkListarCompAtivas() {
		return chkListarCompAtivas;
	}

	public CheckBox getChkListarCompInativadas() {
		return chkListarCompInativadas;
	}

	public ComboBox getCmbPrecoComp() {
		return cmbPrecoComp;
	}

	public ComboBox getCmbPrecoProc() {
		return cmbPrecoProc;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelAb50codigoFin() {
		return labelAb50codigoFin;
	}

	public Label getLabelAb50codigoFin2() {
		return labelAb50codigoFin2;
	}

	public Label getLabelAb50codigoIni() {
		return labelAb50codigoIni;
	}

	public Label getLabelAb50codigoIni2() {
		return labelAb50codigoIni2;
	}

	public Label getLblAb50naFin() {
		return lblAb50naFin;
	}

	public Label getLblAb50naIni() {
		return lblAb50naIni;
	}

	/**
	 * Returns the map itself, so changes made by a caller affect the lookups in executaImprimir.
	 */
	public Map<Integer, String> getMapPrecoProc() {
		return mapPrecoProc;
	}

	public TextFieldNavegacao getNvgAb50codigoFin() {
		return nvgAb50codigoFin;
	}

	public TextFieldNavegacao getNvgAb50codigoIni() {
		return nvgAb50codigoIni;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public PanelRadioMPS getPanelRadioMPS3() {
		return panelRadioMPS3;
	}

	public TextFieldData getTxtDtInatFin() {
		return txtDtInatFin;
	}

	public TextFieldData getTxtDtInatIni() {
		return txtDtInatIni;
	}

	public TextFieldInteger getTxtFormulaFin() {
		return txtFormulaFin;
	}

	public TextFieldInteger getTxtFormulaIni() {
		return txtFormulaIni;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public TextFieldDecimal getTxtQtde() {
		return txtQtde;
	}

	public Label getLabel4() {
		return label4;
	}

	public CheckBox getChkConsTodosNiveisComp() {
		return chkConsTodosNiveisComp;
	}

	public CheckBox getChkComponentes() {
		return chkComponentes;
	}

	public CheckBox getChkAtividades() {
		return chkAtividades;
	}

	public CheckBox getChkRecursos() {
		return chkRecursos;
	}

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	public CheckBox getChkListarResumoCustoComponentesTipoItem() {
		return chkListarResumoCustoComponentesTipoItem;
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

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoPrecoComponenteCadastroItem() {
		return rdoPrecoComponenteCadastroItem;
	}

	public RadioButton getRdoPrecoComponenteLctosSCE() {
		return rdoPrecoComponenteLctosSCE;
	}

	public TextFieldData getTxtDataPrecoComponenteLctosSCE() {
		return txtDataPrecoComponenteLctosSCE;
	}

	/**
	 * Returns the live map; keys added here must also appear as items in cmbPrecoComp to be
	 * selectable.
	 */
	public Map<String, String> getMapPrecoComp() {
		return mapPrecoComp;
	}

	public Label getLabel5() {
		return label5;
	}

	public RadioButton getRdoPercCalcQuantidade() {
		return rdoPercCalcQuantidade;
	}

	public RadioButton getRdoPercCalcTotalValor() {
		return rdoPercCalcTotalValor;
	}
	// </editor-fold>
}
