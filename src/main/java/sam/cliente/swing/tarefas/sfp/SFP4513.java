/*
 * Report-filter dialog that collects a reference month and year, Ab83, Ab20 and Ab98 code ranges,
 * a set of checkbox-chosen type codes and three either/or options, then hands them to SFP4513BO on
 * a background thread to fill the inherited print field. initComponents first places every
 * component with absolute pixel bounds, then wires each Ini/Fim text-field pair to a
 * ControleDeNavegacao and a shared ButtonList. windowLoad later runs inicialFinal on each pair, so
 * initComponents has to have run first, which the constructor guarantees. The four checkboxes feed
 * obterTipoTrabalhador, whose set both filters Ab83 navigation and is sent to the report query.
 * The Férias/13º radio pair keeps the inherited report-name field in step through
 * formatarNomeRelatorio, and executaImprimir reads that name back as TITULO_RELATORIO.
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4513BO;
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
import sam.vo.cgs.Ab98;

/**
 * Extends TelaRelatorio, which supplies the report-name field, addParametro, the parametros map
 * and the print field that this dialog fills; windowLoad and executaImprimir override its methods.
 */
public class SFP4513 extends TelaRelatorio {
    /**
     * Sets the title and then builds everything, so every component field and every
     * ControleDeNavegacao exists once the constructor returns.
     */
    public SFP4513(final Frame owner) {
	super(owner);
	setTitle("SFP4513 - Provisão de Férias e 13º salário");
	initComponents();
    }

