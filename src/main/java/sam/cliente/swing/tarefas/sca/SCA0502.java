/*
 * A Swing dialog that collects filters and, on Ok, looks up matching Ab83 records and passes them
 * to SCA0502BO.criarPontosNaoMarcados together with a date period and two decimal parameters. The
 * filters are a worker code range plus four type checkboxes, a cost center range (Ab20) and a
 * schedule range (Ab89). Each range is a start/end pair of ControleDeNavegacao bound to a code
 * field and a name label, and a ButtonList joins each pair so that getWhereInicialFinal can build
 * its filter. windowLoad must run before Ok, because it loads the parameters and prepares the
 * pairs. obterTipoTrabalhador is shared by the worker lookups and the final query, so the
 * checkboxes narrow both.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0502BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

public class SCA0502 extends TelaProcesso {

	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkAb83Trabalhador;
	private CheckBox chkAb83Autonomo;
	private CheckBox chkAb83Labore;
	private CheckBox chkAb83Terceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label5;
	private Label label6;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Panel panel1;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnOk;
	private ControleDeNavegacao controleAb83Ini;
	private ControleDeNavegacao controleAb83Fim;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fim;
	private ControleDeNavegacao controleAb89Ini;
	private ControleDeNavegacao controleAb89Fim;
	/**
	 * Obtained from RootDAO.factory in initComponents and used only inside the Ok task to fetch
	 * the worker list.
	 */
	private Ab83DAO ab83dao;
	/**
	 * Used only in windowLoad to read the two SCA decimal parameters below.
	 */
	private Ab01DAO ab01dao;
	/**
	 * Read in windowLoad from parameter LIMITEHORASNOT of module SCA. A null value blocks
	 * btnOkActionPerformed, which warns the user and returns before any task starts.
	 */
	private Decimal limiteHorasNot;
	/**
	 * Read in windowLoad from parameter COMPLEMDSR. Unlike limiteHorasNot it is not checked for
	 * null and is passed to the business object as it is.
	 */
	private Decimal complemDSR;

	/**
	 * Only builds the window. Parameter values and the initial state of the navigation pairs are
	 * loaded later, in windowLoad.
	 */
	public SCA0502(Frame owner) {
		super(owner);
		super.setTitle("SCA0502 - Criar pontos não marcados");
		initComponents();
	}

	/**
	 * Lays out four titled panels with absolute positioning, stacked at y 6, 99, 171 and 243, plus
	 * the Ok button. It then fetches the DAOs, binds the navigation controls to the fields created
	 * at the top and sets the focus order. The controls must be created after the fields and
	 * labels because adicionaComponente receives those instances.
	 */
	private void initComponents() {
		this.panel2 = new Panel();
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.chkAb83Trabalhador = new CheckBox();
		this.chkAb83Autonomo = new CheckBox();
		this.chkAb83Labore = new CheckBox();
		this.chkAb83Terceiros = new CheckBox();
		this.panel3 = new Panel();
		this.nvgAb20ccIni = new TextFieldNavegacao();
		this.nvgAb20ccFim = new TextFieldNavegacao();
		this.label3 = new Label();
		this.label4 = new Label();
		this.lblAb20nomeIni = new Label();
		this.lblAb20nomeFim = new Label();
		this.btlAb20 = new ButtonList();
		this.panel4 = new Panel();
		this.nvgAb89horIni = new TextFieldNavegacao();
		this.nvgAb89horFim = new TextFieldNavegacao();
		this.label5 = new Label();
		this.label6 = new Label();
		this.lblAb89horIni = new Label();
		this.lblAb89horFim = new Label();
		this.btlAb89 = new ButtonList();
		this.panel1 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.btnOk = new Button();
		Container contentPane = super.getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds or it would have zero size.
		contentPane.setLayout(null);
		// -- panel2
		this.panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel2.setLayout(null);
		this.nvgAb83trabIni.setText(" ");
		// Worker codes are capped at 10 characters. The navigation fields below use 7 for cost
		// centers and 5 for schedules.
		this.nvgAb83trabIni.setMaxLength(10);
		this.panel2.add(this.nvgAb83trabIni);
		// Width is fixed at 99 pixels, while the height comes from the field's preferred size so
		// it keeps its natural height.
		this.nvgAb83trabIni.setBounds(40, 17, 99, this.nvgAb83trabIni.getPreferredSize().height);
		this.nvgAb83trabFim.setMaxLength(10);
		this.panel2.add(this.nvgAb83trabFim);
		this.nvgAb83trabFim.setBounds(40, 42, 99, this.nvgAb83trabFim.getPreferredSize().height);
		this.label1.setText("Inicial");
		this.panel2.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(7, 23), this.label1.getPreferredSize()));
		this.label2.setText("Final");
		this.panel2.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(7, 48), this.label2.getPreferredSize()));
		this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb83nomeIni);
		this.lblAb83nomeIni.setBounds(142, 17, 271, 20);
		this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb83nomeFim);
		this.lblAb83nomeFim.setBounds(142, 42, 271, 20);
		this.panel2.add(this.btlAb83);
		this.btlAb83.setBounds(420, 24, 40, 33);
		this.chkAb83Trabalhador.setText("Trabalhador");
		// Only this checkbox gets setSelectDefault(true). The other three are configured without
		// it.
		this.chkAb83Trabalhador.setSelectDefault(true);
		// All four checkboxes share one handler, so toggling any type reloads the worker range
		// under the new set of types.
		this.chkAb83Trabalhador.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkAb83TrabalhadorItemStateChanged(e);
			}
		});
		this.panel2.add(this.chkAb83Trabalhador);
		this.chkAb83Trabalhador.setBounds(7, 68, 87, 18);
		this.chkAb83Autonomo.setText("Autônomo");
		this.chkAb83Autonomo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkAb83TrabalhadorItemStateChanged(e);
			}
		});
		this.panel2.add(this.chkAb83Autonomo);
		this.chkAb83Autonomo.setBounds(125, 68, 78, 18);
		this.chkAb83Labore.setText("Pró-labore");
		this.chkAb83Labore.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkAb83TrabalhadorItemStateChanged(e);
			}
		});
		this.panel2.add(this.chkAb83Labore);
		this.chkAb83Labore.setBounds(236, 68, 79, 18);
		this.chkAb83Terceiros.setText("Terceiros");
		this.chkAb83Terceiros.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkAb83TrabalhadorItemStateChanged(e);
			}
		});
		this.panel2.add(this.chkAb83Terceiros);
		this.chkAb83Terceiros.setBounds(348, 68, 73, 18);
		// Works out the panel's extent as the largest right and bottom edge among its children,
		// then adds the right and bottom insets. For example, btlAb83 at x 420 with width 40
		// reaches 460, and the checkboxes at y 68 with height 18 reach 86, before insets.
		Dimension dim2 = new Dimension();
		for (int i = 0; i < this.panel2.getComponentCount(); i++) {
			Rectangle bounds = this.panel2.getComponent(i).getBounds();
			dim2.width = Math.max(bounds.x + bounds.width, dim2.width);
			dim2.height = Math.max(bounds.y + bounds.height, dim2.height);
		}
		Insets insets2 = this.panel2.getInsets();
		dim2.width += insets2.right;
		dim2.height += insets2.bottom;
		this.panel2.setMinimumSize(dim2);
		this.panel2.setPreferredSize(dim2);
		contentPane.add(this.panel2);
		// The content pane also has a null layout, so these explicit bounds (469 by 94) decide
		// where the panel appears and how large it is, not the preferred size computed above.
		this.panel2.setBounds(1, 6, 469, 94);
		// -- panel3
		this.panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel3.setLayout(null);
		this.nvgAb20ccIni.setMaxLength(7);
		this.panel3.add(this.nvgAb20ccIni);
		this.nvgAb20ccIni.setBounds(40, 18, 80, this.nvgAb20ccIni.getPreferredSize().height);
		this.nvgAb20ccFim.setMaxLength(7);
		this.panel3.add(this.nvgAb20ccFim);
		this.nvgAb20ccFim.setBounds(40, 43, 80, this.nvgAb20ccFim.getPreferredSize().height);
		this.label3.setText("Inicial");
		this.panel3.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(7, 24), this.label3.getPreferredSize()));
		this.label4.setText("Final");
		this.panel3.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(7, 49), this.label4.getPreferredSize()));
		this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel3.add(this.lblAb20nomeIni);
		this.lblAb20nomeIni.setBounds(123, 18, 290, 20);
		this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel3.add(this.lblAb20nomeFim);
		this.lblAb20nomeFim.setBounds(123, 43, 290, 20);
		this.panel3.add(this.btlAb20);
		this.btlAb20.setBounds(420, 23, 40, 33);
		Dimension dim3 = new Dimension();
		for (int i = 0; i < this.panel3.getComponentCount(); i++) {
			Rectangle bounds = this.panel3.getComponent(i).getBounds();
			dim3.width = Math.max(bounds.x + bounds.width, dim3.width);
			dim3.height = Math.max(bounds.y + bounds.height, dim3.height);
		}
		Insets insets3 = this.panel3.getInsets();
		dim3.width += insets3.right;
		dim3.height += insets3.bottom;
		this.panel3.setMinimumSize(dim3);
		this.panel3.setPreferredSize(dim3);
		contentPane.add(this.panel3);
		// This panel starts at y 99, right under panel2, which covers y 6 to 100.
		this.panel3.setBounds(1, 99, 469, 73);
		// -- panel4
		this.panel4.setBorder(new TitledBorder(null, "Horário", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel4.setLayout(null);
		this.nvgAb89horIni.setMaxLength(5);
		this.panel4.add(this.nvgAb89horIni);
		this.nvgAb89horIni.setBounds(40, 17, 66, this.nvgAb89horIni.getPreferredSize().height);
		this.nvgAb89horFim.setMaxLength(5);
		this.panel4.add(this.nvgAb89horFim);
		this.nvgAb89horFim.setBounds(40, 42, 66, this.nvgAb89horFim.getPreferredSize().height);
		this.label5.setText("Inicial");
		this.panel4.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(7, 23), this.label5.getPreferredSize()));
		this.label6.setText("Final");
		this.panel4.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(7, 48), this.label6.getPreferredSize()));
		this.lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel4.add(this.lblAb89horIni);
		this.lblAb89horIni.setBounds(109, 17, 304, 20);
		this.lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel4.add(this.lblAb89horFim);
		this.lblAb89horFim.setBounds(109, 42, 304, 20);
		this.panel4.add(this.btlAb89);
		this.btlAb89.setBounds(420, 23, 40, 33);
		Dimension dim4 = new Dimension();
		for (int i = 0; i < this.panel4.getComponentCount(); i++) {
			Rectangle bounds = this.panel4.getComponent(i).getBounds();
			dim4.width = Math.max(bounds.x + bounds.width, dim4.width);
			dim4.height = Math.max(bounds.y + bounds.height, dim4.height);
		}
		Insets insets4 = this.panel4.getInsets();
		dim4.width += insets4.right;
		dim4.height += insets4.bottom;
		this.panel4.setMinimumSize(dim4);
		this.panel4.setPreferredSize(dim4);
		contentPane.add(this.panel4);
		// Same pattern as the panels above: the computed size is stored as preferred and minimum,
		// but these bounds fix the visible placement.
		this.panel4.setBounds(1, 171, 469, 73);
		// -- panel1
		this.panel1.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);
		this.label7.setText("Inicial");
		this.panel1.add(this.label7);
		this.label7.setBounds(7, 25, 27, 14);
		this.label8.setText("Final");
		this.panel1.add(this.label8);
		this.label8.setBounds(7, 51, 22, 14);
		this.panel1.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(40, 19, 100, 20);
		this.panel1.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(40, 45, 100, 20);
		Dimension dim1 = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			Rectangle bounds = this.panel1.getComponent(i).getBounds();
			dim1.width = Math.max(bounds.x + bounds.width, dim1.width);
			dim1.height = Math.max(bounds.y + bounds.height, dim1.height);
		}
		Insets insets1 = this.panel1.getInsets();
		dim1.width += insets1.right;
		dim1.height += insets1.bottom;
		this.panel1.setMinimumSize(dim1);
		this.panel1.setPreferredSize(dim1);
		contentPane.add(this.panel1);
		// The period panel is only 149 wide and sits at the left, leaving space on the same band
		// for the Ok button at x 385.
		this.panel1.setBounds(1, 243, 149, 74);
		// -- btnOk
		this.btnOk.setText("Ok");
		this.btnOk.setMnemonic('K');
		this.btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(this.btnOk);
		this.btnOk.setBounds(385, 288, 83, 27);
		// Sizes the content pane from its children so that pack can size the dialog. Panels reach
		// x 1 + 469 = 470; panel1 reaches y 243 + 74 = 317 and btnOk reaches 288 + 27 = 315,
		// giving 470 by 317 before insets.
		Dimension dim = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dim.width = Math.max(bounds.x + bounds.width, dim.width);
			dim.height = Math.max(bounds.y + bounds.height, dim.height);
		}
		Insets insets = contentPane.getInsets();
		dim.width += insets.right;
		dim.height += insets.bottom;
		contentPane.setMinimumSize(dim);
		contentPane.setPreferredSize(dim);
		// pack must follow the preferred-size assignment, and centering on the owner must follow
		// pack, so the position is based on the final window size.
		pack();
		this.setLocationRelativeTo(getOwner());
		this.ab83dao = RootDAO.factory.getAb83DAO();
		this.ab01dao	= RootDAO.factory.getAb01DAO();

		// The where clause is rebuilt on every navigation call, so it reflects the checkbox state
		// at the moment of the lookup. It keeps records whose ab83tipo is in the selected set and
		// whose ab83sca equals 1, then appends RootDAO's standard filter for Ab83 scoped to this
		// screen's client/server id. maxResults is not used.
		this.controleAb83Ini = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				Set<Integer> tipos = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, SCA0502.this.getIdClientServer()), "tipo", tipos);
			}
		};
		this.controleAb83Ini.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83Ini.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		
		// A copy of the start control's filter. Both must keep the same clause, or the final code
		// could be chosen from records the start code cannot reach.
		this.controleAb83Fim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				Set<Integer> tipos = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, SCA0502.this.getIdClientServer()), "tipo", tipos);
			}
		};
		this.controleAb83Fim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83Fim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
		
		// Ties the two worker controls to one list button. Its getWhereInicialFinal later supplies
		// the worker filter for the Ok query.
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, this.controleAb83Ini, this.controleAb83Fim);
		
		// Cost center and schedule controls do not override getWhereNavegacao, so they use the
		// default navigation filter of ControleDeNavegacao.
		this.controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		this.controleAb20Ini.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
		this.controleAb20Ini.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
		
		this.controleAb20Fim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20Fim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
		this.controleAb20Fim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
		
		this.btlAb20.configurarButtonList(this, "Centro de custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, this.controleAb20Ini, this.controleAb20Fim);

		this.controleAb89Ini = new ControleDeNavegacao(Ab89.class);
		this.controleAb89Ini.adicionaComponente(this.nvgAb89horIni, "ab89codigo");
		this.controleAb89Ini.adicionaComponente(this.lblAb89horIni, "ab89nome");
		
		this.controleAb89Fim = new ControleDeNavegacao(Ab89.class);
		this.controleAb89Fim.adicionaComponente(this.nvgAb89horFim, "ab89codigo");
		this.controleAb89Fim.adicionaComponente(this.lblAb89horFim, "ab89nome");
		
		this.btlAb89.configurarButtonList(this, "Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" }, this.controleAb89Ini, this.controleAb89Fim);

		// Both date fields are set to show their default value; their contents are read through
		// getValorDate when Ok runs.
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);

		// Focus starts on the initial worker code. Tab order follows the panels from top to bottom
		// and ends on Ok.
		super.setComponenteFocoInicial(this.nvgAb83trabIni);
		super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.chkAb83Trabalhador, this.chkAb83Autonomo, this.chkAb83Labore, this.chkAb83Terceiros, this.btlAb83, this.nvgAb20ccIni,
				this.nvgAb20ccFim, this.btlAb20, this.nvgAb89horIni, this.nvgAb89horFim, this.btlAb89, this.txtDataInicial, this.txtDataFinal, this.btnOk);
	}

	@Override
	protected void windowLoad() {
		try {
			this.limiteHorasNot	= this.ab01dao.findOneDecimalByCcp("LIMITEHORASNOT", "SCA");
			this.complemDSR 	= this.ab01dao.findOneDecimalByCcp("COMPLEMDSR", "SCA");
			// Runs inicialFinal on each start/end pair. For the worker pair, the overridden where
			// clauses mean the result depends on the checkbox state at that time.
			ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
			ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fim);
			ControleDeNavegacao.inicialFinal(this.controleAb89Ini, this.controleAb89Fim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Reruns inicialFinal only for the worker pair, because only its filter depends on the type
	 * checkboxes. On failure it shows an error but, unlike windowLoad, keeps the dialog open.
	 */
	private void chkAb83TrabalhadorItemStateChanged(ItemEvent evt) {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Checks for a configured limiteHorasNot before doing any work, then runs the query and the
	 * business call inside a MultitecSwingThread. ValidacaoException becomes a warning showing its
	 * own message; any other exception goes to TelaErro.
	 */
	private void btnOkActionPerformed(ActionEvent evt) {
		try {
			if (this.limiteHorasNot == null) {
				Mensagem.exibirMensagem("É necessário cadastrar um limite para horas noturnas.", TipoMensagem.WARNING);
				return;
			}
			// Task created with the "Aguarde..." text and true as its second argument. Its
			// execucao holds the whole job, and returning true marks it as done.
			MultitecSwingThread threadCriarPonto = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Combines the three ButtonList filters, the period dates and the same type
					// set used by the worker lookups. Changing obterTipoTrabalhador therefore
					// affects both the navigation lists and this query.
					List<Ab83> listaProna = ab83dao.findTrabalhadoresByCCAndHorarioAndData(
							btlAb83.getWhereInicialFinal(), 
							btlAb20.getWhereInicialFinal(), 
							btlAb89.getWhereInicialFinal(),  
							txtDataInicial.getValorDate(), 
							txtDataFinal.getValorDate(), 
							obterTipoTrabalhador()
					);
					SCA0502BO instance = ProcessoMultitec.factory.getSCA0502BO();
					// Passes the task's control object from getControleThread to the business
					// object before the call that uses it.
					instance.setControleThread(getControleThread());
					// The dates are read from the fields again rather than reused from the query
					// call. Both reads happen inside the same execucao, with the same fields as
					// the query.
					instance.criarPontosNaoMarcados(listaProna, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), limiteHorasNot, complemDSR);
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true. A false result
			// ends silently, with no message.
			if (threadCriarPonto.iniciaExecucao()) 
				Mensagem.exibirMensagem("Pontos criados com sucesso.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao criar pontos.");
		}
	}

	/**
	 * Turns the checkboxes into ab83tipo codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros
	 * 3. For example, Autônomo and Terceiros checked gives {1, 3}. With none checked, the fallback
	 * below adds all four codes, so the returned set is never empty and the IN (:tipo) parameter
	 * always has values.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();
		if (this.chkAb83Trabalhador.isSelected())
			tipos.add(0);
		if (this.chkAb83Autonomo.isSelected())
			tipos.add(1);
		if (this.chkAb83Labore.isSelected())
			tipos.add(2);
		if (this.chkAb83Terceiros.isSelected())
			tipos.add(3);

		// Sem nenhum tipo marcado, considera todos
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * The public getters below return the live component instances held in the fields. A caller
	 * that changes them changes this dialog directly.
	 */
	public CheckBox getChkAb83Trabalhador() {
		return chkAb83Trabalhador;
	}

	public CheckBox getChkAb83Autonomo() {
		return chkAb83Autonomo;
	}

	public CheckBox getChkAb83Labore() {
		return chkAb83Labore;
	}

	public CheckBox getChkAb83Terceiros() {
		return chkAb83Terceiros;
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

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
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

	public Panel getPanel1() {
		return panel1;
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

	public Button getBtnOk() {
		return btnOk;
	}

}
