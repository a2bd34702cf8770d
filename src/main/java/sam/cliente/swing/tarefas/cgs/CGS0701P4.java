/*
 * Builds and runs a dialog that gathers the settings for a price-table readjustment and sends them
 * in one call to CGS0701P4BO.reajustarPreco. initComponents places the components at fixed
 * positions, wires navigation controls that turn typed codes for price tables, payment conditions,
 * items and formulas into records, and groups the radio buttons. windowLoad fills the base-price
 * combo and the item-type list from Ab01 configuration rows, then clicks the first enabled MPS
 * radio. When Ok is pressed, btnOkActionPerformed checks the index, asks for confirmation, runs
 * the business call inside a MultitecSwingThread, and closes the dialog only when that run reports
 * success.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0701P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * The screen keeps no separate model: every value sent on Ok is read straight from the components
 * when the button is pressed, so the component fields are the whole state.
 */
public class CGS0701P4 extends TelaProcesso {
	private Label label4;
	private Label label1;
	private Panel panel1;
	/**
	 * Start of the price-table code range. Together with nvgAb60codigoFinal it forms the range
	 * that btlAb60 turns into the where clause passed first to reajustarPreco.
	 */
	private TextFieldNavegacao nvgAb60codigoInicial;
	private Label lblAb60nomeInicial;
	private Label label8;
	private Label label9;
	private TextFieldNavegacao nvgAb60codigoFinal;
	private Label lblAb60nomeFinal;
	/**
	 * Range picker for price tables. It is configured with both Ab60 controls, so its
	 * getWhereInicialFinal covers the typed initial and final codes.
	 */
	private ButtonList btlAb60;
	private Button btnOk;
	/**
	 * Material, product or service selector. Its controladores validate Ab50 records, and its
	 * selection is sent as the MPS argument.
	 */
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel panel3;
	/**
	 * Base-price combo whose entries start with a two-digit code. Only that prefix is read,
	 * through getStartNumber(2), when Ok is pressed.
	 */
	private ComboBox cmbPreco;
	private Label label2;
	private Panel panel5;
	/**
	 * Optional price table used as the calculation base. When its control holds no object, null is
	 * sent as the base table id.
	 */
	private TextFieldNavegacao nvgAb60codigoBase;
	private Label lblAb60nomeBase;
	private RadioButton rdoPrecoBaseTabela;
	private RadioButton rdoPrecoBaseProvisorio;
	private Panel panel4;
	private RadioButton rdoDaTabela;
	private RadioButton rdoProvisorio;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel panel6;
	/**
	 * Readjustment value, read as a Decimal. It is refused when zero and must stay below 100 in
	 * the % por dentro mode.
	 */
	private TextFieldDecimal txtIndice;
	private RadioButton rdoIndice;
	private RadioButton rdoPercentualPorDentro;
	private RadioButton rdoSomado;
	private RadioButton rdoDiminuido;
	private Panel panel7;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb31codigoInicial;
	private TextFieldNavegacao nvgAb31codigoFinal;
	private Label lblAb31nomeInicial;
	private Label lblAb31nomeFinal;
	private ButtonList btlAb31;
	private ScrollPane scrTipoItens;
	/**
	 * Item-type list filled in windowLoad. Each item's id is the two-digit type number parsed from
	 * the Ab01 ccp, and the ids of the selected items are sent as the type filter.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	/**
	 * Extra item selection criteria. It contributes getSqlWhereItem("AND") to the business call.
	 */
	private PanelCriterio pnlCriterio;
	private CheckBox chkAtualizarPrecoMaximoMinimo;
	private Label labelAb18docfatport2;
	/**
	 * Formula name. The Ab041 object that controleAb041nome resolves from it is cast and passed as
	 * the last argument.
	 */
	private TextFieldNavegacao nvgAb041nome;

	/**
	 * Each navigation control binds a code field and a description label to a VO class. They are
	 * created in initComponents after the components they wrap.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb60codigoInicial;
	private ControleDeNavegacao controleAb60codigoFinal;
	private ControleDeNavegacao controleAb60codigoBase;
	private ControleDeNavegacao controleAb31codigoInicial;
	private ControleDeNavegacao controleAb31codigoFinal;
	private ControleDeNavegacao controleAb041nome;

	/**
	 * The caller supplies the owning dialog, which later serves as the reference for centering the
	 * window.
	 */
	public CGS0701P4(Dialog parent) {
		super(parent);
		this.setTitle("CGS0701P4 - Reajustar Tabela de Preços");
		initComponents();
	}

