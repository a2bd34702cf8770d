/*
 * A Swing screen that gathers the inputs for a MANAD export and hands them to SFP9005BO.gerarManad
 * on a background MultitecSwingThread. The inputs are a date range, two coded combo choices, a
 * checkbox, eleven CAE codes picked as Ab92 records and an output folder and file name.
 * initComponents builds a fixed-coordinate layout and pairs each CAE code field with its name
 * label through a ControleDeNavegacao. windowLoad fills both combos and reads the CONTABCC
 * parameter into contabCC. btnExportarActionPerformed depends on both of those values: it slices
 * codes from the combo texts and passes contabCC along as the last argument.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab92;

/**
 * Processing window whose single action, the Exportar button, turns the current field values into
 * one gerarManad call. The window closes itself after a successful export or after a failed load.
 */
public class SFP9005 extends TelaProcesso {

    private Panel panel1;
    private Label label7;
    private Label label8;
    /**
     * Start and end of the period. Both are read with getValorDate at export time and passed as
     * the third and fourth arguments.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    /**
     * Its isSelected value is passed as a boolean to gerarManad. The checkbox text ties it to the
     * I050, I100 and K200 records.
     */
    private CheckBox chkCriarRegistrosCont;
    /**
     * Filled in windowLoad. At export, only the first character of the selected text is sent as
     * the centralizacao code.
     */
    private ComboBox cmbCentralizacaoEscrit;
    /**
     * Filled in windowLoad. At export, only the first two characters of the selected text are sent
     * as the finalidade code.
     */
    private ComboBox cmbFinalidadeArq;
    private Label label1;
    private Label label2;
    private Panel pnlK300;
    private Label label11;
    private Label label12;
    private Label label13;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    /**
     * Every nvgAb92CAE* field below holds an Ab92 code of at most 4 characters. Its getValorString
     * value goes to gerarManad, and the lblAb92CAE* label next to it is bound to the same record
     * by its ControleDeNavegacao.
     */
    private TextFieldNavegacao nvgAb92CAEBCINSSSalarios;
    private Label lblAb92CAEBCINSSSalarios;
    private TextFieldNavegacao nvgAb92CAEBCINSS13;
    private Label lblAb92CAEBCINSS13;
    private TextFieldNavegacao nvgAb92CAEINSSDesc;
    private Label lblAb92CAEINSSDesc;
    private TextFieldNavegacao nvgAb92CAESalFamTrab;
    private Label lblAb92CAESalFamTrab;
    private TextFieldNavegacao nvgAb92CAESalarioMater;
    private Label lblAb92CAESalarioMater;
    private TextFieldNavegacao nvgAb92CAEBCFGTS;
    private Label lblAb92CAEBCFGTS;
    private TextFieldNavegacao nvgAb92CAEReducaoBC;
    private Label lblAb92CAEReducaoBC;
    private Label label9;
    private Label label10;
    private TextFieldNavegacao nvgAb92CAEBCIRSalarios;
    private Label lblAb92CAEBCIRSalarios;
    private TextFieldNavegacao nvgAb92CAEBCIR13;
    private Label lblAb92CAEBCIR13;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Panel panel9;
    private TextFieldString txtArquivo;
    private Label label18;
    private TextFieldArquivo txtPasta;
    private Label label19;
    private Button btnExportar;
    private Panel panel2;
    private Label label20;
    private Label label21;
    private TextFieldNavegacao nvgAb92CAEBCIR;
    private Label lblAb92CAEBCIR;
    private TextFieldNavegacao nvgAb92CAEBCINSS;
    private Label lblAb92CAEBCINSS;
    /**
     * One controller per code field, created at the end of initComponents. Each links one code
     * field and one label to the same Ab92 class.
     */
    private ControleDeNavegacao controleAb92CAEBCIR;
    private ControleDeNavegacao controleAb92CAEBCINSS;
    private ControleDeNavegacao controleAb92CAEBCIRSalarios;
    private ControleDeNavegacao controleAb92CAEBCIR13;
    private ControleDeNavegacao controleAb92CAEBCINSSSalarios;
    private ControleDeNavegacao controleAb92CAEBCINSS13;
    private ControleDeNavegacao controleAb92CAEINSSDesc;
    private ControleDeNavegacao controleAb92CAESalFamTrab;
    private ControleDeNavegacao controleAb92CAESalarioMater;
    private ControleDeNavegacao controleAb92CAEBCFGTS;
    private ControleDeNavegacao controleAb92CAEReducaoBC;
    /**
     * Used only in windowLoad to read the CONTABCC parameter.
     */
    private Ab01DAO ab01dao;
    /**
     * Null until windowLoad reads it. It is passed unchanged as the final gerarManad argument.
     */
    private Decimal contabCC;

