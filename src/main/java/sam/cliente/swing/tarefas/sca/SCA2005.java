/*
 * Builds a dialog that filters and prints a report of time-clock points: ranges of worker,
 * cost-center and schedule codes, a date period, an hour range and a set of worker situations. The
 * constructor runs initComponents, which places every widget at fixed coordinates, ties each
 * initial/final code field and its name label to a navigation controller, groups each pair under a
 * ButtonList and fetches the Fc10DAO. windowLoad then fills each pair with its initial/final
 * values. On print, preImprimir first asks the DAO whether the filter matches inconsistent points
 * and aborts if so. executaImprimir adds header parameters and builds the report data on a worker
 * thread through SCA2005BO. Both steps get their ranges from the ButtonLists' where clauses and
 * their situations from obterSituacaoTrabalhador.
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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2005BO;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * SCA2005 - Pontos por Acesso
 */
public class SCA2005 extends TelaRelatorio {
	private Panel panel7;
	private Label label9;
	private Label label10;
	/**
	 * Hour range of the report; initComponents preloads 00:00 and 23:59 so an untouched form
	 * covers the whole day.
	 */
	private TextFieldHora txtHoraIni;
	private TextFieldHora txtHoraFin;
	private Panel panel2;
	/**
	 * Worker code range; each field accepts at most 10 characters and is read through
	 * controleAb83trabIni/Fim rather than directly.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Panel panel3;
	/**
	 * Cost-center code range, limited to 7 characters per field.
	 */
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel8;
	/**
	 * Schedule code range, limited to 5 characters per field.
	 */
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label11;
	private Label label12;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Panel panel5;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel6;
	/**
	 * Situation filters; obterSituacaoTrabalhador maps Trabalhando, Em férias and Afastado to the
	 * codes 0, 1 and 2.
	 */
	private CheckBox chkSitTrabalhando;
	private CheckBox chkSitFerias;
	private CheckBox chkSitAfastado;
	/**
	 * Each controller binds one code field and one name label to an entity class; the Ini/Fim
	 * pairs are handed to a ButtonList, which supplies the where clause used by both the
	 * consistency check and the report.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;
	/**
	 * Set at the end of initComponents and used only by preImprimir, so preImprimir depends on
	 * initComponents having run.
	 */
	private Fc10DAO fc10dao;

	/**
	 * Builds the form before writing the report name, because the name field belongs to the
	 * inherited TelaRelatorio and the title shown to the user is fixed here.
	 */
	public SCA2005(Frame owner) {
		super(owner);
		setTitle("SCA2005 - Pontos por Acesso");
		initComponents();
		super.getTxtNomeRelatorio().setText("Pontos por Acesso");
	}

