package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2001BO;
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
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * Relatório de horas extras e faltas a compensar. Funcionalidade: SCA2001
 * 
 */
public class SCA2001 extends TelaRelatorio {
	/**
	 * Groups the worker code range: the initial and final code fields, a read-only name label
	 * beside each, and a ButtonList that opens a list for the range.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * Same layout as panel2, for the cost center range (Ab20).
	 */
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	/**
	 * Same layout as panel2, for the schedule range (Ab89).
	 */
	private Panel panel7;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	/**
	 * Holds the two date fields that bound the report period.
	 */
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	/**
	 * Holds the three situation check boxes that obterSituacaoTrabalhador turns into the set of
	 * codes 0, 1 and 2.
	 */
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	/**
	 * Each control links one code field and its name label to an entity class. The Ini/Fim pairs
	 * are handed together to their ButtonList and to ControleDeNavegacao.inicialFinal in
	 * windowLoad.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;
	/**
	 * Obtained at the end of initComponents and used by preImprimir to look for inconsistent
	 * points before the report runs.
	 */
	private Fc10DAO fc10dao;

	/**
	 * Cria uma nova tela de relatório passando a tela pai
	 * 
	 * @param frame
	 *            Tela pai
	 */
	public SCA2001(Frame frame) {
		// The parent constructor must run first; initComponents then builds the form inside the
		// window the superclass created.
		super(frame);
		this.setTitle("SCA2001 - Horas Extras e Faltas a Compensar");
		initComponents();
		// This text is read back in executaImprimir and sent as the TITULO_RELATORIO parameter, so
		// changing it changes the printed title.
		super.getTxtNomeRelatorio().setText(
				"Horas Extras e Faltas a Compensar");
	}

