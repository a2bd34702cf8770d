/*
 * Builds a report screen that collects ranges for trabalhador, centro de custo, cargo and
 * sindicato, a set of worker type and calculation type boxes, a date period and a
 * sintético/analítico choice, then asks SFP5006BO for the report data. initComponents lays out
 * every panel with absolute bounds, then links each Ini/Fim pair of TextFieldNavegacao and name
 * Label to a ControleDeNavegacao and hands both controls of a pair to one ButtonList. windowLoad
 * calls ControleDeNavegacao.inicialFinal on each pair, preImprimir refuses to go on when no
 * calculation type is checked, and executaImprimir adds the title and period parameters and then
 * runs the query inside a MultitecSwingThread. The worker type boxes feed obterTiposTrabalhador,
 * which both the trabalhador lookups and the query read, so any change to those boxes calls
 * inicialFinal on that pair again.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * <p>
 * Título: SFP5006
 * </p>
 * <p>
 * Descrição: Rela&ccedil;&atilde;o de valores por centro de custo
 * </p>
 */
public class SFP5006 extends TelaRelatorio {
	/**
	 * Components are grouped by the panel that holds them: panel2 holds the trabalhador range and
	 * its four type boxes, panel3 the centro de custo range, panel4 cargo, panel10 sindicato,
	 * panel5 the calculation types, panel7 the period and panel9 the detail level. Every field
	 * here is null until initComponents runs.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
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
	private Panel panel10;
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;
	private Panel panel5;
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraOutros;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel9;
	private RadioButton rdoTotSintetica;
	private RadioButton rdoTotAnalitica;
	/**
	 * Navigation controls, one Ini and one Fim for each of the four ranges. They are created only
	 * at the end of initComponents, after the layout, and each pair is handed to the ButtonList of
	 * its panel.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;

	/**
	 * Inicializa o formulário
	 * 
	 * @param parent
	 */
	public SFP5006(Frame parent) {
		// The base class is built first, then the title is set, and only then are the components
		// created. Every other method of this class dereferences the fields that initComponents
		// fills, so it has to finish before any of them runs.
		super(parent);
		super.setTitle("SFP5006 - Relação de Valores por Centro de Custo");
		initComponents();
	}

