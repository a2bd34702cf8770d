/*
 * Builds and drives a report dialog titled "SCA2008 - Pontos Analíticos" on top of TelaRelatorio.
 * initComponents places every component at a fixed position: four start/end code ranges (each tied
 * to a pair of ControleDeNavegacao and a ButtonList), a date period, three situation checkboxes
 * and two ordering radio buttons. It then wires the navigation controls, focus order and defaults.
 * On load, windowLoad prepares each start/end pair. Before printing, preImprimir asks Fc10DAO
 * whether the chosen filter has inconsistent points and blocks printing if so; executaImprimir
 * then adds title, period and label parameters and runs SCA2008BO on a MultitecSwingThread,
 * assigning its result to print.
 */
package sam.cliente.swing.tarefas.sca;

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

import sam.business.sca.SCA2008BO;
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
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;

/**
 * SCA2008 - Pontos Analíticos
 */
@SuppressWarnings("serial")
public class SCA2008 extends TelaRelatorio {

	/**
	 * Titled panels hold the filter groups: panel2 the range titled "Trabalhadores", panel3
	 * "Centro de Custo", panel8 "Horário", panel4 "Evento", panel5 the period, panel6 the
	 * situation and panel7 the ordering.
	 */
	private Panel panel2;

	/**
	 * Each Ini/Fim pair of TextFieldNavegacao takes the start and end code of a range. The lbl
	 * fields beside them are bound to the matching name property through the ControleDeNavegacao
	 * set up in initComponents.
	 */
	private TextFieldNavegacao nvgAb83TrabIni;
	private TextFieldNavegacao nvgAb83TrabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83TrabIni;
	private Label lblAb83TrabFim;
	/**
	 * The ButtonList beside each range is configured with both of that range's controls. Its
	 * getWhereInicialFinal supplies the range filter that preImprimir and executaImprimir pass on.
	 */
	private ButtonList btlAb83;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20CCIni;
	private TextFieldNavegacao nvgAb20CCFim;
	private Label label3;
	private Label label4;
	private Label lblAb20CCIni;
	private Label lblAb20CCFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb93EveIni;
	private TextFieldNavegacao nvgAb93EveFim;
	private Label label5;
	private Label label6;
	private Label lblAb93EveIni;
	private Label lblAb93EveFim;
	private ButtonList btlAb93;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitAfastado;
	private CheckBox chkSitFerias;
	private Panel panel7;
	private RadioButton rdoCodigoTrab;
	private RadioButton rdoNomeTrab;
	private Panel panel8;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;


	/**
	 * One ControleDeNavegacao per start or end field, each bound to a value class and keyed by its
	 * code and name properties. windowLoad passes them in Ini/Fim pairs to inicialFinal.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CCIni;
	private ControleDeNavegacao controleAb20CCFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;
	private ControleDeNavegacao controleAb93EveIni;
	private ControleDeNavegacao controleAb93EveFim;

	/**
	 * Both are looked up once from RootDAO.factory in initComponents: fc10dao serves the
	 * inconsistency check in preImprimir and ab01dao the label lookups in executaImprimir.
	 */
	private Fc10DAO fc10dao;
	private Ab01DAO ab01dao;

	/**
	 * Builds the whole screen during construction, so every field and control exists before
	 * windowLoad or any print step uses them.
	 */
	public SCA2008( Frame parent ) {
		super( parent );
		setTitle( "SCA2008 - Pontos Analíticos" );

		initComponents();
	}

