/*
 * Builds a modal report dialog that gathers the filters for the absence listing and hands them to
 * SFP0102L1BO.getDadosRelatorioAfastamentos, storing the result in the inherited print field. The
 * constructor calls initComponents, which places every widget with absolute pixel bounds and binds
 * each initial/final code field and name label to a ControleDeNavegacao, one pair per lookup:
 * Ab83, Ab20, Ab98 and Ab95. Each ButtonList is configured with its pair, and at print time it
 * supplies that pair's range as a where clause. The four worker-type checkboxes are shared state:
 * obterTipoTrabalhador reads them both to filter Ab83 navigation and to pass the type list to the
 * report. windowLoad and the checkbox handler re-run ControleDeNavegacao.inicialFinal on the
 * pairs, preImprimir rejects an incomplete return-date range, and executaImprimir runs the query
 * inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0102L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab95;
import sam.vo.cgs.Ab98;

/**
 * Report screen built on TelaRelatorio, which supplies the report-name field, parameter map, focus
 * helpers and the print field filled in executaImprimir.
 */
public class SFP0102L1 extends TelaRelatorio {
	
	//Variaveis com get para acesso aos componentes.
	private Panel panel2;
	/**
	 * Start and end of the Ab83 code range, each limited to 10 characters in initComponents and
	 * bound to the ab83codigo column.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	/**
	 * Lowered-bevel labels that show the ab83nome of the code typed in the matching field, filled
	 * through the navigation controls.
	 */
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * The four worker-type boxes map, in this order, to the values 0, 1, 2 and 3 in
	 * obterTipoTrabalhador.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel1;
	private Label label7;
	private Label label8;
	/**
	 * Absence date range, given the texts 01/01/1900 and 31/12/2099 in initComponents, so the
	 * range is wide open unless the user narrows it.
	 */
	private TextFieldData txtDataAfastInicial;
	private TextFieldData txtDataAfastFinal;
	private Panel panel5;
	private Label label9;
	private Label label10;
	/**
	 * Return date range with no default text, so either field may be empty; preImprimir checks
	 * this pair before printing.
	 */
	private TextFieldData txtDataRetornoInicial;
	private TextFieldData txtDataRetornoFinal;
	private Panel panel6;
	private TextFieldNavegacao nvgAb95AfastIni;
	private TextFieldNavegacao nvgAb95AfastFim;
	private Label lblAb95AfastIni;
	private Label lblAb95AfastFim;
	private ButtonList btlAb95;
	private Label label11;
	private Label label12;
	private CheckBox chkImprimirDemitidos;
	/**
	 * One navigation control per range end; each binds a code field and a name label, and the two
	 * Ab83 ones also filter by worker type.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb95AfastamentoIni;
	private ControleDeNavegacao controleAb95AfastamentoFim;
	
	//Construtor da tela.	
	public SFP0102L1(Dialog owner) {		
		// The dialog is owned by the given Dialog, which is also the anchor used by
		// setLocationRelativeTo at the end of initComponents.
		super(owner);	
		super.setTitle("SFP0102L1 - Listar Afastamentos"); 
		// Layout and bindings must exist before the dialog is shown; setModal(true) then makes
		// showing it block the caller until it closes, as usual for a Dialog.
		initComponents();			
		this.setModal(true);		
	}
	
	/**
	 * Creates every widget, places it at fixed pixel bounds, computes preferred sizes by hand
	 * because no layout manager is used, packs and centres the dialog, then wires the navigation
	 * controls, button lists and focus order.
	 */
	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel1 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataAfastInicial = new TextFieldData();
		txtDataAfastFinal = new TextFieldData();
		panel5 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtDataRetornoInicial = new TextFieldData();
		txtDataRetornoFinal = new TextFieldData();
		panel6 = new Panel();
		nvgAb95AfastIni = new TextFieldNavegacao();
		nvgAb95AfastFim = new TextFieldNavegacao();
		lblAb95AfastIni = new Label();
		lblAb95AfastFim = new Label();
		btlAb95 = new ButtonList();
		label11 = new Label();
		label12 = new Label();
		chkImprimirDemitidos = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically: each child appears only where its
		// own setBounds puts it, and preferred sizes must be derived from those bounds below.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// Bold 11-point Tahoma title drawn into the border; the same style is used for every
			// group panel.
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			// Width is fixed at 100 pixels but the height comes from the field's preferred size,
			// so the row keeps the component's natural height.
			nvgAb83trabIni.setBounds(41, 15, 100, nvgAb83trabIni.getPreferredSize().height);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(41, 40, 100, nvgAb83trabFim.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// A Rectangle built from a Point and the preferred size places the label at (7, 21) at
			// exactly its natural size.
			label1.setBounds(new Rectangle(new Point(7, 21), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 46), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			// The name label sits just right of the code field: the field ends at 41 + 100 = 141
			// and the label starts at 143, 268 pixels wide.
			lblAb83nomeIni.setBounds(143, 15, 268, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 40, 268, 20);
			panel2.add(btlAb83);
			// Placed at y 28 with height 33, the button spans from the first row (y 15) to just
			// past the second row's bottom (40 + 20 = 60).
			btlAb83.setBounds(417, 28, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Only this one of the four worker-type boxes gets setSelectDefault(true).
			chkTrabTrabalhador.setSelectDefault(true);
			// Every worker-type box forwards to the same handler, so toggling any of them
			// refreshes the Ab83 range against the new type set.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 61), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			// Same handler as the first box; the shared handler ignores which box fired.
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(124, 61), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(233, 61), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(349, 61), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child: here btlAb83
				// ends at 417 + 40 = 457 and the name labels at 143 + 268 = 411, so width is at
				// least 457 before insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only right and bottom insets are added, because child coordinates are measured
				// from the panel's corner and so already leave room for the left and top border.
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The panel's on-screen size is this explicit 467 x 85, since the content pane has no
		// layout manager to apply its preferred size.
		panel2.setBounds(1, 4, 467, 85);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the worker fields, these cost-centre fields use their full preferred size,
			// with a 7-character limit.
			nvgAb20ccIni.setBounds(new Rectangle(new Point(41, 23), nvgAb20ccIni.getPreferredSize()));

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(new Rectangle(new Point(41, 48), nvgAb20ccFim.getPreferredSize()));

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 29), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 54), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			// Name labels start at x 123 and end at 123 + 245 = 368, leaving room for the button
			// at x 374.
			lblAb20nomeIni.setBounds(123, 23, 245, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(123, 48, 245, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(374, 29, 40, 33);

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
		// Starts at x 470, just right of panel2, which ends at 1 + 467 = 468.
		panel3.setBounds(470, 4, 424, 85);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			// Position fields are 66 pixels wide for the 5-character Ab98 code.
			nvgAb98cargoIni.setBounds(41, 17, 66, nvgAb98cargoIni.getPreferredSize().height);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(41, 42, 66, nvgAb98cargoFim.getPreferredSize().height);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 302, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 42, 302, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(417, 23, 40, 33);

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
		// Second row of group panels starts at y 87, under panel2.
		panel4.setBounds(1, 87, 467, 73);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Afastamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel1.add(label7);
			label7.setBounds(7, 29, 27, 14);

			//---- label8 ----
			label8.setText("Final");
			panel1.add(label8);
			label8.setBounds(7, 56, 22, 14);

			//---- txtDataAfastInicial ----
			txtDataAfastInicial.setText("01/01/1900");
			panel1.add(txtDataAfastInicial);
			txtDataAfastInicial.setBounds(42, 22, 100, txtDataAfastInicial.getPreferredSize().height);

			//---- txtDataAfastFinal ----
			txtDataAfastFinal.setText("31/12/2099");
			panel1.add(txtDataAfastFinal);
			txtDataAfastFinal.setBounds(42, 49, 100, txtDataAfastFinal.getPreferredSize().height);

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
		// panel1 and panel5 are each 150 wide and sit side by side: panel5 starts at 153, two
		// pixels after panel1 ends at 1 + 150 = 151.
		panel1.setBounds(1, 159, 150, 81);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(8, 29, 27, 14);

			//---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 56, 22, 14);
			// The return date fields get no default text, unlike the absence date fields.
			panel5.add(txtDataRetornoInicial);
			txtDataRetornoInicial.setBounds(42, 22, 100, txtDataRetornoInicial.getPreferredSize().height);
			panel5.add(txtDataRetornoFinal);
			txtDataRetornoFinal.setBounds(42, 49, 100, txtDataRetornoFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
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
		}
		contentPane.add(panel5);
		panel5.setBounds(153, 159, 150, 81);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Motivo de Afastamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- nvgAb95AfastIni ----
			nvgAb95AfastIni.setMaxLength(2);
			panel6.add(nvgAb95AfastIni);
			// Fields are 44 pixels wide for the 2-character Ab95 code.
			nvgAb95AfastIni.setBounds(41, 18, 44, nvgAb95AfastIni.getPreferredSize().height);

			//---- nvgAb95AfastFim ----
			nvgAb95AfastFim.setMaxLength(2);
			panel6.add(nvgAb95AfastFim);
			nvgAb95AfastFim.setBounds(41, 43, 44, nvgAb95AfastFim.getPreferredSize().height);

			//---- lblAb95AfastIni ----
			lblAb95AfastIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb95AfastIni);
			lblAb95AfastIni.setBounds(87, 18, 281, 20);

			//---- lblAb95AfastFim ----
			lblAb95AfastFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb95AfastFim);
			lblAb95AfastFim.setBounds(87, 43, 281, 20);
			panel6.add(btlAb95);
			btlAb95.setBounds(374, 23, 40, 33);

			//---- label11 ----
			label11.setText("Inicial");
			panel6.add(label11);
			// Labels are added after the button here, which only changes child order, not
			// placement.
			label11.setBounds(8, 23, 27, 14);

			//---- label12 ----
			label12.setText("Final");
			panel6.add(label12);
			label12.setBounds(8, 48, 22, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(470, 87, 424, 73);

		//---- chkImprimirDemitidos ----
		chkImprimirDemitidos.setText("Imprimir demitidos");
		contentPane.add(chkImprimirDemitidos);
		// Placed straight on the content pane at y 222 with height 18, so its bottom edge 222 + 18
		// = 240 lines up with the bottoms of panel1 and panel5 (159 + 81 = 240).
		chkImprimirDemitidos.setBounds(308, 222, chkImprimirDemitidos.getPreferredSize().width, 18);

		{ // compute preferred size
			// Same edge computation for the whole content pane: the rightmost edge is
			// panel3/panel6 at 470 + 424 = 894 and the lowest is 240, giving 894 x 240 plus the
			// right and bottom insets.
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
		// pack sizes the window from the content pane's preferred size computed just above, so
		// that block must run first; setLocationRelativeTo then centres the dialog over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao) {
				// Read on every navigation, so the filter follows the checkboxes' current state,
				// e.g. only Autônomo and Terceiros checked gives the list [1, 3] bound to :tipo.
				List tipo = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP0102L1.this.getIdClientServer()), "tipo", tipo);
			}
		};
		// Binds the code field to ab83codigo and the name label to ab83nome, so the control can
		// fill the label from the code.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// The end control repeats the same filter so both ends of the worker range obey the same
		// type set.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao) {
				List tipo = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP0102L1.this.getIdClientServer()), "tipo", tipo);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Column specs use the form field;header; the two controls passed here are the range whose
		// where clause getWhereInicialFinal returns in executaImprimir.
		btlAb83.configurarButtonList(this, "Trabalhadores",
				new String[] {"ab83codigo;C\u00f3digo","ab83nome;Nome"},
				controleAb83trabIni, controleAb83trabFim
				);

		// Cost-centre, position and reason controls are plain ControleDeNavegacao instances with
		// no overridden where clause, so the worker-type checkboxes do not affect them.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo",
				new String[] {"ab20codigo;C\u00f3digo","ab20nome;Nome"},
				controleAb20ccIni, controleAb20ccFim
				);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos",
				new String[] {"ab98codigo;C\u00f3digo","ab98nome;Nome"},
				controleAb98cargoIni, controleAb98cargoFim
				);

		controleAb95AfastamentoIni = new ControleDeNavegacao(Ab95.class);
		controleAb95AfastamentoIni.adicionaComponente(nvgAb95AfastIni, "ab95codigo");
		controleAb95AfastamentoIni.adicionaComponente(lblAb95AfastIni, "ab95nome");

		controleAb95AfastamentoFim = new ControleDeNavegacao(Ab95.class);
		controleAb95AfastamentoFim.adicionaComponente(nvgAb95AfastFim, "ab95codigo");
		controleAb95AfastamentoFim.adicionaComponente(lblAb95AfastFim, "ab95nome");

		btlAb95.configurarButtonList(this, "Afastamentos",
				new String[] {"ab95codigo;C\u00f3digo","ab95nome;Nome"},
				controleAb95AfastamentoIni, controleAb95AfastamentoFim
				);

		//Definindo o FOCO inicial e a ordem de foco entre os componentes da tela.	
		super.getTxtNomeRelatorio().setText("Afastamentos");
		// Typing starts in the first worker code field.
		super.setComponenteFocoInicial(this.nvgAb83trabIni);
		// Tab order follows the screen: worker range and types, cost centre, position, absence
		// reason, then the two date ranges and the dismissed-workers box last.
		super.setFocusOrder(
				nvgAb83trabIni, nvgAb83trabFim, btlAb83,
				chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				nvgAb20ccIni, nvgAb20ccFim, btlAb20,
				nvgAb98cargoIni, nvgAb98cargoFim, btlAb98,
				nvgAb95AfastIni, nvgAb95AfastFim, btlAb95,
				txtDataAfastInicial, txtDataAfastFinal,
				txtDataRetornoInicial, txtDataRetornoFinal,
				chkImprimirDemitidos
				);
	}

	/**
	 * Overrides the TelaRelatorio load hook: runs ControleDeNavegacao.inicialFinal on all four
	 * pairs; any exception is reported and the dialog disposed, so the screen never stays open
	 * with a pair that failed to initialise.
	 */
	@Override
	protected void windowLoad() {		
		//Todo o codigo a ser executado no evento load da TELA. Ex: popular btl, definir valores default, etc...	
		try {			
			// The Ab83 pair goes through the overridden getWhereNavegacao, so its setup already
			// uses the worker types checked at this moment.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb95AfastamentoIni, controleAb95AfastamentoFim);			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	} 
	

	//Metodo vinculado ao evento ITEMSTATECHANGED dos checkboxes de tipo de trabalhador
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		// Re-runs inicialFinal on the Ab83 pair whenever any worker-type box changes, on selection
		// and deselection alike; unlike windowLoad, a failure is only reported and the dialog
		// stays open.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	
	//Metodo executado pelo botao imprimir, antes de executar o proceso de impressao.
	//Qualquer validacao nesse metodo que nao seja satisfatoria, devera disparar uma mensagem
	//popup com a inconsistecia e, ao final, retornar "FALSE" para nao ocorrer a IMPRESSAO.
	@Override
	protected boolean preImprimir() {
		// The only rejected case is a return start date with no return end date; for example a
		// start of 10/03/2020 with an empty end shows the warning and stops here, while both empty
		// or both filled pass.
		if(txtDataRetornoInicial.getValorDate()!=null&&txtDataRetornoFinal.getValorDate()==null){
			Mensagem.exibirMensagem("\u00c9 necess\u00e1rio informar a data final de retorno.",TipoMensagem.WARNING);
			// Focus goes to the empty field so the user can fill it in right away.
			txtDataRetornoFinal.requestFocus();
			return false;
		}
		
		return true;
	}
	
	//Metodo onde deve ser feita a chamada para a funcao de impressao do relatorio.
	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		// The report title comes from the report-name field, which initComponents fills with
		// "Afastamentos".
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());		
		// The query runs inside a MultitecSwingThread: execucao holds the work and iniciaExecucao
		// starts it.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The BO comes from the process factory and is handed this thread's control object
				// from getControleThread.
				SFP0102L1BO bo = ProcessoMultitec.factory.getSFP0102L1BO();
				bo.setControleThread(getControleThread());
				// Arguments must follow the BO's parameter order: four range where clauses
				// (worker, cost centre, position, reason), absence start and end, return start and
				// end, the dismissed flag, the worker types and the screen's parameters; the
				// result is stored in the inherited print field.
				SFP0102L1.this.print = bo.getDadosRelatorioAfastamentos(
						btlAb83.getWhereInicialFinal(),
						btlAb20.getWhereInicialFinal(),
						btlAb98.getWhereInicialFinal(),
						btlAb95.getWhereInicialFinal(),
						txtDataAfastInicial.getValorDate(),
						txtDataAfastFinal.getValorDate(),
						txtDataRetornoInicial.getValorDate(),
						txtDataRetornoFinal.getValorDate(),
						chkImprimirDemitidos.isSelected(),
						obterTipoTrabalhador(),
						SFP0102L1.this.getParametros()
						);			
				// Returning true ends execucao once print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}
	
	//Tipos de trabalhador marcados; sem nenhum marcado, considera todos.
	private List<Integer> obterTipoTrabalhador(){
		// Builds the list of checked worker types, each box adding its own value: Trabalhador 0,
		// Autônomo 1, Pró-labore 2, Terceiros 3; checking Trabalhador and Pró-labore gives [0, 2].
		List<Integer> tipo = new ArrayList();

		if(chkTrabTrabalhador.isSelected())
			tipo.add(0);
		if(chkTrabAutonomo.isSelected())
			tipo.add(1);
		if(chkTrabLabore.isSelected())
			tipo.add(2);
		if(chkTrabTerceiros.isSelected())
			tipo.add(3);
		
		// With no box checked the list becomes [0, 1, 2, 3], so the IN (:tipo) filter and the
		// report always get at least one type and an empty selection means every type.
		if(tipo.size()==0){
			tipo.add(0);
			tipo.add(1);
			tipo.add(2);
			tipo.add(3);
		}
		
		return tipo;
	}
	
	/**
	 * Getters return the live components themselves, so a caller that changes them changes what
	 * this screen shows and reads.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataAfastInicial() {
		return txtDataAfastInicial;
	}

	public TextFieldData getTxtDataAfastFinal() {
		return txtDataAfastFinal;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDataRetornoInicial() {
		return txtDataRetornoInicial;
	}

	public TextFieldData getTxtDataRetornoFinal() {
		return txtDataRetornoFinal;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldNavegacao getNvgAb95AfastIni() {
		return nvgAb95AfastIni;
	}

	public TextFieldNavegacao getNvgAb95AfastFim() {
		return nvgAb95AfastFim;
	}

	public Label getLblAb95AfastIni() {
		return lblAb95AfastIni;
	}

	public Label getLblAb95AfastFim() {
		return lblAb95AfastFim;
	}

	public ButtonList getBtlAb95() {
		return btlAb95;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}
}
