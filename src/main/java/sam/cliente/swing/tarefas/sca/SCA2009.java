/*
 * Builds and runs the time card report dialog ("Cartão de Ponto"): a fixed-position form of code
 * ranges (workers from Ab83, cost centers from Ab20, schedules from Ab89, events from Ab93), a
 * date period, situation checkboxes, a sort choice and a marking source. The constructor calls
 * initComponents, which creates the components, DAOs and navigation controls that windowLoad later
 * uses. windowLoad pairs each range and loads three SCA parameters through Ab01DAO, closing the
 * dialog if either of the first two is missing. preImprimir refuses to print while Fc10DAO reports
 * inconsistent points for the filter. executaImprimir adds company header parameters and then runs
 * SCA2009BO inside a MultitecSwingThread, which stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;

import sam.business.sca.SCA2009BO;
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
import sam.types.Decimal;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;

/**
 * Relatório: Cartão de Ponto
 */
public class SCA2009 extends TelaRelatorio {
	/**
	 * "Trabalhadores" panel, the top row of the dialog, holding the initial and final Ab83 code
	 * fields, their name labels and btlAb83.
	 */
	private sam.cliente.swing.kernel.componentes.Panel panel2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83TrabIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83TrabFim;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label lblAb83TrabIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb83TrabFim;
	/**
	 * Configured with both Ab83 controls; its getWhereInicialFinal result is the worker filter
	 * passed both to the inconsistency check and to the report query.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb83;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20CCIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20CCFim;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.Label lblAb20CCIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb20CCFim;
	/**
	 * Cost-center range list; like btlAb83, its where clause feeds both preImprimir and
	 * executaImprimir.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb20;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb93EveIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb93EveFim;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.Label lblAb93EveIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb93EveFim;
	/**
	 * Event range list; its where clause reaches only the report query, not the inconsistency
	 * check in preImprimir.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb93;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	/**
	 * The three situation checkboxes are turned into the integer set built by
	 * obterSituacaoTrabalhador.
	 */
	private sam.cliente.swing.kernel.componentes.CheckBox chkSitTrabalhando;
	private sam.cliente.swing.kernel.componentes.CheckBox chkSitAfastado;
	private sam.cliente.swing.kernel.componentes.CheckBox chkSitFerias;
	private sam.cliente.swing.kernel.componentes.Panel panel7;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCodigoTrab;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoNomeTrab;
	/**
	 * A plain Swing radio button rather than the kernel RadioButton, so initComponents sets its
	 * font itself; it is the third sort option and maps to order code 2.
	 */
	private javax.swing.JRadioButton rdoCCusto;
	private sam.cliente.swing.kernel.componentes.Panel panel8;
	/**
	 * Base and REP are exclusive through grupoMarcacao; rdoMarcREP.isSelected() is the flag sent
	 * to the business object.
	 */
	private sam.cliente.swing.kernel.componentes.RadioButton rdoMarcBase;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoMarcREP;
	/**
	 * Enabled only while REP is the selected marking source, through the two item listeners below.
	 */
	private sam.cliente.swing.kernel.componentes.CheckBox chkPA;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb89horIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb89horFim;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private sam.cliente.swing.kernel.componentes.Label label10;
	private sam.cliente.swing.kernel.componentes.Label lblAb89horIni;
	private sam.cliente.swing.kernel.componentes.Label lblAb89horFim;
	/**
	 * Schedule range list; its where clause goes only to the report query.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb89;
	/**
	 * Each control binds one code field to its matching name label; the initial and final controls
	 * of each range are linked in windowLoad and handed to the range's ButtonList.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CCIni;
	private ControleDeNavegacao controleAb20CCFim;
	private ControleDeNavegacao controleAb93EveIni;
	private ControleDeNavegacao controleAb93EveFim;
	private ControleDeNavegacao controleAb89HorIni;
	private ControleDeNavegacao controleAb89HorFim;
	/**
	 * Used only to read SCA parameter values in windowLoad.
	 */
	private Ab01DAO ab01dao;
	/**
	 * Used only by preImprimir to look for inconsistent points.
	 */
	private Fc10DAO fc10dao;
	/**
	 * Loaded in windowLoad and required: a null value closes the dialog before it is used.
	 */
	private Decimal campoFaltaDesc;
	/**
	 * Also required in windowLoad; a null value closes the dialog.
	 */
	private Decimal complemDSR;
	/**
	 * Optional parameter: it is not null-checked, so a missing value reaches the business object
	 * as null.
	 */
	private Decimal mesesBcoHoras;

