/*
 * Builds and runs the filter screen for a curriculum listing report. initComponents lays out every
 * control by absolute position and sizes each panel to fit its children. It then pairs each
 * start/end lookup field with its own ControleDeNavegacao and ButtonList, and groups the radio
 * buttons. The overridden windowLoad hook links each start/end pair of controls. executaImprimir
 * first adds the report parameters, then starts a background MultitecSwingThread that reads every
 * filter value, passes them in a fixed order to SRH3050BO.getDadosRelatorio, and stores the result
 * in the inherited print field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH3050BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;

/**
 * Report screen built on TelaRelatorio; it supplies the title, the filter components, the
 * load-time setup and the print action that the base screen calls through its overridden hooks.
 */
public class SRH3050 extends TelaRelatorio {

	/**
	 * Cargo range group: two code fields, two bevelled labels that show the matching name, and a
	 * button list that serves both rows.
	 */
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98cargoIni;
	private Label lblAb98cargoFim;
	private ButtonList btlAb98;
	/**
	 * Cost centre range group, with the same layout as the cargo group but wider code fields.
	 */
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20ccIni;
	private Label lblAb20ccFim;
	private ButtonList btlAb20;
	/**
	 * Qualification range group; its controls limit lookups to one record group.
	 */
	private Panel panel7;
	private TextFieldNavegacao nvgAb19qualificacaoIni;
	private TextFieldNavegacao nvgAb19qualificacaoFim;
	private Label label7;
	private Label label8;
	private Label lblAb19qualificacaoIni;
	private Label lblAb19qualificacaoFim;
	private ButtonList btlAb19;
	/**
	 * Municipality range group: the fields hold the name directly, so it has no separate
	 * description labels.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAa601municipioIni;
	private TextFieldNavegacao nvgAa601municipioFim;
	private Label label13;
	private Label label14;
	private ButtonList btlAa601;
	/**
	 * Panels 6, 10 and 8 form the top row: registration date, curriculum number and validity date
	 * ranges.
	 */
	private Panel panel6;
	private Label label9;
	private Label label10;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFim;
	private Panel panel10;
	private TextFieldInteger txtNumeroIni;
	private TextFieldInteger txtNumeroFim;
	private Label label15;
	private Label label16;
	private Panel panel8;
	private Label label11;
	private Label label12;
	private TextFieldData txtDataValidadeIni;
	private TextFieldData txtDataValidadeFim;
	/**
	 * Status checkboxes; obterSitsCurriculo maps their state to a set of integer codes.
	 */
	private Panel panel11;
	private CheckBox chkDisponivel;
	private CheckBox chkEfetivado;
	private CheckBox chkRecrutamento;
	private CheckBox chkArquivado;
	/**
	 * Report type radio buttons; executaImprimir turns the selected one into an index from 0 to 2.
	 */
	private Panel panel12;
	private RadioButton rdoResumido;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalitico;
	/**
	 * Sex filter radio buttons; executaImprimir turns the selected one into an index from 0 to 2.
	 */
	private Panel panel13;
	private RadioButton rdoMasculino;
	private RadioButton rdoFeminino;
	private RadioButton rdoAmbos;

	/**
	 * One navigation control per lookup field; start and end are kept separate so that each row
	 * resolves its own record.
	 */
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb19qualificacaoIni;
	private ControleDeNavegacao controleAb19qualificacaoFim;
	private ControleDeNavegacao controleAa601municipioIni;
	private ControleDeNavegacao controleAa601municipioFim;

	/**
	 * The title is set before initComponents runs, and every component is created only inside
	 * initComponents, so all fields are null until the constructor returns.
	 */
	public SRH3050(Frame parent) {
		super(parent);
		setTitle("SRH3050 - Listagem de Currículos");
		initComponents();
	}