	/**
	 * Builds the screen in a fixed order: create components, give them explicit bounds, compute
	 * preferred sizes, pack, group the radios, then wire navigation controls and listeners. The
	 * MPS listeners registered near the end must exist before windowLoad clicks an MPS radio, or
	 * the Ab50 pair would not be refreshed by that click.
	 */
	protected void initComponents() {
		label4 = new Label();
		label1 = new Label();
		panel1 = new Panel();
		nvgAb60codigoInicial = new TextFieldNavegacao();
		lblAb60nomeInicial = new Label();
		label8 = new Label();
		label9 = new Label();
		nvgAb60codigoFinal = new TextFieldNavegacao();
		lblAb60nomeFinal = new Label();
		btlAb60 = new ButtonList();
		btnOk = new Button();
		pnlMps = new PanelRadioMPS();
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label5 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		panel3 = new Panel();
		cmbPreco = new ComboBox();
		label2 = new Label();
		panel5 = new Panel();
		nvgAb60codigoBase = new TextFieldNavegacao();
		lblAb60nomeBase = new Label();
		rdoPrecoBaseTabela = new RadioButton();
		rdoPrecoBaseProvisorio = new RadioButton();
		panel4 = new Panel();
		rdoDaTabela = new RadioButton();
		rdoProvisorio = new RadioButton();
		pnlClasABC = new Panel();
		chkConsiderarItensA = new CheckBox();
		chkConsiderarItensB = new CheckBox();
		chkConsiderarItensC = new CheckBox();
		panel6 = new Panel();
		txtIndice = new TextFieldDecimal();
		rdoIndice = new RadioButton();
		rdoPercentualPorDentro = new RadioButton();
		rdoSomado = new RadioButton();
		rdoDiminuido = new RadioButton();
		panel7 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgAb31codigoInicial = new TextFieldNavegacao();
		nvgAb31codigoFinal = new TextFieldNavegacao();
		lblAb31nomeInicial = new Label();
		lblAb31nomeFinal = new Label();
		btlAb31 = new ButtonList();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		chkAtualizarPrecoMaximoMinimo = new CheckBox();
		labelAb18docfatport2 = new Label();
		nvgAb041nome = new TextFieldNavegacao();

		Container contentPane = this.getContentPane();
		// With a null layout nothing sizes the children, so components get explicit bounds and
		// each container's preferred size is computed by hand before pack.
		contentPane.setLayout(null);

		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(7, 3, 48, 48);

		label1.setText("<html><b><center>Este programa irá reajustar os preços de tabela do cadastro de itens conforme parâmetros especificados. Certifique-se da exatidão deste procedimento.</center></b></html>");
		contentPane.add(label1);
		label1.setBounds(57, 1, 523, 45);

		// The panels also use a null layout. Their children's coordinates are relative to the
		// panel, including the strip covered by the titled border.
		panel1.setBorder(new TitledBorder(null, "Tabela de Preços", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// Price-table codes are limited to three characters, the same limit used for the final and
		// base table fields.
		nvgAb60codigoInicial.setMaxLength(3);
		panel1.add(nvgAb60codigoInicial);
		nvgAb60codigoInicial.setBounds(43, 19, 50, 20);

		lblAb60nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb60nomeInicial);
		lblAb60nomeInicial.setBounds(97, 19, 422, 20);

		label8.setText("Inicial");
		panel1.add(label8);
		label8.setBounds(9, 24, 27, 14);

		label9.setText("Final");
		panel1.add(label9);
		label9.setBounds(11, 49, 22, 14);

		nvgAb60codigoFinal.setMaxLength(3);
		panel1.add(nvgAb60codigoFinal);
		nvgAb60codigoFinal.setBounds(43, 43, 50, 20);

		lblAb60nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb60nomeFinal);
		lblAb60nomeFinal.setBounds(97, 43, 422, 20);
		panel1.add(btlAb60);
		btlAb60.setBounds(527, 24, 37, 30);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			// Takes the farthest right and bottom edge over all the children. For panel1, btlAb60
			// ends at 527+37=564 and lblAb60nomeFinal at 43+20=63, so the size is 564 by 63 before
			// insets.
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only the right and bottom insets are added. Child positions are already measured
			// from the panel's origin, so any left or top offset is part of their coordinates.
			java.awt.Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// These bounds, not the preferred size just computed, set where and how large the panel is
		// drawn, because the content pane has no layout manager.
		panel1.setBounds(5, 52, 574, 71);

		btnOk.setText("Ok");
		// The anonymous listener only forwards to btnOkActionPerformed, which keeps all of the Ok
		// logic in one method.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(505, 436, 71, 27);
		contentPane.add(pnlMps);
		pnlMps.setBounds(13, 203, 185, 23);

		panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		label3.setText("Inicial");
		panel2.add(label3);
		label3.setBounds(10, 21, 27, 14);

		// Item codes allow up to 15 characters, wider than the 3-character table and
		// payment-condition codes.
		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(47, 15, 135, 20);

		label5.setText("Final");
		panel2.add(label5);
		label5.setBounds(10, 46, 22, 14);

		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(47, 40, 135, 20);

		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(186, 40, 329, 20);

		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(186, 15, 329, 20);
		panel2.add(btlAb50);
		btlAb50.setBounds(522, 22, 40, 31);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(5, 216, 571, 72);

		panel3.setBorder(new TitledBorder(null, "Preço base de cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		panel3.add(cmbPreco);
		cmbPreco.setBounds(6, 66, 254, 21);

		label2.setText("<html>Se informada tabela de preço, esta será considerada<br>como base, caso contrário, será considerado o que<br>for informado no combo.</html>");
		panel3.add(label2);
		label2.setBounds(5, 88, 257, 45);

		panel5.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		nvgAb60codigoBase.setMaxLength(3);
		panel5.add(nvgAb60codigoBase);
		nvgAb60codigoBase.setBounds(5, 4, 50, 20);

		lblAb60nomeBase.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb60nomeBase);
		lblAb60nomeBase.setBounds(56, 4, 194, 20);

		rdoPrecoBaseTabela.setText("da Tabela");
		// The base-price radios start on "da Tabela". The pair only becomes exclusive once
		// grpPrecoBase is built after pack.
		rdoPrecoBaseTabela.setSelected(true);
		panel5.add(rdoPrecoBaseTabela);
		// The position is fixed and the size is taken from the radio's own preferred size, so the
		// box fits its text.
		rdoPrecoBaseTabela.setBounds(new Rectangle(new Point(7, 27), rdoPrecoBaseTabela.getPreferredSize()));

		rdoPrecoBaseProvisorio.setText("Provisório");
		panel5.add(rdoPrecoBaseProvisorio);
		rdoPrecoBaseProvisorio.setBounds(new Rectangle(new Point(81, 27), rdoPrecoBaseProvisorio.getPreferredSize()));

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel5.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		panel3.add(panel5);
		panel5.setBounds(6, 16, 254, 48);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(237, 429, 266, 138);

		panel4.setBorder(new TitledBorder(null, "Considerar Preço", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		rdoDaTabela.setText("da Tabela");
		rdoDaTabela.setSelected(true);
		rdoDaTabela.setSelectDefault(true);
		panel4.add(rdoDaTabela);
		rdoDaTabela.setBounds(new Rectangle(new Point(10, 16), rdoDaTabela.getPreferredSize()));

		rdoProvisorio.setText("Provisório");
		panel4.add(rdoProvisorio);
		rdoProvisorio.setBounds(new Rectangle(new Point(10, 34), rdoProvisorio.getPreferredSize()));

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(5, 511, 113, 56);

		pnlClasABC.setBorder(new TitledBorder(null, "Classificação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlClasABC.setLayout(null);

		chkConsiderarItensA.setText("Considerar A");
		// All three ABC classes start checked, so by default no class is left out. Each flag is
		// sent as a separate boolean on Ok.
		chkConsiderarItensA.setSelected(true);
		chkConsiderarItensA.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensA);
		// The width is fixed at 88 while the height comes from the preferred size.
		chkConsiderarItensA.setBounds(7, 14, 88, chkConsiderarItensA.getPreferredSize().height);

		chkConsiderarItensB.setText("Considerar B");
		chkConsiderarItensB.setSelected(true);
		chkConsiderarItensB.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensB);
		chkConsiderarItensB.setBounds(7, 35, 87, chkConsiderarItensB.getPreferredSize().height);

		chkConsiderarItensC.setText("Considerar C");
		chkConsiderarItensC.setSelected(true);
		chkConsiderarItensC.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensC);
		chkConsiderarItensC.setBounds(7, 56, 88, chkConsiderarItensC.getPreferredSize().height);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
				java.awt.Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = pnlClasABC.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlClasABC.setMinimumSize(preferredSize);
			pnlClasABC.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlClasABC);
		pnlClasABC.setBounds(5, 429, 113, 83);

		panel6.setBorder(new TitledBorder(null, "Reajuste", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		// Six decimal places match the default "1,000000", which uses a comma as the decimal
		// separator.
		txtIndice.setMaxCasasDecimais(6);
		txtIndice.setText("1,000000");
		panel6.add(txtIndice);
		txtIndice.setBounds(6, 81, 106, 21);

		rdoIndice.setText("Índice");
		rdoIndice.setSelectDefault(true);
		// Índice is the starting readjustment mode. With the default value 1 it is the mode in
		// effect when the screen opens.
		rdoIndice.setSelected(true);
		panel6.add(rdoIndice);
		rdoIndice.setBounds(9, 14, 94, rdoIndice.getPreferredSize().height);

		rdoPercentualPorDentro.setText("% por Dentro");
		panel6.add(rdoPercentualPorDentro);
		rdoPercentualPorDentro.setBounds(9, 30, 94, rdoPercentualPorDentro.getPreferredSize().height);

		rdoSomado.setText("Somado");
		panel6.add(rdoSomado);
		rdoSomado.setBounds(new Rectangle(new Point(9, 46), rdoSomado.getPreferredSize()));

		rdoDiminuido.setText("Diminuído");
		panel6.add(rdoDiminuido);
		rdoDiminuido.setBounds(new Rectangle(new Point(9, 62), rdoDiminuido.getPreferredSize()));

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(118, 429, 119, 107);

		panel7.setBorder(new TitledBorder(null, "Condição de Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		label6.setText("Inicial");
		panel7.add(label6);
		label6.setBounds(new Rectangle(new Point(10, 22), label6.getPreferredSize()));

		label7.setText("Final");
		panel7.add(label7);
		label7.setBounds(new Rectangle(new Point(12, 47), label7.getPreferredSize()));

		nvgAb31codigoInicial.setMaxLength(3);
		panel7.add(nvgAb31codigoInicial);
		nvgAb31codigoInicial.setBounds(44, 16, 52, nvgAb31codigoInicial.getPreferredSize().height);

		nvgAb31codigoFinal.setMaxLength(3);
		panel7.add(nvgAb31codigoFinal);
		nvgAb31codigoFinal.setBounds(44, 41, 52, 20);

		lblAb31nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb31nomeInicial);
		lblAb31nomeInicial.setBounds(98, 16, 422, 20);

		lblAb31nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb31nomeFinal);
		lblAb31nomeFinal.setBounds(98, 41, 422, 20);

		panel7.add(btlAb31);
		btlAb31.setBounds(527, 24, 37, 30);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < panel7.getComponentCount(); i++) {
				java.awt.Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(panel7);
		panel7.setBounds(5, 134, 574, 69);

		scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
		// The list sits inside the scroll pane's viewport, so only the scroll pane gets bounds.
		scrTipoItens.setViewportView(lstTipoItens);

		contentPane.add(scrTipoItens);
		scrTipoItens.setBounds(5, 288, 232, 142);

		pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlCriteriosSelecao.setLayout(null);

		pnlCriteriosSelecao.add(pnlCriterio);
		// pnlCriterio is laid out here but configured later, after the Ab03 lookup in the
		// navigation section.
		pnlCriterio.setBounds(5, 14, 330, 122);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
				java.awt.Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = pnlCriteriosSelecao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCriteriosSelecao.setMinimumSize(preferredSize);
			pnlCriteriosSelecao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(237, 289, 341, 141);

		chkAtualizarPrecoMaximoMinimo.setText("<html>Atualizar Preço<br>Máximo e Mínimo</html>");
		contentPane.add(chkAtualizarPrecoMaximoMinimo);
		chkAtualizarPrecoMaximoMinimo.setBounds(121, 533, 116, 31);

		labelAb18docfatport2.setText("Fórmula");
		contentPane.add(labelAb18docfatport2);
		labelAb18docfatport2.setBounds(7, 574, 42, 14);

		nvgAb041nome.setMaxLength(50);
		contentPane.add(nvgAb041nome);
		nvgAb041nome.setBounds(50, 568, 401, 20);

		{
			// compute preferred size
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			// Same farthest-edge computation for the whole window. Width is 579 (panel1 and panel7
			// at 5+574), and height is 588 (nvgAb041nome at 568+20), before insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content-pane preferred size set just above. Centering
		// comes after pack so it uses the final size.
		pack();
		this.setLocationRelativeTo(getOwner());

		// Three independent groups: base-price source, price to consider, and readjustment mode.
		// Without them, several radios in the same panel could be checked at once.
		ButtonGroup grpPrecoBase = new ButtonGroup();
		grpPrecoBase.add(rdoPrecoBaseTabela);
		grpPrecoBase.add(rdoPrecoBaseProvisorio);

		ButtonGroup grpPreco = new ButtonGroup();
		grpPreco.add(rdoDaTabela);
		grpPreco.add(rdoProvisorio);

		ButtonGroup grpTpReajuste = new ButtonGroup();
		grpTpReajuste.add(rdoIndice);
		grpTpReajuste.add(rdoPercentualPorDentro);
		grpTpReajuste.add(rdoSomado);
		grpTpReajuste.add(rdoDiminuido);

		//Código para Controle de Navegação
		/////////////////////////////////////////////////////////

		//VO do Controle de navegacao
		controleAb60codigoInicial = new ControleDeNavegacao(Ab60.class);
		//Seta nvg dos campos do sistema
		controleAb60codigoInicial.adicionaComponente(nvgAb60codigoInicial,"ab60codigo");
		//Seta os labels com as propriedades de cada campo que serao exibidas nos mesmos
		controleAb60codigoInicial.adicionaComponente(lblAb60nomeInicial,"ab60descr");


		// The final control mirrors the initial one. Both are handed to btlAb60 and linked below.
		controleAb60codigoFinal = new ControleDeNavegacao(Ab60.class);
		controleAb60codigoFinal.adicionaComponente(nvgAb60codigoFinal,"ab60codigo");
		controleAb60codigoFinal.adicionaComponente(lblAb60nomeFinal,"ab60descr");

		// The base control is not linked to a ButtonList. Only its getObjeto result is used on Ok.
		controleAb60codigoBase = new ControleDeNavegacao(Ab60.class);
		controleAb60codigoBase.adicionaComponente(nvgAb60codigoBase,"ab60codigo");
		controleAb60codigoBase.adicionaComponente(lblAb60nomeBase,"ab60descr");

		// Column specs use "property;Header" pairs. The two controls given last are the initial
		// and final ends of the range.
		btlAb60.configurarButtonList(this,"Tab. Preço", new String[]{"ab60codigo;Código","ab60descr;Descrição"},controleAb60codigoInicial,controleAb60codigoFinal);

		// Applied only after both Ab60 controls have their field and label registered.
		ControleDeNavegacao.inicialFinal(controleAb60codigoInicial, controleAb60codigoFinal);


		//VO do Controle de navegacao
		controleAb31codigoInicial = new ControleDeNavegacao(Ab31.class);
		//Seta nvg dos campos do sistema
		controleAb31codigoInicial.adicionaComponente(nvgAb31codigoInicial,"ab31codigo");
		//Seta os labels com as propriedades de cada campo que serao exibidas nos mesmos
		controleAb31codigoInicial.adicionaComponente(lblAb31nomeInicial,"ab31nome");

		controleAb31codigoFinal = new ControleDeNavegacao(Ab31.class);
		controleAb31codigoFinal.adicionaComponente(nvgAb31codigoFinal,"ab31codigo");
		controleAb31codigoFinal.adicionaComponente(lblAb31nomeFinal,"ab31nome");

		btlAb31.configurarButtonList(this,"Cond. Pgto", new String[]{"ab31codigo;Código","ab31nome;Nome"},controleAb31codigoInicial,controleAb31codigoFinal);

		ControleDeNavegacao.inicialFinal(controleAb31codigoInicial,controleAb31codigoFinal);


		//VO do Controle de navegacao
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
		//Seta Validacao
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		//Seta objetos
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,"ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial,"aa50na");

		// Both Ab50 controls use identical SQL, joining Aa50 so the labels can show aa50na and
		// adding the company where clause for the current client server. Both also take pnlMps's
		// controladores, so the item range follows the material/product/service choice.
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer()));
		//Seta Validacao
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		//Seta objetos
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,"ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal,"aa50na");

		// Three columns are listed. aa50na and aa50descr come from the joined Aa50 table.
		btlAb50.configurarButtonList(this,"Itens", new String[]{"ab50codigo;Código","aa50na;Nome Abreviado","aa50descr;Descrição"},controleAb50codigoInicial,controleAb50codigoFinal);

		Ab03DAO ab03DAO = RootDAO.factory.getAb03DAO();
		// The item criteria from Ab03 configure the criteria panel, whose SQL fragment is read on
		// Ok.
		pnlCriterio.configurarPainel(ab03DAO.findToItem(),true);


		//Ab041nome
		controleAb041nome = new ControleDeNavegacao(Ab041.class,"INNER JOIN Ab04 ON ab041tipo = ab04id"){
			// Overrides the navigation filter so every lookup, whatever the index, is limited to
			// Ab04 rows with ab04tipo = 11 plus the default where clause for the current client
			// server. CGS0701P4.this is needed because a plain this here is the control itself.
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab04tipo = 11 "+RootDAO.getWherePadrao("AND",Ab04.class,CGS0701P4.this.getIdClientServer()));
			};
		};
		controleAb041nome.adicionaComponente(nvgAb041nome,"ab041nome");

		////////////////////////////
		//Fim codigo de Navegacao//

		pnlMps.getRdoMaterial().addActionListener(new ActionListener(){
			// Each of the three MPS radios reapplies inicialFinal to the Ab50 pair when clicked,
			// so the item range is refreshed after the selection changes. The three listeners are
			// identical.
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoServico().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});


		// Focus starts on the initial price table and follows the listed order, ending at Ok.
		this.setComponenteFocoInicial(nvgAb60codigoInicial);
		this.setFocusOrder(	nvgAb60codigoInicial,
				nvgAb60codigoFinal,
				nvgAb31codigoInicial,
				nvgAb31codigoFinal,
				pnlMps.getRdoMaterial(),
				pnlMps.getRdoProduto(),
				pnlMps.getRdoServico(),
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				chkConsiderarItensA,
				chkConsiderarItensB,
				chkConsiderarItensC,
				rdoDaTabela,
				rdoProvisorio,
				rdoIndice,
				rdoPercentualPorDentro,
				rdoSomado,
				rdoDiminuido,
				txtIndice,
				chkAtualizarPrecoMaximoMinimo,
				nvgAb60codigoBase,
				rdoPrecoBaseTabela,
				rdoPrecoBaseProvisorio,
				cmbPreco,
				nvgAb041nome,
				btnOk);
	}

	/**
	 * Fills the choices that depend on data from Ab01 configuration, then forces an MPS selection.
	 */
	@Override
	protected void windowLoad() {
		// The six fixed entries take codes 00 to 05. Entries that depend on data continue from 06.
		String[] itens = new String[6];
		itens[0] = "00 - A partir do atual";
		itens[1] = "01 - Médio Atual";
		itens[2] = "02 - Preço de custo";
		itens[3] = "03 - Maior preço";
		itens[4] = "04 - Menor preço";
		itens[5] = "05 - Último preço";
		cmbPreco.addItens(itens);
		Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
		// Optional free-price name. When it is absent, code 06 is simply missing from the combo.
		String nomeTabela = ab01DAO.findOneStringByCcp("AB50PRECOLIVRE","AB50");
		if (nomeTabela != null) {
			cmbPreco.addItem("06 - "+nomeTabela);
		}
		// Nineteen lookups, i from 0 to 18, map to codes i+7, so i=0 gives 07 and i=18 gives 25.
		// Codes come from i rather than from position, so a missing name leaves a gap instead of
		// shifting the later codes.
		for (int i = 0; i < 19; i++) {
			nomeTabela = ab01DAO.findOneStringByCcp("AB50VLR"+StringUtils.ajustarCampo(i, 2),"AB50");
			if (nomeTabela != null) {
				cmbPreco.addItem(StringUtils.ajustarCampo(i+7,2)+" - "+nomeTabela);
			}
		}

		// Reads the item types in the ccp range AB50TIPO00 to AB50TIPO99. A null or empty result
		// leaves the list empty and nothing selected.
		List<Ab01> tiposDeItem = ab01DAO.findBetweenCcp("AB50TIPO00","AB50TIPO99","AB50");
		if (tiposDeItem != null && tiposDeItem.size() > 0) {
			int idx = 0;
			int[] defineSelecao = new int[tiposDeItem.size()];
			for (Ab01 tipoDeItem : tiposDeItem) {
				// "AB50TIPO" is eight characters long, so substring(8, 10) is the two-digit type
				// number. A ccp of AB50TIPO03 gives id 3 and the text "03 - " plus the content.
				// Non-digits in that position make parseInt throw.
				ListItem tipo = new ListItem(Integer.parseInt(tipoDeItem.getAb01ccp().substring(8, 10)),tipoDeItem.getAb01ccp().substring(8, 10)+" - "+tipoDeItem.getAb01conteudo());
				lstTipoItens.addItem(tipo);
				// Position idx holds idx, so the array is 0 to n-1 and every loaded type starts
				// selected.
				defineSelecao[idx] = idx;
				idx++;
			}
			lstTipoItens.setSelectedIndices(defineSelecao);
		}
		// doClick, unlike setSelected, fires the listeners registered in initComponents, so the
		// Ab50 pair is refreshed. The first enabled of material, product and service is used; if
		// none is enabled, nothing is clicked.
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
		}
	}