	/**
	 * Sets the title and then builds every component; initComponents has to run here because
	 * windowLoad relies on the DAOs and navigation controls it creates.
	 */
	public SCA2009(java.awt.Frame parent) {
		super(parent);
		this.setTitle("SCA2009 - Cart\u00e3o de Ponto");

		initComponents();
	}

	/**
	 * Creates all components and places them with absolute coordinates. It then groups the radio
	 * buttons, obtains the DAOs, binds the range controls and sets the report name, the initial
	 * focus and the tab order.
	 */
	protected void initComponents() {
		this.panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb83TrabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb83TrabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label1 = new sam.cliente.swing.kernel.componentes.Label();
		this.label2 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb83TrabIni = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb83TrabFim = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb20CCIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb20CCFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label3 = new sam.cliente.swing.kernel.componentes.Label();
		this.label4 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb20CCIni = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb20CCFim = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb93EveIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb93EveFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label5 = new sam.cliente.swing.kernel.componentes.Label();
		this.label6 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb93EveIni = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb93EveFim = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb93 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		this.label7 = new sam.cliente.swing.kernel.componentes.Label();
		this.label8 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		this.chkSitTrabalhando = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkSitAfastado = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.chkSitFerias = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoCodigoTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoNomeTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoCCusto = new javax.swing.JRadioButton();
		this.panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoMarcBase = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoMarcREP = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.chkPA = new sam.cliente.swing.kernel.componentes.CheckBox();
		this.panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb89horIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.nvgAb89horFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label9 = new sam.cliente.swing.kernel.componentes.Label();
		this.label10 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb89horIni = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb89horFim = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb89 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every child is sized and placed only by its setBounds call, so
		// each panel's preferred size is computed by hand below.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			// Each panel has a bold Tahoma 11 titled border and its own null layout, so child
			// coordinates are relative to the panel.
			this.panel2.setBorder(new javax.swing.border.TitledBorder(null, "Trabalhadores", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- nvgAb83TrabIni ----
			this.nvgAb83TrabIni.setMaxLength(10);
			// Code fields allow at most 10 characters for workers, 7 for cost centers and events,
			// and 5 for schedules.
			this.panel2.add(this.nvgAb83TrabIni);
			this.nvgAb83TrabIni.setBounds(40, 17, 101, 20);

			// ---- nvgAb83TrabFim ----
			this.nvgAb83TrabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83TrabFim);
			this.nvgAb83TrabFim.setBounds(40, 44, 101, 20);

			// ---- label1 ----
			this.label1.setText("Inicial");
			this.panel2.add(this.label1);
			// The label is placed at a fixed point but sized to its own preferred size, so its
			// width follows the text.
			this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

			// ---- label2 ----
			this.label2.setText("Final");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

			// ---- lblAb83TrabIni ----
			this.lblAb83TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83TrabIni);
			this.lblAb83TrabIni.setBounds(143, 17, 256, 20);

			// ---- lblAb83TrabFim ----
			this.lblAb83TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83TrabFim);
			this.lblAb83TrabFim.setBounds(143, 44, 256, 20);
			// The range button sits to the right of both rows, vertically between them (y 24 to
			// 56, spanning the rows at 17 and 44).
			this.panel2.add(this.btlAb83);
			this.btlAb83.setBounds(408, 24, 40, 32);

