/*
 * Builds a report dialog for a summary of Ab83 records grouped by Ab20 record, and collects its
 * filters: an Ab83 code range, four type checkboxes, an Ab20 code range, a synthetic or analytic
 * listing, a position date and three printing flags. initComponents lays every control out at
 * fixed coordinates and ties the code fields to navigation controls. windowLoad then fills both
 * ranges and disables the date field. executaImprimir adds two report parameters and runs the
 * business object on a background thread, which stores its result in the inherited print field.
 * obterTiposTrabalhador is shared by the Ab83 lookups and the report call, so both filter by the
 * same set of type codes.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5023BO;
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
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

/**
 * Report screen built on TelaRelatorio. Each field holds a component that initComponents creates.
 * The four ControleDeNavegacao fields pair a code field with the label that shows the matching
 * name.
 */
public class SFP5023 extends TelaRelatorio {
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
	private Panel panel7;
	private RadioButton rdoSintetica;
	private RadioButton rdoAnalitica;
	private Panel panel8;
	private RadioButton rdoPosAtual;
	private RadioButton rdoPosEm;
	private CheckBox chkImprimirSalario;
	private CheckBox chkCalcularSalHorista;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataPos;
	private CheckBox chkImprimirDemitidos;
	private Label label7;
	/**
	 * These four controls are assigned only at the end of initComponents. Until then they are
	 * null, and windowLoad and the type-checkbox handler both rely on them being set.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;

	/**
	 * Sets the title before building the components. Every field is therefore ready once the
	 * constructor returns.
	 */
	public SFP5023(Frame parent) {
		super(parent);
		super.setTitle("SFP5023 - Resumo de Trabalhadores por Centro de Custo");
		initComponents();
	}