	@SuppressWarnings("all")
	protected void initComponents() {
		panel7 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtHoraIni = new TextFieldHora();
		txtHoraFin = new TextFieldHora();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel8 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		nvgAb89horFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel6 = new Panel();
		chkSitTrabalhando = new CheckBox();
		chkSitFerias = new CheckBox();
		chkSitAfastado = new CheckBox();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		panel7.setBorder(new TitledBorder("Hora"));
		panel7.setLayout(null);
		label9.setText("Inicial");
		panel7.add(label9);
		label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));
		label10.setText("Final");
		panel7.add(label10);
		label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));
		panel7.add(txtHoraIni);
		txtHoraIni.setBounds(40, 17, 42, 20);
		panel7.add(txtHoraFin);
		txtHoraFin.setBounds(40, 44, 42, 20);
		Dimension dimensionPanel7 = new Dimension();
		// Union of child bounds: for panel7 the hour fields at (40,17,42,20) and (40,44,42,20)
		// reach x=82 and y=64, so the size is 82×64 plus the border's right and bottom insets. The
		// explicit setBounds below (92×76) still decides the panel's real size inside the
		// null-layout content pane.
		for (int i = 0; i < panel7.getComponentCount(); i++) {
			Rectangle bounds = panel7.getComponent(i).getBounds();
			dimensionPanel7.width = Math.max(bounds.x + bounds.width, dimensionPanel7.width);
			dimensionPanel7.height = Math.max(bounds.y + bounds.height, dimensionPanel7.height);
		}
		// Only right and bottom insets are added, because child coordinates already start past the
		// titled border's left and top edges.
		Insets insetsPanel7 = panel7.getInsets();
		dimensionPanel7.width += insetsPanel7.right;
		dimensionPanel7.height += insetsPanel7.bottom;
		panel7.setMinimumSize(dimensionPanel7);
		panel7.setPreferredSize(dimensionPanel7);
		contentPane.add(panel7);
		// The Hora panel sits to the right of Período and Situação on the bottom row (y=227); the
		// three rows above are stacked at y=2, 77 and 152.
		panel7.setBounds(272, 227, 92, 76);
		panel2.setBorder(new TitledBorder("Trabalhadores"));
		panel2.setLayout(null);
		nvgAb83trabIni.setMaxLength(10);
		panel2.add(nvgAb83trabIni);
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
		// The ButtonList sits to the right of both name labels and is vertically centered between
		// the two rows.
		btlAb83.setBounds(403, 24, 40, 32);
		Dimension dimensionPanel2 = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			dimensionPanel2.width = Math.max(bounds.x + bounds.width, dimensionPanel2.width);
			dimensionPanel2.height = Math.max(bounds.y + bounds.height, dimensionPanel2.height);
		}
		Insets insetsPanel2 = panel2.getInsets();
		dimensionPanel2.width += insetsPanel2.right;
		dimensionPanel2.height += insetsPanel2.bottom;
		panel2.setMinimumSize(dimensionPanel2);
		panel2.setPreferredSize(dimensionPanel2);
		contentPane.add(panel2);
		panel2.setBounds(2, 2, 454, 76);
		panel3.setBorder(new TitledBorder("Centro de Custo"));
		panel3.setLayout(null);
		nvgAb20ccIni.setMaxLength(7);
		panel3.add(nvgAb20ccIni);
		nvgAb20ccIni.setBounds(40, 17, 80, nvgAb20ccIni.getPreferredSize().height);
		nvgAb20ccFim.setMaxLength(7);
		panel3.add(nvgAb20ccFim);
		nvgAb20ccFim.setBounds(40, 44, 80, nvgAb20ccFim.getPreferredSize().height);
		label3.setText("Inicial");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));
		label4.setText("Final");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));
		lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeIni);
		lblAb20nomeIni.setBounds(122, 17, 274, 20);
		lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeFim);
		lblAb20nomeFim.setBounds(122, 44, 274, 20);
		panel3.add(btlAb20);
		btlAb20.setBounds(403, 24, 40, 33);
		Dimension dimensionPanel3 = new Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			dimensionPanel3.width = Math.max(bounds.x + bounds.width, dimensionPanel3.width);
			dimensionPanel3.height = Math.max(bounds.y + bounds.height, dimensionPanel3.height);
		}
		Insets insetsPanel3 = panel3.getInsets();
		dimensionPanel3.width += insetsPanel3.right;
		dimensionPanel3.height += insetsPanel3.bottom;
		panel3.setMinimumSize(dimensionPanel3);
		panel3.setPreferredSize(dimensionPanel3);
		contentPane.add(panel3);
		panel3.setBounds(2, 77, 454, 76);
		panel8.setBorder(new TitledBorder("Horário"));
		panel8.setLayout(null);
		nvgAb89horIni.setMaxLength(5);
		panel8.add(nvgAb89horIni);
		// The schedule fields get a fixed height of 20, while the worker and cost-center fields
		// take their preferred height.
		nvgAb89horIni.setBounds(40, 17, 66, 20);
		nvgAb89horFim.setMaxLength(5);
		panel8.add(nvgAb89horFim);
		nvgAb89horFim.setBounds(40, 44, 66, 20);
		label11.setText("Inicial");
		panel8.add(label11);
		label11.setBounds(new Rectangle(new Point(8, 23), label11.getPreferredSize()));
		label12.setText("Final");
		panel8.add(label12);
		label12.setBounds(new Rectangle(new Point(8, 50), label12.getPreferredSize()));
		lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAb89horIni);
		lblAb89horIni.setBounds(108, 17, 288, 20);
		lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAb89horFim);
		lblAb89horFim.setBounds(108, 44, 288, 20);
		panel8.add(btlAb89);
		btlAb89.setBounds(403, 24, 40, 33);
		Dimension dimensionPanel8 = new Dimension();
		for (int i = 0; i < panel8.getComponentCount(); i++) {
			Rectangle bounds = panel8.getComponent(i).getBounds();
			dimensionPanel8.width = Math.max(bounds.x + bounds.width, dimensionPanel8.width);
			dimensionPanel8.height = Math.max(bounds.y + bounds.height, dimensionPanel8.height);
		}
		Insets insetsPanel8 = panel8.getInsets();
		dimensionPanel8.width += insetsPanel8.right;
		dimensionPanel8.height += insetsPanel8.bottom;
		panel8.setMinimumSize(dimensionPanel8);
		panel8.setPreferredSize(dimensionPanel8);
		contentPane.add(panel8);
		panel8.setBounds(2, 152, 454, 76);
		panel5.setBorder(new TitledBorder("Período"));
		panel5.setLayout(null);
		label7.setText("Inicial");
		panel5.add(label7);
		label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));
		label8.setText("Final");
		panel5.add(label8);
		label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));
		panel5.add(txtDataIni);
		txtDataIni.setBounds(40, 17, 99, 20);
		panel5.add(txtDataFin);
		txtDataFin.setBounds(40, 44, 99, 20);
		Dimension dimensionPanel5 = new Dimension();
		for (int i = 0; i < panel5.getComponentCount(); i++) {
			Rectangle bounds = panel5.getComponent(i).getBounds();
			dimensionPanel5.width = Math.max(bounds.x + bounds.width, dimensionPanel5.width);
			dimensionPanel5.height = Math.max(bounds.y + bounds.height, dimensionPanel5.height);
		}
		Insets insetsPanel5 = panel5.getInsets();
		dimensionPanel5.width += insetsPanel5.right;
		dimensionPanel5.height += insetsPanel5.bottom;
		panel5.setMinimumSize(dimensionPanel5);
		panel5.setPreferredSize(dimensionPanel5);
		contentPane.add(panel5);
		panel5.setBounds(2, 227, 149, 76);
		panel6.setBorder(new TitledBorder("Situação"));
		panel6.setLayout(null);
		chkSitTrabalhando.setText("Trabalhando");
		chkSitTrabalhando.setSelectDefault(true);
		panel6.add(chkSitTrabalhando);
		// Trabalhando gets only a select default and is not selected here, while Em férias and
		// Afastado start selected. Afastado is placed at y=32, between Trabalhando (14) and Em
		// férias (50), which is why the focus order lists it second.
		chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), chkSitTrabalhando.getPreferredSize()));
		chkSitFerias.setText("Em férias");
		chkSitFerias.setSelected(true);
		chkSitFerias.setSelectDefault(true);
		panel6.add(chkSitFerias);
		chkSitFerias.setBounds(new Rectangle(new Point(9, 50), chkSitFerias.getPreferredSize()));
		chkSitAfastado.setText("Afastado");
		chkSitAfastado.setSelected(true);
		chkSitAfastado.setSelectDefault(true);
		panel6.add(chkSitAfastado);
		chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), chkSitAfastado.getPreferredSize()));
		Dimension dimensionPanel6 = new Dimension();
		for (int i = 0; i < panel6.getComponentCount(); i++) {
			Rectangle bounds = panel6.getComponent(i).getBounds();
			dimensionPanel6.width = Math.max(bounds.x + bounds.width, dimensionPanel6.width);
			dimensionPanel6.height = Math.max(bounds.y + bounds.height, dimensionPanel6.height);
		}
		Insets insetsPanel6 = panel6.getInsets();
		dimensionPanel6.width += insetsPanel6.right;
		dimensionPanel6.height += insetsPanel6.bottom;
		panel6.setMinimumSize(dimensionPanel6);
		panel6.setPreferredSize(dimensionPanel6);
		contentPane.add(panel6);
		panel6.setBounds(154, 227, 115, 76);
		// The panels reach at most x=456 (2+454) and y=303 (227+76), so the content pane prefers
		// 456×303 plus its insets.
		Dimension dimensionContentPane = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
			dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
		}
		Insets insetsContentPane = contentPane.getInsets();
		dimensionContentPane.width += insetsContentPane.right;
		dimensionContentPane.height += insetsContentPane.bottom;
		contentPane.setMinimumSize(dimensionContentPane);
		contentPane.setPreferredSize(dimensionContentPane);
		// pack() must follow the preferred-size assignments, and setLocationRelativeTo must follow
		// pack so that the centering uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		fc10dao = RootDAO.factory.getFc10DAO();
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each column spec is "attribute;header"; the same two controllers passed here are the
		// ones windowLoad initializes, and getWhereInicialFinal later turns them into a range
		// filter.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);
		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
		btlAb89.configurarButtonList(this, "Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" }, controleAb89horIni, controleAb89horFim);
		// Date and hour fields show their defaults. The hours are then set explicitly to the
		// full-day span that executaImprimir prints in the PERIODO_HR header.
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		txtHoraIni.setExibeDefault(true);
		txtHoraIni.setText("00:00");
		txtHoraFin.setExibeDefault(true);
		txtHoraFin.setText("23:59");
		// Focus starts on the initial worker code, the same field preImprimir returns focus to
		// after a warning.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni, nvgAb20ccFim, nvgAb89horIni, nvgAb89horFim, txtDataIni, txtDataFin, chkSitTrabalhando, chkSitAfastado, chkSitFerias, txtHoraIni,
				txtHoraFin);
	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected boolean preImprimir() {
		if (fc10dao.existePontosInconsistentesByRelatorio(txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
				btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador())) {
			Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
			nvgAb83trabIni.requestFocus();
			return false;
		} else {
			return super.preImprimir();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO_DT", "Data: " + txtDataIni.getText() + " à " + txtDataFin.getText());
		super.addParametro("PERIODO_HR", "Hora: " + txtHoraIni.getText() + " à " + txtHoraFin.getText());
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCA2005BO sca2005BO = ProcessoMultitec.factory.getSCA2005BO();
				sca2005BO.setControleThread(getControleThread());
				print = sca2005BO.getDadosRelatorio(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador(),
						txtDataIni.getValorDate(), txtDataFin.getValorDate(), txtHoraIni.getValorTime(), txtHoraFin.getValorTime(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Builds the situation codes from the checkboxes: 0 for Trabalhando, 1 for Em férias, 2 for
	 * Afastado. With only Em férias ticked the result is {1}; with Trabalhando and Afastado it is
	 * {0, 2}.
	 */
	private Set<Integer> obterSituacaoTrabalhador() {
		Set<Integer> set = new HashSet<Integer>();
		if (chkSitTrabalhando.isSelected())
			set.add(0);
		if (chkSitFerias.isSelected())
			set.add(1);
		if (chkSitAfastado.isSelected())
			set.add(2);
		// With no box ticked, all three codes are returned, so an empty selection filters the same
		// way as selecting everything instead of matching nothing.
		if (set.size() == 0) {
			set.add(0);
			set.add(1);
			set.add(2);
		}
		return set;
	}

	/**
	 * The getters return the live components held in the fields, so a caller that changes their
	 * text or selection changes what preImprimir and executaImprimir read.
	 */
	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	/**
	 * Reading this field through getValorTime is what reaches SCA2005BO; the text form only feeds
	 * the PERIODO_HR header.
	 */
	public TextFieldHora getTxtHoraIni() {
		return txtHoraIni;
	}

	public TextFieldHora getTxtHoraFin() {
		return txtHoraFin;
	}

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

	/**
	 * Returns the ButtonList whose getWhereInicialFinal supplies the worker range to both the DAO
	 * check and the BO.
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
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

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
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

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * The date fields feed both the consistency check and the report through getValorDate, and the
	 * PERIODO_DT header through getText.
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * Selection state of these three checkboxes is turned into situation codes only by
	 * obterSituacaoTrabalhador, at check and print time.
	 */
	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}
}
