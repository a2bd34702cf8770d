/*
 * A report screen that gathers filter criteria and fetches the data for the "Banco de Horas
 * Analítico" report. The criteria are start and end codes for Ab83, Ab20, Ab98 and Ab89 records, a
 * date period, four type checkboxes and a flag for dismissed records. initComponents places every
 * widget by absolute coordinates and ties each code field and name label to a ControleDeNavegacao.
 * windowLoad and the checkbox handler then seed those start and end pairs through
 * ControleDeNavegacao.inicialFinal. executaImprimir adds the report parameters and calls SCA3010BO
 * on a MultitecSwingThread. obterTipoTrabalhador turns the checkboxes into one set of type codes,
 * and both the Ab83 lookup filter and the report query use that set, so the two always agree on
 * which types count.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA3010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab98;

/**
 * Builds on TelaRelatorio, which supplies the report name field, the parametros map filled by
 * addParametro, the print field that receives the result, and the windowLoad and executaImprimir
 * hooks overridden here.
 */
public class SCA3010 extends TelaRelatorio {

	private Panel panel2;
	/**
	 * Start and end code fields of the "Trabalhador" panel, each limited to 10 characters and
	 * bound to column ab83codigo of its own controller.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	/**
	 * Lowered-bevel labels that the start and end controllers fill from ab83nome when a code is
	 * resolved.
	 */
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * The four type checkboxes; obterTipoTrabalhador maps them, in this order, to codes 0, 1, 2
	 * and 3.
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
	/**
	 * Period bounds; executaImprimir both formats them into the PERIODO parameter and passes them
	 * unformatted to the business object.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel5;
	private TextFieldNavegacao nvgAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label label9;
	private Label label10;
	private Label lblAb89horIni;
	private Label lblAb89horFim;
	private ButtonList btlAb89;
	private Label label13;
	/**
	 * Its selected state goes to the query as a plain boolean.
	 */
	private CheckBox chkImprimirDemitidos;

    /**
     * The Ab83 controllers are created at the end of initComponents, so they are null until it
     * returns, and windowLoad and the checkbox handler rely on them existing by then.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim;
    
	/**
	 * initComponents must run here, before the window is shown, because windowLoad uses the
	 * controllers it creates.
	 */
	public SCA3010(Frame parent) {
		super(parent);
		
		setTitle("SCA3010 - Banco de Horas Analítico");
		initComponents();
	}