	/**
	 * Uses null layouts throughout, so every component needs explicit bounds. Each panel's
	 * preferred size is derived from its children before pack runs. The navigation controls and
	 * focus order are wired after layout.
	 */
	protected void initComponents() {

		//DECLARAÇÃO DE VARIÁVEIS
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
		panel7 = new Panel();
		rdoSintetica = new RadioButton();
		rdoAnalitica = new RadioButton();
		panel8 = new Panel();
		rdoPosAtual = new RadioButton();
		rdoPosEm = new RadioButton();
		chkImprimirSalario = new CheckBox();
		chkCalcularSalHorista = new CheckBox();
		label5 = new Label();
		label6 = new Label();
		txtDataPos = new TextFieldData();
		chkImprimirDemitidos = new CheckBox();
		label7 = new Label();

		//PAINEL DE TRABLHADOR
		//---- panel2 ----
		panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		// With no layout manager, the setBounds call after each add alone decides where a child
		// sits inside the panel.
		panel2.setLayout(null);
		//---- nvgAb83trabIni ----
		nvgAb83trabIni.setMaxLength(10);
		panel2.add(nvgAb83trabIni);
		nvgAb83trabIni.setBounds(40, 17, 100, 20);
		//---- nvgAb83trabFim ----
		nvgAb83trabFim.setMaxLength(10);
		panel2.add(nvgAb83trabFim);
		nvgAb83trabFim.setBounds(40, 44, 100, 20);
		//---- label1 ----
		label1.setText("Inicial");
		panel2.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));
		//---- label2 ----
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
		// All four type checkboxes route to the same handler, so selecting or clearing any of them
		// recomputes the Ab83 initial and final codes.
		chkTrabTrabalhador.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabTrabalhador);
		chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
		//---- chkTrabAutonomo ----
		chkTrabAutonomo.setText("Aut\u00f4nomo");
		chkTrabAutonomo.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabAutonomo);
		chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));
		//---- chkTrabLabore ----
		chkTrabLabore.setText("Pr\u00f3-labore");
		chkTrabLabore.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabLabore);
		chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));
		//---- chkTrabTerceiros ----
		chkTrabTerceiros.setText("Terceiros");
		chkTrabTerceiros.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabTerceiros);
		chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++)
			{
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
		

		//PAINEL DE CENTRO DE CUSTO
		//---- panel3 ----
		panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		//---- nvgAb20ccIni ----
		nvgAb20ccIni.setMaxLength(7);
		panel3.add(nvgAb20ccIni);
		// The width comes from the field's own preferred size rather than a constant, so it
		// follows the field's setMaxLength(7).
		nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
		//---- nvgAb20ccFim ----
		nvgAb20ccFim.setMaxLength(7);
		panel3.add(nvgAb20ccFim);
		nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);
		//---- label3 ----
		label3.setText("Inicial");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
		//---- label4 ----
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
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++)
			{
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
		

		//PAINEL DE LISTAGEM
		//---- panel7 ----
		panel7.setBorder(new TitledBorder(null, "Listagem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		//---- rdoSintetica ----
		rdoSintetica.setText("Sint\u00e9tica");
		rdoSintetica.setSelectDefault(true);
		// Starts selected. Because rdoSintetica is added to its ButtonGroup first while already
		// selected, it remains the group's selection.
		rdoSintetica.setSelected(true);
		panel7.add(rdoSintetica);
		rdoSintetica.setBounds(new Rectangle(new Point(9, 21), rdoSintetica.getPreferredSize()));
		//---- rdoAnalitica ----
		rdoAnalitica.setText("Anal\u00edtica");
		panel7.add(rdoAnalitica);
		rdoAnalitica.setBounds(new Rectangle(new Point(9, 43), rdoAnalitica.getPreferredSize()));
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++)
			{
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

		//PAINEL DE CONSIDERAR
		//---- panel8 ----
		panel8.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);
		//---- rdoPosAtual ----
		rdoPosAtual.setText("Posi\u00e7\u00e3o atual");
		// Starts selected, which matches windowLoad disabling txtDataPos. That field only matters
		// when rdoPosEm is chosen.
		rdoPosAtual.setSelected(true);
		rdoPosAtual.setSelectDefault(true);
		// Both position radios share one handler. An item event fires for the button being
		// deselected as well as the one being selected, and the handler reads rdoPosEm directly,
		// so the outcome does not depend on which event arrives.
		rdoPosAtual.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoPosAtualItemStateChanged(e);
			}
		});
		panel8.add(rdoPosAtual);
		rdoPosAtual.setBounds(new Rectangle(new Point(10, 21), rdoPosAtual.getPreferredSize()));
		//---- rdoPosEm ----
		rdoPosEm.setText("Posi\u00e7\u00e3o em");
		rdoPosEm.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoPosAtualItemStateChanged(e);
			}
		});
		panel8.add(rdoPosEm);
		rdoPosEm.setBounds(new Rectangle(new Point(10, 43), rdoPosEm.getPreferredSize()));
		//---- chkImprimirSalario ----
		chkImprimirSalario.setSelected(true);
		chkImprimirSalario.setSelectDefault(true);
		panel8.add(chkImprimirSalario);
		chkImprimirSalario.setBounds(new Rectangle(new Point(354, 12), chkImprimirSalario.getPreferredSize()));
		//---- chkCalcularSalHorista ----
		chkCalcularSalHorista.setSelected(true);
		chkCalcularSalHorista.setSelectDefault(true);
		panel8.add(chkCalcularSalHorista);
		chkCalcularSalHorista.setBounds(new Rectangle(new Point(354, 30), chkCalcularSalHorista.getPreferredSize()));
		//---- label5 ----
		label5.setText("Imprimir sal\u00e1rio");
		panel8.add(label5);
		label5.setBounds(new Rectangle(new Point(276, 15), label5.getPreferredSize()));
		//---- label6 ----
		label6.setText("Calcular sal\u00e1rio para horistas");
		panel8.add(label6);
		label6.setBounds(new Rectangle(new Point(210, 33), label6.getPreferredSize()));
		// Sits at y = 39, beside the rdoPosEm radio at y = 43, so it reads as the date for that
		// option.
		panel8.add(txtDataPos);
		txtDataPos.setBounds(96, 39, 78, 20);
		panel8.add(chkImprimirDemitidos);
		chkImprimirDemitidos.setBounds(new Rectangle(new Point(354, 48), chkImprimirDemitidos.getPreferredSize()));
		//---- label7 ----
		label7.setText("Imprimir demitidos");
		panel8.add(label7);
		label7.setBounds(new Rectangle(new Point(262, 51), label7.getPreferredSize()));
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel8.getComponentCount(); i++)
			{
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

		//CONTENTPANE
		Container contentPane = getContentPane();
		// Places the panels by hand. panel2 spans y 1 to 92 and panel3 spans y 91 to 168. panel7
		// and panel8 share the row starting at y 167, and panel8 ends at 89 + 377 = 466, the same
		// right edge as 2 + 464 for the panels above.
		contentPane.setLayout(null);
		contentPane.add(panel2);
		panel2.setBounds(2, 1, 464, 91);
		contentPane.add(panel3);
		panel3.setBounds(2, 91, 464, 77);
		contentPane.add(panel7);
		panel7.setBounds(2, 167, 83, 72);
		contentPane.add(panel8);
		panel8.setBounds(89, 167, 377, 72);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack must come before setLocationRelativeTo so that centering uses the final window
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		//GRUPO DE LISTAGEM
		ButtonGroup group = new ButtonGroup();
		group.add(rdoSintetica);
		group.add(rdoAnalitica);

		//GRUPO DE CONSIDERAR
		ButtonGroup grupoConsiderar = new ButtonGroup();
		grupoConsiderar.add(rdoPosAtual);
		grupoConsiderar.add(rdoPosEm);
		
		
		
		//****************************************************************************************************************
		//CARREGA BUTTONS LIST   
		//****************************************************************************************************************
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer defaultIdEmpresa) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5023.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		// Binds the code field to column ab83codigo and the bevelled label to ab83nome, so a code
		// entered here shows its name beside it.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		
		// Same type-filtered clause as the initial control, so both ends of the range see the same
		// records.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer defaultIdEmpresa) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5023.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		
		// The button list drives both range controls. Each column entry is a "column;heading"
		// pair.
		btlAb83.configurarButtonList(this, "Trabalhadores",new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

		// The Ab20 controls keep the default where clause, so no type filter is applied to them.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
		
		txtDataPos.setPattern(2);
		txtDataPos.setExibeDefault(true);

		//DEFINE TITULO DO TEXTFIELD DE RELATORIOS
		super.getTxtNomeRelatorio().setText("Resumo de Trabalhadores por Centro de Custo");
		
		//ADICIONA REFERENCIA DE COMPONENETE INICIAL
		super.setComponenteFocoInicial(nvgAb83trabIni);
		
		//SETA A ORDEM DOS FOCOS
		super.setFocusOrder(
				nvgAb83trabIni,
				nvgAb83trabFim,
				chkTrabTrabalhador,
				chkTrabAutonomo,
				chkTrabLabore,
				chkTrabTerceiros,
				nvgAb20ccIni,
				nvgAb20ccFim,
				rdoSintetica,
				rdoAnalitica,
				rdoPosAtual,
				rdoPosEm,
				txtDataPos,
				chkImprimirSalario,
				chkCalcularSalHorista,
				chkImprimirDemitidos);
	}

	/**
	 * Recupera os dados para a tela
	 */
	@Override
	protected void windowLoad() {
		// Fills both ranges through inicialFinal and disables the date field, since "Posição
		// atual" starts selected.
		try
		{
			//INICIALIZA VALORES DO BUTTON LIST
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			txtDataPos.setHabilitado(false);
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// On any failure, shows the error and closes the dialog instead of leaving a
			// half-loaded screen open.
			super.dispose();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters are added before the background thread starts, so they are already in
		// parametros when it is passed to the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Formats as two-digit month, slash, four-digit year. It uses today's date when "Posição
		// atual" is selected and the typed date otherwise.
		super.addParametro("DATA_POS",new SimpleDateFormat("MM/yyyy").format(rdoPosAtual.isSelected() ? new Date() : txtDataPos.getValorDate()));

		// The heavy work runs inside this thread's execucao. executaImprimir itself returns once
		// iniciaExecucao is called.
		new MultitecSwingThread("Aguarde... ", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP5023BO sfp5023BO = ProcessoMultitec.factory.getSFP5023BO();
				// Hands this thread's control object to the business object before the report
				// query runs.
				sfp5023BO.setControleThread(getControleThread());
				// The result goes to the inherited print field. rdoAnalitica carries the listing
				// choice, with synthetic as the false case. The typed date and the rdoPosAtual
				// flag are both passed even when the current position is chosen. The type set is
				// the same one used by the Ab83 lookups.
				SFP5023.this.print = sfp5023BO.getDadosRelatorioTrabalhadoresPorCentroDeCusto(
						btlAb83.getWhereInicialFinal(), 
						btlAb20.getWhereInicialFinal(),
						obterTiposTrabalhador(), 
						rdoAnalitica.isSelected(), 
						rdoPosAtual.isSelected(), 
						txtDataPos.getValorDate(), 
						chkImprimirSalario.isSelected(),
						chkCalcularSalHorista.isSelected(),
						chkImprimirDemitidos.isSelected(),
						SFP5023.this.parametros);
				// Returns true only after print has been assigned. Any exception skips this and
				// propagates out of execucao.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The event is ignored. Any type change reruns inicialFinal, so the Ab83 range reflects the
	 * new type filter in the lookups' where clause. Errors are shown, but unlike windowLoad the
	 * screen stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		
		try
		{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,controleAb83trabFim);
		}
		catch (Exception e2)
		{
			TelaErro.trataErro(e2, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Enables the date field exactly when "Posição em" is selected and disables it otherwise,
	 * regardless of which radio raised the event.
	 */
	private void rdoPosAtualItemStateChanged(ItemEvent e) {
		try
		{
			txtDataPos.setHabilitado(rdoPosEm.isSelected());
		}
		catch (Exception e2)
		{
			TelaErro.trataErro(e2, "Erro ao selecionar opção de visualização.");
		}
	}
	
	/**
	 * Maps checkboxes to type codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3. For
	 * example, Autônomo plus Terceiros gives {1, 3}. The set has no order, and duplicates cannot
	 * occur.
	 */
	private Set<Integer> obterTiposTrabalhador(){
		
		Set<Integer> tipos = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
		{
			tipos.add(0);
		}
		if (chkTrabAutonomo.isSelected())
		{
			tipos.add(1);
		}
		if (chkTrabLabore.isSelected())
		{
			tipos.add(2);
		}
		if (chkTrabTerceiros.isSelected())
		{
			tipos.add(3);
		}
		// With no box checked, all four codes are used instead of an empty set. The IN
		// (:tiposAb83) clause and the report then cover every type rather than none.
		if (tipos.size() == 0)
		{
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		
		return tipos;
	}

	/**
	 * These getters return the live component instances, so a caller that changes one changes the
	 * screen itself.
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

	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoSintetica() {
		return rdoSintetica;
	}

	public RadioButton getRdoAnalitica() {
		return rdoAnalitica;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldData getTxtDataPos() {
		return txtDataPos;
	}

	public RadioButton getRdoPosAtual() {
		return rdoPosAtual;
	}

	public RadioButton getRdoPosEm() {
		return rdoPosEm;
	}

	public CheckBox getChkImprimirSalario() {
		return chkImprimirSalario;
	}

	public CheckBox getChkCalcularSalHorista() {
		return chkCalcularSalHorista;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public CheckBox getChkImprimirDemitidos() {
		return chkImprimirDemitidos;
	}


	public Label getLabel7() {
		return label7;
	}
}
