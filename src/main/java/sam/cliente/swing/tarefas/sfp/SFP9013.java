/*
 * Collects the data for one worker's contract termination in a single dialog and hands it to
 * SFP9013BO.gerarHomolognet, which runs on a MultitecSwingThread. initComponents builds the
 * widgets with absolute coordinates, wires the listeners and binds five lookup fields to the Ab83,
 * Ab96, Ab94 and Ab92 types. windowLoad then fills the combos and disables the inputs that depend
 * on other choices. Item listeners re-enable those inputs when a combo or checkbox changes, and
 * leaving the worker field prefills three dates from the Fb20 record. btnExportarActionPerformed
 * checks the required lookups and the termination date, asks for confirmation, runs the export and
 * closes the dialog on success.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9013BO;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab94;
import sam.vo.cgs.Ab96;
import sam.vo.sfp.Fb20;

/**
 * Exportação HomologNet
 */

public class SFP9013 extends TelaProcesso {
    
    /**
     * Used only by nvgAb83trabalhadorFocusLost to read the Fb20 record of the chosen worker. It is
     * assigned near the end of initComponents, after the layout code.
     */
    private Fb20DAO fb20dao;
    /**
     * Binds the worker code field to its name label. A null getObjeto result blocks export. A
     * non-null Ab83 gives the id for the date prefill and is passed as the worker argument of the
     * export.
     */
    private ControleDeNavegacao controleAb83Trabalhador;
    /**
     * Lookup for the employer union code and name. Export requires it and passes it as the Ab96
     * argument.
     */
    private ControleDeNavegacao controleAb96Sindicato;
    /**
     * Lookup for the termination cause. Export requires it and passes it as the Ab94 argument.
     */
    private ControleDeNavegacao controleAb94Causa;
    /**
     * First of two controls over the same Ab92 type. This one backs the salary code and label and
     * feeds the first Ab92 argument of the export.
     */
    private ControleDeNavegacao controleAb92CAESalario;
    /**
     * Second Ab92 control, for the discount code and label. A separate instance lets the salary
     * and discount selections differ. It feeds the second Ab92 argument.
     */
    private ControleDeNavegacao controleAb92CAEDesconto;
    
    /**
     * Sets the window title and then builds every widget and binding. Combo items and the starting
     * enabled states are set later, in windowLoad.
     */
    public SFP9013(Frame parent) {
        super(parent);
        super.setTitle("SFP9013 - HOMOLOGNET");
        initComponents();
    }
    
