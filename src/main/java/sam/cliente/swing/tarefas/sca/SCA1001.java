/*
 * Shows a dialog for the points-for-payroll report and runs the report from its filters. The
 * filters are code ranges for Ab83, Ab20 and Ab89 records, a date period, three situation check
 * boxes and a sort choice. initComponents builds the form and wires each code range to a
 * ControleDeNavegacao pair and a ButtonList, so it must run before windowLoad, which fills every
 * range with its first and last values. Before printing, preImprimir asks Fc10DAO whether the
 * chosen filter has inconsistent points and blocks the print if so. executaImprimir then sends the
 * same filter to SCA1001BO inside a MultitecSwingThread and stores the result in the inherited
 * print field; obterSituacaoTrabalhador supplies the same situation set to both calls.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA1001BO;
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
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

public class SCA1001 extends TelaRelatorio {

	private Panel panel2;
	/**
	 * Start and end code fields for the Ab83 range, each limited to 10 characters; each is bound
	 * to its own navigation control below.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel6;
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel7;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Panel panel8;
	private RadioButton rdoCodigoTrab;
	private RadioButton rdoNomeTrab;

	/**
	 * Each control pairs one code field with one name label for an entity class; the Ini/Fim pairs
	 * are handed to a ButtonList, which later builds the range condition.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;

	/**
	 * Fetched from RootDAO.factory in initComponents and used only by preImprimir to check for
	 * inconsistent points.
	 */
	private Fc10DAO fc10dao;

	/**
	 * The title is set before initComponents, but the report name is written afterwards into the
	 * inherited text field; executaImprimir reads that field back as TITULO_RELATORIO.
	 */
	public SCA1001(Frame parent) {
		super(parent);
		setTitle("SCA1001 - Pontos para a Folha de Pagamento");
		initComponents();

		super.getTxtNomeRelatorio().setText("Pontos para a Folha de Pagamento");
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	protected void initComponents() {
		// Every component is created before any layout call, because the panels below add and
		// position them in one pass.
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel7 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		nvgAb89horFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();
		panel8 = new Panel();
		rdoCodigoTrab = new RadioButton();
		rdoNomeTrab = new RadioButton();
		Container contentPane = getContentPane();
		// With a null layout no layout manager moves anything, so every child must get explicit
		// bounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);
		panel2.setBorder(new TitledBorder(null, "Trabalhador",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		nvgAb83trabIni.setMaxLength(10);
		panel2.add(nvgAb83trabIni);
		// Only the width is fixed; the height comes from the field's own preferred size so it fits
		// the component's look.
		nvgAb83trabIni.setBounds(40, 17, 101, nvgAb83trabIni.getPreferredSize().height);
		nvgAb83trabFim.setMaxLength(10);
		panel2.add(nvgAb83trabFim);
		nvgAb83trabFim.setBounds(40, 44, 101, nvgAb83trabFim.getPreferredSize().height);
		label1.setText("Inicial");
		panel2.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));
		label2.setText("Final");
		panel2.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));
		lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb83nomeIni);
		lblAb83nomeIni.setBounds(143, 17, 253, 20);
		lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb83nomeFim);
		lblAb83nomeFim.setBounds(143, 44, 253, 20);
		panel2.add(btlAb83);
		btlAb83.setBounds(403, 24, 40, 32);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The panel's preferred size is the farthest right and bottom edge of its children. In
			// panel2, btlAb83 ends at 403+40=443 and the name labels end at 44+20=64, so the size
			// is at least 443 by 64 before the insets are added.
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			// Only the right and bottom insets are added, because child x and y already sit inside
			// the left and top border space.
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// The panel's placement comes from the explicit setBounds call after it; the computed
			// size is only stored as its minimum and preferred size.
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		// The three range panels are stacked at y 2, 77 and 152, each 76 high; the bottom row at y
		// 227 holds period, situation and sort side by side at x 3, 155 and 273.
		panel2.setBounds(3, 2, 454, 76);
		panel5.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);
		label7.setText("Inicial");
		panel5.add(label7);
		label7.setBounds(new Rectangle(new Point(8, 23), label7
				.getPreferredSize()));
		label8.setText("Final");
		panel5.add(label8);
		label8.setBounds(new Rectangle(new Point(8, 50), label8
				.getPreferredSize()));
		panel5.add(txtDataIni);
		txtDataIni.setBounds(40, 17, 99, 20);
		panel5.add(txtDataFin);
		txtDataFin.setBounds(40, 44, 99, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 227, 149, 76);
		panel6.setBorder(new TitledBorder(null, "Situação",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);
		chkSitTrabalhando.setText("Trabalhando");
		chkSitTrabalhando.setSelectDefault(true);
		panel6.add(chkSitTrabalhando);
		chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14),
				chkSitTrabalhando.getPreferredSize()));
		chkSitFerias.setText("Em férias");
		chkSitFerias.setSelected(true);
		// setSelectDefault is called on all three situation boxes; setSelected is called here and
		// on chkSitAfastado.
		chkSitFerias.setSelectDefault(true);
		panel6.add(chkSitFerias);
		chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias
				.getPreferredSize()));
		chkSitAfastado.setText("Afastado");
		chkSitAfastado.setSelected(true);
		chkSitAfastado.setSelectDefault(true);
		panel6.add(chkSitAfastado);
		// Afastado is placed at y 32, between Trabalhando (14) and Ferias (50), so its screen
		// order differs from creation order; the focus order set later follows the screen order.
		chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado
				.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(155, 227, 115, 76);
		panel3
				.setBorder(new TitledBorder(null, "Centro de Custo",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		// Ab20 codes are limited to 7 characters, narrower than the 10 allowed for Ab83.
		nvgAb20ccIni.setMaxLength(7);
		panel3.add(nvgAb20ccIni);
		nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);
		nvgAb20ccFim.setMaxLength(7);
		panel3.add(nvgAb20ccFim);
		nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);
		label3.setText("Inicial");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 23), label3
				.getPreferredSize()));
		label4.setText("Final");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 50), label4
				.getPreferredSize()));
		lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeIni);
		lblAb20nomeIni.setBounds(122, 17, 274, 20);
		lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeFim);
		lblAb20nomeFim.setBounds(122, 44, 274, 20);
		panel3.add(btlAb20);
		btlAb20.setBounds(403, 24, 40, 33);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 77, 454, 76);
		panel7.setBorder(new TitledBorder(null, "Horário", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		// Ab89 codes are limited to 5 characters; these fields get a fixed height of 20 rather
		// than their preferred height.
		nvgAb89horIni.setMaxLength(5);
		panel7.add(nvgAb89horIni);
		nvgAb89horIni.setBounds(40, 17, 66, 20);
		nvgAb89horFim.setMaxLength(5);
		panel7.add(nvgAb89horFim);
		nvgAb89horFim.setBounds(40, 44, 66, 20);
		label9.setText("Inicial");
		panel7.add(label9);
		label9.setBounds(new Rectangle(new Point(8, 23), label9
				.getPreferredSize()));
		label10.setText("Final");
		panel7.add(label10);
		label10.setBounds(new Rectangle(new Point(8, 50), label10
				.getPreferredSize()));
		lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb89horIni);
		lblAb89horIni.setBounds(108, 17, 288, 20);
		lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb89horFim);
		lblAb89horFim.setBounds(108, 44, 288, 20);
		panel7.add(btlAb89);
		btlAb89.setBounds(403, 24, 40, 33);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(panel7);
		panel7.setBounds(3, 152, 454, 76);
		panel8.setBorder(new TitledBorder(null, "Ordenação",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);
		rdoCodigoTrab.setText("Código do trabalhador");
		rdoCodigoTrab.setSelectDefault(true);
		rdoCodigoTrab.setSelected(true);
		panel8.add(rdoCodigoTrab);
		rdoCodigoTrab.setBounds(new Rectangle(new Point(8, 15), rdoCodigoTrab
				.getPreferredSize()));
		rdoNomeTrab.setText("Nome do trabalhador");
		panel8.add(rdoNomeTrab);
		rdoNomeTrab.setBounds(new Rectangle(new Point(8, 33), rdoNomeTrab
				.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		contentPane.add(panel8);
		panel8.setBounds(273, 227, 184, 76);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same edge scan for the content pane: the widest panels end at 3+454=457 and the
			// bottom row ends at 227+76=303, plus the insets; pack then sizes the window from this
			// preferred size.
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
		pack();
		// Centring happens after pack, because pack sets the size that centring depends on.
		setLocationRelativeTo(getOwner());

		// <editor-fold defaultstate="collapsed" desc="Códigos do usuário">

		// Agrupar radios de ordenação
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCodigoTrab);
		group.add(rdoNomeTrab);

		fc10dao = RootDAO.factory.getFc10DAO();

		// The code field maps to ab83codigo and the label to ab83nome, so choosing a code fills
		// the matching name in the same control.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column string is "field;heading". Both controls are passed so the list can fill the
		// start and end of the range; its getWhereInicialFinal later produces the range condition.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
				"ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni,
				controleAb83trabFim);

		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {
				"ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni,
				controleAb20ccFim);

		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");

		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");

		btlAb89.configurarButtonList(this, "Horários", new String[] {
				"ab89codigo;Código", "ab89nome;Nome" }, controleAb89horIni,
				controleAb89horFim);

		// Both date fields are told to show their default value when the window opens.
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Focus starts on the first Ab83 code. The focus list runs through the three ranges top to
		// bottom, then the dates, situations and sort options.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni,
				nvgAb20ccFim, nvgAb89horIni, nvgAb89horFim, txtDataIni,
				txtDataFin, chkSitTrabalhando, chkSitAfastado, chkSitFerias,
				rdoCodigoTrab, rdoNomeTrab);

		// </editor-fold>

	}
	
	@Override
	protected void windowLoad() {
		// All three range pairs are filled inside one try block, so a failure in any pair skips
		// the remaining ones.
		try {
			// define primeiro e último trabalhador
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,
					controleAb83trabFim);

			// define primeiro e último centro de custo
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);

			// define primeiro e último horário
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
		} catch (Exception err) {
			// After the error is reported the dialog is disposed, so it does not stay open with
			// empty ranges.
			TelaErro.trataErro(err, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	// </editor-fold>

	@Override
	protected boolean preImprimir() {
		// The arguments mirror the filter sent to getDadosRelatorio, but the dates come first here
		// and after the situations there; keep each call's argument order when changing either
		// one.
		if (fc10dao.existePontosInconsistentesByRelatorio(
				txtDataIni.getValorDate(),
				txtDataFin.getValorDate(),
				btlAb83.getWhereInicialFinal(),
				btlAb20.getWhereInicialFinal(),
				btlAb89.getWhereInicialFinal(),
				obterSituacaoTrabalhador())) {

			// Returning false stops the print, and focus goes back to the first filter field so
			// the user can narrow the filter.
			Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
			nvgAb83trabIni.requestFocus();

			return false;
		}

		// With no inconsistent points, the superclass still runs its own checks and decides.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {

		// Both parameters are added on the calling thread before the worker starts, so
		// getParametros inside execucao already contains them. The period text uses the fields'
		// raw text, not the parsed dates.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: " + txtDataIni.getText()
				+ " à " + txtDataFin.getText());

		// The second constructor argument is true; execucao holds the work and iniciaExecucao
		// starts it.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// The business object gets this thread's control object before the query runs.
				SCA1001BO sca1001BO = ProcessoMultitec.factory.getSCA1001BO();
				sca1001BO.setControleThread(getControleThread());

				// Sort code 0 means by Ab83 code, 1 means by name; because of the ButtonGroup, any
				// state other than code selected maps to 1.
				int ordenacao = SCA1001.this.rdoCodigoTrab.isSelected() ? 0 : 1;

				// The report data is stored in the inherited print field rather than returned; the
				// outer instance is reached through SCA1001.this.
				SCA1001.this.print = sca1001BO.getDadosRelatorio(
						SCA1001.this.btlAb83.getWhereInicialFinal(),
						SCA1001.this.btlAb20.getWhereInicialFinal(),
						SCA1001.this.btlAb89.getWhereInicialFinal(),
						SCA1001.this.obterSituacaoTrabalhador(),
						SCA1001.this.txtDataIni.getValorDate(),
						SCA1001.this.txtDataFin.getValorDate(),
						ordenacao,
						SCA1001.this.getParametros());

				// true is returned after the data has been stored.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Maps the check boxes to situation codes: Trabalhando is 0, Ferias is 1, Afastado is 2. With
	 * only Ferias checked the set is {1}.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();

		if (chkSitTrabalhando.isSelected()) {
			tipos.add(0);
		}
		if (chkSitFerias.isSelected()) {
			tipos.add(1);
		}
		if (chkSitAfastado.isSelected()) {
			tipos.add(2);
		}

		// nenhuma situação marcada considera todas
		if (tipos.size() == 0) {
			// Unchecking every box gives {0,1,2}, the same as checking all three, so the filter is
			// never empty.
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
		}
		return tipos;
	}

	/**
	 * This and the getters below return the form components as built by initComponents, without
	 * copying them.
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

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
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

	public Panel getPanel7() {
		return panel7;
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

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoCodigoTrab() {
		return rdoCodigoTrab;
	}

	public RadioButton getRdoNomeTrab() {
		return rdoNomeTrab;
	}

}
