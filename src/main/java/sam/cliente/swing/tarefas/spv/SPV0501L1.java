/*
 * Builds a modal report-filter dialog and sends the chosen filters to a report business object
 * when printing. The constructor builds every component with absolute positioning. Each control
 * gets a default that covers the widest range. Two navigation controls tie the initial and final
 * entity code fields to their description labels, and a button list draws on both. When the user
 * prints, the report title goes into the shared parameters first. A MultitecSwingThread then reads
 * every filter field, builds the payment-date clause through getWhereDataPgto and stores the
 * business object's result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0501L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

/**
 * SPV0501L1 - Registro de Vales
 */
public class SPV0501L1 extends TelaRelatorio {
    private Panel panel1;
    private Label label1;
    private Label label2;
    /**
     * Voucher number range, capped at nine digits; only the final field gets a default, so an
     * untouched form spans every number.
     */
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel panel2;
    private Label label3;
    private Label label4;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFin;
    private Panel panel3;
    private Label label5;
    private Label label6;
    /**
     * Entity code range fields; each is paired with the description label below it through its own
     * ControleDeNavegacao.
     */
    private TextFieldNavegacao nvgAb80codigoIni;
    private TextFieldNavegacao nvgAb80codigoFin;
    private Label lblAa80naIni;
    private Label lblAa80naFin;
    /**
     * Entity selector configured late in initComponents with both navigation controls; its
     * getWhereInicialFinal supplies the entity filter at print time.
     */
    private ButtonList btlAb80;
    private Panel panel4;
    private Label label7;
    private Label label8;
    private TextFieldData txtDtPgtoIni;
    private TextFieldData txtDtPgtoFin;
    private CheckBox chkAgruparEntidade;
    /**
     * Created in initComponents, not at declaration, because the fields they bind must already
     * exist.
     */
    private ControleDeNavegacao controleAb80codigoInicial;
    private ControleDeNavegacao controleAb80codigoFinal;

    /**
     * super(dialog) must run first, because initComponents ends by centering on getOwner(), which
     * comes from the dialog passed here.
     */
    public SPV0501L1(Dialog dialog) {
        super(dialog);
        this.setTitle("SPV0501R1 - Registro de Vales");
        this.initComponents();
        this.setModal(true);
    }