    /**
     * The title is set before initComponents. initComponents ends with pack and centering on the
     * owner, so the window is fully sized when the constructor returns.
     */
    public SFP9005(Frame parent) {
        super(parent);
        this.setTitle("SFP9005 - MANAD");
        initComponents();
    }

    protected void initComponents() {
        panel1 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        chkCriarRegistrosCont = new CheckBox();
        cmbCentralizacaoEscrit = new ComboBox();
        cmbFinalidadeArq = new ComboBox();
        label1 = new Label();
        label2 = new Label();
        pnlK300 = new Panel();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        label14 = new Label();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        nvgAb92CAEBCINSSSalarios = new TextFieldNavegacao();
        lblAb92CAEBCINSSSalarios = new Label();
        nvgAb92CAEBCINSS13 = new TextFieldNavegacao();
        lblAb92CAEBCINSS13 = new Label();
        nvgAb92CAEINSSDesc = new TextFieldNavegacao();
        lblAb92CAEINSSDesc = new Label();
        nvgAb92CAESalFamTrab = new TextFieldNavegacao();
        lblAb92CAESalFamTrab = new Label();
        nvgAb92CAESalarioMater = new TextFieldNavegacao();
        lblAb92CAESalarioMater = new Label();
        nvgAb92CAEBCFGTS = new TextFieldNavegacao();
        lblAb92CAEBCFGTS = new Label();
        nvgAb92CAEReducaoBC = new TextFieldNavegacao();
        lblAb92CAEReducaoBC = new Label();
        label9 = new Label();
        label10 = new Label();
        nvgAb92CAEBCIRSalarios = new TextFieldNavegacao();
        lblAb92CAEBCIRSalarios = new Label();
        nvgAb92CAEBCIR13 = new TextFieldNavegacao();
        lblAb92CAEBCIR13 = new Label();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();
        panel9 = new Panel();
        txtArquivo = new TextFieldString();
        label18 = new Label();
        txtPasta = new TextFieldArquivo();
        label19 = new Label();
        btnExportar = new Button();
        panel2 = new Panel();
        label20 = new Label();
        label21 = new Label();
        nvgAb92CAEBCIR = new TextFieldNavegacao();
        lblAb92CAEBCIR = new Label();
        nvgAb92CAEBCINSS = new TextFieldNavegacao();
        lblAb92CAEBCINSS = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing computes sizes automatically. Every child needs explicit
        // bounds, and each panel's preferred size is worked out by hand in the blocks below.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Groups the two date fields under a bold titled border. The border's insets feed the
            // preferred-size calculation further down.
            panel1.setBorder(new TitledBorder(null, "Per\u00edodo (Data do c\u00e1lculo)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel1.add(label7);
            label7.setBounds(9, 27, 27, 14);

            //---- label8 ----
            label8.setText("Final");
            panel1.add(label8);
            label8.setBounds(9, 52, 22, 14);
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(52, 21, 100, 20);
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(52, 46, 100, 20);

            {
                // The preferred size is the farthest right and bottom edge of any child, plus the
                // right and bottom insets. Example: txtDataInicial ends at x 52+100=152 and
                // txtDataFinal at y 46+20=66, so the size is 152x66 plus those insets. Left and
                // top insets are not added because child coordinates already start inside them.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // In the null-layout content pane this explicit 163x77 is the panel's real size. The
        // computed preferred size does not resize it.
        panel1.setBounds(0, 2, 163, 77);

        //---- chkCriarRegistrosCont ----
        chkCriarRegistrosCont.setText("Criar registros cont\u00e1beis (I050, I100 e K200)");
        contentPane.add(chkCriarRegistrosCont);
        // Placed at a fixed point and sized by its own preferred size, so the width follows the
        // length of the checkbox text.
        chkCriarRegistrosCont.setBounds(new Rectangle(new Point(180, 61), chkCriarRegistrosCont.getPreferredSize()));
        contentPane.add(cmbCentralizacaoEscrit);
        // Both combos are empty at this point. Their items are added in windowLoad.
        cmbCentralizacaoEscrit.setBounds(330, 9, 239, 20);
        contentPane.add(cmbFinalidadeArq);
        cmbFinalidadeArq.setBounds(330, 34, 239, 20);

        //---- label1 ----
        label1.setText("Centraliza\u00e7\u00e3o da escritura\u00e7\u00e3o");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(180, 15), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Finalidade do arquivo");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(180, 40), label2.getPreferredSize()));

        //======== pnlK300 ========
        {
            // Children are added out of visual order. Only the y coordinates set the on-screen
            // order: the IR header at 24, IR rows at 46 and 70, IR note at 100, INSS header at
            // 133, INSS rows from 156 to 300 in steps of 24, and the INSS note at 330.
            pnlK300.setBorder(new TitledBorder(null, "CAE's para classifica\u00e7\u00e3o dos eventos no tipo K300", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlK300.setLayout(null);

            //---- label11 ----
            label11.setText("1 - Base de c\u00e1lculo do sal\u00e1rio de contribui\u00e7\u00e3o");
            pnlK300.add(label11);
            label11.setBounds(7, 162, 220, 14);

            //---- label12 ----
            label12.setText("2 - Base de c\u00e1lculo do 13\u00ba sal\u00e1rio");
            pnlK300.add(label12);
            label12.setBounds(7, 186, 220, 14);

            //---- label13 ----
            label13.setText("3 - Valor descontado do segurado");
            pnlK300.add(label13);
            label13.setBounds(7, 210, 220, 14);

            //---- label14 ----
            label14.setText("4 - Sal\u00e1rio fam\u00edlia pago");
            pnlK300.add(label14);
            label14.setBounds(7, 234, 220, 14);

            //---- label15 ----
            label15.setText("5 - Base de c\u00e1lculo do sal\u00e1rio maternidade");
            pnlK300.add(label15);
            label15.setBounds(7, 258, 220, 14);

            //---- label16 ----
            label16.setText("6 - Base de c\u00e1lculo exclusiva do FGTS");
            pnlK300.add(label16);
            label16.setBounds(7, 282, 220, 14);

            //---- label17 ----
            label17.setText("7 - Redu\u00e7\u00e3o da base de c\u00e1lculo");
            pnlK300.add(label17);
            label17.setBounds(7, 306, 220, 14);
            // Limits input to 4 characters. The same limit is applied to every CAE code field on
            // the screen.
            nvgAb92CAEBCINSSSalarios.setMaxLength(4);
            pnlK300.add(nvgAb92CAEBCINSSSalarios);
            nvgAb92CAEBCINSSSalarios.setBounds(231, 156, 59, 20);

            //---- lblAb92CAEBCINSSSalarios ----
            lblAb92CAEBCINSSSalarios.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEBCINSSSalarios);
            lblAb92CAEBCINSSSalarios.setBounds(292, 156, 411, 20);
            nvgAb92CAEBCINSS13.setMaxLength(4);
            pnlK300.add(nvgAb92CAEBCINSS13);
            nvgAb92CAEBCINSS13.setBounds(231, 180, 59, 20);

            //---- lblAb92CAEBCINSS13 ----
            lblAb92CAEBCINSS13.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEBCINSS13);
            lblAb92CAEBCINSS13.setBounds(292, 180, 411, 20);
            nvgAb92CAEINSSDesc.setMaxLength(4);
            pnlK300.add(nvgAb92CAEINSSDesc);
            nvgAb92CAEINSSDesc.setBounds(231, 204, 59, 20);

            //---- lblAb92CAEINSSDesc ----
            lblAb92CAEINSSDesc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEINSSDesc);
            lblAb92CAEINSSDesc.setBounds(292, 204, 411, 20);
            nvgAb92CAESalFamTrab.setMaxLength(4);
            pnlK300.add(nvgAb92CAESalFamTrab);
            nvgAb92CAESalFamTrab.setBounds(231, 228, 59, 20);

            //---- lblAb92CAESalFamTrab ----
            lblAb92CAESalFamTrab.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAESalFamTrab);
            lblAb92CAESalFamTrab.setBounds(292, 228, 411, 20);
            nvgAb92CAESalarioMater.setMaxLength(4);
            pnlK300.add(nvgAb92CAESalarioMater);
            nvgAb92CAESalarioMater.setBounds(231, 252, 59, 20);

            //---- lblAb92CAESalarioMater ----
            lblAb92CAESalarioMater.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAESalarioMater);
            lblAb92CAESalarioMater.setBounds(292, 252, 411, 20);
            nvgAb92CAEBCFGTS.setMaxLength(4);
            pnlK300.add(nvgAb92CAEBCFGTS);
            nvgAb92CAEBCFGTS.setBounds(231, 276, 59, 20);

            //---- lblAb92CAEBCFGTS ----
            lblAb92CAEBCFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEBCFGTS);
            lblAb92CAEBCFGTS.setBounds(292, 276, 411, 20);
            nvgAb92CAEReducaoBC.setMaxLength(4);
            pnlK300.add(nvgAb92CAEReducaoBC);
            nvgAb92CAEReducaoBC.setBounds(231, 300, 59, 20);

            //---- lblAb92CAEReducaoBC ----
            lblAb92CAEReducaoBC.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEReducaoBC);
            lblAb92CAEReducaoBC.setBounds(292, 300, 411, 20);

