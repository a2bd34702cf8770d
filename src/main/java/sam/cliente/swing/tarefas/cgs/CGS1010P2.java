/*
 * Shows a modal dialog that collects the parameters for replacing one component (ATUAL) with
 * another (NOVO) in the first level of the structures of a range of items, then hands them to a
 * business object on a background thread. initComponents places three titled panels, an adjustment
 * index field and a Trocar button with absolute coordinates. It then wires four
 * ControleDeNavegacao lookups over Ab50 joined to Aa50 and filtered by company, and each lookup
 * fills a code, description and two unit labels. windowLoad preselects a radio in each MPS panel.
 * Trocar runs validarTrocarComponentes, asks for confirmation, then calls
 * CGS1010P2BO.trocarComponentes inside a MultitecSwingThread and reports success or the error.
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

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1010P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;

/**
 * Troca um componente por outro numa determinada estrutura
 */
public class CGS1010P2 extends TelaProcesso {

	private Label label4;

	private Label label1;

	private Panel panel1;

	private Label lblInicial;

	/**
	 * Start of the item range; its lookup is paired with the final one through
	 * ControleDeNavegacao.inicialFinal and both feed btlAb50.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;

	private Label lblFinal;

	private TextFieldNavegacao nvgAb50codigoFinal;

	private Label lblab50naInicial;

	private Label lblab50naFinal;

	private Label lblab50umuInicial;

	private Label lblUsoInicial;

	private Label lblab50umuFinal;

	private Label lblab50umvFinal;

	private Label lblab50umvInicial;

	private Label lblVendaInicial;

	private Label lblFormulaDestino;

	private TextFieldInteger txtAb76formulaInicial;

	private Label label2;

	private Label label3;

	private TextFieldInteger txtAb76formulaFinal;

	/**
	 * Configured with both range lookups; its getWhereInicialFinal() result is the item filter
	 * passed to the business object.
	 */
	private ButtonList btlAb50;

	/**
	 * Item-type panel for the range; the material radio is removed in initComponents, so only
	 * product or service can be chosen, and its getSelectedMPS() is the first argument of
	 * trocarComponentes.
	 */
	private PanelRadioMPS pnlMpsItem;

	private Panel panel2;

	private Label label5;

	private TextFieldNavegacao nvgAb50codigoAtual;

	private Label lblab50naAtual;

	private Label lblab50umuAtual;

	private Label lblab50umvAtual;

	private Label label6;

	private Label label7;

	private Label lblFormulaDestino2;

	private TextFieldInteger txtAb76formulaComponenteAtual;

	/**
	 * Type panel of the component being replaced; a selected MPS of 1 turns on the
	 * formula-existence check in validarTrocarComponentes.
	 */
	private PanelRadioMPS pnlMpsAtual;

	private Panel panel3;

	private Label label8;

	private TextFieldNavegacao nvgAb50codigoNovo;

	private Label lblab50naNovo;

	private Label lblab50umuNovo;

	private Label lblab50umvNovo;

	private Label label9;

	private Label label10;

	private Label lblFormulaDestino3;

	private TextFieldInteger txtAb76formulaComponenteNovo;

	private PanelRadioMPS pnlMpsNovo;

	/**
	 * FCI formula for the new component; validation never checks it and its value is passed to the
	 * business object as read.
	 */
	private TextFieldInteger txtFormulaFCIComponenteNovo;

	private Label label12;

	private Button btnTrocar;
	/**
	 * Factor for adjusting quantities, passed as the last argument of trocarComponentes;
	 * validation rejects an exact zero.
	 */
	private TextFieldDecimal txtIndice;
	private Label label11;

	private ControleDeNavegacao controleAb50codigoInicial;

	private ControleDeNavegacao controleAb50codigoFinal;

	private ControleDeNavegacao controleAb50codigoAtual;

	private ControleDeNavegacao controleAb50codigoNovo;

	/**
	 * Used only by validarTrocarComponentes to look up whether a component formula exists.
	 */
	private Ab76DAO ab76Dao;

