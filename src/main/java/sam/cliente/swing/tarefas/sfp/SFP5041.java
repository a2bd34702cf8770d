/*
 * Builds and runs the "Relação de Dependentes" report screen: a dialog with fixed-position panels
 * for start/end ranges of Ab83, Ab20, Ab98 and Ab19 codes, four worker-type checkboxes, a
 * birth-date period and a three-way sort choice. initComponents lays out the widgets with absolute
 * bounds and wires each start/end field pair to a ControleDeNavegacao and a ButtonList. windowLoad
 * then loads each start/end pair through ControleDeNavegacao.inicialFinal. executaImprimir
 * collects the range conditions, dates, selected worker types and sort code and hands them to
 * SFP5041BO on a MultitecSwingThread. The checkbox state is read at lookup time by the Ab83
 * controls' filters and again at print time, so both see the current selection.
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
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5041BO;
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
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class SFP5041 extends TelaRelatorio {

	private Panel panel2;
	/**
	 * Start and end code fields for the Ab83 range; each field is bound to its own
	 * ControleDeNavegacao further down, and the matching name label shows the description of the
	 * code typed.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * Each ButtonList is configured with both the start and end controls of its block and later
	 * supplies the combined start/end condition passed to the report.
	 */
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
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel8;
	private RadioButton rdoCodigoTrabalhador;
	private RadioButton rdoNomeTrabalhador;
	private RadioButton rdoCentroCusto;
	private Panel panel5;
	private TextFieldNavegacao nvgAb19parentescoIni;
	private TextFieldNavegacao nvgAb19parentescoFim;
	private Label label9;
	private Label label10;
	private Label lblAb19parentescoIni;
	private Label lblAb19parentescoFim;
	private ButtonList btlAb19;
	/**
	 * Navigation controls, one per start/end field; they exist only after initComponents has run,
	 * so windowLoad and the checkbox handler depend on that order.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb19parentescoIni;
	private ControleDeNavegacao controleAb19parentescoFim;
	/**
	 * Construtor.
	 */
	public SFP5041( Frame parent )
	{
		// The parent frame goes to TelaRelatorio first; initComponents runs last because it ends
		// with pack and positioning, which need every component already created.
		super( parent );
		this.setTitle( "SFP5041 - Relação de Dependentes" );
		initComponents();
	}

	protected void initComponents()
	{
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
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel8 = new Panel();
		rdoCodigoTrabalhador = new RadioButton();
		rdoNomeTrabalhador = new RadioButton();
		rdoCentroCusto = new RadioButton();
		panel5 = new Panel();
		nvgAb19parentescoIni = new TextFieldNavegacao();
		nvgAb19parentescoFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb19parentescoIni = new Label();
		lblAb19parentescoFim = new Label();
		btlAb19 = new ButtonList();
		
		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child is placed only by its setBounds call, so moving or
		// resizing a widget means editing its pixel values here.
		contentPane.setLayout(null);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhador"));
			panel2.setLayout(null);
			
			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);
			
			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);
			
			//---- label ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels keep their preferred size and only their top-left point is fixed, so a longer
			// caption grows to the right without moving the field beside it.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));
			
			//---- label ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));
			
			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 268, 20);
			
			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 268, 20);
			
			//---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(415, 30, 40, 33);
			
			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four worker-type checkboxes share one handler, because a change to any of them
			// alters the type set used by the Ab83 lookups.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
			
			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));
			
			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));
			
			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));
			
			{ // compute preferred size
				// With a null layout the panel cannot compute its own size, so its preferred and
				// minimum size come from the farthest right and bottom edge of its children. Here
				// the widest child is btlAb83 at 415 + 40 = 455, so the width is 455 plus the
				// right inset; left and top insets are already inside the children's x and y.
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
		// Panels are stacked by absolute y: this one covers 0 to 91, the centro de custo panel 91
		// to 168, cargo 168 to 245, parentesco 245 to 322, and the date and sort panels share the
		// row from 322.
		panel2.setBounds(0, 0, 464, 91);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);
			
			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other code fields, these two take their width from their own preferred
			// size, so only x, y and height are fixed.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
			
			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);
			
			//---- label ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
			
			//---- label ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));
			
			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 288, 20);
			
			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 288, 20);
			
			//---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 24, 40, 33);
			
			{ // compute preferred size
				// Same bounds scan as above: the rightmost edge is btlAb20 at 415 + 40 = 455 and
				// the lowest is 24 + 33 = 57 or a field bottom at 45 + 20 = 65, whichever is
				// larger, plus the insets.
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
		panel3.setBounds(0, 91, 464, 77);
		
		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
			
			panel4.setLayout(null);
			
			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);
			
			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 45, 67, 20);
			
			//---- label ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));
			
			//---- label ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));
			
			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 301, 20);
			
			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 45, 301, 20);
			
			//---- btlAb98 ----
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 25, 40, 33);
			
			{ // compute preferred size
				// Same bounds scan; here the lowest edges are btlAb98 at 25 + 33 = 58 and the end
				// field at 45 + 20 = 65, so 65 plus the bottom inset wins.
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
		panel4.setBounds(0, 168, 464, 77);
		
		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Período de Nascimento"));
			panel7.setLayout(null);
			
			//---- label ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 24, 27, 14);
			
			//---- txtDataInicial ----
			panel7.add(txtDataInicial);
			// Both date fields are 21 pixels tall, one more than the code fields in the other
			// panels.
			txtDataInicial.setBounds(40, 17, 100, 21);
			
			//---- txtDataFinal ----
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(40, 44, 100, 21);
			
			//---- label ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 51, 22, 14);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same bounds scan; the widest children are the date fields at 40 + 100 = 140,
				// which fits inside the 152 pixels the panel is given below.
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
		// Date panel and sort panel sit side by side on the bottom row: 0 to 152 and 155 to 300,
		// leaving the rest of the 464-pixel width empty.
		panel7.setBounds(0, 322, 152, 77);
		
		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder("Ordenação"));
			panel8.setLayout(null);
			
			//---- rdoCodigoTrabalhador ----
			rdoCodigoTrabalhador.setText("Código do trabalhador");
			// Sort by code starts selected, so the ordenacao computed when printing never falls
			// through to 2 unless the user picks another option.
			rdoCodigoTrabalhador.setSelectDefault(true);
			rdoCodigoTrabalhador.setSelected(true);
			panel8.add(rdoCodigoTrabalhador);
			rdoCodigoTrabalhador.setBounds(new Rectangle(new Point(7, 16), rdoCodigoTrabalhador.getPreferredSize()));
			
			//---- rdoNomeTrabalhador ----
			rdoNomeTrabalhador.setText("Nome do trabalhador");
			panel8.add(rdoNomeTrabalhador);
			rdoNomeTrabalhador.setBounds(new Rectangle(new Point(7, 35), rdoNomeTrabalhador.getPreferredSize()));
			
			//---- rdoCentroCusto ----
			rdoCentroCusto.setText("Centro de custo");
			panel8.add(rdoCentroCusto);
			rdoCentroCusto.setBounds(new Rectangle(new Point(7, 54), rdoCentroCusto.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same bounds scan; here the height is driven by the third radio button at y 54
				// plus its preferred height.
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
		panel8.setBounds(155, 322, 145, 77);
		
		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Parentesco"));
			panel5.setLayout(null);
			
			//---- nvgAb19parentescoIni ----
			nvgAb19parentescoIni.setMaxLength(2);
			panel5.add(nvgAb19parentescoIni);
			nvgAb19parentescoIni.setBounds(40, 18, 45, 20);
			
			//---- nvgAb19parentescoFim ----
			nvgAb19parentescoFim.setMaxLength(2);
			panel5.add(nvgAb19parentescoFim);
			nvgAb19parentescoFim.setBounds(40, 45, 45, 20);
			
			//---- label ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));
			
			//---- label ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 51), label10.getPreferredSize()));
			
			//---- lblAb19parentescoIni ----
			lblAb19parentescoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19parentescoIni);
			lblAb19parentescoIni.setBounds(87, 18, 323, 20);
			
			//---- lblAb19parentescoFim ----
			lblAb19parentescoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19parentescoFim);
			lblAb19parentescoFim.setBounds(87, 45, 323, 20);
			
			//---- btlAb19 ----
			panel5.add(btlAb19);
			btlAb19.setBounds(415, 25, 40, 33);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					// Same bounds scan; the widest child is btlAb19 at 415 + 40 = 455, as in the
					// other range panels.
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
		// Added last but placed between the cargo panel and the bottom row, so its y of 245 has to
		// match the cargo panel's end (168 + 77).
		panel5.setBounds(0, 245, 464, 77);
		
		{ // compute preferred size
			// Content pane size from the same edge scan: the widest panels end at 464 and the
			// bottom row ends at 322 + 77 = 399, giving 464 by 399 plus the right and bottom
			// insets, which pack then uses for the window.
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
		// Positioning comes after pack so that the final window size is known when it is placed
		// relative to the owner.
		setLocationRelativeTo(getOwner());
		
		// The group makes the three sort options mutually exclusive, which the ternary in
		// executaImprimir relies on.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCodigoTrabalhador);
		group.add(rdoNomeTrabalhador);
		group.add(rdoCentroCusto);
		
		// Anonymous subclass that replaces the lookup filter: the type set is rebuilt from the
		// checkboxes on every call, so the lookup always follows the current check state. The set
		// is bound as the named parameter tipo in the IN clause, and RootDAO.getWherePadrao adds
		// its condition for Ab83 and this screen's client, joined with AND.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campos) {
				Set<Integer> tipo = SFP5041.this.obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5041.this.getIdClientServer()), "tipo", tipo);
			}
		};
		// The code field and the name label are linked to the ab83codigo and ab83nome fields of
		// the same control, so loading a record fills both.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// The end control repeats the start control's filter, so both ends of the range are looked
		// up under the same type restriction.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campos) {
				Set<Integer> tipo = SFP5041.this.obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5041.this.getIdClientServer()), "tipo", tipo);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each string pairs a field name with a caption, separated by a semicolon, and the button
		// list receives both range controls of the block.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		// The Ab20 and Ab98 controls keep the default lookup filter, because no getWherePadrao
		// override is written for them.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		// Restricts lookups to Ab19 rows whose ab19grupo equals the fixed value 59, passed as the
		// named parameter grupo rather than written into the text, plus the default condition for
		// Ab19 and this client.
		controleAb19parentescoIni = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campos) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SFP5041.this.getIdClientServer()), "grupo", Integer.valueOf(59));
			}
		};
		controleAb19parentescoIni.adicionaComponente(nvgAb19parentescoIni, "ab19codigo");
		// Ab19 exposes ab19descr rather than a nome field, so the label and the list column use
		// that name.
		controleAb19parentescoIni.adicionaComponente(lblAb19parentescoIni, "ab19descr");
		controleAb19parentescoFim = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campos) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SFP5041.this.getIdClientServer()), "grupo", Integer.valueOf(59));
			}
		};
		controleAb19parentescoFim.adicionaComponente(nvgAb19parentescoFim, "ab19codigo");
		controleAb19parentescoFim.adicionaComponente(lblAb19parentescoFim, "ab19descr");
		btlAb19.configurarButtonList(this, "Parentesco", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19parentescoIni, controleAb19parentescoFim);

		// Both date fields are switched on with setExibeDefault; executaImprimir later formats
		// whatever dates these fields return.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// This text is what executaImprimir later sends as the TITULO_RELATORIO parameter, unless
		// the user edits it.
		super.getTxtNomeRelatorio().setText("Relação de Dependentes");
		
		super.setComponenteFocoInicial( nvgAb83trabIni );
		// Focus runs through the blocks in screen order, top to bottom, ending with the sort
		// options.
		super.setFocusOrder( nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, 
		chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb19parentescoIni, 
		nvgAb19parentescoFim, txtDataInicial, txtDataFinal, rdoCodigoTrabalhador, rdoNomeTrabalhador, rdoCentroCusto);
	}

	/**
	 * Carrega os intervalos inicial/final dos controles de navegacao.
	 * Em caso de erro, exibe a mensagem e fecha a tela.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			// The pairs are loaded in order; an exception from any of them skips the remaining
			// pairs and the Ab19 reset below.
			ControleDeNavegacao.inicialFinal( controleAb83trabIni, controleAb83trabFim );
			ControleDeNavegacao.inicialFinal( controleAb20ccIni, controleAb20ccFim );
			ControleDeNavegacao.inicialFinal( controleAb98cargoIni, controleAb98cargoFim );
			ControleDeNavegacao.inicialFinal( controleAb19parentescoIni, controleAb19parentescoFim );
			// Runs after the Ab19 pair has been loaded, so the null set here is applied to the
			// start control last.
			controleAb19parentescoIni.setObjetoIdTextFieldNavegacao(null);
		}
		catch( Exception e )
		{
			TelaErro.trataErro( e, "Erro ao carregar tela." );
			// The screen is disposed after the error is shown, so the user cannot continue with
			// partly loaded ranges.
			super.dispose();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception
	{
		// Title and period are added on the calling thread before the background work starts, so
		// they are already registered when the report data is fetched.
		super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString() );
		// Each date is formatted as day/month/four-digit year, giving text such as 01/02/2020 a
		// 31/12/2020; SimpleDateFormat.format throws if given a null date, which would end the
		// method before the thread is created.
		super.addParametro( "PERIODO", new SimpleDateFormat( "dd/MM/yyyy" ).format( txtDataInicial.getValorDate() ) + " a " +
				new SimpleDateFormat( "dd/MM/yyyy" ).format( txtDataFinal.getValorDate() ) );
		
		// Data loading runs on a MultitecSwingThread that shows the waiting message; the work
		// happens in execucao once iniciaExecucao is called.
		new MultitecSwingThread( "Aguarde... ", true )
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				// The BO is created inside execucao, so each print request gets its own instance,
				// and it receives this thread's control object; execucao declares
				// ThreadCanceladaException.
				SFP5041BO sfp5041BO = ProcessoMultitec.factory.getSFP5041BO();
				sfp5041BO.setControleThread( this.getControleThread() );
				// Sort code from the radio group: 0 for worker code, 1 for worker name, 2
				// otherwise; for example, with Centro de custo selected both tests fail and 2 is
				// sent.
				int ordenacao = (rdoCodigoTrabalhador.isSelected() ? 0 : (rdoNomeTrabalhador.isSelected() ? 1 : 2));
				
				// The range conditions, dates and worker types are read again at this point, so
				// they reflect the screen at the moment of printing; the result is stored in print
				// together with the parametros passed in.
				print = sfp5041BO.getDadosRelatorioRelacaoDependentes(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), txtDataInicial.getValorDate(), 
						txtDataFinal.getValorDate(), obterTipoTrabalhador(), ordenacao, parametros);
				
				// Returning true reports the run as successful to MultitecSwingThread.
				return true;
			}
		}
		.iniciaExecucao();
	}

	/**
	 * The event itself is ignored: any checkbox change reloads both Ab83 controls, and their
	 * filters rebuild the type set from the current checks.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try
		{
			ControleDeNavegacao.inicialFinal( controleAb83trabIni, controleAb83trabFim );
		}
		catch( Exception e2 )
		{
			// Unlike windowLoad, a failure here only shows the error and leaves the screen open.
			TelaErro.trataErro( e2, "Erro ao carregar trabalhador." );
		}
	}

	/**
	 * Tipos de trabalhador marcados; sem nenhuma marcacao, retorna todos.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		// A new set is built on each call, so a caller never sees a later change; a HashSet also
		// keeps each type code only once.
		Set<Integer> tipo = new HashSet<Integer>();
		// Each checkbox adds its own code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3;
		// for example, with only Autônomo and Terceiros checked the result is {1, 3}.
		if( chkTrabTrabalhador.isSelected() )
				tipo.add(0);
		
		if( chkTrabAutonomo.isSelected() )
				tipo.add(1);
		
		if( chkTrabLabore.isSelected() )
				tipo.add(2);
		
		if( chkTrabTerceiros.isSelected() )
				tipo.add(3);
		
		// With nothing checked the filter would be an empty IN list, so all four codes are added
		// instead and an empty selection means no type restriction.
		if( tipo.size() == 0 )
		{
				tipo.add(0);
				tipo.add(1);
				tipo.add(2);
				tipo.add(3);
		}
		
		return tipo;
	}


	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		// The accessors return the live component instances held by the screen, so a caller that
		// changes one changes what the dialog shows.
		return panel2;
	}


	/**
	 * @return the nvgAb83trabIni
	 */
	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}


	/**
	 * @return the nvgAb83trabFim
	 */
	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}


	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}


	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}


	/**
	 * @return the lblAb83nomeIni
	 */
	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}


	/**
	 * @return the lblAb83nomeFim
	 */
	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}


	/**
	 * @return the btlAb83
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
	}


	/**
	 * @return the chkTrabTrabalhador
	 */
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}


	/**
	 * @return the chkTrabAutonomo
	 */
	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}


	/**
	 * @return the chkTrabLabore
	 */
	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}


	/**
	 * @return the chkTrabTerceiros
	 */
	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}


	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}


	/**
	 * @return the nvgAb20ccIni
	 */
	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}


	/**
	 * @return the nvgAb20ccFim
	 */
	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}


	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}


	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}


	/**
	 * @return the lblAb20nomeIni
	 */
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}


	/**
	 * @return the lblAb20nomeFim
	 */
	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}


	/**
	 * @return the btlAb20
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}


	/**
	 * @return the panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}


	/**
	 * @return the nvgAb98cargoIni
	 */
	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}


	/**
	 * @return the nvgAb98cargoFim
	 */
	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}


	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}


	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return label6;
	}


	/**
	 * @return the lblAb98nomeIni
	 */
	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}


	/**
	 * @return the lblAb98nomeFim
	 */
	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}


	/**
	 * @return the btlAb98
	 */
	public ButtonList getBtlAb98() {
		return btlAb98;
	}


	/**
	 * @return the panel7
	 */
	public Panel getPanel7() {
		return panel7;
	}


	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return label7;
	}


	/**
	 * @return the txtDataInicial
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}


	/**
	 * @return the txtDataFinal
	 */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}


	/**
	 * @return the label8
	 */
	public Label getLabel8() {
		return label8;
	}


	/**
	 * @return the panel8
	 */
	public Panel getPanel8() {
		return panel8;
	}


	/**
	 * @return the rdoCodigoTrabalhador
	 */
	public RadioButton getRdoCodigoTrabalhador() {
		return rdoCodigoTrabalhador;
	}


	/**
	 * @return the rdoNomeTrabalhador
	 */
	public RadioButton getRdoNomeTrabalhador() {
		return rdoNomeTrabalhador;
	}


	/**
	 * @return the rdoCentroCusto
	 */
	public RadioButton getRdoCentroCusto() {
		return rdoCentroCusto;
	}


	/**
	 * @return the panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}


	/**
	 * @return the nvgAb19parentescoIni
	 */
	public TextFieldNavegacao getNvgAb19parentescoIni() {
		return nvgAb19parentescoIni;
	}


	/**
	 * @return the nvgAb19parentescoFim
	 */
	public TextFieldNavegacao getNvgAb19parentescoFim() {
		return nvgAb19parentescoFim;
	}


	/**
	 * @return the label9
	 */
	public Label getLabel9() {
		return label9;
	}


	/**
	 * @return the label10
	 */
	public Label getLabel10() {
		return label10;
	}


	/**
	 * @return the lblAb19parentescoIni
	 */
	public Label getLblAb19parentescoIni() {
		return lblAb19parentescoIni;
	}


	/**
	 * @return the lblAb19parentescoFim
	 */
	public Label getLblAb19parentescoFim() {
		return lblAb19parentescoFim;
	}


	/**
	 * @return the btlAb19
	 */
	public ButtonList getBtlAb19() {
		// The last accessor exposes the Ab19 button list, whose start/end condition
		// executaImprimir passes as the parentesco range.
		return btlAb19;
	}
	
	
}
