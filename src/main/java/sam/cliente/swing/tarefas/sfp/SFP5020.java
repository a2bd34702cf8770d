/*
 * Builds a report dialog that collects filter ranges for four code tables (titled Trabalhador,
 * Centro de Custo, Cargo and Evento) plus a year and a month span, and then asks SFP5020BO for the
 * report data. initComponents places five titled panels on a null-layout content pane. It binds
 * each initial/final code field pair to a ControleDeNavegacao and groups each pair under a
 * ButtonList. windowLoad primes the navigation pairs and fills the month combos. preImprimir
 * rejects an inverted month span, and executaImprimir adds header parameters and runs the query in
 * a MultitecSwingThread. The four worker-type checkboxes feed obterTiposTrabalhador, which is read
 * by both the Ab83 lookups and the final query.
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab98;

/**
 * Extends TelaRelatorio and overrides its windowLoad, preImprimir and executaImprimir hooks. It
 * also uses the inherited addParametro, the parametros map and the print field that the query
 * result is written to.
 */
public class SFP5020 extends TelaRelatorio {

	/**
	 * Each Panel holds one filter group with absolute positioning: panel2 is Trabalhador, panel3
	 * Centro de Custo, panel4 Cargo, panel5 Evento and panel7 Período.
	 */
	private Panel panel2;
	/**
	 * The Ini/Fim navigation fields hold the start and end codes of a range, and the matching
	 * lblAb..nome labels show the name column bound to them by the controllers below.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * Each checkbox contributes one worker type code in obterTiposTrabalhador, in on-screen order
	 * from 0 to 3.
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
	private Panel panel7;
	private Label label7;
	private Label label8;
	private Label label11;
	/**
	 * Holds the report year, limited to 1..9999 and preset to the current year in initComponents.
	 */
	private TextFieldInteger txtPeriodoAno;
	/**
	 * The month combos are filled in windowLoad, not here. A combo's zero-based index plus one is
	 * the month number sent to the query.
	 */
	private ComboBox cmbMesInicial;
	private ComboBox cmbMesFinal;
	private Panel panel5;
	private TextFieldNavegacao nvgAb93eventoIni;
	private TextFieldNavegacao nvgAb93eventoFim;
	private Label label9;
	private Label label10;
	private Label lblAb93nomeIni;
	private Label lblAb93nomeFim;
	private ButtonList btlAb93;
	/**
	 * There is one controller per range end. The two Ab83 controllers override their lookup filter
	 * with the current worker types, and the other six are built with the plain constructor.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb93eventoIni;
	private ControleDeNavegacao controleAb93eventoFim;

	public SFP5020(final Frame owner) {
		super(owner);
		this.setTitle("SFP5020 - Ficha financeira");
		this.initComponents();
	}

	/**
	 * Monta a tela
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		// Every component is created before any layout code runs because the panel blocks and the
		// navigation wiring refer to each field by name.
		this.panel2 = new Panel();
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.chkTrabTrabalhador = new CheckBox();
		this.chkTrabAutonomo = new CheckBox();
		this.chkTrabLabore = new CheckBox();
		this.chkTrabTerceiros = new CheckBox();
		this.panel3 = new Panel();
		this.nvgAb20ccIni = new TextFieldNavegacao();
		this.nvgAb20ccFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20nomeIni = new Label();
		this.lblAb20nomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel4 = new Panel();
		this.nvgAb98cargoIni = new TextFieldNavegacao();
		this.nvgAb98cargoFim = new TextFieldNavegacao();
		this.label5 = new Label();
		this.label6 = new Label();
		this.lblAb98nomeIni = new Label();
		this.lblAb98nomeFim = new Label();
		this.btlAb98 = new ButtonList();
		this.panel7 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.label11 = new Label();
		this.txtPeriodoAno = new TextFieldInteger();
		this.cmbMesInicial = new ComboBox();
		this.cmbMesFinal = new ComboBox();
		this.panel5 = new Panel();
		this.nvgAb93eventoIni = new TextFieldNavegacao();
		this.nvgAb93eventoFim = new TextFieldNavegacao();
		this.label9 = new Label();
		this.label10 = new Label();
		this.lblAb93nomeIni = new Label();
		this.lblAb93nomeFim = new Label();
		this.btlAb93 = new ButtonList();

		//======== this ========
		final Container contentPane = this.getContentPane();
		// With a null layout every child is placed only by setBounds, so nothing computes
		// preferred sizes automatically; the Ajusta blocks below do that by hand.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder("Trabalhador"));
			this.panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			this.nvgAb83trabIni.setMaxLength(10);
			// The component is added before setBounds; with no layout manager the order makes no
			// difference, and the bounds simply stay as set.
			this.panel2.add(this.nvgAb83trabIni);
			this.nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			this.nvgAb83trabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabFim);
			this.nvgAb83trabFim.setBounds(40, 44, 100, 20);

			//---- label1 ----
			this.label1.setText("Inicial");
			this.panel2.add(this.label1);
			// The label's size comes from its own preferred size for the text, anchored at a fixed
			// point, so longer text grows to the right.
			this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

			//---- label2 ----
			this.label2.setText("Final");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeIni);
			this.lblAb83nomeIni.setBounds(142, 17, 268, 20);

			//---- lblAb83nomeFim ----
			this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeFim);
			this.lblAb83nomeFim.setBounds(142, 44, 268, 20);
			this.panel2.add(this.btlAb83);
			this.btlAb83.setBounds(415, 30, 40, 33);

			//---- chkTrabTrabalhador ----
			this.chkTrabTrabalhador.setText("Trabalhador");
			// Trabalhador is marked as the default selection; whenever it is the only box checked,
			// obterTiposTrabalhador returns {0}.
			this.chkTrabTrabalhador.setSelectDefault(true);
			// All four checkboxes route to this same handler, so toggling any worker type calls
			// inicialFinal again on the Ab83 pair. The where clauses of that pair read the
			// checkboxes at call time.
			this.chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					SFP5020.this.chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabTrabalhador);
			this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), this.chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			this.chkTrabAutonomo.setText("Aut\u00f4nomo");
			this.chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					SFP5020.this.chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabAutonomo);
			this.chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), this.chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			this.chkTrabLabore.setText("Pr\u00f3-labore");
			this.chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					SFP5020.this.chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabLabore);
			this.chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), this.chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			this.chkTrabTerceiros.setText("Terceiros");
			this.chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					SFP5020.this.chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabTerceiros);
			this.chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), this.chkTrabTerceiros.getPreferredSize()));

			//---- Ajusta tamanho de panel2 ----
			{
				// The preferred size is the farthest right edge and farthest bottom edge of any
				// child, plus the right and bottom insets. Child x and y are measured from the
				// panel's own corner. For panel2 the widest edge is btlAb83 at 415 + 40 = 455.
				final Dimension d = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					final Rectangle bounds = this.panel2.getComponent(i).getBounds();
					d.width = Math.max(bounds.x + bounds.width, d.width);
					d.height = Math.max(bounds.y + bounds.height, d.height);
				}
				final Insets insets = this.panel2.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				this.panel2.setMinimumSize(d);
				this.panel2.setPreferredSize(d);
			}
		}
		contentPane.add(this.panel2);
		// The content pane also has a null layout, so these fixed bounds place the panel, and the
		// preferred size computed above does not move or resize it.
		this.panel2.setBounds(0, 0, 464, 91);

		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder("Centro de Custo"));
			this.panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			this.nvgAb20ccIni.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccIni);
			// Unlike the other code fields, the width here is taken from the field's own preferred
			// width, while the height stays fixed at 20.
			this.nvgAb20ccIni.setBounds(40, 18, this.nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			this.nvgAb20ccFim.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccFim);
			this.nvgAb20ccFim.setBounds(40, 45, this.nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			this.label3.setText("Inicial");
			this.panel3.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 24), this.label3.getPreferredSize()));

			//---- label4 ----
			this.label4.setText("Final");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(8, 51), this.label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeIni);
			this.lblAb20nomeIni.setBounds(122, 18, 288, 20);

			//---- lblAb20nomeFim ----
			this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeFim);
			this.lblAb20nomeFim.setBounds(122, 45, 288, 20);
			this.panel3.add(this.btlAb20);
			this.btlAb20.setBounds(415, 24, 40, 33);

			//---- Ajusta tamanho de panel3 ----
			{
				final Dimension d = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					final Rectangle bounds = this.panel3.getComponent(i).getBounds();
					d.width = Math.max(bounds.x + bounds.width, d.width);
					d.height = Math.max(bounds.y + bounds.height, d.height);
				}
				final Insets insets = this.panel3.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				this.panel3.setMinimumSize(d);
				this.panel3.setPreferredSize(d);
			}
		}
		contentPane.add(this.panel3);
		// Placed directly below panel2, whose height of 91 ends where this panel starts.
		this.panel3.setBounds(0, 91, 464, 77);

		//======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder("Cargo"));
			this.panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			this.nvgAb98cargoIni.setMaxLength(5);
			this.panel4.add(this.nvgAb98cargoIni);
			this.nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb98cargoFim ----
			this.nvgAb98cargoFim.setMaxLength(5);
			this.panel4.add(this.nvgAb98cargoFim);
			this.nvgAb98cargoFim.setBounds(40, 45, 67, 20);

			//---- label5 ----
			this.label5.setText("Inicial");
			this.panel4.add(this.label5);
			this.label5.setBounds(new Rectangle(new Point(8, 24), this.label5.getPreferredSize()));

			//---- label6 ----
			this.label6.setText("Final");
			this.panel4.add(this.label6);
			this.label6.setBounds(new Rectangle(new Point(8, 51), this.label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			this.lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel4.add(this.lblAb98nomeIni);
			this.lblAb98nomeIni.setBounds(109, 18, 301, 20);

			//---- lblAb98nomeFim ----
			this.lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel4.add(this.lblAb98nomeFim);
			this.lblAb98nomeFim.setBounds(109, 45, 301, 20);
			this.panel4.add(this.btlAb98);
			this.btlAb98.setBounds(415, 25, 40, 33);

			//---- Ajusta tamanho de panel4 ----
			{
				final Dimension d = new Dimension();
				for (int i = 0; i < this.panel4.getComponentCount(); i++) {
					final Rectangle bounds = this.panel4.getComponent(i).getBounds();
					d.width = Math.max(bounds.x + bounds.width, d.width);
					d.height = Math.max(bounds.y + bounds.height, d.height);
				}
				final Insets insets = this.panel4.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				this.panel4.setMinimumSize(d);
				this.panel4.setPreferredSize(d);
			}
		}
		contentPane.add(this.panel4);
		// Stacked at 91 + 77 = 168, under panel3. panel5 follows at 168 + 77 = 245.
		this.panel4.setBounds(0, 168, 464, 77);

		//======== panel7 ========
		{
			this.panel7.setBorder(new TitledBorder("Per\u00edodo"));
			this.panel7.setLayout(null);

			//---- label7 ----
			this.label7.setText("Ano");
			this.panel7.add(this.label7);
			this.label7.setBounds(8, 26, 21, 14);

			//---- label8 ----
			this.label8.setText("M\u00eas");
			this.panel7.add(this.label8);
			this.label8.setBounds(79, 26, 22, 14);

			//---- label11 ----
			this.label11.setText("a");
			this.panel7.add(this.label11);
			this.label11.setBounds(188, 26, 10, 14);

			//---- txtPeriodoAno ----
			this.txtPeriodoAno.setMaxValue(9999L);
			this.txtPeriodoAno.setMinValue(1L);
			this.panel7.add(this.txtPeriodoAno);
			this.txtPeriodoAno.setBounds(30, 20, 34, 20);
			this.panel7.add(this.cmbMesInicial);
			this.cmbMesInicial.setBounds(102, 20, 78, 20);
			this.panel7.add(this.cmbMesFinal);
			this.cmbMesFinal.setBounds(201, 20, 78, 20);

			//---- Ajusta tamanho de panel7 ----
			{
				final Dimension d = new Dimension();
				for (int i = 0; i < this.panel7.getComponentCount(); i++) {
					final Rectangle bounds = this.panel7.getComponent(i).getBounds();
					d.width = Math.max(bounds.x + bounds.width, d.width);
					d.height = Math.max(bounds.y + bounds.height, d.height);
				}
				final Insets insets = this.panel7.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				this.panel7.setMinimumSize(d);
				this.panel7.setPreferredSize(d);
			}
		}
		contentPane.add(this.panel7);
		// The period panel is built before panel5 but sits last on screen, at 322 under panel5. It
		// is 288 wide instead of the 464 used by the other panels.
		this.panel7.setBounds(0, 322, 288, 51);

		//======== panel5 ========
		{
			this.panel5.setBorder(new TitledBorder("Evento"));
			this.panel5.setLayout(null);

			//---- nvgAb93eventoIni ----
			this.nvgAb93eventoIni.setMaxLength(4);
			this.panel5.add(this.nvgAb93eventoIni);
			this.nvgAb93eventoIni.setBounds(40, 18, 58, 20);

			//---- nvgAb93eventoFim ----
			this.nvgAb93eventoFim.setMaxLength(4);
			this.panel5.add(this.nvgAb93eventoFim);
			this.nvgAb93eventoFim.setBounds(40, 45, 58, 20);

			//---- label9 ----
			this.label9.setText("Inicial");
			this.panel5.add(this.label9);
			this.label9.setBounds(new Rectangle(new Point(8, 24), this.label9.getPreferredSize()));

			//---- label10 ----
			this.label10.setText("Final");
			this.panel5.add(this.label10);
			this.label10.setBounds(new Rectangle(new Point(8, 51), this.label10.getPreferredSize()));

			//---- lblAb93nomeIni ----
			this.lblAb93nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel5.add(this.lblAb93nomeIni);
			this.lblAb93nomeIni.setBounds(100, 18, 310, 20);

			//---- lblAb93nomeFim ----
			this.lblAb93nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel5.add(this.lblAb93nomeFim);
			this.lblAb93nomeFim.setBounds(100, 45, 310, 20);
			this.panel5.add(this.btlAb93);
			this.btlAb93.setBounds(415, 25, 40, 33);

			//---- Ajusta tamanho de panel5 ----
			{
				final Dimension d = new Dimension();
				for (int i = 0; i < this.panel5.getComponentCount(); i++) {
					final Rectangle bounds = this.panel5.getComponent(i).getBounds();
					d.width = Math.max(bounds.x + bounds.width, d.width);
					d.height = Math.max(bounds.y + bounds.height, d.height);
				}
				final Insets insets = this.panel5.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				this.panel5.setMinimumSize(d);
				this.panel5.setPreferredSize(d);
			}
		}
		contentPane.add(this.panel5);
		// Fills the slot from 245 to 322 between panel4 and panel7, so the on-screen order is
		// worker, cost center, position, event and then period.
		this.panel5.setBounds(0, 245, 464, 77);

		//---- Ajusta tamanho da janela ----
		{
			// The same edge scan runs over the five panels. The widest right edge is 464 and the
			// lowest bottom edge is panel7 at 322 + 51 = 373, so the preferred size is 464 plus
			// the right inset by 373 plus the bottom inset.
			final Dimension d = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				d.width = Math.max(bounds.x + bounds.width, d.width);
				d.height = Math.max(bounds.y + bounds.height, d.height);
			}
			final Insets insets = contentPane.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			contentPane.setMinimumSize(d);
			contentPane.setPreferredSize(d);
		}
		// pack sizes the window from the preferred size just computed. Centering on the owner
		// comes after it so that the final window size is already known.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		//Controle de navegacao
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer fl) {
				final Set<Integer> tipos = SFP5020.this.obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class,
						SFP5020.this.getIdClientServer()), "tipos", tipos);
			}
		};
		this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");

		// Uses the same filter as the initial end, so both ends of the worker range draw from the
		// same worker types.
		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer fl) {
				final Set<Integer> tipos = SFP5020.this.obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class,
						SFP5020.this.getIdClientServer()), "tipos", tipos);
			}
		};
		this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");

		// Each column spec is a field;header pair separated by a semicolon, and both range-end
		// controllers are passed in initial-then-final order.
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" },
				this.controleAb83trabIni, this.controleAb83trabFim);

		// The cost center, position and event controllers add no where of their own, so this
		// screen does not narrow their lookups.
		this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");

		this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" },
				this.controleAb20ccIni, this.controleAb20ccFim);

		this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
		this.controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");
		this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
		this.controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");

		this.btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;C\u00f3digo", "ab98nome;Nome" },
				this.controleAb98cargoIni, this.controleAb98cargoFim);

		this.controleAb93eventoIni = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eventoIni.adicionaComponente(this.nvgAb93eventoIni, "ab93codigo");
		this.controleAb93eventoIni.adicionaComponente(this.lblAb93nomeIni, "ab93nome");
		this.controleAb93eventoFim = new ControleDeNavegacao(Ab93.class);
		this.controleAb93eventoFim.adicionaComponente(this.nvgAb93eventoFim, "ab93codigo");
		this.controleAb93eventoFim.adicionaComponente(this.lblAb93nomeFim, "ab93nome");

		this.btlAb93.configurarButtonList(this, "Eventos", new String[] { "ab93codigo;C\u00f3digo", "ab93nome;Nome" },
				this.controleAb93eventoIni, this.controleAb93eventoFim);

		//Seta ano atual
		final Calendar cal = new GregorianCalendar();
		// The default year is read from a GregorianCalendar in the default time zone when the
		// dialog is constructed.
		this.txtPeriodoAno.setValor(cal.get(Calendar.YEAR));

		// This text is also sent later as TITULO_RELATORIO by executaImprimir, so editing it
		// changes the report header.
		this.getTxtNomeRelatorio().setText("Ficha Financeira");

		super.setComponenteFocoInicial(this.nvgAb83trabIni);
		// The name labels and ButtonLists are left out of the focus order. Tabbing moves through
		// the code fields and checkboxes in panel order and ends with year, initial month and
		// final month.
		super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.chkTrabTrabalhador, this.chkTrabAutonomo,
				this.chkTrabLabore, this.chkTrabTerceiros, this.nvgAb20ccIni, this.nvgAb20ccFim, this.nvgAb98cargoIni,
				this.nvgAb98cargoFim, this.nvgAb93eventoIni, this.nvgAb93eventoFim, this.txtPeriodoAno, this.cmbMesInicial,
				this.cmbMesFinal);
	}

	/** Carregado da tela. */
	@Override
	protected void windowLoad() {
		try {
			// Each initial/final pair is passed to inicialFinal. The checkbox handler repeats the
			// same call for the worker pair only.
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(this.controleAb20ccIni, this.controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(this.controleAb98cargoIni, this.controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(this.controleAb93eventoIni, this.controleAb93eventoFim);

			// The names are listed in calendar order, so index 0 is January and index 11 is
			// December; preImprimir and executaImprimir both rely on that order.
			final String[] meses = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
					"Outubro", "Novembro", "Dezembro" };
			this.cmbMesInicial.addItens(meses);
			this.cmbMesFinal.addItens(meses);
			// The final month defaults to December (index 11). The initial combo keeps whatever
			// selection ComboBox gives it after addItens.
			this.cmbMesFinal.setSelectedIndex(11);

		} catch (final Exception e) {
			// On any failure during loading, the error is reported and the dialog is disposed, so
			// a screen that failed to load is not left open.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/** Valida se pode imprimir. */
	@Override
	protected boolean preImprimir() {
		// Compares the combo indexes, which follow month order, and lets equal months through. For
		// example, Junho (index 5) to Março (index 2) is rejected, but Março to Março passes.
		if (this.cmbMesInicial.getSelectedIndex() > this.cmbMesFinal.getSelectedIndex()) {
			Mensagem.exibirMensagem("O mês final deve ser maior ou igual ao mês inicial.", TipoMensagem.WARNING);
			this.cmbMesInicial.requestFocus();

			return false;
		}

		// The superclass check runs only after the month span is valid.
		return super.preImprimir();
	}

	/** Imprime o relatório. */
	@Override
	protected void executaImprimir() throws Exception {
		// Header parameters are added before the thread starts, because the query call reads the
		// same parametros map together with the filters.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The company name and number are taken from the active company in the system variables.
		final Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();
		final String aa65rs = empresaAtiva.getAa65rs();
		final String aa65ni = empresaAtiva.getAa65ni();

		super.addParametro("EMP_RS", aa65rs);
		super.addParametro("EMP_NI", aa65ni);
		super.addParametro("ANO_BASE", this.txtPeriodoAno.getValorInteger());

		// The query runs inside a MultitecSwingThread that shows the message "Aguarde... ", and
		// its result is written into the inherited print field.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SFP5020BO sfp5020BO = ProcessoMultitec.factory.getSFP5020BO();
				// The business object is given this thread's control handle before any query is
				// made.
				sfp5020BO.setControleThread(this.getControleThread());
				// The four ButtonList where clauses are passed in panel order. Months are sent
				// one-based, so Março to Junho goes out as 3 and 6. The worker types are computed
				// again here, so checkbox changes made after the last lookup still apply.
				SFP5020.this.print = sfp5020BO.getDadosRelatorioFichaFinanceira(SFP5020.this.btlAb83.getWhereInicialFinal(),
						SFP5020.this.btlAb20.getWhereInicialFinal(), SFP5020.this.btlAb98.getWhereInicialFinal(),
						SFP5020.this.btlAb93.getWhereInicialFinal(), SFP5020.this.txtPeriodoAno.getValorInteger(),
						SFP5020.this.cmbMesInicial.getSelectedIndex() + 1, SFP5020.this.cmbMesFinal.getSelectedIndex() + 1,
						SFP5020.this.obterTiposTrabalhador(), SFP5020.this.parametros);

				// Returns true once print has been filled; an exception inside the call leaves the
				// method before this point.
				return true;
			}
		}.iniciaExecucao();
	}

	/** Trabalhador check alterado. */
	private void chkTrabTrabalhadorItemStateChanged(final ItemEvent evt) {
		try {
			// Errors here are reported, but the dialog stays open, unlike the load failure path in
			// windowLoad.
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/** Verifica check boxes para definir o(s) tipo(s) de trabalhador(es). */
	private Set<Integer> obterTiposTrabalhador() {
		// Codes follow the checkbox order: Trabalhador 0, Autônomo 1, Pró-labore 2 and Terceiros
		// 3. For example, checking Autônomo and Terceiros gives {1, 3}.
		final Set<Integer> tipos = new HashSet<Integer>();

		if (this.chkTrabTrabalhador.isSelected()) {
			tipos.add(0);
		}
		if (this.chkTrabAutonomo.isSelected()) {
			tipos.add(1);
		}
		if (this.chkTrabLabore.isSelected()) {
			tipos.add(2);
		}
		if (this.chkTrabTerceiros.isSelected()) {
			tipos.add(3);
		}

		// An empty set would leave the IN list empty, so when nothing is checked all four codes
		// are used. Clearing every box therefore acts the same as checking every box.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}

		// A new HashSet is built on every call, so each where builder and the query get their own
		// set.
		return tipos;
	}

	/**
	 * These accessors return the same component instances built in initComponents, so changes made
	 * through them affect this dialog directly.
	 */
	public Panel getPanel2() {
		return this.panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return this.nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return this.nvgAb83trabFim;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLblAb83nomeIni() {
		return this.lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return this.lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return this.btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return this.chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return this.chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return this.chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return this.chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return this.nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return this.nvgAb20ccFim;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblAb20nomeIni() {
		return this.lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return this.lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return this.nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return this.nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLblAb98nomeIni() {
		return this.lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return this.lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return this.btlAb98;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public Label getLabel11() {
		return this.label11;
	}

	public TextFieldInteger getTxtPeriodoAno() {
		return this.txtPeriodoAno;
	}

	public ComboBox getCmbMesInicial() {
		return this.cmbMesInicial;
	}

	public ComboBox getCmbMesFinal() {
		return this.cmbMesFinal;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public TextFieldNavegacao getNvgAb93eventoIni() {
		return this.nvgAb93eventoIni;
	}

	public TextFieldNavegacao getNvgAb93eventoFim() {
		return this.nvgAb93eventoFim;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public Label getLblAb93nomeIni() {
		return this.lblAb93nomeIni;
	}

	public Label getLblAb93nomeFim() {
		return this.lblAb93nomeFim;
	}

	public ButtonList getBtlAb93() {
		return this.btlAb93;
	}
}