	/**
	 * Creates every component first, then positions them, then wires the grouping, navigation and
	 * focus behaviour. The wiring code after the layout block relies on the fields created at the
	 * top.
	 */
	protected void initComponents() {

		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98cargoIni = new Label();
		lblAb98cargoFim = new Label();
		btlAb98 = new ButtonList();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20ccIni = new Label();
		lblAb20ccFim = new Label();
		btlAb20 = new ButtonList();
		panel7 = new Panel();
		nvgAb19qualificacaoIni = new TextFieldNavegacao();
		nvgAb19qualificacaoFim = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		lblAb19qualificacaoIni = new Label();
		lblAb19qualificacaoFim = new Label();
		btlAb19 = new ButtonList();
		panel9 = new Panel();
		nvgAa601municipioIni = new TextFieldNavegacao();
		nvgAa601municipioFim = new TextFieldNavegacao();
		label13 = new Label();
		label14 = new Label();
		btlAa601 = new ButtonList();
		panel6 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFim = new TextFieldData();
		panel10 = new Panel();
		txtNumeroIni = new TextFieldInteger();
		txtNumeroFim = new TextFieldInteger();
		label15 = new Label();
		label16 = new Label();
		panel8 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtDataValidadeIni = new TextFieldData();
		txtDataValidadeFim = new TextFieldData();
		panel11 = new Panel();
		chkDisponivel = new CheckBox();
		chkEfetivado = new CheckBox();
		chkRecrutamento = new CheckBox();
		chkArquivado = new CheckBox();
		panel12 = new Panel();
		rdoResumido = new RadioButton();
		rdoSintetico = new RadioButton();
		rdoAnalitico = new RadioButton();
		panel13 = new Panel();
		rdoMasculino = new RadioButton();
		rdoFeminino = new RadioButton();
		rdoAmbos = new RadioButton();

		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically; every child needs an explicit
		// setBounds, and preferred sizes are computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			// Each child is added before its bounds are set; the preferred-size block that follows
			// reads these bounds, so they must all be set before it runs.
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 41, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			// Labels are placed at a fixed corner with their own preferred size, so a text change
			// resizes the label without moving it.
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

			//---- lblAb98cargoIni ----
			lblAb98cargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98cargoIni);
			// The description label starts just right of the code field: 40 + 67 = 107, plus a
			// 2-pixel gap gives 109.
			lblAb98cargoIni.setBounds(109, 18, 265, 20);

