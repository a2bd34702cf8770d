/*
 * Collects the parameters for an ABC curve calculation and runs it. The inputs are an emission
 * date range, a range of document types (Ab15), the choice between customers and suppliers, and
 * the upper percentage limits of classes A and B. initComponents builds a null-layout form with
 * fixed pixel bounds. It binds two navigation controls to the initial and final document-type
 * fields, and shares one ButtonList between them. Focus-lost handlers copy each class's upper
 * limit plus 0.01 into the read-only lower limit of the next class. The Ok handler validates the
 * limits, asks for confirmation and calls SCF0502BO on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0502BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;

/**
 * A process dialog built on TelaProcesso. It holds its Swing components in fields, and getters at
 * the end of the class expose each one.
 */
public class SCF0502 extends TelaProcesso {

    private Panel panel1;
    private Label label1;
    private Label label4;
    private TextFieldData txtDtEmissaoIni;
    private TextFieldData txtDtEmissaoFin;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15tipoIni;
    private Label lblAb15DescrIni;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15tipoFin;
    private Label lblAb15DescrFin;
    private Label label2;
    private Label label3;
    private Panel panel2;
    private RadioButton rdoClientes;
    private RadioButton rdoFornecedores;
    private Panel panel3;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private Label label9;
    /**
     * Percentage fields form a grid: the 0 suffix is the read-only lower limit of a class and the
     * 1 suffix its upper limit. Only A1 and B1 are edited by the user.
     */
    private TextFieldDecimal txtPercA0;
    private TextFieldDecimal txtPercA1;
    private TextFieldDecimal txtPercB1;
    private TextFieldDecimal txtPercB0;
    private TextFieldDecimal txtPercC1;
    private TextFieldDecimal txtPercC0;
    private Label label10;
    private Label label11;
    private Label label12;
    private Button btnOk;

    /**
     * Each control links one code field and one description label to the Ab15 properties
     * ab15codigo and ab15nome. One serves the start of the document-type range and the other its
     * end.
     */
    private ControleDeNavegacao controleAb15tipoIni;
    private ControleDeNavegacao controleAb15tipoFin;

    /**
     * setBounds runs after initComponents, so the position and 320x402 size set here replace the
     * size from pack() and the centring from setLocationRelativeTo done there.
     */
    public SCF0502(Frame parent) {
        super(parent);
        this.setTitle("SCF0502 - Calcular Curva ABC");
        initComponents();
        this.setBounds(100, 100, 320, 402);
    }

    /**
     * Creates every component, places it at absolute coordinates, and then wires the radio group,
     * fonts, default dates, navigation controls, initial focus and tab order.
     */
    protected void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        label4 = new Label();
        txtDtEmissaoIni = new TextFieldData();
        txtDtEmissaoFin = new TextFieldData();
        panel9 = new Panel();
        nvgAb15tipoIni = new TextFieldNavegacao();
        lblAb15DescrIni = new Label();
        btlAb15 = new ButtonList();
        nvgAb15tipoFin = new TextFieldNavegacao();
        lblAb15DescrFin = new Label();
        label2 = new Label();
        label3 = new Label();
        panel2 = new Panel();
        rdoClientes = new RadioButton();
        rdoFornecedores = new RadioButton();
        panel3 = new Panel();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        txtPercA0 = new TextFieldDecimal();
        txtPercA1 = new TextFieldDecimal();
        txtPercB1 = new TextFieldDecimal();
        txtPercB0 = new TextFieldDecimal();
        txtPercC1 = new TextFieldDecimal();
        txtPercC0 = new TextFieldDecimal();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        btnOk = new Button();

        Container contentPane = getContentPane();
        // With a null layout no manager moves anything, so each child below needs its own
        // setBounds call or it stays at zero size.
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Emissão dos Documentos", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);

        label1.setText("Inicial");
        panel1.add(label1);
        label1.setBounds(new Rectangle(new Point(10, 22), label1.getPreferredSize()));

        label4.setText("Final");
        panel1.add(label4);
        label4.setBounds(new Rectangle(new Point(10, 47), label4.getPreferredSize()));

        panel1.add(txtDtEmissaoIni);
        txtDtEmissaoIni.setBounds(40, 17, 100, txtDtEmissaoIni.getPreferredSize().height);

        panel1.add(txtDtEmissaoFin);
        // Uses a fixed height of 20 where the initial date field above uses its preferred height.
        txtDtEmissaoFin.setBounds(40, 42, 100, 20);

