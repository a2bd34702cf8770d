/*
 * Builds the filter dialog for the "Movimento de Caixa" report and runs the report query. The
 * dialog takes a range of Da10 codes, a range of Aa30 users, opening and closing date ranges, and
 * one of three detail levels. initComponents places five titled panels by absolute coordinates. It
 * then ties each code field and its name label to a ControleDeNavegacao, pairing the initial and
 * final controls, and fills in default dates. When the user prints, executaImprimir adds the title
 * and the subreport path for the chosen detail level as parameters. It then calls SPV0350BO on a
 * MultitecSwingThread and stores the returned data in the inherited print field.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0350BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa30;
import sam.vo.scf.Da10;

/**
 * Report screen built on TelaRelatorio, which supplies the report-name field, the parameter map,
 * the report path lookup, focus handling and the print field filled by executaImprimir.
 */
public class SPV0350 extends TelaRelatorio {

	private Panel pnlContaCorrenteCaixa;
	private Label label1;
	private Label label2;
	/**
	 * Code range fields for Da10; initComponents limits each to 4 characters and binds it to the
	 * "da10codigo" property.
	 */
	private TextFieldNavegacao nvgDa10codigoInicial;
	private TextFieldNavegacao nvgDa10codigoFinal;
	private Label lblDa10nomeInicial;
	private Label lblDa10nomeFinal;
	private ButtonList btlDa10;
	private Panel pnlUsuario;
	private Label label3;
	private Label label4;
	/**
	 * User range fields for Aa30; initComponents limits each to 10 characters and binds it to the
	 * "aa30user" property.
	 */
	private TextFieldNavegacao nvgAa30userInicial;
	private TextFieldNavegacao nvgAa30userFinal;
	private Label lblAa30nomeInicial;
	private Label lblAa30nomeFinal;
	private ButtonList btlAa30;
	private Panel pnlDataAbertura;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataAberturaInicial;
	private TextFieldData txtDataAberturaFinal;
	private Panel pnlDataFechamento;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataFechamentoInicial;
	private TextFieldData txtDataFechamentoFinal;
	private Panel pnlDet;
	private RadioButton rdoResumido;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalitico;

	/**
	 * Navigation controls that link each range field with the label showing the matching name.
	 * They are created only after layout and packing, at the end of initComponents.
	 */
	private ControleDeNavegacao controleDa10codigoInicial;
	private ControleDeNavegacao controleDa10codigoFinal;
	private ControleDeNavegacao controleAa30userInicial;
	private ControleDeNavegacao controleAa30userFinal;

	/**
	 * The title is set before initComponents builds the components; every field stays null until
	 * initComponents has run.
	 */
	public SPV0350(final Frame owner) {
		super(owner);
		this.setTitle("SPV0350 - Movimento de Caixa");
		initComponents();
	}

