/*
 * Shows a modal report dialog that collects three code ranges (event, cost center, accounting
 * entry) and a set of value-type checkboxes, then asks a business object for the report data.
 * initComponents places every widget by absolute coordinates. It then binds each range's code
 * field and name label to a pair of ControleDeNavegacao objects for Ab93, Ab20 or Ab24, and hands
 * each pair to a ButtonList. windowLoad links each initial/final pair. executaImprimir runs on a
 * background MultitecSwingThread and passes the three ButtonList where clauses, the value codes
 * from obterValores and the report parameters to SFP0105L1BO, storing the result in print.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0105L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab93;

public class SFP0105L1 extends TelaRelatorio {
    /**
     * initComponents runs inside the constructor, so every field, including the six navigation
     * controls that windowLoad and executaImprimir read, is assigned before the dialog is shown.
     */
    public SFP0105L1(Dialog frame) {
	super(frame);
	setTitle("SFP0105L1 - Listar Planilha Contábil");
	initComponents();
	setModal(true);
    }

    //Cria os componentes e inicializa variaveis
    private void initComponents() {
	// Every component is created up front because the layout blocks below add and position them by
	// field reference; a field used before its assignment here would still be null.
	panel3 = new Panel();
	nvgAb20ccInicial = new TextFieldNavegacao();
	nvgAb20ccFinal = new TextFieldNavegacao();
	label3 = new Label();
	label4 = new Label();
	lblAb20nomeInicial = new Label();
	lblAb20nomeFinal = new Label();
	btlAb20 = new ButtonList();
	panel1 = new Panel();
	nvgAb93EveInicial = new TextFieldNavegacao();
	nvgAb93EveFinal = new TextFieldNavegacao();
	lblAb93EveInicial = new Label();
	lblAb93EveFinal = new Label();
	label1 = new Label();
	label2 = new Label();
	btlAb93 = new ButtonList();
	panel2 = new Panel();
	nvgAb24LContInicial = new TextFieldNavegacao();
	nvgAb24LContFinal = new TextFieldNavegacao();
	lblAb24LContInicial = new Label();
	lblAb24LContFinal = new Label();
	label5 = new Label();
	label6 = new Label();
	btlAb24 = new ButtonList();
	panel4 = new Panel();
	chkFolha = new CheckBox();
	chk13Salario = new CheckBox();
	chkOutros = new CheckBox();
	chkAdiantamento = new CheckBox();
	chkFerias = new CheckBox();
	// ======== this ========
	Container contentPane = getContentPane();
	// With a null layout, each child gets an explicit setBounds, and nothing computes preferred
	// sizes automatically; the manual blocks below supply them before pack().
	contentPane.setLayout(null);
	// ======== panel3 ========
	{
	    panel3.setBorder(new TitledBorder(null, "Centro de Custo",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    panel3.setLayout(null);
	    // ---- nvgAb20ccInicial ----
	    nvgAb20ccInicial.setMaxLength(7);
	    panel3.add(nvgAb20ccInicial);
	    nvgAb20ccInicial.setBounds(new Rectangle(new Point(40, 23),
		    nvgAb20ccInicial.getPreferredSize()));
	    // ---- nvgAb20ccFinal ----
	    nvgAb20ccFinal.setMaxLength(7);
	    panel3.add(nvgAb20ccFinal);
	    nvgAb20ccFinal.setBounds(new Rectangle(new Point(40, 48),
		    nvgAb20ccFinal.getPreferredSize()));
	    // ---- label3 ----
	    label3.setText("Inicial");
	    panel3.add(label3);
	    label3.setBounds(new Rectangle(new Point(6, 29), label3
		    .getPreferredSize()));
	    // ---- label4 ----
	    label4.setText("Final");
	    panel3.add(label4);
	    label4.setBounds(new Rectangle(new Point(6, 54), label4
		    .getPreferredSize()));
	    // ---- lblAb20nomeInicial ----
	    lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel3.add(lblAb20nomeInicial);
	    // Fixed-width, lowered read-only box; the navigation control bound later to ab20nome fills
	    // it with the name for the code typed on the same row.
	    lblAb20nomeInicial.setBounds(122, 23, 246, 20);
	    // ---- lblAb20nomeFinal ----
	    lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel3.add(lblAb20nomeFinal);
	    lblAb20nomeFinal.setBounds(122, 48, 246, 20);
	    // ---- btlAb20 ----
	    panel3.add(btlAb20);
	    btlAb20.setBounds(375, 28, 40, 33);
	    {
		// compute preferred size
		Dimension preferredSize = new Dimension();
		// A null-layout panel cannot report its own preferred size, so this takes the farthest
		// right and bottom edge of any child. Here btlAb20 ends at 375+40=415, past
		// lblAb20nomeFinal at 122+246=368, so the width becomes 415 plus the right inset.
		for (int i = 0; i < panel3.getComponentCount(); i++) {
		    Rectangle bounds = panel3.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width,
			    preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height,
			    preferredSize.height);
		}
		// Only the right and bottom insets are added, because the child coordinates already start
		// inside the left and top border area.
		Insets insets = panel3.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel3.setMinimumSize(preferredSize);
		panel3.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel3);
	// The four panels stack vertically, each y being the previous y plus its height: Evento at 0
	// (height 75), Centro de Custo at 75 (78), Lançamento Contábil at 153 (75), Valores at 228
	// (41).
	panel3.setBounds(2, 75, 426, 78);
	// ======== panel1 ========
	{
	    panel1.setBorder(new TitledBorder(null, "Evento",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    panel1.setLayout(null);
	    // ---- nvgAb93EveInicial ----
	    nvgAb93EveInicial.setMaxLength(4);
	    panel1.add(nvgAb93EveInicial);
	    // The width is fixed at 59 and only the height comes from the preferred size, so the
	    // 4-character field lines up with its 20-pixel name label at x 101.
	    nvgAb93EveInicial.setBounds(40, 21, 59, nvgAb93EveInicial
		    .getPreferredSize().height);
	    // ---- nvgAb93EveFinal ----
	    nvgAb93EveFinal.setMaxLength(4);
	    panel1.add(nvgAb93EveFinal);
	    nvgAb93EveFinal.setBounds(40, 46, 59,
		    nvgAb93EveFinal.getPreferredSize().height);
	    // ---- lblAb93EveInicial ----
	    lblAb93EveInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel1.add(lblAb93EveInicial);
	    lblAb93EveInicial.setBounds(101, 21, 267, 20);
	    // ---- lblAb93EveFinal ----
	    lblAb93EveFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel1.add(lblAb93EveFinal);
	    lblAb93EveFinal.setBounds(101, 46, 267, 20);
	    // ---- label1 ----
	    label1.setText("Inicial");
	    panel1.add(label1);
	    label1.setBounds(new Rectangle(new Point(6, 27), label1
		    .getPreferredSize()));
	    // ---- label2 ----
	    label2.setText("Final");
	    panel1.add(label2);
	    label2.setBounds(new Rectangle(new Point(6, 52), label2
		    .getPreferredSize()));
	    // ---- btlAb93 ----
	    panel1.add(btlAb93);
	    btlAb93.setBounds(375, 29, 40, 33);
	    {
		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Same edge scan as for panel3: btlAb93 at 375+40=415 is the widest child, and
		// lblAb93EveFinal at 46+20=66 is among the lowest.
		for (int i = 0; i < panel1.getComponentCount(); i++) {
		    Rectangle bounds = panel1.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width,
			    preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height,
			    preferredSize.height);
		}
		Insets insets = panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel1.setMinimumSize(preferredSize);
		panel1.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel1);
	panel1.setBounds(2, 0, 426, 75);
	// ======== panel2 ========
	{
	    panel2.setBorder(new TitledBorder(null, "Lançamento Contábil",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    panel2.setLayout(null);
	    // ---- nvgAb24LContInicial ----
	    nvgAb24LContInicial.setMaxLength(5);
	    panel2.add(nvgAb24LContInicial);
	    nvgAb24LContInicial.setBounds(40, 20, 65, nvgAb24LContInicial
		    .getPreferredSize().height);
	    // ---- nvgAb24LContFinal ----
	    nvgAb24LContFinal.setMaxLength(5);
	    panel2.add(nvgAb24LContFinal);
	    nvgAb24LContFinal.setBounds(40, 45, 65, nvgAb24LContFinal
		    .getPreferredSize().height);
	    // ---- lblAb24LContInicial ----
	    lblAb24LContInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel2.add(lblAb24LContInicial);
	    lblAb24LContInicial.setBounds(107, 20, 261, 20);
	    // ---- lblAb24LContFinal ----
	    lblAb24LContFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel2.add(lblAb24LContFinal);
	    lblAb24LContFinal.setBounds(107, 45, 261, 20);
	    // ---- label5 ----
	    label5.setText("Inicial");
	    panel2.add(label5);
	    label5.setBounds(new Rectangle(new Point(7, 26), label5
		    .getPreferredSize()));
	    // ---- label6 ----
	    label6.setText("Final");
	    panel2.add(label6);
	    label6.setBounds(new Rectangle(new Point(7, 51), label6
		    .getPreferredSize()));
	    // ---- btlAb24 ----
	    panel2.add(btlAb24);
	    btlAb24.setBounds(375, 26, 40, 33);
	    {
		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Same edge scan again: btlAb24 gives width 415, and lblAb24LContFinal at 45+20=65 sets
		// the lower bound on height.
		for (int i = 0; i < panel2.getComponentCount(); i++) {
		    Rectangle bounds = panel2.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width,
			    preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height,
			    preferredSize.height);
		}
		Insets insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel2);
	panel2.setBounds(2, 153, 426, 75);
	// ======== panel4 ========
	{
	    panel4.setBorder(new TitledBorder(null, "Valores",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    panel4.setLayout(null);
	    // ---- chkFolha ----
	    chkFolha.setText("Folha");
	    // All five value checkboxes start selected, so by default every value code is sent to the
	    // report.
	    chkFolha.setSelected(true);
	    panel4.add(chkFolha);
	    // Left to right the boxes sit at x 8, 80, 193, 291 and 366 (Folha, Adiantamento, 13º
	    // Salário, Férias, Outros), the same order as codes 0, 1, 2, 3, 9 in obterValores.
	    chkFolha.setBounds(new Rectangle(new Point(8, 16), chkFolha
		    .getPreferredSize()));
	    // ---- chk13Salario ----
	    chk13Salario.setText("13º Salário");
	    chk13Salario.setSelected(true);
	    panel4.add(chk13Salario);
	    chk13Salario.setBounds(new Rectangle(new Point(193, 16),
		    chk13Salario.getPreferredSize()));
	    // ---- chkOutros ----
	    chkOutros.setText("Outros");
	    chkOutros.setSelected(true);
	    panel4.add(chkOutros);
	    chkOutros.setBounds(new Rectangle(new Point(366, 16), chkOutros
		    .getPreferredSize()));
	    // ---- chkAdiantamento ----
	    chkAdiantamento.setText("Adiantamento");
	    chkAdiantamento.setSelected(true);
	    panel4.add(chkAdiantamento);
	    chkAdiantamento.setBounds(new Rectangle(new Point(80, 16),
		    chkAdiantamento.getPreferredSize()));
	    // ---- chkFerias ----
	    chkFerias.setText("Férias");
	    chkFerias.setSelected(true);
	    panel4.add(chkFerias);
	    chkFerias.setBounds(new Rectangle(new Point(291, 16), chkFerias
		    .getPreferredSize()));
	    {
		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel4.getComponentCount(); i++) {
		    Rectangle bounds = panel4.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width,
			    preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height,
			    preferredSize.height);
		}
		Insets insets = panel4.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel4.setMinimumSize(preferredSize);
		panel4.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel4);
	panel4.setBounds(2, 228, 426, 41);
	{
	    // compute preferred size
	    Dimension preferredSize = new Dimension();
	    // The content pane's preferred size comes from the panels' bounds: width 2+426=428 and
	    // height 228+41=269, plus the right and bottom insets. pack() sizes the dialog from this.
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
	// pack() must follow the preferred-size block, and setLocationRelativeTo must follow pack(),
	// so the dialog is positioned using its final size.
	pack();
	setLocationRelativeTo(getOwner());
	// Each range uses two controls of the same VO class, one for the initial row and one for the
	// final row. Each control binds the code field to the code property and the label to the
	// descriptive property.
	controleAb93eveInicial = new ControleDeNavegacao(Ab93.class);
	controleAb93eveInicial.adicionaComponente(nvgAb93EveInicial, "ab93codigo");
	controleAb93eveInicial.adicionaComponente(lblAb93EveInicial, "ab93nome");
	controleAb93eveFinal = new ControleDeNavegacao(Ab93.class);
	controleAb93eveFinal.adicionaComponente(nvgAb93EveFinal, "ab93codigo");
	controleAb93eveFinal.adicionaComponente(lblAb93EveFinal, "ab93nome");
	// Each string pairs a property name with a column title, separated by a semicolon. The
	// ButtonList receives both controls of the range, and executaImprimir later reads its where
	// clause.
	btlAb93.configurarButtonList(this, "Evento", new String[] {
		"ab93codigo;Código", "ab93nome;Nome" }, controleAb93eveInicial,
		controleAb93eveFinal);
	controleAb20ccInicial = new ControleDeNavegacao(Ab20.class);
	controleAb20ccInicial.adicionaComponente(nvgAb20ccInicial, "ab20codigo");
	controleAb20ccInicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");
	controleAb20ccFinal = new ControleDeNavegacao(Ab20.class);
	controleAb20ccFinal.adicionaComponente(nvgAb20ccFinal, "ab20codigo");
	controleAb20ccFinal.adicionaComponente(lblAb20nomeFinal, "ab20nome");
	btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {
		"ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccInicial,
		controleAb20ccFinal);
	controleAb24lcontInicial = new ControleDeNavegacao(Ab24.class);
	controleAb24lcontInicial.adicionaComponente(nvgAb24LContInicial,
		"ab24codigo");
	// For Ab24 the label is bound to ab24descr, and the list column is titled Descrição, unlike
	// the other two ranges, which use a nome property.
	controleAb24lcontInicial.adicionaComponente(lblAb24LContInicial,
		"ab24descr");
	controleAb24lcontFinal = new ControleDeNavegacao(Ab24.class);
	controleAb24lcontFinal.adicionaComponente(nvgAb24LContFinal,
		"ab24codigo");
	controleAb24lcontFinal.adicionaComponente(lblAb24LContFinal,
		"ab24descr");
	btlAb24.configurarButtonList(this, "Lançamento Contábil", new String[] {
		"ab24codigo;Código", "ab24descr;Descrição" },
		controleAb24lcontInicial, controleAb24lcontFinal);
	// This default title is read back by executaImprimir and sent as the TITULO_RELATORIO
	// parameter.
	this.getTxtNomeRelatorio().setText("Planilha Contábil");
	this.setComponenteFocoInicial(nvgAb93EveInicial);
	// Focus moves Evento, Lançamento Contábil, Centro de Custo, then the checkboxes in the order
	// Folha, 13º Salário, Outros, Adiantamento, Férias; this differs from the top-to-bottom order
	// of the panels on screen.
	this.setFocusOrder(nvgAb93EveInicial, nvgAb93EveFinal, btlAb93,
		nvgAb24LContInicial, nvgAb24LContFinal, btlAb24,
		nvgAb20ccInicial, nvgAb20ccFinal, btlAb20, chkFolha,
		chk13Salario, chkOutros, chkAdiantamento, chkFerias);
    }

    @Override
    protected void windowLoad() {
	// All three initial/final pairs are linked inside one try block. If any call throws, the
	// remaining pairs are skipped, the error is shown through TelaErro and the dialog is disposed.
	try {
	    ControleDeNavegacao.inicialFinal(controleAb93eveInicial,
		    controleAb93eveFinal);
	    ControleDeNavegacao.inicialFinal(controleAb20ccInicial,
		    controleAb20ccFinal);
	    ControleDeNavegacao.inicialFinal(controleAb24lcontInicial,
		    controleAb24lcontFinal);
	} catch (Exception e) {
	    TelaErro.trataErro(e, "Erro ao carregar tela.");
	    super.dispose();
	}
    }

    @Override
    protected void executaImprimir() throws Exception,
	    ThreadCanceladaException {
	// The title is added before the thread starts, so the getParametros() call inside execucao
	// already contains TITULO_RELATORIO.
	super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio()
		.getValorString());
	// The report query runs on a MultitecSwingThread showing the "Aguarde... " message; the
	// business object receives this thread's control object, matching the ThreadCanceladaException
	// that execucao may throw.
	new MultitecSwingThread("Aguarde... ", false) {
	    @Override
	    public boolean execucao() throws Exception,
		    ThreadCanceladaException {
		SFP0105L1BO sfp0105L1BO = ProcessoMultitec.factory
			.getSFP0105L1BO();
		sfp0105L1BO.setControleThread(this.getControleThread());
		// The argument order is fixed: event where clause, cost center where clause, accounting
		// entry where clause, value codes, parameters. Swapping the ButtonLists would filter the
		// wrong columns. The returned data goes into the inherited print field.
		print = sfp0105L1BO.getDadosRelatorioPlanilhacontabil(
			btlAb93.getWhereInicialFinal(), btlAb20
				.getWhereInicialFinal(), btlAb24
				.getWhereInicialFinal(), obterValores(),
			getParametros());
		// Returning true reports that execucao finished; any exception from the business object
		// propagates out of execucao instead.
		return true;
	    }
	}.iniciaExecucao();
    }

    /**
     * Builds the value-code filter from the checkboxes: Folha 0, Adiantamento 1, 13º Salário 2,
     * Férias 3, Outros 9. Codes are always added in that fixed order whatever the click order; for
     * example, with only Férias and Folha checked, the result is [0, 3].
     */
    private List<Integer> obterValores() {
	List<Integer> valores = new ArrayList<Integer>();
	if (chkFolha.isSelected())
	    valores.add(0);
	if (chkAdiantamento.isSelected())
	    valores.add(1);
	if (chk13Salario.isSelected())
	    valores.add(2);
	if (chkFerias.isSelected())
	    valores.add(3);
	if (chkOutros.isSelected())
	    valores.add(9);
	// No box checked is treated like all boxes checked, giving [0, 1, 2, 3, 9], so the business
	// object never receives an empty list.
	if (valores.size() == 0) {
	    valores.add(0);
	    valores.add(1);
	    valores.add(2);
	    valores.add(3);
	    valores.add(9);
	}
	return valores;
    }

    //Getter do atributo 'panel3'
    public Panel getPanel3() {
	return panel3;
    }

    //Getter do atributo 'nvgAb20ccInicial'
    public TextFieldNavegacao getNvgAb20ccInicial() {
	return nvgAb20ccInicial;
    }

    //Getter do atributo 'nvgAb20ccFinal'
    public TextFieldNavegacao getNvgAb20ccFinal() {
	return nvgAb20ccFinal;
    }

    //Getter do atributo 'label3'
    public Label getLabel3() {
	return label3;
    }

    //Getter do atributo 'label4'
    public Label getLabel4() {
	return label4;
    }

    //Getter do atributo 'lblAb20nomeInicial'
    public Label getLblAb20nomeInicial() {
	return lblAb20nomeInicial;
    }

    //Getter do atributo 'lblAb20nomeFinal'
    public Label getLblAb20nomeFinal() {
	return lblAb20nomeFinal;
    }

    //Getter do atributo 'btlAb20'
    public ButtonList getBtlAb20() {
	return btlAb20;
    }

    //Getter do atributo 'panel1'
    public Panel getPanel1() {
	return panel1;
    }

    //Getter do atributo 'nvgAb93EveInicial'
    public TextFieldNavegacao getNvgAb93EveInicial() {
	return nvgAb93EveInicial;
    }

    //Getter do atributo 'nvgAb93EveFinal'
    public TextFieldNavegacao getNvgAb93EveFinal() {
	return nvgAb93EveFinal;
    }

    //Getter do atributo 'lblAb93EveInicial'
    public Label getLblAb93EveInicial() {
	return lblAb93EveInicial;
    }

    //Getter do atributo 'lblAb93EveFinal'
    public Label getLblAb93EveFinal() {
	return lblAb93EveFinal;
    }

    //Getter do atributo 'label1'
    public Label getLabel1() {
	return label1;
    }

    //Getter do atributo 'label2'
    public Label getLabel2() {
	return label2;
    }

    //Getter do atributo 'btlAb93'
    public ButtonList getBtlAb93() {
	return btlAb93;
    }

    //Getter do atributo 'panel2'
    public Panel getPanel2() {
	return panel2;
    }

    //Getter do atributo 'nvgAb24LContInicial'
    public TextFieldNavegacao getNvgAb24LContInicial() {
	return nvgAb24LContInicial;
    }

    //Getter do atributo 'nvgAb24LContFinal'
    public TextFieldNavegacao getNvgAb24LContFinal() {
	return nvgAb24LContFinal;
    }

    //Getter do atributo 'lblAb24LContInicial'
    public Label getLblAb24LContInicial() {
	return lblAb24LContInicial;
    }

    //Getter do atributo 'lblAb24LContFinal'
    public Label getLblAb24LContFinal() {
	return lblAb24LContFinal;
    }

    //Getter do atributo 'label5'
    public Label getLabel5() {
	return label5;
    }

    //Getter do atributo 'label6'
    public Label getLabel6() {
	return label6;
    }

    //Getter do atributo 'btlAb24'
    public ButtonList getBtlAb24() {
	return btlAb24;
    }

    //Getter do atributo 'panel4'
    public Panel getPanel4() {
	return panel4;
    }

    //Getter do atributo 'chkFolha'
    public CheckBox getChkFolha() {
	return chkFolha;
    }

    //Getter do atributo 'chk13Salario'
    public CheckBox getChk13Salario() {
	return chk13Salario;
    }

    //Getter do atributo 'chkOutros'
    public CheckBox getChkOutros() {
	return chkOutros;
    }

    //Getter do atributo 'chkAdiantamento'
    public CheckBox getChkAdiantamento() {
	return chkAdiantamento;
    }

    //Getter do atributo 'chkFerias'
    public CheckBox getChkFerias() {
	return chkFerias;
    }

    // The end of variables declaration
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccInicial;
    private TextFieldNavegacao nvgAb20ccFinal;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeInicial;
    private Label lblAb20nomeFinal;
    private ButtonList btlAb20;
    private Panel panel1;
    private TextFieldNavegacao nvgAb93EveInicial;
    private TextFieldNavegacao nvgAb93EveFinal;
    private Label lblAb93EveInicial;
    private Label lblAb93EveFinal;
    private Label label1;
    private Label label2;
    private ButtonList btlAb93;
    private Panel panel2;
    private TextFieldNavegacao nvgAb24LContInicial;
    private TextFieldNavegacao nvgAb24LContFinal;
    private Label lblAb24LContInicial;
    private Label lblAb24LContFinal;
    private Label label5;
    private Label label6;
    private ButtonList btlAb24;
    private Panel panel4;
    private CheckBox chkFolha;
    private CheckBox chk13Salario;
    private CheckBox chkOutros;
    private CheckBox chkAdiantamento;
    private CheckBox chkFerias;
    /**
     * The six navigation controls are created at the end of initComponents, and windowLoad links
     * them in initial/final pairs. Until initComponents runs they are null, so windowLoad and the
     * ButtonLists depend on it having run first.
     */
    private ControleDeNavegacao controleAb93eveInicial;
    private ControleDeNavegacao controleAb93eveFinal;
    private ControleDeNavegacao controleAb20ccInicial;
    private ControleDeNavegacao controleAb20ccFinal;
    private ControleDeNavegacao controleAb24lcontInicial;
    private ControleDeNavegacao controleAb24lcontFinal;
}