	/**
	 * Creates every component first, then places them, then wires behaviour. The wiring after pack
	 * dereferences the component fields, so the creation block has to stay first.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83TrabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb83TrabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83TrabIni = new Label();
		lblAb83TrabFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgAb20CCIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb20CCFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20CCIni = new Label();
		lblAb20CCFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb93EveIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb93EveFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb93EveIni = new Label();
		lblAb93EveFim = new Label();
		btlAb93 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitAfastado = new CheckBox();
		chkSitFerias = new CheckBox();
		panel7 = new Panel();
		rdoCodigoTrab = new RadioButton();
		rdoNomeTrab = new RadioButton();
		panel8 = new Panel();
		nvgAb89horIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb89horFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically: each component needs its setBounds
		// call, or it keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// In every range panel the start field sits at y 17 and the end field at y 44, with
			// the name label to its right and the ButtonList at x 403. The maximum code length is
			// 10 here, 7 for Centro de Custo and Evento, and 5 for Horário.
			panel2.setBorder(new TitledBorder("Trabalhadores"));
			panel2.setLayout(null);
			panel2.add(nvgAb83TrabIni);
			nvgAb83TrabIni.setBounds(40, 17, 101, 20);
			nvgAb83TrabIni.setMaxLength(10);
			panel2.add(nvgAb83TrabFim);
			nvgAb83TrabFim.setBounds(40, 44, 101, 20);
			nvgAb83TrabFim.setMaxLength(10);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// The text is set before getPreferredSize is read, so the bounds fit the text; reading
			// the size first would give bounds that do not fit "Inicial".
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83TrabIni ----
			lblAb83TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83TrabIni);
			lblAb83TrabIni.setBounds(143, 17, 253, 20);

			//---- lblAb83TrabFim ----
			lblAb83TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83TrabFim);
			lblAb83TrabFim.setBounds(143, 44, 253, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(403, 24, 40, 32);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// getInsets includes the TitledBorder set at the top of this block, so the border
				// must be set before this size is computed or the title area would be left out.
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// All full-width panels sit at x 2 and are 454 wide: this one at y 0, panel3 at 75, panel8
		// at 150 and panel4 at 225, with panel5, panel6 and panel7 side by side at 300.
		panel2.setBounds(2, 0, 454, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);
			panel3.add(nvgAb20CCIni);
			nvgAb20CCIni.setBounds(40, 17, 80, 20);
			nvgAb20CCIni.setMaxLength(7);
			panel3.add(nvgAb20CCFim);
			nvgAb20CCFim.setBounds(40, 44, 80, 20);
			nvgAb20CCFim.setMaxLength(7);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

			//---- lblAb20CCIni ----
			lblAb20CCIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20CCIni);
			lblAb20CCIni.setBounds(122, 17, 274, 20);

			//---- lblAb20CCFim ----
			lblAb20CCFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20CCFim);
			lblAb20CCFim.setBounds(122, 44, 274, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(403, 24, 40, 33);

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
		panel3.setBounds(2, 75, 454, 76);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Evento"));
			panel4.setLayout(null);
			panel4.add(nvgAb93EveIni);
			nvgAb93EveIni.setBounds(40, 17, 60, 20);
			nvgAb93EveIni.setMaxLength(7);
			panel4.add(nvgAb93EveFim);
			nvgAb93EveFim.setBounds(40, 44, 60, 20);
			nvgAb93EveFim.setMaxLength(7);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));

			//---- lblAb93EveIni ----
			lblAb93EveIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb93EveIni);
			lblAb93EveIni.setBounds(102, 17, 294, 20);

			//---- lblAb93EveFim ----
			lblAb93EveFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb93EveFim);
			lblAb93EveFim.setBounds(102, 44, 294, 20);
			panel4.add(btlAb93);
			btlAb93.setBounds(403, 24, 40, 33);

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
		// panel4 is built before panel8 but placed below it, at y 225 against 150. On-screen order
		// follows these bounds, not the order of the blocks.
		panel4.setBounds(2, 225, 454, 76);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Período"));
			panel5.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
			panel5.add(txtDataInicial);
			txtDataInicial.setBounds(40, 17, 99, 20);
			panel5.add(txtDataFinal);
			// The date fields have no navigation control. Their values reach the inconsistency
			// check and the BO through getValorDate, and the PERIODO text through getText.
			txtDataFinal.setBounds(40, 44, 99, 20);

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
		panel5.setBounds(2, 300, 150, 76);

		//======== panel6 ========
		{
			// These checkboxes are read only by obterSituacaoTrabalhador, which turns their states
			// into situation codes.
			panel6.setBorder(new TitledBorder("Situação"));
			panel6.setLayout(null);

			//---- chkSitTrabalhando ----
			chkSitTrabalhando.setText("Trabalhando");
			chkSitTrabalhando.setSelectDefault(true);
			panel6.add(chkSitTrabalhando);
			chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 13), chkSitTrabalhando.getPreferredSize()));

			//---- chkSitAfastado ----
			chkSitAfastado.setText("Afastado");
			chkSitAfastado.setSelected(true);
			chkSitAfastado.setSelectDefault(true);
			panel6.add(chkSitAfastado);
			chkSitAfastado.setBounds(new Rectangle(new Point(9, 31), chkSitAfastado.getPreferredSize()));

			//---- chkSitFerias ----
			chkSitFerias.setText("Em férias");
			chkSitFerias.setSelected(true);
			chkSitFerias.setSelectDefault(true);
			panel6.add(chkSitFerias);
			chkSitFerias.setBounds(new Rectangle(new Point(9, 49), chkSitFerias.getPreferredSize()));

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
		panel6.setBounds(155, 300, 119, 76);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder("Ordenação"));
			panel7.setLayout(null);

			//---- rdoCodigoTrab ----
			rdoCodigoTrab.setText("Código do trabalhador");
			// rdoCodigoTrab starts selected, and the ButtonGroup set up after pack keeps only one
			// of the pair selected. That is why rdoCodigoTrab.isSelected() alone tells the BO
			// which ordering was chosen.
			rdoCodigoTrab.setSelectDefault(true);
			rdoCodigoTrab.setSelected(true);
			panel7.add(rdoCodigoTrab);
			rdoCodigoTrab.setBounds(new Rectangle(new Point(8, 20), rdoCodigoTrab.getPreferredSize()));

			//---- rdoNomeTrab ----
			rdoNomeTrab.setText("Nome do trabalhador");
			panel7.add(rdoNomeTrab);
			rdoNomeTrab.setBounds(new Rectangle(new Point(8, 43), rdoNomeTrab.getPreferredSize()));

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
		panel7.setBounds(278, 300, 178, 76);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder("Horário"));
			panel8.setLayout(null);
			panel8.add(nvgAb89horIni);
			nvgAb89horIni.setBounds(40, 17, 66, 20);
			nvgAb89horIni.setMaxLength(5);
			panel8.add(nvgAb89horFim);
			nvgAb89horFim.setBounds(40, 44, 66, 20);
			nvgAb89horFim.setMaxLength(5);

			//---- label9 ----
			label9.setText("Inicial");
			panel8.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel8.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

			//---- lblAb89horIni ----
			lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb89horIni);
			lblAb89horIni.setBounds(108, 17, 288, 20);

			//---- lblAb89horFim ----
			lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb89horFim);
			lblAb89horFim.setBounds(108, 44, 288, 20);
			panel8.add(btlAb89);
			btlAb89.setBounds(403, 24, 40, 33);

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
		// panel8 is added last but placed at y 150, between the Centro de Custo and Evento panels.
		panel8.setBounds(2, 150, 454, 76);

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
		// Runs after pack, so centring over the owner uses the final window size.
		setLocationRelativeTo(getOwner());

		// ----- Fim parte visual -----

		ButtonGroup group = new ButtonGroup();
		group.add(rdoCodigoTrab);
		group.add(rdoNomeTrab);

		// Kept in fields so the print steps reuse the same DAO instances instead of asking the
		// factory on each print.
		fc10dao = RootDAO.factory.getFc10DAO();
		ab01dao = RootDAO.factory.getAb01DAO();

		// The start field is bound to ab83codigo and its label to ab83nome. The same pattern
		// repeats below for each range with its own value class and property names.
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabIni.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblAb83TrabIni, "ab83nome");

		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabFim.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblAb83TrabFim, "ab83nome");

		// Both controls of the range go to one ButtonList. Each column string joins a property
		// name and a caption with a semicolon.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83TrabIni, controleAb83TrabFim);

		controleAb20CCIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CCIni.adicionaComponente(nvgAb20CCIni, "ab20codigo");
		controleAb20CCIni.adicionaComponente(lblAb20CCIni, "ab20nome");

		controleAb20CCFim = new ControleDeNavegacao(Ab20.class);
		controleAb20CCFim.adicionaComponente(nvgAb20CCFim, "ab20codigo");
		controleAb20CCFim.adicionaComponente(lblAb20CCFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20CCIni, controleAb20CCFim);

		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");

		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");

		btlAb89.configurarButtonList(this, "Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" }, controleAb89horIni, controleAb89horFim);

		controleAb93EveIni = new ControleDeNavegacao(Ab93.class);
		controleAb93EveIni.adicionaComponente(nvgAb93EveIni, "ab93codigo");
		controleAb93EveIni.adicionaComponente(lblAb93EveIni, "ab93nome");

		controleAb93EveFim = new ControleDeNavegacao(Ab93.class);
		controleAb93EveFim.adicionaComponente(nvgAb93EveFim, "ab93codigo");
		controleAb93EveFim.adicionaComponente(lblAb93EveFim, "ab93nome");

		btlAb93.configurarButtonList(this, "Evento", new String[] { "ab93codigo;Código", "ab93nome;Nome" }, controleAb93EveIni, controleAb93EveFim);

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// Whatever this field holds at print time is read back in executaImprimir as
		// TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Pontos Analíticos");

		// Define o primeiro componente para iniciar
		super.setComponenteFocoInicial(nvgAb83TrabIni);

		// Focus follows the on-screen order of the ranges (Trabalhadores, Centro de Custo,
		// Horário, Evento), not the order the panels are built in. It then moves through the
		// dates, checkboxes and radio buttons.
		super.setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, nvgAb20CCIni, nvgAb20CCFim, nvgAb89horIni, nvgAb89horFim,
							nvgAb93EveIni, nvgAb93EveFim, txtDataInicial, txtDataFinal,
							chkSitTrabalhando, chkSitAfastado, chkSitFerias, rdoCodigoTrab, rdoNomeTrab);
	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CCIni, controleAb20CCFim);
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
			ControleDeNavegacao.inicialFinal(controleAb93EveIni, controleAb93EveFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected boolean preImprimir() {
		if (fc10dao.existePontosInconsistentesByRelatorio(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAb83.getWhereInicialFinal(),
				btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {
			Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
			nvgAb83TrabIni.requestFocus();
			return false;
		}
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Built from the raw text of the two date fields joined by " à ", so it shows exactly what
		// was typed rather than the parsed dates.
		super.addParametro("PERIODO", "Período: " + txtDataInicial.getText() + " à " + txtDataFinal.getText());
		// Ten label texts are read with findOneStringByCcp: five DIV keys and five COM keys, all
		// with "AB891" as the second argument. They are passed as NOME_DIV0 to NOME_DIV4 and
		// NOME_COM0 to NOME_COM4, and each one is a separate lookup made before the thread starts.
		super.addParametro("NOME_DIV0", ab01dao.findOneStringByCcp("AB891DIV0", "AB891"));
		super.addParametro("NOME_DIV1", ab01dao.findOneStringByCcp("AB891DIV1", "AB891"));
		super.addParametro("NOME_DIV2", ab01dao.findOneStringByCcp("AB891DIV2", "AB891"));
		super.addParametro("NOME_DIV3", ab01dao.findOneStringByCcp("AB891DIV3", "AB891"));
		super.addParametro("NOME_DIV4", ab01dao.findOneStringByCcp("AB891DIV4", "AB891"));
		super.addParametro("NOME_COM0", ab01dao.findOneStringByCcp("AB891COM0", "AB891"));
		super.addParametro("NOME_COM1", ab01dao.findOneStringByCcp("AB891COM1", "AB891"));
		super.addParametro("NOME_COM2", ab01dao.findOneStringByCcp("AB891COM2", "AB891"));
		super.addParametro("NOME_COM3", ab01dao.findOneStringByCcp("AB891COM3", "AB891"));
		super.addParametro("NOME_COM4", ab01dao.findOneStringByCcp("AB891COM4", "AB891"));

		// The anonymous thread shows "Aguarde... ". Its execucao builds the report data and
		// returns true once that data has been assigned to print.
		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new BO is taken from ProcessoMultitec.factory on each run, and
				// setControleThread hands it this thread's control object before the query starts.
				SCA2008BO sca2008BO = ProcessoMultitec.factory.getSCA2008BO();

				sca2008BO.setControleThread(getControleThread());

				// The filters are read again inside the thread. The four ButtonList filters, the
				// situation set, the dates and the ordering flag are therefore taken as they stand
				// when this line runs.
				print = sca2008BO.getDadosPontosAnaliticos(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(),
						btlAb93.getWhereInicialFinal(), obterSituacaoTrabalhador(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), rdoCodigoTrab
								.isSelected(), parametros);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Builds the situation code set from the checkboxes: Trabalhando adds 0, Em férias adds 1 and
	 * Afastado adds 2. With only Em férias ticked, for example, the result is {1}.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> ab83sits = new HashSet<Integer>();
		if (chkSitTrabalhando.isSelected()) {
			ab83sits.add(0);
		}
		if (chkSitFerias.isSelected()) {
			ab83sits.add(1);
		}
		if (chkSitAfastado.isSelected()) {
			ab83sits.add(2);
		}
		// An empty selection widens to {0, 1, 2}, so ticking nothing filters the same as ticking
		// all three, and the DAO and BO never receive an empty set from here.
		if (ab83sits.size() == 0) {
			ab83sits.add(0);
			ab83sits.add(1);
			ab83sits.add(2);
		}
		// A new HashSet is built on every call, so preImprimir and executaImprimir each get their
		// own set, and changing one does not affect later calls.
		return ab83sits;
	}


	/**
	 * The getters hand out the live component instances, so changes a caller makes show on this
	 * screen and affect the filters read at print time.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return nvgAb83TrabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83TrabIni() {
		return lblAb83TrabIni;
	}

	public Label getLblAb83TrabFim() {
		return lblAb83TrabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20CCIni() {
		return nvgAb20CCIni;
	}

	public TextFieldNavegacao getNvgAb20CCFim() {
		return nvgAb20CCFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20CCIni() {
		return lblAb20CCIni;
	}

	public Label getLblAb20CCFim() {
		return lblAb20CCFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb93EveIni() {
		return nvgAb93EveIni;
	}

	public TextFieldNavegacao getNvgAb93EveFim() {
		return nvgAb93EveFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb93EveIni() {
		return lblAb93EveIni;
	}

	public Label getLblAb93EveFim() {
		return lblAb93EveFim;
	}

	public ButtonList getBtlAb93() {
		return btlAb93;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	/**
	 * getChkSitFerias returns the checkbox that adds code 1 and getChkSitAfastado the one that
	 * adds code 2, matching obterSituacaoTrabalhador rather than the on-screen order.
	 */
	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoCodigoTrab() {
		return rdoCodigoTrab;
	}

	public RadioButton getRdoNomeTrab() {
		return rdoNomeTrab;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}
}