    /**
     * Works in two stages: it creates and positions every component with fixed bounds, then groups
     * the radio buttons, binds the navigation controls and configures the date field and focus
     * order. The second stage needs the first, because the controls and button lists are handed
     * the fields and labels created earlier.
     */
    protected void initComponents() {

	//======== this ====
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
	this.panel5 = new Panel();
	this.rdoFerias = new RadioButton();
	this.rdo13Salario = new RadioButton();
	this.panel6 = new Panel();
	this.rdoAnalitica = new RadioButton();
	this.rdoSintetica = new RadioButton();
	this.panel8 = new Panel();
	this.rdoCodigo = new RadioButton();
	this.rdoNome = new RadioButton();
	this.txtMesAno = new TextFieldData();
	this.label7 = new Label();
	final Container contentPane = getContentPane();
	// With a null layout nothing is sized automatically. Each child added below needs its own
	// setBounds call or it stays at zero size, and the content pane's preferred size has to be
	// computed by hand before pack.
	contentPane.setLayout(null);

	//======== panel2 ====

	this.panel2.setBorder(new TitledBorder("Trabalhador"));
	// Children inside each titled panel are placed in panel-relative coordinates, so their x and y
	// values already leave room for the border and title.
	this.panel2.setLayout(null);

	//---- nvgAb83trabIni ====
	this.nvgAb83trabIni.setMaxLength(10);
	this.panel2.add(this.nvgAb83trabIni);
	this.nvgAb83trabIni.setBounds(40, 17, 100, 20);

	//---- nvgAb83trabFim ====
	this.nvgAb83trabFim.setMaxLength(10);
	this.panel2.add(this.nvgAb83trabFim);
	this.nvgAb83trabFim.setBounds(40, 44, 100, 20);

	//---- label1 ====
	this.label1.setText("Inicial");
	this.panel2.add(this.label1);
	this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

	//---- label2 ====
	this.label2.setText("Final");
	this.panel2.add(this.label2);
	this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

	//---- lblAb83nomeIni ====
	this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel2.add(this.lblAb83nomeIni);
	this.lblAb83nomeIni.setBounds(142, 17, 258, 20);

	//---- lblAb83nomeFim ====
	this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel2.add(this.lblAb83nomeFim);
	this.lblAb83nomeFim.setBounds(142, 44, 258, 20);
	// The button list spans y 25 to 58, which places it beside both the Inicial row (17 to 37) and
	// the Final row (44 to 64).
	this.panel2.add(this.btlAb83);
	this.btlAb83.setBounds(405, 25, 40, 33);

	//---- chkTrabTrabalhador ====
	this.chkTrabTrabalhador.setText("Trabalhador");
	this.chkTrabTrabalhador.setSelectDefault(true);
	// All four type checkboxes route to the same handler. The handler ignores the event, because
	// obterTipoTrabalhador reads the checkboxes' current state directly. ItemListener fires on
	// both select and deselect, so every toggle reaches it.
	this.chkTrabTrabalhador.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.chkTrabTrabalhadorItemStateChanged(e);
	    }
	});
	this.panel2.add(this.chkTrabTrabalhador);
	this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), this.chkTrabTrabalhador.getPreferredSize()));

	//---- chkTrabAutonomo ====
	this.chkTrabAutonomo.setText("Autônomo");
	this.chkTrabAutonomo.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.chkTrabTrabalhadorItemStateChanged(e);
	    }
	});
	this.panel2.add(this.chkTrabAutonomo);
	this.chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), this.chkTrabAutonomo.getPreferredSize()));

	//---- chkTrabLabore ====
	this.chkTrabLabore.setText("Pró-labore");
	this.chkTrabLabore.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.chkTrabTrabalhadorItemStateChanged(e);
	    }
	});
	this.panel2.add(this.chkTrabLabore);
	this.chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), this.chkTrabLabore.getPreferredSize()));

	//---- chkTrabTerceiros ====
	this.chkTrabTerceiros.setText("Terceiros");
	this.chkTrabTerceiros.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.chkTrabTrabalhadorItemStateChanged(e);
	    }
	});
	this.panel2.add(this.chkTrabTerceiros);
	this.chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), this.chkTrabTerceiros.getPreferredSize()));

	{ // compute preferred size
	    // Takes the furthest right and bottom edges of any child. Here the widest child is btlAb83
	    // at x 405 plus width 40, giving 445, which beats the name labels at 142 + 258 = 400. Only
	    // the right and bottom insets are added, because left and top are already inside the
	    // children's coordinates.
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel2.getComponentCount(); i++) {
		final Rectangle bounds = this.panel2.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel2.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    // Minimum and preferred size both receive the computed value, but the setBounds call that
	    // follows is what fixes the panel's actual size on the content pane.
	    this.panel2.setMinimumSize(preferredSize);
	    this.panel2.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel2);
	// The three range panels stack with no gap: this one spans y 32 to 123, Centro de Custo spans
	// 123 to 200, and Cargo spans 200 to 276, where the option panels begin. The 32-pixel top
	// leaves room for the reference-date row.
	this.panel2.setBounds(2, 32, 454, 91);

	//======== panel3 ====

	this.panel3.setBorder(new TitledBorder("Centro de Custo"));
	this.panel3.setLayout(null);

	//---- nvgAb20ccIni ====
	this.nvgAb20ccIni.setMaxLength(7);
	this.panel3.add(this.nvgAb20ccIni);
	// Unlike the other code fields, this width comes from the field's preferred width. The name
	// labels still start at a fixed x of 122, whatever that width turns out to be.
	this.nvgAb20ccIni.setBounds(40, 18, this.nvgAb20ccIni.getPreferredSize().width, 20);

	//---- nvgAb20ccFim ====
	this.nvgAb20ccFim.setMaxLength(7);
	this.panel3.add(this.nvgAb20ccFim);
	this.nvgAb20ccFim.setBounds(40, 45, this.nvgAb20ccFim.getPreferredSize().width, 20);

	//---- label3 ====
	this.label3.setText("Inicial");
	this.panel3.add(this.label3);
	this.label3.setBounds(new Rectangle(new Point(8, 24), this.label3.getPreferredSize()));

	//---- label4 ====
	this.label4.setText("Final");
	this.panel3.add(this.label4);
	this.label4.setBounds(new Rectangle(new Point(8, 51), this.label4.getPreferredSize()));

	//---- lblAb20nomeIni ====
	this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel3.add(this.lblAb20nomeIni);
	this.lblAb20nomeIni.setBounds(122, 18, 278, 20);

	//---- lblAb20nomeFim ====
	this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel3.add(this.lblAb20nomeFim);
	this.lblAb20nomeFim.setBounds(122, 45, 278, 20);
	this.panel3.add(this.btlAb20);
	this.btlAb20.setBounds(405, 24, 40, 33);

	{ // compute preferred size
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel3.getComponentCount(); i++) {
		final Rectangle bounds = this.panel3.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel3.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel3.setMinimumSize(preferredSize);
	    this.panel3.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel3);
	this.panel3.setBounds(2, 123, 454, 77);

	//======== panel4 ====

	this.panel4.setBorder(new TitledBorder("Cargo"));
	this.panel4.setLayout(null);

	//---- nvgAb98cargoIni ====
	this.nvgAb98cargoIni.setMaxLength(5);
	this.panel4.add(this.nvgAb98cargoIni);
	this.nvgAb98cargoIni.setBounds(40, 17, 67, 20);

	//---- nvgAb98cargoFim ====
	this.nvgAb98cargoFim.setMaxLength(5);
	this.panel4.add(this.nvgAb98cargoFim);
	this.nvgAb98cargoFim.setBounds(40, 44, 67, 20);

	//---- label5 ====
	this.label5.setText("Inicial");
	this.panel4.add(this.label5);
	this.label5.setBounds(new Rectangle(new Point(8, 23), this.label5.getPreferredSize()));

	//---- label6 ====
	this.label6.setText("Final");
	this.panel4.add(this.label6);
	this.label6.setBounds(new Rectangle(new Point(8, 50), this.label6.getPreferredSize()));

	//---- lblAb98nomeIni ====
	this.lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel4.add(this.lblAb98nomeIni);
	this.lblAb98nomeIni.setBounds(109, 17, 291, 20);

	//---- lblAb98nomeFim ====
	this.lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel4.add(this.lblAb98nomeFim);
	this.lblAb98nomeFim.setBounds(109, 44, 291, 20);
	this.panel4.add(this.btlAb98);
	this.btlAb98.setBounds(405, 25, 40, 33);

	{ // compute preferred size
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel4.getComponentCount(); i++) {
		final Rectangle bounds = this.panel4.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel4.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel4.setMinimumSize(preferredSize);
	    this.panel4.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel4);
	this.panel4.setBounds(2, 200, 454, 76);

	//======== panel5 ====

	this.panel5.setBorder(new TitledBorder("Listagem"));
	this.panel5.setLayout(null);

	//---- rdoFerias ====
	this.rdoFerias.setText("Férias");
	// This button is selected before its listener is attached, so the default does not fire
	// rdoFeriasItemStateChanged. The initial report name is instead set by windowLoad through
	// formatarNomeRelatorio.
	this.rdoFerias.setSelected(true);
	this.rdoFerias.setSelectDefault(true);
	// Both Listagem listeners call formatarNomeRelatorio. Switching to 13º Salário fires a
	// deselect on this button and a select on the other. Both calls read rdoFerias.isSelected(),
	// so the text ends as the 13º name whichever event arrives first.
	this.rdoFerias.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.rdoFeriasItemStateChanged(e);
	    }
	});
	this.panel5.add(this.rdoFerias);
	this.rdoFerias.setBounds(new Rectangle(new Point(9, 22), this.rdoFerias.getPreferredSize()));

	//---- rdo13Salario ====
	this.rdo13Salario.setText("13º Salário");
	this.rdo13Salario.addItemListener(new ItemListener() {
	    @Override
	    public void itemStateChanged(final ItemEvent e) {
		SFP4513.this.rdo13SalarioItemStateChanged(e);
	    }
	});
	this.panel5.add(this.rdo13Salario);
	this.rdo13Salario.setBounds(new Rectangle(new Point(9, 44), this.rdo13Salario.getPreferredSize()));

	{ // compute preferred size
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel5.getComponentCount(); i++) {
		final Rectangle bounds = this.panel5.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel5.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel5.setMinimumSize(preferredSize);
	    this.panel5.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel5);
	// The option panels sit side by side on row y 276, each 4 pixels apart: Listagem runs from x 2
	// to 115, Detalhamento from 119 to 230, and Ordenação from 234 to 333.
	this.panel5.setBounds(2, 276, 113, 76);

	//======== panel6 ====

	this.panel6.setBorder(new TitledBorder("Detalhamento"));
	this.panel6.setLayout(null);

	//---- rdoAnalitica ====
	this.rdoAnalitica.setText("Analítica");
	// Analítica and Código have no listeners. Their state is read only when printing, through
	// isSelected().
	this.rdoAnalitica.setSelectDefault(true);
	this.rdoAnalitica.setSelected(true);
	this.panel6.add(this.rdoAnalitica);
	this.rdoAnalitica.setBounds(new Rectangle(new Point(9, 22), this.rdoAnalitica.getPreferredSize()));

	//---- rdoSintetica ====
	this.rdoSintetica.setText("Sintética");
	this.panel6.add(this.rdoSintetica);
	this.rdoSintetica.setBounds(new Rectangle(new Point(9, 44), this.rdoSintetica.getPreferredSize()));

	{ // compute preferred size
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel6.getComponentCount(); i++) {
		final Rectangle bounds = this.panel6.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel6.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel6.setMinimumSize(preferredSize);
	    this.panel6.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel6);
	this.panel6.setBounds(119, 276, 111, 76);

	//======== panel8 ====

	this.panel8.setBorder(new TitledBorder("Ordenação"));
	this.panel8.setLayout(null);

	//---- rdoCodigo ====
	this.rdoCodigo.setText("Código");
	this.rdoCodigo.setSelectDefault(true);
	this.rdoCodigo.setSelected(true);
	this.panel8.add(this.rdoCodigo);
	this.rdoCodigo.setBounds(new Rectangle(new Point(9, 22), this.rdoCodigo.getPreferredSize()));

	//---- rdoNome ====
	this.rdoNome.setText("Nome");
	this.panel8.add(this.rdoNome);
	this.rdoNome.setBounds(new Rectangle(new Point(9, 44), this.rdoNome.getPreferredSize()));

	{ // compute preferred size
	    final Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel8.getComponentCount(); i++) {
		final Rectangle bounds = this.panel8.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    final Insets insets = this.panel8.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel8.setMinimumSize(preferredSize);
	    this.panel8.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel8);
	this.panel8.setBounds(234, 276, 99, 76);
	contentPane.add(this.txtMesAno);
	// The date field sits above the first panel, which starts at y 32. Its pattern and default
	// display are set after the layout stage.
	this.txtMesAno.setBounds(119, 4, 82, 20);

	//---- label7 ====
	this.label7.setText("M\u00eas/Ano de refer\u00eancia");
	contentPane.add(this.label7);
	this.label7.setBounds(new Rectangle(new Point(5, 10), this.label7.getPreferredSize()));

	{ // compute preferred size
	    // The content pane is sized the same way. The widest edge is the range panels at x 2 plus
	    // 454, giving 456, and the lowest edge is the option panels at 276 plus 76, giving 352.
	    // The pane's right and bottom insets are then added.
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
	// pack sizes the dialog from the content-pane preferred size just computed, since the null
	// layout supplies none of its own. Positioning after pack centres the final size over the
	// owner window.
	this.pack();
	this.setLocationRelativeTo(this.getOwner());
	// //GEN-END:initComponents

	//---- inicializacoes ----
	final ButtonGroup radioGroup1 = new ButtonGroup();
	radioGroup1.add(this.rdoFerias);
	radioGroup1.add(this.rdo13Salario);

	final ButtonGroup radioGroup2 = new ButtonGroup();
	radioGroup2.add(this.rdoAnalitica);
	radioGroup2.add(this.rdoSintetica);

	final ButtonGroup radioGroup3 = new ButtonGroup();
	radioGroup3.add(this.rdoCodigo);
	radioGroup3.add(this.rdoNome);

	// Ab83 navigation is filtered by the checked types. The where string binds the named parameter
	// tipo inside an IN list and appends RootDAO's standard clause with AND. The set is rebuilt
	// from the checkboxes on every call, so it follows their current state.
	this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
	    @Override
	    public ParametrosWhere getWhereNavegacao(Integer tipo) {
		final Set<Integer> listaTiposTrabalhador = SFP4513.this.obterTipoTrabalhador();
		return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND",
			Ab83.class, SFP4513.this.getIdClientServer()), "tipo", listaTiposTrabalhador);
	    }
	};
	this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
	this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");

	// The Fim control repeats the Ini filter, so both ends of the Ab83 range are limited to the
	// same types.
	this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
	    @Override
	    public ParametrosWhere getWhereNavegacao(Integer tipo) {
		final Set<Integer> listaTiposTrabalhador = SFP4513.this.obterTipoTrabalhador();
		return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND",
			Ab83.class, SFP4513.this.getIdClientServer()), "tipo", listaTiposTrabalhador);
	    }
	};
	this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
	this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");

	// One ButtonList serves both ends of the range. Its getWhereInicialFinal supplies the Ab83
	// range condition that executaImprimir hands to the report. The column strings reuse the same
	// field names bound to the text fields and labels above.
	this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"},
		this.controleAb83trabIni, this.controleAb83trabFim);

	// The Ab20 and Ab98 controls use the plain constructor without overriding getWhereNavegacao,
	// so no type filter applies to them.
	this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
	this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
	this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");

	this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
	this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
	this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");

	this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"},
		this.controleAb20ccIni, this.controleAb20ccFim);

	this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
	this.controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
	this.controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");

	this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
	this.controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
	this.controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");

	this.btlAb98.configurarButtonList(this, "Cargos", new String[] {"ab98codigo;Código", "ab98nome;Nome"},
		this.controleAb98cargoIni, this.controleAb98cargoFim);

	// executaImprimir uses only the month and year of this field's date, through the MM/yyyy
	// parameter and the Calendar fields.
	this.txtMesAno.setPattern(2);
	this.txtMesAno.setExibeDefault(true);
	// Focus starts on the reference date, which is also first in the traversal order set next.
	this.setComponenteFocoInicial(this.txtMesAno);

	// Traversal follows screen order: the date first, then the three range panels from top to
	// bottom with the type checkboxes after the Ab83 pair, then the option pairs from left to
	// right. Name labels and button lists are not in the list.
	super.setFocusOrder(this.txtMesAno, this.nvgAb83trabIni, this.nvgAb83trabFim, this.chkTrabTrabalhador,
		this.chkTrabAutonomo, this.chkTrabLabore, this.chkTrabTerceiros, this.nvgAb20ccIni, this.nvgAb20ccFim,
		this.nvgAb98cargoIni, this.nvgAb98cargoFim, this.rdoFerias, this.rdo13Salario, this.rdoAnalitica,
		this.rdoSintetica, this.rdoCodigo, this.rdoNome);

    }

    /**
     * Executa na abertura da tela
     */
    @Override
    protected void windowLoad() {
	try {
	    // Each Ini/Fim pair goes through inicialFinal when the window opens, using the controls
	    // created in initComponents. If any step throws, TelaErro reports it and the rest of the
	    // try block is skipped, including the report-name setup.
	    ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
	    ControleDeNavegacao.inicialFinal(this.controleAb20ccIni, this.controleAb20ccFim);
	    ControleDeNavegacao.inicialFinal(this.controleAb98cargoIni, this.controleAb98cargoFim);
	    // Sets the initial report name from the default Férias selection, since that default was
	    // applied before any listener could react.
	    this.formatarNomeRelatorio();
	}
	catch (final Exception e) {
	    TelaErro.trataErro(e, "Erro ao carregar tela.");
	}
    }

    /**
     * Executa a impressão do relatório
     */
    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
	// Both parameters are added on the calling thread, before the background work starts, so they
	// are already in parametros when it is passed to the BO.
	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
	// DATAREF is the month as two digits followed by the four-digit year; a date in the seventh
	// month, for example, starts with 07/. This line needs txtMesAno to hold a date.
	super.addParametro("DATAREF", new SimpleDateFormat("MM/yyyy").format(this.txtMesAno.getValorDate()));
	// The data fetch runs inside this thread object. iniciaExecucao starts it, and execucao
	// returns true once print has been assigned.
	new MultitecSwingThread("Aguarde... ", true) {
	    @Override
	    public boolean execucao() throws Exception, ThreadCanceladaException {
		final SFP4513BO sfp4513BO = ProcessoMultitec.factory.getSFP4513BO();
		// Hands the thread's control object to the BO before the query starts.
		sfp4513BO.setControleThread(this.getControleThread());
		final Calendar calendar = new GregorianCalendar();
		// Calendar.MONTH is zero-based, so the +1 below maps it to 1 to 12. A date in March gives
		// MONTH 2 and sends 3.
		calendar.setTime(SFP4513.this.txtMesAno.getValorDate());
		// The result goes to the inherited print field. The three booleans encode the either/or
		// choices: true means Férias, Analítica and Código, and false means 13º Salário, Sintética
		// and Nome. The type set is rebuilt here from the checkboxes, and the shared parametros
		// map is passed along.
		SFP4513.this.print = sfp4513BO.getDadosRelatorioProvisaoFerias13Salario(
			SFP4513.this.btlAb83.getWhereInicialFinal(), SFP4513.this.btlAb20.getWhereInicialFinal(),
			SFP4513.this.btlAb98.getWhereInicialFinal(), SFP4513.this.obterTipoTrabalhador(),
			calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), SFP4513.this.rdoFerias
				.isSelected(), SFP4513.this.rdoAnalitica.isSelected(), SFP4513.this.rdoCodigo
				.isSelected(), SFP4513.this.parametros);
		return true;
	    }
	}.iniciaExecucao();

    }

    /**
     * Shared by all four type checkboxes. After a toggle, obterTipoTrabalhador returns a different
     * set, so the Ab83 pair runs through inicialFinal again. Failures go to TelaErro instead of
     * propagating out of the listener.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
	try {
	    ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
	}
	catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao obter tipo do trabalhador.");
	}
    }

    private void rdoFeriasItemStateChanged(ItemEvent e) {
	this.formatarNomeRelatorio();
    }

    private void rdo13SalarioItemStateChanged(ItemEvent e) {
	this.formatarNomeRelatorio();
    }

    /**
     * Derives the name from rdoFerias alone. Whenever it is not selected, including the brief
     * moment during a switch, the 13º title is shown.
     */
    private void formatarNomeRelatorio() {
	super.getTxtNomeRelatorio().setText(this.rdoFerias.isSelected() ? "Provisão de Férias"
		: "Provisão de 13º salário");
    }

    /**
     * Obtem a lista de tipos de trabalhador.
     */
    private Set<Integer> obterTipoTrabalhador() {
	// Maps the checkboxes to codes 0 to 3: Trabalhador is 0, Autônomo 1, Pró-labore 2 and
	// Terceiros 3. A new set is built on each call.
	final Set<Integer> listaTiposTrabalhador = new HashSet<Integer>();
	if (this.chkTrabTrabalhador.isSelected()) {
	    listaTiposTrabalhador.add(0);
	}
	if (this.chkTrabAutonomo.isSelected()) {
	    listaTiposTrabalhador.add(1);
	}
	if (this.chkTrabLabore.isSelected()) {
	    listaTiposTrabalhador.add(2);
	}
	if (this.chkTrabTerceiros.isSelected()) {
	    listaTiposTrabalhador.add(3);
	}
	// With nothing checked, all four codes are returned instead of an empty set, so the IN (:tipo)
	// list is never empty. For example, checking only Autônomo and Terceiros gives {1, 3}, and
	// checking none gives {0, 1, 2, 3}.
	if (listaTiposTrabalhador.size() == 0) {
	    listaTiposTrabalhador.add(0);
	    listaTiposTrabalhador.add(1);
	    listaTiposTrabalhador.add(2);
	    listaTiposTrabalhador.add(3);
	}
	return listaTiposTrabalhador;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
	// The getters return the component instances themselves, so any change made through them
	// changes the live dialog.
	return this.panel2;
    }

    /**
     * @return the nvgAb83trabIni
     */
    public TextFieldNavegacao getNvgAb83trabIni() {
	return this.nvgAb83trabIni;
    }

    /**
     * @return the nvgAb83trabFim
     */
    public TextFieldNavegacao getNvgAb83trabFim() {
	return this.nvgAb83trabFim;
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
     * @return the lblAb83nomeIni
     */
    public Label getLblAb83nomeIni() {
	return this.lblAb83nomeIni;
    }

    /**
     * @return the lblAb83nomeFim
     */
    public Label getLblAb83nomeFim() {
	return this.lblAb83nomeFim;
    }

    /**
     * @return the btlAb83
     */
    public ButtonList getBtlAb83() {
	return this.btlAb83;
    }

    /**
     * @return the chkTrabTrabalhador
     */
    public CheckBox getChkTrabTrabalhador() {
	return this.chkTrabTrabalhador;
    }

    /**
     * @return the chkTrabAutonomo
     */
    public CheckBox getChkTrabAutonomo() {
	return this.chkTrabAutonomo;
    }

    /**
     * @return the chkTrabLabore
     */
    public CheckBox getChkTrabLabore() {
	return this.chkTrabLabore;
    }

    /**
     * @return the chkTrabTerceiros
     */
    public CheckBox getChkTrabTerceiros() {
	return this.chkTrabTerceiros;
    }

    /**
     * @return the panel3
     */
    public Panel getPanel3() {
	return this.panel3;
    }

    /**
     * @return the nvgAb20ccIni
     */
    public TextFieldNavegacao getNvgAb20ccIni() {
	return this.nvgAb20ccIni;
    }

    /**
     * @return the nvgAb20ccFim
     */
    public TextFieldNavegacao getNvgAb20ccFim() {
	return this.nvgAb20ccFim;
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
     * @return the lblAb20nomeIni
     */
    public Label getLblAb20nomeIni() {
	return this.lblAb20nomeIni;
    }

    /**
     * @return the lblAb20nomeFim
     */
    public Label getLblAb20nomeFim() {
	return this.lblAb20nomeFim;
    }

    /**
     * @return the btlAb20
     */
    public ButtonList getBtlAb20() {
	return this.btlAb20;
    }

    /**
     * @return the panel4
     */
    public Panel getPanel4() {
	return this.panel4;
    }

    /**
     * @return the nvgAb98cargoIni
     */
    public TextFieldNavegacao getNvgAb98cargoIni() {
	return this.nvgAb98cargoIni;
    }

    /**
     * @return the nvgAb98cargoFim
     */
    public TextFieldNavegacao getNvgAb98cargoFim() {
	return this.nvgAb98cargoFim;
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
     * @return the lblAb98nomeIni
     */
    public Label getLblAb98nomeIni() {
	return this.lblAb98nomeIni;
    }

    /**
     * @return the lblAb98nomeFim
     */
    public Label getLblAb98nomeFim() {
	return this.lblAb98nomeFim;
    }

    /**
     * @return the btlAb98
     */
    public ButtonList getBtlAb98() {
	return this.btlAb98;
    }

    /**
     * @return the panel5
     */
    public Panel getPanel5() {
	return this.panel5;
    }

    /**
     * @return the rdoFerias
     */
    public RadioButton getRdoFerias() {
	return this.rdoFerias;
    }

    /**
     * @return the rdo13Salario
     */
    public RadioButton getRdo13Salario() {
	return this.rdo13Salario;
    }

    /**
     * @return the panel6
     */
    public Panel getPanel6() {
	return this.panel6;
    }

    /**
     * @return the rdoAnalitica
     */
    public RadioButton getRdoAnalitica() {
	return this.rdoAnalitica;
    }

    /**
     * @return the rdoSintetica
     */
    public RadioButton getRdoSintetica() {
	return this.rdoSintetica;
    }

    /**
     * @return the panel8
     */
    public Panel getPanel8() {
	return this.panel8;
    }

    /**
     * @return the rdoCodigo
     */
    public RadioButton getRdoCodigo() {
	return this.rdoCodigo;
    }

    /**
     * @return the rdoNome
     */
    public RadioButton getRdoNome() {
	return this.rdoNome;
    }

    /**
     * @return the txtMesAno
     */
    public TextFieldData getTxtMesAno() {
	return this.txtMesAno;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
	return this.label7;
    }

    // //GEN-BEGIN:variables
    private Panel					   panel2;
    /**
     * Each Ini/Fim text field is the code end of one range and belongs to exactly one
     * ControleDeNavegacao, paired with the name label beside it.
     */
    private TextFieldNavegacao				   nvgAb83trabIni;
    private TextFieldNavegacao				   nvgAb83trabFim;
    private Label					   label1;
    private Label					   label2;
    private Label					   lblAb83nomeIni;
    private Label					   lblAb83nomeFim;
    private ButtonList					   btlAb83;
    private CheckBox					   chkTrabTrabalhador;
    private CheckBox					   chkTrabAutonomo;
    private CheckBox					   chkTrabLabore;
    private CheckBox					   chkTrabTerceiros;
    private Panel					   panel3;
    private TextFieldNavegacao				   nvgAb20ccIni;
    private TextFieldNavegacao				   nvgAb20ccFim;
    private Label					   label3;
    private Label					   label4;
    private Label					   lblAb20nomeIni;
    private Label					   lblAb20nomeFim;
    private ButtonList					   btlAb20;
    private Panel					   panel4;
    private TextFieldNavegacao				   nvgAb98cargoIni;
    private TextFieldNavegacao				   nvgAb98cargoFim;
    private Label					   label5;
    private Label					   label6;
    private Label					   lblAb98nomeIni;
    private Label					   lblAb98nomeFim;
    private ButtonList					   btlAb98;
    private Panel					   panel5;
    private RadioButton					   rdoFerias;
    private RadioButton					   rdo13Salario;
    private Panel					   panel6;
    private RadioButton					   rdoAnalitica;
    private RadioButton					   rdoSintetica;
    private Panel					   panel8;
    private RadioButton					   rdoCodigo;
    private RadioButton					   rdoNome;
    private TextFieldData				   txtMesAno;
    private Label					   label7;
    // //GEN-END:variables
    private ControleDeNavegacao				   controleAb83trabIni;
    /**
     * All six controls are assigned in initComponents after the layout stage. windowLoad, the
     * checkbox handler and executaImprimir's range conditions all depend on them. Each Ini/Fim
     * pair is passed together to inicialFinal and to a single ButtonList.
     */
    private ControleDeNavegacao				   controleAb83trabFim;
    private ControleDeNavegacao				   controleAb20ccIni;
    private ControleDeNavegacao				   controleAb20ccFim;
    private ControleDeNavegacao				   controleAb98cargoIni;
    private ControleDeNavegacao				   controleAb98cargoFim;


}