    /**
     * Creates every component and gives each one explicit bounds. It then sizes and centres the
     * window, gets the DAO, registers the lookup controls, limits the folder chooser to
     * directories and sets initial focus and tab order.
     */
    private void initComponents() {
    
        // Every component is created before any is placed or wired. So once the constructor
        // returns, neither the listener methods nor the getters find a null widget field.
        panel9 = new Panel();
        txtNomeArquivo = new TextFieldString();
        label9 = new Label();
        txtLocal = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();
        panel4 = new Panel();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        cmbTpCalculoMedias13 = new ComboBox();
        cmbTpApuracaoBC13 = new ComboBox();
        txtQtdeMeses13 = new TextFieldInteger();
        txtQtdeMesesMaiores13 = new TextFieldInteger();
        chkJornCumpIntegral = new CheckBox();
        chkJornSabadoComp = new CheckBox();
        panel5 = new Panel();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        label14 = new Label();
        cmbTpCalculoMediasFerias = new ComboBox();
        cmbTpApuracaoBCFerias = new ComboBox();
        txtQtdeMesesFérias = new TextFieldInteger();
        txtQtdeMesesMaioresFerias = new TextFieldInteger();
        panel6 = new Panel();
        label15 = new Label();
        label17 = new Label();
        label18 = new Label();
        cmbTpCalculoMediasAvPrev = new ComboBox();
        txtQtdeMesesAvPrev = new TextFieldInteger();
        txtQtdeMesesMaioresAvPrev = new TextFieldInteger();
        label19 = new Label();
        txtDuracaoAvPrev = new TextFieldInteger();
        label1 = new Label();
        nvgAb83trabalhador = new TextFieldNavegacao();
        lblAb83trabalhador = new Label();
        nvgAb96sindicato = new TextFieldNavegacao();
        lblAb96sindicato = new Label();
        label2 = new Label();
        chkTrabComprovNovoEmprego = new CheckBox();
        chkEmpregadorDispTrab = new CheckBox();
        label16 = new Label();
        label20 = new Label();
        txtDtAvisoPrevio = new TextFieldData();
        txtDtAfastamento = new TextFieldData();
        label21 = new Label();
        nvgAb94Causa = new TextFieldNavegacao();
        lblAb94Causa = new Label();
        label3 = new Label();
        label4 = new Label();
        label22 = new Label();
        txtPensaoAlimPerc = new TextFieldDecimal();
        txtPensaoAlimValor = new TextFieldDecimal();
        txtPensaoAlimFGTS = new TextFieldDecimal();
        label23 = new Label();
        txtDtQuitacao = new TextFieldData();
        chkContratoTmpParcial = new CheckBox();
        label25 = new Label();
        nvgAb92CAESalario = new TextFieldNavegacao();
        lblAb92CAESalario = new Label();
        label26 = new Label();
        txtDiasDSR = new TextFieldInteger();
        label27 = new Label();
        txtSalarioMesAnt = new TextFieldDecimal();
        label28 = new Label();
        txtFaltasDSR = new TextFieldInteger();
        label24 = new Label();
        txtValeTrans = new TextFieldDecimal();
        label29 = new Label();
        txtReembValeTrans = new TextFieldDecimal();
        label30 = new Label();
        txtValeAlim = new TextFieldDecimal();
        label31 = new Label();
        txtReembValeAlim = new TextFieldDecimal();
        label32 = new Label();
        txtEmprestimoConsig = new TextFieldDecimal();
        label33 = new Label();
        txtIndenizacao = new TextFieldDecimal();
        label34 = new Label();
        txtContribprev = new TextFieldDecimal();
        label35 = new Label();
        txtContribFAPI = new TextFieldDecimal();
        label36 = new Label();
        txtOutrasDedBCIRRF = new TextFieldDecimal();
        label37 = new Label();
        txtComplemIRRF = new TextFieldDecimal();
        label38 = new Label();
        txtContribSindLaboral = new TextFieldDecimal();
        label39 = new Label();
        txtFeriasRelMesAfast = new TextFieldDecimal();
        label40 = new Label();
        nvgAb92CAEDesconto = new TextFieldNavegacao();
        lblAb92CAEDesconto = new Label();
        // A null layout means no manager sizes the children. Each add below is therefore followed
        // by setBounds, and a component without bounds keeps a zero size and is not drawn.
        Container contentPane = super.getContentPane();
        contentPane.setLayout(null);
        
        //======== panel9 ========
        {
            // The bold titled border draws its caption in the top band of the panel. The children
            // here start at y 19 and below.
            panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING,
                TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);
            panel9.add(txtNomeArquivo);
            // The file name field is 842 wide: 9 plus 842 ends at 851. That leaves room for the
            // export button at x 860 on the same row, while the folder field above runs the full
            // 959.
            txtNomeArquivo.setBounds(9, 69, 842, 20);
            
            //---- label9 ----
            label9.setText("Nome do arquivo");
            panel9.add(label9);
            label9.setBounds(9, 56, 85, 12);
            panel9.add(txtLocal);
            txtLocal.setBounds(9, 33, 959, 20);
            
            //---- label10 ----
            label10.setText("Local para criar o arquivo TXT");
            panel9.add(label10);
            label10.setBounds(9, 19, 148, 13);
            
            //---- btnExportar ----
            btnExportar.setText("Exportar");
            // The mnemonic lets the keyboard shortcut of the look and feel (usually Alt+E) fire
            // the button like a click.
            btnExportar.setMnemonic('E');
            // The anonymous listener only forwards to btnExportarActionPerformed, so the whole
            // export flow stays in that one method.
            btnExportar.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
                
            });
            panel9.add(btnExportar);
            btnExportar.setBounds(860, 63, 108, 26);
            
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the furthest right and bottom edges of the children. Here
            // txtLocal gives 9+959=968 and the button gives 860+108=968. The button gives 63+26=89
            // and the name field 69+20=89. So the result is 968 by 89, before insets.
            for(int i = 0; i < panel9.getComponentCount(); i++) {
                Rectangle bounds = panel9.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added. The child coordinates already include
            // the left and top offsets they were placed with.
            Insets insets = panel9.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel9.setMinimumSize(preferredSize);
            panel9.setPreferredSize(preferredSize);
        }
        contentPane.add(panel9);
        // The content pane has no layout manager, so these bounds, not the preferred size, decide
        // panel9's place and size. y 494 puts it below the lowest input row, which ends at
        // 465+19=484.
        panel9.setBounds(4, 494, 977, 97);
        
        //======== panel4 ========
        {
            // The 13th-salary group uses the same absolute pattern. Labels sit at x 8, 26 pixels
            // apart (y 25, 51, 77, 103), and inputs sit at x 193 on matching rows.
            panel4.setBorder(new TitledBorder(null, "13º Salário", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            
            //---- label5 ----
            label5.setText("Tipo de cálculo das médias");
            panel4.add(label5);
            // A Rectangle built from a Point and getPreferredSize fixes the corner, and the label
            // text sets the width and height.
            label5.setBounds(new Rectangle(new Point(8, 25), label5.getPreferredSize()));
            
            //---- label6 ----
            label6.setText("Tipo de apuração da base de cálculo");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));
            
            //---- label7 ----
            label7.setText("Quantidade de meses para apuração");
            panel4.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 77), label7.getPreferredSize()));
            
            //---- label8 ----
            label8.setText("Quantidade de meses maiores");
            panel4.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 103), label8.getPreferredSize()));
            
            //---- cmbTpCalculoMedias13 ----
            cmbTpCalculoMedias13.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    cmbTpCalculoMedias13ItemStateChanged(e);
                }
                
            });
            panel4.add(cmbTpCalculoMedias13);
            // The width is fixed at 114 and only the height comes from the combo's preferred size,
            // so it keeps the look-and-feel height.
            cmbTpCalculoMedias13.setBounds(193, 18, 114, cmbTpCalculoMedias13.getPreferredSize().height);
            panel4.add(cmbTpApuracaoBC13);
            cmbTpApuracaoBC13.setBounds(193, 44, 114, cmbTpApuracaoBC13.getPreferredSize().height);
            
            //---- txtQtdeMeses13 ----
            txtQtdeMeses13.setMaxValue(99L);
            panel4.add(txtQtdeMeses13);
            txtQtdeMeses13.setBounds(new Rectangle(new Point(193, 72), txtQtdeMeses13
                .getPreferredSize()));
            
            //---- txtQtdeMesesMaiores13 ----
            txtQtdeMesesMaiores13.setMaxValue(99L);
            panel4.add(txtQtdeMesesMaiores13);
            txtQtdeMesesMaiores13.setBounds(new Rectangle(new Point(193, 98), txtQtdeMesesMaiores13
                .getPreferredSize()));
            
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
        // The three groups form columns. panel4 spans x 4 to 321, panel5 starts at 326 (321 plus a
        // 5 px gap) and ends at 659, and panel6 starts at 664 and ends at 981.
        contentPane.add(panel4);
        panel4.setBounds(4, 135, 317, 128);
        
        //---- chkJornCumpIntegral ----
        chkJornCumpIntegral.setText("Jornada de trabalho da semana do afastamento foi cumprida integralmente");
        // This listener makes the Saturday-compensation checkbox depend on this one. See
        // chkJornadaCumpridaItemStateChanged.
        chkJornCumpIntegral.addItemListener(new ItemListener() {
            
            @Override
            public void itemStateChanged(ItemEvent e) {
                chkJornadaCumpridaItemStateChanged(e);
            }
            
        });
        contentPane.add(chkJornCumpIntegral);
        // The checkboxes sit at x 484, to the right of the lookup fields, which end at 462. Their
        // rows run 46, 67, 88, 109, 21 pixels apart.
        chkJornCumpIntegral.setBounds(new Rectangle(new Point(484, 46), chkJornCumpIntegral
            .getPreferredSize()));
        
        //---- chkJornSabadoComp ----
        chkJornSabadoComp.setText("Jornada de trabalho do sábado foi compensada na semana do afastamento");
        contentPane.add(chkJornSabadoComp);
        chkJornSabadoComp.setBounds(new Rectangle(new Point(484, 67), chkJornSabadoComp
            .getPreferredSize()));
        
        //======== panel5 ========
        {
            // The vacation group repeats panel4's layout, but its combos are 130 wide instead of
            // 114, so the panel is 333 wide.
            panel5.setBorder(new TitledBorder(null, "Férias", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);
            
            //---- label11 ----
            label11.setText("Tipo de cálculo das médias");
            panel5.add(label11);
            label11.setBounds(new Rectangle(new Point(8, 25), label11.getPreferredSize()));
            
            //---- label12 ----
            label12.setText("Tipo de apuração da base de cálculo");
            panel5.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 51), label12.getPreferredSize()));
            
            //---- label13 ----
            label13.setText("Quantidade de meses para apuração");
            panel5.add(label13);
            label13.setBounds(new Rectangle(new Point(8, 77), label13.getPreferredSize()));
            
            //---- label14 ----
            label14.setText("Quantidade de meses maiores");
            panel5.add(label14);
            label14.setBounds(new Rectangle(new Point(8, 103), label14.getPreferredSize()));
            
            //---- cmbTpCalculoMediasFerias ----
            cmbTpCalculoMediasFerias.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    cmbTpCalculoMediasFeriasItemStateChanged(e);
                }
                
            });
            panel5.add(cmbTpCalculoMediasFerias);
            cmbTpCalculoMediasFerias.setBounds(193, 18, 130, cmbTpCalculoMediasFerias
                .getPreferredSize().height);
            panel5.add(cmbTpApuracaoBCFerias);
            cmbTpApuracaoBCFerias.setBounds(193, 44, 130, cmbTpApuracaoBCFerias
                .getPreferredSize().height);
            
            //---- txtQtdeMesesFérias ----
            txtQtdeMesesFérias.setMaxValue(99L);
            panel5.add(txtQtdeMesesFérias);
            txtQtdeMesesFérias.setBounds(new Rectangle(new Point(193, 72), txtQtdeMesesFérias
                .getPreferredSize()));
            
            //---- txtQtdeMesesMaioresFerias ----
            txtQtdeMesesMaioresFerias.setMaxValue(99L);
            panel5.add(txtQtdeMesesMaioresFerias);
            txtQtdeMesesMaioresFerias.setBounds(new Rectangle(new Point(193, 98),
                txtQtdeMesesMaioresFerias.getPreferredSize()));
            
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
        panel5.setBounds(326, 135, 333, 128);
        
        //======== panel6 ========
        {
            // The notice group has no base-assessment combo, so its month fields move up to rows
            // 46 and 72. The duration field takes row 98.
            panel6.setBorder(new TitledBorder(null, "Aviso prévio", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);
            
            //---- label15 ----
            label15.setText("Tipo de cálculo das médias");
            panel6.add(label15);
            label15.setBounds(new Rectangle(new Point(8, 25), label15.getPreferredSize()));
            
            //---- label17 ----
            label17.setText("Quantidade de meses para apuração");
            panel6.add(label17);
            label17.setBounds(new Rectangle(new Point(8, 51), label17.getPreferredSize()));
            
            //---- label18 ----
            label18.setText("Quantidade de meses maiores");
            panel6.add(label18);
            label18.setBounds(new Rectangle(new Point(8, 77), label18.getPreferredSize()));
            
            //---- cmbTpCalculoMediasAvPrev ----
            cmbTpCalculoMediasAvPrev.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    cmbTpCalculoMediasAvPrevItemStateChanged(e);
                }
                
            });
            panel6.add(cmbTpCalculoMediasAvPrev);
            cmbTpCalculoMediasAvPrev.setBounds(193, 18, 114, cmbTpCalculoMediasAvPrev
                .getPreferredSize().height);
            
            //---- txtQtdeMesesAvPrev ----
            txtQtdeMesesAvPrev.setMaxValue(99L);
            panel6.add(txtQtdeMesesAvPrev);
            txtQtdeMesesAvPrev.setBounds(new Rectangle(new Point(194, 46), txtQtdeMesesAvPrev
                .getPreferredSize()));
            
            //---- txtQtdeMesesMaioresAvPrev ----
            txtQtdeMesesMaioresAvPrev.setMaxValue(99L);
            panel6.add(txtQtdeMesesMaioresAvPrev);
            txtQtdeMesesMaioresAvPrev.setBounds(new Rectangle(new Point(194, 72),
                txtQtdeMesesMaioresAvPrev.getPreferredSize()));
            
            //---- label19 ----
            label19.setText("Duração do aviso prévio");
            panel6.add(label19);
            label19.setBounds(8, 103, 144, 14);
            
            //---- txtDuracaoAvPrev ----
            txtDuracaoAvPrev.setMaxValue(999L);
            panel6.add(txtDuracaoAvPrev);
            txtDuracaoAvPrev.setBounds(194, 98, 29, 19);
            
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel6.getComponentCount(); i++) {
                Rectangle bounds = panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel6.setMinimumSize(preferredSize);
            panel6.setPreferredSize(preferredSize);
        }
        contentPane.add(panel6);
        panel6.setBounds(664, 135, 317, 128);
        
        //---- label1 ----
        label1.setText("Trabalhador");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 5), label1.getPreferredSize()));
        
        //---- nvgAb83trabalhador ----
        nvgAb83trabalhador.setMaxLength(10);
        // The date prefill runs when focus leaves the worker field, not on each keystroke. Dates
        // typed before that moment can be overwritten.
        nvgAb83trabalhador.addFocusListener(new FocusAdapter() {
            
            @Override
            public void focusLost(FocusEvent e) {
                nvgAb83trabalhadorFocusLost(e);
            }
            
        });
        contentPane.add(nvgAb83trabalhador);
        nvgAb83trabalhador.setBounds(5, 20, 101, 20);
        
        //---- lblAb83trabalhador ----
        lblAb83trabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb83trabalhador);
        lblAb83trabalhador.setBounds(109, 20, 353, 20);
        
        //---- nvgAb96sindicato ----
        nvgAb96sindicato.setMaxLength(3);
        contentPane.add(nvgAb96sindicato);
        nvgAb96sindicato.setBounds(5, 63, 50, 20);
        
        //---- lblAb96sindicato ----
        lblAb96sindicato.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb96sindicato);
        lblAb96sindicato.setBounds(58, 63, 404, 20);
        
        //---- label2 ----
        label2.setText("Sindicato patronal");
        contentPane.add(label2);
        label2.setBounds(5, 48, 91, 14);
        
        //---- chkTrabComprovNovoEmprego ----
        chkTrabComprovNovoEmprego.setText("Trabalhador comprovou novo emprego durante período de aviso prévio");
        contentPane.add(chkTrabComprovNovoEmprego);
        chkTrabComprovNovoEmprego.setBounds(new Rectangle(new Point(484, 88),
            chkTrabComprovNovoEmprego.getPreferredSize()));
        
        //---- chkEmpregadorDispTrab ----
        chkEmpregadorDispTrab.setText("Empregador dispensou o trabalhador do aviso prévio");
        contentPane.add(chkEmpregadorDispTrab);
        chkEmpregadorDispTrab.setBounds(new Rectangle(new Point(484, 109), chkEmpregadorDispTrab
            .getPreferredSize()));
        
        //---- label16 ----
        label16.setText("Data do aviso prévio");
        contentPane.add(label16);
        label16.setBounds(679, 5, 105, 14);
        
        //---- label20 ----
        label20.setText("Data do afastamento");
        contentPane.add(label20);
        label20.setBounds(484, 5, 105, 14);
        // The three dates share row 20: termination at x 484, notice at 679 and settlement at 877.
        // The focus order visits them left to right.
        contentPane.add(txtDtAvisoPrevio);
        txtDtAvisoPrevio.setBounds(679, 20, 99, 20);
        contentPane.add(txtDtAfastamento);
        txtDtAfastamento.setBounds(484, 20, 99, 20);
        
        //---- label21 ----
        label21.setText("Causa da rescisão");
        contentPane.add(label21);
        label21.setBounds(5, 91, 87, 14);
        
        //---- nvgAb94Causa ----
        nvgAb94Causa.setMaxLength(2);
        contentPane.add(nvgAb94Causa);
        nvgAb94Causa.setBounds(5, 106, 47, 20);
        
        //---- lblAb94Causa ----
        lblAb94Causa.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb94Causa);
        lblAb94Causa.setBounds(55, 106, 407, 20);
        
        //---- label3 ----
        label3.setText("Pensão alimentícia (%)");
        contentPane.add(label3);
        label3.setBounds(688, 270, 112, 14);
        
        //---- label4 ----
        label4.setText("Pensão alimentícia (Valor)");
        contentPane.add(label4);
        label4.setBounds(841, 270, 125, 14);
        
        //---- label22 ----
        label22.setText("Pensão alimentícia (FGTS)");
        contentPane.add(label22);
        label22.setBounds(688, 313, 125, 14);
        
        //---- txtPensaoAlimPerc ----
        txtPensaoAlimPerc.setMaxValue(99.99);
        txtPensaoAlimPerc.setMinValue(0.0);
        contentPane.add(txtPensaoAlimPerc);
        txtPensaoAlimPerc
            .setBounds(688, 286, 42, txtPensaoAlimPerc.getPreferredSize().height);
        
        //---- txtPensaoAlimValor ----
        txtPensaoAlimValor.setMinValue(0.0);
        contentPane.add(txtPensaoAlimValor);
        txtPensaoAlimValor.setBounds(841, 286, 135, txtPensaoAlimValor.getPreferredSize().height);
        
        //---- txtPensaoAlimFGTS ----
        txtPensaoAlimFGTS.setMaxValue(99.99);
        txtPensaoAlimFGTS.setMinValue(0.0);
        contentPane.add(txtPensaoAlimFGTS);
        txtPensaoAlimFGTS
            .setBounds(688, 329, 42, txtPensaoAlimFGTS.getPreferredSize().height);
        
        //---- label23 ----
        label23.setText("Data da quitação");
        contentPane.add(label23);
        label23.setBounds(877, 5, 90, 14);
        // The settlement date is one of the three fields the worker prefill writes, from
        // fb20dtpagto.
        contentPane.add(txtDtQuitacao);
        txtDtQuitacao.setBounds(877, 20, 99, 20);
        
        //---- chkContratoTmpParcial ----
        chkContratoTmpParcial.setText("Contrato a tempo parcial");
        contentPane.add(chkContratoTmpParcial);
        chkContratoTmpParcial.setBounds(new Rectangle(new Point(841, 328), chkContratoTmpParcial
            .getPreferredSize()));
        
        //---- label25 ----
        label25.setText("CAE salário");
        contentPane.add(label25);
        label25.setBounds(5, 270, 59, 14);
        
        //---- nvgAb92CAESalario ----
        nvgAb92CAESalario.setMaxLength(4);
        contentPane.add(nvgAb92CAESalario);
        nvgAb92CAESalario.setBounds(5, 285, 58, 20);
        
        //---- lblAb92CAESalario ----
        lblAb92CAESalario.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb92CAESalario);
        lblAb92CAESalario.setBounds(66, 285, 396, 20);
        
        //---- label26 ----
        label26.setText("Dias de DSR no mês do afastamento");
        contentPane.add(label26);
        label26.setBounds(484, 270, 178, 14);
        
        //---- txtDiasDSR ----
        txtDiasDSR.setMaxValue(99L);
        contentPane.add(txtDiasDSR);
        txtDiasDSR.setBounds(484, 286, 22, 19);
        
        //---- label27 ----
        label27.setText("Salário do mês anterior à rescisão");
        contentPane.add(label27);
        label27.setBounds(5, 360, 163, 14);
        
        //---- txtSalarioMesAnt ----
        txtSalarioMesAnt.setMinValue(0.0);
        contentPane.add(txtSalarioMesAnt);
        txtSalarioMesAnt.setBounds(5, 375, 135, 19);
        
        //---- label28 ----
        label28.setText("Faltas + DSR no mês do afastamento");
        contentPane.add(label28);
        label28.setBounds(484, 313, 182, 14);
        
        //---- txtFaltasDSR ----
        txtFaltasDSR.setMaxValue(99L);
        contentPane.add(txtFaltasDSR);
        txtFaltasDSR.setBounds(484, 329, 22, 19);
        
        //---- label24 ----
        label24.setText("Valor total do vale transporte");
        contentPane.add(label24);
        label24.setBounds(423, 360, 145, 14);
        
        //---- txtValeTrans ----
        txtValeTrans.setMinValue(0.0);
        contentPane.add(txtValeTrans);
        txtValeTrans.setBounds(423, 375, 135, 19);
        
        //---- label29 ----
        label29.setText("Reembolso do vale transporte");
        contentPane.add(label29);
        label29.setBounds(841, 360, 148, 14);
        
        //---- txtReembValeTrans ----
        txtReembValeTrans.setMinValue(0.0);
        contentPane.add(txtReembValeTrans);
        txtReembValeTrans.setBounds(841, 375, 135, 19);
        
        //---- label30 ----
        label30.setText("Desconto do vale alimentação");
        contentPane.add(label30);
        label30.setBounds(632, 360, 146, 14);
        
        //---- txtValeAlim ----
        txtValeAlim.setMinValue(0.0);
        contentPane.add(txtValeAlim);
        txtValeAlim.setBounds(632, 375, 135, 19);
        
        //---- label31 ----
        label31.setText("Reembolso do vale alimentação");
        contentPane.add(label31);
        label31.setBounds(5, 405, 151, 14);
        
        //---- txtReembValeAlim ----
        txtReembValeAlim.setMinValue(0.0);
        contentPane.add(txtReembValeAlim);
        txtReembValeAlim.setBounds(5, 420, 135, 19);
        
        //---- label32 ----
        label32.setText("Empréstimo consignado");
        contentPane.add(label32);
        label32.setBounds(214, 405, 115, 14);
        
        //---- txtEmprestimoConsig ----
        txtEmprestimoConsig.setMinValue(0.0);
        contentPane.add(txtEmprestimoConsig);
        txtEmprestimoConsig.setBounds(214, 420, 135, 19);
        
        //---- label33 ----
        label33.setText("Indenização");
        contentPane.add(label33);
        label33.setBounds(423, 405, 64, 14);
        
        //---- txtIndenizacao ----
        txtIndenizacao.setMinValue(0.0);
        contentPane.add(txtIndenizacao);
        txtIndenizacao.setBounds(423, 420, 135, 19);
        
        //---- label34 ----
        label34.setText("Contribuições para previdência");
        contentPane.add(label34);
        label34.setBounds(632, 405, 151, 14);
        
        //---- txtContribprev ----
        txtContribprev.setMinValue(0.0);
        contentPane.add(txtContribprev);
        txtContribprev.setBounds(632, 420, 135, 19);
        
        //---- label35 ----
        label35.setText("Contribuições para FAPI");
        contentPane.add(label35);
        label35.setBounds(841, 405, 121, 14);
        
        //---- txtContribFAPI ----
        txtContribFAPI.setMinValue(0.0);
        contentPane.add(txtContribFAPI);
        txtContribFAPI.setBounds(841, 420, 135, 19);
        
        //---- label36 ----
        label36.setText("Outras deduções BC IRRF");
        contentPane.add(label36);
        label36.setBounds(5, 450, 130, 14);
        
        //---- txtOutrasDedBCIRRF ----
        txtOutrasDedBCIRRF.setMinValue(0.0);
        contentPane.add(txtOutrasDedBCIRRF);
        txtOutrasDedBCIRRF.setBounds(5, 465, 135, 19);
        
        //---- label37 ----
        label37.setText("Complementação do IRRF");
        contentPane.add(label37);
        label37.setBounds(214, 450, 128, 14);
        
        //---- txtComplemIRRF ----
        txtComplemIRRF.setMinValue(0.0);
        contentPane.add(txtComplemIRRF);
        txtComplemIRRF.setBounds(214, 465, 135, 19);
        
        //---- label38 ----
        label38.setText("Contribuição sindical laboral");
        contentPane.add(label38);
        label38.setBounds(423, 450, 137, 14);
        
        //---- txtContribSindLaboral ----
        txtContribSindLaboral.setMinValue(0.0);
        contentPane.add(txtContribSindLaboral);
        txtContribSindLaboral.setBounds(423, 465, 135, 19);
        
        //---- label39 ----
        label39.setText("Férias relativas ao mês do afastamento");
        contentPane.add(label39);
        label39.setBounds(214, 360, 192, 14);
        
        //---- txtFeriasRelMesAfast ----
        txtFeriasRelMesAfast.setMinValue(0.0);
        contentPane.add(txtFeriasRelMesAfast);
        txtFeriasRelMesAfast.setBounds(214, 375, 135, 19);
        
        //---- label40 ----
        label40.setText("CAE desconto");
        contentPane.add(label40);
        label40.setBounds(5, 313, 73, 14);
        
        //---- nvgAb92CAEDesconto ----
        nvgAb92CAEDesconto.setMaxLength(4);
        contentPane.add(nvgAb92CAEDesconto);
        nvgAb92CAEDesconto.setBounds(5, 328, 58, 20);
        
        //---- lblAb92CAEDesconto ----
        lblAb92CAEDesconto.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb92CAEDesconto);
        lblAb92CAEDesconto.setBounds(66, 328, 396, 20);
        
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The same edge scan is run over the whole pane. label29 reaches 841+148=989 and panel9
        // reaches 494+97=591, so the pane is at least 989 by 591. The checkboxes, whose width
        // comes from their text, can push the width further.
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
        // pack sizes the window from the content pane's preferred size. setLocationRelativeTo then
        // centres it on the owner frame.
        pack();
        setLocationRelativeTo(getOwner());
        
        // The DAO comes from the shared RootDAO factory and is kept for the focus-lost prefill.
        fb20dao = RootDAO.factory.getFb20DAO();
        
        // Each control pairs a code field and a name label with the property names of the bound
        // type, here ab83codigo and ab83nome.
        controleAb83Trabalhador = new ControleDeNavegacao(Ab83.class);
        controleAb83Trabalhador.adicionaComponente(nvgAb83trabalhador, "ab83codigo");
        controleAb83Trabalhador.adicionaComponente(lblAb83trabalhador, "ab83nome");
        
        controleAb96Sindicato = new ControleDeNavegacao(Ab96.class);
        controleAb96Sindicato.adicionaComponente(nvgAb96sindicato, "ab96codigo");
        controleAb96Sindicato.adicionaComponente(lblAb96sindicato, "ab96nome");
        
        controleAb94Causa = new ControleDeNavegacao(Ab94.class);
        controleAb94Causa.adicionaComponente(nvgAb94Causa, "ab94codigo");
        controleAb94Causa.adicionaComponente(lblAb94Causa, "ab94nome");
        
        // The salary and discount controls both use Ab92.class and the same property names, and
        // differ only in the widgets they own.
        controleAb92CAESalario = new ControleDeNavegacao(Ab92.class);
        controleAb92CAESalario.adicionaComponente(nvgAb92CAESalario, "ab92codigo");
        controleAb92CAESalario.adicionaComponente(lblAb92CAESalario, "ab92nome");
        
        controleAb92CAEDesconto = new ControleDeNavegacao(Ab92.class);
        controleAb92CAEDesconto.adicionaComponente(nvgAb92CAEDesconto, "ab92codigo");
        controleAb92CAEDesconto.adicionaComponente(lblAb92CAEDesconto, "ab92nome");
        
        // With DIRECTORIES_ONLY, the file chooser of the folder field lets the user pick only
        // directories.
        txtLocal.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
        
        // Focus starts in the worker field, the first required input.
        super.setComponenteFocoInicial(nvgAb83trabalhador);
        
        // Tab order follows this list. It moves through the dates and lookups, the checkboxes and
        // the three groups, then the CAEs and amounts, and ends with folder, file name and the
        // button. The alimony FGTS field comes before the alimony value, unlike the screen order.
        super.setFocusOrder(nvgAb83trabalhador, txtDtAfastamento, txtDtAvisoPrevio,
            txtDtQuitacao, nvgAb96sindicato, nvgAb94Causa, chkJornCumpIntegral,
            chkJornSabadoComp, chkTrabComprovNovoEmprego, chkEmpregadorDispTrab,
            cmbTpCalculoMedias13, cmbTpApuracaoBC13, txtQtdeMeses13, txtQtdeMesesMaiores13,
            cmbTpCalculoMediasFerias, cmbTpApuracaoBCFerias, txtQtdeMesesFérias,
            txtQtdeMesesMaioresFerias, cmbTpCalculoMediasAvPrev, txtQtdeMesesAvPrev,
            txtQtdeMesesMaioresAvPrev, txtDuracaoAvPrev, nvgAb92CAESalario, nvgAb92CAEDesconto,
            txtDiasDSR, txtFaltasDSR, txtPensaoAlimPerc, txtPensaoAlimFGTS, txtPensaoAlimValor,
            chkContratoTmpParcial, txtSalarioMesAnt, txtFeriasRelMesAfast, txtValeTrans,
            txtValeAlim, txtReembValeTrans, txtReembValeAlim, txtEmprestimoConsig, txtIndenizacao,
            txtContribprev, txtContribFAPI, txtOutrasDedBCIRRF, txtComplemIRRF,
            txtContribSindLaboral, txtLocal, txtNomeArquivo, btnExportar);
    }
    
    /**
     * Fills the five combos and sets the starting enabled states. If any step throws, the error
     * screen is shown and the dialog is closed.
     */
    @Override
    protected void windowLoad() {
        try {
            // Every item begins with "1 - " or "2 - ". The listeners and the export read the
            // chosen option through getStartNumber(1), so the prefixes must stay when items are
            // edited.
            String[] itensTpCalculo13 = {"1 - CLT", "2 - Convencionado"};
            cmbTpCalculoMedias13.addItens(itensTpCalculo13);
            
            String[] itensTpApuracao13 = {"1 - Últimos meses", "2 - Ano corrente"};
            cmbTpApuracaoBC13.addItens(itensTpApuracao13);
            
            String[] itensTpCalculoFerias = {"1 - CLT", "2 - Convencionado"};
            cmbTpCalculoMediasFerias.addItens(itensTpCalculoFerias);
            
            String[] itensTpApuracaoFerias = {
                "1 - Últimos meses", "2 - Período aquisitivo"};
            cmbTpApuracaoBCFerias.addItens(itensTpApuracaoFerias);
            
            String[] itensTpCalculoAvPrev = {"1 - CLT", "2 - Convencionado"};
            cmbTpCalculoMediasAvPrev.addItens(itensTpCalculoAvPrev);
            
            // The Saturday checkbox starts disabled because the full-week checkbox starts
            // unchecked.
            chkJornSabadoComp.setHabilitado(false);
            
            // These disables run after all addItens calls. So they set the final starting state,
            // whatever any listener calls during filling did.
            cmbTpApuracaoBC13.setHabilitado(false);
            txtQtdeMeses13.setHabilitado(false);
            txtQtdeMesesMaiores13.setHabilitado(false);
            
            cmbTpApuracaoBCFerias.setHabilitado(false);
            txtQtdeMesesFérias.setHabilitado(false);
            txtQtdeMesesMaioresFerias.setHabilitado(false);
            
            // Only the two notice month counters start disabled. The notice duration field stays
            // editable.
            txtQtdeMesesAvPrev.setHabilitado(false);
            txtQtdeMesesMaioresAvPrev.setHabilitado(false);
            
        }
        catch(Exception e) {
            // Any failure while loading is reported with TelaErro. The dialog is then disposed
            // rather than left half-initialised.
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }
    
    /**
     * The Saturday checkbox is enabled only while the full-week box is checked. Unchecking the
     * full-week box also clears the Saturday box. Export reads chkJornSabadoComp.isSelected()
     * directly, so without this clear a hidden true value could be sent.
     */
    private void chkJornadaCumpridaItemStateChanged(ItemEvent e) {
        chkJornSabadoComp.setHabilitado(chkJornCumpIntegral.isSelected());
        if(!chkJornCumpIntegral.isSelected()) {
            chkJornSabadoComp.setSelected(false);
        }
    }
    
    /**
     * Enables the base-assessment combo and both month counters only when getStartNumber(1) gives
     * 2. With the items loaded in windowLoad, that is the "2 - Convencionado" entry. Disabling
     * does not clear the values, and export reads them in either state.
     */
    private void cmbTpCalculoMedias13ItemStateChanged(ItemEvent e) {
        cmbTpApuracaoBC13.setHabilitado(cmbTpCalculoMedias13.getStartNumber(1).equals(Integer.valueOf(2)));
        txtQtdeMeses13.setHabilitado(cmbTpCalculoMedias13.getStartNumber(1).equals(Integer.valueOf(2)));
        txtQtdeMesesMaiores13.setHabilitado(cmbTpCalculoMedias13.getStartNumber(1).equals(Integer.valueOf(2)));
    }
    
    /**
     * Same rule as for the 13th salary. A calculation type of 2 enables the vacation assessment
     * combo and both vacation month counters, and any other value disables them.
     */
    private void cmbTpCalculoMediasFeriasItemStateChanged(ItemEvent e) {
        cmbTpApuracaoBCFerias.setHabilitado(cmbTpCalculoMediasFerias.getStartNumber(1).equals(Integer.valueOf(2)));
        txtQtdeMesesFérias.setHabilitado(cmbTpCalculoMediasFerias.getStartNumber(1).equals(Integer.valueOf(2)));
        txtQtdeMesesMaioresFerias
            .setHabilitado(cmbTpCalculoMediasFerias.getStartNumber(1).equals(Integer.valueOf(2)));
    }
    
    /**
     * A type of 2 enables the notice month counters. Duration is not tied to this combo.
     */
    private void cmbTpCalculoMediasAvPrevItemStateChanged(ItemEvent e) {
        txtQtdeMesesAvPrev.setHabilitado(cmbTpCalculoMediasAvPrev.getStartNumber(1).equals(Integer.valueOf(2)));
        txtQtdeMesesMaioresAvPrev
            .setHabilitado(cmbTpCalculoMediasAvPrev.getStartNumber(1).equals(Integer.valueOf(2)));
    }
    
    /**
     * When the worker control holds an Ab83, its Fb20 record is looked up by ab83id. If found, its
     * termination, notice and payment dates overwrite the three date fields. With no worker or no
     * record, the fields are left as they are.
     */
    private void nvgAb83trabalhadorFocusLost(FocusEvent e) {
        Ab83 objeto = (Ab83)controleAb83Trabalhador.getObjeto();
        if(objeto != null) {
            // The lookup can return null. The guard below then skips the prefill instead of
            // failing.
            Fb20 fb = fb20dao.findFb20ByHomologNet(objeto.getAb83id());
            if(fb != null) {
                txtDtAfastamento.setValor(fb.getFb20dtres());
                txtDtAvisoPrevio.setValor(fb.getFb20dtaviso());
                txtDtQuitacao.setValor(fb.getFb20dtpagto());
            }
        }
    }
    
    /**
     * Validates in a fixed order and stops at the first gap, showing a warning and moving focus to
     * that field. The order is worker, union, cause, salary CAE, discount CAE, then termination
     * date. Every other value goes to the export as read, with no check here.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {
            if(controleAb83Trabalhador.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o trabalhador.",
                    TipoMensagem.WARNING);
                nvgAb83trabalhador.requestFocus();
                return;
            }
            
            // Reached only when a worker is chosen. Each later check likewise runs only if all
            // earlier ones passed.
            if(controleAb96Sindicato.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o sindicato patronal.",
                    TipoMensagem.WARNING);
                nvgAb96sindicato.requestFocus();
                return;
            }
            
            if(controleAb94Causa.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a causa da rescisão.",
                    TipoMensagem.WARNING);
                nvgAb94Causa.requestFocus();
                return;
            }
            
            if(controleAb92CAESalario.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o CAE para salário.",
                    TipoMensagem.WARNING);
                nvgAb92CAESalario.requestFocus();
                return;
            }
            
            if(controleAb92CAEDesconto.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o CAE para desconto.",
                    TipoMensagem.WARNING);
                nvgAb92CAEDesconto.requestFocus();
                return;
            }
            
            // The termination date is the only date required here. The notice and settlement dates
            // may be null when passed on.
            if(txtDtAfastamento.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data do afastamento.",
                    TipoMensagem.WARNING);
                txtDtAfastamento.requestFocus();
                return;
            }
            
            // Only NO_OPTION cancels. Any other answer from the confirmation continues to the
            // export.
            if(Mensagem.exibirMensagem("Confirma exportação do xml do HomologNet?",
                TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // The export runs inside MultitecSwingThread's execucao, and iniciaExecucao reports
            // whether it finished. The success branch runs only on true, so a cancelled or failed
            // run leaves the dialog open.
            if(new MultitecSwingThread("Aguarde...", true) {
                
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object comes from the ProcessoMultitec factory inside execucao,
                    // so each run gets its own instance on the worker thread.
                    SFP9013BO sfp9013BO = ProcessoMultitec.factory.getSFP9013BO();
                    // The BO receives the thread's control object before the export starts.
                    sfp9013BO.setControleThread(getControleThread());
                    // The arguments are positional and many share a type. The order is folder,
                    // name, five lookups, two work-week flags, four 13th-salary values, four
                    // vacation values, four notice values, two notice flags, then the dates
                    // (notice, termination, settlement). After them come the alimony percentage,
                    // value and FGTS, the part-time flag, then the remaining amounts. A swap of
                    // two Integer or decimal arguments still compiles, so any edit must follow the
                    // BO signature.
                    sfp9013BO.gerarHomolognet(txtLocal.getValorString(), txtNomeArquivo
                        .getValorString(), (Ab83)controleAb83Trabalhador.getObjeto(),
                        (Ab96)controleAb96Sindicato.getObjeto(), (Ab94)controleAb94Causa
                            .getObjeto(), (Ab92)controleAb92CAESalario.getObjeto(),
                        (Ab92)controleAb92CAEDesconto.getObjeto(), chkJornCumpIntegral
                            .isSelected(), chkJornSabadoComp.isSelected(),
                        cmbTpCalculoMedias13.getStartNumber(1), cmbTpApuracaoBC13
                            .getStartNumber(1), txtQtdeMeses13.getValorInteger(),
                        txtQtdeMesesMaiores13.getValorInteger(), cmbTpCalculoMediasFerias
                            .getStartNumber(1), cmbTpApuracaoBCFerias.getStartNumber(1),
                        txtQtdeMesesFérias.getValorInteger(), txtQtdeMesesMaioresFerias
                            .getValorInteger(), cmbTpCalculoMediasAvPrev.getStartNumber(1),
                        txtQtdeMesesAvPrev.getValorInteger(), txtQtdeMesesMaioresAvPrev
                            .getValorInteger(), txtDuracaoAvPrev.getValorInteger(),
                        chkTrabComprovNovoEmprego.isSelected(), chkEmpregadorDispTrab
                            .isSelected(), txtDtAvisoPrevio.getValorDate(), txtDtAfastamento
                            .getValorDate(), txtDtQuitacao.getValorDate(), txtPensaoAlimPerc
                            .getValorDecimal(), txtPensaoAlimValor.getValorDecimal(),
                        txtPensaoAlimFGTS.getValorDecimal(), chkContratoTmpParcial
                            .isSelected(), txtDiasDSR.getValorInteger(), txtSalarioMesAnt
                            .getValorDecimal(), txtFaltasDSR.getValorInteger(), txtValeTrans
                            .getValorDecimal(), txtValeAlim.getValorDecimal(),
                        txtReembValeTrans.getValorDecimal(), txtReembValeAlim.getValorDecimal(),
                        txtEmprestimoConsig.getValorDecimal(), txtIndenizacao.getValorDecimal(),
                        txtContribprev.getValorDecimal(), txtContribFAPI.getValorDecimal(),
                        txtOutrasDedBCIRRF.getValorDecimal(), txtComplemIRRF.getValorDecimal(),
                        txtContribSindLaboral.getValorDecimal(), txtFeriasRelMesAfast
                            .getValorDecimal());
                    // Returning true from execucao is what lets iniciaExecucao report success to
                    // the branch below.
                    return true;
                }
                
            }.iniciaExecucao()) {
                // On success the user is told and the dialog closes. super.dispose here refers to
                // the dialog's superclass, not to the anonymous thread.
                Mensagem.exibirMensagem("Arquivo xml exportado com sucesso.");
                super.dispose();
            }
        }
        catch(ValidacaoException ex) {
            // A ValidacaoException only shows its message as a warning. The dialog stays open so
            // the user can correct the data and export again.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex) {
            // Any other failure goes to the error screen with a fixed caption, and the dialog also
            // stays open.
            TelaErro.trataErro(ex, "Erro ao exportar arquivo xml.");
        }
    }
    
    /**
     * The public getters return the same widget instances the export reads. A value set through
     * them is sent on the next export.
     */
    public Panel getPanel9() {
        return panel9;
    }
    
    public TextFieldString getTxtNomeArquivo() {
        return txtNomeArquivo;
    }
    
    public Label getLabel9() {
        return label9;
    }
    
    public TextFieldArquivo getTxtLocal() {
        return txtLocal;
    }
    
    public Label getLabel10() {
        return label10;
    }
    
    public Button getBtnExportar() {
        return btnExportar;
    }
    
    public Panel getPanel4() {
        return panel4;
    }
    
    public Label getLabel5() {
        return label5;
    }
    
    public Label getLabel6() {
        return label6;
    }
    
    public Label getLabel7() {
        return label7;
    }
    
    public Label getLabel8() {
        return label8;
    }
    
    /**
     * The combo returned here drives the 13th-salary enabling rule. Selecting through it fires the
     * same listener as a user change.
     */
    public ComboBox getCmbTpCalculoMedias13() {
        return cmbTpCalculoMedias13;
    }
    
    public ComboBox getCmbTpApuracaoBC13() {
        return cmbTpApuracaoBC13;
    }
    
    public TextFieldInteger getTxtQtdeMeses13() {
        return txtQtdeMeses13;
    }
    
    public TextFieldInteger getTxtQtdeMesesMaiores13() {
        return txtQtdeMesesMaiores13;
    }
    
    /**
     * The checkbox returned here controls the Saturday checkbox through its item listener, whether
     * it is changed by the user or through this getter.
     */
    public CheckBox getChkJornCumpIntegral() {
        return chkJornCumpIntegral;
    }
    
    public CheckBox getChkJornSabadoComp() {
        return chkJornSabadoComp;
    }
    
    public Panel getPanel5() {
        return panel5;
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
    
    public ComboBox getCmbTpCalculoMediasFerias() {
        return cmbTpCalculoMediasFerias;
    }
    
    public ComboBox getCmbTpApuracaoBCFerias() {
        return cmbTpApuracaoBCFerias;
    }
    
    public TextFieldInteger getTxtQtdeMesesFérias() {
        return txtQtdeMesesFérias;
    }
    
    public TextFieldInteger getTxtQtdeMesesMaioresFerias() {
        return txtQtdeMesesMaioresFerias;
    }
    
    public Panel getPanel6() {
        return panel6;
    }
    
    public Label getLabel15() {
        return label15;
    }
    
    public Label getLabel17() {
        return label17;
    }
    
    public Label getLabel18() {
        return label18;
    }
    
    public ComboBox getCmbTpCalculoMediasAvPrev() {
        return cmbTpCalculoMediasAvPrev;
    }
    
    public TextFieldInteger getTxtQtdeMesesAvPrev() {
        return txtQtdeMesesAvPrev;
    }
    
    public TextFieldInteger getTxtQtdeMesesMaioresAvPrev() {
        return txtQtdeMesesMaioresAvPrev;
    }
    
    public Label getLabel19() {
        return label19;
    }
    
    public TextFieldInteger getTxtDuracaoAvPrev() {
        return txtDuracaoAvPrev;
    }
    
    public Label getLabel1() {
        return label1;
    }
    
    /**
     * Setting the worker code through this field does not run the date prefill by itself. The
     * prefill runs only on focus loss.
     */
    public TextFieldNavegacao getNvgAb83trabalhador() {
        return nvgAb83trabalhador;
    }
    
    public Label getLblAb83trabalhador() {
        return lblAb83trabalhador;
    }
    
    public TextFieldNavegacao getNvgAb96sindicato() {
        return nvgAb96sindicato;
    }
    
    public Label getLblAb96sindicato() {
        return lblAb96sindicato;
    }
    
    public Label getLabel2() {
        return label2;
    }
    
    public CheckBox getChkTrabComprovNovoEmprego() {
        return chkTrabComprovNovoEmprego;
    }
    
    public CheckBox getChkEmpregadorDispTrab() {
        return chkEmpregadorDispTrab;
    }
    
    public Label getLabel16() {
        return label16;
    }
    
    public Label getLabel20() {
        return label20;
    }
    
    /**
     * The notice date may be prefilled from fb20dtaviso when the worker field loses focus.
     */
    public TextFieldData getTxtDtAvisoPrevio() {
        return txtDtAvisoPrevio;
    }
    
    /**
     * The termination date is the one date export requires. It is prefilled from fb20dtres.
     */
    public TextFieldData getTxtDtAfastamento() {
        return txtDtAfastamento;
    }
    
    public Label getLabel21() {
        return label21;
    }
    
    public TextFieldNavegacao getNvgAb94Causa() {
        return nvgAb94Causa;
    }
    
    public Label getLblAb94Causa() {
        return lblAb94Causa;
    }
    
    public Label getLabel3() {
        return label3;
    }
    
    public Label getLabel4() {
        return label4;
    }
    
    public Label getLabel22() {
        return label22;
    }
    
    public TextFieldDecimal getTxtPensaoAlimPerc() {
        return txtPensaoAlimPerc;
    }
    
    public TextFieldDecimal getTxtPensaoAlimValor() {
        return txtPensaoAlimValor;
    }
    
    public TextFieldDecimal getTxtPensaoAlimFGTS() {
        return txtPensaoAlimFGTS;
    }
    
    public Label getLabel23() {
        return label23;
    }
    
    public TextFieldData getTxtDtQuitacao() {
        return txtDtQuitacao;
    }
    
    public CheckBox getChkContratoTmpParcial() {
        return chkContratoTmpParcial;
    }
    
    public Label getLabel25() {
        return label25;
    }
    
    /**
     * The salary and discount CAE fields share the Ab92 type but belong to different controls, so
     * setting one does not affect the other.
     */
    public TextFieldNavegacao getNvgAb92CAESalario() {
        return nvgAb92CAESalario;
    }
    
    public Label getLblAb92CAESalario() {
        return lblAb92CAESalario;
    }
    
    public Label getLabel26() {
        return label26;
    }
    
    public TextFieldInteger getTxtDiasDSR() {
        return txtDiasDSR;
    }
    
    public Label getLabel27() {
        return label27;
    }
    
    public TextFieldDecimal getTxtSalarioMesAnt() {
        return txtSalarioMesAnt;
    }
    
    public Label getLabel28() {
        return label28;
    }
    
    public TextFieldInteger getTxtFaltasDSR() {
        return txtFaltasDSR;
    }
    
    public Label getLabel24() {
        return label24;
    }
    
    public TextFieldDecimal getTxtValeTrans() {
        return txtValeTrans;
    }
    
    public Label getLabel29() {
        return label29;
    }
    
    public TextFieldDecimal getTxtReembValeTrans() {
        return txtReembValeTrans;
    }
    
    public Label getLabel30() {
        return label30;
    }
    
    public TextFieldDecimal getTxtValeAlim() {
        return txtValeAlim;
    }
    
    public Label getLabel31() {
        return label31;
    }
    
    public TextFieldDecimal getTxtReembValeAlim() {
        return txtReembValeAlim;
    }
    
    public Label getLabel32() {
        return label32;
    }
    
    public TextFieldDecimal getTxtEmprestimoConsig() {
        return txtEmprestimoConsig;
    }
    
    public Label getLabel33() {
        return label33;
    }
    
    public TextFieldDecimal getTxtIndenizacao() {
        return txtIndenizacao;
    }
    
    public Label getLabel34() {
        return label34;
    }
    
    public TextFieldDecimal getTxtContribprev() {
        return txtContribprev;
    }
    
    public Label getLabel35() {
        return label35;
    }
    
    public TextFieldDecimal getTxtContribFAPI() {
        return txtContribFAPI;
    }
    
    public Label getLabel36() {
        return label36;
    }
    
    public TextFieldDecimal getTxtOutrasDedBCIRRF() {
        return txtOutrasDedBCIRRF;
    }
    
    public Label getLabel37() {
        return label37;
    }
    
    public TextFieldDecimal getTxtComplemIRRF() {
        return txtComplemIRRF;
    }
    
    public Label getLabel38() {
        return label38;
    }
    
    public TextFieldDecimal getTxtContribSindLaboral() {
        return txtContribSindLaboral;
    }
    
    public Label getLabel39() {
        return label39;
    }
    
    public TextFieldDecimal getTxtFeriasRelMesAfast() {
        return txtFeriasRelMesAfast;
    }
    
    public Label getLabel40() {
        return label40;
    }
    
    /**
     * The discount CAE field is the last lookup export checks before the termination date.
     */
    public TextFieldNavegacao getNvgAb92CAEDesconto() {
        return nvgAb92CAEDesconto;
    }
    
    public Label getLblAb92CAEDesconto() {
        return lblAb92CAEDesconto;
    }
    
    /**
     * The widget fields are declared after the methods. All of them are null until initComponents
     * assigns them in the constructor.
     */
    private Panel panel9;
    private TextFieldString txtNomeArquivo;
    private Label label9;
    private TextFieldArquivo txtLocal;
    private Label label10;
    private Button btnExportar;
    private Panel panel4;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private ComboBox cmbTpCalculoMedias13;
    private ComboBox cmbTpApuracaoBC13;
    private TextFieldInteger txtQtdeMeses13;
    private TextFieldInteger txtQtdeMesesMaiores13;
    /**
     * Drives whether chkJornSabadoComp is enabled and can stay selected.
     */
    private CheckBox chkJornCumpIntegral;
    private CheckBox chkJornSabadoComp;
    private Panel panel5;
    private Label label11;
    private Label label12;
    private Label label13;
    private Label label14;
    private ComboBox cmbTpCalculoMediasFerias;
    private ComboBox cmbTpApuracaoBCFerias;
    /**
     * The vacation month counter is declared with an accented name, and its getter and the export
     * use the same identifier.
     */
    private TextFieldInteger txtQtdeMesesFérias;
    private TextFieldInteger txtQtdeMesesMaioresFerias;
    private Panel panel6;
    private Label label15;
    private Label label17;
    private Label label18;
    private ComboBox cmbTpCalculoMediasAvPrev;
    private TextFieldInteger txtQtdeMesesAvPrev;
    private TextFieldInteger txtQtdeMesesMaioresAvPrev;
    private Label label19;
    private TextFieldInteger txtDuracaoAvPrev;
    private Label label1;
    private TextFieldNavegacao nvgAb83trabalhador;
    private Label lblAb83trabalhador;
    private TextFieldNavegacao nvgAb96sindicato;
    private Label lblAb96sindicato;
    private Label label2;
    private CheckBox chkTrabComprovNovoEmprego;
    private CheckBox chkEmpregadorDispTrab;
    private Label label16;
    private Label label20;
    /**
     * The three date fields below are read with getValorDate in the export. Only txtDtAfastamento
     * must be non-null.
     */
    private TextFieldData txtDtAvisoPrevio;
    private TextFieldData txtDtAfastamento;
    private Label label21;
    private TextFieldNavegacao nvgAb94Causa;
    private Label lblAb94Causa;
    private Label label3;
    private Label label4;
    private Label label22;
    private TextFieldDecimal txtPensaoAlimPerc;
    private TextFieldDecimal txtPensaoAlimValor;
    private TextFieldDecimal txtPensaoAlimFGTS;
    private Label label23;
    private TextFieldData txtDtQuitacao;
    private CheckBox chkContratoTmpParcial;
    private Label label25;
    private TextFieldNavegacao nvgAb92CAESalario;
    private Label lblAb92CAESalario;
    private Label label26;
    private TextFieldInteger txtDiasDSR;
    private Label label27;
    private TextFieldDecimal txtSalarioMesAnt;
    private Label label28;
    private TextFieldInteger txtFaltasDSR;
    private Label label24;
    private TextFieldDecimal txtValeTrans;
    private Label label29;
    private TextFieldDecimal txtReembValeTrans;
    private Label label30;
    private TextFieldDecimal txtValeAlim;
    private Label label31;
    private TextFieldDecimal txtReembValeAlim;
    private Label label32;
    private TextFieldDecimal txtEmprestimoConsig;
    private Label label33;
    private TextFieldDecimal txtIndenizacao;
    private Label label34;
    private TextFieldDecimal txtContribprev;
    private Label label35;
    private TextFieldDecimal txtContribFAPI;
    private Label label36;
    private TextFieldDecimal txtOutrasDedBCIRRF;
    private Label label37;
    private TextFieldDecimal txtComplemIRRF;
    private Label label38;
    private TextFieldDecimal txtContribSindLaboral;
    private Label label39;
    private TextFieldDecimal txtFeriasRelMesAfast;
    private Label label40;
    private TextFieldNavegacao nvgAb92CAEDesconto;
    private Label lblAb92CAEDesconto;
    
}