	/**
	 * Cria os componentes e ajusta o tamanho da tela.
	 */
	protected void initComponents() {
		// Criação

		this.panel2 = new Panel();
		// All components are created up front because the layout blocks below add them and set
		// their bounds in one pass.
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.panel3 = new Panel();
		this.nvgAb20ccIni = new TextFieldNavegacao();
		this.nvgAb20ccFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20nomeIni = new Label();
		this.lblAb20nomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel7 = new Panel();
		this.nvgAb89horIni = new TextFieldNavegacao();
		this.nvgAb89horFim = new TextFieldNavegacao();
		this.label9 = new Label();
		this.label10 = new Label();
		this.lblAb89horIni = new Label();
		this.lblAb89horFim = new Label();
		this.btlAb89 = new ButtonList();
		this.panel5 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDataIni = new TextFieldData();
		this.txtDataFin = new TextFieldData();
		this.panel6 = new Panel();
		this.chkSitTrabalhando = new CheckBox();
		this.chkSitFerias = new CheckBox();
		this.chkSitAfastado = new CheckBox();
		// ======== this ========
		Container contentPane = this.getContentPane();
		// Null layout means every child is placed only by its own setBounds call; nothing moves
		// when the window or a font changes size.
		contentPane.setLayout(null);
		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder("Trabalhadores"));
			this.panel2.setLayout(null);
			// Worker codes are limited to 10 characters; the field width is fixed at 101 while its
			// height follows the field's preferred height.
			this.nvgAb83trabIni.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabIni);
			this.nvgAb83trabIni.setBounds(40, 17, 101, this.nvgAb83trabIni
					.getPreferredSize().height);
			this.nvgAb83trabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabFim);
			this.nvgAb83trabFim.setBounds(40, 44, 101, this.nvgAb83trabFim
					.getPreferredSize().height);

			// ---- label1 ----
			this.label1.setText("Inicial");
			this.panel2.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1
					.getPreferredSize()));

			// ---- label2 ----
			this.label2.setText("Final");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2
					.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeIni);
			// The name labels start at x 143, just right of the code field, which spans x 40 to
			// 141.
			this.lblAb83nomeIni.setBounds(143, 17, 253, 20);

			// ---- lblAb83nomeFim ----
			this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeFim);
			this.lblAb83nomeFim.setBounds(143, 44, 253, 20);
			this.panel2.add(this.btlAb83);
			// The ButtonList sits between the two rows (y 24 to 56), so one button serves both the
			// initial and final field.
			this.btlAb83.setBounds(403, 24, 40, 32);

			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. Left and top insets are already inside the child
			// coordinates. For panel2 the width comes from btlAb83 (403 + 40 = 443) plus
			// insets.right, and the height is at least 64 (lblAb83nomeFim at y 44 + 20).
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle bounds = this.panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel2.setMinimumSize(preferredSize);
			// These sizes are recorded, but the content pane also uses a null layout, so the
			// setBounds call below decides where panel2 is shown and how large it is.
			this.panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel2);
		// The three range panels are stacked at y 1, 76 and 151, each 454 wide and 76 tall. The
		// last row, at y 226, holds the period and situation panels.
		this.panel2.setBounds(3, 1, 454, 76);
		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder("Centro de Custo"));
			this.panel3.setLayout(null);
			// Cost center codes are limited to 7 characters, so this field is narrower (80) and
			// the name labels start at x 122.
			this.nvgAb20ccIni.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccIni);
			this.nvgAb20ccIni.setBounds(40, 17, 80, this.nvgAb20ccIni
					.getPreferredSize().height);
			this.nvgAb20ccFim.setMaxLength(7);
			this.panel3.add(this.nvgAb20ccFim);
			this.nvgAb20ccFim.setBounds(40, 44, 80, this.nvgAb20ccFim
					.getPreferredSize().height);

			// ---- label3 ----
			this.label3.setText("Inicial");
			this.panel3.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 23), this.label3
					.getPreferredSize()));

			// ---- label4 ----
			this.label4.setText("Final");
			this.panel3.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(8, 50), this.label4
					.getPreferredSize()));

			// ---- lblAb20nomeIni ----
			this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeIni);
			this.lblAb20nomeIni.setBounds(122, 17, 274, 20);

			// ---- lblAb20nomeFim ----
			this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAb20nomeFim);
			this.lblAb20nomeFim.setBounds(122, 44, 274, 20);
			this.panel3.add(this.btlAb20);
			this.btlAb20.setBounds(403, 24, 40, 33);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				Rectangle bounds = this.panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel3.setMinimumSize(preferredSize);
			this.panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(3, 76, 454, 76);
		// ======== panel7 ========
		{
			this.panel7.setBorder(new TitledBorder("Horário"));
			this.panel7.setLayout(null);
			// Schedule codes are limited to 5 characters. Unlike the other code fields, these use
			// a fixed height of 20 instead of the preferred height.
			this.nvgAb89horIni.setMaxLength(5);
			this.panel7.add(this.nvgAb89horIni);
			this.nvgAb89horIni.setBounds(40, 17, 66, 20);
			this.nvgAb89horFim.setMaxLength(5);
			this.panel7.add(this.nvgAb89horFim);
			this.nvgAb89horFim.setBounds(40, 44, 66, 20);

			// ---- label9 ----
			this.label9.setText("Inicial");
			this.panel7.add(this.label9);
			this.label9.setBounds(new Rectangle(new Point(8, 23), this.label9
					.getPreferredSize()));

			// ---- label10 ----
			this.label10.setText("Final");
			this.panel7.add(this.label10);
			this.label10.setBounds(new Rectangle(new Point(8, 50), this.label10
					.getPreferredSize()));

			// ---- lblAb89horIni ----
			this.lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel7.add(this.lblAb89horIni);
			this.lblAb89horIni.setBounds(108, 17, 288, 20);

			// ---- lblAb89horFim ----
			this.lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel7.add(this.lblAb89horFim);
			this.lblAb89horFim.setBounds(108, 44, 288, 20);
			this.panel7.add(this.btlAb89);
			this.btlAb89.setBounds(403, 24, 40, 33);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel7.getComponentCount(); i++) {
				Rectangle bounds = this.panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel7.setMinimumSize(preferredSize);
			this.panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel7);
		this.panel7.setBounds(3, 151, 454, 76);
		// ======== panel5 ========
		{
			this.panel5.setBorder(new TitledBorder("Período"));
			this.panel5.setLayout(null);

			// ---- label7 ----
			this.label7.setText("Inicial");
			this.panel5.add(this.label7);
			this.label7.setBounds(new Rectangle(new Point(8, 23), this.label7
					.getPreferredSize()));

			// ---- label8 ----
			this.label8.setText("Final");
			this.panel5.add(this.label8);
			this.label8.setBounds(new Rectangle(new Point(8, 50), this.label8
					.getPreferredSize()));
			// The date fields are placed after the labels, at the same x 40 used by the code
			// fields in the panels above.
			this.panel5.add(this.txtDataIni);
			this.txtDataIni.setBounds(40, 17, 99, 20);
			this.panel5.add(this.txtDataFin);
			this.txtDataFin.setBounds(40, 44, 99, 20);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel5.getComponentCount(); i++) {
				Rectangle bounds = this.panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel5.setMinimumSize(preferredSize);
			this.panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel5);
		// The period panel takes x 3 to 152 on the last row, leaving room for the situation panel
		// at x 155.
		this.panel5.setBounds(3, 226, 149, 76);
		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder("Situação"));
			this.panel6.setLayout(null);

			// ---- chkSitTrabalhando ----
			this.chkSitTrabalhando.setText("Trabalhando");
			// All three boxes get setSelectDefault(true); Férias and Afastado are also selected
			// here directly.
			this.chkSitTrabalhando.setSelectDefault(true);
			this.panel6.add(this.chkSitTrabalhando);
			this.chkSitTrabalhando
					.setBounds(new Rectangle(new Point(9, 14), this.chkSitTrabalhando
							.getPreferredSize()));

			// ---- chkSitFerias ----
			this.chkSitFerias.setText("Em férias");
			this.chkSitFerias.setSelected(true);
			this.chkSitFerias.setSelectDefault(true);
			this.panel6.add(this.chkSitFerias);
			this.chkSitFerias.setBounds(new Rectangle(new Point(9, 50),
					this.chkSitFerias.getPreferredSize()));

			// ---- chkSitAfastado ----
			this.chkSitAfastado.setText("Afastado");
			this.chkSitAfastado.setSelected(true);
			this.chkSitAfastado.setSelectDefault(true);
			this.panel6.add(this.chkSitAfastado);
			// Afastado is placed at y 32, between Trabalhando (14) and Férias (50). The on-screen
			// order is therefore Trabalhando, Afastado, Férias, which the focus order below
			// follows.
			this.chkSitAfastado.setBounds(new Rectangle(new Point(9, 32),
					this.chkSitAfastado.getPreferredSize()));

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel6.getComponentCount(); i++) {
				Rectangle bounds = this.panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = this.panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel6.setMinimumSize(preferredSize);
			this.panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(155, 226, 115, 76);

		{ // compute preferred size
			// Same extent calculation for the whole window. The widest child spans 3 + 454 = 457
			// and the bottom row ends at 226 + 76 = 302, plus the content pane's right and bottom
			// insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane's preferred size, so it must come after the
		// block above. Centering runs after pack so it uses the final size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The DAO comes from the shared factory rather than being constructed here.
		this.fc10dao = RootDAO.factory.getFc10DAO();

		// The code field is registered under the ab83codigo attribute and the name label under
		// ab83nome. The final-range control below repeats this with its own pair of components.
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni,
				"ab83codigo");
		this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni,
				"ab83nome");

		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim,
				"ab83codigo");
		this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim,
				"ab83nome");

		// The ButtonList gets this screen as owner, a title, column specs written as
		// attribute;header, and both range controls. Its getWhereInicialFinal later supplies the
		// worker filter to both preImprimir and executaImprimir.
		this.btlAb83
				.configurarButtonList(
						this,
						"Trabalhadores",
						new String[] { "ab83codigo;Código", "ab83nome;Nome" },
						this.controleAb83trabIni, this.controleAb83trabFim);

		// Cost center controls follow the same pattern, using the ab20codigo and ab20nome
		// attributes of Ab20.
		this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni,
				"ab20codigo");
		this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni,
				"ab20nome");

		this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim,
				"ab20codigo");
		this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim,
				"ab20nome");

		this.btlAb20
				.configurarButtonList(
						this,
						"Centro de Custo",
						new String[] { "ab20codigo;Código", "ab20nome;Nome" },
						this.controleAb20ccIni, this.controleAb20ccFim);

		// Schedule controls follow the same pattern, using the ab89codigo and ab89nome attributes
		// of Ab89.
		this.controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		this.controleAb89horIni.adicionaComponente(this.nvgAb89horIni,
				"ab89codigo");
		this.controleAb89horIni.adicionaComponente(this.lblAb89horIni,
				"ab89nome");

		this.controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		this.controleAb89horFim.adicionaComponente(this.nvgAb89horFim,
				"ab89codigo");
		this.controleAb89horFim.adicionaComponente(this.lblAb89horFim,
				"ab89nome");

		this.btlAb89
				.configurarButtonList(
						this,
						"Horários",
						new String[] { "ab89codigo;Código", "ab89nome;Nome" },
						this.controleAb89horIni, this.controleAb89horFim);

		// Both date fields are asked to show their default value when the form opens.
		this.txtDataIni.setExibeDefault(true);
		this.txtDataFin.setExibeDefault(true);

		// Focus starts on the first worker code field, the same field preImprimir returns focus to
		// after a warning.
		super.setComponenteFocoInicial(this.nvgAb83trabIni);

		// Tab order runs top to bottom through the ranges, then the dates, then the check boxes in
		// their on-screen order.
		super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim,
				this.nvgAb20ccIni, this.nvgAb20ccFim, this.nvgAb89horIni,
				this.nvgAb89horFim, this.txtDataIni, this.txtDataFin,
				this.chkSitTrabalhando, this.chkSitAfastado, this.chkSitFerias);

	}

	/**
	 * Inicializa valores para os ButtonList e TextFieldNavegacao.
	 */
	@Override
	protected void windowLoad() {
		// All three pairs are set up inside one try, so an exception in the first pair skips the
		// other two. The error is reported once through TelaErro.
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni,
					this.controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(this.controleAb20ccIni,
					this.controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(this.controleAb89horIni,
					this.controleAb89horFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * Verifica se existem pontos inconsistentes antes de emitir o relatório.
	 * 
	 * @return Caso existam pontos inconsistentes retorna false e alerta o
	 *         usuário, caso contrário retorna o resultado de
	 *         super#preImprimir()
	 */
	@Override
	protected boolean preImprimir() {
		// Uses the same filters as the report: the date range, the three range clauses and the
		// situation set. If any matching point is inconsistent, printing is stopped before the
		// base class checks run.
		if (this.fc10dao.existePontosInconsistentesByRelatorio(
				this.txtDataIni.getValorDate(), this.txtDataFin.getValorDate(),
				btlAb83.getWhereInicialFinal(),
				btlAb20.getWhereInicialFinal(),
				btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {

			Mensagem
					.exibirMensagem(
							"Existem pontos inconsistentes para o filtro informado.",
							TipoMensagem.WARNING);
			// Focus returns to the first filter field so the user can narrow the selection and try
			// again.
			this.nvgAb83trabIni.requestFocus();
			return false;
		}
		// The base class checks run only when no inconsistent point was found.
		return super.preImprimir();
	}

	/**
	 * Adiciona parâmetros antes da emissão do relatório e emite o relatório. Ao
	 * instanciar o relatório é passado para Thread que efetuará a captura dos
	 * dados do relatório.
	 * 
	 * @throws Exception
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts because the thread reads them through
		// getParametros.
		super
				.addParametro("TITULO_RELATORIO", super
						.getTxtNomeRelatorio().getValorString());
		// The period text is built from the raw text of both date fields, joined by " à ", so it
		// shows exactly what was typed.
		super.addParametro("PERIODO", "Período: "
				+ this.txtDataIni.getText() + " à "
				+ this.txtDataFin.getText());
		// The anonymous thread runs execucao with the "Aguarde... " message; iniciaExecucao starts
		// it.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				// The business object is created for each run and given this thread's control
				// object, linking the query to the running thread.
				SCA2001BO sca2001BO = ProcessoMultitec.factory
						.getSCA2001BO();
				sca2001BO.setControleThread(this.getControleThread());

				// The result is stored in the inherited print field through SCA2001.this. The
				// argument order differs from the DAO call in preImprimir: here the three range
				// clauses come first, then the situation set, then the two dates and the
				// parameters.
				SCA2001.this.print = sca2001BO.getDadosRelatorio(
						SCA2001.this.btlAb83.getWhereInicialFinal(),
						SCA2001.this.btlAb20.getWhereInicialFinal(),
						SCA2001.this.btlAb89.getWhereInicialFinal(),
						SCA2001.this.obterSituacaoTrabalhador(),
						SCA2001.this.txtDataIni.getValorDate(),
						SCA2001.this.txtDataFin.getValorDate(), SCA2001.this
								.getParametros());

				// Returning true reports that execucao finished; an error surfaces as a thrown
				// exception instead.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Indica situação dos trabalhadores a exibir no relatório. Situação
	 * trabalhando = 0 Em férias = 1 Afastado = 2
	 * 
	 * @return Situação dos trabalhadores
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		// Each checked box adds its code: 0 for Trabalhando, 1 for Férias, 2 for Afastado. For
		// example, with only Férias checked the result is {1}.
		Set<Integer> setSituacao = new HashSet<Integer>();

		if (this.chkSitTrabalhando.isSelected()) {
			setSituacao.add(0);
		}
		if (this.chkSitFerias.isSelected()) {
			setSituacao.add(1);
		}
		if (this.chkSitAfastado.isSelected()) {
			setSituacao.add(2);
		}

		// An empty selection is treated as no filter: all three codes are added, so unchecking
		// every box gives the same result as checking them all.
		if (setSituacao.size() == 0) {
			setSituacao.add(0);
			setSituacao.add(1);
			setSituacao.add(2);
		}

		return setSituacao;
	}

	/**
	 * The public getters below return the form's components as they are, each mapping one-to-one
	 * onto a field.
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

	public Panel getPanel7() {
		return this.panel7;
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

	public Panel getPanel5() {
		return this.panel5;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldData getTxtDataIni() {
		return this.txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return this.txtDataFin;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return this.chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return this.chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return this.chkSitAfastado;
	}
}