        // Derives the panel's preferred size from the farthest right and bottom edges of its
        // children plus the right and bottom insets. For example, txtDtEmissaoFin ends at x
        // 40+100=140, so the width is 140 plus the right inset. The setBounds call after the add
        // still fixes the actual on-screen size, because the content pane has no layout.
        Dimension dimension = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle rectangle = panel1.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        Insets insets = panel1.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel1.setMinimumSize(dimension);
        panel1.setPreferredSize(dimension);
        contentPane.add(panel1);
        panel1.setBounds(5, 5, 159, 71);

        panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
        panel9.setLayout(null);

        // Limits each document-type code to five characters; the final code field below gets the
        // same limit.
        nvgAb15tipoIni.setMaxLength(5);
        panel9.add(nvgAb15tipoIni);
        nvgAb15tipoIni.setBounds(35, 17, 67, 20);

        lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrIni);
        lblAb15DescrIni.setBounds(104, 17, 144, 20);

        // The single ButtonList sits beside both code rows and serves both the initial and the
        // final control.
        panel9.add(btlAb15);
        btlAb15.setBounds(251, 25, 40, 31);

        nvgAb15tipoFin.setMaxLength(5);
        panel9.add(nvgAb15tipoFin);
        nvgAb15tipoFin.setBounds(35, 42, 67, 20);

        lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrFin);
        lblAb15DescrFin.setBounds(104, 42, 144, 20);

        label2.setText("Inicial");
        panel9.add(label2);
        label2.setBounds(new Rectangle(new Point(6, 23), label2.getPreferredSize()));

        label3.setText("Final");
        panel9.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 48), label3.getPreferredSize()));


        dimension = new Dimension();
        for (int i = 0; i < panel9.getComponentCount(); i++) {
            Rectangle rectangle = panel9.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        insets = panel9.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel9.setMinimumSize(dimension);
        panel9.setPreferredSize(dimension);
        contentPane.add(panel9);
        panel9.setBounds(5, 78, 299, 71);

        panel2.setBorder(new TitledBorder(null, "Classificar", TitledBorder.LEADING, TitledBorder.TOP));
        panel2.setLayout(null);

        rdoClientes.setText("Clientes (Receber)");
        // Customers starts selected, so without a change the calculation receives type 0; choosing
        // suppliers sends 1.
        rdoClientes.setSelectDefault(true);
        rdoClientes.setSelected(true);
        panel2.add(rdoClientes);
        rdoClientes.setBounds(new Rectangle(new Point(8, 18), rdoClientes.getPreferredSize()));

        rdoFornecedores.setText("Fornecedores (Pagar)");
        panel2.add(rdoFornecedores);
        rdoFornecedores.setBounds(new Rectangle(new Point(8, 40), rdoFornecedores.getPreferredSize()));

        dimension = new Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle rectangle = panel2.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        insets = panel2.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel2.setMinimumSize(dimension);
        panel2.setPreferredSize(dimension);
        contentPane.add(panel2);
        panel2.setBounds(165, 5, 140, 71);

        panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);

        // Label texts use HTML so Swing renders them bold.
        label5.setText("<html><b><font=12>Classe</font=12><html></b>");
        panel3.add(label5);
        label5.setBounds(27, 10, 38, label5.getPreferredSize().height);

        label6.setText("<html><b><font=12>% da soma dos documentos</html></b></font=12>");
        panel3.add(label6);
        label6.setBounds(new Rectangle(new Point(105, 10), label6.getPreferredSize()));

        label7.setText("A");
        panel3.add(label7);
        label7.setBounds(39, 39, 11, label7.getPreferredSize().height);

        label8.setText("B");
        panel3.add(label8);
        label8.setBounds(39, 69, 11, label8.getPreferredSize().height);

        label9.setText("C");
        panel3.add(label9);
        label9.setBounds(39, 99, 11, label9.getPreferredSize().height);

        // Lower limit of class A is shown disabled and not editable; no handler here writes to it.
        txtPercA0.setEnabled(false);
        txtPercA0.setEditable(false);
        panel3.add(txtPercA0);
        txtPercA0.setBounds(112, 35, 49, txtPercA0.getPreferredSize().height);

        // Leaving the class A upper field recomputes the class B lower limit.
        txtPercA1.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                txtPercEnFocusLost(evt);
            }
        });

        panel3.add(txtPercA1);
        txtPercA1.setBounds(202, 35, 49, 21);

        // Leaving the class B upper field recomputes the class C lower limit.
        txtPercB1.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                txtPercBnFocusLost(evt);
            }
        });

        panel3.add(txtPercB1);
        txtPercB1.setBounds(202, 65, 49, 21);

        txtPercB0.setEditable(false);
        txtPercB0.setEnabled(false);
        panel3.add(txtPercB0);
        txtPercB0.setBounds(112, 65, 49, 21);

        txtPercC1.setEnabled(false);
        txtPercC1.setEditable(false);
        // The class C upper limit is fixed at 100 and cannot be edited, so the last class always
        // closes the scale.
        txtPercC1.setText("100");
        panel3.add(txtPercC1);
        txtPercC1.setBounds(202, 95, 49, 21);

        txtPercC0.setEditable(false);
        txtPercC0.setEnabled(false);
        panel3.add(txtPercC0);
        txtPercC0.setBounds(112, 95, 49, 21);

        label10.setText("a");
        panel3.add(label10);
        label10.setBounds(new Rectangle(new Point(178, 42), label10.getPreferredSize()));

        label11.setText("a");
        panel3.add(label11);
        label11.setBounds(178, 72, 6, 14);

        label12.setText("a");
        panel3.add(label12);
        label12.setBounds(178, 102, 6, 14);

        // Same extent calculation as for the other panels, this time covering every label and
        // percentage field.
        dimension = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle rectangle = panel3.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        insets = panel3.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel3.setMinimumSize(dimension);
        panel3.setPreferredSize(dimension);
        contentPane.add(panel3);
        panel3.setBounds(7, 153, 296, 127);

        btnOk.setText("Ok");

        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        contentPane.add(btnOk);
        btnOk.setBounds(238, 285, 63, 23);

        // Computes the content pane's extent from its direct children only, namely the four panels
        // and the Ok button. pack() then sizes the window to that, before the constructor
        // overrides it.
        dimension = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle rectangle = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
            dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
        }
        insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);
        pack();

        setLocationRelativeTo(getOwner());

        // Grouping makes the two radio buttons mutually exclusive, so exactly one type code is
        // chosen.
        ButtonGroup ToolTarget = new ButtonGroup();
        ToolTarget.add(rdoClientes);
        ToolTarget.add(rdoFornecedores);

        // Class letters are drawn in the bold label font at 14 points.
        label7.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));
        label8.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));
        label9.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));
        // Broad default dates mean that, if the user leaves them alone, the filter spans
        // 01/01/1900 to 31/12/2099.
        txtDtEmissaoIni.setExibeDefault(true);
        txtDtEmissaoFin.setExibeDefault(true);
        txtDtEmissaoIni.setText("01/01/1900");
        txtDtEmissaoFin.setText("31/12/2099");
        // Caps B's upper limit at 99.99 so C's lower limit, B plus 0.01, can reach at most 100.00,
        // equal to C's fixed upper limit.
        txtPercB1.setMaxValue(99.99);

        controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
        controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
        controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");

        controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
        controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
        controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");

        // Gives the list a title and two columns, each written as "property;header". It is tied to
        // both controls, and its getWhereInicialFinal result later becomes the document-type
        // filter passed to the business object.
        btlAb15.configurarButtonList(this, "Tipos de Documentos",
                new String[]{
                    "ab15codigo;Código",
                    "ab15nome;Nome"},
                controleAb15tipoIni, controleAb15tipoFin);

        super.setComponenteFocoInicial(txtDtEmissaoIni);

        // Tab order skips the read-only percentage fields and goes straight from the code range to
        // the two editable limits and then to Ok.
        super.setFocusOrder(
                txtDtEmissaoIni, txtDtEmissaoFin, rdoClientes, rdoFornecedores,
                nvgAb15tipoIni, nvgAb15tipoFin, txtPercA1, txtPercB1, btnOk);
    }

    /**
     * Called when the window loads; pairs the initial and final controls through
     * ControleDeNavegacao.inicialFinal.
     */
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
    }

    /**
     * Validates in a fixed order and stops at the first failure, moving focus to the offending
     * field. Example: A=70, B=90 passes all three checks; A=0 stops at the first; A=90, B=70 stops
     * at the third.
     */
    private void btnOkActionPerformed(ActionEvent evt) {

        try {
            if (txtPercA1.getValorDecimal().compareTo(0d) == 0){
                Mensagem.exibirMensagem("Necessário informar o percentual para a classe A.", TipoMensagem.INFORMATION);
                this.txtPercA1.requestFocus();
                return;
            }

            if (this.txtPercB1.getValorDecimal().compareTo(0d) == 0){
                Mensagem.exibirMensagem("Necessário informar o percentual para a classe B.", TipoMensagem.INFORMATION);
                this.txtPercB1.requestFocus();
                return;
            }

            // compareTo >= 0 also rejects equal limits, so A=80, B=80 is refused; B must be
            // strictly greater.
            if (this.txtPercA1.getValorDecimal().compareTo(this.txtPercB1.getValorDecimal()) >= 0){
                Mensagem.exibirMensagem("O percentual para a classe B deve ser maior que o percentual da classe A.", TipoMensagem.INFORMATION);
                this.txtPercB1.requestFocus();
                return;
            }

            // Only an explicit No cancels; any other return value of the confirmation goes on to
            // the calculation.
            if(Mensagem.exibirMensagem("Confirma o cálculo da curva ABC?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                return;
            }

            // The work runs through MultitecSwingThread with a "please wait" message. execucao
            // reads the field values when it runs and returns true once the call completes without
            // throwing.
            MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF0502BO bo = ProcessoMultitec.factory.getSCF0502BO();
                    // Hands the thread's control object to the business object before the
                    // calculation starts.
                    bo.setControleThread(this.getControleThread());
                    // Arguments are A's and B's upper limits, the document-type filter built by
                    // the ButtonList, the two emission dates, and 0 for customers or 1 for
                    // suppliers.
                    bo.calcularCurvaABC(
                            txtPercA1.getValorDecimal(), txtPercB1.getValorDecimal(),
                            btlAb15.getWhereInicialFinal(),
                            txtDtEmissaoIni.getValorDate(),
                            txtDtEmissaoFin.getValorDate(),
                            rdoClientes.isSelected() ? 0 : 1);
                    return true;
                }
            };

            // The success message appears only when iniciaExecucao returns true.
            if(mst.iniciaExecucao()){
                Mensagem.exibirMensagem("Cálculo da curva ABC realizado com sucesso.");
            }

        } catch (ValidacaoException ex) {
            // Validation failures from the form or the business object are shown as a warning, and
            // the dialog stays open for correction.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex){
            // Any other exception goes to the generic error screen with a message about the ABC
            // calculation.
            TelaErro.trataErro(ex, "Erro ao calcular a curva ABC.");
        }
    }

    /**
     * Sets B's lower limit to A's upper limit plus 0.01, e.g. A=70 gives 70.01. It runs only when
     * the A field loses focus.
     */
    private void txtPercEnFocusLost(FocusEvent evt) {
        txtPercB0.setValor(txtPercA1.getValorDecimal().sum(0.01));
    }

    /**
     * Sets C's lower limit to B's upper limit plus 0.01, e.g. B=90 gives 90.01. As with A, it runs
     * only on focus loss of the B field.
     */
    private void txtPercBnFocusLost(FocusEvent evt) {
        txtPercC0.setValor(txtPercB1.getValorDecimal().sum(0.01));
    }

    /**
     * Accessors below return the component and control fields unchanged, giving outside code
     * direct access to the live instances.
     */
    public ButtonList getBtlAb15() {
        return this.btlAb15;
    }

    public Button getBtnOk() {
        return this.btnOk;
    }

    public ControleDeNavegacao getControleAb15tipoFin() {
        return this.controleAb15tipoFin;
    }

    public ControleDeNavegacao getControleAb15tipoIni() {
        return this.controleAb15tipoIni;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public Label getLabel11() {
        return this.label11;
    }

    public Label getLabel12() {
        return this.label12;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLabel7() {
        return this.label7;
    }

    public Label getLabel8() {
        return this.label8;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLblAb15DescrFin() {
        return this.lblAb15DescrFin;
    }

    public Label getLblAb15DescrIni() {
        return this.lblAb15DescrIni;
    }

    public TextFieldNavegacao getNvgAb15tipoFin() {
        return this.nvgAb15tipoFin;
    }

    public TextFieldNavegacao getNvgAb15tipoIni() {
        return this.nvgAb15tipoIni;
    }

    public Panel getPanel1() {
        return this.panel1;
    }

    public Panel getPanel2() {
        return this.panel2;
    }

    public Panel getPanel3() {
        return this.panel3;
    }

    public Panel getPanel9() {
        return this.panel9;
    }

    public RadioButton getRdoClientes() {
        return this.rdoClientes;
    }

    public RadioButton getRdoFornecedores() {
        return this.rdoFornecedores;
    }

    public TextFieldData getTxtDtEmissaoFin() {
        return this.txtDtEmissaoFin;
    }

    public TextFieldData getTxtDtEmissaoIni() {
        return this.txtDtEmissaoIni;
    }

    public TextFieldDecimal getTxtPercA0() {
        return this.txtPercA0;
    }

    public TextFieldDecimal getTxtPercA1() {
        return this.txtPercA1;
    }

    public TextFieldDecimal getTxtPercB0() {
        return this.txtPercB0;
    }

    public TextFieldDecimal getTxtPercB1() {
        return this.txtPercB1;
    }

    public TextFieldDecimal getTxtPercC0() {
        return this.txtPercC0;
    }

    public TextFieldDecimal getTxtPercC1() {
        return this.txtPercC1;
    }
    
}
