/*
 * Builds and runs a report screen for the detailing of CPV accounting. The screen asks for a
 * launch date range, a synthetic or analytic detail level, a range of Ab59 movement codes and
 * whether to include third-party items. initComponents places every control by absolute
 * coordinates and wires the Ab59 code fields to navigation controls and a button list. The two
 * radio handlers only rewrite the report name field, which executaImprimir later sends as the
 * report title. executaImprimir collects the parameters and then asks the business object, on a
 * background thread, for the data that fills the inherited print field.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1012BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab59;

public class SCE1012 extends TelaRelatorio {

    /**
     * The title is set before initComponents, and every field is created inside initComponents, so
     * nothing else in the screen can be used until the constructor returns.
     */
    public SCE1012(Frame janelaPai) {
	super(janelaPai);
	this.setTitle("SCE1012 - Detalhamento da Contabilização do CPV");
	initComponents();
    }

    // Faz a inicializacao dos componentes da tela.
    protected void initComponents() {
	// All components are created before any layout or wiring, so the listeners and navigation
	// controls set up below never see a null field.
	pnlData = new Panel();
	label1 = new Label();
	txtDataInicial = new TextFieldData();
	label2 = new Label();
	txtDataFinal = new TextFieldData();
	pnlDetalhamento = new Panel();
	rdoAnalitica = new RadioButton();
	rdoSintetica = new RadioButton();
	panel1 = new Panel();
	label3 = new Label();
	label4 = new Label();
	nvgAb59codigoInicial = new TextFieldNavegacao();
	nvgAb59codigoFinal = new TextFieldNavegacao();
	lblAb59descrInicial = new Label();
	lblAb59descrFinal = new Label();
	btlAb59 = new ButtonList();
	chkConsiderarItensTerceiros = new CheckBox();

	// ======== this ========
	Container contentPane = this.getContentPane();
	// With a null layout nothing is positioned automatically, so every child below needs an
	// explicit setBounds call or it will not show.
	contentPane.setLayout(null);

	// ======== pnlData ========
	{
	    pnlData.setBorder(new TitledBorder(null,
		    "Data dos Lançamentos", TitledBorder.LEADING,
		    TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
			    Font.BOLD, 11)));
	    pnlData.setLayout(null);

	    // ---- label1 ----
	    label1.setText("Inicial");
	    pnlData.add(label1);
	    // Only the position is fixed here; width and height come from the label's preferred size,
	    // so the text length sets the label's extent.
	    label1.setBounds(new Rectangle(new Point(14, 28), label1
		    .getPreferredSize()));
	    pnlData.add(txtDataInicial);
	    txtDataInicial.setBounds(50, 21, 100, txtDataInicial
		    .getPreferredSize().height);

	    // ---- label2 ----
	    label2.setText("Final");
	    pnlData.add(label2);
	    label2.setBounds(new Rectangle(new Point(167, 28), label2
		    .getPreferredSize()));
	    pnlData.add(txtDataFinal);
	    txtDataFinal.setBounds(198, 21, 100, txtDataFinal
		    .getPreferredSize().height);

	    {
		// A null layout does not derive a preferred size from the children, so this loop takes the
		// farthest right and bottom edges and adds the right and bottom insets. For example,
		// txtDataFinal at x 198 with width 100 gives a content width of 298 before the inset. Left
		// and top insets are not added because child coordinates are already measured from the
		// panel's own origin.
		Dimension size = new Dimension();
		for (int i = 0; i < pnlData.getComponentCount(); i++) {
		    Rectangle bounds = pnlData.getComponent(i).getBounds();
		    size.width = Math.max(bounds.x + bounds.width, size.width);
		    size.height = Math
			    .max(bounds.y + bounds.height, size.height);
		}
		Insets insets = pnlData.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		pnlData.setMinimumSize(size);
		pnlData.setPreferredSize(size);
	    }
	}
	contentPane.add(pnlData);
	// These explicit bounds, not the computed preferred size, decide where and how large the panel
	// appears inside the null-layout content pane.
	pnlData.setBounds(2, 1, 336, 57);

	// ======== pnlDetalhamento ========
	{
	    pnlDetalhamento.setBorder(new TitledBorder(null, "Detalhamento",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    pnlDetalhamento.setLayout(null);

	    // ---- rdoAnalitica ----
	    rdoAnalitica.setText("Analítica");
	    // The handlers do not check e.getStateChange(), so they also fire on deselection. When the
	    // choice switches, both handlers run, and the title that remains is the one written last.
	    rdoAnalitica.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoAnaliticaItemStateChanged(e);
		}
	    });
	    pnlDetalhamento.add(rdoAnalitica);
	    rdoAnalitica.setBounds(new Rectangle(new Point(152, 23), rdoAnalitica
		    .getPreferredSize()));

	    // ---- rdoSintetica ----
	    rdoSintetica.setText("Sintética");
	    // setSelected runs before the listener is added at the next step, so no event fires here.
	    // That is why the synthetic title is written directly near the end of initComponents.
	    rdoSintetica.setSelectDefault(true);
	    rdoSintetica.setSelected(true);
	    rdoSintetica.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    rdoSinteticaItemStateChanged(e);
		}
	    });
	    pnlDetalhamento.add(rdoSintetica);
	    rdoSintetica.setBounds(new Rectangle(new Point(37, 23), rdoSintetica
		    .getPreferredSize()));

	    {
		Dimension size = new Dimension();
		for (int i = 0; i < pnlDetalhamento.getComponentCount(); i++) {
		    Rectangle bounds = pnlDetalhamento.getComponent(i)
			    .getBounds();
		    size.width = Math.max(bounds.x + bounds.width, size.width);
		    size.height = Math
			    .max(bounds.y + bounds.height, size.height);
		}
		Insets insets = pnlDetalhamento.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		pnlDetalhamento.setMinimumSize(size);
		pnlDetalhamento.setPreferredSize(size);
	    }
	}
	contentPane.add(pnlDetalhamento);
	// Placed to the right of pnlData: pnlData starts at x 2 and is 336 wide, so it ends at 338,
	// and this panel begins at 341.
	pnlDetalhamento.setBounds(341, 1, 241, 57);

	// ======== panel1 ========
	{
	    panel1.setBorder(new TitledBorder(null, "Códigos de Movimentação",
		    TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
		    new Font("Tahoma", Font.BOLD, 11)));
	    panel1.setLayout(null);

	    // ---- label3 ----
	    label3.setText("Inicial");
	    panel1.add(label3);
	    label3.setBounds(new Rectangle(new Point(11, 25), label3
		    .getPreferredSize()));

	    // ---- label4 ----
	    label4.setText("Final");
	    panel1.add(label4);
	    label4.setBounds(new Rectangle(new Point(11, 51), label4
		    .getPreferredSize()));

	    // ---- nvgAb59codigoInicial ----
	    nvgAb59codigoInicial.setMaxLength(2);
	    panel1.add(nvgAb59codigoInicial);
	    nvgAb59codigoInicial.setBounds(44, 19, 46, nvgAb59codigoInicial
		    .getPreferredSize().height);

	    // ---- nvgAb59codigoFinal ----
	    nvgAb59codigoFinal.setMaxLength(2);
	    panel1.add(nvgAb59codigoFinal);
	    nvgAb59codigoFinal.setBounds(44, 45, 46, nvgAb59codigoFinal
		    .getPreferredSize().height);

	    // ---- lblAb59descrInicial ----
	    lblAb59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel1.add(lblAb59descrInicial);
	    lblAb59descrInicial.setBounds(92, 19, 438, 20);

	    // ---- lblAb59descrFinal ----
	    lblAb59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel1.add(lblAb59descrFinal);
	    lblAb59descrFinal.setBounds(92, 45, 438, 20);
	    panel1.add(btlAb59);
	    // The button sits at y 29, between the initial row at 19 and the final row at 45, so it
	    // serves both code fields.
	    btlAb59.setBounds(539, 29, 30, 27);

	    {
		Dimension size = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
		    Rectangle bounds = panel1.getComponent(i).getBounds();
		    size.width = Math.max(bounds.x + bounds.width, size.width);
		    size.height = Math
			    .max(bounds.y + bounds.height, size.height);
		}
		Insets insets = panel1.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		panel1.setMinimumSize(size);
		panel1.setPreferredSize(size);
	    }
	}
	contentPane.add(panel1);
	panel1.setBounds(2, 56, 580, 74);

	// ---- chkConsiderarItensTerceiros ----
	chkConsiderarItensTerceiros.setText("Considerar itens de terceiros");
	contentPane.add(chkConsiderarItensTerceiros);
	// Added straight to the content pane below panel1, which ends at y 130 (56 plus 74).
	chkConsiderarItensTerceiros.setBounds(new Rectangle(new Point(9, 133),
		chkConsiderarItensTerceiros.getPreferredSize()));

	{
	    // Same edge-plus-inset calculation as for the panels, applied to the content pane. It must
	    // follow every add, because pack() uses this preferred size to size the dialog.
	    Dimension size = new Dimension();
	    for (int i = 0; i < contentPane.getComponentCount(); i++) {
		Rectangle bounds = contentPane.getComponent(i).getBounds();
		size.width = Math.max(bounds.x + bounds.width, size.width);
		size.height = Math.max(bounds.y + bounds.height, size.height);
	    }
	    Insets insets = contentPane.getInsets();
	    size.width += insets.right;
	    size.height += insets.bottom;
	    contentPane.setMinimumSize(size);
	    contentPane.setPreferredSize(size);
	}
	pack();
	// Runs after pack() so that the final dialog size is known when the dialog is centred on its
	// owner.
	setLocationRelativeTo(getOwner());

	// Grouping makes the two options mutually exclusive. It is done after rdoSintetica was
	// selected, so the group starts with that button chosen.
	ButtonGroup grupoPeriodo = new ButtonGroup();
	grupoPeriodo.add(rdoAnalitica);
	grupoPeriodo.add(rdoSintetica);

	// conectando os componentes aos seus respectivos 'vos'.
	// adicionando o controle inicial e final.
	controleAb59Ini = new ControleDeNavegacao(Ab59.class);
	controleAb59Ini.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
	controleAb59Ini.adicionaComponente(lblAb59descrInicial, "ab59descr");
	controleAb59Fin = new ControleDeNavegacao(Ab59.class);
	controleAb59Fin.adicionaComponente(nvgAb59codigoFinal, "ab59codigo");
	controleAb59Fin.adicionaComponente(lblAb59descrFinal, "ab59descr");
	// Agrupando os controles.
	ControleDeNavegacao.inicialFinal(controleAb59Ini, controleAb59Fin);
	// configurando o button list.
	btlAb59.configurarButtonList(this, "Códigos de Movimentação",
		new String[] { "ab59codigo;Código", "ab59descr;Descrição" },
		controleAb59Ini, controleAb59Fin);

	// Both dates default to the current date, so an unchanged screen reports a single day.
	txtDataInicial.setValor(new Date());
	txtDataFinal.setValor(new Date());
	txtDataInicial.setExibeDefault(true);
	txtDataFinal.setExibeDefault(true);
	// Matches the default synthetic selection, because the radio listener was attached after that
	// selection and never ran for it.
	super.getTxtNomeRelatorio().setText(
		"Detalhamento da Contabilização do CPV - Sintético");
	super.setComponenteFocoInicial(txtDataInicial);
	super.setFocusOrder(txtDataInicial, txtDataFinal, rdoSintetica,
		rdoAnalitica, nvgAb59codigoInicial, nvgAb59codigoFinal);
    }

    /**
     * Evento do radio button sintética.
     */
    private void rdoSinteticaItemStateChanged(ItemEvent e) {
	// Any failure is passed to TelaErro.trataErro with a message instead of leaving the event
	// handler.
	try {
	    super.getTxtNomeRelatorio().setText(
		    "Detalhamento da Contabilização do CPV - Sintético");
	} catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao mudar para sintética.");
	}
    }

    /**
     * Evento do radio button analítica.
     */
    private void rdoAnaliticaItemStateChanged(ItemEvent e) {
	try {
	    super.getTxtNomeRelatorio().setText(
		    "Detalhamento da Contabilização do CPV - Analítico");
	} catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao mudar para analítica.");
	}
    }

    /**
     * Executa o relatório relacionado a tela.
     */
    protected void executaImprimir() throws Exception {
	// The title is read from the report name field, so it reflects the last radio handler that ran
	// as well as any user edit. All parameters must be added before the thread starts, because the
	// thread passes getParametros() to the business object.
	super.addParametro("DATAINICIAL", this.txtDataInicial.getValorDate());
	super.addParametro("DATAFINAL", this.txtDataFinal.getValorDate());
	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
		.getText());
	// The path of the SCE1012R2S1.jasper file, resolved by getCaminhoRelatorio, is added only for
	// the analytic option. The synthetic option sends no such parameter.
	if (this.rdoAnalitica.isSelected()) {
	    super.addParametro("sce1012r2s1Path", super
		    .getCaminhoRelatorio("SCE1012R2S1.jasper"));
	}
	try {
	    // The anonymous thread gets SCE1012BO from the factory and hands it this thread's control
	    // object. It then passes the dates, read again from the fields, and a flag that is true
	    // for synthetic. It also passes the code-range filter built by btlAb59, the third-party
	    // flag and the collected parameters. The result is stored in the inherited print field.
	    new MultitecSwingThread(
		    "Aguarde... Imprimindo Detalhamento da Contabilização do CPV", true) {
		public boolean execucao() throws Exception,
			ThreadCanceladaException {
		    SCE1012BO bo = ProcessoMultitec.factory.getSCE1012BO();
		    bo.setControleThread(this.getControleThread());
		    print = bo.getDadosRelatorio(txtDataInicial.getValorDate(),
			    txtDataFinal.getValorDate(), rdoSintetica
				    .isSelected(), btlAb59.getWhereInicialFinal(),
			    chkConsiderarItensTerceiros.isSelected(),
			    getParametros());
		    return true;
		}
	    }.iniciaExecucao();
	} catch (ValidacaoException ve) {
	    // A ValidacaoException becomes a warning message and is not rethrown, so printing simply
	    // stops. Any other exception is rethrown to the caller.
	    Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
	} catch (Exception ex) {
	    throw ex;
	}
    }

    // /////////////////////////////////////////////////
    /** Panel pnlData */
    private Panel pnlData;
    /** Label label1 */
    private Label label1;
    /** TextFieldData txtDataInicial */
    private TextFieldData txtDataInicial;
    /** Label label2 */
    private Label label2;
    /** TextFieldData txtDataFinal */
    private TextFieldData txtDataFinal;
    /** Panel pnlDetalhamento */
    private Panel pnlDetalhamento;
    /** RadioButton rdoAnalitica */
    private RadioButton rdoAnalitica;
    /** RadioButton rdoSintetica */
    private RadioButton rdoSintetica;
    /** Panel panel1 */
    private Panel panel1;
    /** Label label3 */
    private Label label3;
    /** Label label4 */
    private Label label4;
    /** TextFieldNavegacao nvgAb59codigoInicial */
    private TextFieldNavegacao nvgAb59codigoInicial;
    /** TextFieldNavegacao nvgAb59codigoFinal */
    private TextFieldNavegacao nvgAb59codigoFinal;
    /** Label lblAb59descrInicial */
    private Label lblAb59descrInicial;
    /** Label lblAb59descrFinal */
    private Label lblAb59descrFinal;
    /** ButtonList btlAb59 */
    private ButtonList btlAb59;
    /**
     * These are the same control instances given to btlAb59, so the button list and the getters
     * share their state.
     */
    private ControleDeNavegacao controleAb59Ini;
    private ControleDeNavegacao controleAb59Fin;
    /** CheckBox chkConsiderarItensTerceiros */
    private CheckBox chkConsiderarItensTerceiros;

    // /////////////////////////////////////////////////

    /**
     * @return Obtém panel pnlData.
     */
    public Panel getPnlData() {
	// Each getter below returns the instance built in initComponents, which the constructor runs
	// before returning.
	return pnlData;
    }

    /**
     * @return Obtém label label1.
     */
    public Label getLabel1() {
	return label1;
    }

    /**
     * @return Obtém textFieldData txtDataInicial.
     */
    public TextFieldData getTxtDataInicial() {
	return txtDataInicial;
    }

    /**
     * @return Obtém label label2.
     */
    public Label getLabel2() {
	return label2;
    }

    /**
     * @return Obtém textFieldData txtDataFinal.
     */
    public TextFieldData getTxtDataFinal() {
	return txtDataFinal;
    }

    /**
     * @return Obtém panel pnlDetalhamento.
     */
    public Panel getPnlDetalhamento() {
	return pnlDetalhamento;
    }

    /**
     * @return Obtém radioButton rdoAnalitica.
     */
    public RadioButton getRdoAnalitica() {
	return rdoAnalitica;
    }

    /**
     * @return Obtém radioButton rdoSintetica.
     */
    public RadioButton getRdoSintetica() {
	return rdoSintetica;
    }

    /**
     * @return Obtém panel panel1.
     */
    public Panel getPanel1() {
	return panel1;
    }

    /**
     * @return Obtém label label3.
     */
    public Label getLabel3() {
	return label3;
    }

    /**
     * @return Obtém label label4.
     */
    public Label getLabel4() {
	return label4;
    }

    /**
     * @return Obtém textFieldNavegacao nvgAb59codigoInicial.
     */
    public TextFieldNavegacao getNvgAb59codigoInicial() {
	return nvgAb59codigoInicial;
    }

    /**
     * @return Obtém textFieldNavegacao nvgAb59codigoFinal.
     */
    public TextFieldNavegacao getNvgAb59codigoFinal() {
	return nvgAb59codigoFinal;
    }

    /**
     * @return Obtém label lblAb59descrInicial.
     */
    public Label getLblAb59descrInicial() {
	return lblAb59descrInicial;
    }

    /**
     * @return Obtém label lblAb59descrFinal.
     */
    public Label getLblAb59descrFinal() {
	return lblAb59descrFinal;
    }

    /**
     * @return Obtém buttonList btlAb59.
     */
    public ButtonList getBtlAb59() {
	return btlAb59;
    }

    /**
     * Returns the initial-range control that inicialFinal paired with controleAb59Fin. Changes
     * made through it affect the range read by getWhereInicialFinal.
     */
    public ControleDeNavegacao getControleAb59Ini() {
	return controleAb59Ini;
    }

    public ControleDeNavegacao getControleAb59Fin() {
	return controleAb59Fin;
    }

    /**
     * @return Obtém checkBox chkConsiderarItensTerceiros.
     */
    public CheckBox getChkConsiderarItensTerceiros() {
	return chkConsiderarItensTerceiros;
    }
}