			//---- lblAb98cargoFim ----
			lblAb98cargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98cargoFim);
			lblAb98cargoFim.setBounds(109, 41, 265, 20);

			//---- btlAb98 ----
			panel4.add(btlAb98);
			// The button list sits at the right edge, vertically centred across both rows (y 23 to
			// 56).
			btlAb98.setBounds(380, 23, 40, 33);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child. Only the
				// right and bottom insets are added, because child coordinates already include the
				// left and top offset. Here the widest child is btlAb98 at 380 + 40 = 420, and the
				// tallest is the final row at 41 + 20 = 61.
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
		// The range panels are stacked with a 69-pixel step (69, 138, 207, 276), and each is 70
		// pixels tall, so neighbouring borders overlap by one pixel.
		panel4.setBounds(1, 69, 429, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The height comes from the field's own preferred size instead of the fixed 20 used in
			// the cargo group.
			nvgAb20ccIni.setBounds(40, 18, 80, nvgAb20ccIni.getPreferredSize().height);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 41, 80, nvgAb20ccFim.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

			//---- lblAb20ccIni ----
			lblAb20ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20ccIni);
			// The wider 80-pixel code field moves the description label to 40 + 80 + 2 = 122 and
			// narrows it to 252, so it still ends at 374.
			lblAb20ccIni.setBounds(122, 18, 252, 20);

			//---- lblAb20ccFim ----
			lblAb20ccFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20ccFim);
			lblAb20ccFim.setBounds(122, 41, 252, 20);

			//---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(380, 23, 40, 33);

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
		panel3.setBounds(1, 138, 429, 70);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Qualificações"));
			panel7.setLayout(null);

			//---- nvgAb19qualificacaoIni ----
			nvgAb19qualificacaoIni.setMaxLength(5);
			panel7.add(nvgAb19qualificacaoIni);
			nvgAb19qualificacaoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb19qualificacaoFim ----
			nvgAb19qualificacaoFim.setMaxLength(5);
			panel7.add(nvgAb19qualificacaoFim);
			nvgAb19qualificacaoFim.setBounds(40, 41, 67, 20);

			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 24), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 47), label8.getPreferredSize()));

			//---- lblAb19qualificacaoIni ----
			lblAb19qualificacaoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19qualificacaoIni);
			lblAb19qualificacaoIni.setBounds(109, 18, 265, 20);

			//---- lblAb19qualificacaoFim ----
			lblAb19qualificacaoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19qualificacaoFim);
			lblAb19qualificacaoFim.setBounds(109, 41, 265, 20);

			//---- btlAb19 ----
			panel7.add(btlAb19);
			btlAb19.setBounds(380, 23, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(1, 207, 429, 70);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder("Município"));
			panel9.setLayout(null);

			//---- nvgAa601municipioIni ----
			nvgAa601municipioIni.setMaxLength(35);
			panel9.add(nvgAa601municipioIni);
			nvgAa601municipioIni.setBounds(40, 18, 334, 20);

			//---- nvgAa601municipioFim ----
			nvgAa601municipioFim.setMaxLength(35);
			panel9.add(nvgAa601municipioFim);
			nvgAa601municipioFim.setBounds(40, 41, 334, 20);

			//---- label13 ----
			label13.setText("Inicial");
			panel9.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 24), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			panel9.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 47), label14.getPreferredSize()));

			//---- btlAa601 ----
			panel9.add(btlAa601);
			btlAa601.setBounds(380, 23, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(1, 276, 429, 70);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Data"));
			panel6.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel6.add(label9);
			label9.setBounds(8, 24, 27, 14);

			//---- label10 ----
			label10.setText("Final");
			panel6.add(label10);
			label10.setBounds(8, 47, 22, 14);

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel6.add(txtDataIni);
			txtDataIni.setBounds(51, 18, 100, 20);

			//---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			panel6.add(txtDataFim);
			txtDataFim.setBounds(51, 41, 100, 20);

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
		// Top row: the number panel occupies x 1 to 100, the date panel x 104 to 265, and the
		// validity panel x 269 to 430.
		panel6.setBounds(104, 0, 161, 70);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder("Nº do Currículo"));
			panel10.setLayout(null);

			//---- txtNumeroIni ----
			txtNumeroIni.setMaxValue(999999L);
			panel10.add(txtNumeroIni);
			txtNumeroIni.setBounds(40, 17, 49, txtNumeroIni.getPreferredSize().height);

			//---- txtNumeroFim ----
			txtNumeroFim.setMaxValue(999999L);
			txtNumeroFim.setText("999999");
			panel10.add(txtNumeroFim);
			txtNumeroFim.setBounds(40, 40, 49, txtNumeroFim.getPreferredSize().height);

			//---- label15 ----
			label15.setText("Inicial");
			panel10.add(label15);
			label15.setBounds(8, 24, 27, 14);

			//---- label16 ----
			label16.setText("Final");
			panel10.add(label16);
			label16.setBounds(8, 47, 22, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(1, 0, 99, 70);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder("Validade"));
			panel8.setLayout(null);

			//---- label11 ----
			label11.setText("Inicial");
			panel8.add(label11);
			label11.setBounds(8, 24, 27, 14);

			//---- label12 ----
			label12.setText("Final");
			panel8.add(label12);
			label12.setBounds(8, 47, 22, 14);

			//---- txtDataValidadeIni ----
			txtDataValidadeIni.setText("01/01/1900");
			panel8.add(txtDataValidadeIni);
			txtDataValidadeIni.setBounds(51, 18, 100, 20);

			//---- txtDataValidadeFim ----
			txtDataValidadeFim.setText("31/12/2099");
			panel8.add(txtDataValidadeFim);
			txtDataValidadeFim.setBounds(51, 41, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(269, 0, 161, 70);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder("Situação"));
			panel11.setLayout(null);

			//---- chkDisponivel ----
			chkDisponivel.setText("Disponível");
			// Only Disponivel calls setSelectDefault here, and none of the checkboxes calls
			// setSelected.
			chkDisponivel.setSelectDefault(true);
			panel11.add(chkDisponivel);
			// The vertical order on screen is Disponivel, Recrutamento, Efetivado, Arquivado (y
			// 14, 32, 50, 68). This matches the focus order and the codes 0 to 3 in
			// obterSitsCurriculo, but not the field declaration order.
			chkDisponivel.setBounds(new Rectangle(new Point(9, 14), chkDisponivel.getPreferredSize()));

			//---- chkEfetivado ----
			chkEfetivado.setText("Efetivado");
			panel11.add(chkEfetivado);
			chkEfetivado.setBounds(new Rectangle(new Point(9, 50), chkEfetivado.getPreferredSize()));

			//---- chkRecrutamento ----
			chkRecrutamento.setText("Recrutamento");
			panel11.add(chkRecrutamento);
			chkRecrutamento.setBounds(new Rectangle(new Point(9, 32), chkRecrutamento.getPreferredSize()));

			//---- chkArquivado ----
			chkArquivado.setText("Arquivado");
			panel11.add(chkArquivado);
			chkArquivado.setBounds(new Rectangle(new Point(9, 68), chkArquivado.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		// Bottom row: sex at x 1, status at x 98, and type at x 224; all start at y 345 and are 92
		// pixels tall.
		panel11.setBounds(98, 345, 122, 92);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder("Tipo"));
			panel12.setLayout(null);

			//---- rdoResumido ----
			rdoResumido.setText("Resumido");
			// Resumido starts selected, so the default type index is 0.
			rdoResumido.setSelected(true);
			rdoResumido.setSelectDefault(true);
			panel12.add(rdoResumido);
			rdoResumido.setBounds(new Rectangle(new Point(9, 19), rdoResumido.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sintético");
			panel12.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(9, 41), rdoSintetico.getPreferredSize()));

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Analítico");
			panel12.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(9, 63), rdoAnalitico.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(224, 345, 93, 92);

		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder("Sexo"));
			panel13.setLayout(null);

			//---- rdoMasculino ----
			rdoMasculino.setText("Masculino");
			panel13.add(rdoMasculino);
			rdoMasculino.setBounds(new Rectangle(new Point(9, 19), rdoMasculino.getPreferredSize()));

			//---- rdoFeminino ----
			rdoFeminino.setText("Feminino");
			panel13.add(rdoFeminino);
			rdoFeminino.setBounds(new Rectangle(new Point(9, 41), rdoFeminino.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			rdoAmbos.setSelectDefault(true);
			// Ambos starts selected, so the default sex index is 2, the same value the fallback
			// branch in executaImprimir produces.
			rdoAmbos.setSelected(true);
			panel13.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(9, 63), rdoAmbos.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel13.getComponentCount(); i++) {
					Rectangle bounds = panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel13.setMinimumSize(preferredSize);
				panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel13);
		panel13.setBounds(1, 345, 93, 92);

		{ // compute preferred size
			// The content pane is sized the same way as each panel. The widest edge is panel8 at
			// 269 + 161 = 430, and the lowest is the bottom row at 345 + 92 = 437; pack uses these
			// values.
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
		// pack must come before setLocationRelativeTo; otherwise the window would be centred using
		// its size before layout.
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		ButtonGroup grupoTipo = new ButtonGroup();
		grupoTipo.add(rdoResumido);
		grupoTipo.add(rdoSintetico);
		grupoTipo.add(rdoAnalitico);

		ButtonGroup grupoSexo = new ButtonGroup();
		grupoSexo.add(rdoMasculino);
		grupoSexo.add(rdoFeminino);
		grupoSexo.add(rdoAmbos);

		// Each control ties an entity class to a code field and a description label, using
		// property names. Start and end get separate controls so they can resolve different
		// records.
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98cargoIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98cargoFim, "ab98nome");

		// Each column spec is "property;header". The button list receives both the start and end
		// controls, so later calls to getWhereInicialFinal build the range filter from both.
		btlAb98.configurarButtonList(this,"Cargos", new String[] {"ab98codigo;Código","ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);

		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20ccIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20ccFim, "ab20nome");

		btlAb20.configurarButtonList(this,"Centro de Custo", new String[] {"ab20codigo;Código","ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

		// This anonymous subclass limits qualification lookups to records whose ab19grupo equals
		// 62, ANDed with the company filter from RootDAO.getWhereEmpresa. The codigo argument is
		// ignored. The final control repeats the same override, so a change to the filter must be
		// made in both places.
		controleAb19qualificacaoIni = new ControleDeNavegacao(Ab19.class) {
			@Override public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3050.this.getIdClientServer()), "grupo", 62); }
		};
		controleAb19qualificacaoIni.adicionaComponente(nvgAb19qualificacaoIni, "ab19codigo");
		controleAb19qualificacaoIni.adicionaComponente(lblAb19qualificacaoIni, "ab19descr");

		controleAb19qualificacaoFim = new ControleDeNavegacao(Ab19.class) {
			@Override public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3050.this.getIdClientServer()), "grupo", 62); }
		};
		controleAb19qualificacaoFim.adicionaComponente(nvgAb19qualificacaoFim, "ab19codigo");
		controleAb19qualificacaoFim.adicionaComponente(lblAb19qualificacaoFim, "ab19descr");

		btlAb19.configurarButtonList(this,"Qualificações", new String[] {"ab19codigo;Código","ab19descr;Descrição"}, controleAb19qualificacaoIni, controleAb19qualificacaoFim);

		// The municipality controls bind only the name property, which matches the lone nvg field
		// and the single "aa601nome;Nome" column.
		controleAa601municipioIni = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioIni.adicionaComponente(nvgAa601municipioIni, "aa601nome");

		controleAa601municipioFim = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioFim.adicionaComponente(nvgAa601municipioFim, "aa601nome");

		btlAa601.configurarButtonList(this,"Municípios", new String[] {"aa601nome;Nome"}, controleAa601municipioIni, controleAa601municipioFim);

		// This default report name becomes the TITULO_RELATORIO parameter when printing, unless
		// the user edits it.
		super.getTxtNomeRelatorio().setText("Currículos");
		// Focus starts on the initial curriculum number. The list below follows the screen from
		// the top row down, then sex, status and type.
		super.setComponenteFocoInicial(txtNumeroIni);
		super.setFocusOrder(txtNumeroIni, txtNumeroFim, txtDataIni, txtDataFim, txtDataValidadeIni, txtDataValidadeFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb20ccIni, nvgAb20ccFim, nvgAb19qualificacaoIni, nvgAb19qualificacaoFim, nvgAa601municipioIni, nvgAa601municipioFim, rdoMasculino, rdoFeminino, rdoAmbos, chkDisponivel, chkRecrutamento, chkEfetivado, chkArquivado, rdoResumido, rdoSintetico, rdoAnalitico);
	}

	/**
	 * Links each start/end pair of controls through ControleDeNavegacao.inicialFinal, one pair per
	 * lookup group. Any exception stops the remaining steps and is shown through TelaErro with a
	 * load-error message.
	 */
	@Override protected void windowLoad() {

		try {
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb19qualificacaoIni, controleAb19qualificacaoFim);
			ControleDeNavegacao.inicialFinal(controleAa601municipioIni, controleAa601municipioFim);

			// Only the initial municipality control is given a null object id; the final one is
			// left as inicialFinal set it.
			controleAa601municipioIni.setObjetoIdTextFieldNavegacao(null);

		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * All report parameters are added on the calling thread before the background work starts.
	 * They include the three subreport .jasper paths from getCaminhoRelatorio and the active
	 * company's aa65rs value as EMPRESA.
	 */
	@Override protected void executaImprimir() throws Exception {

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("srh3050r2s1Path", super.getCaminhoRelatorio("SRH3050R2S1.jasper"));
		super.addParametro("srh3050r3s1Path", super.getCaminhoRelatorio("SRH3050R3S1.jasper"));
		super.addParametro("srh3050r3s2Path", super.getCaminhoRelatorio("SRH3050R3S2.jasper"));
		super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());

		// The worker shows a wait message. execucao does the data fetch and returns true; its
		// declared ThreadCanceladaException lets a cancellation pass up out of the business call.
		new MultitecSwingThread("Aguarde... ", true){

			@Override public boolean execucao() throws Exception, ThreadCanceladaException 	{

				SRH3050BO srh3050BO = ProcessoMultitec.factory.getSRH3050BO();
				// The business object gets this thread's control handle, which links its
				// processing to this worker's ThreadCanceladaException path.
				srh3050BO.setControleThread(getControleThread());

				// Type index: Resumido is 0, Sintetico is 1, anything else is 2 (Analitico). Sex
				// index: Masculino is 0, Feminino is 1, otherwise 2 (Ambos). The button groups
				// keep exactly one option per set selected after the initial defaults.
				int indiceTipo = rdoResumido.isSelected() 	? 0 : rdoSintetico.isSelected() 	? 1 : 2;
				int indiceSexo = rdoMasculino.isSelected() 	? 0 : rdoFeminino.isSelected() 	? 1 : 2;

				// The arguments are positional and must match getDadosRelatorio exactly. The
				// single cargo range is turned into five filters with aliases cargo1 to cargo5,
				// and the cost centre range into cc1 to cc5, each given its code and id columns.
				// Qualification and municipality use the no-argument form. The result goes into
				// the inherited print field.
				print = srh3050BO.getDadosRelatorio(btlAb98.getWhereInicialFinal("cargo1.ab98codigo","cargo1.ab98id") , btlAb98.getWhereInicialFinal("cargo2.ab98codigo","cargo2.ab98id") ,
									btlAb98.getWhereInicialFinal("cargo3.ab98codigo","cargo3.ab98id") , btlAb98.getWhereInicialFinal("cargo4.ab98codigo","cargo4.ab98id") ,
									btlAb98.getWhereInicialFinal("cargo5.ab98codigo","cargo5.ab98id") , btlAb20	.getWhereInicialFinal("cc1.ab20codigo",  "cc1.ab20id"   ) ,
									btlAb20	.getWhereInicialFinal("cc2.ab20codigo",  "cc2.ab20id"   ) , btlAb20	.getWhereInicialFinal("cc3.ab20codigo",  "cc3.ab20id"   ) ,
									btlAb20	.getWhereInicialFinal("cc4.ab20codigo",  "cc4.ab20id"   ) , btlAb20	.getWhereInicialFinal("cc5.ab20codigo",  "cc5.ab20id"   ) ,
									btlAb19 .getWhereInicialFinal(), btlAa601.getWhereInicialFinal() ,
									txtNumeroIni.getValorInteger () , txtNumeroFim.getValorInteger()  ,
									txtDataIni  .getValorDate    () , txtDataFim   .getValorDate   ()  ,
									txtDataValidadeIni.getValorDate    () , txtDataValidadeFim.getValorDate   ()  ,
									indiceSexo ,
									obterSitsCurriculo(),
									indiceTipo, SRH3050.this.parametros);
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * Builds the set of selected status codes: Disponivel is 0, Recrutamento 1, Efetivado 2,
	 * Arquivado 3. For example, ticking only Efetivado and Arquivado gives {2, 3}. Because a
	 * HashSet is used, there are no duplicates and no guaranteed order.
	 */
	private Set<Integer> obterSitsCurriculo() {

		Set<Integer> sitsCurriculo = new HashSet<Integer>();

		if (chkDisponivel.isSelected() ) {
			sitsCurriculo.add(0);
		}
		if (chkRecrutamento.isSelected() ) {
			sitsCurriculo.add(1);
		}
		if (chkEfetivado.isSelected() ) {
			sitsCurriculo.add(2);
		}
		if (chkArquivado.isSelected() ) {
			sitsCurriculo.add(3);
		}
		// If no box is ticked, the result is the full set {0, 1, 2, 3}, so an empty selection
		// means no status filter rather than an empty report.
		if(sitsCurriculo.size() == 0){ // nenhum foi selecionado, então damos todos
			sitsCurriculo.add(0);
			sitsCurriculo.add(1);
			sitsCurriculo.add(2);
			sitsCurriculo.add(3);
		}

		return sitsCurriculo;
	}

	/**
	 * The getters below return the live component instances, not copies, so a caller can read or
	 * change the screen state directly.
	 */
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

	public Label getLblAb98cargoIni() {
		return lblAb98cargoIni;
	}

	public Label getLblAb98cargoFim() {
		return lblAb98cargoFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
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

	public Label getLblAb20ccIni() {
		return lblAb20ccIni;
	}

	public Label getLblAb20ccFim() {
		return lblAb20ccFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldNavegacao getNvgAb19qualificacaoIni() {
		return nvgAb19qualificacaoIni;
	}

	public TextFieldNavegacao getNvgAb19qualificacaoFim() {
		return nvgAb19qualificacaoFim;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb19qualificacaoIni() {
		return lblAb19qualificacaoIni;
	}

	public Label getLblAb19qualificacaoFim() {
		return lblAb19qualificacaoFim;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAa601municipioIni() {
		return nvgAa601municipioIni;
	}

	public TextFieldNavegacao getNvgAa601municipioFim() {
		return nvgAa601municipioFim;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public ButtonList getBtlAa601() {
		return btlAa601;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldInteger getTxtNumeroIni() {
		return txtNumeroIni;
	}

	public TextFieldInteger getTxtNumeroFim() {
		return txtNumeroFim;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtDataValidadeIni() {
		return txtDataValidadeIni;
	}

	public TextFieldData getTxtDataValidadeFim() {
		return txtDataValidadeFim;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public CheckBox getChkDisponivel() {
		return chkDisponivel;
	}

	public CheckBox getChkEfetivado() {
		return chkEfetivado;
	}

	public CheckBox getChkRecrutamento() {
		return chkRecrutamento;
	}

	public CheckBox getChkArquivado() {
		return chkArquivado;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public RadioButton getRdoResumido() {
		return rdoResumido;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public RadioButton getRdoMasculino() {
		return rdoMasculino;
	}

	public RadioButton getRdoFeminino() {
		return rdoFeminino;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
}