	/**
	 * Checks the input, asks for confirmation, then runs reajustarPreco in a MultitecSwingThread.
	 * The dialog closes only when iniciaExecucao returns true.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// A zero index is refused before the confirmation, and focus goes back to the field.
			if (txtIndice.getValorDecimal().equals(0d)) {
				Mensagem.exibirMensagem("Necessário informar o índice/% por dentro para reajuste.", TipoMensagem.INFORMATION);
				txtIndice.requestFocus();
				return;
			}
			// In % por dentro mode the value must be below 100: 99,5 passes, while 100 or more is
			// refused.
			if (rdoPercentualPorDentro.isSelected() && txtIndice.getValorDecimal().compareTo(new Decimal(100))>=0) {
				Mensagem.exibirMensagem("% por dentro não pode ser maior ou igual a 100,000000.", TipoMensagem.INFORMATION);
				txtIndice.requestFocus();
				return;
			}
			// The answer is compared with 1. An answer of 1 returns with nothing changed; any
			// other value continues.
			int resp = Mensagem.exibirMensagem("Confirma reajuste dos preços?",TipoMensagem.QUESTION);
			if (resp == 1) {
				return;
			}
			// execucao returns true once reajustarPreco has finished. The if tests the boolean
			// that iniciaExecucao returns for this run.
			if (new MultitecSwingThread("Aguarde... Reajustando preços",true){
				public boolean execucao() throws Exception,ThreadCanceladaException {
					CGS0701P4BO cgs0701P4BO = ProcessoMultitec.factory.getCGS0701P4BO();
					// Hands this thread's controle to the business object before any work starts.
					cgs0701P4BO.setControleThread(this.getControleThread());
					// These are the ListItems built in windowLoad, whose ids are Integers, so the
					// cast holds for them.
					Set<ListItem> selecionados = lstTipoItens.getSelectedItens();
					List<Integer> tipos = new ArrayList<Integer>();
					for (ListItem listItem : selecionados) {
						tipos.add((Integer)listItem.getItemId());
					}
					// With nothing selected, the empty list is replaced by null, so the business
					// object gets null rather than an empty list.
					if (tipos == null|| tipos.size() == 0) {
						tipos = null;
					}
					// The argument order matters: table range, payment-condition range, MPS, item
					// range, types, criteria SQL, mode, index, base-price code, base table id, the
					// six flags, then the formula. The mode maps Índice to 0, % por dentro to 1,
					// Somado to 2 and anything else, that is Diminuído, to 3.
					cgs0701P4BO.reajustarPreco(btlAb60.getWhereInicialFinal(),
							btlAb31.getWhereInicialFinal(),
							new Integer(pnlMps.getSelectedMPS()),
							btlAb50.getWhereInicialFinal(),
							tipos,
							pnlCriterio.getSqlWhereItem("AND"),
							(rdoIndice.isSelected() ? 0 : (rdoPercentualPorDentro.isSelected() ? 1 : (rdoSomado.isSelected() ? 2 : 3) )),
									txtIndice.getValorDecimal(),
									cmbPreco.getStartNumber(2),
									controleAb60codigoBase.getObjeto() == null ? null : controleAb60codigoBase.getObjeto().getValorId(),
											rdoProvisorio.isSelected(),
											rdoPrecoBaseProvisorio.isSelected(),
											chkConsiderarItensA.isSelected(),
											chkConsiderarItensB.isSelected(),
											chkConsiderarItensC.isSelected(),
											chkAtualizarPrecoMaximoMinimo.isSelected(),
											(Ab041)controleAb041nome.getObjeto()
							);
					return true;
				}
			}.iniciaExecucao()) {
				// The success message and dispose run only on a true result. Otherwise the dialog
				// stays open with its values.
				Mensagem.exibirMensagem("Reajuste efetuado com sucesso!");
				this.dispose();
			}
		} catch (ValidacaoException e1) {
			// Validation failures are shown as warnings and leave the dialog open for correction.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			// Any other exception goes to TelaErro with a fixed message about the price
			// readjustment.
			TelaErro.trataErro(e1, "Erro ao reajustar preços da tabela de preços.");
		}
	}

	/**
	 * The getters return the component and control fields themselves, so other code can read or
	 * drive the live screen.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ComboBox getCmbPreco() {
		return cmbPreco;
	}

	public Label getLabel1() {
		return label1;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public TextFieldNavegacao getNvgAb60codigoBase() {
		return nvgAb60codigoBase;
	}
	public Label getLblAb60nomeBase() {
		return lblAb60nomeBase;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public RadioButton getRdoDaTabela() {
		return rdoDaTabela;
	}
	public RadioButton getRdoProvisorio() {
		return rdoProvisorio;
	}
	public Panel getPnlClasABC() {
		return pnlClasABC;
	}
	public CheckBox getChkConsiderarItensA() {
		return chkConsiderarItensA;
	}
	public CheckBox getChkConsiderarItensB() {
		return chkConsiderarItensB;
	}
	public CheckBox getChkConsiderarItensC() {
		return chkConsiderarItensC;
	}
	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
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
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoPrecoBaseTabela() {
		return rdoPrecoBaseTabela;
	}

	public RadioButton getRdoPrecoBaseProvisorio() {
		return rdoPrecoBaseProvisorio;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoIndice() {
		return rdoIndice;
	}

	public RadioButton getRdoPercentualPorDentro() {
		return rdoPercentualPorDentro;
	}

	/**
	 * Returns the same initial Ab50 control that the MPS listeners link again with inicialFinal.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	/**
	 * Returns the base-table control whose getObjeto is read on Ok.
	 */
	public ControleDeNavegacao getControleAb60codigoBase() {
		return controleAb60codigoBase;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb31codigoInicial() {
		return nvgAb31codigoInicial;
	}

	public TextFieldNavegacao getNvgAb31codigoFinal() {
		return nvgAb31codigoFinal;
	}

	public Label getLblAb31nomeInicial() {
		return lblAb31nomeInicial;
	}

	public Label getLblAb31nomeFinal() {
		return lblAb31nomeFinal;
	}

	public ButtonList getBtlAb31() {
		return btlAb31;
	}

	public TextFieldNavegacao getNvgAb60codigoInicial() {
		return nvgAb60codigoInicial;
	}

	public Label getLblAb60nomeInicial() {
		return lblAb60nomeInicial;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb60codigoFinal() {
		return nvgAb60codigoFinal;
	}

	public Label getLblAb60nomeFinal() {
		return lblAb60nomeFinal;
	}

	public ButtonList getBtlAb60() {
		return btlAb60;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	/**
	 * Returns the type list. Its selection at Ok time decides the type filter, and an empty
	 * selection becomes null.
	 */
	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public ControleDeNavegacao getControleAb31codigoInicial() {
		return controleAb31codigoInicial;
	}

	public ControleDeNavegacao getControleAb31codigoFinal() {
		return controleAb31codigoFinal;
	}

	public RadioButton getRdoSomado() {
		return rdoSomado;
	}

	public RadioButton getRdoDiminuido() {
		return rdoDiminuido;
	}

	public CheckBox getChkAtualizarPrecoMaximoMinimo() {
		return chkAtualizarPrecoMaximoMinimo;
	}

	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}

	/**
	 * Returns the formula field. The object resolved from it, not its text, is what the Ok handler
	 * sends.
	 */
	public TextFieldNavegacao getNvgAb041nome() {
		return nvgAb041nome;
	}

	/**
	 * Returns the initial Ab60 control, shared with btlAb60 and linked to the final control.
	 */
	public ControleDeNavegacao getControleAb60codigoInicial() {
		return controleAb60codigoInicial;
	}

	public ControleDeNavegacao getControleAb60codigoFinal() {
		return controleAb60codigoFinal;
	}

}
