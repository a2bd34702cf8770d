/*
 * Builds the parameter form for the "Relação de Valores por Eventos" report and turns the user's
 * choices into one data request. initComponents lays out the filter panels with fixed pixel
 * positions and links five pairs of initial/final navigation controls to their code fields, name
 * labels and ButtonList. windowLoad runs ControleDeNavegacao.inicialFinal on every pair. The four
 * worker-type checkboxes run it again for the Ab83 pair, whose lookup filter reads those same
 * checkboxes through obterTipoTrabalhador. preImprimir stops printing when no calculation type is
 * checked. executaImprimir then adds report parameters and, inside a MultitecSwingThread, maps the
 * radio choices to integer codes and stores the SFP5034BO result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5034BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

public class SFP5034 extends TelaRelatorio {

    private Panel panel2;
    /**
     * Code field for the start of the Ab83 range. initComponents limits it to 10 characters and
     * binds it to controleAb83trabIni under "ab83codigo", so navigation fills it and
     * lblAb83nomeIni together.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    /**
     * The four worker-type boxes feed obterTipoTrabalhador, which drives both the Ab83 lookup
     * filter and the set passed to the business object.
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
    private Panel panel5;
    /**
     * The six calculation-type boxes feed obterTiposCalculo. At least one of them must be checked,
     * or preImprimir blocks printing.
     */
    private CheckBox chkConsideraFolha;
    private CheckBox chkConsideraAdiantamento;
    private CheckBox chkConsidera13Sal;
    private CheckBox chkConsideraFerias;
    private CheckBox chkConsideraRescisao;
    private CheckBox chkConsideraOutros;
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private RadioButton rdoPeriodoCalculo;
    private RadioButton rdoPeriodoPagamento;
    private Panel panel6;
    private TextFieldNavegacao nvgAb93eventoIni;
    private TextFieldNavegacao nvgAb93eventoFim;
    private Label label9;
    private Label label10;
    private Label lblAb93nomeIni;
    private Label lblAb93nomeFim;
    private ButtonList btlAb93;
    private Panel panel8;
    private RadioButton rdoOrdenaCodTrabalhador;
    private RadioButton rdoOrdenaNomeTrabalhador;
    private RadioButton rdoOrdenaCCusto;
    private Panel panel9;
    private RadioButton rdoTotResumida;
    private RadioButton rdoTotSintetica;
    private RadioButton rdoTotAnalitica;
    private Panel panel10;
    private TextFieldNavegacao nvgAb96sindIni;
    private TextFieldNavegacao nvgAb96sindFim;
    private Label label11;
    private Label label12;
    private Label lblAb96nomeIni;
    private Label lblAb96nomeFim;
    private ButtonList btlAb96;

    /**
     * Each Ini/Fim pair of controls ties one code field and one name label to an entity class. The
     * pair is then handed as a unit both to its panel's ButtonList and to
     * ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb93eventoIni;
    private ControleDeNavegacao controleAb93eventoFim;
    private ControleDeNavegacao controleAb96sindIni;
    private ControleDeNavegacao controleAb96sindFim;

    /**
     * The whole form is built during construction, so every component field and control below is
     * non-null once the constructor returns. The parent frame only goes to TelaRelatorio.
     */
    public SFP5034(Frame parent) {
        super(parent);
        super.setTitle("SFP5034 - Relação de Valores por Eventos");

        initComponents();
    }

    /**
     * Creates every component first, then places each one with explicit bounds inside a panel
     * whose layout is null. All coordinates are therefore pixels relative to the containing panel.
     * The navigation controls and button groups are created only after pack(), and the focus order
     * is set last.
     */
    protected void initComponents() {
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
        this.chkConsideraFolha = new CheckBox();
        this.chkConsideraAdiantamento = new CheckBox();
        this.chkConsidera13Sal = new CheckBox();
        this.chkConsideraFerias = new CheckBox();
        this.chkConsideraRescisao = new CheckBox();
        this.chkConsideraOutros = new CheckBox();
        this.panel7 = new Panel();
        this.label7 = new Label();
        this.txtDataInicial = new TextFieldData();
        this.txtDataFinal = new TextFieldData();
        this.label8 = new Label();
        this.rdoPeriodoCalculo = new RadioButton();
        this.rdoPeriodoPagamento = new RadioButton();
        this.panel6 = new Panel();
        this.nvgAb93eventoIni = new TextFieldNavegacao();
        this.nvgAb93eventoFim = new TextFieldNavegacao();
        this.label9 = new Label();
        this.label10 = new Label();
        this.lblAb93nomeIni = new Label();
        this.lblAb93nomeFim = new Label();
        this.btlAb93 = new ButtonList();
        this.panel8 = new Panel();
        this.rdoOrdenaCodTrabalhador = new RadioButton();
        this.rdoOrdenaNomeTrabalhador = new RadioButton();
        this.rdoOrdenaCCusto = new RadioButton();
        this.panel9 = new Panel();
        this.rdoTotResumida = new RadioButton();
        this.rdoTotSintetica = new RadioButton();
        this.rdoTotAnalitica = new RadioButton();
        this.panel10 = new Panel();
        this.nvgAb96sindIni = new TextFieldNavegacao();
        this.nvgAb96sindFim = new TextFieldNavegacao();
        this.label11 = new Label();
        this.label12 = new Label();
        this.lblAb96nomeIni = new Label();
        this.lblAb96nomeFim = new Label();
        this.btlAb96 = new ButtonList();

        //======== this ========
        var contentPane = getContentPane();
        // With a null layout the content pane never sizes or positions its children. Every panel
        // added below therefore needs its own setBounds call, or it is laid out with zero size.
        contentPane.setLayout(null);

        //======== panel2 ========
        this.panel2.setBorder(new TitledBorder("Trabalhador"));
        this.panel2.setLayout(null);

        //---- nvgAb83trabIni ----
        this.nvgAb83trabIni.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabIni);
        // All code fields in the form start at x=40, and every "Inicial"/"Final" label starts at
        // x=8. Here the field ends at 40+100=140, and the name label begins at 142, leaving a 2 px
        // gap.
        this.nvgAb83trabIni.setBounds(40, 18, 100, 20);

        //---- nvgAb83trabFim ----
        this.nvgAb83trabFim.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabFim);
        this.nvgAb83trabFim.setBounds(40, 41, 100, 20);

        //---- label1 ----
        this.label1.setText("Inicial");
        this.panel2.add(this.label1);
        // The label keeps its preferred size but is anchored 6 px below the field's top edge (24
        // against 18). The "Final" label below repeats that offset (47 against 41).
        this.label1.setBounds(new Rectangle(new Point(8, 24), this.label1.getPreferredSize()));

        //---- label2 ----
        this.label2.setText("Final");
        this.panel2.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(8, 47), this.label2.getPreferredSize()));

        //---- lblAb83nomeIni ----
        this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeIni);
        this.lblAb83nomeIni.setBounds(142, 18, 281, 20);

        //---- lblAb83nomeFim ----
        this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeFim);
        this.lblAb83nomeFim.setBounds(142, 41, 281, 20);
        this.panel2.add(this.btlAb83);
        // The ButtonList spans both rows. It starts at y=23, ends at 23+33=56, and sits inside the
        // 18..61 band the two fields occupy. Its x of 429 is shared by the same button in every
        // range panel.
        this.btlAb83.setBounds(429, 23, 40, 33);

        //---- chkTrabTrabalhador ----
        this.chkTrabTrabalhador.setText("Trabalhador");
        // Only the first worker-type box gets setSelectDefault(true). The other three are added
        // without it.
        this.chkTrabTrabalhador.setSelectDefault(true);
        // All four worker-type boxes register this same handler. Checking or unchecking any of
        // them re-runs inicialFinal for the Ab83 pair, so the pair is reloaded under the new
        // ab83tipo filter.
        this.chkTrabTrabalhador.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
        this.panel2.add(this.chkTrabTrabalhador);
        this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 63), this.chkTrabTrabalhador
                .getPreferredSize()));

        //---- chkTrabAutonomo ----
        this.chkTrabAutonomo.setText("Autônomo");
        this.chkTrabAutonomo.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
        this.panel2.add(this.chkTrabAutonomo);
        this.chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 63), this.chkTrabAutonomo.getPreferredSize()));

        //---- chkTrabLabore ----
        this.chkTrabLabore.setText("Pró-labore");
        this.chkTrabLabore.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
        this.panel2.add(this.chkTrabLabore);
        this.chkTrabLabore.setBounds(new Rectangle(new Point(230, 63), this.chkTrabLabore.getPreferredSize()));

        //---- chkTrabTerceiros ----
        this.chkTrabTerceiros.setText("Terceiros");
        this.chkTrabTerceiros.addItemListener(e -> chkTrabTrabalhadorItemStateChanged(e));
        this.panel2.add(this.chkTrabTerceiros);
        this.chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 63), this.chkTrabTerceiros.getPreferredSize()));

        {
            // Gives the null-layout panel a real preferred and minimum size. The loop takes the
            // farthest right and bottom edges of its children, then adds only the right and bottom
            // insets, because child bounds already start past the left and top insets. For panel2
            // the widest child is the ButtonList at 429+40=469, so the width is 469 plus the right
            // inset.
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                var bounds = this.panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel2.setMinimumSize(preferredSize);
            this.panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel2);
        // Each range panel is 479 px wide. panel3 starts at y=87, one pixel above this panel's
        // bottom edge at 0+88, so the titled borders of stacked panels overlap by one row.
        this.panel2.setBounds(0, 0, 479, 88);

        //======== panel3 ========
        this.panel3.setBorder(new TitledBorder("Centro de Custo"));
        this.panel3.setLayout(null);

        //---- nvgAb20ccIni ----
        this.nvgAb20ccIni.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccIni);
        // This field takes its width from its own preferred size instead of a fixed number. The
        // name labels start at x=122, so anything wider than 122-40=82 px would run under them.
        this.nvgAb20ccIni.setBounds(40, 18, this.nvgAb20ccIni.getPreferredSize().width, 20);

        //---- nvgAb20ccFim ----
        this.nvgAb20ccFim.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccFim);
        this.nvgAb20ccFim.setBounds(40, 41, this.nvgAb20ccFim.getPreferredSize().width, 20);

        //---- label3 ----
        this.label3.setText("Inicial");
        this.panel3.add(this.label3);
        this.label3.setBounds(new Rectangle(new Point(8, 24), this.label3.getPreferredSize()));

        //---- label4 ----
        this.label4.setText("Final");
        this.panel3.add(this.label4);
        this.label4.setBounds(new Rectangle(new Point(8, 47), this.label4.getPreferredSize()));

        //---- lblAb20nomeIni ----
        this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeIni);
        this.lblAb20nomeIni.setBounds(122, 18, 301, 20);

        //---- lblAb20nomeFim ----
        this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeFim);
        // Name labels in every range panel end at x=423 (here 122+301). That keeps a 6 px gap
        // before the ButtonList at 429, whatever width the code field takes.
        this.lblAb20nomeFim.setBounds(122, 41, 301, 20);
        this.panel3.add(this.btlAb20);
        this.btlAb20.setBounds(429, 23, 40, 33);

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                var bounds = this.panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel3.setMinimumSize(preferredSize);
            this.panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel3);
        // The same edge-scan block runs once per panel. It stays correct only if it runs after all
        // of that panel's children have their final bounds.
        this.panel3.setBounds(0, 87, 479, 70);

        //======== panel4 ========
        this.panel4.setBorder(new TitledBorder("Cargo"));
        this.panel4.setLayout(null);

        //---- nvgAb98cargoIni ----
        this.nvgAb98cargoIni.setMaxLength(5);
        this.panel4.add(this.nvgAb98cargoIni);
        // Code length limits differ per panel: 10 for Ab83, 7 for Ab20, 5 for Ab98, 4 for Ab93 and
        // 3 for Ab96. Field widths shrink to match, and the name labels start further left.
        this.nvgAb98cargoIni.setBounds(40, 17, 67, 20);

        //---- nvgAb98cargoFim ----
        this.nvgAb98cargoFim.setMaxLength(5);
        this.panel4.add(this.nvgAb98cargoFim);
        this.nvgAb98cargoFim.setBounds(40, 40, 67, 20);

        //---- label5 ----
        this.label5.setText("Inicial");
        this.panel4.add(this.label5);
        this.label5.setBounds(new Rectangle(new Point(8, 23), this.label5.getPreferredSize()));

        //---- label6 ----
        this.label6.setText("Final");
        this.panel4.add(this.label6);
        this.label6.setBounds(new Rectangle(new Point(8, 46), this.label6.getPreferredSize()));

        //---- lblAb98nomeIni ----
        this.lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel4.add(this.lblAb98nomeIni);
        this.lblAb98nomeIni.setBounds(109, 17, 314, 20);

        //---- lblAb98nomeFim ----
        this.lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel4.add(this.lblAb98nomeFim);
        this.lblAb98nomeFim.setBounds(109, 40, 314, 20);
        this.panel4.add(this.btlAb98);
        this.btlAb98.setBounds(429, 22, 40, 33);

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                var bounds = this.panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel4.setMinimumSize(preferredSize);
            this.panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel4);
        this.panel4.setBounds(0, 156, 479, 69);

        //======== panel5 ========
        this.panel5.setBorder(new TitledBorder("Considerar cálculo"));
        this.panel5.setLayout(null);

        //---- chkConsideraFolha ----
        this.chkConsideraFolha.setText("Folha");
        // All six calculation-type boxes carry setSelectDefault(true), unlike the worker-type
        // boxes, where only the first one does.
        this.chkConsideraFolha.setSelectDefault(true);
        this.panel5.add(this.chkConsideraFolha);
        this.chkConsideraFolha.setBounds(new Rectangle(new Point(10, 16), this.chkConsideraFolha.getPreferredSize()));

        //---- chkConsideraAdiantamento ----
        this.chkConsideraAdiantamento.setText("Adiantamento");
        this.chkConsideraAdiantamento.setSelectDefault(true);
        this.panel5.add(this.chkConsideraAdiantamento);
        this.chkConsideraAdiantamento.setBounds(new Rectangle(new Point(10, 36), this.chkConsideraAdiantamento
                .getPreferredSize()));

        //---- chkConsidera13Sal ----
        this.chkConsidera13Sal.setText("13º salário");
        this.chkConsidera13Sal.setSelectDefault(true);
        this.panel5.add(this.chkConsidera13Sal);
        this.chkConsidera13Sal.setBounds(new Rectangle(new Point(10, 56), this.chkConsidera13Sal.getPreferredSize()));

        //---- chkConsideraFerias ----
        this.chkConsideraFerias.setText("Férias");
        this.chkConsideraFerias.setSelectDefault(true);
        this.panel5.add(this.chkConsideraFerias);
        this.chkConsideraFerias.setBounds(new Rectangle(new Point(132, 16), this.chkConsideraFerias.getPreferredSize()));

        //---- chkConsideraRescisao ----
        this.chkConsideraRescisao.setText("Rescisão");
        this.chkConsideraRescisao.setSelectDefault(true);
        this.panel5.add(this.chkConsideraRescisao);
        this.chkConsideraRescisao.setBounds(new Rectangle(new Point(132, 36), this.chkConsideraRescisao
                .getPreferredSize()));

        //---- chkConsideraOutros ----
        this.chkConsideraOutros.setText("Outros");
        this.chkConsideraOutros.setSelectDefault(true);
        this.panel5.add(this.chkConsideraOutros);
        // The boxes form two columns of three rows 20 px apart (y 16, 36, 56). The left column is
        // at x=10 and the right at x=132.
        this.chkConsideraOutros.setBounds(new Rectangle(new Point(132, 56), this.chkConsideraOutros.getPreferredSize()));

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel5.getComponentCount(); i++) {
                var bounds = this.panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel5.setMinimumSize(preferredSize);
            this.panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel5);
        // Bottom row, left to right: panel7 covers x 0..152, panel5 covers 156..376, and panel9
        // covers 380..479, leaving 4 px between them. The row's right edge matches the 479 px
        // range panels above, and all three start at y=362.
        this.panel5.setBounds(156, 362, 220, 92);

        //======== panel7 ========
        this.panel7.setBorder(new TitledBorder("Período"));
        this.panel7.setLayout(null);

        //---- label7 ----
        this.label7.setText("Inicial");
        this.panel7.add(this.label7);
        // Unlike the other labels, label7 and label8 get fixed sizes (27x14 and 22x14) instead of
        // their preferred sizes.
        this.label7.setBounds(8, 25, 27, 14);
        this.panel7.add(this.txtDataInicial);
        this.txtDataInicial.setBounds(40, 18, 100, 21);
        this.panel7.add(this.txtDataFinal);
        this.txtDataFinal.setBounds(40, 42, 100, 21);

        //---- label8 ----
        this.label8.setText("Final");
        this.panel7.add(this.label8);
        this.label8.setBounds(8, 49, 22, 14);

        //---- rdoPeriodoCalculo ----
        this.rdoPeriodoCalculo.setText("Cálculo");
        // "Cálculo" starts selected. executaImprimir only passes rdoPeriodoCalculo.isSelected()
        // on, so choosing "Pagamento" reaches the business object as false.
        this.rdoPeriodoCalculo.setSelectDefault(true);
        this.rdoPeriodoCalculo.setSelected(true);
        this.panel7.add(this.rdoPeriodoCalculo);
        this.rdoPeriodoCalculo.setBounds(new Rectangle(new Point(7, 69), this.rdoPeriodoCalculo.getPreferredSize()));

        //---- rdoPeriodoPagamento ----
        this.rdoPeriodoPagamento.setText("Pagamento");
        this.panel7.add(this.rdoPeriodoPagamento);
        this.rdoPeriodoPagamento.setBounds(new Rectangle(new Point(67, 69), this.rdoPeriodoPagamento.getPreferredSize()));

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel7.getComponentCount(); i++) {
                var bounds = this.panel7.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel7.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel7.setMinimumSize(preferredSize);
            this.panel7.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel7);
        // panel7 sits in the bottom row with the same 92 px height as panel5 and panel9, so the
        // three line up top and bottom.
        this.panel7.setBounds(0, 362, 152, 92);

        //======== panel6 ========
        this.panel6.setBorder(new TitledBorder("Evento"));
        this.panel6.setLayout(null);

        //---- nvgAb93eventoIni ----
        this.nvgAb93eventoIni.setMaxLength(4);
        this.panel6.add(this.nvgAb93eventoIni);
        this.nvgAb93eventoIni.setBounds(40, 18, 58, 20);

        //---- nvgAb93eventoFim ----
        this.nvgAb93eventoFim.setMaxLength(4);
        this.panel6.add(this.nvgAb93eventoFim);
        this.nvgAb93eventoFim.setBounds(40, 41, 58, 20);

        //---- label9 ----
        this.label9.setText("Inicial");
        this.panel6.add(this.label9);
        this.label9.setBounds(new Rectangle(new Point(8, 24), this.label9.getPreferredSize()));

        //---- label10 ----
        this.label10.setText("Final");
        this.panel6.add(this.label10);
        this.label10.setBounds(new Rectangle(new Point(8, 47), this.label10.getPreferredSize()));

        //---- lblAb93nomeIni ----
        this.lblAb93nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel6.add(this.lblAb93nomeIni);
        this.lblAb93nomeIni.setBounds(100, 18, 323, 20);

        //---- lblAb93nomeFim ----
        this.lblAb93nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel6.add(this.lblAb93nomeFim);
        this.lblAb93nomeFim.setBounds(100, 41, 323, 20);
        this.panel6.add(this.btlAb93);
        this.btlAb93.setBounds(429, 23, 40, 33);

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel6.getComponentCount(); i++) {
                var bounds = this.panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel6.setMinimumSize(preferredSize);
            this.panel6.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel6);
        // The Evento panel is placed at y=224, between Cargo (156..225) and Sindicato (293..363),
        // even though it is built after the bottom-row panels. Vertical order comes from these y
        // values, not from the order of add calls.
        this.panel6.setBounds(0, 224, 479, 70);

        //======== panel8 ========
        this.panel8.setBorder(new TitledBorder("Ordenação"));
        this.panel8.setLayout(null);

        //---- rdoOrdenaCodTrabalhador ----
        this.rdoOrdenaCodTrabalhador.setText("Código do trabalhador");
        this.rdoOrdenaCodTrabalhador.setSelectDefault(true);
        // "Código do trabalhador" starts selected, which executaImprimir maps to ordenacao 0.
        this.rdoOrdenaCodTrabalhador.setSelected(true);
        this.panel8.add(this.rdoOrdenaCodTrabalhador);
        this.rdoOrdenaCodTrabalhador.setBounds(new Rectangle(new Point(8, 17), this.rdoOrdenaCodTrabalhador
                .getPreferredSize()));

        //---- rdoOrdenaNomeTrabalhador ----
        this.rdoOrdenaNomeTrabalhador.setText("Nome do trabalhador");
        this.panel8.add(this.rdoOrdenaNomeTrabalhador);
        this.rdoOrdenaNomeTrabalhador.setBounds(new Rectangle(new Point(8, 37), this.rdoOrdenaNomeTrabalhador
                .getPreferredSize()));

        //---- rdoOrdenaCCusto ----
        this.rdoOrdenaCCusto.setText("Centro de custo");
        this.panel8.add(this.rdoOrdenaCCusto);
        this.rdoOrdenaCCusto.setBounds(new Rectangle(new Point(8, 57), this.rdoOrdenaCCusto.getPreferredSize()));

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel8.getComponentCount(); i++) {
                var bounds = this.panel8.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel8.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel8.setMinimumSize(preferredSize);
            this.panel8.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel8);
        // panel8 is the only panel below the bottom row. It spans y 453..535, so it sets the
        // content pane's bottom edge.
        this.panel8.setBounds(0, 453, 152, 82);

        //======== panel9 ========
        this.panel9.setBorder(new TitledBorder("Detalhamento"));
        this.panel9.setLayout(null);

        //---- rdoTotResumida ----
        this.rdoTotResumida.setText("Resumida");
        // "Resumida" starts selected, which executaImprimir maps to totalizacao 0.
        this.rdoTotResumida.setSelected(true);
        this.rdoTotResumida.setSelectDefault(true);
        this.panel9.add(this.rdoTotResumida);
        this.rdoTotResumida.setBounds(new Rectangle(new Point(9, 17), this.rdoTotResumida.getPreferredSize()));

        //---- rdoTotSintetica ----
        this.rdoTotSintetica.setText("Sintética");
        this.panel9.add(this.rdoTotSintetica);
        this.rdoTotSintetica.setBounds(new Rectangle(new Point(9, 37), this.rdoTotSintetica.getPreferredSize()));

        //---- rdoTotAnalitica ----
        this.rdoTotAnalitica.setText("Analítica");
        this.panel9.add(this.rdoTotAnalitica);
        this.rdoTotAnalitica.setBounds(new Rectangle(new Point(9, 57), this.rdoTotAnalitica.getPreferredSize()));

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel9.getComponentCount(); i++) {
                var bounds = this.panel9.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel9.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel9.setMinimumSize(preferredSize);
            this.panel9.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel9);
        this.panel9.setBounds(380, 362, 99, 92);

        //======== panel10 ========
        this.panel10.setBorder(new TitledBorder("Sindicato"));
        this.panel10.setLayout(null);

        //---- nvgAb96sindIni ----
        this.nvgAb96sindIni.setMaxLength(3);
        this.panel10.add(this.nvgAb96sindIni);
        this.nvgAb96sindIni.setBounds(40, 18, 52, 20);

        //---- nvgAb96sindFim ----
        this.nvgAb96sindFim.setMaxLength(3);
        this.panel10.add(this.nvgAb96sindFim);
        this.nvgAb96sindFim.setBounds(40, 41, 52, 20);

        //---- label11 ----
        this.label11.setText("Inicial");
        this.panel10.add(this.label11);
        this.label11.setBounds(new Rectangle(new Point(8, 24), this.label11.getPreferredSize()));

        //---- label12 ----
        this.label12.setText("Final");
        this.panel10.add(this.label12);
        this.label12.setBounds(new Rectangle(new Point(8, 47), this.label12.getPreferredSize()));

        //---- lblAb96nomeIni ----
        this.lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel10.add(this.lblAb96nomeIni);
        this.lblAb96nomeIni.setBounds(94, 18, 329, 20);

        //---- lblAb96nomeFim ----
        this.lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel10.add(this.lblAb96nomeFim);
        this.lblAb96nomeFim.setBounds(94, 41, 329, 20);
        this.panel10.add(this.btlAb96);
        this.btlAb96.setBounds(429, 23, 40, 33);

        {
            var preferredSize = new Dimension();
            for (int i = 0; i < this.panel10.getComponentCount(); i++) {
                var bounds = this.panel10.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            var insets = this.panel10.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel10.setMinimumSize(preferredSize);
            this.panel10.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel10);
        // Final vertical stack of full-width panels: panel2 at 0, panel3 at 87, panel4 at 156,
        // panel6 at 224 and panel10 at 293. Each starts one pixel before the previous one ends,
        // and the row at 362 follows panel10's bottom at 363.
        this.panel10.setBounds(0, 293, 479, 70);

        {
            // compute preferred size
            var preferredSize = new Dimension();
            // Same edge scan for the content pane. The widest right edge is 479, and the lowest
            // bottom edge is panel8 at 453+82=535, so the preferred size comes out at 479x535 plus
            // the right and bottom insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack() sizes the window from the content-pane preferred size set just above, so that
        // block has to come first. Centering on the owner afterwards uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- ButtonGroup ----
        var ButtonGroup2 = new ButtonGroup();
        ButtonGroup2.add(this.rdoPeriodoCalculo);
        ButtonGroup2.add(this.rdoPeriodoPagamento);

        var ButtonGroup3 = new ButtonGroup();
        ButtonGroup3.add(this.rdoOrdenaCodTrabalhador);
        ButtonGroup3.add(this.rdoOrdenaNomeTrabalhador);
        ButtonGroup3.add(this.rdoOrdenaCCusto);

        var ButtonGroup4 = new ButtonGroup();
        ButtonGroup4.add(this.rdoTotResumida);
        ButtonGroup4.add(this.rdoTotSintetica);
        ButtonGroup4.add(this.rdoTotAnalitica);

        // Overrides the lookup filter to keep only entries whose ab83tipo is in the set from
        // obterTipoTrabalhador, plus the standard clause from RootDAO.getWherePadrao. The trailing
        // space after "(:tipo)" separates it from the appended "AND" clause. With only Autônomo
        // and Terceiros checked, :tipo is bound to {1, 3}. With none checked it is bound to {0, 1,
        // 2, 3}.
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigoAtingido) {
                var tipos = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " +
                        RootDAO.getWherePadrao("AND", Ab83.class, SFP5034.this.getIdClientServer()), "tipo", tipos);
            }
        };
        this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
        this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");

        // The final control repeats the same filter, so both ends of the Ab83 range are chosen
        // from the same set of worker types.
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigoAtingido) {
                var tipos = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " +
                        RootDAO.getWherePadrao("AND", Ab83.class, SFP5034.this.getIdClientServer()), "tipo", tipos);
            }
        };
        this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
        this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
        // Gives the ButtonList a title, two column entries that join a field name and a caption
        // with a semicolon, and both Ab83 controls. executaImprimir later asks it for the combined
        // range clause through getWhereInicialFinal.
        this.btlAb83.configurarButtonList(
                this,
                "Trabalhadores",
                new String[]{"ab83codigo;Código", "ab83nome;Nome"},
                this.controleAb83trabIni,
                this.controleAb83trabFim);

        // The remaining four pairs use ControleDeNavegacao without an override, so unlike Ab83
        // they do not depend on any checkbox state.
        this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
        this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
        this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
        this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
        this.btlAb20.configurarButtonList(
                this,
                "Centro de Custo",
                new String[]{"ab20codigo;Código", "ab20nome;Nome"},
                this.controleAb20ccIni,
                this.controleAb20ccFim);

        this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
        this.controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");
        this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
        this.controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");
        this.btlAb98.configurarButtonList(
                this,
                "Cargos",
                new String[]{"ab98codigo;Código", "ab98nome;Nome"},
                this.controleAb98cargoIni,
                this.controleAb98cargoFim);

        this.controleAb93eventoIni = new ControleDeNavegacao(Ab93.class);
        this.controleAb93eventoIni.adicionaComponente(this.nvgAb93eventoIni, "ab93codigo");
        this.controleAb93eventoIni.adicionaComponente(this.lblAb93nomeIni, "ab93nome");
        this.controleAb93eventoFim = new ControleDeNavegacao(Ab93.class);
        this.controleAb93eventoFim.adicionaComponente(this.nvgAb93eventoFim, "ab93codigo");
        this.controleAb93eventoFim.adicionaComponente(this.lblAb93nomeFim, "ab93nome");
        this.btlAb93.configurarButtonList(
                this,
                "Eventos",
                new String[]{"ab93codigo;Código", "ab93nome;Nome"},
                this.controleAb93eventoIni,
                this.controleAb93eventoFim);

        this.controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
        this.controleAb96sindIni.adicionaComponente(this.nvgAb96sindIni, "ab96codigo");
        this.controleAb96sindIni.adicionaComponente(this.lblAb96nomeIni, "ab96nome");
        this.controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
        this.controleAb96sindFim.adicionaComponente(this.nvgAb96sindFim, "ab96codigo");
        this.controleAb96sindFim.adicionaComponente(this.lblAb96nomeFim, "ab96nome");
        this.btlAb96.configurarButtonList(
                this,
                "Sindicatos",
                new String[]{"ab96codigo;Código", "ab96nome;Nome"},
                this.controleAb96sindIni,
                this.controleAb96sindFim);

        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setExibeDefault(true);

        // The default report title is written into the inherited name field. executaImprimir reads
        // it back from there, so a user edit replaces TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Relação de Valores por Eventos");
        super.setComponenteFocoInicial(this.nvgAb83trabIni);
        // Tab order runs through the range panels top to bottom, then the dates, period,
        // calculation types, detail level and ordering. Detail comes before ordering here even
        // though the ordering panel sits lower on screen.
        super.setFocusOrder(
                this.nvgAb83trabIni, this.nvgAb83trabFim,
                this.chkTrabTrabalhador, this.chkTrabAutonomo, this.chkTrabLabore, this.chkTrabTerceiros,
                this.nvgAb20ccIni, this.nvgAb20ccFim,
                this.nvgAb98cargoIni, this.nvgAb98cargoFim,
                this.nvgAb93eventoIni, this.nvgAb93eventoFim,
                this.nvgAb96sindIni, this.nvgAb96sindFim, this.txtDataInicial, this.txtDataFinal,
                this.rdoPeriodoCalculo, this.rdoPeriodoPagamento,
                this.chkConsideraFolha, this.chkConsideraAdiantamento,
                this.chkConsidera13Sal, this.chkConsideraFerias, this.chkConsideraRescisao, this.chkConsideraOutros,
                this.rdoTotResumida, this.rdoTotSintetica, this.rdoTotAnalitica, this.rdoOrdenaCodTrabalhador,
                this.rdoOrdenaNomeTrabalhador, this.rdoOrdenaCCusto);
    }

    /**
     * Runs inicialFinal for the five pairs in a fixed order. The first exception from any pair
     * skips the remaining pairs, shows the error with TelaErro.trataErro and disposes this window.
     */
    @Override
    protected void windowLoad() {
        try {
            ControleDeNavegacao.inicialFinal(
                    this.controleAb83trabIni,
                    this.controleAb83trabFim);

            ControleDeNavegacao.inicialFinal(
                    this.controleAb20ccIni,
                    this.controleAb20ccFim);

            ControleDeNavegacao.inicialFinal(
                    this.controleAb98cargoIni,
                    this.controleAb98cargoFim);

            ControleDeNavegacao.inicialFinal(
                    this.controleAb93eventoIni,
                    this.controleAb93eventoFim);

            ControleDeNavegacao.inicialFinal(
                    this.controleAb96sindIni,
                    this.controleAb96sindFim);

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * obterTiposCalculo has no fallback, so the set is empty when all six calculation boxes are
     * unchecked. In that case a warning is shown, focus goes to the first box, and false is
     * returned without running the superclass checks. Otherwise those checks decide.
     */
    @Override
    protected boolean preImprimir() {
        var tiposCalculo = this.obterTiposCalculo();
        if (tiposCalculo == null || tiposCalculo.size() == 0) {
            Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
            this.chkConsideraFolha.requestFocus();
            return false;
        }
        return super.preImprimir();
    }

    /**
     * Parameters are added on the calling thread before the worker starts, so they are already in
     * place when the business object receives SFP5034.this.parametros.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Builds the period text from both date fields in dd/MM/yyyy form, joined by " a ". Two
        // formatter instances are created, one per date.
        super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataInicial.getValorDate()) + " a " + new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataFinal.getValorDate()));
        // Resolves four .jasper files with getCaminhoRelatorio and passes their locations under
        // the parameter names the report expects.
        super.addParametro("sfp5034r3s1Path", super.getCaminhoRelatorio("SFP5034R3S1.jasper"));
        super.addParametro("sfp5034r3s2Path", super.getCaminhoRelatorio("SFP5034R3S2.jasper"));
        super.addParametro("sfp5034r4s1Path", super.getCaminhoRelatorio("SFP5034R4S1.jasper"));
        super.addParametro("sfp5034r4s2Path", super.getCaminhoRelatorio("SFP5034R4S2.jasper"));

        // The work inside execucao is started by iniciaExecucao with the message "Aguarde... ".
        // The form state it reads is the state at the moment that code runs.
        new MultitecSwingThread("Aguarde... ", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                SFP5034BO sfp5034BO = ProcessoMultitec.factory.getSFP5034BO();

                // The business object receives this thread's control object. execucao itself
                // declares ThreadCanceladaException.
                sfp5034BO.setControleThread(getControleThread());

                // Ordering code: 0 for worker code and 1 for worker name. The final else gives 2
                // for "Centro de custo" and for any state where neither of the first two is
                // selected.
                int ordenacao;
                if (rdoOrdenaCodTrabalhador.isSelected()) {
                    ordenacao = 0;
                } else if (rdoOrdenaNomeTrabalhador.isSelected()) {
                    ordenacao = 1;
                } else {
                    ordenacao = 2;
                }

                // Detail code follows the same pattern: 0 for Resumida, 1 for Sintética and 2 for
                // everything else, including Analítica.
                int totalizacao;
                if (rdoTotResumida.isSelected()) {
                    totalizacao = 0;
                } else if (rdoTotSintetica.isSelected()) {
                    totalizacao = 1;
                } else {
                    totalizacao = 2;
                }

                // Argument order matters. It is the range clauses for Ab83, Ab20, Ab98, Ab93 and
                // Ab96, then the worker-type and calculation-type sets (read again from the
                // checkboxes here), the two dates, the Cálculo/Pagamento flag, the two codes and
                // the shared parameter map. The result is stored in the inherited print field.
                SFP5034.this.print = sfp5034BO.getDadosRelacaoDeValoresPorEventos(
                        btlAb83.getWhereInicialFinal(),
                        btlAb20.getWhereInicialFinal(),
                        btlAb98.getWhereInicialFinal(),
                        btlAb93.getWhereInicialFinal(),
                        btlAb96.getWhereInicialFinal(),
                        obterTipoTrabalhador(),
                        obterTiposCalculo(),
                        txtDataInicial.getValorDate(),
                        txtDataFinal.getValorDate(),
                        rdoPeriodoCalculo.isSelected(),
                        ordenacao,
                        totalizacao,
                        SFP5034.this.parametros
                );

                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The event itself is ignored, so selecting and deselecting behave the same. Unlike
     * windowLoad, a failure here shows an error but leaves the window open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * Maps the worker-type boxes to codes in screen order: Trabalhador 0, Autônomo 1, Pró-labore
     * 2, Terceiros 3. The result is never empty, because an empty selection becomes all four
     * codes. That keeps the "ab83tipo IN (:tipo)" filter bound to at least one value.
     */
    private Set<Integer> obterTipoTrabalhador() {
        var tipos = new HashSet<Integer>();

        if (this.chkTrabTrabalhador.isSelected()) {
            tipos.add(0);
        }
        if (this.chkTrabAutonomo.isSelected()) {
            tipos.add(1);
        }
        if (this.chkTrabLabore.isSelected()) {
            tipos.add(2);
        }
        if (this.chkTrabTerceiros.isSelected()) {
            tipos.add(3);
        }

        // nenhum tipo marcado: considera todos
        if (tipos.size() == 0) {
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }

        return tipos;
    }

    /**
     * Maps the calculation boxes to codes 0 to 4 in screen order, with Outros as 9, so 5 to 8 are
     * never produced. Checking Férias and Outros gives {3, 9}. This set may be empty, and
     * preImprimir relies on exactly that.
     */
    private Set<Integer> obterTiposCalculo() {
        var tipos = new HashSet<Integer>();

        if (this.chkConsideraFolha.isSelected()) {
            tipos.add(0);
        }
        if (this.chkConsideraAdiantamento.isSelected()) {
            tipos.add(1);
        }
        if (this.chkConsidera13Sal.isSelected()) {
            tipos.add(2);
        }
        if (this.chkConsideraFerias.isSelected()) {
            tipos.add(3);
        }
        if (this.chkConsideraRescisao.isSelected()) {
            tipos.add(4);
        }
        if (this.chkConsideraOutros.isSelected()) {
            tipos.add(9);
        }

        return tipos;
    }

    /**
     * The accessors from here to the end return the live components created in initComponents.
     * Changing one through them, for example its selection or text, changes what preImprimir and
     * executaImprimir read.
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

    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Selection changes made through these accessors flow into obterTiposCalculo, so unchecking
     * all six from outside also makes preImprimir refuse to print.
     */
    public CheckBox getChkConsideraFolha() {
        return chkConsideraFolha;
    }

    public CheckBox getChkConsideraAdiantamento() {
        return chkConsideraAdiantamento;
    }

    public CheckBox getChkConsidera13Sal() {
        return chkConsidera13Sal;
    }

    public CheckBox getChkConsideraFerias() {
        return chkConsideraFerias;
    }

    public CheckBox getChkConsideraRescisao() {
        return chkConsideraRescisao;
    }

    public CheckBox getChkConsideraOutros() {
        return chkConsideraOutros;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    /**
     * Both date fields are read twice in executaImprimir: once to format PERIODO and once as
     * arguments to the business object.
     */
    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel8() {
        return label8;
    }

    /**
     * The business object receives only this button's state. The "Pagamento" button is never read
     * directly.
     */
    public RadioButton getRdoPeriodoCalculo() {
        return rdoPeriodoCalculo;
    }

    public RadioButton getRdoPeriodoPagamento() {
        return rdoPeriodoPagamento;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldNavegacao getNvgAb93eventoIni() {
        return nvgAb93eventoIni;
    }

    public TextFieldNavegacao getNvgAb93eventoFim() {
        return nvgAb93eventoFim;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLblAb93nomeIni() {
        return lblAb93nomeIni;
    }

    public Label getLblAb93nomeFim() {
        return lblAb93nomeFim;
    }

    public ButtonList getBtlAb93() {
        return btlAb93;
    }

    public Panel getPanel8() {
        return panel8;
    }

    /**
     * These three buttons decide the ordenacao code 0, 1 or 2 sent to the business object, in that
     * order.
     */
    public RadioButton getRdoOrdenaCodTrabalhador() {
        return rdoOrdenaCodTrabalhador;
    }

    public RadioButton getRdoOrdenaNomeTrabalhador() {
        return rdoOrdenaNomeTrabalhador;
    }

    public RadioButton getRdoOrdenaCCusto() {
        return rdoOrdenaCCusto;
    }

    public Panel getPanel9() {
        return panel9;
    }

    /**
     * These three buttons decide the totalizacao code 0, 1 or 2 sent to the business object, in
     * that order.
     */
    public RadioButton getRdoTotResumida() {
        return rdoTotResumida;
    }

    public RadioButton getRdoTotSintetica() {
        return rdoTotSintetica;
    }

    public RadioButton getRdoTotAnalitica() {
        return rdoTotAnalitica;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public TextFieldNavegacao getNvgAb96sindIni() {
        return nvgAb96sindIni;
    }

    public TextFieldNavegacao getNvgAb96sindFim() {
        return nvgAb96sindFim;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLblAb96nomeIni() {
        return lblAb96nomeIni;
    }

    public Label getLblAb96nomeFim() {
        return lblAb96nomeFim;
    }

    /**
     * The Ab96 ButtonList supplies the fifth range clause passed to
     * getDadosRelacaoDeValoresPorEventos.
     */
    public ButtonList getBtlAb96() {
        return btlAb96;
    }
}