	public CGS1010P2(Dialog pai) {
		super(pai);
		setTitle("CGS1010P2 - Trocar Componentes");
		// Builds every component and lookup before the dialog is made modal, so all fields are
		// ready when it is first shown.
		initComponents();
		this.setModal(true);
	}

	/**
	 * Creates every component first, then lays them out with fixed coordinates, sizes the panels
	 * and the content pane from their children, packs the dialog, and finally wires the lookups,
	 * default radios and focus order.
	 */
	protected void initComponents() {
		label4 = new Label();

		label1 = new Label();

		panel1 = new Panel();

		lblInicial = new Label();

		nvgAb50codigoInicial = new TextFieldNavegacao();

		lblFinal = new Label();

		nvgAb50codigoFinal = new TextFieldNavegacao();

		lblab50naInicial = new Label();

		lblab50naFinal = new Label();

		lblab50umuInicial = new Label();

		lblUsoInicial = new Label();

		lblab50umuFinal = new Label();

		lblab50umvFinal = new Label();

		lblab50umvInicial = new Label();

		lblVendaInicial = new Label();

		lblFormulaDestino = new Label();

		txtAb76formulaInicial = new TextFieldInteger();

		label2 = new Label();

		label3 = new Label();

		txtAb76formulaFinal = new TextFieldInteger();

		btlAb50 = new ButtonList();

		pnlMpsItem = new PanelRadioMPS();

		panel2 = new Panel();

		label5 = new Label();

		nvgAb50codigoAtual = new TextFieldNavegacao();

		lblab50naAtual = new Label();

		lblab50umuAtual = new Label();

		lblab50umvAtual = new Label();

		label6 = new Label();

		label7 = new Label();

		lblFormulaDestino2 = new Label();

		txtAb76formulaComponenteAtual = new TextFieldInteger();

		pnlMpsAtual = new PanelRadioMPS();

		panel3 = new Panel();

		label8 = new Label();

		nvgAb50codigoNovo = new TextFieldNavegacao();

		lblab50naNovo = new Label();

		lblab50umuNovo = new Label();

		lblab50umvNovo = new Label();

		label9 = new Label();

		label10 = new Label();

		lblFormulaDestino3 = new Label();

		txtAb76formulaComponenteNovo = new TextFieldInteger();

		pnlMpsNovo = new PanelRadioMPS();

		txtFormulaFCIComponenteNovo = new TextFieldInteger();

		label12 = new Label();

		btnTrocar = new Button();

		txtIndice = new TextFieldDecimal();

		label11 = new Label();

		// ======== this ========

		Container contentPane = getContentPane();

		// With a null layout nothing is positioned automatically, so every child needs its own
		// setBounds and each panel's preferred size has to be computed by hand in the blocks
		// below.
		contentPane.setLayout(null);

		// ---- label4 ----

		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));

		contentPane.add(label4);

		label4.setBounds(8, 6, 48, 48);

		// ---- label1 ----

		label1
				.setText("<html><center>Este procedimento irá trocar o componente ATUAL pelo componente NOVO do primeiro n\u00EDvel da estrutura dos itens abaixo especificados. Certifique-se da exatid\u00E3o deste procedimento.</center></html>");

		contentPane.add(label1);

		label1.setBounds(59, 9, 591, 40);

		// ======== panel1 ========

		panel1
				.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));

		panel1.setLayout(null);

		// ---- lblInicial ----

		lblInicial.setText("Inicial");

		panel1.add(lblInicial);

		lblInicial.setBounds(12, 37, 27, 14);

		// ---- nvgAb50codigoInicial ----

		nvgAb50codigoInicial.setMaxLength(15);

		panel1.add(nvgAb50codigoInicial);

		nvgAb50codigoInicial.setBounds(46, 33, 135, 20);

		// ---- lblFinal ----

		lblFinal.setText("Final");

		panel1.add(lblFinal);

		lblFinal.setBounds(12, 65, 22, 14);

		// ---- nvgAb50codigoFinal ----

		nvgAb50codigoFinal.setMaxLength(15);

		panel1.add(nvgAb50codigoFinal);

		nvgAb50codigoFinal.setBounds(46, 59, 135, 20);

		// ---- lblab50naInicial ----

		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50naInicial);

		lblab50naInicial.setBounds(184, 33, 227, 20);

		// ---- lblab50naFinal ----

		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50naFinal);

		lblab50naFinal.setBounds(184, 59, 227, 20);

		// ---- lblab50umuInicial ----

		lblab50umuInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50umuInicial);

		lblab50umuInicial.setBounds(414, 33, 56, 20);

		// ---- lblUsoInicial ----

		lblUsoInicial.setText("Uso");

		panel1.add(lblUsoInicial);

		lblUsoInicial.setBounds(414, 15, 18, 14);

		// ---- lblab50umuFinal ----

		lblab50umuFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50umuFinal);

		lblab50umuFinal.setBounds(414, 59, 56, 20);

		// ---- lblab50umvFinal ----

		lblab50umvFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50umvFinal);

		lblab50umvFinal.setBounds(473, 59, 56, 20);

		// ---- lblab50umvInicial ----

		lblab50umvInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel1.add(lblab50umvInicial);

		lblab50umvInicial.setBounds(473, 33, 56, 20);

		// ---- lblVendaInicial ----

		lblVendaInicial.setText("Venda");

		panel1.add(lblVendaInicial);

		lblVendaInicial.setBounds(473, 15, 30, 14);

		// ---- lblFormulaDestino ----

		lblFormulaDestino.setText("F\u00F3rmula");

		panel1.add(lblFormulaDestino);

		lblFormulaDestino.setBounds(587, 15, 50, 14);

		// ---- txtAb76formulaInicial ----

		txtAb76formulaInicial.setWorkLong(false);

		// Item formulas are limited to 1..99 and start at "01", while the component formula fields
		// set no minimum and start at "00".
		txtAb76formulaInicial.setMinValue(1L);

		txtAb76formulaInicial.setMaxValue(99L);

		txtAb76formulaInicial.setText("01");

		panel1.add(txtAb76formulaInicial);

		txtAb76formulaInicial.setBounds(615, 32, 22, 21);

		// ---- label2 ----

		label2.setText("Inicial");

		panel1.add(label2);

		label2.setBounds(new Rectangle(new Point(584, 39), label2.getPreferredSize()));

		// ---- label3 ----

		label3.setText("Final");

		panel1.add(label3);

		label3.setBounds(new Rectangle(new Point(584, 65), label3.getPreferredSize()));

		// ---- txtAb76formulaFinal ----

		txtAb76formulaFinal.setWorkLong(false);

		txtAb76formulaFinal.setMinValue(1L);

		txtAb76formulaFinal.setMaxValue(99L);

		txtAb76formulaFinal.setText("01");

		panel1.add(txtAb76formulaFinal);

		txtAb76formulaFinal.setBounds(615, 58, 22, 21);

		// ---- btlAb50 ----

		panel1.add(btlAb50);

		btlAb50.setBounds(533, 40, 40, 31);

		// ---- pnlMpsItem ----

		panel1.add(pnlMpsItem);

		pnlMpsItem.setBounds(new Rectangle(new Point(41, 9), pnlMpsItem.getPreferredSize()));

		{ // compute preferred size
			// Takes the farthest right and bottom edge of any child; for example
			// txtAb76formulaInicial at x 615 with width 22 pushes the width to at least 637. Only
			// the right and bottom insets are added because child coordinates already include the
			// left and top offset.
			Dimension preferredSize = new Dimension();

			for (int i = 0; i < panel1.getComponentCount(); i++) {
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

		contentPane.add(panel1);

		// These fixed bounds decide where the panel is drawn inside the null-layout content pane;
		// the computed preferred size is used for the pane's own size calculation.
		panel1.setBounds(5, 52, 646, 94);

		// ======== panel2 ========

		panel2
				.setBorder(new TitledBorder(null, "Componente Atual", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));

		panel2.setLayout(null);

		// ---- label5 ----

		label5.setText("Item");

		panel2.add(label5);

		label5.setBounds(new Rectangle(new Point(14, 48), label5.getPreferredSize()));

		// ---- nvgAb50codigoAtual ----

		nvgAb50codigoAtual.setMaxLength(15);

		panel2.add(nvgAb50codigoAtual);

		nvgAb50codigoAtual.setBounds(47, 45, 134, 20);

		// ---- lblab50naAtual ----

		lblab50naAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel2.add(lblab50naAtual);

		lblab50naAtual.setBounds(184, 45, 228, 20);

		// ---- lblab50umuAtual ----

		lblab50umuAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel2.add(lblab50umuAtual);

		lblab50umuAtual.setBounds(415, 45, 56, 20);

		// ---- lblab50umvAtual ----

		lblab50umvAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel2.add(lblab50umvAtual);

		lblab50umvAtual.setBounds(475, 45, 56, 20);

		// ---- label6 ----

		label6.setText("Uso");

		panel2.add(label6);

		label6.setBounds(415, 27, 18, 14);

		// ---- label7 ----

		label7.setText("Venda");

		panel2.add(label7);

		label7.setBounds(475, 27, 30, 14);

		// ---- lblFormulaDestino2 ----

		lblFormulaDestino2.setText("F\u00F3rmula");

		panel2.add(lblFormulaDestino2);

		lblFormulaDestino2.setBounds(563, 27, 51, 14);

		// ---- txtAb76formulaComponenteAtual ----

		txtAb76formulaComponenteAtual.setWorkLong(false);

		txtAb76formulaComponenteAtual.setMaxValue(99L);

		// Zero is allowed here; validation checks that the formula exists only when the value is
		// greater than zero.
		txtAb76formulaComponenteAtual.setText("00");

		panel2.add(txtAb76formulaComponenteAtual);

		txtAb76formulaComponenteAtual.setBounds(576, 44, 22, 21);

		// ---- pnlMpsAtual ----

		panel2.add(pnlMpsAtual);

		// Width is fixed at 187 while the height follows the panel's preferred size.
		pnlMpsAtual.setBounds(43, 16, 187, pnlMpsAtual.getPreferredSize().height);

		{ // compute preferred size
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

		contentPane.add(panel2);

		panel2.setBounds(5, 147, 646, 79);

		// ======== panel3 ========

		panel3
				.setBorder(new TitledBorder(null, "Componente Novo", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));

		panel3.setLayout(null);

		// ---- label8 ----

		label8.setText("Item");

		panel3.add(label8);

		label8.setBounds(new Rectangle(new Point(14, 48), label8.getPreferredSize()));

		// ---- nvgAb50codigoNovo ----

		nvgAb50codigoNovo.setMaxLength(15);

		panel3.add(nvgAb50codigoNovo);

		nvgAb50codigoNovo.setBounds(47, 45, 134, 20);

		// ---- lblab50naNovo ----

		lblab50naNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel3.add(lblab50naNovo);

		lblab50naNovo.setBounds(184, 45, 228, 20);

		// ---- lblab50umuNovo ----

		lblab50umuNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel3.add(lblab50umuNovo);

		lblab50umuNovo.setBounds(415, 45, 56, 20);

		// ---- lblab50umvNovo ----

		lblab50umvNovo.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel3.add(lblab50umvNovo);

		lblab50umvNovo.setBounds(475, 45, 56, 20);

		// ---- label9 ----

		label9.setText("Uso");

		panel3.add(label9);

		label9.setBounds(415, 27, 18, 14);

		// ---- label10 ----

		label10.setText("Venda");

		panel3.add(label10);

		label10.setBounds(475, 27, 30, 14);

		// ---- lblFormulaDestino3 ----

		lblFormulaDestino3.setText("F\u00F3rmula");

		lblFormulaDestino3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		panel3.add(lblFormulaDestino3);

		lblFormulaDestino3.setBounds(528, 27, 50, 14);

		// ---- txtAb76formulaComponenteNovo ----

		txtAb76formulaComponenteNovo.setWorkLong(false);

		// Same 0..99 range and "00" default as the current component's formula field.
		txtAb76formulaComponenteNovo.setMaxValue(99L);

		txtAb76formulaComponenteNovo.setText("00");

		panel3.add(txtAb76formulaComponenteNovo);

		txtAb76formulaComponenteNovo.setBounds(541, 44, 22, 21);

		// ---- pnlMpsNovo ----

		panel3.add(pnlMpsNovo);

		pnlMpsNovo.setBounds(new Rectangle(new Point(43, 16), pnlMpsNovo.getPreferredSize()));

		// ---- txtFormulaFCIComponenteNovo ----

		txtFormulaFCIComponenteNovo.setExibeDefault(false);

		txtFormulaFCIComponenteNovo.setMaxValue(99L);

		panel3.add(txtFormulaFCIComponenteNovo);

		txtFormulaFCIComponenteNovo.setBounds(598, 44, 22, 21);

		// ---- label12 ----

		label12.setText("F\u00F3rmula FCI");

		label12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		panel3.add(label12);

		label12.setBounds(new Rectangle(new Point(582, 27), label12.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();

			for (int i = 0; i < panel3.getComponentCount(); i++) {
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

		contentPane.add(panel3);

		panel3.setBounds(5, 228, 646, 81);

		// ---- btnTrocar ----

		btnTrocar.setText("Trocar");

		btnTrocar.setMnemonic('T');

		btnTrocar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				btnTrocarActionPerformed(e);
			}

		});

		contentPane.add(btnTrocar);

		btnTrocar.setBounds(533, 315, 118, 27);

		// ---- txtIndice ----

		txtIndice.setMaxCasasDecimais(6);
		// The text uses a comma as decimal separator with six places, matching
		// setMaxCasasDecimais(6); 1,000000 keeps quantities as they are.
		txtIndice.setText("1,000000");

		contentPane.add(txtIndice);
		txtIndice.setBounds(185, 317, 83, txtIndice.getPreferredSize().height);

		// ---- label11 ----
		label11.setText("\u00CDndice para ajuste das quantidades");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(7, 324), label11.getPreferredSize()));

		{ // compute preferred size
			// Same edge-plus-inset sizing as the panels, applied to the content pane so pack()
			// below has a preferred size to work from.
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
		// Sizes the dialog to the content pane's computed preferred size, then centres it on the
		// owner.
		pack();

		setLocationRelativeTo(getOwner());

		// The DAO comes from the shared RootDAO factory.
		ab76Dao = RootDAO.factory.getAb76DAO();

		// Fonts are set after pack(); these labels keep the bounds already given to them.
		label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblFormulaDestino.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblFormulaDestino2.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblFormulaDestino3.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// Each lookup searches Ab50 joined to Aa50 so that the description column aa50na can fill
		// a label, and getWhereEmpresa appends the company filter with an AND connector.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Both range lookups register the controllers of the same item panel, so the two ends of
		// the range are tied to one MPS choice.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50codigoInicial.adicionaComponente(lblab50umuInicial, "ab50umu");
		controleAb50codigoInicial.adicionaComponente(lblab50umvInicial, "ab50umv");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		controleAb50codigoFinal.adicionaComponente(lblab50umuFinal, "ab50umu");
		controleAb50codigoFinal.adicionaComponente(lblab50umvFinal, "ab50umv");

		// Links the initial and final lookups as the two ends of one range.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);

		// Each column entry has the form field;caption, here code and description.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código",
				"aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		controleAb50codigoAtual = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Each component lookup is tied to its own MPS panel, so ATUAL and NOVO can be of
		// different types.
		controleAb50codigoAtual.adicionaControladorDeRegistro(pnlMpsAtual.getControladores());
		controleAb50codigoAtual.adicionaComponente(nvgAb50codigoAtual, "ab50codigo");
		controleAb50codigoAtual.adicionaComponente(lblab50naAtual, "aa50na");
		controleAb50codigoAtual.adicionaComponente(lblab50umuAtual, "ab50umu");
		controleAb50codigoAtual.adicionaComponente(lblab50umvAtual, "ab50umv");

		controleAb50codigoNovo = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoNovo.adicionaControladorDeRegistro(pnlMpsNovo.getControladores());
		controleAb50codigoNovo.adicionaComponente(nvgAb50codigoNovo, "ab50codigo");
		controleAb50codigoNovo.adicionaComponente(lblab50naNovo, "aa50na");
		controleAb50codigoNovo.adicionaComponente(lblab50umuNovo, "ab50umu");
		controleAb50codigoNovo.adicionaComponente(lblab50umvNovo, "ab50umv");

		// After material is removed, product is clicked if enabled, otherwise service, and that
		// radio becomes the initial focus. If neither is enabled, no initial focus is set here.
		pnlMpsItem.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		if (pnlMpsItem.getRdoProduto().isEnabled()) {
			pnlMpsItem.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoProduto());
		}
		else if (pnlMpsItem.getRdoServico().isEnabled()) {
			pnlMpsItem.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoServico());
		}

		// Tab order runs through the item range, then ATUAL, then NOVO, then the index and the
		// button; the item panel's material radio is absent because it was removed.
		super.setFocusOrder(pnlMpsItem.getRdoProduto(), pnlMpsItem.getRdoServico(), nvgAb50codigoInicial,
				txtAb76formulaInicial, nvgAb50codigoFinal, txtAb76formulaFinal, pnlMpsAtual.getRdoMaterial(), pnlMpsAtual
						.getRdoProduto(), pnlMpsAtual.getRdoServico(), nvgAb50codigoAtual, txtAb76formulaComponenteAtual,
				pnlMpsNovo.getRdoMaterial(), pnlMpsNovo.getRdoProduto(), pnlMpsNovo.getRdoServico(), nvgAb50codigoNovo,
				txtAb76formulaComponenteNovo, txtFormulaFCIComponenteNovo, txtIndice, btnTrocar);

	}

	/**
	 * Runs on load: the ATUAL and NOVO panels prefer material, then product, then service, while
	 * the item panel repeats the product-then-service choice made in initComponents.
	 */
	@Override
	protected void windowLoad() {
		if (pnlMpsAtual.getRdoMaterial().isEnabled()) {
			pnlMpsAtual.getRdoMaterial().doClick();
		}
		else if (pnlMpsAtual.getRdoProduto().isEnabled()) {
			pnlMpsAtual.getRdoProduto().doClick();
		}
		else if (pnlMpsAtual.getRdoServico().isEnabled()) {
			pnlMpsAtual.getRdoServico().doClick();
		}

		if (pnlMpsNovo.getRdoMaterial().isEnabled()) {
			pnlMpsNovo.getRdoMaterial().doClick();
		}
		else if (pnlMpsNovo.getRdoProduto().isEnabled()) {
			pnlMpsNovo.getRdoProduto().doClick();
		}
		else if (pnlMpsNovo.getRdoServico().isEnabled()) {
			pnlMpsNovo.getRdoServico().doClick();
		}

		if (pnlMpsItem.getRdoProduto().isEnabled()) {
			pnlMpsItem.getRdoProduto().doClick();
		}
		else if (pnlMpsItem.getRdoServico().isEnabled()) {
			pnlMpsItem.getRdoServico().doClick();
		}

	}

	/**
	 * Returns false at the first missing field, shows a warning and moves focus to that field. The
	 * two formula-existence checks do the same for a formula that does not exist.
	 */
	private boolean validarTrocarComponentes() throws Exception {
		boolean valido = true;
		// Required fields are checked in screen order; the first empty one gets the warning and
		// the focus, so only one message is shown per click.
		if (nvgAb50codigoInicial.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o item INICIAL.", TipoMensagem.WARNING);
			nvgAb50codigoInicial.requestFocus();
			return false;
		}
		if (nvgAb50codigoFinal.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o item FINAL.", TipoMensagem.WARNING);
			nvgAb50codigoFinal.requestFocus();
			return false;
		}
		if (nvgAb50codigoAtual.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o componente ATUAL.", TipoMensagem.WARNING);
			nvgAb50codigoAtual.requestFocus();
			return false;
		}
		if (nvgAb50codigoNovo.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o componente NOVO.", TipoMensagem.WARNING);
			nvgAb50codigoNovo.requestFocus();
			return false;
		}
		// Formula nulls are rejected here before the numeric comparisons below, which unbox these
		// values.
		if (txtAb76formulaInicial.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do item INICIAL.", TipoMensagem.WARNING);
			txtAb76formulaInicial.requestFocus();
			return false;
		}
		if (txtAb76formulaFinal.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do item FINAL.", TipoMensagem.WARNING);
			txtAb76formulaFinal.requestFocus();
			return false;
		}
		if (txtAb76formulaComponenteAtual.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do componente ATUAL.", TipoMensagem.WARNING);
			txtAb76formulaComponenteAtual.requestFocus();
			return false;
		}
		if (txtAb76formulaComponenteNovo.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do componente NOVO.", TipoMensagem.WARNING);
			txtAb76formulaComponenteNovo.requestFocus();
			return false;
		}

		// Valida se a fórmula do componente atual existe no cadastro

		if (pnlMpsAtual.getSelectedMPS() == 1
				&& txtAb76formulaComponenteAtual.getValorInteger() > 0
				&& ab76Dao.findByUniqueKey(controleAb50codigoAtual.getObjeto().getValorId(), txtAb76formulaComponenteAtual
						.getValorInteger()) == null) {

			// Reached only when the selected MPS is 1, the formula is greater than zero, and
			// findByUniqueKey finds no row for the lookup's id and that formula. Inside this
			// branch the selected MPS is 1, so the type text is always Produto. The formula is
			// written as two characters filled with '0'.
			Mensagem
					.exibirMensagem("ATENÇÃO... Não existe a fórmula "
							+ StringUtils.ajustarCampo(txtAb76formulaComponenteAtual.getValorInteger(), 2, '0', true)
							+ " para o componente atual "
							+ (pnlMpsAtual.getSelectedMPS() == 0 ? "Material "
									: (pnlMpsAtual.getSelectedMPS() == 1 ? "Produto "
											: "Serviço ")) + nvgAb50codigoAtual.getValorString(), TipoMensagem.WARNING);
			// Focus goes to the item code, not the formula field.
			nvgAb50codigoAtual.requestFocus();
			return false;
		}

		// Valida se a fórmula do componente novo existe no cadastro

		if (pnlMpsNovo.getSelectedMPS() == 1
				&& txtAb76formulaComponenteNovo.getValorInteger() > 0
				&& ab76Dao.findByUniqueKey(controleAb50codigoNovo.getObjeto().getValorId(), txtAb76formulaComponenteNovo
						.getValorInteger()) == null) {

			// Same check for the new component: selected MPS 1, formula above zero, and no Ab76
			// row for its id and formula.
			Mensagem
					.exibirMensagem("ATENÇÃO... Não existe a fórmula "
							+ StringUtils.ajustarCampo(txtAb76formulaComponenteNovo.getValorInteger(), 2, '0', true)
							+ " para o componente novo "
							+ (pnlMpsNovo.getSelectedMPS() == 0 ? "Material "
									: (pnlMpsNovo.getSelectedMPS() == 1 ? "Produto "
											: "Serviço ")) + nvgAb50codigoNovo.getValorString(), TipoMensagem.WARNING);
			nvgAb50codigoNovo.requestFocus();
			return false;
		}

		// Índice não pode estar zerado
		if (txtIndice.getValorDecimal().compareTo(0d) == 0) {
			// Only an exact zero is rejected; a negative index passes this check.
			Mensagem.exibirMensagem("Necessário informar um índice para ajuste das quantidades.",
					TipoMensagem.WARNING);
			txtIndice.requestFocus();
			return false;
		}

		return valido;
	}

	/**
	 * Handles Trocar: validates, asks for confirmation, runs the swap on a MultitecSwingThread and
	 * then reports success; any failure ends in one of the two catch blocks.
	 */
	private void btnTrocarActionPerformed(ActionEvent e) {
		try {

			// Valida antes de trocar
			if (!validarTrocarComponentes()) {
				// Validation has already shown its own warning and moved the focus.
				return;
			}

			// Mensagem de confirmação
			if (Mensagem.exibirMensagem("Confirma a troca de componentes?", TipoMensagem.QUESTION) == 
				JOptionPane.NO_OPTION) {
				// Only an explicit NO stops here; any other answer goes on to the swap.
				return;
			}

			// Work runs inside execucao. The dialog's fields are read from there when the thread
			// runs, not captured before it starts.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Trocando componentes", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS1010P2BO bo = ProcessoMultitec.factory.getCGS1010P2BO();
					// Gives the business object the thread's control object before the long call.
					bo.setControleThread(this.getControleThread());
					// Arguments in order: item type, range filter, initial and final item
					// formulas, current component id and formula, new component id, formula and
					// FCI formula, and the adjustment index.
					bo.trocarComponentes(pnlMpsItem.getSelectedMPS(), btlAb50.getWhereInicialFinal(), txtAb76formulaInicial
							.getValorInteger(), txtAb76formulaFinal.getValorInteger(), controleAb50codigoAtual.getObjeto()
							.getValorId(), txtAb76formulaComponenteAtual.getValorInteger(), controleAb50codigoNovo.getObjeto()
							.getValorId(), txtAb76formulaComponenteNovo.getValorInteger(), txtFormulaFCIComponenteNovo
							.getValorInteger(), txtIndice.getValorDecimal());
					return true;
				}
			};
			// When execution does not complete, no success message is shown.
			if (!thread.iniciaExecucao()) {
				return;
			}

			Mensagem.exibirMensagem("Troca de componentes realizada com sucesso!");

		}
		catch (ValidacaoException ve) {
			// Validation errors from the business object become warnings; any other exception goes
			// to the generic error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao trocar componentes.");
		}
	}

	/**
	 * The getters below return the components and lookups created in initComponents.
	 */
	public Button getBtnTrocar() {
		return btnTrocar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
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

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblab50naAtual() {
		return lblab50naAtual;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naNovo() {
		return lblab50naNovo;
	}

	public Label getLblab50umuAtual() {
		return lblab50umuAtual;
	}

	public Label getLblab50umuFinal() {
		return lblab50umuFinal;
	}

	public Label getLblab50umuInicial() {
		return lblab50umuInicial;
	}

	public Label getLblab50umuNovo() {
		return lblab50umuNovo;
	}

	public Label getLblab50umvAtual() {
		return lblab50umvAtual;
	}

	public Label getLblab50umvFinal() {
		return lblab50umvFinal;
	}

	public Label getLblab50umvInicial() {
		return lblab50umvInicial;
	}

	public Label getLblab50umvNovo() {
		return lblab50umvNovo;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblFormulaDestino() {
		return lblFormulaDestino;
	}

	public Label getLblFormulaDestino2() {
		return lblFormulaDestino2;
	}

	public Label getLblFormulaDestino3() {
		return lblFormulaDestino3;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public Label getLblUsoInicial() {
		return lblUsoInicial;
	}

	public Label getLblVendaInicial() {
		return lblVendaInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoAtual() {
		return nvgAb50codigoAtual;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoNovo() {
		return nvgAb50codigoNovo;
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

	public TextFieldInteger getTxtAb76formulaComponenteAtual() {
		return txtAb76formulaComponenteAtual;
	}

	public TextFieldInteger getTxtAb76formulaComponenteNovo() {
		return txtAb76formulaComponenteNovo;
	}

	public TextFieldInteger getTxtAb76formulaInicial() {
		return txtAb76formulaInicial;
	}

	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	public PanelRadioMPS getPnlMpsAtual() {
		return pnlMpsAtual;
	}

	public PanelRadioMPS getPnlMpsNovo() {
		return pnlMpsNovo;
	}

	public TextFieldInteger getTxtAb76formulaFinal() {
		return txtAb76formulaFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelRadioMPS getPnlMpsItem() {
		return pnlMpsItem;
	}

	public TextFieldInteger getTxtFormulaFCIComponenteNovo() {
		return txtFormulaFCIComponenteNovo;
	}

	public Label getLabel12() {
		return label12;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb50codigoAtual() {
		return controleAb50codigoAtual;
	}

	public ControleDeNavegacao getControleAb50codigoNovo() {
		return controleAb50codigoNovo;
	}

	/**
	 * Returns the DAO set during construction by initComponents.
	 */
	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

}
