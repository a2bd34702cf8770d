/*
 * Swing modal dialog that loads stock-movement totals per item into a grid and then sends those
 * rows to a business object that generates a production plan for the header record given at
 * construction. The constructor builds the absolute-positioned layout and wires the lookup
 * controllers, and windowLoad then selects product or service and prepares the movement-code
 * range. "Importar Itens" runs a background thread that clears the grid and fills it from
 * SPP0101P4BO.obterLancamentosEstoque using the item, date, movement-code and apuração filters.
 * The user may delete rows or overwrite the Form column through the formula box. "Gerar Plano"
 * copies the grid into a MultiMap and passes it, the option check boxes and the header to
 * gerarPlanoProducao, closing the dialog on success.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0101P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba01;

@SuppressWarnings("serial")
public class SPP0101P4 extends TelaProcesso {
	private Panel panel1;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMps;
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtdataIni;
	private Label lblaFim;
	private TextFieldData txtdataFim;
	private Panel panel2;
	private CheckBox chkEstoquePA;
	private CheckBox chkDPPlanejados;
	private CheckBox chkDPEmProcesso;
	private CheckBox chkPlanoPlanejados;
	private ComboBox cmbNivelEstoque;
	private CheckBox chkGravarItensNLIgualZero;
	private ScrollPane scrollPane2;
	private Spread sprItens;
	private Button btnImportar;
	private Button btnGerarPlano;
	private Label label1;
	private TextFieldData txtDtEntrega;
	private Panel panel3;
	private Label lblaIni2;
	private Label lblaFim2;
	private TextFieldNavegacao nvgAb59codigoInicial;
	private TextFieldNavegacao nvgAb59codigoFinal;
	private Label lblab59descrInicial;
	private Label lblab59descrFinal;
	private ButtonList btlAb59;
	private Panel panel4;
	private RadioButton rdoApuracao0;
	private RadioButton rdoApuracao1;
	private Panel pnlFormula;
	private TextFieldInteger txtFormula;
	private Button btnSetarFormula;
	/**
	 * These two controller pairs back the item-code and movement-code range fields; each
	 * ButtonList receives its initial and final controller and later builds the range filter used
	 * by the import.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb59codigoInicial;
	private ControleDeNavegacao controleAb59codigoFinal;
	/**
	 * Header record received in the constructor and passed unchanged as the first argument of
	 * gerarPlanoProducao.
	 */
	private Ba01 ba01;
	/**
	 * Stored only to be forwarded to gerarPlanoProducao; nothing in this dialog branches on it.
	 */
	private boolean importarItensJaConstantes;
	
	/**
	 * initComponents runs before setBounds, and setBounds sets location as well as size, so the
	 * centring done by setLocationRelativeTo inside initComponents is replaced by the fixed
	 * position (100, 100) with a 740 by 690 size. The flag is assigned after the layout is built,
	 * which works because it is read only when the plan is generated.
	 */
	public SPP0101P4(Dialog pai, Ba01 cabecalho, boolean importarItensJaConstantes) {
		super(pai);
		ba01 = cabecalho;
		setTitle("SPP0101P4 - Importa Itens Movimentados no Estoque");
		initComponents();
		setBounds(100, 100, 740, 690);
		this.importarItensJaConstantes = importarItensJaConstantes;
		setModal(true);
	}

	/**
	 * Builds every component, places it with explicit pixel bounds, and then wires the lookup
	 * controllers, grid columns, level combo and focus order. The controllers are attached to
	 * components created here, so this method has to run before windowLoad, which clicks the MPS
	 * radios and expects the controllers to exist.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		pnlData = new Panel();
		lblaIni = new Label();
		txtdataIni = new TextFieldData();
		lblaFim = new Label();
		txtdataFim = new TextFieldData();
		panel2 = new Panel();
		chkEstoquePA = new CheckBox();
		chkDPPlanejados = new CheckBox();
		chkDPEmProcesso = new CheckBox();
		chkPlanoPlanejados = new CheckBox();
		cmbNivelEstoque = new ComboBox();
		chkGravarItensNLIgualZero = new CheckBox();
		scrollPane2 = new ScrollPane();
		sprItens = new Spread();
		btnImportar = new Button();
		btnGerarPlano = new Button();
		label1 = new Label();
		txtDtEntrega = new TextFieldData();
		panel3 = new Panel();
		lblaIni2 = new Label();
		lblaFim2 = new Label();
		nvgAb59codigoInicial = new TextFieldNavegacao();
		nvgAb59codigoFinal = new TextFieldNavegacao();
		lblab59descrInicial = new Label();
		lblab59descrFinal = new Label();
		btlAb59 = new ButtonList();
		panel4 = new Panel();
		rdoApuracao0 = new RadioButton();
		rdoApuracao1 = new RadioButton();
		pnlFormula = new Panel();
		txtFormula = new TextFieldInteger();
		btnSetarFormula = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component added below
		// needs its own setBounds call or it stays at zero size and is invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			panel1.add(lblInicial);
			lblInicial.setBounds(12, 31, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel1.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 25, 135, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			panel1.add(lblFinal);
			lblFinal.setBounds(12, 55, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel1.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 49, 135, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naInicial);
			lblab50naInicial.setBounds(185, 25, 483, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naFinal);
			lblab50naFinal.setBounds(185, 49, 483, 20);
			panel1.add(btlAb50);
			btlAb50.setBounds(675, 30, 40, 31);

			//---- pnlMps ----
			panel1.add(pnlMps);
			// The width follows the panel's preferred size, so radios added or removed inside it
			// change its width, while the height stays fixed at 22.
			pnlMps.setBounds(41, 1, pnlMps.getPreferredSize().width, 22);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. In panel1, for example, btlAb50 ends at x 675 + 40 = 715 and
				// lblab50naFinal ends at y 49 + 20 = 69, so the result is 715 + insets.right by 69
				// + insets.bottom; the panel is still placed with fixed bounds afterwards.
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
		panel1.setBounds(4, 5, 723, 76);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			//---- lblaIni ----
			lblaIni.setText("Inicial");
			pnlData.add(lblaIni);
			lblaIni.setBounds(new Rectangle(new Point(11, 28), lblaIni.getPreferredSize()));

			//---- txtdataIni ----
			txtdataIni.setText("01/01/1900");
			pnlData.add(txtdataIni);
			txtdataIni.setBounds(46, 22, 100, txtdataIni.getPreferredSize().height);

			//---- lblaFim ----
			lblaFim.setText("Final");
			pnlData.add(lblaFim);
			lblaFim.setBounds(new Rectangle(new Point(11, 55), lblaFim.getPreferredSize()));

			//---- txtdataFim ----
			txtdataFim.setText("31/12/2099");
			pnlData.add(txtdataFim);
			txtdataFim.setBounds(46, 49, 100, txtdataFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		pnlData.setBounds(4, 84, 156, 81);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- chkEstoquePA ----
			chkEstoquePA.setText("Estoque de produto acabado");
			// Stock of finished product is the only consideration ticked by default; the other
			// check boxes start cleared.
			chkEstoquePA.setSelected(true);
			panel2.add(chkEstoquePA);
			chkEstoquePA.setBounds(new Rectangle(new Point(8, 13), chkEstoquePA.getPreferredSize()));

			//---- chkDPPlanejados ----
			chkDPPlanejados.setText("Doc Prod Planejados");
			panel2.add(chkDPPlanejados);
			chkDPPlanejados.setBounds(309, 13, chkDPPlanejados.getPreferredSize().width, 20);

			//---- chkDPEmProcesso ----
			chkDPEmProcesso.setText("Doc Prod Em processo");
			panel2.add(chkDPEmProcesso);
			chkDPEmProcesso.setBounds(449, 13, 141, 20);

			//---- chkPlanoPlanejados ----
			chkPlanoPlanejados.setText("Plano Planejados");
			panel2.add(chkPlanoPlanejados);
			chkPlanoPlanejados.setBounds(603, 13, chkPlanoPlanejados.getPreferredSize().width, 20);
			panel2.add(cmbNivelEstoque);
			cmbNivelEstoque.setBounds(184, 13, 118, cmbNivelEstoque.getPreferredSize().height);

			//---- chkGravarItensNLIgualZero ----
			chkGravarItensNLIgualZero.setText("Gravar itens com necessidade l\u00edquida igual a zero");
			// This box uses setSelectDefault instead of setSelected; its isSelected value is what
			// gerarPlanoProducao receives.
			chkGravarItensNLIgualZero.setSelectDefault(true);
			panel2.add(chkGravarItensNLIgualZero);
			chkGravarItensNLIgualZero.setBounds(8, 35, 276, 17);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		// The options panel starts at y 541, right under the grid, whose scroll pane spans y 203
		// to 540; moving either one needs the other adjusted to avoid overlap.
		panel2.setBounds(4, 541, 723, 55);

		//======== scrollPane2 ========
		{
			scrollPane2.setViewportView(sprItens);
		}
		contentPane.add(scrollPane2);
		// The grid sits between the filter rows above (ending near y 203) and the options panel
		// below, and scrolls when imported rows exceed its 337-pixel height.
		scrollPane2.setBounds(4, 203, 723, 337);

		//---- btnImportar ----
		btnImportar.setText("Importar Itens");
		btnImportar.setMnemonic('I');
		// The listener only delegates, so the import logic lives in btnImportarActionPerformed.
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(593, 166, 134, 33);

		//---- btnGerarPlano ----
		btnGerarPlano.setText("Gerar Plano");
		btnGerarPlano.setMnemonic('G');
		btnGerarPlano.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarPlanoActionPerformed(e);
			}
		});
		contentPane.add(btnGerarPlano);
		btnGerarPlano.setBounds(593, 596, 134, 30);

		//---- label1 ----
		label1.setText("Data de entrega prevista");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 610), label1.getPreferredSize()));
		contentPane.add(txtDtEntrega);
		txtDtEntrega.setBounds(130, 604, 100, txtDtEntrega.getPreferredSize().height);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "C\u00f3digo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- lblaIni2 ----
			lblaIni2.setText("Inicial");
			panel3.add(lblaIni2);
			lblaIni2.setBounds(14, 29, 27, 14);

			//---- lblaFim2 ----
			lblaFim2.setText("Final");
			panel3.add(lblaFim2);
			lblaFim2.setBounds(14, 55, 22, 14);

			//---- nvgAb59codigoInicial ----
			nvgAb59codigoInicial.setMaxLength(2);
			panel3.add(nvgAb59codigoInicial);
			nvgAb59codigoInicial.setBounds(48, 23, 44, 20);

			//---- nvgAb59codigoFinal ----
			nvgAb59codigoFinal.setMaxLength(2);
			panel3.add(nvgAb59codigoFinal);
			nvgAb59codigoFinal.setBounds(48, 49, 44, 20);

			//---- lblab59descrInicial ----
			lblab59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab59descrInicial);
			lblab59descrInicial.setBounds(96, 23, 414, 20);

			//---- lblab59descrFinal ----
			lblab59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab59descrFinal);
			lblab59descrFinal.setBounds(96, 49, 414, 20);
			panel3.add(btlAb59);
			btlAb59.setBounds(517, 29, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(163, 84, 566, 81);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Apura\u00e7\u00e3o da Quantidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- rdoApuracao0 ----
			rdoApuracao0.setText("Soma as Sa\u00eddas e Subtrai as Entradas");
			// rdoApuracao0 is the default, and the import sends 0 when it is selected and 1
			// otherwise.
			rdoApuracao0.setSelected(true);
			panel4.add(rdoApuracao0);
			rdoApuracao0.setBounds(new Rectangle(new Point(10, 16), rdoApuracao0.getPreferredSize()));

			//---- rdoApuracao1 ----
			rdoApuracao1.setText("Soma as Entradas e Subtrai as Sa\u00eddas");
			panel4.add(rdoApuracao1);
			rdoApuracao1.setBounds(new Rectangle(new Point(224, 16), rdoApuracao1.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(4, 163, 431, 38);

		//======== pnlFormula ========
		{
			pnlFormula.setBorder(new TitledBorder(null, "F\u00f3rmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlFormula.setLayout(null);

			//---- txtFormula ----
			txtFormula.setMaxValue(99L);
			pnlFormula.add(txtFormula);
			txtFormula.setBounds(8, 13, 20, 21);

			//---- btnSetarFormula ----
			btnSetarFormula.setText("Ok");
			btnSetarFormula.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSetarFormulaActionPerformed(e);
				}
			});
			pnlFormula.add(btnSetarFormula);
			btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlFormula.getComponentCount(); i++) {
					Rectangle bounds = pnlFormula.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlFormula.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFormula.setMinimumSize(preferredSize);
				pnlFormula.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFormula);
		pnlFormula.setBounds(465, 164, 99, 39);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same bounding-box calculation as the panels, applied to the content pane so the
			// dialog's preferred size covers every placed component.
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
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoApuracao0);
		buttonGroup1.add(rdoApuracao1);
		// Only the product and service radios remain after this, and they are the two options
		// windowLoad looks at when choosing the initial selection.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Initial and final item lookups use identical queries: Ab50 joined with Aa50 through
		// ab50item and restricted by the company filter for getIdClientServer(). Each fills
		// ab50codigo into its text field and aa50na into the label beside it, and both are
		// registered with the MPS panel's controllers.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
			    "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
			controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
			controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
			controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
			controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
			    "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
			controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
			controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
			controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
			// The ButtonList receives both item controllers and lists code and description
			// columns; its getWhereInicialFinal result is the item filter passed to
			// obterLancamentosEstoque.
			btlAb50.configurarButtonList(this, "Itens",
			    new String[]{ "ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

			// Each click on product or service calls ControleDeNavegacao.inicialFinal on the item
			// pair again; windowLoad's doClick triggers this once when the dialog opens.
			pnlMps.getRdoProduto().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				}
			});

			pnlMps.getRdoServico().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
				}
			});

			// Movement-code lookups take only the entity class, with no join or company filter,
			// and fill ab59codigo and ab59descr.
			controleAb59codigoInicial = new ControleDeNavegacao(Ab59.class);
			controleAb59codigoInicial.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
			controleAb59codigoInicial.adicionaComponente(lblab59descrInicial, "ab59descr");
			controleAb59codigoFinal = new ControleDeNavegacao(Ab59.class);
			controleAb59codigoFinal.adicionaComponente(nvgAb59codigoFinal, "ab59codigo");
			controleAb59codigoFinal.adicionaComponente(lblab59descrFinal, "ab59descr");
			btlAb59.configurarButtonList(this, "Códigos de Movimentação",
			    new String[]{ "ab59codigo;Código", "ab59descr;Descrição"}, controleAb59codigoInicial, controleAb59codigoFinal);

			// Column names are the keys the import and plan methods use in setValueAt and
			// getValor, so renaming a column means changing those strings as well. idItem is
			// hidden but is carried into the plan; Quantidade holds 6 decimals between 0 and
			// 999999.999999. Deletion is allowed and insertion is not, so rows come only from an
			// import and can only be removed.
			sprItens.adicionaColuna(new ColunaString(1).setNome("P/S").setLarguraTexto(2).setEditavel(false));
			sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
			sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
			sprItens.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(8));

			sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form").setLarguraTexto(5));
			sprItens.adicionaColuna(new ColunaDecimal(6,true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setLarguraTexto(15));
			sprItens.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
			sprItens.setPermiteExclusao(true);
			sprItens.setPermiteInclusao(false);
			sprItens.configuraSpread();
			
			// Each label starts with a digit code ahead of the dash; gerarPlanoProducao receives
			// cmbNivelEstoque.getStartNumber(1) rather than the selected index.
			cmbNivelEstoque.addItem("1-Estoque Mínimo");
			cmbNivelEstoque.addItem("2-Estoque Máximo");
			cmbNivelEstoque.addItem("0-Nenhum Nível");
			
			// Focus follows the screen from top to bottom: MPS, item range, dates, movement codes,
			// apuração, import, grid, options, delivery date and finally Gerar Plano.
			super.setFocusOrder(pnlMps.getRdoProduto(),pnlMps.getRdoServico(), 	nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
					txtdataIni, txtdataFim, 
					nvgAb59codigoInicial, nvgAb59codigoFinal, btlAb59, rdoApuracao0, 
					rdoApuracao1, btnImportar, sprItens, 
					chkEstoquePA, cmbNivelEstoque,  chkDPPlanejados,
					chkDPEmProcesso, chkPlanoPlanejados, chkGravarItensNLIgualZero, txtDtEntrega, btnGerarPlano);
	}
	
	

	/**
	 * Allows the task only when findOneDateByCcp("DATAATULCTOS", "SCE") returns null. A non-null
	 * date shows the message asking for the stock balance update and returns false, and any
	 * exception is passed to TelaErro and also returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			if(RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") == null){
				return true;
			}else{
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Clicks the first enabled option of product and service, which fires its listener and
	 * refreshes the item range, and makes it the initial focus. If neither is enabled, nothing is
	 * clicked and no initial focus is set here. The movement-code range is then initialised
	 * regardless of which branch ran.
	 */
	@Override
	protected void windowLoad(){
		try {
				// MPS.Constatar se o acesso ao p/s pode ser feito:
				if(pnlMps.getRdoProduto().isEnabled()){
					pnlMps.getRdoProduto().doClick();
					super.setComponenteFocoInicial(pnlMps.getRdoProduto()); 
				}else if(pnlMps.getRdoServico().isEnabled()){
					pnlMps.getRdoServico().doClick();
					super.setComponenteFocoInicial(pnlMps.getRdoServico());
				}
				
				ControleDeNavegacao.inicialFinal(controleAb59codigoInicial,controleAb59codigoFinal);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0101P4.");
		}
	}
	
	
	/**
	 * Does nothing when the grid is empty and stops when the user answers no. Otherwise it runs a
	 * cancellable background thread, shows the success message and disposes the dialog only when
	 * iniciaExecucao returns true. A ValidacaoException appears as a warning and any other
	 * exception goes to TelaErro, leaving the dialog open in both cases.
	 */
	private void btnGerarPlanoActionPerformed(ActionEvent e) {
		try {
			if(sprItens.getRowCount() <= 0)
				return;
			
			int idbotao = Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION);
			if(idbotao == JOptionPane.NO_OPTION) return;
			
			if (new MultitecSwingThread("Aguarde... Gerando Plano de Produção",true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					final SPP0101P4BO bo = ProcessoMultitec.factory.getSPP0101P4BO();
					bo.setControleThread(getControleThread());
					
					// The map declares eight columns, but only idItem, codigo, form, quantidade,
					// ab80id and dataEntrega are written below; ea011ids and ba011 are never set
					// here.
					MultiMap todosItens = new MultiMap("idItem, codigo, form, quantidade, ab80id, dataEntrega, ea011ids, ba011");
					int i = 0;
					// i and x advance together, so map row i always holds grid row x; a deleted
					// grid row is simply absent from the map.
					for (int x = 0; x < sprItens.getRowCount(); x++) {
						todosItens.addRow();
						todosItens.setValueAt(sprItens.getValorLong(x, "idItem"),i,"idItem");
						todosItens.setValueAt(sprItens.getValorString(x, "Código"),i,"codigo");
						todosItens.setValueAt(sprItens.getValorInteger(x, "Form"),i,"form");
						todosItens.setValueAt(sprItens.getValorDecimal(x, "Quantidade"),i,"quantidade");
						todosItens.setValueAt(null,i,"ab80id");
						// Every row receives the same delivery date, read from txtDtEntrega on
						// each pass.
						todosItens.setValueAt(txtDtEntrega.getValorDate(),i,"dataEntrega");
						i++;
					}
					
					// Besides the header and the rows, the call passes false as the third
					// argument, the four consideration flags, the stock-level code, the
					// constructor's flag, the zero-requirement option and the fixed text "Produto
					// do SCE".
					bo.gerarPlanoProducao(ba01, todosItens, false, chkEstoquePA.isSelected(), 
							cmbNivelEstoque.getStartNumber(1),
							chkDPPlanejados.isSelected(), chkDPEmProcesso.isSelected(), 
							chkPlanoPlanejados.isSelected(), 
							importarItensJaConstantes, chkGravarItensNLIgualZero.isSelected(),
							"Produto do SCE");
					return true;
				}

			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Plano de Produção gerado com sucesso!");
				dispose();
			}

		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar plano de produção.");
		}
	}
	
	
	/**
	 * Runs in a cancellable background thread that replaces the grid's contents with the
	 * stock-movement totals matching the current filters. Exceptions from starting the thread are
	 * shown as a warning for ValidacaoException and through TelaErro for anything else.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde... Importando itens do arquivo de lançamentos",true){

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0101P4BO bo = ProcessoMultitec.factory.getSPP0101P4BO();
					bo.setControleThread(this.getControleThread());
					
					// The grid is cleared before the query, so each import discards earlier rows
					// together with any Form values or deletions made by hand. It also means that
					// row i appended below lines up with index i used in setValueAt.
					sprItens.apagarSpread();
					// The filters are the selected MPS kind, the item range clause, both dates,
					// the movement-code range clause and the apuração mode (0 when rdoApuracao0 is
					// selected, 1 otherwise).
					MultiMap todosItens = bo.obterLancamentosEstoque(pnlMps.getSelectedMPS(), 
							btlAb50.getWhereInicialFinal(), txtdataIni.getValorDate(), 
							txtdataFim.getValorDate(), btlAb59.getWhereInicialFinal(), 
							rdoApuracao0.isSelected() ? 0 : 1);
					
					// A null or empty result leaves the grid empty without any message.
					if(todosItens != null && todosItens.size() > 0){
						for (int i = 0; i < todosItens.size(); i++) {
							// Cancellation is checked before each row; throwing stops the loop but
							// keeps rows already added. For example, cancelling while row 3 is
							// being processed leaves rows 0 to 2 in the grid.
							if(super.isCancelado())
								throw new ThreadCanceladaException();
							super.setMensagem("Mostrando apuração do item "+todosItens.getValorString(i, "codigo"));
							
							sprItens.addRow();
							sprItens.setValueAt(todosItens.getValorString(i, "ps"), i, "P/S");
							sprItens.setValueAt(todosItens.getValorString(i, "codigo"), i, "Código");
							sprItens.setValueAt(todosItens.getValorString(i, "descricao"), i, "Descrição");
							sprItens.setValueAt(todosItens.getValorString(i, "unUso"), i, "Un. Uso");
							sprItens.setValueAt(todosItens.getValorInteger(i, "form"), i, "Form");
							sprItens.setValueAt(todosItens.getValorDecimal(i, "quantidade"), i, "Quantidade");
							sprItens.setValueAt(todosItens.getValorLong(i, "idItem"), i, "idItem");
						}
					}
					
					return true;
				}
				
			}.iniciaExecucao();
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens movimentados no estoque.");
		}
	}
	
	/**
	 * Copies the current formula value into the Form cell of every grid row, overwriting values
	 * that came from the import or were edited by hand. An empty grid returns straight away, and
	 * errors go to TelaErro.
	 */
	private void btnSetarFormulaActionPerformed(ActionEvent e) {
		try {
			if(sprItens.getRowCount() == 0)
				return;
			
			for (int i = 0; i < sprItens.getRowCount(); i++) 
				sprItens.setValueAt(txtFormula.getValorInteger(), i, "Form");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao setar fórmula.");
		}
	}

	/**
	 * Each getter returns the live component or object held by this dialog, not a copy, so a
	 * caller that changes it changes the dialog itself.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnGerarPlano() {
		return btnGerarPlano;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDtEntrega() {
		return txtDtEntrega;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public CheckBox getChkDPEmProcesso() {
		return chkDPEmProcesso;
	}

	public CheckBox getChkDPPlanejados() {
		return chkDPPlanejados;
	}

	public ComboBox getCmbNivelEstoque() {
		return cmbNivelEstoque;
	}

	public CheckBox getChkEstoquePA() {
		return chkEstoquePA;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblaFim() {
		return lblaFim;
	}

	public Label getLblaIni() {
		return lblaIni;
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

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtdataFim() {
		return txtdataFim;
	}

	public TextFieldData getTxtdataIni() {
		return txtdataIni;
	}

	public Label getLblaFim2() {
		return lblaFim2;
	}

	public Label getLblaIni2() {
		return lblaIni2;
	}

	public Label getLblab59descrFinal() {
		return lblab59descrFinal;
	}

	public Label getLblab59descrInicial() {
		return lblab59descrInicial;
	}

	public TextFieldNavegacao getNvgAb59codigoFinal() {
		return nvgAb59codigoFinal;
	}

	public TextFieldNavegacao getNvgAb59codigoInicial() {
		return nvgAb59codigoInicial;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public ButtonList getBtlAb59() {
		return btlAb59;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public RadioButton getRdoApuracao0() {
		return rdoApuracao0;
	}

	public RadioButton getRdoApuracao1() {
		return rdoApuracao1;
	}

	public Panel getPnlFormula() {
		return pnlFormula;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public Button getBtnSetarFormula() {
		return btnSetarFormula;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb59codigoInicial() {
		return controleAb59codigoInicial;
	}

	public ControleDeNavegacao getControleAb59codigoFinal() {
		return controleAb59codigoFinal;
	}

	/**
	 * Returns the same header instance that gerarPlanoProducao receives.
	 */
	public Ba01 getBa01() {
		return ba01;
	}

	public CheckBox getChkPlanoPlanejados() {
		return chkPlanoPlanejados;
	}

	/**
	 * Exposes the flag given to the constructor, which is forwarded unchanged when the plan is
	 * generated.
	 */
	public boolean isImportarItensJaConstantes() {
		return importarItensJaConstantes;
	}
	
	public CheckBox getChkGravarItensNLIgualZero() {
		return chkGravarItensNLIgualZero;
	}
	
}