    protected void initComponents() {
        this.panel1 = new Panel();
        this.label1 = new Label();
        this.label2 = new Label();
        this.txtNumIni = new TextFieldInteger();
        this.txtNumFin = new TextFieldInteger();
        this.panel2 = new Panel();
        this.label3 = new Label();
        this.label4 = new Label();
        this.txtDtEmisIni = new TextFieldData();
        this.txtDtEmisFin = new TextFieldData();
        this.panel3 = new Panel();
        this.label5 = new Label();
        this.label6 = new Label();
        this.nvgAb80codigoIni = new TextFieldNavegacao();
        this.nvgAb80codigoFin = new TextFieldNavegacao();
        this.lblAa80naIni = new Label();
        this.lblAa80naFin = new Label();
        this.btlAb80 = new ButtonList();
        this.panel4 = new Panel();
        this.label7 = new Label();
        this.label8 = new Label();
        this.txtDtPgtoIni = new TextFieldData();
        this.txtDtPgtoFin = new TextFieldData();
        this.chkAgruparEntidade = new CheckBox();

        Container contentPane = this.getContentPane();
        // With a null layout nothing positions children automatically, so every component below
        // needs explicit bounds, and the panel and pane sizes are computed by hand.
        contentPane.setLayout(null);

        this.panel1.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                Font.BOLD, 11)));
        this.panel1.setLayout(null);

        this.label1.setText("Inicial");
        this.panel1.add(this.label1);
        this.label1.setBounds(new Rectangle(new Point(10, 18), this.label1.getPreferredSize()));

        this.label2.setText("Final");
        this.panel1.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(11, 40), this.label2.getPreferredSize()));
        // 999999999 is the largest nine-digit value; writing it into the final field as text makes
        // the default range reach the top.
        this.txtNumIni.setMaxValue(999999999L);
        this.panel1.add(this.txtNumIni);
        this.txtNumIni.setBounds(43, 13, 71, this.txtNumIni.getPreferredSize().height);
        this.txtNumFin.setMaxValue(999999999L);
        this.txtNumFin.setText("999999999");
        this.panel1.add(this.txtNumFin);
        this.txtNumFin.setBounds(43, 37, 71, 19);

        // Preferred size is the farthest right and bottom edge of any child plus the right and
        // bottom insets; left and top insets are not added because child coordinates already sit
        // past them. For example, txtNumIni ends at 43 + 71 = 114, and the inset is added to that.
        Dimension panel1Size = new Dimension();
        for (int i = 0; i < this.panel1.getComponentCount(); i++) {
            Rectangle bounds = this.panel1.getComponent(i).getBounds();
            panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
            panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
        }
        Insets insets = this.panel1.getInsets();
        panel1Size.width += insets.right;
        panel1Size.height += insets.bottom;
        this.panel1.setMinimumSize(panel1Size);
        this.panel1.setPreferredSize(panel1Size);
        contentPane.add(this.panel1);
        // These explicit bounds set the panel's actual size and position in the null-layout pane;
        // the computed size above serves only as its minimum and preferred hints.
        this.panel1.setBounds(3, 0, 121, 62);

        this.panel2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
                Font.BOLD, 11)));
        this.panel2.setLayout(null);

        this.label3.setText("Inicial");
        this.panel2.add(this.label3);
        this.label3.setBounds(9, 17, 27, 14);

        this.label4.setText("Final");
        this.panel2.add(this.label4);
        this.label4.setBounds(10, 39, 22, 14);

        // 01/01/1900 to 31/12/2099 is a wide default emission range; setExibeDefault is applied to
        // these fields after packing.
        this.txtDtEmisIni.setText("01/01/1900");
        this.panel2.add(this.txtDtEmisIni);
        this.txtDtEmisIni.setBounds(43, 13, 100, this.txtDtEmisIni.getPreferredSize().height);

        this.txtDtEmisFin.setText("31/12/2099");
        this.panel2.add(this.txtDtEmisFin);
        this.txtDtEmisFin.setBounds(43, 36, 100, 21);

        Dimension panel2Size = new Dimension();
        for (int i = 0; i < this.panel2.getComponentCount(); i++) {
            Rectangle bounds = this.panel2.getComponent(i).getBounds();
            panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
            panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
        }
        Insets insets1 = this.panel2.getInsets();
        panel2Size.width += insets1.right;
        panel2Size.height += insets1.bottom;
        this.panel2.setMinimumSize(panel2Size);
        this.panel2.setPreferredSize(panel2Size);
        contentPane.add(this.panel2);
        // The top row is laid out edge to edge: panel1 covers x 3–124, panel2 124–274 and panel4
        // 274–424, while panel3 below spans 3–424 at y 62.
        this.panel2.setBounds(124, 0, 150, 62);

        this.panel3.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
                "Tahoma", Font.BOLD, 11)));
        this.panel3.setLayout(null);

        this.label5.setText("Inicial");
        this.panel3.add(this.label5);
        this.label5.setBounds(8, 17, 27, 14);

        this.label6.setText("Final");
        this.panel3.add(this.label6);
        this.label6.setBounds(9, 39, 22, 14);

        this.nvgAb80codigoIni.setMaxLength(10);
        this.panel3.add(this.nvgAb80codigoIni);
        this.nvgAb80codigoIni.setBounds(42, 14, 102, this.nvgAb80codigoIni.getPreferredSize().height);

        this.nvgAb80codigoFin.setMaxLength(10);
        this.panel3.add(this.nvgAb80codigoFin);
        this.nvgAb80codigoFin.setBounds(42, 36, 102, 20);

        this.lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAa80naIni);
        // Description labels start at x 146, just right of the 102-wide code fields that begin at
        // 42, and show the entity name filled in by the navigation control.
        this.lblAa80naIni.setBounds(146, 14, 233, 20);

        this.lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAa80naFin);
        this.lblAa80naFin.setBounds(146, 36, 233, 20);

        this.btlAb80.setText("text");
        this.panel3.add(this.btlAb80);
        // x 387 puts the button just past the description labels, which end at 146 + 233 = 379.
        this.btlAb80.setBounds(new Rectangle(new Point(387, 22), this.btlAb80.getPreferredSize()));

        Dimension panel3Size = new Dimension();
        for (int i = 0; i < this.panel3.getComponentCount(); i++) {
            Rectangle bounds = this.panel3.getComponent(i).getBounds();
            panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
            panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
        }
        Insets insets2 = this.panel3.getInsets();
        panel3Size.width += insets2.right;
        panel3Size.height += insets2.bottom;
        this.panel3.setMinimumSize(panel3Size);
        this.panel3.setPreferredSize(panel3Size);
        contentPane.add(this.panel3);
        this.panel3.setBounds(3, 62, 421, 62);

        this.panel4.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
                "Tahoma", Font.BOLD, 11)));
        this.panel4.setLayout(null);

        this.label7.setText("Inicial");
        this.panel4.add(this.label7);
        this.label7.setBounds(9, 17, 27, 14);

        this.label8.setText("Final");
        this.panel4.add(this.label8);
        this.label8.setBounds(10, 39, 22, 14);
        // The initial payment date gets no default text; when its value is null, getWhereDataPgto
        // also includes vouchers with no payment date.
        this.panel4.add(this.txtDtPgtoIni);
        this.txtDtPgtoIni.setBounds(43, 13, 100, this.txtDtPgtoIni.getPreferredSize().height);

        this.txtDtPgtoFin.setText("31/12/2099");
        this.panel4.add(this.txtDtPgtoFin);
        this.txtDtPgtoFin.setBounds(43, 36, 100, 21);

        Dimension panel4Size = new Dimension();
        for (int i = 0; i < this.panel4.getComponentCount(); i++) {
            Rectangle bounds = this.panel4.getComponent(i).getBounds();
            panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
            panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
        }
        Insets insets3 = this.panel4.getInsets();
        panel4Size.width += insets3.right;
        panel4Size.height += insets3.bottom;
        this.panel4.setMinimumSize(panel4Size);
        this.panel4.setPreferredSize(panel4Size);
        contentPane.add(this.panel4);
        this.panel4.setBounds(274, 0, 150, 62);

        this.chkAgruparEntidade.setText("Agrupar por Entidade");
        contentPane.add(this.chkAgruparEntidade);
        // The checkbox sits below panel3, whose bottom edge is at 62 + 62 = 124.
        this.chkAgruparEntidade.setBounds(new Rectangle(new Point(6, 126), this.chkAgruparEntidade.getPreferredSize()));

        // The same edge-plus-inset sum runs over the whole pane, so pack() sizes the window to
        // enclose the checkbox and the widest row, which ends at x 424.
        Dimension contentPaneSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
        }
        Insets insets4 = contentPane.getInsets();
        contentPaneSize.width += insets4.right;
        contentPaneSize.height += insets4.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack() must come before centering so the final window size is known when it is placed
        // over the owner.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        this.txtDtEmisIni.setExibeDefault(true);
        this.txtDtEmisFin.setExibeDefault(true);
        // GregorianCalendar months are zero-based, so 11 is December; this sets the value to the
        // same 31/12/2099 the field already shows as text.
        this.txtDtPgtoFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
        this.txtDtPgtoFin.setExibeDefault(true);

        // Both controls target Ab80 and map the code field to "ab80codigo" and the label to
        // "aa80na"; inicialFinal then links the two as a start/end pair.
        this.controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
        this.controleAb80codigoInicial.adicionaComponente(this.nvgAb80codigoIni, "ab80codigo");
        this.controleAb80codigoInicial.adicionaComponente(this.lblAa80naIni, "aa80na");
        this.controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
        this.controleAb80codigoFinal.adicionaComponente(this.nvgAb80codigoFin, "ab80codigo");
        this.controleAb80codigoFinal.adicionaComponente(this.lblAa80naFin, "aa80na");
        ControleDeNavegacao.inicialFinal(this.controleAb80codigoInicial, this.controleAb80codigoFinal);

        // Each column entry is "property;header", here code and description, and the list works on
        // both range controls passed after it.
        this.btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" },
                this.controleAb80codigoInicial, this.controleAb80codigoFinal);

        super.getTxtNomeRelatorio().setText("Registro de Vales");

        // Tab order runs number, emission, payment, entity and then the checkbox, which differs
        // from the on-screen order where the entity panel sits below payment.
        super.setFocusOrder(this.txtNumIni, this.txtNumFin, this.txtDtEmisIni, this.txtDtEmisFin, this.txtDtPgtoIni, this.txtDtPgtoFin,
                this.nvgAb80codigoIni, this.nvgAb80codigoFin, this.chkAgruparEntidade);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Added before the thread starts so the title is already in the map returned by
        // getParametros() inside execucao.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        new MultitecSwingThread("Aguarde... ", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the shared factory, and it receives this thread's
                // control object so its long-running work is tied to the thread running it.
                SPV0501L1BO spv0501L1BO = ProcessoMultitec.factory.getSPV0501L1BO();
                spv0501L1BO.setControleThread(this.getControleThread());
                // Argument order must match getDadosRelatorio: number range, emission range,
                // payment clause, entity clause, grouping flag and then the parameter map; the
                // result is kept in the inherited print field.
                print = spv0501L1BO.getDadosRelatorio(txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(), txtDtEmisFin.getValorDate(),
                        getWhereDataPgto(txtDtPgtoIni.getValorDate(), txtDtPgtoFin.getValorDate()), btlAb80.getWhereInicialFinal(),
                        chkAgruparEntidade.isSelected(), getParametros());
                // Returning true reports that the run finished without cancellation or exception.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Sem data inicial de pagamento, inclui também os vales ainda não pagos.
     */
    public ParametrosWhere getWhereDataPgto(Date txtDtPgtoIni, java.util.Date txtDtPgtoFin, String alias) {
        // A null start date produces a clause that also matches NULL payment dates, bound only to
        // dtPgtoFin. With alias "v" it reads "(v.ab39pagto IS NULL OR v.ab39pagto <= :dtPgtoFin)";
        // the parentheses keep the OR grouped when the clause is joined with other conditions.
        if (txtDtPgtoIni == null) {
            return ParametrosWhere
                    .createWhere(
                            " ("
                                    + (alias != null ? alias + "." : "")
                                    + "ab39pagto IS NULL OR "
                                    + (alias != null ? alias + "." : "")
                                    + "ab39pagto <= :dtPgtoFin) ",
                            "dtPgtoFin", txtDtPgtoFin);
        } else {
            // With a start date, the clause is an inclusive BETWEEN on both bound dates, so unpaid
            // vouchers are left out.
            return ParametrosWhere.createWhere(
                    " " + (alias != null ? alias + "." : "") + "ab39pagto BETWEEN :dtPgtoIni AND :dtPgtoFin ",
                    new String[] { "dtPgtoIni", "dtPgtoFin" }, new Object[] { txtDtPgtoIni, txtDtPgtoFin });
        }
    }

    /**
     * Passes a null alias, so ab39pagto is left unqualified; executaImprimir uses this form.
     */
    public ParametrosWhere getWhereDataPgto(Date txtDtPgtoIni, java.util.Date txtDtPgtoFin) {
        return getWhereDataPgto(txtDtPgtoIni, txtDtPgtoFin, null);
    }

    /**
     * The getters expose the components so other code can read or preset the filters; all of them
     * are non-null once the constructor has run initComponents.
     */
    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }

    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFin() {
        return txtDtEmisFin;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb80codigoIni() {
        return nvgAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80codigoFin() {
        return nvgAb80codigoFin;
    }

    public Label getLblAa80naIni() {
        return lblAa80naIni;
    }

    public Label getLblAa80naFin() {
        return lblAa80naFin;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtDtPgtoIni() {
        return txtDtPgtoIni;
    }

    public TextFieldData getTxtDtPgtoFin() {
        return txtDtPgtoFin;
    }

    public CheckBox getChkAgruparEntidade() {
        return chkAgruparEntidade;
    }

    public ControleDeNavegacao getControleAb80codigoInicial() {
        return controleAb80codigoInicial;
    }

    public ControleDeNavegacao getControleAb80codigoFinal() {
        return controleAb80codigoFinal;
    }
}