            //---- label9 ----
            label9.setText("1 - Base de c\u00e1lculo do sal\u00e1rio mensal");
            // The IR rows sit above the INSS rows on screen even though they are built later. They
            // are numbered 1 and 2 to match the two IR code fields.
            pnlK300.add(label9);
            label9.setBounds(7, 52, 220, 14);

            //---- label10 ----
            label10.setText("2 - Base de c\u00e1lculo do 13\u00ba sal\u00e1rio");
            pnlK300.add(label10);
            label10.setBounds(7, 76, 220, 14);
            nvgAb92CAEBCIRSalarios.setMaxLength(4);
            pnlK300.add(nvgAb92CAEBCIRSalarios);
            nvgAb92CAEBCIRSalarios.setBounds(231, 46, 59, 20);

            //---- lblAb92CAEBCIRSalarios ----
            lblAb92CAEBCIRSalarios.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEBCIRSalarios);
            lblAb92CAEBCIRSalarios.setBounds(292, 46, 411, 20);
            nvgAb92CAEBCIR13.setMaxLength(4);
            pnlK300.add(nvgAb92CAEBCIR13);
            nvgAb92CAEBCIR13.setBounds(231, 70, 59, 20);

            //---- lblAb92CAEBCIR13 ----
            lblAb92CAEBCIR13.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlK300.add(lblAb92CAEBCIR13);
            lblAb92CAEBCIR13.setBounds(292, 70, 411, 20);

            //---- label3 ----
            label3.setText("<html><b><u>Indicador de base de c\u00e1lculo para o IR</u></b></html>");
            pnlK300.add(label3);
            label3.setBounds(7, 24, 277, label3.getPreferredSize().height);

            //---- label4 ----
            label4.setText("<html><b><u>Indicador de base de c\u00e1lculo para o INSS</u></b></html>");
            pnlK300.add(label4);
            label4.setBounds(7, 133, 277, label4.getPreferredSize().height);

            //---- label5 ----
            label5.setText("3 - N\u00e3o \u00e9 base de c\u00e1lculo de IR (eventos n\u00e3o contidos nos CAE's acima)");
            pnlK300.add(label5);
            label5.setBounds(7, 100, 403, label5.getPreferredSize().height);

            //---- label6 ----
            label6.setText("8 - N\u00e3o \u00e9 base de c\u00e1lculo de INSS (eventos n\u00e3o contidos nos CAE's acima)");
            pnlK300.add(label6);
            label6.setBounds(new Rectangle(new Point(7, 330), label6.getPreferredSize()));

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlK300.getComponentCount(); i++) {
                    Rectangle bounds = pnlK300.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlK300.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlK300.setMinimumSize(preferredSize);
                pnlK300.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlK300);
        // Starts at y 162, just below panel2, which ends at 83+75=158. Its width of 714 matches
        // panel2 and panel9.
        pnlK300.setBounds(0, 162, 714, 355);

        //======== panel9 ========
        {
            // Export area holding the folder, the file name and the only action button.
            panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);
            panel9.add(txtArquivo);
            txtArquivo.setBounds(8, 64, 545, 20);

            //---- label18 ----
            label18.setText("Nome do arquivo");
            panel9.add(label18);
            label18.setBounds(8, 52, 105, 12);
            // Its value is the first gerarManad argument. Later in initComponents it is switched
            // to pick directories only.
            panel9.add(txtPasta);
            txtPasta.setBounds(8, 31, 695, 20);

            //---- label19 ----
            label19.setText("Local para criar o arquivo TXT");
            panel9.add(label19);
            label19.setBounds(8, 18, 152, 13);

            //---- btnExportar ----
            btnExportar.setText("Exportar");
            btnExportar.setMnemonic('E');
            // Delegates to btnExportarActionPerformed, which holds all the export logic.
            btnExportar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            panel9.add(btnExportar);
            // The button sits at x 581, right of the 545-wide file name field that ends at x 553.
            btnExportar.setBounds(581, 58, 122, 26);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(0, 522, 714, 93);

        //======== panel2 ========
        {
            // K250 area with the two base CAEs. Their values are the first two CAE arguments of
            // gerarManad.
            panel2.setBorder(new TitledBorder(null, "CAE's para composi\u00e7\u00e3o das bases de c\u00e1lculo no tipo K250", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label20 ----
            label20.setText("Base de c\u00e1lculo de IR");
            panel2.add(label20);
            label20.setBounds(7, 26, 220, 14);

            //---- label21 ----
            label21.setText("Base de c\u00e1lculo de INSS");
            panel2.add(label21);
            label21.setBounds(7, 50, 220, 14);
            nvgAb92CAEBCIR.setMaxLength(4);
            panel2.add(nvgAb92CAEBCIR);
            nvgAb92CAEBCIR.setBounds(231, 20, 59, 20);

            //---- lblAb92CAEBCIR ----
            lblAb92CAEBCIR.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb92CAEBCIR);
            lblAb92CAEBCIR.setBounds(292, 20, 411, 20);
            nvgAb92CAEBCINSS.setMaxLength(4);
            panel2.add(nvgAb92CAEBCINSS);
            nvgAb92CAEBCINSS.setBounds(231, 44, 59, 20);

            //---- lblAb92CAEBCINSS ----
            lblAb92CAEBCINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb92CAEBCINSS);
            lblAb92CAEBCINSS.setBounds(292, 44, 411, 20);

            {
                Dimension preferredSize = new Dimension();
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
        }
        contentPane.add(panel2);
        // Added last but placed between panel1 and pnlK300. Focus order is set explicitly later,
        // so the order in which panels are added does not drive tabbing.
        panel2.setBounds(0, 83, 714, 75);

        {
            // Content pane size from the children's extents. pnlK300 gives width 0+714=714 and
            // panel9 gives height 522+93=615, so the result is 714x615 plus the right and bottom
            // insets.
            Dimension preferredSize = new Dimension();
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
        }
        // pack has to follow the preferred-size block, because it sizes the window from that
        // value. Centering comes after pack so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // Obtained once here. It is only read in windowLoad.
        ab01dao = RootDAO.factory.getAb01DAO();

        // Each controller binds its code field to the Ab92 property ab92codigo and its label to
        // ab92nome. The remaining blocks repeat this pattern for every CAE field pair.
        controleAb92CAEBCIR = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCIR.adicionaComponente(nvgAb92CAEBCIR, "ab92codigo");
        controleAb92CAEBCIR.adicionaComponente(lblAb92CAEBCIR, "ab92nome");

        controleAb92CAEBCINSS = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCINSS.adicionaComponente(nvgAb92CAEBCINSS, "ab92codigo");
        controleAb92CAEBCINSS.adicionaComponente(lblAb92CAEBCINSS, "ab92nome");

        controleAb92CAEBCIRSalarios = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCIRSalarios.adicionaComponente(nvgAb92CAEBCIRSalarios, "ab92codigo");
        controleAb92CAEBCIRSalarios.adicionaComponente(lblAb92CAEBCIRSalarios, "ab92nome");

        controleAb92CAEBCIR13 = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCIR13.adicionaComponente(nvgAb92CAEBCIR13, "ab92codigo");
        controleAb92CAEBCIR13.adicionaComponente(lblAb92CAEBCIR13, "ab92nome");

        controleAb92CAEBCINSSSalarios = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCINSSSalarios.adicionaComponente(nvgAb92CAEBCINSSSalarios, "ab92codigo");
        controleAb92CAEBCINSSSalarios.adicionaComponente(lblAb92CAEBCINSSSalarios, "ab92nome");

        controleAb92CAEBCINSS13 = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCINSS13.adicionaComponente(nvgAb92CAEBCINSS13, "ab92codigo");
        controleAb92CAEBCINSS13.adicionaComponente(lblAb92CAEBCINSS13, "ab92nome");

        controleAb92CAEINSSDesc = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEINSSDesc.adicionaComponente(nvgAb92CAEINSSDesc, "ab92codigo");
        controleAb92CAEINSSDesc.adicionaComponente(lblAb92CAEINSSDesc, "ab92nome");

        controleAb92CAESalFamTrab = new ControleDeNavegacao(Ab92.class);
        controleAb92CAESalFamTrab.adicionaComponente(nvgAb92CAESalFamTrab, "ab92codigo");
        controleAb92CAESalFamTrab.adicionaComponente(lblAb92CAESalFamTrab, "ab92nome");

        controleAb92CAESalarioMater = new ControleDeNavegacao(Ab92.class);
        controleAb92CAESalarioMater.adicionaComponente(nvgAb92CAESalarioMater, "ab92codigo");
        controleAb92CAESalarioMater.adicionaComponente(lblAb92CAESalarioMater, "ab92nome");

        controleAb92CAEBCFGTS = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEBCFGTS.adicionaComponente(nvgAb92CAEBCFGTS, "ab92codigo");
        controleAb92CAEBCFGTS.adicionaComponente(lblAb92CAEBCFGTS, "ab92nome");

        controleAb92CAEReducaoBC = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEReducaoBC.adicionaComponente(nvgAb92CAEReducaoBC, "ab92codigo");
        controleAb92CAEReducaoBC.adicionaComponente(lblAb92CAEReducaoBC, "ab92nome");

        // Applied to both date fields alike.
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        // Restricting the chooser to directories makes txtPasta hold a folder path. The file name
        // is typed separately into txtArquivo.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

        // Focus starts on the initial date. The tab order follows the screen top to bottom: dates,
        // combos, checkbox, the K250 codes, the K300 IR then INSS codes, folder, file name and the
        // button.
        super.setComponenteFocoInicial(txtDataInicial);
        super.setFocusOrder(txtDataInicial, txtDataFinal, cmbCentralizacaoEscrit,
                cmbFinalidadeArq, chkCriarRegistrosCont, nvgAb92CAEBCIR,
                nvgAb92CAEBCINSS, nvgAb92CAEBCIRSalarios, nvgAb92CAEBCIR13,
                nvgAb92CAEBCINSSSalarios, nvgAb92CAEBCINSS13, nvgAb92CAEINSSDesc,
                nvgAb92CAESalFamTrab, nvgAb92CAESalarioMater, nvgAb92CAEBCFGTS,
                nvgAb92CAEReducaoBC, txtPasta, txtArquivo, btnExportar);
    }

    @Override
    protected void windowLoad() {
        try {
            // Each option text starts with its code followed by a hyphen.
            // btnExportarActionPerformed relies on that prefix to extract one character from these
            // entries.
            String[] opcoesCentralizacao = new String[]{
                "0-Escrituração não realizada",
                "1-Estabelecimento centralizador",
                "2-Escrituração centralizada"};
            cmbCentralizacaoEscrit.addItens(opcoesCentralizacao);
            // These codes are two digits long, and export extracts the first two characters. A
            // code of a different length would be cut or carry the hyphen.
            String[] opcoesFinalidade = new String[]{
                "61-Solicitado pelo auditor fiscal",
                "62-Entrega na secr. rec. previdenciária",
                "90-Dados internos UF"
            };
            cmbFinalidadeArq.addItens(opcoesFinalidade);
            // Reads the CONTABCC parameter under SFP as a Decimal. The value is kept for the
            // export call.
            contabCC = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            // Closes the screen after a load failure, so no export can run with unfilled combos.
            super.dispose();
        }

    }

    /**
     * Asks for confirmation, then runs gerarManad inside a MultitecSwingThread. On success it
     * shows a message and closes the window. Validation errors become warnings and other errors go
     * to TelaErro; in both cases the window stays open.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {
            // Only an explicit No answer stops the export here.
            if (Mensagem.exibirMensagem(
                    "Confirma exportação do Manad?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The export runs inside execucao. All field values are read there, at the moment the
            // thread runs.
            MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SFP9005BO bo = ProcessoMultitec.factory.getSFP9005BO();
                    // Gives the business object this thread's control handle before the export
                    // call.
                    bo.setControleThread(getControleThread());
                    // Takes the code prefix of the selected option. For example,
                    // "1-Estabelecimento centralizador" gives substring(0,1) = "1", and trim
                    // leaves it as "1".
                    String centralizacao = ((String) cmbCentralizacaoEscrit.getSelectedItem()).substring(0, 1).trim();
                    // Takes the two-character code. For example, "62-Entrega na secr. rec.
                    // previdenciária" gives "62" and "90-Dados internos UF" gives "90".
                    String finalidade = ((String) cmbFinalidadeArq.getSelectedItem()).substring(0, 2).trim();
                    // The argument order must match gerarManad exactly. After folder, file name,
                    // the two dates, the two codes and the checkbox come two K250 CAEs (IR, INSS),
                    // then nine K300 CAEs in screen order, then contabCC. Since all CAEs are
                    // Strings, swapping two would still compile.
                    bo.gerarManad(txtPasta.getValorString(),
                            txtArquivo.getValorString(),
                            txtDataInicial.getValorDate(),
                            txtDataFinal.getValorDate(),
                            centralizacao,
                            finalidade,
                            chkCriarRegistrosCont.isSelected(),
                            nvgAb92CAEBCIR.getValorString(),
                            nvgAb92CAEBCINSS.getValorString(),
                            nvgAb92CAEBCIRSalarios.getValorString(),
                            nvgAb92CAEBCIR13.getValorString(),
                            nvgAb92CAEBCINSSSalarios.getValorString(),
                            nvgAb92CAEBCINSS13.getValorString(),
                            nvgAb92CAEINSSDesc.getValorString(),
                            nvgAb92CAESalFamTrab.getValorString(),
                            nvgAb92CAESalarioMater.getValorString(),
                            nvgAb92CAEBCFGTS.getValorString(),
                            nvgAb92CAEReducaoBC.getValorString(),
                            contabCC);
                    // Returning true tells the thread the work finished.
                    return true;
                }
            };

            // The success message and dispose happen only when iniciaExecucao returns true.
            // Otherwise the window stays open with its values intact.
            if (mst.iniciaExecucao()) {
                Mensagem.exibirMensagem("Manad exportado com sucesso.");
                super.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Any other failure goes to the standard error screen. The window stays open here too.
            TelaErro.trataErro(ex, "Erro ao exportar Manad.");
        }
    }

    /**
     * The getters below return the same component instances this window uses. Anything done
     * through them acts directly on the live screen.
     */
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

    public CheckBox getChkCriarRegistrosCont() {
        return chkCriarRegistrosCont;
    }

    public ComboBox getCmbCentralizacaoEscrit() {
        return cmbCentralizacaoEscrit;
    }

    public ComboBox getCmbFinalidadeArq() {
        return cmbFinalidadeArq;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldNavegacao getNvgAb92CAEBCIRSalarios() {
        return nvgAb92CAEBCIRSalarios;
    }

    public Label getLblAb92CAEBCIRSalarios() {
        return lblAb92CAEBCIRSalarios;
    }

    public TextFieldNavegacao getNvgAb92CAEBCIR13() {
        return nvgAb92CAEBCIR13;
    }

    public Label getLblAb92CAEBCIR13() {
        return lblAb92CAEBCIR13;
    }

    /**
     * Gives access to the K300 panel that holds the nine K300 CAE pairs.
     */
    public Panel getPnlK300() {
        return pnlK300;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    public TextFieldNavegacao getNvgAb92CAEBCINSSSalarios() {
        return nvgAb92CAEBCINSSSalarios;
    }

    public Label getLblAb92CAEBCINSSSalarios() {
        return lblAb92CAEBCINSSSalarios;
    }

    public TextFieldNavegacao getNvgAb92CAEBCINSS13() {
        return nvgAb92CAEBCINSS13;
    }

    public Label getLblAb92CAEBCINSS13() {
        return lblAb92CAEBCINSS13;
    }

    public TextFieldNavegacao getNvgAb92CAEINSSDesc() {
        return nvgAb92CAEINSSDesc;
    }

    public Label getLblAb92CAEINSSDesc() {
        return lblAb92CAEINSSDesc;
    }

    public TextFieldNavegacao getNvgAb92CAESalFamTrab() {
        return nvgAb92CAESalFamTrab;
    }

    public Label getLblAb92CAESalFamTrab() {
        return lblAb92CAESalFamTrab;
    }

    public TextFieldNavegacao getNvgAb92CAESalarioMater() {
        return nvgAb92CAESalarioMater;
    }

    public Label getLblAb92CAESalarioMater() {
        return lblAb92CAESalarioMater;
    }

    public TextFieldNavegacao getNvgAb92CAEBCFGTS() {
        return nvgAb92CAEBCFGTS;
    }

    public Label getLblAb92CAEBCFGTS() {
        return lblAb92CAEBCFGTS;
    }

    public TextFieldNavegacao getNvgAb92CAEReducaoBC() {
        return nvgAb92CAEReducaoBC;
    }

    public Label getLblAb92CAEReducaoBC() {
        return lblAb92CAEReducaoBC;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    /**
     * Gives access to the export panel with the folder, file name and button.
     */
    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldString getTxtArquivo() {
        return txtArquivo;
    }

    public Label getLabel18() {
        return label18;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel19() {
        return label19;
    }

    public Button getBtnExportar() {
        return btnExportar;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel20() {
        return label20;
    }

    public Label getLabel21() {
        return label21;
    }

    /**
     * Field for the K250 IR base CAE. Its value is the first CAE argument passed to gerarManad.
     */
    public TextFieldNavegacao getNvgAb92CAEBCIR() {
        return nvgAb92CAEBCIR;
    }

    public Label getLblAb92CAEBCIR() {
        return lblAb92CAEBCIR;
    }

    /**
     * Field for the K250 INSS base CAE. Its value is the second CAE argument passed to gerarManad.
     */
    public TextFieldNavegacao getNvgAb92CAEBCINSS() {
        return nvgAb92CAEBCINSS;
    }

    public Label getLblAb92CAEBCINSS() {
        return lblAb92CAEBCINSS;
    }
}