			{ // compute preferred size
				// A null layout reports no useful preferred size, so this takes the farthest right
				// and bottom child edges and adds the right and bottom insets. Here the edges are
				// 408+40=448 wide and 44+20=64 high. Left and top insets are not added because
				// child positions already start inside the panel's own coordinates.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// The explicit 459x76 bounds fix the panel's real size on the content pane, whatever the
		// preferred size computed above.
		this.panel2.setBounds(2, 0, 459, 76);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new javax.swing.border.TitledBorder(null, "Centro de Custo", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ---- nvgAb20CCIni ----
			this.nvgAb20CCIni.setMaxLength(7);
			this.panel3.add(this.nvgAb20CCIni);
			// Narrower code fields (80 px) than the worker ones, so the name labels start further
			// left at x=122.
			this.nvgAb20CCIni.setBounds(40, 17, 80, 20);

			// ---- nvgAb20CCFim ----
			this.nvgAb20CCFim.setMaxLength(7);
			this.panel3.add(this.nvgAb20CCFim);
			this.nvgAb20CCFim.setBounds(40, 44, 80, 20);

			// ---- label3 ----
			this.label3.setText("Inicial");
			this.panel3.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 23), this.label3.getPreferredSize()));

			// ---- label4 ----
			this.label4.setText("Final");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(8, 50), this.label4.getPreferredSize()));

			// ---- lblAb20CCIni ----
			this.lblAb20CCIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20CCIni);
			this.lblAb20CCIni.setBounds(122, 17, 277, 20);

			// ---- lblAb20CCFim ----
			this.lblAb20CCFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20CCFim);
			this.lblAb20CCFim.setBounds(122, 44, 277, 20);
			this.panel3.add(this.btlAb20);
			this.btlAb20.setBounds(408, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		// Cost-center panel at y=75, overlapping the worker panel's bottom pixel; rows are spaced
		// every 75 px on a height of 76.
		this.panel3.setBounds(2, 75, 459, 76);

		// ======== panel4 ========
		{
			this.panel4.setBorder(new javax.swing.border.TitledBorder(null, "Evento", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);

			// ---- nvgAb93EveIni ----
			this.nvgAb93EveIni.setMaxLength(7);
			this.panel4.add(this.nvgAb93EveIni);
			this.nvgAb93EveIni.setBounds(40, 17, 60, 20);

			// ---- nvgAb93EveFim ----
			this.nvgAb93EveFim.setMaxLength(7);
			this.panel4.add(this.nvgAb93EveFim);
			this.nvgAb93EveFim.setBounds(40, 44, 60, 20);

			// ---- label5 ----
			this.label5.setText("Inicial");
			this.panel4.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(8, 23), this.label5.getPreferredSize()));

			// ---- label6 ----
			this.label6.setText("Final");
			this.panel4.add(this.label6);
			this.label6.setBounds(new Rectangle(new Point(8, 50), this.label6.getPreferredSize()));

			// ---- lblAb93EveIni ----
			this.lblAb93EveIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel4.add(this.lblAb93EveIni);
			// The event panel is narrower (ends at 373), leaving room on its right for the
			// markings panel at x=374 on the same row.
			this.lblAb93EveIni.setBounds(102, 17, 215, 20);

			// ---- lblAb93EveFim ----
			this.lblAb93EveFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel4.add(this.lblAb93EveFim);
			this.lblAb93EveFim.setBounds(102, 44, 215, 20);
			this.panel4.add(this.btlAb93);
			this.btlAb93.setBounds(323, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		// Event panel on the fourth row (y=225), below the schedule panel.
		this.panel4.setBounds(2, 225, 373, 76);

		// ======== panel5 ========
		{
			this.panel5.setBorder(new javax.swing.border.TitledBorder(null, "Per\u00edodo", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel5.setLayout(null);

			// ---- label7 ----
			this.label7.setText("Inicial");
			this.panel5.add(this.label7);
			this.label7.setBounds(new Rectangle(new Point(8, 23), this.label7.getPreferredSize()));

			// ---- label8 ----
			this.label8.setText("Final");
			this.panel5.add(this.label8);
			this.label8.setBounds(new Rectangle(new Point(8, 50), this.label8.getPreferredSize()));
			// Date fields have no name labels; the panel is only 149 wide, the left third of the
			// bottom row.
			this.panel5.add(this.txtDataInicial);
			this.txtDataInicial.setBounds(40, 17, 99, 20);
			this.panel5.add(this.txtDataFinal);
			this.txtDataFinal.setBounds(40, 44, 99, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel5.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel5.setMinimumSize(preferredSize);
				this.panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel5);
		this.panel5.setBounds(2, 300, 149, 76);

		// ======== panel6 ========
		{
			this.panel6.setBorder(new javax.swing.border.TitledBorder(null, "Situa\u00e7\u00e3o", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel6.setLayout(null);

			// ---- chkSitTrabalhando ----
			this.chkSitTrabalhando.setText("Trabalhando");
			// Trabalhando is not set selected here but has setSelectDefault(true), unlike Afastado
			// and Férias, which are selected now and by default.
			this.chkSitTrabalhando.setSelectDefault(true);
			this.panel6.add(this.chkSitTrabalhando);
			// Checkboxes are stacked 18 px apart (y 13, 31, 49), Afastado above Férias, while
			// their codes in obterSituacaoTrabalhador are 2 and 1.
			this.chkSitTrabalhando.setBounds(new Rectangle(new Point(10, 13), this.chkSitTrabalhando.getPreferredSize()));

			// ---- chkSitAfastado ----
			this.chkSitAfastado.setText("Afastado");
			this.chkSitAfastado.setSelected(true);
			this.chkSitAfastado.setSelectDefault(true);
			this.panel6.add(this.chkSitAfastado);
			this.chkSitAfastado.setBounds(new Rectangle(new Point(10, 31), this.chkSitAfastado.getPreferredSize()));

			// ---- chkSitFerias ----
			this.chkSitFerias.setText("Em f\u00e9rias");
			this.chkSitFerias.setSelected(true);
			this.chkSitFerias.setSelectDefault(true);
			this.panel6.add(this.chkSitFerias);
			this.chkSitFerias.setBounds(new Rectangle(new Point(10, 49), this.chkSitFerias.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		// Situation panel in the middle of the bottom row, between the period and sort panels.
		this.panel6.setBounds(155, 300, 132, 76);

		// ======== panel7 ========
		{
			this.panel7.setBorder(new javax.swing.border.TitledBorder(null, "Ordena\u00e7\u00e3o", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel7.setLayout(null);

			// ---- rdoCodigoTrab ----
			this.rdoCodigoTrab.setText("C\u00f3digo do trabalhador");
			// Code order is both the default and the initial selection, so the sort group starts
			// with one option chosen.
			this.rdoCodigoTrab.setSelectDefault(true);
			this.rdoCodigoTrab.setSelected(true);
			this.panel7.add(this.rdoCodigoTrab);
			this.rdoCodigoTrab.setBounds(new Rectangle(new Point(8, 16), this.rdoCodigoTrab.getPreferredSize()));

			// ---- rdoNomeTrab ----
			this.rdoNomeTrab.setText("Nome do trabalhador");
			this.panel7.add(this.rdoNomeTrab);
			this.rdoNomeTrab.setBounds(new Rectangle(new Point(8, 34), this.rdoNomeTrab.getPreferredSize()));

			// ---- rdoCCusto ----
			this.rdoCCusto.setText("Centro de custo");
			// Given the same plain Tahoma 11 font explicitly, since this is a plain Swing
			// JRadioButton.
			this.rdoCCusto.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
			this.panel7.add(this.rdoCCusto);
			this.rdoCCusto.setBounds(new Rectangle(new Point(8, 52), this.rdoCCusto.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel7.getComponentCount(); i++) {
					Rectangle bounds = this.panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel7.setMinimumSize(preferredSize);
				this.panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel7);
		// Sort panel on the right of the bottom row, ending at x=461 like the full-width panels
		// above.
		this.panel7.setBounds(291, 300, 170, 76);

		// ======== panel8 ========
		{
			this.panel8.setBorder(new javax.swing.border.TitledBorder(null, "Marca\u00e7\u00f5es", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel8.setLayout(null);

			// ---- rdoMarcBase ----
			this.rdoMarcBase.setText("Base");
			this.rdoMarcBase.setSelectDefault(true);
			this.rdoMarcBase.setSelected(true);
			// Item listeners fire for both selection and deselection; since the two marking
			// buttons share a group, one click triggers both handlers, which agree on chkPA's
			// enabled state.
			this.rdoMarcBase.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					SCA2009.this.rdoMarcBaseItemStateChanged(e);
				}
			});
			this.panel8.add(this.rdoMarcBase);
			this.rdoMarcBase.setBounds(new Rectangle(new Point(8, 20), this.rdoMarcBase.getPreferredSize()));

			// ---- rdoMarcREP ----
			this.rdoMarcREP.setText("REP");
			this.rdoMarcREP.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					SCA2009.this.rdoMarcREPItemStateChanged(e);
				}
			});
			this.panel8.add(this.rdoMarcREP);
			this.rdoMarcREP.setBounds(new Rectangle(new Point(8, 43), this.rdoMarcREP.getPreferredSize()));

			// ---- chkPA ----
			this.chkPA.setText("PA");
			this.panel8.add(this.chkPA);
			// PA sits to the right of REP on the same line (x=48), reflecting that it applies only
			// to REP markings.
			this.chkPA.setBounds(new Rectangle(new Point(48, 42), this.chkPA.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel8.getComponentCount(); i++) {
					Rectangle bounds = this.panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel8.setMinimumSize(preferredSize);
				this.panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel8);
		// Markings panel beside the event panel on the fourth row.
		this.panel8.setBounds(374, 225, 87, 76);

		// ======== panel9 ========
		{
			this.panel9.setBorder(new javax.swing.border.TitledBorder(null, "Hor\u00e1rio", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			this.panel9.setLayout(null);

			// ---- nvgAb89horIni ----
			this.nvgAb89horIni.setMaxLength(5);
			this.panel9.add(this.nvgAb89horIni);
			this.nvgAb89horIni.setBounds(40, 17, 66, 20);

			// ---- nvgAb89horFim ----
			this.nvgAb89horFim.setMaxLength(5);
			this.panel9.add(this.nvgAb89horFim);
			this.nvgAb89horFim.setBounds(40, 44, 66, 20);

			// ---- label9 ----
			this.label9.setText("Inicial");
			this.panel9.add(this.label9);
			this.label9.setBounds(new Rectangle(new Point(8, 23), this.label9.getPreferredSize()));

			// ---- label10 ----
			this.label10.setText("Final");
			this.panel9.add(this.label10);
			this.label10.setBounds(new Rectangle(new Point(8, 50), this.label10.getPreferredSize()));

			// ---- lblAb89horIni ----
			this.lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb89horIni);
			// Schedule name labels are the widest (291 px) because the 5-character code fields are
			// short.
			this.lblAb89horIni.setBounds(108, 17, 291, 20);

			// ---- lblAb89horFim ----
			this.lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel9.add(this.lblAb89horFim);
			this.lblAb89horFim.setBounds(108, 44, 291, 20);
			this.panel9.add(this.btlAb89);
			this.btlAb89.setBounds(408, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel9.getComponentCount(); i++) {
					Rectangle bounds = this.panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel9.setMinimumSize(preferredSize);
				this.panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel9);
		// Added last but placed on the third row (y=150), between cost center and event; the focus
		// order below follows this on-screen position.
		this.panel9.setBounds(2, 150, 459, 76);

		{ // compute preferred size
			// Same edge computation for the whole dialog: the farthest edges are 2+459=461 and
			// 300+76=376, so pack() sizes the window to about 461x376 plus the right and bottom
			// insets.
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
		this.pack();
		// Centering happens after pack() so the final window size is known.
		this.setLocationRelativeTo(this.getOwner());

		// Agrupa controles de seleção de ordenação
		ButtonGroup grupoTrabalhador = new ButtonGroup();
		grupoTrabalhador.add(this.rdoCodigoTrab);
		grupoTrabalhador.add(this.rdoNomeTrab);
		grupoTrabalhador.add(this.rdoCCusto);

		// Agrupa controles de seleção de marcação (REP/BASE)
		ButtonGroup grupoMarcacao = new ButtonGroup();
		grupoMarcacao.add(this.rdoMarcBase);
		grupoMarcacao.add(this.rdoMarcREP);

		// DAO
		this.ab01dao = RootDAO.factory.getAb01DAO();
		this.fc10dao = RootDAO.factory.getFc10DAO();

		// Cria controles de navegação de Trabalhadores
		this.controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
		this.controleAb83TrabIni.adicionaComponente(this.nvgAb83TrabIni, "ab83codigo");
		this.controleAb83TrabIni.adicionaComponente(this.lblAb83TrabIni, "ab83nome");

		this.controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
		this.controleAb83TrabFim.adicionaComponente(this.nvgAb83TrabFim, "ab83codigo");
		this.controleAb83TrabFim.adicionaComponente(this.lblAb83TrabFim, "ab83nome");

		// Hands the dialog, a title, the code and name properties (each followed after a semicolon
		// by its caption) and both worker controls to the range list; the list later produces the
		// where clause from this pair.
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" }, this.controleAb83TrabIni,
				this.controleAb83TrabFim);

		// Cria controles de navegação de Centro de Custo
		this.controleAb20CCIni = new ControleDeNavegacao(Ab20.class);
		this.controleAb20CCIni.adicionaComponente(this.nvgAb20CCIni, "ab20codigo");
		this.controleAb20CCIni.adicionaComponente(this.lblAb20CCIni, "ab20nome");

		this.controleAb20CCFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20CCFim.adicionaComponente(this.nvgAb20CCFim, "ab20codigo");
		this.controleAb20CCFim.adicionaComponente(this.lblAb20CCFim, "ab20nome");

		this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" }, this.controleAb20CCIni,
				this.controleAb20CCFim);

		// Cria controles de navegação de Horários
		this.controleAb89HorIni = new ControleDeNavegacao(Ab89.class);
		this.controleAb89HorIni.adicionaComponente(this.nvgAb89horIni, "ab89codigo");
		this.controleAb89HorIni.adicionaComponente(this.lblAb89horIni, "ab89nome");

		this.controleAb89HorFim = new ControleDeNavegacao(Ab89.class);
		this.controleAb89HorFim.adicionaComponente(this.nvgAb89horFim, "ab89codigo");
		this.controleAb89HorFim.adicionaComponente(this.lblAb89horFim, "ab89nome");

		this.btlAb89.configurarButtonList(this, "Hor\u00e1rios", new String[] { "ab89codigo;C\u00f3digo", "ab89nome;Nome" }, this.controleAb89HorIni,
				this.controleAb89HorFim);

		// Cria controles de navegação de Evento
		this.controleAb93EveIni = new ControleDeNavegacao(Ab93.class);
		this.controleAb93EveIni.adicionaComponente(this.nvgAb93EveIni, "ab93codigo");
		this.controleAb93EveIni.adicionaComponente(this.lblAb93EveIni, "ab93nome");

		this.controleAb93EveFim = new ControleDeNavegacao(Ab93.class);
		this.controleAb93EveFim.adicionaComponente(this.nvgAb93EveFim, "ab93codigo");
		this.controleAb93EveFim.adicionaComponente(this.lblAb93EveFim, "ab93nome");

		this.btlAb93.configurarButtonList(this, "Evento", new String[] { "ab93codigo;C\u00f3digo", "ab93nome;Nome" }, this.controleAb93EveIni,
				this.controleAb93EveFim);

		// Configuração dos componentes
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);
		// The report name set here is read back in executaImprimir as the TITULO_RELATORIO
		// parameter.
		super.getTxtNomeRelatorio().setText("Cart\u00e3o de ponto");
		// Focus starts on the initial worker code, which is also where preImprimir sends focus
		// after a rejection.
		super.setComponenteFocoInicial(nvgAb83TrabIni);

		// Configuração da ordem de foco
		super.setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, nvgAb20CCIni, nvgAb20CCFim, nvgAb89horIni, nvgAb89horFim, nvgAb93EveIni, nvgAb93EveFim,
				rdoMarcBase, rdoMarcREP, chkPA, txtDataInicial, txtDataFinal, chkSitTrabalhando, chkSitAfastado, chkSitFerias, rdoCodigoTrab, rdoNomeTrab,
				rdoCCusto);
	}

	@Override
	protected void windowLoad() {
		try {
			// Configurações de campos
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CCIni, controleAb20CCFim);
			ControleDeNavegacao.inicialFinal(controleAb89HorIni, controleAb89HorFim);
			ControleDeNavegacao.inicialFinal(controleAb93EveIni, controleAb93EveFim);

			// Reads the CAMPOFALTADESC value of the SCA group; without it the report cannot be
			// produced, so the user is warned and the dialog disposed.
			this.campoFaltaDesc = this.ab01dao.findOneDecimalByCcp("CAMPOFALTADESC", "SCA");
			if (this.campoFaltaDesc == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio cadastrar o n\u00famero do campo reservado para evento de faltas descontadas.", TipoMensagem.WARNING);
				super.dispose();
				// The return stops the remaining loads, so a disposed dialog does not go on to
				// query COMPLEMDSR.
				return;
			}

			this.complemDSR = this.ab01dao.findOneDecimalByCcp("COMPLEMDSR", "SCA");
			if (this.complemDSR == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio cadastrar o n\u00famero do complemento reservado para DSR.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}

			// No null check, so this parameter may stay null and is passed that way to
			// getDadosCartaoDePonto.
			this.mesesBcoHoras = this.ab01dao.findOneDecimalByCcp("MESESBCOHORAS", "SCA");

			// Configura tipo de marcação
			this.rdoMarcBaseItemStateChanged(null);
		} catch (Exception e) {
			// Any load failure is reported on the error screen and the dialog is closed instead of
			// staying half-initialized.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Disables chkPA while Base is selected and enables it otherwise. When REP is clicked, this
	 * handler receives the deselection of Base and enables PA, matching what the REP handler does.
	 */
	private void rdoMarcBaseItemStateChanged(ItemEvent e) {
		try {
			if (rdoMarcBase.isSelected()) {
				// Only the enabled state changes; the checkbox keeps its selected value.
				chkPA.setHabilitado(false);
			}
			else {
				chkPA.setHabilitado(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar marca\u00e7\u00e3o BASE.");
		}
	}

	/**
	 * Mirror of the Base handler: enables chkPA when REP becomes selected and disables it when REP
	 * is deselected, so both handlers leave the same state after any switch.
	 */
	private void rdoMarcREPItemStateChanged(ItemEvent e) {
		try {
			if (rdoMarcREP.isSelected()) {
				chkPA.setHabilitado(true);
			}
			else {
				chkPA.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar marca\u00e7\u00e3o REP.");
		}
	}

	@Override
	protected boolean preImprimir() {
		// Valida se possui marcações inconsistentes (Fc10)
		if (this.fc10dao.existePontosInconsistentes(this.txtDataInicial.getValorDate(), this.txtDataFinal.getValorDate(), this.btlAb83.getWhereInicialFinal(),
				this.btlAb20.getWhereInicialFinal(), this.obterSituacaoTrabalhador())) {
			Mensagem.exibirMensagem("Existem pontos inconsistentes no filtro informado.", TipoMensagem.WARNING);
			this.nvgAb83TrabIni.requestFocus();
			return false;
		}

		// Reached only when no inconsistencies were found.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		// Parâmetros do relatório
		final Aa65 empresaAtiva = super.getVariaveisDoSistema().getEmpresaAtiva();

		// NI
		final String aa65ni = empresaAtiva.getAa65ni();

		// Builds "street, number - complement" from the company fields, so E, N and C give "E, N -
		// C". Without a street the address stays null even if a number or complement exists;
		// without a number it becomes "E - C".
		String endereco = null;
		if (empresaAtiva.getAa65endereco() != null) {
			if (empresaAtiva.getAa65numero() != null) {
				endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
			}
			else {
				endereco = empresaAtiva.getAa65endereco();
			}
			if (empresaAtiva.getAa65complem() != null) {
				endereco = endereco + " - " + empresaAtiva.getAa65complem();
			}
		}

		String cep = null;
		// Both the postal-code record and its code are null-checked, so EMP_CEP may be null.
		if (empresaAtiva.getAa62ByAa65cep() != null && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null) {
			cep = empresaAtiva.getAa62ByAa65cep().getAa62cep();
		}

		final String aa65bairro = empresaAtiva.getAa65bairro();
		// City and state are read from the company's municipality and its state record.
		final String aa601nome = empresaAtiva.getAa601ByAa65municipio().getAa601nome();
		final String aa60uf = empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf();
		final String aa65rs = empresaAtiva.getAa65rs();

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// PERIODO uses the raw text of both date fields joined by " à ", not the parsed dates.
		super.addParametro("PERIODO", this.txtDataInicial.getText() + " \u00e0 " + this.txtDataFinal.getText());
		super.addParametro("EMP_RS", aa65rs);
		super.addParametro("EMP_NI", aa65ni);
		super.addParametro("EMP_ENDERECO", endereco);
		super.addParametro("EMP_CEP", cep);
		super.addParametro("EMP_BAIRRO", aa65bairro);
		super.addParametro("EMP_CIDADE", aa601nome);
		super.addParametro("EMP_UF", aa60uf);
		// Paths of the two subreport files are passed as parameters, resolved through
		// getCaminhoRelatorio.
		super.addParametro("sca2009r1s1Path", super.getCaminhoRelatorio("SCA2009R1S1.jasper"));
		super.addParametro("sca2009r1s2Path", super.getCaminhoRelatorio("SCA2009R1S2.jasper"));

		// Thread
		final MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SCA2009BO sca2009BO = ProcessoMultitec.factory.getSCA2009BO();
				// Gives the business object this thread's control object before the query runs.
				sca2009BO.setControleThread(this.getControleThread());
				// Order code 0 means worker code and 1 worker name; 2 is used when neither is
				// selected, which is the cost-center option.
				int ordenacao = (rdoCodigoTrab.isSelected() ? 0 : (rdoNomeTrab.isSelected() ? 1 : 2));
				// Sends the four where clauses, the three SCA parameters, the REP flag, the PA
				// checkbox state, the parsed dates, the situation set, the order code and the
				// inherited parametros; the result is stored in the inherited print field.
				print = sca2009BO.getDadosCartaoDePonto(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(),
						btlAb93.getWhereInicialFinal(), campoFaltaDesc, complemDSR, mesesBcoHoras, rdoMarcREP.isSelected(), chkPA.isSelected(),
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), obterSituacaoTrabalhador(), ordenacao, parametros);
				return true;
			}
		};
		thread.iniciaExecucao();
	}

	/**
	 * Turns the situation checkboxes into codes: 0 for Trabalhando, 1 for Férias, 2 for Afastado.
	 * Only Férias checked gives {1}. With nothing checked it returns {0, 1, 2}, so an empty choice
	 * filters the same as all three. Each call builds a new set, and it is called once in
	 * preImprimir and again in the print thread.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> filtroAb20SitFuncional = new HashSet<Integer>();
		if (this.chkSitTrabalhando.isSelected()) {
			filtroAb20SitFuncional.add(0);
		}
		if (this.chkSitFerias.isSelected()) {
			filtroAb20SitFuncional.add(1);
		}
		if (this.chkSitAfastado.isSelected()) {
			filtroAb20SitFuncional.add(2);
		}
		if (filtroAb20SitFuncional.size() == 0) {
			filtroAb20SitFuncional.add(0);
			filtroAb20SitFuncional.add(1);
			filtroAb20SitFuncional.add(2);
		}
		return filtroAb20SitFuncional;
	}

	/**
	 * The public accessors return the live component instances created in initComponents, so
	 * changes made through them show in this dialog.
	 */
	public Panel getPanel2() {
		return this.panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return this.nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return this.nvgAb83TrabFim;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLblAb83TrabIni() {
		return this.lblAb83TrabIni;
	}

	public Label getLblAb83TrabFim() {
		return this.lblAb83TrabFim;
	}

	public ButtonList getBtlAb83() {
		return this.btlAb83;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public TextFieldNavegacao getNvgAb20CCIni() {
		return this.nvgAb20CCIni;
	}

	public TextFieldNavegacao getNvgAb20CCFim() {
		return this.nvgAb20CCFim;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblAb20CCIni() {
		return this.lblAb20CCIni;
	}

	public Label getLblAb20CCFim() {
		return this.lblAb20CCFim;
	}

	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public TextFieldNavegacao getNvgAb93EveIni() {
		return this.nvgAb93EveIni;
	}

	public TextFieldNavegacao getNvgAb93EveFim() {
		return this.nvgAb93EveFim;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLblAb93EveIni() {
		return this.lblAb93EveIni;
	}

	public Label getLblAb93EveFim() {
		return this.lblAb93EveFim;
	}

	public ButtonList getBtlAb93() {
		return this.btlAb93;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldData getTxtDataInicial() {
		return this.txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return this.txtDataFinal;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return this.chkSitTrabalhando;
	}

	/**
	 * Returns the Férias checkbox, whose code in the situation filter is 1.
	 */
	public CheckBox getChkSitFerias() {
		return this.chkSitFerias;
	}

	/**
	 * Returns the Afastado checkbox, whose code in the situation filter is 2.
	 */
	public CheckBox getChkSitAfastado() {
		return this.chkSitAfastado;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public RadioButton getRdoCodigoTrab() {
		return this.rdoCodigoTrab;
	}

	public RadioButton getRdoNomeTrab() {
		return this.rdoNomeTrab;
	}

	public Panel getPanel8() {
		return this.panel8;
	}

	/**
	 * Changing the selection of the returned button fires the item listener that enables or
	 * disables chkPA.
	 */
	public RadioButton getRdoMarcBase() {
		return this.rdoMarcBase;
	}

	public RadioButton getRdoMarcREP() {
		return this.rdoMarcREP;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return this.nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return this.nvgAb89horFim;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public Label getLblAb89horIni() {
		return this.lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return this.lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return this.btlAb89;
	}

	/**
	 * Typed as JRadioButton because this sort option is the plain Swing component, unlike the
	 * other two sort radios.
	 */
	public JRadioButton getRdoCCusto() {
		return this.rdoCCusto;
	}
}