	/**
	 * Creates every component, places each one at fixed pixel bounds, sizes the panels and the
	 * window from those bounds, and finally builds the navigation controls, the report name, the
	 * initial focus and the tab order. The layout part has to come before pack(), and pack() has
	 * to come before the window is shown.
	 */
	protected void initComponents() {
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
		panel10 = new Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();
		panel5 = new Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraOutros = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel9 = new Panel();
		rdoTotSintetica = new RadioButton();
		rdoTotAnalitica = new RadioButton();
		ButtonGroup buttonGroup1 = new ButtonGroup();
		Container contentPane = getContentPane();
		// With a null layout, nothing positions the children, so every component below needs an
		// explicit setBounds, and the preferred sizes are computed by hand further down.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			// The titled border adds insets to the panel, and those insets are why the children
			// start a few pixels in from the panel's left and top edges.
			panel2.setBorder(new TitledBorder("Trabalhador"));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 40, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels keep their preferred size, so only their top-left corner is fixed; changing
			// the text changes the width but not the position.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			// The name labels sit right after the code fields (40 + 100 = 140, plus a two-pixel
			// gap) and end at 142 + 281 = 423, which leaves room for the ButtonList at x 429.
			lblAb83nomeIni.setBounds(142, 17, 281, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 40, 281, 20);

			// ---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(429, 24, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four worker type boxes send their events to the same handler, so checking or
			// unchecking any of them calls inicialFinal on the trabalhador pair again with the new
			// set of types.
			chkTrabTrabalhador.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			// The four type boxes share row y 64 at x 8, 121, 230 and 346, each with its preferred
			// size.
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 64), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 64), chkTrabTerceiros.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The panel's preferred size is the farthest right and bottom edge reached by any
				// child. For panel2, btlAb83 alone reaches 429 + 40 = 469 across, and the checkbox
				// row at y 64 sets the bottom.
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because each child's x and y are
				// already measured from the panel's corner and so already include the left and top
				// border space.
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// Rows are placed at fixed y offsets 0, 88, 157 and 226, each 479 wide. The last row, at y
		// 295, splits that width into panel5 (x 1, width 219), panel9 (x 223, width 102) and
		// panel7 (x 328, width 152).
		panel2.setBounds(1, 0, 479, 89);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			// ---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The centro de custo code fields take their width from the component's own preferred
			// size, unlike the other ranges, which use fixed widths of 100, 67 and 52.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			// ---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 301, 20);

			// ---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 41, 301, 20);

			// ---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(429, 24, 40, 33);

			{
				// compute preferred size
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
		}
		contentPane.add(panel3);
		panel3.setBounds(1, 88, 479, 70);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
			panel4.setLayout(null);

			// ---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			// Code field widths shrink with the maximum length: 10 characters get 100 pixels, 5
			// get 67 and 3 get 52. The name labels start two pixels after each field and all end
			// at 423.
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			// ---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 41, 67, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

			// ---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 314, 20);

			// ---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 41, 314, 20);

			// ---- btlAb98 ----
			panel4.add(btlAb98);
			btlAb98.setBounds(429, 24, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		panel4.setBounds(1, 157, 479, 70);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder("Sindicato"));
			panel10.setLayout(null);

			// ---- nvgAb96sindIni ----
			nvgAb96sindIni.setMaxLength(3);
			panel10.add(nvgAb96sindIni);
			nvgAb96sindIni.setBounds(40, 18, 52, 20);

			// ---- nvgAb96sindFim ----
			nvgAb96sindFim.setMaxLength(3);
			panel10.add(nvgAb96sindFim);
			nvgAb96sindFim.setBounds(40, 41, 52, 20);

			// ---- label11 ----
			label11.setText("Inicial");
			panel10.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

			// ---- label12 ----
			label12.setText("Final");
			panel10.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));

			// ---- lblAb96nomeIni ----
			lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeIni);
			lblAb96nomeIni.setBounds(94, 18, 329, 20);

			// ---- lblAb96nomeFim ----
			lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeFim);
			lblAb96nomeFim.setBounds(94, 41, 329, 20);

			// ---- btlAb96 ----
			panel10.add(btlAb96);
			btlAb96.setBounds(429, 24, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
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
		panel10.setBounds(1, 226, 479, 70);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Considerar cálculo"));
			panel5.setLayout(null);

			// ---- chkConsideraFolha ----
			chkConsideraFolha.setText("Folha");
			// Folha, Férias and Rescisão are flagged with setSelectDefault(true), while Outros,
			// Adiantamento and 13º salário are not.
			chkConsideraFolha.setSelectDefault(true);
			panel5.add(chkConsideraFolha);
			chkConsideraFolha.setBounds(new Rectangle(new Point(10, 14), chkConsideraFolha.getPreferredSize()));

			// ---- chkConsideraFerias ----
			chkConsideraFerias.setText("Férias");
			chkConsideraFerias.setSelectDefault(true);
			panel5.add(chkConsideraFerias);
			chkConsideraFerias.setBounds(new Rectangle(new Point(10, 33), chkConsideraFerias.getPreferredSize()));

			// ---- chkConsideraRescisao ----
			chkConsideraRescisao.setText("Rescisão");
			chkConsideraRescisao.setSelectDefault(true);
			panel5.add(chkConsideraRescisao);
			chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 52), chkConsideraRescisao.getPreferredSize()));

			// ---- chkConsideraOutros ----
			chkConsideraOutros.setText("Outros");
			panel5.add(chkConsideraOutros);
			// The boxes form two columns: x 10 holds Folha, Férias and Rescisão, and x 98 holds
			// Adiantamento, 13º salário and Outros, at rows y 14, 33 and 52.
			chkConsideraOutros.setBounds(new Rectangle(new Point(98, 52), chkConsideraOutros.getPreferredSize()));

			// ---- chkConsideraAdiantamento ----
			chkConsideraAdiantamento.setText("Adiantamento");
			panel5.add(chkConsideraAdiantamento);
			chkConsideraAdiantamento.setBounds(new Rectangle(new Point(98, 14), chkConsideraAdiantamento
					.getPreferredSize()));

			// ---- chkConsidera13Sal ----
			chkConsidera13Sal.setText("13º salário");
			panel5.add(chkConsidera13Sal);
			chkConsidera13Sal.setBounds(new Rectangle(new Point(98, 33), chkConsidera13Sal.getPreferredSize()));

			{
				// compute preferred size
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
		}
		contentPane.add(panel5);
		panel5.setBounds(1, 295, 219, 78);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Período"));
			panel7.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			// Unlike the other panels, the period labels use fixed sizes instead of preferred
			// ones, so a longer text would be clipped at 27 or 22 pixels.
			label7.setBounds(8, 24, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(42, 17, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(42, 41, 100, 21);

			// ---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 48, 22, 14);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Worked example with all bounds fixed: label7 reaches (35, 38), txtDataInicial
				// (142, 38), txtDataFinal (142, 62) and label8 (30, 62). The result is therefore
				// 142 by 62 plus the border's right and bottom insets.
				for (int i = 0; i < panel7.getComponentCount(); i++) {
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
		panel7.setBounds(328, 295, 152, 78);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder("Detalhamento"));
			panel9.setLayout(null);

			// ---- rdoTotSintetica ----
			rdoTotSintetica.setText("Sintético");
			rdoTotSintetica.setSelectDefault(true);
			// Besides setSelectDefault, the box is also set selected directly, so the screen opens
			// in sintético mode.
			rdoTotSintetica.setSelected(true);
			panel9.add(rdoTotSintetica);
			rdoTotSintetica.setBounds(new Rectangle(new Point(9, 22), rdoTotSintetica.getPreferredSize()));

			// ---- rdoTotAnalitica ----
			rdoTotAnalitica.setText("Analítico");
			panel9.add(rdoTotAnalitica);
			rdoTotAnalitica.setBounds(new Rectangle(new Point(9, 44), rdoTotAnalitica.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		panel9.setBounds(223, 295, 102, 78);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same max-edge computation runs over the seven panels. This sizes the content
			// pane, and pack() then sizes the window to fit it.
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
		// pack() needs the preferred size set just above; without it the null-layout content pane
		// would give pack nothing to size from. setLocationRelativeTo then places the window
		// against its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		buttonGroup1.add(rdoTotSintetica);
		buttonGroup1.add(rdoTotAnalitica);

		// Unlike the other ranges, the trabalhador controls override getWhereNavegacao. Their
		// lookups are limited to the ab83tipo values chosen in the type boxes, joined with "AND"
		// to whatever RootDAO.getWherePadrao builds for Ab83 and this screen's client-server id.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				Set<Integer> tiposAb83 = SFP5006.this.obterTiposTrabalhador();
				// Example: with only Autônomo checked, obterTiposTrabalhador gives {1}, so the
				// filter is "ab83tipo IN (:tiposAb83) " plus the default clause, with tiposAb83
				// bound to {1}. The set is rebuilt on every call, so it always follows the boxes
				// as they are at that moment.
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, SFP5006.this.getIdClientServer()), "tiposAb83",
						tiposAb83);
			}
		};
		// The code field and the name label are linked to the control under the column names
		// ab83codigo and ab83nome. The Fim pair below uses the same names.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// The Fim control repeats the Ini filter exactly, so both ends of the range search the
		// same worker types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@SuppressWarnings("unchecked")
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				Set<Integer> tiposAb83 = SFP5006.this.obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, SFP5006.this.getIdClientServer()), "tiposAb83",
						tiposAb83);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column entry has the form "column;header". The ButtonList gets both ends of the
		// range, and executaImprimir later reads the range from it through getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
				controleAb83trabIni, controleAb83trabFim);

		// Centro de custo, cargo and sindicato use the plain ControleDeNavegacao, with no extra
		// filter beyond what that class applies on its own.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
				controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" },
				controleAb98cargoIni, controleAb98cargoFim);

		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");

		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");

		btlAb96.configurarButtonList(this, "Sindicatos", new String[] { "ab96codigo;Código", "ab96nome;Nome" },
				controleAb96sindIni, controleAb96sindFim);

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// This name is read back in executaImprimir and sent as the TITULO_RELATORIO parameter, so
		// the field's text, possibly edited by the user, becomes the report title.
		super.getTxtNomeRelatorio().setText("Relação de Valores por Centro de Custo");

		super.setComponenteFocoInicial(nvgAb83trabIni);

		// The tab order does not follow screen positions everywhere: panel5 is walked down the
		// first column and then the second, and the detail radios come before the period dates
		// even though panel7 sits to their right.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore,
				chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb96sindIni,
				nvgAb96sindFim, chkConsideraFolha, chkConsideraFerias, chkConsideraRescisao, chkConsideraAdiantamento,
				chkConsidera13Sal, chkConsideraOutros, rdoTotSintetica, rdoTotAnalitica, txtDataInicial, txtDataFinal);

	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected boolean preImprimir() {
		Set<Integer> tiposCalculo = obterTiposCalculo();
		if (tiposCalculo == null || tiposCalculo.size() == 0) {
			Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
			chkConsideraFolha.requestFocus();
			return false;
		} else {
			return super.preImprimir();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {

		// Both parameters are added before the background thread starts. The period text comes
		// from getText, the text shown in the fields, while the query itself receives
		// getValorDate.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: " + this.txtDataInicial.getText() + " a " + this.txtDataFinal.getText());

		// The query runs inside execucao on a MultitecSwingThread. Its result is left in the
		// inherited print field rather than returned, and execucao returns true on the path shown.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SFP5006BO sfp5006 = ProcessoMultitec.factory.getSFP5006BO();
				// The BO gets this thread's control object before the query starts.
				sfp5006.setControleThread(this.getControleThread());

				// 0 = sintético, 1 = analítico
				int tipoDetalhamento = SFP5006.this.rdoTotSintetica.isSelected() ? 0 : 1;

				// Argument order matters: the four ranges come from the ButtonLists'
				// getWhereInicialFinal, then the two dates, then worker types, calculation types,
				// detail code and parameters. obterTiposTrabalhador is computed again here, so
				// with no type box checked the report covers all four types, the same as the
				// lookups.
				SFP5006.this.print = sfp5006.getDadosRelatorioRelacaoValoresPorCentroDeCusto(
						btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(),
						btlAb96.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
						obterTiposTrabalhador(), obterTiposCalculo(), tipoDetalhamento, SFP5006.this.parametros);

				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * The event itself is not read; any change to any worker type box just calls inicialFinal on
	 * the trabalhador pair again. A failure is only reported, and the screen stays open, unlike in
	 * windowLoad.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Maps the worker type boxes to codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * Example: Trabalhador and Terceiros checked gives {0, 3}. The set is new on each call, so
	 * callers can keep it without it changing later.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tiposAb83 = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) {
			tiposAb83.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			tiposAb83.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			tiposAb83.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tiposAb83.add(3);
		}

		// With no box checked, all four codes are added, so the IN (:tiposAb83) filter and the
		// query always get at least one value, and unchecking every box has the same effect as
		// checking all four.
		if (tiposAb83.size() == 0) {
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}
		return tiposAb83;
	}

	/**
	 * Maps the calculation boxes to codes: Folha 0, Adiantamento 1, 13º salário 2, Férias 3,
	 * Rescisão 4, Outros 9. Example: the default selection of Folha, Férias and Rescisão gives {0,
	 * 3, 4}. When nothing is checked the set is empty, never null, and preImprimir rejects that
	 * case.
	 */
	private Set<Integer> obterTiposCalculo() {
		Set<Integer> tiposCalculo = new HashSet<Integer>();
		if (chkConsideraFolha.isSelected()) {
			tiposCalculo.add(0);
		}
		if (chkConsideraAdiantamento.isSelected()) {
			tiposCalculo.add(1);
		}
		if (chkConsidera13Sal.isSelected()) {
			tiposCalculo.add(2);
		}
		if (chkConsideraFerias.isSelected()) {
			tiposCalculo.add(3);
		}
		if (chkConsideraRescisao.isSelected()) {
			tiposCalculo.add(4);
		}
		if (chkConsideraOutros.isSelected()) {
			tiposCalculo.add(9);
		}
		return tiposCalculo;
	}

	/**
	 * Each getter returns the form's own component object, so anything done to it through a getter
	 * changes the live screen. They only give access to components that initComponents has already
	 * created.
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

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldNavegacao getNvgAb96sindIni() {
		return nvgAb96sindIni;
	}

	public TextFieldNavegacao getNvgAb96sindFim() {
		return nvgAb96sindFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb96nomeIni() {
		return lblAb96nomeIni;
	}

	public Label getLblAb96nomeFim() {
		return lblAb96nomeFim;
	}

	public ButtonList getBtlAb96() {
		return btlAb96;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}

	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * The date fields returned here are the same objects that executaImprimir reads, both for the
	 * PERIODO text and for the dates sent to the query.
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * Only rdoTotSintetica is checked when the detail code is built, and the button group keeps
	 * exactly one of the pair selected.
	 */
	public RadioButton getRdoTotSintetica() {
		return rdoTotSintetica;
	}

	public RadioButton getRdoTotAnalitica() {
		return rdoTotAnalitica;
	}
}