	/**
	 * Order matters: create all components, lay them out, size the content pane, pack, and only
	 * then group the radios, wire the navigation controls, seed the dates and set the focus order.
	 */
	protected void initComponents() {

		this.pnlContaCorrenteCaixa = new Panel();
		this.label1 = new Label();
		this.label2 = new Label();
		this.nvgDa10codigoInicial = new TextFieldNavegacao();
		this.nvgDa10codigoFinal = new TextFieldNavegacao();
		this.lblDa10nomeInicial = new Label();
		this.lblDa10nomeFinal = new Label();
		this.btlDa10 = new ButtonList();
		this.pnlUsuario = new Panel();
		this.label3 = new Label();
		this.label4 = new Label();
		this.nvgAa30userInicial = new TextFieldNavegacao();
		this.nvgAa30userFinal = new TextFieldNavegacao();
		this.lblAa30nomeInicial = new Label();
		this.lblAa30nomeFinal = new Label();
		this.btlAa30 = new ButtonList();
		this.pnlDataAbertura = new Panel();
		this.label5 = new Label();
		this.label6 = new Label();
		this.txtDataAberturaInicial = new TextFieldData();
		this.txtDataAberturaFinal = new TextFieldData();
		this.pnlDataFechamento = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDataFechamentoInicial = new TextFieldData();
		this.txtDataFechamentoFinal = new TextFieldData();
		this.pnlDet = new Panel();
		this.rdoResumido = new RadioButton();
		this.rdoSintetico = new RadioButton();
		this.rdoAnalitico = new RadioButton();

		// ======== this ========
		final Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds call or it would have zero size.
		contentPane.setLayout(null);

		// ======== this.pnlContaCorrenteCaixa ========
		this.pnlContaCorrenteCaixa.setBorder(new TitledBorder(null, "Conta Corrente / Caixa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlContaCorrenteCaixa.setLayout(null);

		// ---- this.label1 ----
		this.label1.setText("Inicial");
		this.pnlContaCorrenteCaixa.add(this.label1);
		// Labels keep their preferred size and are placed only by their top-left point; "Inicial"
		// sits on the first row (y 23) and "Final" on the second (y 50).
		this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

		// ---- this.label2 ----
		this.label2.setText("Final");
		this.pnlContaCorrenteCaixa.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

		// ---- this.nvgDa10codigoInicial ----
		this.nvgDa10codigoInicial.setMaxLength(4);
		this.pnlContaCorrenteCaixa.add(this.nvgDa10codigoInicial);
		// Fixed width of 59 pixels for the 4-character code, with the height taken from the
		// field's own preferred size.
		this.nvgDa10codigoInicial.setBounds(39, 18, 59, this.nvgDa10codigoInicial.getPreferredSize().height);

		// ---- this.nvgDa10codigoFinal ----
		this.nvgDa10codigoFinal.setMaxLength(4);
		this.pnlContaCorrenteCaixa.add(this.nvgDa10codigoFinal);
		this.nvgDa10codigoFinal.setBounds(39, 44, 59, this.nvgDa10codigoFinal.getPreferredSize().height);

		// ---- this.lblDa10nomeInicial ----
		this.lblDa10nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlContaCorrenteCaixa.add(this.lblDa10nomeInicial);
		// The lowered bevel frames a read-only name display. The navigation control fills it
		// through the "da10nome" property, so it has no text of its own.
		this.lblDa10nomeInicial.setBounds(101, 18, 254, 20);

		// ---- this.lblDa10nomeFinal ----
		this.lblDa10nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlContaCorrenteCaixa.add(this.lblDa10nomeFinal);
		this.lblDa10nomeFinal.setBounds(101, 44, 254, 20);
		this.pnlContaCorrenteCaixa.add(this.btlDa10);
		// The list button sits at y 29, between the two rows at y 18 and y 44, because one button
		// serves both the initial and the final field.
		this.btlDa10.setBounds(361, 29, 26, this.btlDa10.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge over all children, plus the
			// right and bottom insets. Left and top insets are already part of each child's x and
			// y. Here the button ends at 361 + 26 = 387 on the right, and the final name label
			// ends at 44 + 20 = 64 at the bottom, unless a child's own preferred height reaches
			// further.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlContaCorrenteCaixa.getComponentCount(); i++) {
				final Rectangle bounds = this.pnlContaCorrenteCaixa.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = this.pnlContaCorrenteCaixa.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlContaCorrenteCaixa.setMinimumSize(preferredSize);
			this.pnlContaCorrenteCaixa.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlContaCorrenteCaixa);
		// The content pane also has a null layout, so the panel needs explicit bounds: 397 × 74 at
		// the top left.
		this.pnlContaCorrenteCaixa.setBounds(5, 3, 397, 74);

		// ======== this.pnlUsuario ========
		this.pnlUsuario.setBorder(new TitledBorder(null, "Usu\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlUsuario.setLayout(null);

		// ---- this.label3 ----
		this.label3.setText("Inicial");
		this.pnlUsuario.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(8, 23), this.label3.getPreferredSize()));

		// ---- this.label4 ----
		this.label4.setText("Final");
		this.pnlUsuario.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(8, 50), this.label4.getPreferredSize()));

		// ---- this.nvgAa30userInicial ----
		this.nvgAa30userInicial.setMaxLength(10);
		this.pnlUsuario.add(this.nvgAa30userInicial);
		this.nvgAa30userInicial.setBounds(39, 18, 100, this.nvgAa30userInicial.getPreferredSize().height);

		// ---- this.nvgAa30userFinal ----
		this.nvgAa30userFinal.setMaxLength(10);
		this.pnlUsuario.add(this.nvgAa30userFinal);
		this.nvgAa30userFinal.setBounds(39, 44, 100, this.nvgAa30userFinal.getPreferredSize().height);

		// ---- this.lblAa30nomeInicial ----
		this.lblAa30nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlUsuario.add(this.lblAa30nomeInicial);
		// User names get a shorter label starting at x 142, because the user field is 100 pixels
		// wide against 59 for the code field.
		this.lblAa30nomeInicial.setBounds(142, 18, 211, 20);

		// ---- this.lblAa30nomeFinal ----
		this.lblAa30nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlUsuario.add(this.lblAa30nomeFinal);
		this.lblAa30nomeFinal.setBounds(142, 44, 211, 20);
		this.pnlUsuario.add(this.btlAa30);
		this.btlAa30.setBounds(360, 29, 26, this.btlAa30.getPreferredSize().height);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlUsuario.getComponentCount(); i++) {
				final Rectangle bounds = this.pnlUsuario.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = this.pnlUsuario.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlUsuario.setMinimumSize(preferredSize);
			this.pnlUsuario.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlUsuario);
		// Same 397 × 74 size as the first panel, stacked directly below it (3 + 74 = 77, so it
		// starts at 78).
		this.pnlUsuario.setBounds(5, 78, 397, 74);