    protected void initComponents() {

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
		panel5 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		nvgAb89horFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb89horIni = new Label();
		lblAb89horFim = new Label();
		btlAb89 = new ButtonList();
		label13 = new Label();
		chkImprimirDemitidos = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically: every child needs explicit
		// setBounds, and a component added without bounds stays zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			// The code fields are capped at different lengths: 10 here, 7 for Ab20 and 5 for Ab98
			// and Ab89.
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 258, 20);
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 258, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(405, 25, 40, 33);
			chkTrabTrabalhador.setText("Trabalhador");
			// Only this checkbox is given a default selection; the other three start unmarked
			// unless the component says otherwise.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes route to the same handler, so toggling any one of them
			// refreshes the Ab83 start and end pair.
			chkTrabTrabalhador.addItemListener(new ItemListener() { 
				@Override
				public void itemStateChanged(ItemEvent e) { 
					chkTrabTrabalhadorItemStateChanged(e); 
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() { 
				@Override
				public void itemStateChanged(ItemEvent e) { 
					chkTrabTrabalhadorItemStateChanged(e); 
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() { 
				@Override
				public void itemStateChanged(ItemEvent e) { 
					chkTrabTrabalhadorItemStateChanged(e); 
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() { 
				@Override
				public void itemStateChanged(ItemEvent e) { 
					chkTrabTrabalhadorItemStateChanged(e); 
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// With no layout manager the panel cannot report a size by itself, so this takes the
			// largest right and bottom edge over its children. In panel2 the widest child is
			// btlAb83, ending at 405 + 40 = 445, so the width becomes 445 plus the right inset.
			// Left and top insets are already inside the children's coordinates.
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
		contentPane.add(panel2);
		// Explicit bounds override the computed preferred size inside the null-layout content
		// pane. Panels stack by adding each height to the previous y: 0 + 91 = 91, 91 + 77 = 168,
		// 168 + 76 = 244, 244 + 76 = 320.
		panel2.setBounds(2, 0, 454, 91);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other code fields, the width here comes from the field's own preferred
			// size, and only the height is fixed at 20.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 278, 20);
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 278, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(405, 24, 40, 33);

			// compute preferred size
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
		contentPane.add(panel3);
		panel3.setBounds(2, 91, 454, 77);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 17, 67, 20);
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 44, 67, 20);
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 291, 20);
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 44, 291, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(405, 25, 40, 33);

			// compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(2, 168, 454, 76);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 31, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(40, 24, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(40, 52, 100, 21);
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 59, 22, 14);

			// compute preferred size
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
		contentPane.add(panel7);
		// panel7 is added before panel5 but sits below it at y 320. Screen position follows the
		// bounds, not the order of add calls.
		panel7.setBounds(2, 320, 151, 84);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Horário", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);
			nvgAb89horIni.setMaxLength(5);
			panel5.add(nvgAb89horIni);
			nvgAb89horIni.setBounds(40, 17, 66, 20);
			nvgAb89horFim.setMaxLength(5);
			panel5.add(nvgAb89horFim);
			nvgAb89horFim.setBounds(40, 44, 66, 20);
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));
			lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb89horIni);
			lblAb89horIni.setBounds(108, 17, 292, 20);
			lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb89horFim);
			lblAb89horFim.setBounds(108, 44, 292, 20);
			panel5.add(btlAb89);
			btlAb89.setBounds(405, 24, 40, 33);

			// compute preferred size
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
		contentPane.add(panel5);
		panel5.setBounds(2, 244, 454, 76);
		// The dismissed-records label and checkbox go straight on the content pane, just right of
		// the period panel, which ends at x 2 + 151 = 153.
		label13.setText("Imprimir demitidos");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(155, 330), label13.getPreferredSize()));
		contentPane.add(chkImprimirDemitidos);
		chkImprimirDemitidos.setBounds(new Rectangle(new Point(245, 327), chkImprimirDemitidos.getPreferredSize()));

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// The same edge-scan runs over the content pane. The panels reach x 2 + 454 = 456 and y
		// 320 + 84 = 404, which fixes the window's preferred size unless the label or checkbox
		// reach further.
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
		// pack relies on the preferred size set just above, so that assignment has to come first.
		// Centring on the owner happens after packing so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// An anonymous subclass replaces the navigation filter so that browsing Ab83 only reaches
		// rows whose ab83tipo is among the checked types, joined with RootDAO's standard clause
		// for this client server. The type set is rebuilt on every call, so a checkbox change
		// takes effect at the next lookup. The direcao argument is not used.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			
			@SuppressWarnings("unchecked")
			@Override
            public ParametrosWhere getWhereNavegacao(Integer direcao) {
				Set<Integer> tipo = SCA3010.this.obterTipoTrabalhador(); 
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SCA3010.this.getIdClientServer()), "tipo", tipo);
			};
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// The end controller carries an identical filter; if only one side were filtered, the
		// start and end of the range could be drawn from different sets of types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			
			@SuppressWarnings("unchecked")
			@Override
            public ParametrosWhere getWhereNavegacao(Integer direcao) {
				Set<Integer> tipo = SCA3010.this.obterTipoTrabalhador(); 
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SCA3010.this.getIdClientServer()), "tipo", tipo);
			};
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// The ButtonList takes both controllers. executaImprimir later reads the range it builds
		// through getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		// The Ab20, Ab98 and Ab89 controllers use the plain constructor, so their lookups get no
		// extra type filter.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[] {"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
		controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
		btlAb89.configurarButtonList(this, "Horários", new String[] {"ab89codigo;Código", "ab89nome;Nome"}, controleAb89horIni, controleAb89horFim);

		// Both date fields are told to show their default value, so the period is already filled
		// when the screen opens.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		super.getTxtNomeRelatorio().setText("Banco de Horas Analítico");
		// Focus starts on the first Ab83 field and moves through entry fields and checkboxes only.
		// Labels and button lists are skipped.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(
			nvgAb83trabIni,
			nvgAb83trabFim,
			chkTrabTrabalhador,
			chkTrabAutonomo,
			chkTrabLabore,
			chkTrabTerceiros,
			nvgAb20ccIni,
			nvgAb20ccFim,
			nvgAb98cargoIni,
			nvgAb98cargoFim,
			nvgAb89horIni,
			nvgAb89horFim,
			txtDataInicial,
			txtDataFinal,
			chkImprimirDemitidos
		);
	}

	@Override
    protected void windowLoad() {
		
		try {
	        ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
	        ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
	        ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
	        ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
	        
	        controleAb89horIni.setObjetoIdTextFieldNavegacao(null);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}
	
	/**
	 * The event is never read, so checking and unchecking both re-run inicialFinal on the Ab83
	 * pair, and it runs under the type set as it stands after the change.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
	
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao obter tipo do trabalhador.");
		}
	}

	@Override
    protected void executaImprimir() throws Exception {
		
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate()) + " a " + new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));
		super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65na());
		
		// The query runs on a MultitecSwingThread labelled "Aguarde... " and started by
		// iniciaExecucao; the second constructor argument is true.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SCA3010BO sca3010BO = ProcessoMultitec.factory.getSCA3010BO();
				// The thread's control object is handed to the business object before the query,
				// so the same object that runs the thread is available to the query.
				sca3010BO.setControleThread(getControleThread());
				
				// Each ButtonList supplies its start and end clause. The type set is rebuilt here
				// from the current checkboxes, giving the report the same types the Ab83 lookup
				// used. The result is stored in the inherited print field along with the shared
				// parametros map.
				SCA3010.this.print = sca3010BO.getDadosBancoDeHorasAnalitico(
					SCA3010.this.btlAb83.getWhereInicialFinal(),
					SCA3010.this.btlAb20.getWhereInicialFinal(),
					SCA3010.this.btlAb98.getWhereInicialFinal(),
					SCA3010.this.btlAb89.getWhereInicialFinal(),
					SCA3010.this.obterTipoTrabalhador(),
					SCA3010.this.txtDataInicial.getValorDate(),
					SCA3010.this.txtDataFinal.getValorDate(),
					SCA3010.this.chkImprimirDemitidos.isSelected(),
					SCA3010.this.parametros
				);
				
				// Returns true once the data has been assigned to print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Returns a new set on each call. If Autônomo and Terceiros are checked the result is {1, 3}.
	 * If nothing is checked it falls back to all four codes {0, 1, 2, 3}, so the set is never
	 * empty and the IN (:tipo) clause always has at least one value.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipo = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
			tipo.add(0); // trabalhador
		if (chkTrabAutonomo.isSelected())
			tipo.add(1); // autônomo
		if (chkTrabLabore.isSelected())
			tipo.add(2); // Pró labore
		if (chkTrabTerceiros.isSelected())
			tipo.add(3); // terceiros
		// Treating no selection as every type means clearing all the boxes widens the filter
		// instead of matching no rows.
		if (tipo.size()==0) {
			tipo.add(0); // trabalhador
			tipo.add(1); // autônomo
			tipo.add(2); // Pró labore
			tipo.add(3); // terceiros
		}
		return tipo;
	}

	/**
	 * The getters return the same component instances that initComponents created, so each one
	 * returns null if called before initComponents has run.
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

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel5() {
		return panel5;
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

	public Label getLabel13() {
		return label13;
	}

	/**
	 * Returns the checkbox whose state executaImprimir reads at the moment of printing, not a copy
	 * of its state.
	 */
	public CheckBox getChkImprimirDemitidos() {
		return chkImprimirDemitidos;
	}
}