		// ======== this.pnlDataAbertura ========
		this.pnlDataAbertura.setBorder(new TitledBorder(null, "Data de Abertura", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlDataAbertura.setLayout(null);

		// ---- this.label5 ----
		this.label5.setText("Inicial");
		this.pnlDataAbertura.add(this.label5);
		// The date panels place "Inicial" at x 7 and "Final" at x 8. Both date fields start at x
		// 40 with a width of 100.
		this.label5.setBounds(new Rectangle(new Point(7, 24), this.label5.getPreferredSize()));

		// ---- this.label6 ----
		this.label6.setText("Final");
		this.pnlDataAbertura.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(8, 51), this.label6.getPreferredSize()));
		this.pnlDataAbertura.add(this.txtDataAberturaInicial);
		this.txtDataAberturaInicial.setBounds(40, 16, 100, this.txtDataAberturaInicial.getPreferredSize().height);
		this.pnlDataAbertura.add(this.txtDataAberturaFinal);
		this.txtDataAberturaFinal.setBounds(40, 44, 100, this.txtDataAberturaFinal.getPreferredSize().height);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlDataAbertura.getComponentCount(); i++) {
				final Rectangle bounds = this.pnlDataAbertura.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = this.pnlDataAbertura.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDataAbertura.setMinimumSize(preferredSize);
			this.pnlDataAbertura.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlDataAbertura);
		// The bottom row starts at y 152 and holds three 74-pixel panels side by side. This first
		// one spans x 5 to 153.
		this.pnlDataAbertura.setBounds(5, 152, 148, 74);

		// ======== this.pnlDataFechamento ========
		this.pnlDataFechamento.setBorder(new TitledBorder(null, "Data de Fechamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlDataFechamento.setLayout(null);

		// ---- this.label7 ----
		this.label7.setText("Inicial");
		this.pnlDataFechamento.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(7, 24), this.label7.getPreferredSize()));

		// ---- this.label8 ----
		this.label8.setText("Final");
		this.pnlDataFechamento.add(this.label8);
		this.label8.setBounds(new Rectangle(new Point(8, 51), this.label8.getPreferredSize()));
		this.pnlDataFechamento.add(this.txtDataFechamentoInicial);
		this.txtDataFechamentoInicial.setBounds(40, 16, 100, this.txtDataFechamentoInicial.getPreferredSize().height);
		this.pnlDataFechamento.add(this.txtDataFechamentoFinal);
		this.txtDataFechamentoFinal.setBounds(40, 44, 100, this.txtDataFechamentoFinal.getPreferredSize().height);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlDataFechamento.getComponentCount(); i++) {
				final Rectangle bounds = this.pnlDataFechamento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = this.pnlDataFechamento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDataFechamento.setMinimumSize(preferredSize);
			this.pnlDataFechamento.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlDataFechamento);
		// The closing-date panel spans x 154 to 302, right after the opening-date panel.
		this.pnlDataFechamento.setBounds(154, 152, 148, 74);

		// ======== this.pnlDet ========
		this.pnlDet.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlDet.setLayout(null);

		// ---- this.rdoResumido ----
		this.rdoResumido.setText("Resumido");
		this.pnlDet.add(this.rdoResumido);
		this.rdoResumido.setBounds(new Rectangle(new Point(10, 14), this.rdoResumido.getPreferredSize()));

		// ---- this.rdoSintetico ----
		this.rdoSintetico.setText("Sint\u00e9tico");
		// Sintético starts as the selected detail level, so the ternary in executaImprimir
		// produces 1 unless the user picks another option.
		this.rdoSintetico.setSelected(true);
		this.rdoSintetico.setSelectDefault(true);
		this.pnlDet.add(this.rdoSintetico);
		this.rdoSintetico.setBounds(new Rectangle(new Point(10, 33), this.rdoSintetico.getPreferredSize()));

		// ---- this.rdoAnalitico ----
		this.rdoAnalitico.setText("Anal\u00edtico");
		this.pnlDet.add(this.rdoAnalitico);
		this.rdoAnalitico.setBounds(new Rectangle(new Point(10, 51), this.rdoAnalitico.getPreferredSize()));

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlDet.getComponentCount(); i++) {
				final Rectangle bounds = this.pnlDet.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = this.pnlDet.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlDet.setMinimumSize(preferredSize);
			this.pnlDet.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlDet);
		// The last panel spans x 303 to 402, so the bottom row ends flush with the 397-wide panels
		// above (5 + 397 = 402).
		this.pnlDet.setBounds(303, 152, 99, 74);

		{ // compute preferred size
			// The content pane's preferred size is what pack uses to size the window. Worked
			// through the five panels, the right edge is 303 + 99 = 402 and the bottom is 152 + 74
			// = 226, plus the pane's right and bottom insets.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the content pane's preferred size is set. Centering on the owner
		// must come after pack so that it uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// ---- buttonGroup1 ----
		final ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoResumido);
		buttonGroup1.add(this.rdoSintetico);
		buttonGroup1.add(this.rdoAnalitico);

		// ControleDeNavegacao e ButtonList
		this.controleDa10codigoInicial = new ControleDeNavegacao(Da10.class);
		this.controleDa10codigoInicial.adicionaComponente(this.nvgDa10codigoInicial, "da10codigo");
		this.controleDa10codigoInicial.adicionaComponente(this.lblDa10nomeInicial, "da10nome");
		this.controleDa10codigoFinal = new ControleDeNavegacao(Da10.class);
		this.controleDa10codigoFinal.adicionaComponente(this.nvgDa10codigoFinal, "da10codigo");
		this.controleDa10codigoFinal.adicionaComponente(this.lblDa10nomeFinal, "da10nome");
		// Links the initial and final Da10 controls as one range.
		ControleDeNavegacao.inicialFinal(this.controleDa10codigoInicial, this.controleDa10codigoFinal);
		// Configures the list button with a dialog title and column specs written as
		// "property;header". The button is linked to both controls, and executaImprimir later
		// reads the range filter from it through getWhereInicialFinal.
		this.btlDa10.configurarButtonList(this, "Conta-Corrente/Caixa", new String[] { "da10codigo;C\u00f3digo", "da10nome;Nome" }, this.controleDa10codigoInicial, this.controleDa10codigoFinal);

		this.controleAa30userInicial = new ControleDeNavegacao(Aa30.class);
		this.controleAa30userInicial.adicionaComponente(this.nvgAa30userInicial, "aa30user");
		this.controleAa30userInicial.adicionaComponente(this.lblAa30nomeInicial, "aa30nome");
		this.controleAa30userFinal = new ControleDeNavegacao(Aa30.class);
		this.controleAa30userFinal.adicionaComponente(this.nvgAa30userFinal, "aa30user");
		this.controleAa30userFinal.adicionaComponente(this.lblAa30nomeFinal, "aa30nome");
		// The same initial/final pairing for the Aa30 user controls.
		ControleDeNavegacao.inicialFinal(this.controleAa30userInicial, this.controleAa30userFinal);
		this.btlAa30.configurarButtonList(this, "Usuário", new String[] { "aa30user;Usuário", "aa30nome;Nome" }, this.controleAa30userInicial, this.controleAa30userFinal);

		// Both ends of the opening-date range default to the current date, so a report printed
		// without edits covers today's openings. setExibeDefault is switched on for these two
		// fields.
		this.txtDataAberturaInicial.setValor(new Date());
		this.txtDataAberturaInicial.setExibeDefault(true);

		this.txtDataAberturaFinal.setValor(new Date());
		this.txtDataAberturaFinal.setExibeDefault(true);

		// Only the final closing date gets today's date. The initial closing date starts empty,
		// and whatever getValorDate returns for it is passed to the query unchanged.
		this.txtDataFechamentoFinal.setValor(new Date());

		// Focus starts on the initial Da10 code. The tab order runs through the panels top to
		// bottom and within each from initial to final, ending with the three radio buttons.
		super.setComponenteFocoInicial(this.nvgDa10codigoInicial);
		super.getTxtNomeRelatorio().setText("Movimento de Caixa");
		super.setFocusOrder(this.nvgDa10codigoInicial, this.nvgDa10codigoFinal, this.nvgAa30userInicial, this.nvgAa30userFinal, this.txtDataAberturaInicial, this.txtDataAberturaFinal, this.txtDataFechamentoInicial, this.txtDataFechamentoFinal, this.rdoResumido, this.rdoSintetico, this.rdoAnalitico);

	}

	/**
	 * Parameters are added on the calling thread before the worker starts, so getParametros inside
	 * the worker already holds the title and the subreport path. Only the path for the selected
	 * detail level is added.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		if (this.rdoResumido.isSelected() == true) {
			// The parameter key and the .jasper file name are paired by detail level: R1 for
			// resumido, R2 for sintético, R3 for analítico.
			super.addParametro("spv0350r1s1Path", super.getCaminhoRelatorio("SPV0350R1S1.jasper"));
		}
		if (this.rdoSintetico.isSelected() == true) {
			super.addParametro("spv0350r2s1Path", super.getCaminhoRelatorio("SPV0350R2S1.jasper"));
		}
		if (this.rdoAnalitico.isSelected() == true) {
			super.addParametro("spv0350r3s1Path", super.getCaminhoRelatorio("SPV0350R3S1.jasper"));
		}
		// The worker is started with a wait message and a true flag. Its execucao runs the query,
		// and returning true signals that it finished normally.
		new MultitecSwingThread("Aguarde... Imprimindo Movimento de Caixa", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SPV0350BO spv0350BO = ProcessoMultitec.factory.getSPV0350BO();
				// Hands the worker's control object to the business object before the query runs.
				spv0350BO.setControleThread(getControleThread());
				// The detail level is encoded as 0 for resumido, 1 for sintético and 2 for
				// analítico. For example, with Analítico selected both isSelected checks fail and
				// 2 is passed. The date and range arguments are read from the components at this
				// point, inside the worker, not when the print began.
				SPV0350.this.print = spv0350BO.getDadosRelatorio(SPV0350.this.btlDa10.getWhereInicialFinal(), SPV0350.this.btlAa30.getWhereInicialFinal(), SPV0350.this.txtDataAberturaInicial.getValorDate(), SPV0350.this.txtDataAberturaFinal.getValorDate(), SPV0350.this.txtDataFechamentoInicial.getValorDate(), SPV0350.this.txtDataFechamentoFinal.getValorDate(), SPV0350.this.rdoResumido.isSelected() ? 0 : SPV0350.this.rdoSintetico.isSelected() ? 1 : 2, SPV0350.this.getParametros());
				return true;
			}

		}.iniciaExecucao();
	}
	/**
	 * @return the pnlContaCorrenteCaixa
	 */
	public Panel getPnlContaCorrenteCaixa() {
		// Each getter returns the same instance that initComponents created and laid out. Changing
		// it from outside affects the dialog that is on screen.
		return this.pnlContaCorrenteCaixa;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return this.label1;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return this.label2;
	}

	/**
	 * @return the nvgDa10codigoInicial
	 */
	public TextFieldNavegacao getNvgDa10codigoInicial() {
		return this.nvgDa10codigoInicial;
	}

	/**
	 * @return the nvgDa10codigoFinal
	 */
	public TextFieldNavegacao getNvgDa10codigoFinal() {
		return this.nvgDa10codigoFinal;
	}

	/**
	 * @return the lblDa10nomeInicial
	 */
	public Label getLblDa10nomeInicial() {
		return this.lblDa10nomeInicial;
	}

	/**
	 * @return the lblDa10nomeFinal
	 */
	public Label getLblDa10nomeFinal() {
		return this.lblDa10nomeFinal;
	}

	/**
	 * @return the btlDa10
	 */
	public ButtonList getBtlDa10() {
		// This is the button whose getWhereInicialFinal supplies the Da10 range filter for the
		// report query.
		return this.btlDa10;
	}

	/**
	 * @return the pnlUsuario
	 */
	public Panel getPnlUsuario() {
		return this.pnlUsuario;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return this.label3;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return this.label4;
	}

	/**
	 * @return the nvgAa30userInicial
	 */
	public TextFieldNavegacao getNvgAa30userInicial() {
		return this.nvgAa30userInicial;
	}

	/**
	 * @return the nvgAa30userFinal
	 */
	public TextFieldNavegacao getNvgAa30userFinal() {
		return this.nvgAa30userFinal;
	}

	/**
	 * @return the lblAa30nomeInicial
	 */
	public Label getLblAa30nomeInicial() {
		return this.lblAa30nomeInicial;
	}

	/**
	 * @return the lblAa30nomeFinal
	 */
	public Label getLblAa30nomeFinal() {
		return this.lblAa30nomeFinal;
	}

	/**
	 * @return the btlAa30
	 */
	public ButtonList getBtlAa30() {
		// This is the button whose getWhereInicialFinal supplies the Aa30 user range filter for
		// the report query.
		return this.btlAa30;
	}

	/**
	 * @return the pnlDataAbertura
	 */
	public Panel getPnlDataAbertura() {
		return this.pnlDataAbertura;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return this.label5;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return this.label6;
	}

	/**
	 * @return the txtDataAberturaInicial
	 */
	public TextFieldData getTxtDataAberturaInicial() {
		// After construction this field holds the current date unless the user has changed it.
		return this.txtDataAberturaInicial;
	}

	/**
	 * @return the txtDataAberturaFinal
	 */
	public TextFieldData getTxtDataAberturaFinal() {
		return this.txtDataAberturaFinal;
	}

	/**
	 * @return the pnlDataFechamento
	 */
	public Panel getPnlDataFechamento() {
		return this.pnlDataFechamento;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return this.label7;
	}

	/**
	 * @return the label8
	 */
	public Label getLabel8() {
		return this.label8;
	}

	/**
	 * @return the txtDataFechamentoInicial
	 */
	public TextFieldData getTxtDataFechamentoInicial() {
		// This field starts with no value, unlike the other three date fields.
		return this.txtDataFechamentoInicial;
	}

	/**
	 * @return the txtDataFechamentoFinal
	 */
	public TextFieldData getTxtDataFechamentoFinal() {
		return this.txtDataFechamentoFinal;
	}

	/**
	 * @return the pnlDet
	 */
	public Panel getPnlDet() {
		return this.pnlDet;
	}

	/**
	 * @return the rdoResumido
	 */
	public RadioButton getRdoResumido() {
		// Its selection state decides both the subreport parameter added and the detail code
		// passed to the business object.
		return this.rdoResumido;
	}

	/**
	 * @return the rdoSintetico
	 */
	public RadioButton getRdoSintetico() {
		return this.rdoSintetico;
	}

	/**
	 * @return the rdoAnalitico
	 */
	public RadioButton getRdoAnalitico() {
		// Analítico maps to detail code 2 and the "spv0350r3s1Path" parameter in executaImprimir.
		return this.rdoAnalitico;
	}

}
